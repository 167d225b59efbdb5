/*
 * Builds the XSL-FO print content for a test plan by assembling an XML model inside the caller's
 * tfArgs node and then running an XSL stylesheet over it. getPrintContent counts the artifact
 * against maxSize, marshals the plan into a JAXB Testplan, and then takes one of three paths. A
 * history print imports the plan's history feed and renders it with history.xsl. A summary print
 * appends only the marshalled plan. A full print first merges testcases from same-titled execution
 * suites, then aggregates related artifacts, sections, attachments, objectives, approval comments
 * and test schedules. The summary and full paths then add category types and format dates before
 * applying Testplan.xsl.
 */
package com.ibm.rqm.execution.service.fop;

import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.fop.AbstractFOPContentProvider;
import com.ibm.rqm.integration.service.fop.FOPIntegrationServiceURI;
import com.ibm.rqm.integration.service.fop.FOPServiceNamespaceContext;
import com.ibm.rqm.integration.service.fop.IFOPDataUtility;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.IAttachmentWithArtifactRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.xml.bind.Executionworkitem;
import com.ibm.rqm.xml.bind.Objective;
import com.ibm.rqm.xml.bind.Suiteelements;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.rqm.xml.bind.Testsuite;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TestplanFOPContentProvider extends AbstractFOPContentProvider<Testplan> {

	/**
	 * Stylesheet location and file handed to getFOContent for summary and full prints; history
	 * prints use the same path with history.xsl.
	 */
	private final String XSL_PATH = "com.ibm.rqm.execution.service";
	private final String XSL_FILE = "Testplan.xsl";

	/**
	 * The one-element artifactCount array is a counter that formatXML also passes to the
	 * aggregation calls, so every rendered artifact counts toward maxSize. For example, with
	 * maxSize 5 and a count already at 5, the increment makes it 6 and null is returned before any
	 * fetching.
	 */
	@Override
	public Node getPrintContent(final IIntegrationServiceURI uri, final Node contentNode, final Node tfArgs, final int maxSize, final int[] artifactCount,
			final ArrayList<String> recursionTrace) throws Exception {
		final Node fo;
		Node historyXML;
		IItemHandle itemHandle;
		Document feed;
		// Incrementing before the check means this artifact itself counts toward the limit.
		artifactCount[0]++;
		if (artifactCount[0] > maxSize) {
			return null;
		}
		// Stores tfArgs, the counter and the recursion trace in the base class before any of the
		// base-class queries below are made.
		this.setUtilityVars(tfArgs, artifactCount, recursionTrace);
		final IJAXBHelper<Testplan> helper = this.getHandler(uri.getResourceType(), "GET"); //$NON-NLS-1$
		final Testplan jaxbTestplan = helper.marshal(uri);
		// If the client has requested the history print of the XML
		if (this.isHistoryPrint()) {
			itemHandle = helper.getItem(uri);
			feed = this.getHistoryFeed(itemHandle);
			// The feed is a separate DOM Document, so its root must be imported into tfArgs' owner
			// document before it can be appended there.
			historyXML = tfArgs.getOwnerDocument().importNode(feed.getFirstChild(), true);
			// Format the dates of the feed we just received
			this.formatDate(historyXML);
			// Set this in tfArgs because the xsl will need it before it appends
			// the record
			tfArgs.appendChild(historyXML);
			fo = this.getFOContent(contentNode, tfArgs, this.XSL_PATH, "history.xsl"); //$NON-NLS-1$
			// The history path returns early, so category types, the second date pass and
			// Testplan.xsl are all skipped.
			return fo;
		} else {
			if (!this.isSummary()) {
				itemHandle = helper.getItem(uri);
				// Collected suite testcases are merged into the JAXB object before it is
				// marshalled, so they appear in the XML that the stylesheet reads.
				this.injectTestcases(jaxbTestplan, this.collectTestcases(jaxbTestplan.getTitle(), (ITestPlanHandle) itemHandle, uri));
				this.enhanceJaxbObject(uri, jaxbTestplan, itemHandle, uri.getResourceType());
				final Node testplanNode = this.marshalArtifact(jaxbTestplan, tfArgs.getOwnerDocument());
				// formatXML looks up the plan element in tfArgs by XPath, so the marshalled node
				// must be appended before that call.
				tfArgs.appendChild(testplanNode);

				this.formatXML(tfArgs, uri, artifactCount, maxSize, contentNode, itemHandle, jaxbTestplan);
			} else {
				// A summary appends the plan as fetched, with no testcase merge and no aggregation
				// of related content.
				tfArgs.appendChild(this.marshalArtifact(jaxbTestplan, tfArgs.getOwnerDocument()));
			}
		}
		// Runs for both summary and full prints; each category type for the project area and the
		// plan's item type becomes a plain categoryType element holding its name.
		ICategoryType categoryTypes[] = getCategoryTypes(uri, helper.getItem(uri).getItemType().getName());
		for (int i = 0; i < categoryTypes.length; i++) {
			Node categoryTypeNode = tfArgs.getOwnerDocument().createElement("categoryType"); //$NON-NLS-1$
			categoryTypeNode.setTextContent(categoryTypes[i].getName());
			tfArgs.appendChild(categoryTypeNode);
		}

		// Runs after all content has been appended, and its queries start with //, so dates inside
		// aggregated nodes are reformatted as well.
		this.formatDate(tfArgs);

		fo = this.getFOContent(contentNode, tfArgs, this.XSL_PATH, this.XSL_FILE);
		return fo;
	}

	/**
	 * Injects the newTestcaseMap to the jaxb testplan
	 * 
	 * @param jaxbTestplan
	 * @param newTestcaseMap
	 */
	private final void injectTestcases(final Testplan jaxbTestplan, final Map<String, Testplan.Testcase> newTestcaseMap) {
		// A null or empty map leaves the plan's testcase list untouched.
		if (newTestcaseMap == null || newTestcaseMap.size() < 1) {
			return;
		}

		// Drops each existing testcase whose href, cut before "?metadata=", is a key in the map,
		// so a collected testcase replaces it instead of appearing twice. For example,
		// ".../tc1?metadata=x" becomes ".../tc1", and if that key is present the entry is removed.
		final Iterator<Testplan.Testcase> iter = jaxbTestplan.getTestcase().iterator();
		while (iter.hasNext()) {
			String href = iter.next().getHref();
			href = href.substring(0, href.indexOf("?metadata=")); //$NON-NLS-1$

			if (newTestcaseMap.get(href) == null) {
				continue;
			}

			iter.remove();
		}

		// Rebuilds the list with the collected testcases first, in the map's iteration order,
		// followed by the remaining originals. For example, a map {A, B} with existing [A', C]
		// gives [A, B, C].
		final Set<String> keySet = newTestcaseMap.keySet();
		final List<Testplan.Testcase> testcaseList = new ArrayList<Testplan.Testcase>();
		for (final String key : keySet) {
			testcaseList.add(newTestcaseMap.get(key));
		}

		testcaseList.addAll(jaxbTestplan.getTestcase());
		// The list returned by getTestcase is modified in place, both by iter.remove above and by
		// clear and addAll here, so the JAXB object's own list carries the result.
		jaxbTestplan.getTestcase().clear();
		jaxbTestplan.getTestcase().addAll(testcaseList);

	}

	/**
	 * Collects the testcases of the suites assigned to the given testplan
	 * 
	 * @param testplanName
	 * @param testplan
	 * @param uri
	 * @return
	 * @throws Exception
	 */
	private final Map<String, Testplan.Testcase> collectTestcases(final String testplanName, final ITestPlanHandle testplan, final IIntegrationServiceURI uri)
			throws Exception {

		// Get all suites assigned to the testplan
		final IVersionedTestPlan vTestPlan = this.getService(ITestPlanService.class).findVersionedTestPlanCurrentState(testplan, false);

        // Fetches every execution suite recorded against the plan's current state within the URI's
        // project area.
        IVersionedExecutionRecord[] vTestsuites = this
                .getService(ITestExecutionSuiteService.class)
                .findAllTestExecutionSuiteByVersionedTestPlan(vTestPlan, false, uri.getProjectArea());

		// In a LinkedHashMap, a later suite that yields the same href replaces the stored value
		// but keeps the position where that href was first inserted.
		final Map<String, Testplan.Testcase> testcaseMap = new LinkedHashMap<String, Testplan.Testcase>();

		// For each suite ...
		for (IVersionedExecutionRecord vTestsuite : vTestsuites) {

			// Adds the testcases of this suite ...
			testcaseMap.putAll(this.collectTestcases(testplanName, vTestsuite, uri));
        }

		return testcaseMap;
	}

	/**
	 * Collects the testcases of the given suite, if the suite is named like the testplan
	 * 
	 * @param testplanName
	 * @param vTestsuite
	 * @param uri
	 * @return
	 * @throws TeamRepositoryException
	 */
	private final Map<String, Testplan.Testcase> collectTestcases(final String testplanName, final IVersionedExecutionRecord vTestsuite,
            final IIntegrationServiceURI uri) throws TeamRepositoryException {

		final Map<String, Testplan.Testcase> testcaseMap = new LinkedHashMap<String, Testplan.Testcase>();

		// The suite is looked up through its external id, which is resolved into a testsuite URI
		// and marshalled to JAXB.
		final IJAXBHelper<Testsuite> suiteHandler = (IJAXBHelper<Testsuite>) (this.getService(IIntegrationService.class)).getHandler("testsuite",
				"GET"); //$NON-NLS-1$ //$NON-NLS-2$

        final String id = suiteHandler.getExternalId(vTestsuite.getExecutionRecord(), false);

		final Testsuite jaxbTestsuite = suiteHandler.marshal(uri.resolve("testsuite", id)); //$NON-NLS-1$

		// Only suites with the title of the testplan are considered
		if (!jaxbTestsuite.getTitle().equalsIgnoreCase(testplanName)) {
			return testcaseMap;
		}

    	// Each suite element points to an execution work item, which must be marshalled to read
    	// the testcase it links to; this takes one fetch per element.
    	for (final Suiteelements.Suiteelement element : jaxbTestsuite.getSuiteelements().getSuiteelement()) {

			// Gets the testcase link from the execution work item
			final IJAXBHelper<Executionworkitem> ewiHandler = (IJAXBHelper<Executionworkitem>) (this.getService(IIntegrationService.class)).getHandler(
					"executionworkitem", "GET"); //$NON-NLS-1$ //$NON-NLS-2$

			final Executionworkitem ewi = ewiHandler.marshal(uri.resolveHref(element.getExecutionworkitem().getHref()));

			// Adds it to the list
			if (ewi.getTestcase() == null || testcaseMap.get(ewi.getTestcase().getHref()) != null) {
				continue;
			}

			// The new entry carries only the id and href copied from the work item's testcase
			// link.
			final Testplan.Testcase testcase = new Testplan.Testcase();
			testcase.setId(ewi.getTestcase().getId());
			testcase.setHref(ewi.getTestcase().getHref());

			testcaseMap.put(testcase.getHref(), testcase);
		}

		return testcaseMap;
	}

	/**
	 * Helper function to convert dates in the contentNode to FO format
	 * 
	 * @param tfArgs
	 */
	private void formatDate(final Node tfArgs) {

		// Registers the prefixes used by the date queries below; these mappings belong to this
		// context only and are independent of the ones set up in formatXML.
		final FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns4", "http://galbenia.net/xmlns/alm/v0.1/");
		fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");
		fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");

		// Full prints reformat the individual date fields; history prints format the Atom feed's
		// updated stamps in long form; summaries show only the updated stamp, in short form.
		if (!this.isSummary() && !this.isHistoryPrint()) {
			this.formatDate(tfArgs, "//ns4:updated", fsns, DateFormat.LONG);
			this.formatDate(tfArgs, "//date", fsns, DateFormat.SHORT);
			this.formatDate(tfArgs, "//plannedStartDate", fsns, DateFormat.MEDIUM, true);
			this.formatDate(tfArgs, "//plannedEndDate", fsns, DateFormat.MEDIUM, true);
			this.formatDate(tfArgs, "//actualStartDate", fsns, DateFormat.MEDIUM, true);
			this.formatDate(tfArgs, "//actualEndDate", fsns, DateFormat.MEDIUM, true);
			this.formatDate(tfArgs, "//ns2:date", fsns, DateFormat.MEDIUM, true);
		} else {
			if (this.isHistoryPrint()) {
				this.formatDate(tfArgs, "//atom:updated", fsns, DateFormat.LONG);
			} else {
				this.formatDate(tfArgs, "//ns4:updated", fsns, DateFormat.SHORT);
			}
		}

	}

	/**
	 * Runs the steps in a fixed order: related artifacts are aggregated first, followed by
	 * sections, attachments, objectives, approval comments and test schedules, each appending into
	 * the plan XML in tfArgs. counts and maxSize are passed along so that aggregated artifacts use
	 * up the same limit.
	 */
	private void formatXML(final Node tfArgs, final IIntegrationServiceURI uri, final int[] counts, final int maxSize, final Node foNode,
			final IItemHandle itemHandle, final Testplan script) {

		final IProjectAliasService projectAliasService = this.getService(IProjectAliasService.class);
		// XSLFO must already be stored in the tfArgs XML
		String xpathLocation = "//tpCustom:*[@extensionDisplayName]"; //$NON-NLS-1$
		final FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();

		fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");
		fsns.addNamespaceURI("ns4", "http://schema.ibm.com/vega/2008/");

		// Now aggregate properly formated content of testcases, configurations,
		// teamAreas, requirements and workitems.
		xpathLocation = "//ns2:testcase";
		this.aggregateXSLFO(tfArgs, xpathLocation, fsns, counts, maxSize, foNode);
		xpathLocation = "//ns2:configuration"; //$NON-NLS-1$
		this.aggregateXSLFO(tfArgs, xpathLocation, fsns, counts, maxSize, foNode);
		xpathLocation = "//ns2:teamarea"; //$NON-NLS-1$
		this.aggregateXSLFO(tfArgs, xpathLocation, fsns, counts, maxSize, foNode);
		xpathLocation = "//ns2:requirement";
		this.aggregateXSLFO(tfArgs, xpathLocation, fsns, counts, maxSize, foNode);
		xpathLocation = "//ns2:workitem"; //$NON-NLS-1$
		this.aggregateXSLFO(tfArgs, xpathLocation, fsns, counts, maxSize, foNode);

		// A single XPath object carrying the ns2 prefix is shared by all the resolve steps below,
		// each of which queries //ns2:testplan or //ns2:objectiveStatus.
		final XPathFactory xpf = XPathFactory.newInstance();
		final XPath xpath = xpf.newXPath();
		xpath.setNamespaceContext(fsns);
		// aggregate all of the testplan sections to the document
		this.resolveSections(tfArgs, xpath, itemHandle);
		// attach all attachments to the document
		this.resolveAttachements(tfArgs, xpath, counts, itemHandle);
		// aggregate all of the testplan objectives to the document
		this.resolveObjectives(tfArgs, xpath, counts, uri, projectAliasService, maxSize, itemHandle, script);
		// checks if the approvals have comments and parses the XML accordingly.
		this.resolveApprovalComments(tfArgs, xpath, uri, itemHandle, counts);

		this.appendTestSchedules(tfArgs, xpath, uri, itemHandle);

	}

	/**
	 * Appends the sections of the testplan to the testplan XML.
	 * 
	 * @param tfArgs
	 * @param xpath
	 * @param itemHandle
	 */
	private void resolveSections(final Node tfArgs, final XPath xpath, final IItemHandle itemHandle) {

		// Fetches the full ITestPlan from the repository, because the sections are not read from
		// the JAXB model.
		final IRepositoryItemService repoService = this.getService(IRepositoryItemService.class);

		final ITestPlanHandle handle = (ITestPlanHandle) itemHandle;

		try {
			final XPathExpression tpRoot = xpath.compile("//ns2:testplan");
			// With NODE, evaluation returns the first matching plan element in the document.
			final Node testplanXML = (Node) tpRoot.evaluate(tfArgs, XPathConstants.NODE);
			final ITestPlan testplan = (ITestPlan) repoService.fetchItem(handle, null);
			final List<ISection> sections = testplan.getSections();
			for (final ISection section : sections) {
				// Each section becomes an ns2 section element with id and name attributes,
				// appended to the plan element in the order of the section list.
				final Node sectionNode = testplanXML.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "section");
				final Element e = (Element) sectionNode;
				e.setAttribute("id", section.getId().toString());
				e.setAttribute("name", section.getName());
				testplanXML.appendChild(sectionNode);
			}
		} catch (final TeamRepositoryException e) {
			// Failures are only printed, so the print continues without sections instead of
			// failing.
			e.printStackTrace();
		} catch (final XPathExpressionException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Delegates schedule aggregation to the process FOP utility, which fills a temporary
	 * contentVehicle element.
	 */
	private void appendTestSchedules(final Node tfArgs, final XPath xpath, final IIntegrationServiceURI uri, final IItemHandle itemHandle) {
		final IFOPDataUtility fopDataUtility = this
				.getFOPDataUtilityService("com.ibm.rqm.process.service.fop.ProcessFOPUtility"); //$NON-NLS-1$
		try {
			final XPathExpression approvalQuery = xpath.compile("//ns2:testplan");
			final Node testplanXML = (Node) approvalQuery.evaluate(tfArgs, XPathConstants.NODE);
			final Node contentVehicle = testplanXML.getOwnerDocument().createElement("contentVehicle"); //$NON-NLS-1$
			fopDataUtility.aggregateData("TEST_SCHEDULES", itemHandle, uri, contentVehicle); //$NON-NLS-1$
			// Only the first child of the vehicle is moved under the plan element; the vehicle
			// itself is never attached to the document.
			testplanXML.appendChild(contentVehicle.getFirstChild());
		} catch (final XPathExpressionException e) {
			this.getLog().error("Check for proper usage of javax.xml.xpath API", e); //$NON-NLS-1$
		}
	}

	/**
	 * Pairs the i-th objective status from the repository with the i-th objectiveStatus node in
	 * the XML, so both are expected to list objectives in the same order and number.
	 */
	private void resolveObjectives(final Node tfArgs, final XPath xpath, final int counts[], final IIntegrationServiceURI uri,
			final IProjectAliasService projectAliasService, final int maxSize, final IItemHandle itemHandle, final Testplan script) {
		try {
			final XPathExpression objectiveStatusQuery = xpath.compile("//ns2:objectiveStatus");
			final IRepositoryItemService itemService = this.getService(IRepositoryItemService.class);
			final NodeList objectiveStatusNodes = (NodeList) objectiveStatusQuery.evaluate(tfArgs, XPathConstants.NODESET);
			// get a list of objective statuses
			final ITestPlanHandle handle = (ITestPlanHandle) itemHandle;
			final ITestPlan testplan = (ITestPlan) itemService.fetchItem(handle, null);
			int i = 0;
			// for each objective status, retrieve the associated objective and
			// transform to FO
			for (final IObjectiveStatus objStatus : testplan.getObjectives()) {
				// objective status in xml
				final Node objectiveStatus = objectiveStatusNodes.item(i);
				// object representing the actual objective
				final XPathExpression objectiveQuery = xpath.compile("//ns2:objective");
				// Because the expression begins with //, it searches the whole document rather
				// than just the status node, so item(i) picks the i-th objective element in
				// document order.
				final Node objective = ((NodeList) objectiveQuery.evaluate(objectiveStatus, XPathConstants.NODESET)).item(i);
				// href of the objective in the xml for the objective status
				final String objectiveHref = objective.getAttributes().getNamedItem("href").getTextContent();
				final FOPIntegrationServiceURI parser = new FOPIntegrationServiceURI(projectAliasService, itemService);
				parser.setRequestURL(objectiveHref);
				parser.parse(TestplanFOPContentProvider.extractIntegrationServiceIdentifier(objectiveHref));
				final IJAXBHelper<Objective> helper = this.getObjectiveHandler(parser.getResourceType(), "GET"); //$NON-NLS-1$
				final Objective jaxbObjective = helper.marshal(parser);
				// Unwrap the marshalled objective
				final Node objectDetails = this.marshalObjective(jaxbObjective, tfArgs.getOwnerDocument()).getFirstChild();
				if (objStatus.getComment() != null) {
					final Node objectiveComment = objectDetails.getOwnerDocument().createElement("comment");
					objectiveComment.setTextContent(objStatus.getComment());
					objectDetails.appendChild(objectiveComment);
				}
				// Replaces the reference element in place with the full objective details,
				// including the status comment when there is one.
				objectiveStatus.replaceChild(objectDetails, objective);

				i++;
			}
		} catch (final XPathException e) {
			// Any failure ends the loop and is logged, so objectives not yet processed keep their
			// plain reference elements.
			this.getLog().error("XPath expression didn't compile, check for proper API usage", e); //$NON-NLS-1$
		} catch (final IntegrationServiceURIException e) {
			this.getLog().error("Problem parsing URL, check the URL for objectives in testplan xml", e); //$NON-NLS-1$
		} catch (final ParserConfigurationException e) {
			this.getLog().error("URI Parser not configured properly", e); //$NON-NLS-1$
		} catch (final Exception e) {
			this.getLog().error("Problem aggregating objective xslfo to testplan", e); //$NON-NLS-1$
		}

	}

	/**
	 * Returns the part of the href that follows the integration service name.
	 * 
	 * @param href
	 * @return
	 * @throws IntegrationServiceURIException
	 */
	private static final String extractIntegrationServiceIdentifier(final String href) throws IntegrationServiceURIException {
		// For example, "a/com.ibm.rqm.integration.service.IIntegrationService/resources/x" returns
		// "/resources/x"; an href without the service name throws instead.
		final int index = href.indexOf("com.ibm.rqm.integration.service.IIntegrationService"); //$NON-NLS-1$
		if (index == -1) {
			throw new IntegrationServiceURIException(
					"Expected 'com.ibm.rqm.integration.service.IIntegrationService' in the URL for this objective but it was not found in " //$NON-NLS-1$
							+ href);
		}
		return href.substring(index + "com.ibm.rqm.integration.service.IIntegrationService".length()); //$NON-NLS-1$
	}

	/**
	 * Resolve the resources attached to the testplan and transform the XML representation of the attached resources into a more FO
	 * friendly form so we can display them to a viewer
	 * 
	 * @param tfArgs
	 * @param xpath
	 * @param itemHandle
	 */
	private void resolveAttachements(final Node tfArgs, final XPath xpath, final int counts[], final IItemHandle itemHandle) {

		final IAttachmentWithArtifactRestService attachmentRestService = this
				.getService(IAttachmentWithArtifactRestService.class);
		final IAttachmentWithArtifactRestService.ParamsGetAttachment params = new IAttachmentWithArtifactRestService.ParamsGetAttachment();
		// Attachments are looked up by the plan's item type name and item UUID.
		params.artifactType = itemHandle.getItemType().getName();
		params.artifactUUID = itemHandle.getItemId().getUuidValue();
		try {
			final IAttachment attachmentArray[] = attachmentRestService.getAttachmentsWithArtifact(params);
			final XPathExpression attachmentQuery = xpath.compile("//ns2:testplan");
			// Every attachment element is appended under the first plan element.
			final Node attachmentPoint = (Node) attachmentQuery.evaluate(tfArgs, XPathConstants.NODE);
			for (int i = 0; i < attachmentArray.length; i++) {
				final Node attachment = attachmentPoint.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "attachment");
				final Node attachmentName = attachment.getOwnerDocument().createElement("name");
				attachmentName.setTextContent(attachmentArray[i].getName());

				final Node attachmentSize = attachment.getOwnerDocument().createElement("size");
				Long sizeValue = attachmentArray[i].getContent().getRawLength();
				String size = Long.toString(sizeValue);
				// Raw lengths from 0 to 1023 display as bytes, for example "512 Bytes"; larger
				// lengths use integer division, so 1536 becomes "1 Kb"; a negative length stays as
				// the bare number.
				if ((sizeValue < 1024) && (sizeValue >= 0)) {
					size = Long.toString(sizeValue);
					size += " Bytes";
				} else if (sizeValue >= 0) {
					sizeValue = sizeValue / 1024;
					size = Long.toString(sizeValue);
					size += " Kb";
				}
				attachmentSize.setTextContent(size);

				final Node attachmentId = attachment.getOwnerDocument().createElement("id");

				attachmentId.setTextContent(Integer.toString(attachmentArray[i].getId()));

				// Children are appended in the order id, size, name.
				attachment.appendChild(attachmentId);
				attachment.appendChild(attachmentSize);
				attachment.appendChild(attachmentName);
				attachmentPoint.appendChild(attachment);
			}
		} catch (final XPathExpressionException e) {
			this.getLog().error("XPath expression not well formed", e); //$NON-NLS-1$
		} catch (final TeamRepositoryException e) {
			// Repository and XPath errors are logged, and the print continues without the
			// attachments not yet added.
			this.getLog().error("Etrror trying to resolve attachments ", e); //$NON-NLS-1$
		}

	}

	/**
	 * Get categories
	 * 
	 * @param uri IIntegrationServiceURI
	 * @param itemType name of the item type
	 * @return ICategoryType[] An array of ICategoryTypes
	 * @throws TeamRepositoryException
	 */
	private ICategoryType[] getCategoryTypes(final IIntegrationServiceURI uri, String itemType) throws TeamRepositoryException {
		// Category types are requested for the URI's project area UUID and the given item type
		// name, and the result array is returned unchanged.
		final ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
		params.processAreaUUID = uri.getProjectArea().getItemId().getUuidValue();
		params.itemType = itemType;

		final ICategoryTypeRestService categoryRestService = this.getService(ICategoryTypeRestService.class);
		ICategoryType categoryTypes[] = categoryRestService.getCategoryTypes(params);
		return categoryTypes;
	}

}
