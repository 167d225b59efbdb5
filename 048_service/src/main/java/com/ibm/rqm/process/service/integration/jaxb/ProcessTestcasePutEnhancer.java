/*
 * Stores the approvals sent with a test case onto a review work item for that test case. enhance
 * resolves the URI through the test case GET handler to a versioned test case. Only when at least
 * one approval descriptor is sent does it pick a default contributor (the test case owner, else
 * the null contributor from getDefaultOwner), find or create the review work item, and hand off to
 * createApprovals. createApprovals checks the approval-save permission, clears the work item's
 * approvals, rebuilds them from the JAXB data with fallbacks for bad types, owners and statuses,
 * and saves. Any failure in that chain is logged and rethrown as a TeamRepositoryException.
 */
package com.ibm.rqm.process.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.xml.bind.Approvals;
import com.ibm.rqm.xml.bind.Testcase;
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

/**
 * Store the approvals of a test case on its review workitem.
 * 
 */
public class ProcessTestcasePutEnhancer extends
		AbstractProcessEnhancer<Testcase> {

	/**
	 * Enhance the workitem with process specific requirements, namely approvals
	 * through a IURIEnhancer
	 * 
	 * @param iuri
	 * @param jaxbTestcase
	 * @throws TeamRepositoryException
	 */
	public void enhance(IIntegrationServiceURI iuri, Testcase jaxbTestcase)
			throws TeamRepositoryException {
		IIntegrationService integrationService = super
				.getService(IIntegrationService.class);
		IContributorService contributorService = super
				.getService(IContributorService.class);
		IRepositoryItemService itemService = super
				.getService(IRepositoryItemService.class);
		IWorkItemServer workitemServer = super
				.getService(IWorkItemServer.class);
		IPermissionService permissionService = super
				.getService(IPermissionService.class);
		

		// figure out the backing artifact
		IURIHandler testcaseGetHandler = integrationService
				.getHandler("testcase", "GET");
		// The GET handler's item is cast to a versioned test case handle, and the fetched version
		// leads to the underlying test case used for the owner.
		IVersionedTestCaseHandle vtestcaseHandle = (IVersionedTestCaseHandle) testcaseGetHandler
				.getItem(iuri);
		IVersionedTestCase vtestcase = (IVersionedTestCase)itemService.fetchItem(vtestcaseHandle, IRepositoryItemService.COMPLETE);
		ITestCaseHandle testcaseHandle = vtestcase.getTestCase();
		
		// process approvals
		Approvals jaxbApprovals = jaxbTestcase.getApprovals();
		// An absent or empty descriptor list skips all work, so existing approvals on the review
		// work item stay in place rather than being cleared.
		if(jaxbApprovals !=null && jaxbApprovals.getApprovalDescriptor() != null && jaxbApprovals.getApprovalDescriptor().size() > 0){
			try{
				ITestCase testcase = (ITestCase) itemService.fetchItem(testcaseHandle, null);
				// The owner stands in for any approval whose user id is missing or unknown.
				IContributorHandle defaultContributor = testcase.getOwner();
				if(defaultContributor == null){
					defaultContributor = this.getDefaultOwner();
				}
				
				// An existing review work item is looked up first, with createReviewWorkItem used
				// only when the lookup returns null.
				IWorkItem workItem = this.findReviewWorkItem(vtestcase, iuri.getProjectArea(), defaultContributor);
				if(workItem == null)
					workItem = createReviewWorkItem(vtestcase);
				this.createApprovals(workItem, jaxbApprovals, iuri, defaultContributor, contributorService, workitemServer, permissionService);
			}catch (Exception e) {
				log.error("failed to create approvals for test case");
				// Every exception, including a failed permission check, is wrapped with its cause
				// to fit the declared TeamRepositoryException.
				throw new TeamRepositoryException(e);
			}
		}

	}
	
	/**
	 * @return the handle of the null contributor
	 */
	protected IContributorHandle getDefaultOwner(){
		//this merely returns an unknown contributor handle
		return (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
	}

	/**
	 * @param workitem
	 * @param jaxbApprovals
	 * @param uri
	 * @param defaultContributorHandle
	 * @param contributorService
	 * @param workItemServer
	 * @param permissionService
	 * @throws Exception
	 */
	@SuppressWarnings("deprecation")
	protected void createApprovals(IWorkItem workitem, Approvals jaxbApprovals, IIntegrationServiceURI uri, IContributorHandle defaultContributorHandle,
			IContributorService contributorService, IWorkItemServer workItemServer, IPermissionService permissionService) throws Exception {
		
		// The permission check comes before the working copy is taken or anything is removed.
		permissionService.assertPermissionProcessArea(uri.getProjectArea().getItemId().getUuidValue(),
				"com.ibm.rqm.process.approval.save", "create");
		
		workitem = (IWorkItem) workitem.getWorkingCopy();

		// first delete any existing approvals
		IApprovals currentApprovals = workitem.getApprovals();
		// A null approvals object only skips the clearing step here.
		if(currentApprovals != null){
		    for(IApproval currentApproval : currentApprovals.getContents()){
				currentApprovals.remove(currentApproval);
		    }
		    for(IApprovalDescriptor currentApprovalDescriptor : currentApprovals.getDescriptors()){
				currentApprovals.remove(currentApprovalDescriptor);
		    }
		}
	
		for(Approvals.ApprovalDescriptor jaxbApprovalDescriptor : jaxbApprovals.getApprovalDescriptor()){
			String approvalType = jaxbApprovalDescriptor.getApprovalType();
			// A null type, or one WorkItemApprovals.getType does not recognise, is replaced by the
			// APPROVAL_TYPE identifier with a warning.
			if( (approvalType == null) || (WorkItemApprovals.getType(approvalType) == null) ){
				String defaultApprovalType = WorkItemApprovals.APPROVAL_TYPE.getIdentifier();
				log.warn("invalid approval type: " + approvalType + ". using default type instead: " + defaultApprovalType);
				approvalType = defaultApprovalType;
			}
			
			IApprovalDescriptor approvalDescriptor =
				currentApprovals.createDescriptor(approvalType,	"Artifact Approval");
			// Here the descriptor is added before its approvals are created, and its due date is
			// set after adding.
			currentApprovals.add(approvalDescriptor);
			XMLGregorianCalendar calendar = jaxbApprovalDescriptor.getApprovalDate();
			if(calendar != null){
				// The XML calendar becomes epoch milliseconds for the Timestamp, and a missing
				// date leaves the due date unset.
				Timestamp ts = new Timestamp(calendar.toGregorianCalendar().getTimeInMillis());
	            approvalDescriptor.setDueDate(ts);
			}
	
			if(jaxbApprovalDescriptor.getApproval() != null){
			    for(Approvals.ApprovalDescriptor.Approval jaxbApproval : jaxbApprovalDescriptor.getApproval()){
			        IContributorHandle contributorHandle = null;
			        // A padded id such as "  tester " is trimmed to "tester" and looked up. A
			        // null, empty or blank id, or one the service resolves to null, falls back to
			        // the default contributor with a warning.
			        String owner = jaxbApproval.getApprovalOwner() != null ? jaxbApproval.getApprovalOwner().getContent() : null;
			        if( (owner != null) && (owner.trim().length() > 0) ){
			            owner = owner.trim();
			            contributorHandle = contributorService.fetchContributorByUserId(owner);
			        }
			        if(contributorHandle == null){
			            log.warn("invalid user id provided for approval record: " + owner + ". using default owner");
			            contributorHandle = defaultContributorHandle;
			        }
			        
				    IApproval approval = currentApprovals.createApproval(approvalDescriptor, contributorHandle);
				    String status = jaxbApproval.getApprovalStatus();
				    // A null status, or one WorkItemApprovals.getState does not know, is replaced
				    // by the pending state.
				    if( (status != null) && (WorkItemApprovals.getState(status) != null) ){
				    	approval.setStateIdentifier(status);
				    }
				    else{
				        log.warn("invalid approval status " + status + ". using default status (Pending)");
				        approval.setStateIdentifier(WorkItemApprovals.PENDING_STATE.getIdentifier());
				    }
                    
                    // An IllegalArgumentException from add drops only this approval with a
                    // warning, while the loop and the later save go on.
                    try{
                        currentApprovals.add(approval);
                    }
                    catch(IllegalArgumentException e){
                        log.warn("cannot add approval", e);
				    }
			    }
			}
		}
		
		// Saves the working copy with each descriptor and approval that was successfully added.
		workItemServer.saveWorkItem2(workitem, null, null);
	}
}
