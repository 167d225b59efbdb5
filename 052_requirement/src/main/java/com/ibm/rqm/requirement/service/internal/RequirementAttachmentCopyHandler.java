/*
 * Copies work item attachments from one project area to another. The constructor registers the
 * attachment item type, marks the attachment id attribute as deferred and registers a query on the
 * integer id property. The overrides read and set the project area, give the copy its own content
 * and save it through the work item server.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.Attachment;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.internal.model.query.BaseAttachmentQueryModel;
import com.ibm.team.workitem.common.model.IAttachment;
import com.ibm.team.workitem.service.IWorkItemServer;

/**
 * This class contains logic used to copy requirement attachment artifacts across projects
 */
public final class RequirementAttachmentCopyHandler extends ManagedItemCopyHandler<Attachment, IAttachment> {

	/**
	 * Returns null, as does getCopyActionId, so no operation id or copy action id is supplied.
	 */
	@Override
	public String getOperationId() {
		return null;
	}

	@Override
	public String getCopyActionId() {
		return null;
	}

	@Override
	protected IProjectAreaHandle getProjectAreaTyped(Attachment item) {
		return item.getProjectArea();
	}

	@Override
	protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, Attachment newItem) {
		newItem.setProjectArea(targetProjectArea);
	}

	@Override
	protected void copyToAnyProjectAfterProjectArea(ICopyContext context, Attachment fromItem, Attachment toItem)
			throws TeamRepositoryException {
		// Give the copy its own duplicate of the attachment content
	    toItem.setContent(duplicate(context, fromItem.getContent()));
	}

	@Override
	protected IAttachment saveItem(Attachment item) throws TeamRepositoryException {
		// Saved through the work item server's saveAttachment with a null second argument, rather
		// than by a plain repository item save.
		return getService(IWorkItemServer.class).saveAttachment(item, null);
	}

	/**
	 * Returns the attachment's integer id; the repository service argument is not used.
	 */
	@Override
	protected int getInternalId(Attachment item, IRepositoryItemService rSvc) {
		return item.getId();
	}

	public RequirementAttachmentCopyHandler() {
		super(IAttachment.ITEM_TYPE);
		registerDeferredAttribute(ModelPackage.eINSTANCE.getAttachment_Id());
		registerIntegerIdQuery(BaseAttachmentQueryModel.AttachmentQueryModel.ROOT,
				BaseAttachmentQueryModel.AttachmentQueryModel.ROOT.id(), IAttachment.ID_PROPERTY);
	}

}
