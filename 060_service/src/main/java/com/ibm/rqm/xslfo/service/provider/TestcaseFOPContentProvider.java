/*
 * Builds formatting-object print content for a test case, with three paths. A history print
 * transforms the item's history feed with history.xsl. A summary print appends only the marshalled
 * test case. A full print also aggregates linked scripts, work items and requirements, execution
 * work items, attachments, sections and approval comments. Both non-history paths then add the
 * generated id and category type names, format dates and apply Testcase.xsl. tfArgs is the DOM
 * every helper queries by XPath and appends to, so the marshalled testcase must be present before
 * formatXML looks up //ns2:testcase.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.rest.IAttachmentWithArtifactRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.rqm.xslfo.service.util.PrintUtils;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.awt.print.PrinterException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class
TestcaseFOPContentProvider extends AbstractFOPContentProvider<Testcase> {

	private final String XSL_FILE="Testcase.xsl";


	@Override
	public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode,
			Node tfArgs, int maxSize, int[] artifactCount, ArrayList<String> recursionTrace) throws Exception {
		// counts is the same array handed to aggregateXSLFO and appendAdjunctXML below, so linked
		// artifacts use up the same maxSize budget as this test case.
		if (++artifactCount[0]>maxSize){return null;}

		setUtilityVars(tfArgs,artifactCount,recursionTrace);

		/* Get the top level artifact in order to get an item handle for it */
		IJAXBHelper<Testcase> helper = getHandler(uri.getResourceType(),"GET");
		Testcase script = (Testcase) PrintUtils.getJaxbObject(uri);
		IItemHandle itemHandle = helper.getItem(uri);
		// The history path returns before any repository fetch of the test case, using only the
		// item handle.
		if (isHistoryPrint()){
			Document feed = getHistoryFeed(itemHandle);
			// A deep import is required because a node owned by the feed document cannot be
			// appended to tfArgs' document directly; DOM would reject it as a wrong-document node.
			Node historyXML =tfArgs.getOwnerDocument().importNode(feed.getFirstChild(), true);
			// Because isHistoryPrint is true here, formatDate rewrites only the atom:updated
			// dates, in LONG style.
			formatDate(historyXML);
			tfArgs.appendChild(historyXML);
			Node fo = getFOContent(contentNode, tfArgs, "history.xsl");
			return fo;
		}

		// The handle points at a versioned test case, so a second fetch through its getTestCase
		// handle yields the ITestCase whose id, type, sections and attachments are used below.
		IVersionedTestCase vtestCase =
			(IVersionedTestCase) (getService(IRepositoryItemService.class))
		.fetchItem(itemHandle,	IRepositoryItemService.COMPLETE);
		ITestCase testCase =
			(ITestCase) (getService(IRepositoryItemService.class))
		.fetchItem(vtestCase.getTestCase(),	IRepositoryItemService.COMPLETE);

		// Both branches append the same marshalled XML; only full prints call formatXML, which
		// depends on that node already being in tfArgs.
		if (!isSummary()){
			tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));
			formatXML(testCase, tfArgs, uri, artifactCount, maxSize, contentNode);
		}
		else{
			tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));
		}
		// generatedId holds the repository's numeric id as decimal text; for example, id 42
		// becomes "42".
		Node genId= tfArgs.getOwnerDocument().createElement("generatedId");
		genId.setTextContent(Integer.toString(testCase.getId()));
		tfArgs.appendChild(genId);

		// One categoryType element is appended per returned type, in array order; an empty array
		// adds none.
		ICategoryType[] categoryTypes = getCategoryTypes(uri, testCase.getItemType().getName());

		for (int i = 0; i < categoryTypes.length; i++) {
			Node categoryTypeNode= tfArgs.getOwnerDocument().createElement("categoryType");
			categoryTypeNode.setTextContent(categoryTypes[i].getName());
			tfArgs.appendChild(categoryTypeNode);
		}
		// Dates are formatted last so that date nodes added by formatXML are also covered.
		formatDate(tfArgs);
		Node fo = getFOContent(contentNode, tfArgs, XSL_FILE);
		return fo;
	}
	/**
	 * Format the date for each date node
	 * @param tfArgs
	 */
	private void formatDate(Node tfArgs){
		FOPServiceNamespaceContext fsns =  new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns4", "http://galbenia.net/xmlns/alm/v0.1/");
		fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");
		// History feeds keep only the atom:updated dates; other prints format both plain date and
		// ns4:updated nodes.
		if (isHistoryPrint())
			formatDate(tfArgs,"//atom:updated", fsns, DateFormat.LONG);
		else{
			// Non-history prints use DateFormat.SHORT for both node kinds, while history uses
			// LONG.
			formatDate(tfArgs,"//date", fsns, DateFormat.SHORT);
			formatDate(tfArgs,"//ns4:updated", fsns, DateFormat.SHORT);
		}

	}

	/**
	 * @param testCase
	 * @param tfArgs
	 * @param uri
	 * @throws TeamRepositoryException
	 */
	private void formatXML(ITestCase testCase, Node tfArgs,
			IIntegrationServiceURI uri, int[] counts, int maxSize, Node foNode) throws TeamRepositoryException {
		ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);
		IExecutionWorkItemService ewiService = getService(IExecutionWorkItemService.class);

		FOPServiceNamespaceContext fsns =  new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");
		fsns.addNamespaceURI("ns4", "http://schema.ibm.com/vega/2008/");
		String xpathLocation ="//ns2:testscript";
		// Scripts, work items and requirements are aggregated in that order, each pass sharing
		// counts and maxSize with the rest.
		aggregateXSLFO(tfArgs,xpathLocation, fsns, counts,maxSize, foNode);

		xpathLocation ="//ns2:workitem";
		aggregateXSLFO(tfArgs,xpathLocation, fsns, counts,maxSize, foNode);

		xpathLocation ="//ns2:requirement";
		aggregateXSLFO(tfArgs,xpathLocation, fsns, counts,maxSize, foNode);



		/*Some params for the get Operations.*/
		ITestCaseRestService.ParamsGetTestCases getParams = new ITestCaseRestService.ParamsGetTestCases();
		getParams.processArea=uri.getProjectArea().getItemId().getUuidValue();
		IProjectAliasService aliasService = getService(IProjectAliasService.class);
		super.setProjectAlias(aliasService.getProjectAreaAlias(uri.getProjectArea()));
		// The lookup parameters use either the internal id or the external id from the uri, never
		// both; they are only used if the fallback below runs.
		if (uri.hasInternalId()) getParams.id=uri.getInternalId(); else getParams.externalId=uri.getId();

		XPathFactory xpf = XmlFactory.getXPathFactory();
		XPath xpath = xpf.newXPath();
		xpath.setNamespaceContext(fsns);
		// The ext prefix is registered on the same context object the XPath was just given.
		fsns.addNamespaceURI("ext", IntegrationFrameworkConstants.ALM_QM_EXTENSION_NAMESPACE);

		/* Query for the detailed elements */
		NodeList detailedArtifacts = null;

		Node artfictNode = null;
		try {
			// Whether any detailed execution work item identifiers exist in tfArgs decides which
			// of the two append paths below runs.
			XPathExpression detailsQuery=xpath.compile("//xml:detailed/xml:executionworkitem/xml:identifier");
			detailedArtifacts = (NodeList) detailsQuery.evaluate(tfArgs,XPathConstants.NODESET);
			XPathExpression artfactXMLQuery = xpath.compile("//ns2:testcase");
			artfictNode =(Node)artfactXMLQuery.evaluate(tfArgs, XPathConstants.NODE);
		} catch (XPathExpressionException e1) {
			getLog().error("XPath expression not well formed", e1);
		}
		// This single executionworkitems container under the testcase element is the append point
		// that appendAdjunctXML locates through //ns2:executionworkitems.
		Node ewiNode= artfictNode.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "executionworkitems");
		artfictNode.appendChild(ewiNode);
		// One contentVehicle element from the FO document is reused for every appendAdjunctXML
		// call.
		Node foChild = foNode.getOwnerDocument().createElement("contentVehicle");
		String appendPointQuery = "//ns2:executionworkitems";

		// Each detailed identifier is appended in COMPOSITE view.
		for (int i = 0; i < detailedArtifacts.getLength(); i++) {
			Node node = detailedArtifacts.item(i);
			String externalId = node.getTextContent();
			appendAdjunctXML(tfArgs, externalId, appendPointQuery, counts, maxSize, fsns, "COMPOSITE", foChild);

		}

		// Only with no detailed identifiers are all the test case's execution work items fetched;
		// the first gets COMPOSITE_SUMMARY and the rest SUMMARY, so three items yield
		// COMPOSITE_SUMMARY, SUMMARY, SUMMARY.
		if (detailedArtifacts.getLength() == 0) {
			IVersionedTestCase[] testcases = testCaseRestService.getTestCasesAsVersionable(getParams);
			IExecutionWorkItem [] ewis = ewiService.findAllExecutionWorkitemsByTestCase(testcases[0], false, uri.getProjectArea());
			for (int i = 0; i < ewis.length; i++) {
				String viewType;
				if(i == 0)viewType = "COMPOSITE_SUMMARY";
				else viewType = "SUMMARY";
				String externalID;
				// A null or empty external id falls back to the URN form built from the numeric
				// id; otherwise an external id of ABC gives executionworkitem/ABC.
				if (ewis[i].getExternalId() == null || ewis[i].getExternalId().length() == 0) externalID = new StringBuilder("executionworkitem/urn:com.ibm.rqm:executionworkitem:").append(ewis[i].getId()).toString();
				else externalID =new StringBuilder("executionworkitem/").append(ewis[i].getExternalId()).toString();
				appendAdjunctXML(tfArgs, externalID, appendPointQuery, counts, maxSize, fsns, viewType, foChild);

			}
		}


		// Each of these three looks up //ns2:testcase in tfArgs again and appends to it after the
		// execution work item XML.
		resolveAttachements(tfArgs,xpath, testCase);
		resolveSections(tfArgs, xpath, testCase);
		this.resolveApprovalComments(tfArgs, xpath, uri, testCase, counts);
	}

	/**
	 * Attachments are looked up by the test case's item type name and UUID, then appended as
	 * ns2:attachment elements with id, name, size and download-link. A failure on one attachment
	 * is logged and that entry skipped; a failure in the lookup is logged and no attachments are
	 * added.
	 */
	private void resolveAttachements(Node tfArgs, XPath xpath, IItemHandle handle) {
		try{
			//get the attachments.
			IAttachmentWithArtifactRestService attachmentRestService = getService(IAttachmentWithArtifactRestService.class);
			IAttachmentWithArtifactRestService.ParamsGetAttachment params = new IAttachmentWithArtifactRestService.ParamsGetAttachment();
			params.artifactType=handle.getItemType().getName();
			params.artifactUUID= handle.getItemId().getUuidValue();

			IAttachment[] attachmentArray = attachmentRestService.getAttachmentsWithArtifact(params);
			Node attachmentPoint = (Node)  xpath.compile("//ns2:testcase").evaluate(tfArgs, XPathConstants.NODE);
			for(IAttachment attachment : attachmentArray){
				try{
					Node attachmentNode = attachmentPoint.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "attachment");
					Node attachmentId = attachmentNode.getOwnerDocument().createElement("id");
					attachmentId.setTextContent(Integer.toString(attachment.getId()));
					attachmentNode.appendChild(attachmentId);
					Node nameNode = attachmentNode.getOwnerDocument().createElement("name");
					nameNode.setTextContent(attachment.getName());
					attachmentNode.appendChild(nameNode);
					Node  sizeNode = attachmentNode.getOwnerDocument().createElement("size");
					sizeNode.setTextContent(this.computeAttachmentSize(attachment.getContent().getRawLength()));
					attachmentNode.appendChild(sizeNode);
					Node hrefNode = attachmentNode.getOwnerDocument().createElement("download-link");
					// The link is the public repository URL, the service path, a slash and the
					// attachment's item UUID; String.valueOf turns a null URL into the text "null"
					// rather than throwing.
					hrefNode.setTextContent(new StringBuilder(String.valueOf(getPublicRepositoryURL())).append("service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService").append("/").append(attachment.getItemId().getUuidValue()).toString()  );
					attachmentNode.appendChild(hrefNode);
					attachmentPoint.appendChild(attachmentNode);
				}catch (Exception e1) {
					getLog().error("An unexpected exception was thrown while trying to create an entry for the attachment with id="+attachment.getId(), e1);
				}
			}

		}catch (Exception e) {
			getLog().error("An unexpected exception was thrown while trying to resolve attachments for this testplan.", e);
		}
	}
	/**
	 * Sizes under 1024 are shown in bytes, otherwise in whole KB by integer division: 1023 gives
	 * "1023 bytes", 1536 and 2047 both give "1 KB". A negative length throws, which the
	 * per-attachment catch logs and skips.
	 */
	private static final String computeAttachmentSize(long rawLength) throws PrinterException {
		if (rawLength<0) throw new PrinterException ("Length of this attachment is less than 0 bytes.  This shouldn't be possible.");
		if (rawLength<1024) return new StringBuilder(Long.toString(rawLength)).append(" bytes").toString();
		return new StringBuilder(Long.toString(rawLength/1024)).append(" KB").toString();
	}
	/**
	 * Each section becomes an ns2:section element carrying its id and name. For GRID sections, the
	 * child of testcase named by the section id has its text parsed as a JSON grid and replaced by
	 * the XHTML that createXhtmlFromGrid builds. Any exception is logged and ends processing of
	 * the remaining sections.
	 */
	private void resolveSections(Node tfArgs,XPath xpath, ITestCase testCase){
		try {
			XPathExpression tpRoot = xpath.compile("//ns2:testcase");
			Element testcaseXML = (Element)tpRoot.evaluate(tfArgs, XPathConstants.NODE);
			List<ISection> sections = testCase.getSections();
			for (ISection section : sections) {
				/*Append the sections*/
				Node sectionNode = testcaseXML.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "section");
				Element e = (Element)sectionNode;
				String sectionId = section.getId();
				e.setAttribute("id", sectionId);
				e.setAttribute("name", section.getName());
				testcaseXML.appendChild(sectionNode);

				if(testProperty(section, "type", "GRID")){
					// The section id is used as the element's local name, and the path is relative
					// to testcaseXML, so only direct children of the testcase element match.
					XPathExpression findSection = xpath.compile(new StringBuilder("ns2:").append(sectionId).toString());
					Element sectionXML= (Element)findSection.evaluate(testcaseXML,XPathConstants.NODE);
					if (sectionXML!=null){
						String jsonGrid = sectionXML.getTextContent();
						Element xhtmlGrid = createXhtmlFromGrid(jsonGrid, testcaseXML.getOwnerDocument());
						// Setting the text content to null removes all children, so the JSON text
						// does not remain beside the appended XHTML grid.
						sectionXML.setTextContent(null);
						sectionXML.appendChild(xhtmlGrid);
					}
				}

			}
		}catch(Exception ex){
			getLog().error("Error resolving sections for Test Case FOP Content", ex);
		}
	}

	/**
	 * Category types are requested for the uri's project area UUID and the given item type name,
	 * and the service's array is returned as is.
	 */
	private ICategoryType[]  getCategoryTypes(IIntegrationServiceURI uri, String itemType) throws TeamRepositoryException{
		ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();

		params.processAreaUUID = uri.getProjectArea().getItemId().getUuidValue();
		params.itemType = itemType;
		ICategoryTypeRestService categoryRestService = getService(ICategoryTypeRestService.class);
		ICategoryType [] categoryTypes = categoryRestService.getCategoryTypes(params);
		return categoryTypes;
	}


}
