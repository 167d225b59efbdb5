/*
 * Applies the approvals sent in a test suite PUT body to the review work item tied to the stored
 * versioned test suite. enhance turns the request URI into the versioned suite through the
 * integration service's GET handler for "testsuite". It fetches the suite to get its owner, finds
 * or creates the review work item with the inherited helpers, and passes it to createApprovals.
 * createApprovals checks a project-area permission, replaces every approval and descriptor on a
 * working copy with ones built from the XML, and saves the work item once. Failures in the
 * approval step are logged and rethrown as TeamRepositoryException naming the suite title.
 */
package com.ibm.rqm.process.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.xml.bind.Approvals;
import com.ibm.rqm.xml.bind.Testsuite;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.WorkItemApprovals;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.sql.Timestamp;

import javax.xml.datatype.XMLGregorianCalendar;

public class ProcessTestSuitePutEnhancer extends AbstractProcessEnhancer<Testsuite> {

	/**
	 * The versioned suite is resolved and fetched on every call, but the rest runs only when the
	 * body has at least one approval descriptor.
	 */
	public void enhance(IIntegrationServiceURI iuri, Testsuite jaxbSuite, IFields fields) throws TeamRepositoryException {
		IIntegrationService integrationSvc = getService(IIntegrationService.class);
		IContributorService contributorSvc = getService(IContributorService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IWorkItemServer workitemServer = getService(IWorkItemServer.class);
		IPermissionService permissionSvc = getService(IPermissionService.class);
		
		// Reusing the GET handler for "testsuite" resolves the target item from the URI the same
		// way a read of that URI would.
		IURIHandler<?> testsuiteGetHandler = integrationSvc.getHandler("testsuite", "GET");
		IVersionedTestSuiteHandle vSuiteH = (IVersionedTestSuiteHandle)testsuiteGetHandler.getItem(iuri);
		IVersionedTestSuite vSuite = (IVersionedTestSuite)rSvc.fetchItem(vSuiteH, IRepositoryItemService.COMPLETE);
		ITestSuiteHandle suiteH = vSuite.getTestSuite();
		
		Approvals jaxbApprovals = jaxbSuite.getApprovals();
		if (jaxbApprovals!=null && jaxbApprovals.getApprovalDescriptor()!=null && jaxbApprovals.getApprovalDescriptor().size()>0){
			try {
				// Fetched with no property list only to read the owner, which becomes the fallback
				// contributor for the work item search and for approvals whose user id cannot be
				// resolved.
				ITestSuite suite = (ITestSuite)rSvc.fetchItem(suiteH, null);
				IContributorHandle defaultContributor = suite.getOwner();
				if (defaultContributor==null){
					//use the null contributor
					defaultContributor = getDefaultOwner();
				}
				// A review work item already found for this versioned suite is updated; a new one
				// is created only when the search returns null.
				IWorkItem workItem = findReviewWorkItem(vSuite,iuri.getProjectArea(),defaultContributor);
				if (workItem == null){
					workItem = createReviewWorkItem(vSuite);
				}
				createApprovals(workItem, jaxbApprovals, iuri, defaultContributor, contributorSvc,workitemServer,permissionSvc);
			} catch (Exception e) {
				String errorMsg = new StringBuilder("Failed to create approvals for test suite: ").append(jaxbSuite.getTitle()).toString();
				log.error(errorMsg);
				throw new TeamRepositoryException(errorMsg,e);
			}
		}
	}


	/**
	 * Builds a handle for the repository's null contributor from its fixed item id, with no fetch;
	 * enhance uses it when the suite has no owner.
	 */
	protected IContributorHandle getDefaultOwner() {
		return (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
	}
	
	
	/**
	 * Replaces the work item's approvals with those described in the XML, then saves. The caller
	 * must pass a non-null descriptor list, which enhance checks. The "create" permission on the
	 * approval save action is asserted first in the request's project area, so a refused caller
	 * changes nothing.
	 */
	protected void createApprovals(IWorkItem workitem, Approvals jaxbApprovals, IIntegrationServiceURI uri, IContributorHandle defaultContributorHandle, IContributorService contributorService, IWorkItemServer workItemServer, IPermissionService permissionService) throws Exception {
		permissionService.assertPermissionProcessArea(uri.getProjectArea().getItemId().getUuidValue(),"com.ibm.rqm.process.approval.save", "create");
		// Edits are made on a working copy, and that copy is what the final save persists.
		workitem = (IWorkItem) workitem.getWorkingCopy();
		IApprovals currentApprovals = workitem.getApprovals();
		// Approvals are removed before their descriptors, emptying the set so the XML replaces the
		// old approvals instead of merging with them.
		if (currentApprovals!=null){
			//clear all existing approvals
			for (IApproval currentApproval : currentApprovals.getContents()){
				currentApprovals.remove(currentApproval);
			}
			for (IApprovalDescriptor currentApprovalDescriptor : currentApprovals.getDescriptors()){
				currentApprovals.remove(currentApprovalDescriptor);
			}
		}
		for (Approvals.ApprovalDescriptor jaxbApprovalDescriptor : jaxbApprovals.getApprovalDescriptor()){
			
			String approvalType = jaxbApprovalDescriptor.getApprovalType();
			
			// A missing or unrecognised type string still produces one descriptor, switched to the
			// default approval type with a warning.
			if (approvalType==null || WorkItemApprovals.getType(approvalType)==null){
				String defaultApprovalType = WorkItemApprovals.APPROVAL_TYPE.getIdentifier();
				log.warn(new StringBuilder("invalid approval type: ").append(approvalType).append(". using default type instead: ").append(defaultApprovalType).toString());
				approvalType = defaultApprovalType;
			}
			IApprovalDescriptor approvalDescriptor = currentApprovals.createDescriptor(approvalType,"Artifact Approval");//the summary doesn't matter
			currentApprovals.add(approvalDescriptor);
			// The XML approval date becomes the descriptor's due date. It is converted through
			// GregorianCalendar to epoch milliseconds, so the offset written in the XML value is
			// taken into account.
			XMLGregorianCalendar calendar = jaxbApprovalDescriptor.getApprovalDate();
	        if(calendar != null){
	        	Timestamp ts = new Timestamp(calendar.toGregorianCalendar().getTimeInMillis());
	        	approvalDescriptor.setDueDate(ts);
	        }
			if (jaxbApprovalDescriptor.getApproval()!=null){
				for (Approvals.ApprovalDescriptor.Approval jaxbApproval : jaxbApprovalDescriptor.getApproval()){

			    	IContributorHandle contributorHandle = null;
					String ownerUserId = null;
			    	Approvals.ApprovalDescriptor.Approval.ApprovalOwner owner = jaxbApproval.getApprovalOwner();
			    	if (owner!=null){
			    		ownerUserId = owner.getContent();
			    	}
			    	
			    	// Blank or whitespace-only ids skip the lookup. Other ids are trimmed first,
			    	// so " user1 " is looked up as "user1".
			    	if (ownerUserId!=null && ownerUserId.trim().length()>0){
			    		contributorHandle = contributorService.fetchContributorByUserId(ownerUserId.trim());
			    	}
			    	
			    	if (contributorHandle==null){
			    		//invalid or missing user id: fall back to the default owner
			    		log.warn(new StringBuilder("invalid user id provided for approval record: ").append(ownerUserId).append(". using default owner").toString());
			    		contributorHandle = defaultContributorHandle;
			    	}
			    	IApproval approval = currentApprovals.createApproval(approvalDescriptor, contributorHandle);
			    	
			    	String status = jaxbApproval.getApprovalStatus();
			    	// Only a status that WorkItemApprovals.getState recognises is kept; any other
			    	// value, null included, becomes Pending with a warning.
			    	if (status!=null && WorkItemApprovals.getState(status)!=null){
			    		approval.setStateIdentifier(status);
			    	}else{
			    		log.warn(new StringBuilder("invalid approval status ").append(status).append(". using default status (Pending)").toString());
			    		approval.setStateIdentifier(WorkItemApprovals.PENDING_STATE.getIdentifier());
			    	}
			    	// An approval that the set rejects with IllegalArgumentException is logged and
			    	// skipped, so the remaining approvals are still added and saved.
			    	try{
			    		currentApprovals.add(approval);
			    	}catch (IllegalArgumentException ex){
			    		log.warn("cannot add approval",ex);
			    	}
				}
			}
		}
		
		// One save persists all removals and additions together; if any earlier step threw, no
		// save happens.
		workItemServer.saveWorkItem2(workitem, null, null);
	}
}
