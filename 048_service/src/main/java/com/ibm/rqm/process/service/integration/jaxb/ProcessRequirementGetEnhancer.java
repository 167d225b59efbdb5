/*
 * Copies the approvals of a requirement's backing work item into the JAXB requirement being
 * returned. enhance fetches the complete work item for the given handle, then builds one JAXB
 * descriptor per approval descriptor, each holding one JAXB approval per approval attached to that
 * descriptor, while getApproverUserName turns each approver handle into a user id by fetching the
 * contributor.
 */
package com.ibm.rqm.process.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xml.bind.Approvals;
import com.ibm.rqm.xml.bind.Requirement;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IWorkItem;

public class ProcessRequirementGetEnhancer extends AbstractProcessEnhancer<Requirement> {
	/**
	 * Enhance the requirement with process specific data, namely the approvals
	 * of the backing workitem
	 * 
	 * @param iuri
	 * @param requirementJaxb
	 * @param itemHandle
	 * @throws TeamRepositoryException
	 */
	public void enhance(IIntegrationServiceURI iuri, Requirement requirementJaxb,
			IItemHandle itemHandle) throws TeamRepositoryException {
		IRepositoryItemService helper = super
				.getService(IRepositoryItemService.class);
		// The handle is cast to a work item, and fetching it with COMPLETE loads the full item
		// before getApprovals is read from it.
		IWorkItem requirementJazz = (IWorkItem)helper.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
		IApprovals approvalsJazz = requirementJazz.getApprovals();
		// With no approvals the JAXB requirement is left as it was, instead of being given an
		// empty Approvals element.
		if (approvalsJazz == null) {
		    return;
		}
		Approvals approvalsJaxb = new Approvals();
		for (IApprovalDescriptor descriptorJazz : approvalsJazz.getDescriptors()) {
		    Approvals.ApprovalDescriptor descriptorJaxb = new Approvals.ApprovalDescriptor();
		    descriptorJaxb.setApprovalType(descriptorJazz.getTypeIdentifier());
		    // The descriptor's due date goes through the base class calendar conversion into the
		    // XML date field.
		    descriptorJaxb.setApprovalDate(super.getGregorianCalendar(descriptorJazz.getDueDate()));
		    
		    for (IApproval approvalJazz : approvalsJazz.getContents(descriptorJazz)) {
		        Approvals.ApprovalDescriptor.Approval approvalJaxb = new Approvals.ApprovalDescriptor.Approval();
		        
		        // Each approval costs one extra contributor fetch to turn the approver handle into
		        // a user id.
		        approvalJaxb.setApprovalOwner(getApproverUserName(approvalJazz.getApprover()));
		        approvalJaxb.setApprovalStatus(approvalJazz.getStateIdentifier());
		        
		        descriptorJaxb.getApproval().add(approvalJaxb);
		    }
		    approvalsJaxb.getApprovalDescriptor().add(descriptorJaxb);
		}
		requirementJaxb.setApprovals(approvalsJaxb);
	}

	private String getApproverUserName(IContributorHandle contributorHandle) throws TeamRepositoryException {
	    IRepositoryItemService helper = super.getService(IRepositoryItemService.class);
	    IContributor contributor = (IContributor)helper.fetchItem(contributorHandle, null);
	    return contributor.getUserId();
	}
}
