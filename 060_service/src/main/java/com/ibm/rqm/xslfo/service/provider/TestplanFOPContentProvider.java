/*
 * Builds the XSL-FO print fragment for a test plan. getPrintContent counts the plan against
 * maxSize, loads the versioned plan and then its underlying plan from the repository, and either
 * renders the plan's history feed with history.xsl or marshals the plan into tfArgs and renders it
 * with Testplan.xsl. For a full, non-summary print, formatXML first renders linked test cases,
 * configurations, team areas, requirements and work items through aggregateXSLFO. It then enriches
 * the marshalled testplan element with sections, attachments, objectives, approval comments and
 * test schedules. Category type names and date formatting are applied to tfArgs last, just before
 * the transform.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.rest.IAttachmentWithArtifactRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.xml.bind.Objective;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.rqm.xslfo.service.FOPIntegrationServiceURI;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.rqm.xslfo.service.IFOPDataUtility;
import com.ibm.rqm.xslfo.service.util.PrintUtils;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.awt.print.PrinterException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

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

public class TestplanFOPContentProvider extends AbstractFOPContentProvider<Testplan>
{

        /**
         * Stylesheet for the normal rendering; history prints use history.xsl instead.
         */
        private final String XSL_FILE = "Testplan.xsl";

        /**
         * Returns the FO node for one test plan, or null once the shared counter in
         * artifactCount[0] passes maxSize. The counter is incremented before the check, so with
         * maxSize 3 the fourth call that shares the array returns null. The same array is passed
         * on to formatXML and aggregateXSLFO, so linked artifacts rendered there are counted
         * against the same limit.
         */
        @Override
        public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs, int maxSize, int[] artifactCount,
            ArrayList<String> recursionTrace) throws Exception {

            // Break the infinite recursion
            if ((++artifactCount[0]) > maxSize) {
                return null;
            }

            // Set the summary and recursive flags, history format current
            // count,maxSize inside clients
            setUtilityVars(tfArgs, artifactCount, recursionTrace);

            // The URI resolves to a handle of the versioned plan. Fetching it with COMPLETE, then
            // fetching its getTestPlan() handle, gives the full ITestPlan whose sections,
            // objectives, attachments and item type are read later.
            IJAXBHelper<Testplan> helper = getHandler(uri.getResourceType(), "GET");
            IItemHandle itemHandle = helper.getItem(uri);
            IVersionedTestPlan vtestPlan = (IVersionedTestPlan) (getService(IRepositoryItemService.class))
            .fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
            ITestPlan testplan = (ITestPlan) (getService(IRepositoryItemService.class))
            .fetchItem(vtestPlan.getTestPlan(), IRepositoryItemService.COMPLETE);

            // History content
            if (isHistoryPrint()) {
                // The history feed is built from the underlying plan, not the versioned item. Its
                // root is imported into tfArgs' document below because DOM does not allow a node
                // owned by another Document to be appended directly.
                Document feed = getHistoryFeed(testplan);
                // Get the children inside the feed
                Node historyXML = tfArgs.getOwnerDocument().importNode(feed.getFirstChild(), true);

                // Format dates before they are added to Appinfo as part of
                // historyExt
                formatDate(historyXML);
                // Add history entries as a child to appinfo
                tfArgs.appendChild(historyXML);

                // The history branch returns early, so history prints get no artifact XML,
                // category types or linked content.
                Node fo = getFOContent(contentNode, tfArgs, "history.xsl");
                return fo;
            }

            // The JAXB form comes from the URI, separately from the repository items fetched
            // above; formatXML receives both.
            Testplan script = (Testplan) PrintUtils.getJaxbObject(uri);

            // Both branches append the marshalled plan to tfArgs; only a full print goes on to
            // aggregate linked artifacts and enrich the XML.
            if (!isSummary()) {
                tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));
                formatXML(tfArgs, uri, artifactCount, maxSize, contentNode, testplan, script);
            }
            else {
                tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));
            }

            // Category types are looked up by the plan's item type name within the URI's project
            // area. An empty result adds nothing.
            ICategoryType[] categoryTypes = getCategoryTypes(uri, testplan.getItemType().getName());
            for (int i = 0; i < categoryTypes.length; i++) {
                // Each type name becomes an unqualified categoryType child of tfArgs, placed after
                // the artifact XML.
                Node categoryTypeNode = tfArgs.getOwnerDocument().createElement("categoryType");
                categoryTypeNode.setTextContent(categoryTypes[i].getName());
                tfArgs.appendChild(categoryTypeNode);
            }

            // Format dates
            formatDate(tfArgs);
            // Date formatting runs after every append above, so it also reaches nodes added by
            // formatXML. The combined tfArgs is then transformed with Testplan.xsl.
            Node fo = getFOContent(contentNode, tfArgs, XSL_FILE);

            // return the fragment
            return fo;
        }

        /**
         * Format dates
         */
        private void formatDate(Node tfArgs) {
            // This namespace context binds only the prefixes used by the date XPaths below. ns4 is
            // bound to a different URI here than in formatXML, so each context's prefixes are
            // local to it.
            FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
            fsns.addNamespaceURI("ns4", "http://galbenia.net/xmlns/alm/v0.1/");
            fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");
            fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");

            // History prints format only Atom updated stamps, in long form. Summary prints format
            // only ns4:updated, in short form. Full prints format updated in long form, generic
            // date elements in short form, and the planned and actual start and end dates plus
            // ns2:date in medium form.
            if (isSummary() || isHistoryPrint()) {
                if (isHistoryPrint())
                    formatDate(tfArgs, "//atom:updated", fsns, DateFormat.LONG);
                else
                    formatDate(tfArgs, "//ns4:updated", fsns, DateFormat.SHORT);
            }
            else {
                formatDate(tfArgs, "//ns4:updated", fsns, DateFormat.LONG);
                formatDate(tfArgs, "//date", fsns, DateFormat.SHORT);
                formatDate(tfArgs, "//plannedStartDate", fsns, DateFormat.MEDIUM, true);
                formatDate(tfArgs, "//plannedEndDate", fsns, DateFormat.MEDIUM, true);
                formatDate(tfArgs, "//actualStartDate", fsns, DateFormat.MEDIUM, true);
                formatDate(tfArgs, "//actualEndDate", fsns, DateFormat.MEDIUM, true);
                formatDate(tfArgs, "//ns2:date", fsns, DateFormat.MEDIUM, true);
            }
        }

        /**
         * Runs only for full prints, after the plan XML has been appended to tfArgs. Each
         * aggregateXSLFO call handles one kind of linked element found in tfArgs, in the order
         * written, sharing artifactCount and maxSize. resolveSections, resolveAttachements and
         * resolveObjectives catch and log any exception. A failure in one of them therefore leaves
         * the plan XML partly enriched rather than aborting the print.
         */
        private void formatXML(Node tfArgs, IIntegrationServiceURI uri, int[] artifactCount, int maxSize, Node foNode, ITestPlan testplan, Testplan script){
            IProjectAliasService projectAliasService = getService(IProjectAliasService.class);
            String xpathLocation = "//tpCustom:*[@extensionDisplayName]";
            // Declare a namespace context for the XPath queries.
            FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
            // ns2 is the prefix every query in this method and in the resolve helpers relies on,
            // because they all share this context.
            fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");
            fsns.addNamespaceURI("ns4", "http://schema.ibm.com/vega/2008/");
            fsns.addNamespaceURI("ext", IntegrationFrameworkConstants.ALM_QM_EXTENSION_NAMESPACE);

            xpathLocation = "//ns2:testcase";
            aggregateXSLFO(tfArgs, xpathLocation, fsns, artifactCount, maxSize, foNode);
            xpathLocation = "//ns2:configuration";
            aggregateXSLFO(tfArgs, xpathLocation, fsns, artifactCount, maxSize, foNode);
            xpathLocation = "//ns2:teamarea";
            aggregateXSLFO(tfArgs, xpathLocation, fsns, artifactCount, maxSize, foNode);
            xpathLocation = "//ns2:requirement";
            aggregateXSLFO(tfArgs, xpathLocation, fsns, artifactCount, maxSize, foNode);
            xpathLocation = "//ns2:workitem";
            aggregateXSLFO(tfArgs, xpathLocation, fsns, artifactCount, maxSize, foNode);

            // A single XPath object carrying the same namespace context is handed to each resolve
            // step below.
            XPathFactory xpf = XmlFactory.getXPathFactory();
            XPath xpath = xpf.newXPath();
            xpath.setNamespaceContext(fsns);

            // Sections are appended to the testplan element before attachments and test schedules,
            // so they come first in document order.
            resolveSections(tfArgs, xpath, testplan);
            resolveAttachements(tfArgs, xpath, testplan);
            resolveObjectives(tfArgs, xpath, artifactCount, uri, projectAliasService, maxSize, testplan, script);
            resolveApprovalComments(tfArgs, xpath, uri, testplan, artifactCount);
            appendTestSchedules(tfArgs, xpath, uri, testplan);
        }

        /**
         * Resolve the sections artifact and convert Grid Json xml to xhtml table
         */
        private void resolveSections(Node tfArgs, XPath xpath, ITestPlan itemHandle){
            // Appends one section element per repository section, carrying its id and name, to the
            // first ns2:testplan element. For a section whose type property is GRID, the child
            // element named after the section id holds JSON text, which is replaced by the XHTML
            // table from createXhtmlFromGrid. A GRID section with no matching element is left as
            // it is.
            try {
                XPathExpression tpRoot = xpath.compile("//ns2:testplan");
                Element testplanXML = (Element) tpRoot.evaluate(tfArgs, XPathConstants.NODE);
                List<ISection> sections = itemHandle.getSections();
                for (ISection section : sections) {
                    // Section elements are created in the namespace that ns2 is bound to, so ns2
                    // queries and the stylesheet match them.
                    Node sectionNode = testplanXML.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "section");
                    Element e = (Element) sectionNode;
                    String sectionId = section.getId();
                    e.setAttribute("id", sectionId);
                    e.setAttribute("name", section.getName());
                    testplanXML.appendChild(sectionNode);

                    // Resolve Grid section
                    if(testProperty(section, "type", "GRID")){
                        // The lookup is relative to the testplan element and uses the section id
                        // as the local name, so a section with id s1 is found as ns2:s1.
                        XPathExpression findSection = xpath.compile("ns2:" + sectionId);
                        Element sectionXML = (Element) findSection.evaluate(testplanXML, XPathConstants.NODE);
                        if(sectionXML != null){
                            String jsonGrid = sectionXML.getTextContent();
                            Element xhtmlGrid = createXhtmlFromGrid(jsonGrid, tfArgs.getOwnerDocument());
                            // Setting null text content removes all existing children, so only the
                            // generated table remains inside the element.
                            sectionXML.setTextContent(null);
                            sectionXML.appendChild(xhtmlGrid);
                        }
                    }
                }
            }
            catch (Exception e) {
                // Any failure is logged and stops the remaining sections, including a missing
                // testplan element, which makes the cast node null. Sections already appended stay
                // in the XML.
                getLog().error("Error resolving sections for Test Plan FOP Content", e);
            }
        }

        /**
         * Append test schedules to test plan XML
         */
        private void appendTestSchedules(Node tfArgs, XPath xpath, IIntegrationServiceURI uri, ITestPlan itemHandle) {
            // The utility is looked up by service name; aggregateData writes the TEST_SCHEDULES
            // data into the temporary contentVehicle element.
            IFOPDataUtility fopDataUtility = getFOPDataUtilityService("com.ibm.rqm.xslfo.service.ProcessFOPUtility");

            try {
                XPathExpression approvalQuery = xpath.compile("//ns2:testplan");
                Node testplanXML = (Node) approvalQuery.evaluate(tfArgs, XPathConstants.NODE);
                Node contentVehicle = testplanXML.getOwnerDocument().createElement("contentVehicle");
                fopDataUtility.aggregateData("TEST_SCHEDULES", itemHandle, uri, contentVehicle);

                // Only the first child of contentVehicle is moved onto the testplan element; the
                // vehicle itself is never attached.
                testplanXML.appendChild(contentVehicle.getFirstChild());
            }
            catch (XPathExpressionException e) {
                getLog().error("Check for proper usage of javax.xml.xpath API", e);
            }
        }

        /**
         * Pairs each objective status of the plan, by position, with the ns2:objectiveStatus node
         * at the same index. That status node's objective reference is replaced with the full
         * objective: the reference's href is parsed into an integration service URI, the objective
         * is fetched and marshalled, and the status comment is added. All objectives share one
         * try, so the first failure is logged by exception type and the remaining objectives stay
         * unresolved.
         */
        private void resolveObjectives(Node tfArgs, XPath xpath, int[] counts, IIntegrationServiceURI uri, IProjectAliasService projectAliasService, int maxSize, ITestPlan itemHandle, Testplan script) {
            try {
                XPathExpression objectiveStatusQuery = xpath.compile("//ns2:objectiveStatus");
                IRepositoryItemService itemService = getService(IRepositoryItemService.class);
                NodeList objectiveStatusNodes = (NodeList) objectiveStatusQuery.evaluate(tfArgs, XPathConstants.NODESET);
                int i = 0;
                for (IObjectiveStatus objStatus : itemHandle.getObjectives()) {
                    Node objectiveStatus = objectiveStatusNodes.item(i);
                    XPathExpression objectiveQuery = xpath.compile("//ns2:objective");
                    NodeList objectiveNodes = (NodeList) objectiveQuery.evaluate(objectiveStatus, XPathConstants.NODESET);
                    Node objective = objectiveNodes.item(i);
                    String objectiveHref = objective.getAttributes().getNamedItem("href").getTextContent();
                    FOPIntegrationServiceURI parser = new FOPIntegrationServiceURI(projectAliasService, itemService);
                    parser.setRequestURL(objectiveHref);
                    // Only the part of the href after the integration service interface name goes
                    // to parse; the full href is kept as the request URL.
                    parser.parse(extractIntegrationServiceIdentifier(objectiveHref));
                    IJAXBHelper<Objective> helper = getObjectiveHandler(parser.getResourceType(), "GET");
                    Objective jaxbObjective = helper.marshal(parser);
                    Node objectDetails = marshalObjective(jaxbObjective, tfArgs.getOwnerDocument()).getFirstChild();
                    // A null comment adds no element; any non-null comment, even an empty one,
                    // adds a comment element.
                    if(objStatus.getComment() != null){
                        Node objectiveComment = objectDetails.getOwnerDocument().createElement("comment");
                        objectiveComment.setTextContent(objStatus.getComment());
                        objectDetails.appendChild(objectiveComment);
                    }
                    // replaceChild puts the marshalled objective at the position of the reference
                    // node under the status node.
                    objectiveStatus.replaceChild(objectDetails, objective);
                    i++;
                }
            }
            catch (XPathException e) {
                getLog().error("XPath expression didn't compile, check for proper API usage", e);
            }
            catch (IntegrationServiceURIException e) {
                getLog().error("Problem parsing URL, check the URL for objectives in testplan xml", e);
            }
            catch (ParserConfigurationException e) {
                getLog().error("URI Parser not configured properly", e);
            }
            catch (Exception e) {
                getLog().error("Problem aggregating objective xslfo to testplan", e);
            }
        }

        /**
         * Returns everything after the first occurrence of the interface name. An href ending in
         * IIntegrationService/resources/x gives /resources/x. An href that lacks the name throws
         * IntegrationServiceURIException, which resolveObjectives logs.
         */
        private static final String extractIntegrationServiceIdentifier(String href) throws IntegrationServiceURIException {
            int index = href.indexOf("com.ibm.rqm.integration.service.IIntegrationService");
            if (index == -1) {
                throw new IntegrationServiceURIException("Expected 'com.ibm.rqm.integration.service.IIntegrationService' in the URL for this objective but it was not found in " + href);
            }
            return href.substring(index + "com.ibm.rqm.integration.service.IIntegrationService".length());
        }

        /**
         * Fetches the plan's attachments by item type name and UUID and appends one attachment
         * element per attachment under the testplan element. Each has unqualified id, name, size
         * and download-link children. Each attachment is built inside its own try, so one failure
         * is logged with that attachment's id and the rest are still added. A failure before the
         * loop skips all attachments.
         */
        private void resolveAttachements(Node tfArgs, XPath xpath, IItemHandle handle) {
            try {
                IAttachmentWithArtifactRestService attachmentRestService = getService(IAttachmentWithArtifactRestService.class);
                IAttachmentWithArtifactRestService.ParamsGetAttachment params = new IAttachmentWithArtifactRestService.ParamsGetAttachment();
                params.artifactType = handle.getItemType().getName();
                params.artifactUUID = handle.getItemId().getUuidValue();
                IAttachment[] attachmentArray = attachmentRestService.getAttachmentsWithArtifact(params);

                XPathExpression attachmentPointExpression = xpath.compile("//ns2:testplan");
                Node attachmentPoint = (Node) attachmentPointExpression.evaluate(tfArgs, XPathConstants.NODE);

                for(IAttachment attachment : attachmentArray){
                    try {
                        // <attachment>
                        Node attachmentNode = attachmentPoint.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "attachment");

                        // --> <id>
                        Node attachmentId = attachmentNode.getOwnerDocument().createElement("id");
                        attachmentId.setTextContent(Integer.toString(attachment.getId()));
                        attachmentNode.appendChild(attachmentId);

                        // --> <name>
                        Node nameNode = attachmentNode.getOwnerDocument().createElement("name");
                        nameNode.setTextContent(attachment.getName());
                        attachmentNode.appendChild(nameNode);

                        // --> <size>
                        Node sizeNode = attachmentNode.getOwnerDocument().createElement("size");
                        // The displayed size is derived from the raw byte length by
                        // computeAttachmentSize.
                        sizeNode.setTextContent(computeAttachmentSize(attachment.getContent().getRawLength()));
                        attachmentNode.appendChild(sizeNode);

                        // --> <download-link>
                        Node hrefNode = attachmentNode.getOwnerDocument().createElement("download-link");
                        // The link is the public repository URL, then the attachment REST service
                        // path, then the attachment's UUID. No separator is inserted before
                        // service, so the result depends on how the public URL ends.
                        hrefNode.setTextContent(getPublicRepositoryURL() + "service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService" + "/" + attachment.getItemId().getUuidValue());
                        attachmentNode.appendChild(hrefNode);

                        // Append the attachment node to the attachment point.
                        attachmentPoint.appendChild(attachmentNode);
                    }
                    catch (Exception e) {
                        getLog().error("An unexpected exception was thrown while trying to create an entry for the attachment with id=" + attachment.getId() , e);
                    }
                }
            }
            catch (Exception e) {
                getLog().error("An unexpected exception was thrown while trying to resolve attachments for this testplan.", e);
            }
        }

        /**
         * Lengths below 1024 are shown in bytes; larger lengths are shown as whole kilobytes
         * rounded down. For example, 1023 gives "1023 bytes" and 2560 gives "2 KB". A negative
         * length throws, and the per-attachment catch in resolveAttachements logs it.
         */
        private static final String computeAttachmentSize(long rawLength) throws PrinterException {
            if (rawLength < 0)
                throw new PrinterException("Length of this attachment is less than 0 bytes.  This shouldn't be possible.");

            if (rawLength < 1024)
                return Long.toString(rawLength) + " bytes";

            return Long.toString(rawLength/1024) + " KB";
        }

    /**
     * Queries the category type REST service for the item type within the URI's project area.
     * Exceptions are not caught here, so they propagate out of getPrintContent.
     */
    private ICategoryType[] getCategoryTypes(IIntegrationServiceURI uri, String itemType)
        throws TeamRepositoryException
    {
        // Obtain params from the uri
        ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
        params.processAreaUUID = uri.getProjectArea().getItemId().getUuidValue();
        params.itemType = itemType;
        // Get the Category Type service to filter the artifact
        ICategoryTypeRestService categoryRestService = getService(ICategoryTypeRestService.class);

        ICategoryType[] categoryTypes = categoryRestService.getCategoryTypes(params);

        return categoryTypes;
    }
}
