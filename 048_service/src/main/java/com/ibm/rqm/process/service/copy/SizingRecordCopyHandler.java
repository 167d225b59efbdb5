/*
 * Copies a sizing record into a target project area as part of a managed copy. It supplies the
 * type-specific hooks the base copy handler calls: reading and setting the project area, attaching
 * the copy to its container, and saving it through the sizing service. The constructor fixes the
 * item type and marks the record's id and external id as deferred attributes.
 */
package com.ibm.rqm.process.service.copy;

import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.service.ISizingService;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.rqm.rqmprocess.common.model.SizingRecord;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public final class SizingRecordCopyHandler extends ManagedItemCopyHandler<SizingRecord, ISizingRecord> {
		
	@Override
	public String getOperationId() {
		return "com.ibm.rqm.process.sizing.save";
	}
	
	@Override
	public String getCopyActionId() {
		return "create";
	}

	
	@Override
	protected IProjectAreaHandle getProjectAreaTyped(SizingRecord item) {
		return item.getProjectArea();
	}

	@Override
	protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea,
			SizingRecord newItem) {
		newItem.setProjectArea(targetProjectArea);		
	}

	@Override
	protected ISizingRecord saveItem(SizingRecord item)
			throws TeamRepositoryException {
		ISizingService szSvc = getService(ISizingService.class);
		return szSvc.save(item);
	}
	
	@Override
	protected IItem setContainer(SizingRecord item, ICopyContext context,
			IItemHandle container) {
		// The container must be a versionable item handle, and any other handle type makes this
		// cast throw ClassCastException. The same item is returned, so the copy is changed in
		// place rather than replaced.
		item.setTargetArtifact((IVersionableItemHandle) container);
		return item;
	}
	
	public SizingRecordCopyHandler() {
		super(ISizingRecord.ITEM_TYPE);
		
		RqmprocessPackage sizingRecordPackage = RqmprocessPackage.eINSTANCE;
		
		// Attributes handled as deferred during the copy
		registerDeferredAttribute(sizingRecordPackage.getSizingRecord_Id());
		registerDeferredAttribute(sizingRecordPackage.getSizingRecord_ExternalId());
	}
}
