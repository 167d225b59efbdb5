/*
 * Adds approval data to a test suite's JAXB form on GET. It loads the versioned suite and its
 * suite, finds the review work item, and copies each approval descriptor and its approvals into an
 * Approvals element. For each approver it adds the contributor's URI and user id, and as the
 * approval comment the last comment in the work item's comment array that the approver wrote, as
 * plain text.
 */
package com.ibm.rqm.process.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.xml.bind.Approvals;
import com.ibm.rqm.xml.bind.Testsuite;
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

public class ProcessTestSuiteGetEnhancer extends AbstractProcessEnhancer<Testsuite> {
	@Override
	public void enhance(IIntegrationServiceURI iuri, Testsuite jaxbTestSuite, IItemHandle itemHandle, IFields fields) throws TeamRepositoryException {
		// A null field selection means all fields, so approvals are added unless a selection
		// exists and excludes them.
		if (fields != null && !fields.select("approvals")) {
			return;
		}

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// The versioned suite is fetched completely and then its suite is fetched, because the
		// owner is read from the suite.
		IVersionedTestSuite vSuite = (IVersionedTestSuite) rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
		ITestSuite suite = (ITestSuite) rSvc.fetchItem(vSuite.getTestSuite(), null);

		IProjectArea projectArea = iuri.getProjectArea();
		IContributorHandle owner = (suite).getOwner();

		IWorkItem workitem = findReviewWorkItem(vSuite, projectArea, owner);
		// With no review work item, the JAXB suite is left unchanged.
		if (workitem != null) {
			IApprovals approvals = workitem.getApprovals();
			IComment[] comments = workitem.getComments().getContents();

			// The Approvals element is set only when the work item has at least one approval, so
			// an empty element is never written.
			if (approvals != null && approvals.getContents() != null && approvals.getContents().size() > 0) {
				Approvals jaxbApprovals = new Approvals();
				jaxbTestSuite.setApprovals(jaxbApprovals);
				for (IApprovalDescriptor approvalDescriptor : approvals.getDescriptors()) {
					Approvals.ApprovalDescriptor jaxbApprovalDescriptor = new Approvals.ApprovalDescriptor();
					jaxbApprovals.getApprovalDescriptor().add(jaxbApprovalDescriptor);
					String type = approvalDescriptor.getTypeIdentifier();
					if (type != null) {
						jaxbApprovalDescriptor.setApprovalType(type);
					}

					Timestamp date = approvalDescriptor.getDueDate();
					if (date != null) {
						XMLGregorianCalendar calendar = getGregorianCalendar(date);
						jaxbApprovalDescriptor.setApprovalDate(calendar);
					}

					for (IApproval approval : approvals.getContents(approvalDescriptor)) {
						Approvals.ApprovalDescriptor.Approval jaxbApproval = new Approvals.ApprovalDescriptor.Approval();
						jaxbApprovalDescriptor.getApproval().add(jaxbApproval);
						IContributorHandle approverHandle = approval.getApprover();
						if (approverHandle != null) {
							IContributor approverContributor = (IContributor) rSvc.fetchItem(approverHandle, null);
							if (approverContributor != null) {
								Approvals.ApprovalDescriptor.Approval.ApprovalOwner approverOwner = new Approvals.ApprovalDescriptor.Approval.ApprovalOwner();
								approverOwner.setResource(getContributorURI(approverContributor));
								approverOwner.setContent(approverContributor.getUserId());
								jaxbApproval.setApprovalOwner(approverOwner);
							}
							// Scanning from the end picks the last matching comment. With comments
							// by A, B, A, index 2 wins and the scan stops, and an approver with no
							// comment gets none.
							for (int commentNum = comments.length - 1; commentNum >= 0; commentNum--) {
								IContributorHandle commentCreator = comments[commentNum].getCreator();
								if ((commentCreator != null) && commentCreator.getItemId().equals(approverHandle.getItemId())) {
									// The comment's HTML content is parsed as XML text and reduced
									// to plain text.
									jaxbApproval.setComment(XMLString.createFromXMLText(comments[commentNum].getHTMLContent().getXMLText()).getPlainText());
									break;
								}
							}
						}
						// The status is set whether or not the approver could be resolved.
						String state = approval.getStateIdentifier();
						if (state != null) {
							jaxbApproval.setApprovalStatus(state);
						}
					}
				}
			}
		}
	}
}
