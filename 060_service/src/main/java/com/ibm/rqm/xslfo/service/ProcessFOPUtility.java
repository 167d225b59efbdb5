/*
 * Adds extra data to an XML node that is being built for printing: either the newest comment of
 * each approver on an artifact's review, or the test-phase schedule of a test plan. aggregateData
 * picks one of the two paths by artifact name and logs, rather than throws, every failure. The
 * approval path gets the review work item for the current versioned test plan or test case, finds
 * the approvalDescriptor nodes by XPath, and appends one comment element to each, parsed from the
 * comment's HTML. The schedule path loads the plan's phases and appends one testSchedule element
 * holding a testPhase per phase.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.IApprovalService;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.rqm.xslfo.common.PrintException;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IComment;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ProcessFOPUtility extends AbstractService implements IFOPDataUtility {

	/**
	 * Shared by all instances; the builder factory is made namespace-aware once, at class load, in
	 * the static block below, before any builder is created from it.
	 */
	private static final XPathFactory xpf = XmlFactory.getXPathFactory();
	private static final DocumentBuilderFactory documentFactory = XmlFactory.getDocumentBuilderFactory();
	static {
		documentFactory.setNamespaceAware(true);
	}

	/**
	 * Entry point that routes by artifact name. A null artifactName or uri throws inside the try
	 * and is only logged. TEST_SCHEDULES is served only when the URI's resource type is
	 * "testplan"; any other type or name logs the same error. Nothing is added to contentVehicle
	 * in either case.
	 */
	public void aggregateData(final String artifactName, final IItemHandle itemHandle, final IIntegrationServiceURI uri, final Node contentVehicle) {
		try {
			if (artifactName.equals("APPROVAL_COMMENTS")) {
				resolveApprovalComments(itemHandle, contentVehicle);
			}else if (artifactName.equals("TEST_SCHEDULES")) {
				if (uri.getResourceType().equals("testplan")){
					resolveTestSchedulesByTestplan(itemHandle, uri, contentVehicle);
				}else{
					getLog().error(new StringBuilder("This service does not aggregate data for ").append(artifactName).toString());
				}
			}else {
				getLog().error(new StringBuilder("This service does not aggregate data for ").append(artifactName).toString());
			}
		}
		catch (final Exception e) {
			getLog().error("An unexpected exception has been thrown.", e);
		}
	}

	/**
	 * Builds every testPhase completely before attaching testSchedule to contentVehicle, so a
	 * DOMException or TeamRepositoryException part way leaves contentVehicle unchanged. A handle
	 * that is not a test plan fails the cast, and that exception reaches the catch in
	 * aggregateData.
	 */
	private void resolveTestSchedulesByTestplan(IItemHandle itemHandle, IIntegrationServiceURI uri, Node contentVehicle) {
		ITestPhaseService testPhaseService = getService(ITestPhaseService.class);
		ITestPlanService testPlanService = getService(ITestPlanService.class);
		try
		{
			final ITestPlanHandle testplanHandle = (ITestPlanHandle) itemHandle;
			final IVersionedTestPlan vTestPlan = testPlanService.findVersionedTestPlanCurrentState(testplanHandle, false);
			final ITestPhase[] phases = testPhaseService.findAllTestPhaseByPlan(vTestPlan.getProjectArea(), false, vTestPlan);
			// Only testSchedule and testPhase get a namespace; their child elements are made with
			// createElement and so have none.
			Node testSchedule = contentVehicle.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/",
			  "testSchedule");
			for (int i = 0; i < phases.length; i++)
			{
			  		Node testPhase = testSchedule.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testPhase");
			    	ITestPhase phase = phases[i];
			    	Node testPhaseElement;
			    	// Each of the eight child elements is appended even when its value is null, so
			    	// every testPhase has the same children in the same order, some of them empty.
			    	testPhaseElement = testPhase.getOwnerDocument().createElement("name");
			    	if(phase.getName() != null)
			    		testPhaseElement.setTextContent(phase.getName());
			    	testPhase.appendChild(testPhaseElement);
			    	
			    	testPhaseElement = testPhase.getOwnerDocument().createElement("description");
			    	if(phase.getDescription() != null)
			    		testPhaseElement.setTextContent(phase.getDescription());
			    	testPhase.appendChild(testPhaseElement);
			    	
			    	testPhaseElement = testPhase.getOwnerDocument().createElement("plannedStartDate");
			    	if(phase.getExpectedStartDate() != null)
			    		testPhaseElement.setTextContent(phase.getExpectedStartDate().toString());
			    	testPhase.appendChild(testPhaseElement);
			    	
			    	testPhaseElement = testPhase.getOwnerDocument().createElement("plannedEndDate");
			    	if(phase.getExpectedEndDate() != null)
			    		testPhaseElement.setTextContent(phase.getExpectedEndDate().toString());
			    	testPhase.appendChild(testPhaseElement);
			    	
			    	testPhaseElement = testPhase.getOwnerDocument().createElement("plannedDuration");
			    	// Duration and points are primitive values, so they are always written, even
			    	// if they are zero.
			    	testPhaseElement.setTextContent(Integer.toString(phase.getExpectedDuration()));
			    	testPhase.appendChild(testPhaseElement);
			    	
			    	testPhaseElement = testPhase.getOwnerDocument().createElement("points");
			    	testPhaseElement.setTextContent(Long.toString(phase.getExpectedTotalPoints()));
			    	testPhase.appendChild(testPhaseElement);
			    	
			    	testPhaseElement = testPhase.getOwnerDocument().createElement("actualStartDate");
			    	if(phase.getStartDate() != null)
			    		testPhaseElement.setTextContent(phase.getStartDate().toString());
			    	testPhase.appendChild(testPhaseElement);
			    	
			    	testPhaseElement = testPhase.getOwnerDocument().createElement("actualEndDate");
			    	if(phase.getEndDate() != null)
			    		testPhaseElement.setTextContent(phase.getEndDate().toString());
			    	testPhase.appendChild(testPhaseElement);
			    	
			    	testPhaseElement = testPhase.getOwnerDocument().createElement("actualDuration");
			    	testPhaseElement.setTextContent(Integer.toString(phase.getDuration()));
			    	testPhase.appendChild(testPhaseElement);
			    	
			    	testSchedule.appendChild(testPhase);
			}
			contentVehicle.appendChild(testSchedule);
		} catch (final DOMException e) {
			getLog().error("Check for proper usage of DOM API", e);
		} catch (final TeamRepositoryException e) {
			getLog().error("Item not found", e);
		}
	}

	/**
	 * Queries for the most recent comment for each approval in the given node
	 * and appends it to the matching approval node.
	 *
	 * @param itemHandle
	 *          the artifact handle of the artifact we want approvals for
	 * @param artifactApprovals
	 *          {@link org.w3c.dom.Node} containing the approvals for
	 *          the artifact
	 * @throws TeamRepositoryException if any problems occur
	 * @throws PrintException if any problems occur
	 * @throws XPathExpressionException if any problems occur
	 */
	@SuppressWarnings("boxing")
	private final void resolveApprovalComments(final IItemHandle itemHandle, final Node artifactApprovals) throws TeamRepositoryException, PrintException,
	XPathExpressionException {

		// An unsupported handle type throws PrintException here, before any node is touched.
		final IWorkItem workItem = fetchApprovalWorkItemFor(itemHandle);
		final NodeList approvalNodeList = getApprovalNodes(artifactApprovals);
		// With no descriptor nodes there is nothing to annotate, so the work item's comments are
		// never read.
		if (approvalNodeList.getLength() == 0) {
			return;
		}
		final IComment[] comments = workItem.getComments().getContents();
		final List<IApproval> approvalList = workItem.getApprovals().getContents();

		// Approvals and descriptor nodes are paired by position, so both lists must come in the
		// same order.
		for (int i = 0; i < approvalList.size(); i++) {
			final Node approvalNode = approvalNodeList.item(i);
			final UUID approver = approvalList.get(i).getApprover().getItemId();
			try {
				IComment lastComment = null;
				// Scans from the highest index down, so the match with the highest index wins. For
				// example, with comments by A, B, A at indexes 0, 1, 2, approver A gets the
				// comment at index 2.
				for (int j = comments.length - 1; j >= 0; j--) {
					final IComment comment = comments[j];
					if (comment.getCreator().getItemId().equals(approver)) {
						lastComment = comment;
						break;
					}
				}
				if (lastComment == null) {
					getLog().warn("Unable to find a comment for this approval.  Skipping to next approval.");
				}
				else {
					// A failure for one approval is caught just below, so the remaining approvals
					// are still processed.
					approvalNode.appendChild(buildCommentNode(lastComment, approvalNode.getOwnerDocument()));
				}
			}
			catch (final Exception e) {
				getLog().error("An unexpected exception was thrown while trying to add a comment to this approval.", e);
			}
		}
	}

	/**
	 * Approvals hang off the review work item of the current versioned state, so the plain handle
	 * is first resolved through the plan or case service.
	 */
	private final IWorkItem fetchApprovalWorkItemFor(final IItemHandle itemHandle) throws TeamRepositoryException, PrintException {

		IItemHandle vItemHandle = null;

		if (itemHandle instanceof ITestPlanHandle) {
			vItemHandle = getService(ITestPlanService.class).findVersionedTestPlanCurrentState((ITestPlanHandle) itemHandle, false);
		}
		else if (itemHandle instanceof ITestCaseHandle) {
			vItemHandle = getService(ITestCaseService.class).findVersionedTestCaseCurrentState((ITestCaseHandle) itemHandle, false);
		}
		else {
			throw new PrintException("The given IItemHandle is not of a supported type");
		}

		return (IWorkItem) (getService(IApprovalService.class)).findReviewWorkItem(vItemHandle).getWorkingCopy();

	}

	/**
	 * The "//" path searches the whole document that owns artifactApprovals, not just its subtree.
	 * Of the three prefixes registered, only ns2 is used by the expression.
	 */
	private static final NodeList getApprovalNodes(final Node artifactApprovals) throws XPathExpressionException {

		final FOPServiceNamespaceContext namespaceContext = new FOPServiceNamespaceContext();
		namespaceContext.addNamespaceURI("tpCustom", "http://galbenia.net/xmlns/alm/qm/v0.1/#extension");
		namespaceContext.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");
		namespaceContext.addNamespaceURI("ns4", "http://schema.ibm.com/vega/2008/");

		final XPath xpath = xpf.newXPath();

		xpath.setNamespaceContext(namespaceContext);
		return (NodeList) xpath.compile("//ns2:approvalDescriptor").evaluate(artifactApprovals, XPathConstants.NODESET);

	}

	private static final Node buildCommentNode(final IComment comment, final Document document) throws SAXException, IOException, ParserConfigurationException {
		final Node commentNode = document.createElement("comment");
		final Node dateNode = document.createElement("date");
		dateNode.setTextContent(comment.getCreationDate().toString());

		final Node contentNode = document.createElement("content");
		// Wrapping the HTML in a single fragment root lets content with several top-level elements
		// or bare text parse as one well-formed document.
		final String contentString = new StringBuilder("<fragment>").append(comment.getHTMLContent().getXMLText()).append("</fragment>").toString();

		final Document contentDOM = documentFactory.newDocumentBuilder().parse((new InputSource(new StringReader(contentString))));
		// The parsed root belongs to another Document, so it is deep-copied with importNode before
		// it can be appended.
		contentNode.appendChild(document.importNode(contentDOM.getDocumentElement(), true));
		commentNode.appendChild(dateNode);
		commentNode.appendChild(contentNode);
		return commentNode;
	}
}
