/*
 * Turns one test case into XSL-FO print output. It marshals the artifact to XML, appends extra
 * elements to the tfArgs node and transforms the result with an XSL stylesheet. getPrintContent
 * counts the artifact against a size limit, then takes one of two paths. In history mode it
 * renders a history feed with history.xsl. Otherwise it fetches the versioned and current test
 * case items and, outside summary mode, calls formatXML to add referenced scripts, work items,
 * requirements, execution work items, attachments, sections and approval comments. The one-element
 * artifactCount array is passed on to nested calls, so they all increment the same counter.
 */
package com.ibm.rqm.execution.service.fop;

import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.service.fop.AbstractFOPContentProvider;
import com.ibm.rqm.integration.service.fop.FOPServiceNamespaceContext;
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
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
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

/**
 * Print content provider for test case resources; the type argument ties the JAXB handler and
 * marshalling to the Testcase binding.
 */
public class TestcaseFOPContentProvider extends
		AbstractFOPContentProvider <Testcase> {

	/**
	 * Location argument passed to getFOContent for both the normal and the history stylesheet.
	 */
	private final String XSL_PATH = "com.ibm.rqm.execution.service";

	private final String XSL_FILE = "Testcase.xsl";

    /* (non-Javadoc)
     * @see com.ibm.rqm.integration.service.fop.AbstractFOPContentProvider#getPrintContent(com.ibm.rqm.integration.common.IIntegrationServiceURI, org.w3c.dom.Node, org.w3c.dom.Node, int, int[], java.util.ArrayList)
     */
    public Node getPrintContent(final IIntegrationServiceURI uri,
            final Node contentNode, final Node tfArgs, final int maxSize,
            final int[] artifactCount, ArrayList<String> recursionTrace) throws Exception {

        // The counter is incremented before the comparison and keeps the increment even when
        // rejected. With maxSize 5, the fifth artifact is printed and the sixth returns null with
        // no FO content.
        if (++artifactCount[0] > maxSize) {
            // TODO Add entry to ArrayList saying why limit reached
            return null;
        } else {
            // Hands tfArgs, the counter and the recursion trace to the base class before any
            // inherited helper below is called.
            setUtilityVars(tfArgs, artifactCount, recursionTrace);
            // The JAXB handler is looked up by the URI's resource type for a GET operation; the
            // same helper supplies both the marshalled object and the repository handle.
            final IJAXBHelper<Testcase> helper = getHandler(
                    uri.getResourceType(),
                    "GET");
            final Testcase script = helper.marshal(uri);
            // This handle feeds either the history feed lookup or the repository fetch of the
            // versioned item.
            final IItemHandle itemHandle = helper.getItem(uri);
            Node fo = null;
            if (isHistoryPrint()) {
                Document feed = getHistoryFeed(itemHandle);
                // The feed comes from a separate DOM Document, so its root must be imported before
                // it can be appended to tfArgs; appending a foreign node directly raises a DOM
                // wrong-document error.
                Node historyXML = tfArgs.getOwnerDocument().importNode(
                        feed.getFirstChild(), true);
                // Only the imported history subtree is reformatted here; in history mode
                // formatDate targets atom:updated with the long date style.
                formatDate(historyXML);
                tfArgs.appendChild(historyXML);
                fo = getFOContent(contentNode, tfArgs, XSL_PATH, "history.xsl");
            } else {
            	// The handle resolves to a versioned test case; its getTestCase handle is fetched
            	// in turn to obtain the ITestCase that supplies the id, item type and sections.
            	IVersionedTestCase vtestCase = (IVersionedTestCase) getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
                ITestCase testCase = (ITestCase) getService(IRepositoryItemService.class).fetchItem(vtestCase.getTestCase(), IRepositoryItemService.COMPLETE);
                if (!isSummary()) {
                    // Append customized element to XML
                    enhanceJaxbObject(uri, script, helper.getItem(uri), uri
                            .getResourceType());
                    // The marshalled test case must be in tfArgs before formatXML runs, because
                    // formatXML locates its insertion points by XPath queries over tfArgs.
                    tfArgs.appendChild(marshalArtifact(script, tfArgs
                            .getOwnerDocument()));
                    
                    formatXML(testCase, tfArgs, uri, artifactCount, maxSize, contentNode);
                } else {
                    tfArgs.appendChild(marshalArtifact(script, tfArgs
                            .getOwnerDocument()));
                }
                
                // append generatedId info
                Node genId = tfArgs.getOwnerDocument().createElement("generatedId");
                // The generated id comes from the fetched ITestCase, not from the URI.
                genId.setTextContent(Integer.toString(testCase.getId()));
                tfArgs.appendChild(genId);
            	
            	// append categoryType info
            	ICategoryType[] categoryTypes = getCategoryTypes(uri, testCase.getItemType().getName());
            	// One categoryType element is added per category type defined for this item type
            	// in the project area; an empty array adds nothing.
            	for(int i = 0; i < categoryTypes.length; i++) {
            		Node categoryTypeNode = tfArgs.getOwnerDocument().createElement("categoryType");
            		categoryTypeNode.setTextContent(categoryTypes[i].getName());
            		tfArgs.appendChild(categoryTypeNode);
            	}
                    
                // Dates are formatted only after every append, so date elements brought in by the
                // referenced artifacts are reformatted too.
                formatDate(tfArgs);
                fo = getFOContent(contentNode, tfArgs, XSL_PATH, XSL_FILE);
            }
            
            return fo;
        }
    }

    /**
     * Picks the elements and date style by print mode, using short dates for normal prints and
     * long dates for history feeds.
     */
    private void formatDate(Node tfArgs) {
        // Parse date and format content as desired
        FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
        fsns.addNamespaceURI("ns4", "http://galbenia.net/xmlns/alm/v0.1/");
        fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");
        if (isHistoryPrint()) {
            formatDate(tfArgs, "//atom:updated", fsns, DateFormat.LONG);
        } else {
            formatDate(tfArgs, "//date", fsns, DateFormat.SHORT);
            formatDate(tfArgs, "//ns4:updated", fsns, DateFormat.SHORT);
        }
    }
    
     /**
      * Enriches the marshalled test case in tfArgs. It aggregates referenced artifacts, execution
      * work items, attachments, sections and approval comments, and every nested call receives the
      * shared counter and maxSize.
      */
     private void formatXML(ITestCase testCase, Node tfArgs, IIntegrationServiceURI uri, int[] counts, int maxSize, Node foNode) throws TeamRepositoryException {
        String xpathLocation;

        ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);
        IExecutionWorkItemService ewiService = getService(IExecutionWorkItemService.class);
        
        // resolve testscripts and append them to XML
        FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
        fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");
        fsns.addNamespaceURI("ns4", "http://schema.ibm.com/vega/2008/");

		// Set the process area alias
		IProjectAliasService aliasService = getService(IProjectAliasService.class);
		// The project alias is stored on the base class before the aggregation calls that follow.
		super.setProjectAlias(aliasService.getProjectAreaAlias(uri.getProjectArea()));

        // Append all artifacts contained by reference
        // Testscripts
        xpathLocation = "//ns2:testscript";
        // Each reference kind is aggregated in turn, so scripts count against maxSize before work
        // items and requirements.
        aggregateXSLFO( tfArgs,  xpathLocation, fsns, counts, maxSize, foNode);
        // Workitems
        xpathLocation = "//ns2:workitem";
        aggregateXSLFO( tfArgs,  xpathLocation, fsns, counts, maxSize, foNode);
        // Requirements
        xpathLocation = "//ns2:requirement";
        aggregateXSLFO( tfArgs,  xpathLocation, fsns, counts, maxSize, foNode);
        
        // Append executions if they are available
		ITestCaseRestService.ParamsGetTestCases getParams = new ITestCaseRestService.ParamsGetTestCases();
		// These query parameters are used only when no detailed execution work items are found and
		// the test case must be looked up again.
		getParams.processArea = uri.getProjectArea().getItemId().getUuidValue();
		
		// Set the test case id
		if(uri.hasInternalId()) {
			getParams.id = uri.getInternalId();
		} else {
			getParams.externalId = uri.getId();
		}
		
        XPathFactory xpf = XPathFactory.newInstance();
        XPath xpath = xpf.newXPath();
        xpath.setNamespaceContext(fsns);
        NodeList detailedArtifacts = null;
        Node artfictNode = null;
        try {
            XPathExpression xpr = xpath
                    .compile("//xml:detailed/xml:executionworkitem/xml:identifier");
            detailedArtifacts = (NodeList) xpr.evaluate(tfArgs,
                    XPathConstants.NODESET);
            XPathExpression xpartifct = xpath
                    .compile("//ns2:testcase");
            artfictNode = (Node) xpartifct.evaluate(tfArgs,
                    XPathConstants.NODE);
            
        } catch (XPathExpressionException e) {
            getLog().error("XPath expression not well formed", e);
        }
        
        
        // The container is created in the ns2 namespace so that the append-point query
        // //ns2:executionworkitems used below matches it.
        Node ewiNode = artfictNode.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "executionworkitems");
        artfictNode.appendChild(ewiNode);

        // A single contentVehicle element is created once and reused for every adjunct call in
        // this method.
        final Node foChild = foNode.getOwnerDocument().createElement(
                "contentVehicle");
        String appendPointQuery = "//ns2:executionworkitems";
        // Each detailed execution work item identifier is appended in full with the COMPOSITE
        // view.
        for (int i = 0; i < detailedArtifacts.getLength(); ++i) {
            Node node1 = detailedArtifacts.item(i);
            String externalId = node1.getTextContent();
            appendAdjunctXML(tfArgs, externalId, appendPointQuery, counts,
                    maxSize, fsns, "COMPOSITE", foChild);
        }
        // append summary type exeutionworkitems
        if(detailedArtifacts.getLength() == 0) {
			// The first versioned test case returned by the lookup is used to find its execution
			// work items.
			IVersionedTestCase[] testcases = testCaseRestService.getTestCasesAsVersionable(getParams);
			IExecutionWorkItem[] ewis = ewiService.findAllExecutionWorkitemsByTestCase(testcases[0], false, uri.getProjectArea());
			for(int i = 0; i < ewis.length; i++) {
				String viewType;
				// For three work items the views are COMPOSITE_SUMMARY, SUMMARY and SUMMARY.
				if(i == 0) 
					viewType = "COMPOSITE_SUMMARY"; // append one execution method from the object rather than only the summary object
				else
					viewType = "SUMMARY";
				
				String externalID;
				// A null or empty external id falls back to the URN form, so id 42 becomes
				// "executionworkitem/urn:com.ibm.rqm:executionworkitem:42".
				if(ewis[i].getExternalId() == null || ewis[i].getExternalId().length() == 0)
					externalID = "executionworkitem/" + "urn:com.ibm.rqm:executionworkitem:" + ewis[i].getId();
				else
					externalID = "executionworkitem/" + ewis[i].getExternalId();
				
				appendAdjunctXML(tfArgs, externalID, appendPointQuery, counts, maxSize, fsns, viewType, foChild);
				
			}
			
		}
        
		
        // Get Attachments on test case and append them to XML
		try {
			IAttachmentWithArtifactRestService attachmentRestService = getService(IAttachmentWithArtifactRestService.class);
			IAttachmentWithArtifactRestService.ParamsGetAttachment params = new IAttachmentWithArtifactRestService.ParamsGetAttachment();
			params.artifactType = testCase.getItemType().getName();
			params.artifactUUID = testCase.getItemId().getUuidValue();
			// Attachments are looked up by the test case's item type name and UUID, and each one
			// is appended under the first ns2:testcase match.
			IAttachment[] attachmentArray = attachmentRestService.getAttachmentsWithArtifact(params);
			XPathExpression attachmentQuery = xpath
					.compile("//ns2:testcase");
			Node attachmentPoint = (Node) attachmentQuery.evaluate(tfArgs,
					XPathConstants.NODE);

			for (int i = 0; i < attachmentArray.length; ++i) {
				Node attachment = attachmentPoint.getOwnerDocument()
				.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "attachment");
				Node attachmentName = attachment.getOwnerDocument().createElement("name");
				attachmentName.setTextContent(attachmentArray[i].getName());
				
				// add attachment size to XML
				Node attachmentSize = attachment.getOwnerDocument().createElement("size");
				Long sizeValue = attachmentArray[i].getContent().getRawLength();
				String size = Long.toString(sizeValue);
				// Sizes under 1024 print as bytes and larger ones as whole kilobytes by integer
				// division. For example, 512 gives "512 Bytes" and 5000 gives "4 Kb", while a
				// negative size keeps the bare number.
				if(sizeValue < 1024 && sizeValue >= 0) {
					size = Long.toString(sizeValue);
					size = size + " Bytes";
				} else if(sizeValue >= 0) {
					sizeValue = sizeValue/1024;
					size = Long.toString(sizeValue);
					size = size + " Kb";
				}
				
				attachmentSize.setTextContent(size);
				
				// add attachment id
				Node attachmentId = attachment.getOwnerDocument().createElement("id");
				attachmentId.setTextContent(Integer.toString(attachmentArray[i].getId()));
				// Children are appended in the order id, size, name, which fixes their order in
				// the XML.
				attachment.appendChild(attachmentId);
				attachment.appendChild(attachmentSize);
				
				attachment.appendChild(attachmentName);
				attachmentPoint.appendChild(attachment);							
			}
			
			// Sections and approval comments share this try block, so an XPath or repository
			// failure in them is logged rather than thrown.
			resolveSections(tfArgs, xpath, testCase);
			
			resolveApprovalComments( tfArgs, xpath, uri, testCase, counts );

		} catch (XPathExpressionException e) {
			getLog().error("XPath expression not well formed", e);
		} catch (TeamRepositoryException e) {
			getLog().error("Etrror trying to resolve attachments ", e);
		}


    }
	
	/**
	 * Adds one ns2 section element per ISection, with id and name attributes, under the first
	 * ns2:testcase in tfArgs, keeping the list's iteration order.
	 */
	private void resolveSections(Node tfArgs, XPath xpath, ITestCase testCase) {
		try {
		XPathExpression tpRoot = xpath
		.compile("//ns2:testcase");
		Node testcaseXML = (Node) tpRoot.evaluate(tfArgs,
		XPathConstants.NODE);
		List<ISection> sections = testCase.getSections();
		Iterator<ISection> i = sections.iterator();
		while(i.hasNext()) {
		ISection section = i.next();
		Node sectionNode = testcaseXML.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "section");
		Element e = (Element) sectionNode;
		e.setAttribute("id",section.getId().toString());
		e.setAttribute("name", section.getName());
		testcaseXML.appendChild(sectionNode);
		}
		} catch (XPathExpressionException e) {
		e.printStackTrace();
		}
	}

	/**
	 * Fetches the category types for the given item type name in the URI's project area through
	 * the category type REST service.
	 */
	private ICategoryType[] getCategoryTypes(IIntegrationServiceURI uri, String itemType) throws TeamRepositoryException {
		ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
		params.processAreaUUID = uri.getProjectArea().getItemId().getUuidValue();
		params.itemType = itemType;
		ICategoryTypeRestService categoryRestService = getService(ICategoryTypeRestService.class);
		ICategoryType[] categoryTypes = categoryRestService.getCategoryTypes(params);
		
		return categoryTypes;
	}

}
