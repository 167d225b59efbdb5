/*
 * Copies Attachment items through the ManagedItemCopyHandler base class, which drives the copy and
 * calls these overrides. They read and set the project area, duplicate the attachment content once
 * the target project area is set, save each copy through IAttachmentUtilService and report the
 * integer id. The constructor marks the Id and ExternalId attributes as deferred and registers an
 * integer id query on the attachment id field for the base class to use.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseAttachmentQueryModel;
import com.ibm.rqm.planning.service.integration.IAttachmentUtilService;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public final class AttachmentCopyHandler extends ManagedItemCopyHandler<Attachment , IAttachment> {

	@Override
	protected IProjectAreaHandle getProcessAreaTyped(Attachment item) {
		return item.getProjectArea();
	}

	@Override
	protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, Attachment newItem) {
		newItem.setProjectArea(targetProjectArea);
	}

	@Override
	protected void copyAlways_AfterProjectAreaSet(ICopyContext context,
			Attachment fromItem, Attachment toItem) throws TeamRepositoryException {
	
        toItem.setContent(duplicate(context, fromItem.getContent()));
    
	}

	public String getOperationId() {
		return null;
	}

	public String getCopyActionId() {
		return null;
	}

	public AttachmentCopyHandler() {
		super(IAttachment.ITEM_TYPE);
		
		registerDeferredAttribute(
				PlanningPackage.eINSTANCE.getAttachment_Id());
		registerDeferredAttribute(
				PlanningPackage.eINSTANCE.getAttachment_ExternalId());
		registerIntegerIdQuery(BaseAttachmentQueryModel.AttachmentQueryModel.ROOT, BaseAttachmentQueryModel.AttachmentQueryModel.ROOT.id(), IAttachment.ID_PROPERTY);
	}

	@Override
	protected IAttachment saveItemInTxn(Attachment item)
			throws TeamRepositoryException {
		// Saving goes through IAttachmentUtilService rather than a generic repository save, and
		// the IAttachment it returns is handed back to the base class.
		return getService(IAttachmentUtilService.class).save(item);
	}

	@Override
	protected int getInternalId(Attachment item, IRepositoryItemService rSvc) {
		return item.getId() ;
	}

}
