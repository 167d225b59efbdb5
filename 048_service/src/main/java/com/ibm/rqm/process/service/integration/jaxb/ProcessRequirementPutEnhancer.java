/*
 * Replaces the approvals on a requirement's backing work item with those carried by an incoming
 * JAXB requirement. enhance asks the integration service for the requirement GET handler to
 * resolve the URI to a work item handle. augmentWithApprovals then runs the approval-save
 * permission check on the project area, takes a working copy, removes the existing approvals and
 * descriptors, recreates them from the JAXB data and saves the work item. Because the clearing
 * happens before the null check on the incoming approvals, a requirement sent without approvals
 * ends with none stored.
 */
package com.ibm.rqm.process.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.xml.bind.Approvals;
import com.ibm.rqm.xml.bind.Requirement;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.sql.Timestamp;

/**
 * Augment requirement store process specific entities to the right workitem
 * 
 */
public class ProcessRequirementPutEnhancer extends
		AbstractProcessEnhancer<Requirement> {
	/**
	 * Enhance the workitem with process specific requirements, namely approvals
	 * through a IURIEnhancer
	 * 
	 * @param iuri
	 * @param requirement
	 * @throws TeamRepositoryException
	 */
	public void enhance(IIntegrationServiceURI iuri, Requirement requirement)
			throws TeamRepositoryException {
		IIntegrationService integrationService = super
				.getService(IIntegrationService.class);
		// Reusing the GET handler keeps the URI-to-item lookup in one place, and its result is
		// cast to a work item handle.
		IURIHandler requirementGetHandler = integrationService
				.getHandler("requirement", "GET");
		IWorkItemHandle workitem = (IWorkItemHandle) requirementGetHandler.getItem(iuri);

		// process approvals
		augmentWithApprovals(iuri, workitem, requirement);
	}

	protected void augmentWithApprovals(IIntegrationServiceURI uri,
			IWorkItemHandle wiHandle, Requirement requirementJaxb) throws TeamRepositoryException {
		
		IPermissionService permissionService = super
				.getService(IPermissionService.class);
		// The permission check runs before the work item is fetched or changed.
		permissionService.assertPermissionProcessArea(uri.getProjectArea().getItemId().getUuidValue(),
				"com.ibm.rqm.process.approval.save", "create");
		
		IRepositoryItemService helper = super
				.getService(IRepositoryItemService.class);
		IWorkItem workItem = (IWorkItem)helper.fetchItem(wiHandle, IRepositoryItemService.COMPLETE);
		// Edits go to the working copy, which is what saveWorkItem2 persists at the end.
		workItem = (IWorkItem) workItem.getWorkingCopy();
		IApprovals currentJazz = workItem.getApprovals();
		
		// delete any existing approvals
        for (IApproval currentApproval : currentJazz.getContents()) {
            currentJazz.remove(currentApproval);
        }
        for (IApprovalDescriptor currentApprovalDescriptor : currentJazz.getDescriptors()) {
            currentJazz.remove(currentApprovalDescriptor);
        }
		
		Approvals approvalsJaxb = requirementJaxb.getApprovals();
		if (approvalsJaxb != null) {
			for (Approvals.ApprovalDescriptor descriptorJaxb : approvalsJaxb.getApprovalDescriptor()) {
				IApprovalDescriptor descriptorJazz =
					currentJazz.createDescriptor(descriptorJaxb.getApprovalType(), "Artifact Approval");
	            if (descriptorJaxb.getApprovalDate() != null) {
					// The XML date becomes epoch milliseconds for the Timestamp, and a missing
					// date leaves the due date unset.
					descriptorJazz.setDueDate(new Timestamp(descriptorJaxb.getApprovalDate().toGregorianCalendar().getTime().getTime()));
	            }
		        for (Approvals.ApprovalDescriptor.Approval approvalJaxb : descriptorJaxb.getApproval()) {
		            // The owner's user id is resolved through the contributor service for every
		            // approval, and the status string is stored as sent.
		            IApproval approvalJazz = currentJazz.createApproval(descriptorJazz, 
		                super.getService(IContributorService.class)
                        .fetchContributorByUserId(approvalJaxb.getApprovalOwner().getContent()));
                    approvalJazz.setStateIdentifier(approvalJaxb.getApprovalStatus());
                    currentJazz.add(approvalJazz);
		         }
                 currentJazz.add(descriptorJazz);
			}
		}
		
		// persist the saved data
        IWorkItemServer workItemServer = super.getService(IWorkItemServer.class);
        workItemServer.saveWorkItem2(workItem, null, null);
	}
}
