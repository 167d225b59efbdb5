/*
 * Builds the XSL-FO print content for one test suite, returning null once the shared artifact
 * limit is passed. formatXML appends a generatedId and an elementDetails block to tfArgs. That
 * block has one Atom-namespaced element per suite entry, filled in from the entry's execution work
 * item and, when present, its test case, chosen script and environment. The marshaled suite is
 * appended after these, its updated dates are reformatted, and the result is transformed with
 * Testsuite.xsl. Unlike the script provider, linked artifacts are not aggregated here, and the
 * element details are added in summary mode too.
 */
package com.ibm.rqm.execution.service.fop;

import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.service.fop.AbstractFOPContentProvider;
import com.ibm.rqm.integration.service.fop.FOPServiceNamespaceContext;
import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.xml.bind.Suiteelements;
import com.ibm.rqm.xml.bind.Testsuite;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;

public class TestsuiteFOPContentProvider extends AbstractFOPContentProvider<Testsuite> {

    private final String XSL_PATH = "com.ibm.rqm.execution.service";

    private final String XSL_FILE = "Testsuite.xsl";

    @Override
    public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs, int maxSize, int[] artifactCount, ArrayList<String> recursionTrace) throws Exception {
        // The counter is a shared one-element array and is incremented before the check; with
        // maxSize 2 the third artifact returns null.
        if (++artifactCount[0] > maxSize) {
            return null;
        }
        this.setUtilityVars(tfArgs, artifactCount, recursionTrace);

        // create JAXB Object
        IJAXBHelper<Testsuite> helper = getHandler(uri.getResourceType(), "GET");
        Testsuite suite = helper.marshal(uri);
        IItemHandle item = helper.getItem(uri);

        // Because this call comes first, the generatedId and elementDetails nodes sit before the
        // marshaled suite in tfArgs.
        formatXML(tfArgs, suite, uri, item);
        tfArgs.appendChild(marshalArtifact(suite, tfArgs.getOwnerDocument()));

        FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
        fsns.addNamespaceURI("ns4", "http://galbenia.net/xmlns/alm/v0.1/");
        // The match is on a substring, so any component type whose name contains SUMMARY gets
        // SHORT dates.
        if (this.getComponentType().contains("SUMMARY")){
            this.formatDate(tfArgs, "//ns4:updated", fsns, DateFormat.SHORT);
        } else {
            this.formatDate(tfArgs, "//ns4:updated", fsns, DateFormat.LONG);
        }

        Node fo = getFOContent(contentNode, tfArgs, XSL_PATH, XSL_FILE);

        return fo;

    }

    /**
     * Adds additional data to the node
     * @param tfArgs parent node
     * @param suite JAXB Object for the test suite
     * @throws TeamRepositoryException system exception while retrieving additional item information
     */
    @SuppressWarnings("deprecation")
    private void formatXML(Node tfArgs, Testsuite suite, IIntegrationServiceURI uri, IItemHandle item) throws TeamRepositoryException {
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IContentService service = getService(IContentService.class);

        List<Suiteelements.Suiteelement> suiteElements = suite.getSuiteelements().getSuiteelement();

        // This container collects one element node per suite entry and is appended to tfArgs only
        // after the loop. An empty entry list still yields an empty elementDetails.
        Node titleNode = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementDetails");


        // Generated Id
        IVersionedExecutionRecord vSuite = (IVersionedExecutionRecord) itemService.fetchItem(item, null);
        // The versioned record is turned into the suite record through the suite service; the
        // suite record's id, not the versioned item's, is written as generatedId.
        ITestExecutionSuite  tes = (ITestExecutionSuite) (getService(ITestExecutionSuiteService.class)).getExecutionRecord(vSuite);
        // Make sure sections are ready
        tes.getSections();

        Node genId = tfArgs.getOwnerDocument().createElement("generatedId");
        genId.setTextContent(Integer.toString(tes.getId()));
        tfArgs.appendChild(genId);

        for (Iterator iterator = suiteElements.iterator(); iterator.hasNext();) {
            Suiteelements.Suiteelement element = (Suiteelements.Suiteelement) iterator.next();
            Node elementNode = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "element");

            // A suite entry holds only the work item's id, so a handle is built from it and the
            // item fetched to read names and links.
            IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle)IExecutionWorkItem.ITEM_TYPE.createItemHandle(UUID.valueOf(element.getExecutionworkitem().getId()), null);
            IExecutionWorkItem ewi = (IExecutionWorkItem)repoService.fetchItem(ewiHandle, null);

            Node tcTe = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementTe");
            tcTe.setTextContent(ewi.getName());
            elementNode.appendChild(tcTe);

            IVersionedTestCaseHandle versionedTestcaseHandle = ewi.getTestCase();
            IVersionedTestCase versionedTestcase = null;
            // Test case fields are written only when the work item has a test case. When it has
            // none, versionedTestcase stays null, which also turns off the third script fallback
            // below.
            if (versionedTestcaseHandle != null){
                versionedTestcase = (IVersionedTestCase)itemService.fetchItem(versionedTestcaseHandle, null);
                ITestCaseHandle testcaseHandle = versionedTestcase.getTestCase();
                ITestCase testcase = (ITestCase)itemService.fetchItem(testcaseHandle, null);

                Node tcId = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementId");
                tcId.setTextContent(Integer.toString(testcase.getId()));
                elementNode.appendChild(tcId);

                Node tcName = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementName");
                // For a test case with id 12 named Login, the text is "12: Login".
                tcName.setTextContent(testcase.getId() + ": " + testcase.getName());
                elementNode.appendChild(tcName);


                Node tcMod = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementMod");
                // This is the work item's modified time, not the test case's. It is written with
                // toString and lies outside the ns4:updated search, so formatDate does not
                // reformat it.
                tcMod.setTextContent(ewi.getModified().toString());
                elementNode.appendChild(tcMod);

                Node tcState = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementState");
                tcState.setTextContent(testcase.getState());
                elementNode.appendChild(tcState);
            }

            IVersionedExecutionScriptHandle testscriptHandle = null;
            // The script is chosen in order. First comes an explicit script id on the suite entry,
            // then the work item's default script, then the test case's first script. If none
            // applies, no script fields are written.
            if (element.getTestscript() != null && element.getTestscript().getId() != null){
                testscriptHandle = (IVersionedExecutionScriptHandle)IVersionedExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(element.getTestscript().getId()), null);
            } else if (ewi.getVDefaultScript() != null){
                testscriptHandle = ewi.getVDefaultScript();
            } else if (versionedTestcase != null && versionedTestcase.getVScripts().size() > 0){
                testscriptHandle = versionedTestcase.getVScripts().get(0);
            }

            if (testscriptHandle != null){
                IVersionedExecutionScript vTestScript = (IVersionedExecutionScript)itemService.fetchItem(testscriptHandle, null);
                // The execution script is resolved from the versioned script through the manual
                // execution script service; its id and name fill the two script nodes.
                IExecutionScript script = (getService(IManualExecutionScriptService.class).getExecutionScript(vTestScript));

                Node tcTsId = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementTsId");
                tcTsId.setTextContent(Integer.toString(script.getId()));
                elementNode.appendChild(tcTsId);

                Node tcTsName = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementTsName");
                tcTsName.setTextContent(script.getName());
                elementNode.appendChild(tcTsName);
            }


            IExecutionEnvironmentHandle environmentHandle = ewi.getEnvironment();

            // The environment is optional; without one the element has no elementTc child.
            if (environmentHandle != null){

                IExecutionEnvironment environment = (IExecutionEnvironment)itemService.fetchItem(environmentHandle, null);

                Node tcTc = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "elementTc");
                tcTc.setTextContent(environment.toString());
                elementNode.appendChild(tcTc);
            }

            // Every entry adds an element node, even when it holds only elementTe.
            titleNode.appendChild(elementNode);
        }
        tfArgs.appendChild(titleNode);
    }

}
