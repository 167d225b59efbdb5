/*
 * Adds the approvals of a test case's review work item to the test case XML returned by a GET.
 * enhance works only when there is no field selection or "approvals" is selected. It fetches the
 * versioned test case and then its test case to get the owner, and locates the review work item
 * through the inherited findReviewWorkItem. It copies each approval descriptor with its type, due
 * date and approvals into the JAXB model. Each approval carries the approver's user id and URI,
 * its state, and the plain text of that approver's latest comment on the work item. Nothing is
 * added when no work item or no approvals are found.
 */
package com.ibm.rqm.process.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.xml.bind.Approvals;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IComment;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.sql.Timestamp;

import javax.xml.datatype.XMLGregorianCalendar;

public class ProcessTestcaseGetEnhancer extends AbstractProcessEnhancer<Testcase> {

	
	/**
	 * A null fields argument means every field is wanted.
	 */
	public void enhance(IIntegrationServiceURI iuri, Testcase jaxbTestcase, IItemHandle itemHandle, IFields fields) throws TeamRepositoryException {
		
    	if (fields==null || fields.select("approvals")){
    		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
    		// The full versioned item is fetched, and its test case is fetched with no property
    		// list only to supply the owner to the work item search.
    		IVersionedTestCase versionedTestCase = (IVersionedTestCase)itemService.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
    		ITestCase repoTestcase = (ITestCase)itemService.fetchItem(versionedTestCase.getTestCase(), null);
    		IProjectArea projectArea = iuri.getProjectArea();
    		IContributorHandle owner = repoTestcase.getOwner();
    		IWorkItem workitem = findReviewWorkItem(versionedTestCase,projectArea,owner);
    		if (workitem!=null){
    			// Comments are read once per call, then scanned again for each approver below.
    			IComment[] comments = workitem.getComments().getContents();
    			IApprovals approvals = workitem.getApprovals();
    			// The approvals element is set only when at least one approval exists; in that
    			// case every descriptor is listed, and a descriptor with no approvals gets an
    			// empty approval list.
    			if (approvals!=null && approvals.getContents()!=null && approvals.getContents().size()>0){
    				Approvals  jaxbApprovals = new Approvals();
    				jaxbTestcase.setApprovals(jaxbApprovals);
    				for (IApprovalDescriptor approvalDescriptor : approvals.getDescriptors()){
    					Approvals.ApprovalDescriptor jaxbApprovalDescriptor = new Approvals.ApprovalDescriptor();
    					jaxbApprovals.getApprovalDescriptor().add(jaxbApprovalDescriptor);
    					String type = approvalDescriptor.getTypeIdentifier();
    					if (type!=null){
    						jaxbApprovalDescriptor.setApprovalType(type);
    					}
    					Timestamp date = approvalDescriptor.getDueDate();
    					if (date!=null){
    						XMLGregorianCalendar calendar = getGregorianCalendar(date);
    						jaxbApprovalDescriptor.setApprovalDate(calendar);
    					}
    					for (IApproval approval : approvals.getContents(approvalDescriptor)){
    						Approvals.ApprovalDescriptor.Approval jaxbApproval = new Approvals.ApprovalDescriptor.Approval();
    						jaxbApprovalDescriptor.getApproval().add(jaxbApproval);
    						IContributorHandle approverHandle = approval.getApprover();
    						if (approverHandle!=null){

    							// The approver is fetched for its user id and URI. If the fetch
    							// yields null the owner element is left out, but the comment
    							// search below still runs on the handle's id.
    							IContributor approverContributor = (IContributor)itemService.fetchItem(approverHandle, null);
    							if (approverContributor!=null){
    								Approvals.ApprovalDescriptor.Approval.ApprovalOwner approverOwner = new Approvals.ApprovalDescriptor.Approval.ApprovalOwner();
    								approverOwner.setResource(getContributorURI(approverContributor));
    								approverOwner.setContent(approverContributor.getUserId());
    								jaxbApproval.setApprovalOwner(approverOwner);
    							}
	    						// Scanning from the end and stopping at the first match takes the
	    						// approver's last comment in array order; with comments by A, B, A
	    						// the third is used, converted from HTML to plain text.
	    						for (int commentNum=comments.length-1;commentNum>=0;commentNum--){
	    							IContributorHandle commentCreator = comments[commentNum].getCreator();
	    							if (commentCreator!=null && commentCreator.getItemId().equals(approverHandle.getItemId())){
	    								jaxbApproval.setComment(XMLString.createFromXMLText(comments[commentNum].getHTMLContent().getXMLText()).getPlainText());
	    								break;
	    							}
	    						}
    						}
    						// The state identifier is copied as stored, with no check against
    						// known states.
    						String state = approval.getStateIdentifier();
    						if (state!=null){
    							jaxbApproval.setApprovalStatus(state);
    						}
    					}
    				}
    			}
    		}
    	}	
	}
}
