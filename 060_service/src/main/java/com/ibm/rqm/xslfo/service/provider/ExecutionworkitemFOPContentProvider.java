/*
 * Produces the XSL-FO fragment for an execution work item. The item and each of its execution
 * results count against the print limit. In history mode the item's history feed is rendered with
 * the history stylesheet. Otherwise the marshalled item is appended to tfArgs, its configuration
 * elements are passed to aggregateXSLFO, and a titles element is built. That element holds names
 * resolved through the REST lookup methods and the repository item service: configurations, the
 * current result and its state, the test phase, test case, test script and test plan. Updated
 * dates are then reformatted, long or short, and the result is rendered with the work item
 * stylesheet.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rational.test.lm.catalog.common.ISavedConfigurationRestService;
import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.VersionedExecutionScript;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.xml.bind.Executionworkitem;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ExecutionworkitemFOPContentProvider extends
        AbstractFOPContentProvider<Executionworkitem> {

    private final String XSL_FILE = "Executionworkitem.xsl";
    /**
     * Local names of the elements that formatXML creates in the Atom namespace inside the titles
     * block.
     */
    private final String TITLE = "title";
    private final String TITLES = "titles";

    private final String CONFIGURATIONS = "configurations";
    private final String CURRENTRESULTTITLE = "currentResultTitle";
    private final String CURRENTRESULTSTATE = "currentResultState";
    private final String CURRENTPHASETITLE = "testPhaseTitle";
    private final String TESTCASETITLE = "testCaseTitle";
    private final String TESTSCRIPTTITLE = "testScriptTitle";
    private final String TESTPLANTITLE = "testPlanTitle";

    @Override
    /**
     * @see IFOPContentProvider
     */
    public Node getPrintContent(IIntegrationServiceURI uri, Node foNode, Node tfArgs, int maxSize,
            int[] artifactCount, ArrayList<String> recursionTrace) throws Exception {

        // The shared counter is incremented first, so this item counts even when it is the one
        // that passes the limit; null tells the caller to stop the whole chain.
        if (++artifactCount[0] > maxSize) {
            // the limit is already up tell the parent to cancel the chain by
            // returning Null
            return null;
        } else {
            setUtilityVars(tfArgs, artifactCount, recursionTrace);

            // marshal jaxb object result
            IJAXBHelper<Executionworkitem> helper = getHandler(uri.getResourceType(),
                    "GET");

            // The bound object supplies the related hrefs and the execution result list used
            // below, and the handle supplies the history feed.
            Executionworkitem script = helper.marshal(uri);
            IItemHandle itemHandle = helper.getItem(uri);

            // count the execution results against the limit
            artifactCount[0] += script.getExecutionresult().size();
            // For example, a count of 3 after the increment plus 4 execution results gives 7; with
            // maxSize 6 that returns null, and the counter stays at 7 for the caller.
            if (artifactCount[0] > maxSize) {
                return null;
            }
            // Format history date
            if (isHistoryPrint()) {

                Document feed = this.getHistoryFeed(itemHandle);

                Node historyXML = tfArgs.getOwnerDocument()
                        .importNode(feed.getFirstChild(), true);

                // Only the imported feed copy is reformatted, so the long Atom date style applies
                // just to the history output.
                formatDate(historyXML);

                tfArgs.appendChild(historyXML);

                Node fo = getFOContent(foNode, tfArgs, "history.xsl");
                return fo;
            } else {
                // The item's XML must be in tfArgs before the next call, which runs a
                // configuration XPath over tfArgs.
                tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));

                formatXML(tfArgs, uri, artifactCount, maxSize, foNode, itemHandle, script);

                FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
                // Prefix for the updated-date expression below; the mapping is scoped to this
                // context object only.
                fsns.addNamespaceURI("ns3", "http://galbenia.net/xmlns/alm/v0.1/");

                formatXML(tfArgs, script, uri);
                // Format updated date

                if (!isSummary()) {
                    formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.LONG);
                } else {
                    formatDate(tfArgs, "//ns3:updated", fsns, DateFormat.SHORT);
                }

                Node fo = getFOContent(foNode, tfArgs, XSL_FILE);
                return fo;
            }
        }
    }

    /**
     * Binds the atom prefix and rewrites every atom:updated element under the given node in the
     * long style.
     */
    private void formatDate(Node tfArgs) {
        FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
        fsns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");

        // Format history date
        formatDate(tfArgs, "//atom:updated", fsns, DateFormat.LONG);
    }

    /**
     * Resolves each related href of the work item against uri, looks the resource up through the
     * matching get method, then fetches its state or item from the repository to read a display
     * name. The names are collected as Atom-namespace children of one titles element. Related
     * items whose lookup returns null are left out, and unset hrefs are skipped.
     */
    private void formatXML(Node tfArgs, Executionworkitem script, IIntegrationServiceURI uri)
            throws TeamRepositoryException {
        // get repo service used
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);

        // get xml handles
        List<Executionworkitem.Configuration> configs = script.getConfiguration();
        Executionworkitem.Currentexecutionresult currentResult = script.getCurrentexecutionresult();
        Executionworkitem.Testcase testcase = script.getTestcase();
        Executionworkitem.Testphase testphase = script.getTestphase();
        Executionworkitem.Testscript testscript = script.getTestscript();
        Executionworkitem.Testplan testplan = script.getTestplan();

        // create node to append configuration, current result and status
        Node titleNode = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom",
                TITLES);

        // create node to append configuration title node with children for each
        // configuration, and append to titleNode
        Node configTitles = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom",
                CONFIGURATIONS);
        // Each configuration href is cut so it starts at the first occurrence of the word
        // configuration, then resolved relative to the current URI; for example,
        // a/b/configuration/42 becomes configuration/42.
        for (Executionworkitem.Configuration configuration : configs) {
            IIntegrationServiceURI configUri = uri.resolveHref(configuration.getHref().substring(
                    configuration.getHref().indexOf("configuration")));
            AssetConfigurationHandle configHandle = (AssetConfigurationHandle) getConfiguration(configUri);
            // A configuration with no saved handle adds no title, but the configurations element
            // is still appended, possibly empty.
            if (configHandle != null) {
                AssetConfiguration configImpl = (AssetConfiguration) repoService.fetchItem(
                        configHandle, null);
                Node configTitle = tfArgs.getOwnerDocument().createElementNS(
                        "http://www.w3.org/2005/Atom", TITLE);
                configTitle.setTextContent(configImpl.getName());
                configTitles.appendChild(configTitle);
            }
        }
        titleNode.appendChild(configTitles);

        // get current result title
        if (currentResult != null && currentResult.getHref() != null) {
            IIntegrationServiceURI currentResultURI = uri.resolveHref(currentResult.getHref()
                    .substring(currentResult.getHref().indexOf("executionresult")));
            IExecutionResult executionResult = (IExecutionResult) getCurrentResult(currentResultURI);
            if (executionResult != null) {
                // fetchState loads the full result state, which carries the name and the state
                // handle used next.
                IExecutionResult currentExecutionResult = (IExecutionResult) repoService.fetchState(
                        executionResult, null);
                Node testCaseTitle = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom",
                        CURRENTRESULTTITLE);
                testCaseTitle.setTextContent(currentExecutionResult.getName());
                titleNode.appendChild(testCaseTitle);
                // adding current result state node
                IExecutionResultStateHandle currentExResStateHandle = currentExecutionResult.getState();
                // Without a state handle, only the result title is written and no state element is
                // added.
                if (currentExResStateHandle != null) {
                    IExecutionResultState currentExecutionResultState = (IExecutionResultState) repoService
                            .fetchItem(currentExResStateHandle, null);
                    Node currentExecResStateNode = tfArgs.getOwnerDocument().createElementNS(
                            "http://www.w3.org/2005/Atom", CURRENTRESULTSTATE);
                    // The state's id, not a display name, becomes the text of the state element.
                    currentExecResStateNode.setTextContent(currentExecutionResultState.getId());
                    titleNode.appendChild(currentExecResStateNode);
                }
            }
        }

        // get test phase title
        if (testphase != null && testphase.getHref() != null) {
            IIntegrationServiceURI testPhaseURI = uri.resolveHref(testphase.getHref().substring(
                    testphase.getHref().indexOf("testphase")));
            // getTestPhase returns the first matching phase itself, so no further repository fetch
            // is needed for its name.
            ITestPhase iTestPhase = getTestPhase(testPhaseURI);
            if (iTestPhase != null) {
                Node testPhaseTitle = tfArgs.getOwnerDocument().createElementNS(
                        "http://www.w3.org/2005/Atom", CURRENTPHASETITLE);
                testPhaseTitle.setTextContent(iTestPhase.getName());
                titleNode.appendChild(testPhaseTitle);
            }
        }

        // get test case title
        if (testcase != null && testcase.getHref() != null) {
            IIntegrationServiceURI tcaseURI = uri.resolveHref(testcase.getHref().substring(
                    testcase.getHref().indexOf("testcase")));
            // Like the phase, a test case the lookup returns null for is skipped.
            VersionedTestCase vTestCase = (VersionedTestCase) getTestCase(tcaseURI);
            if (vTestCase != null) {
                // The versioned wrapper only points at the test case, so its state is fetched to
                // read the current name.
                ITestCaseHandle testCaseHandle = vTestCase.getTestCase();
                ITestCase testCase = (ITestCase) repoService.fetchState(testCaseHandle, null);
                Node testCaseTitle = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom",
                        TESTCASETITLE);
                testCaseTitle.setTextContent(testCase.getName());
                titleNode.appendChild(testCaseTitle);
            }
        }

        // get test script title
        if (testscript != null && testscript.getHref() != null) {
            IIntegrationServiceURI tscriptURI = uri.resolveHref(testscript.getHref().substring(
                    testscript.getHref().indexOf("testscript")));
            VersionedExecutionScript vTestscript = (VersionedExecutionScript) getTestScript(tscriptURI);
            // The script handle is cast to the manual script type before its state is fetched for
            // the name.
            IManualExecutionScriptHandle scriptHandle = (IManualExecutionScriptHandle) vTestscript.getExecutionScript();
            IManualExecutionScript testScript = (IManualExecutionScript) repoService.fetchState(
                    scriptHandle, null);
            Node testscriptTitle = tfArgs.getOwnerDocument().createElementNS(
                    "http://www.w3.org/2005/Atom", TESTSCRIPTTITLE);
            testscriptTitle.setTextContent(testScript.getName());
            titleNode.appendChild(testscriptTitle);
        }

        // get test plan title
        if (testplan != null && testplan.getHref() != null) {
            IIntegrationServiceURI tplanURI = uri.resolveHref(testplan.getHref().substring(
                    testplan.getHref().indexOf("testplan")));
            VersionedTestPlan vTestPlan = (VersionedTestPlan) getTestPlan(tplanURI);
            // As with the test case, the plan's name comes from the fetched state behind the
            // versioned plan's handle.
            ITestPlanHandle testPlanHandle = vTestPlan.getTestPlan();
            ITestPlan testPlan = (ITestPlan) repoService.fetchState(testPlanHandle, null);
            Node testPlanTitle = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom",
                    TESTPLANTITLE);
            testPlanTitle.setTextContent(testPlan.getName());
            titleNode.appendChild(testPlanTitle);
        }

        // titles is appended once, after all its children are built, so tfArgs gains a single
        // titles element holding the names that resolved.
        tfArgs.appendChild(titleNode);

    }

    /**
     * Return a configuration of given URI.
     * 
     * @param iuri
     * @return Configuration associated to URI, or null if not found.
     * @throws TeamRepositoryException
     */
    public IItemHandle getConfiguration(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        getLog().trace(
                "ENTER: " + ExecutionworkitemFOPContentProvider.class + "getConfiguration" + iuri);

        // The lookup uses the URI's id as an external id within the URI's project area, with false
        // passed as the third argument.
        ISavedConfigurationRestService savedConfigurationRestService = getService(ISavedConfigurationRestService.class);
        AssetConfigurationHandle handle = savedConfigurationRestService.getByExternalId(
                iuri.getProjectArea(), iuri.getId(), false);

        getLog().trace(
                "ENTER: " + ExecutionworkitemFOPContentProvider.class + "getConfiguration" + iuri);
        return handle;
    }

    /**
     * Return a testScript of given URI.
     * 
     * @param iuri
     * @return TestScript associated to URI, or null if not found.
     * @throws TeamRepositoryException
     */
    public IItemHandle getTestScript(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        String externalId = iuri.getId();
        String iriPrefix = "urn:com.ibm.rqm:testscript:";

        IManualExecutionScriptRestService.ParamsGetExecutionScripts params = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
        params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();

        // Ids carrying the testscript URN prefix are queried by the internal id that follows it,
        // so prefix+17 sends id 17. Any other id is sent as an external id.
        if (externalId.startsWith(iriPrefix)) {
            params.id = externalId.substring(iriPrefix.length());
        } else {
            params.externalId = externalId;
        }

        // The query is scoped by project area UUID; only the first returned script is used, and
        // null comes back when none match.
        IManualExecutionScriptRestService service = getService(IManualExecutionScriptRestService.class);
        IVersionedExecutionScript[] scripts = service.getExecutionScripts(params);

        if (scripts != null && scripts.length > 0) {
            return scripts[0];
        }
        return null;
    }

    public IItemHandle getTestCase(IIntegrationServiceURI iuri) throws TeamRepositoryException {

        ITestCaseRestService.ParamsGetTestCases params = new ITestCaseRestService.ParamsGetTestCases();
        params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
        // The internal id is preferred when the URI carries one; otherwise the query uses the
        // external id, scoped to the process area UUID.
        if (iuri.hasInternalId()) {
            params.id = iuri.getInternalId();
        } else {
            params.externalId = iuri.getId();
        }
        IVersionedTestCase[] testcases = getService(ITestCaseRestService.class)
                .getTestCasesAsVersionable(params);
        // Returns the first versioned test case, or null when the result is null or empty.
        if (testcases != null && testcases.length > 0) {
            return testcases[0];
        }
        return null;
    }

    public IItemHandle getTestPlan(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        ITestPlanRestService.ParamsGetTestPlan params = new ITestPlanRestService.ParamsGetTestPlan();
        params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
        // Same selection rule as getTestCase: internal id first, else external id, then the first
        // versioned plan or null.
        if (iuri.hasInternalId()) {
            params.id = iuri.getInternalId();
        } else {
            params.externalId = iuri.getId();
        }
        IVersionedTestPlan[] testplans = getService(ITestPlanRestService.class)
                .getTestPlansAsVersionable(params);

        if (testplans != null && testplans.length > 0) {
            return testplans[0];
        }
        return null;
    }

    public IItemHandle getCurrentResult(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        String externalId = iuri.getId();
        String iriPrefix = "urn:com.ibm.rqm:executionresult:";

        IExecutionResultRestService.ParamsGetExecResult params = new IExecutionResultRestService.ParamsGetExecResult();
        params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();

        // The text after the execution result URN prefix is parsed as an int, so prefix+123
        // queries id 123. A non-numeric suffix makes Integer.parseInt throw NumberFormatException
        // out of this method.
        if (externalId.startsWith(iriPrefix)) {
            params.id = Integer.parseInt(externalId.substring(iriPrefix.length()));
        } else {
            params.externalId = externalId;
        }

        IExecutionResultRestService service = getService(IExecutionResultRestService.class);
        IExecutionResult[] executionResult = service.getExecutionResult(params);

        // Only the first matching execution result is returned; null when there is none.
        if (executionResult != null && executionResult.length > 0) {
            return executionResult[0];
        }
        return null;
    }

    public ITestPhase getTestPhase(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        ITestPhaseRestService.ParamsGetTestPhases params = new ITestPhaseRestService.ParamsGetTestPhases();
        String phaseIriPrefix = "urn:com.ibm.rqm:testphase:";
        params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
        String id = iuri.getId();

        // The id is taken as the text after the last colon, so prefix+8 gives 8. Because the
        // prefix ends in a colon, this equals the prefix-stripped text unless the suffix itself
        // contains a colon.
        if (id.startsWith(phaseIriPrefix)) {
            params.id = id.substring(id.lastIndexOf(":") + 1);
        } else {
            params.externalId = id;
        }

        ITestPhase[] testPhase = getService(ITestPhaseRestService.class)
                .getTestPhases(params);

        // Returns the first phase found in the process area, or null when none match.
        if (testPhase != null && testPhase.length > 0) {
            return testPhase[0];
        }
        return null;
    }

    /**
     * Binds the ns2 prefix to the qm namespace and calls aggregateXSLFO with the
     * //ns2:configuration expression over tfArgs. The shared artifact counter, the limit and
     * foNode are passed along with it.
     */
    private void formatXML(Node tfArgs, IIntegrationServiceURI uri, int[] artifactCount,
            int maxSize, Node foNode, IItemHandle itemHandle, Executionworkitem execResult) {

        String xpathLocation = "//ns2:configuration";
        FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
        fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");
        xpathLocation = "//ns2:configuration";

        aggregateXSLFO(tfArgs, xpathLocation, fsns, artifactCount, maxSize, foNode);

        XPathFactory xpf = XmlFactory.getXPathFactory();
        XPath xpath = xpf.newXPath();
        xpath.setNamespaceContext(fsns);

    }
}
