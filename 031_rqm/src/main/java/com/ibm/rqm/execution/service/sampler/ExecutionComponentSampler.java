/*
 * Fills a project area with sample execution data. generateSampleData first parses a bundled XML
 * file into lists of test machines and test suites. It then loads the project area's asset
 * configurations. Last, it walks every test plan's test cases, creating an execution record per
 * case, sometimes five execution results, and one suite execution record per suite name that
 * matched a case. The instance fields carry state between these steps: id counters, the parsed
 * lists, and a map from record id to the configuration chosen for it. So the call order in
 * generateSampleData matters.
 */
package com.ibm.rqm.execution.service.sampler;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.query.BaseAssetConfigurationQueryModel;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService.DefaultExecutionState;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElementHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.internal.registry.ArtifactStateTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionFrequencyTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.sampler.AbstractQMComponentSampler;
import com.ibm.rqm.planning.service.sampler.IComponentSampler;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The project area, services, logger, RANDOM and the
 * getRandom/getRandomEntry/getRandomContributor/saveItem helpers used below are not declared in
 * this class; they come from the sampler base types.
 */
public class ExecutionComponentSampler extends AbstractQMComponentSampler implements IComponentSampler {

    /**
     * filename where our sample data is found
     */
    private static final String SAMPLE_FILE = "sampler-data-execution.xml"; //$NON-NLS-1$

    // XML Element names
    private static final String ELEMENT_MACHINE = "machine"; //$NON-NLS-1$

    /**
     * processNode compares element names exactly, so only machine and testsuite elements produce
     * objects; every other element is walked but ignored.
     */
    private static final String ELEMENT_TESTSUITE = "testsuite"; //$NON-NLS-1$

    // XML Attribute names
    private static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$

    /**
     * A suite's name serves two purposes: it is the substring searched for in test case names, and
     * it is the key grouping execution records per plan.
     */
    private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$

    private static final String ATTRIBUTE_DESCRIPTION = "description"; //$NON-NLS-1$

    /**
     * A list of lifecycle templates only used for convenience
     */
    private static ArtifactStateTypeRegistry ARTIFACT_STATES;

    /**
     * The default lifecycle state.
     */
    private static SimpleExtensionType DEFAULT_STATE;

    private static final String EXECUTION_ELEMENT_TYPE_PREFIX = "com.ibm.rqm.execution.common.elementtype"; //$NON-NLS-1$

    /**
     * A component sampler is in charge of configuring a project area of our QM test data model with sample data.
     * 
     * 
     * @param scale
     * @throws TeamRepositoryException
     */
    public void generateSampleData(int scale) throws TeamRepositoryException {
        // The begin and end markers bracket everything logged during the run, including the
        // created-item counts from loadSampleExecutionData.
        getLog().warn(">> BEGIN COMPONENT SAMPLER: " + this.getClass().getName()); //$NON-NLS-1$
        // initialize runs before any step that reads the project area or services.
        initialize();

        // Fills machines and testsuites, which loadSampleExecutionData needs for result machine
        // names and for grouping records into suites.
        loadSampleConfig();
        // Configurations must be loaded before createEWI runs; otherwise records get no
        // configuration or composed name, and result names fall back to ?noAssetConfig?.
        loadSampleAssetConfigurations(getProjectArea());
        loadSampleExecutionData();
        getLog().warn("<< END COMPONENT SAMPLER: " + this.getClass().getName()); //$NON-NLS-1$
    }

    /**
     * Counter for execution record ids, advanced by getNextId; its final value is also logged as
     * the number of records created.
     */
    private int testEwiId = 0;

    /**
     * Counter for execution result ids, advanced by getNextId once per result.
     */
    private int testErId = 0;

    /**
     * Counts results built by createExecutionResult, for the final log line only; it grows in step
     * with testErId.
     */
    private int testExecutionId = 0;

    /**
     * Number of suite records saved so far; createTestSuite receives this value plus one, so
     * suites are numbered 1, 2, 3 across all plans.
     */
    private int testSuiteId = 0;

    /**
     * Filled once by loadSampleAssetConfigurations, which skips its query when the list is already
     * non-empty.
     */
    private List<AssetConfiguration> configurations = new ArrayList<AssetConfiguration>();

    /**
     * Keyed by the execution record id from getNextId, so createExecutionResult can recover the
     * configuration createEWI picked for that record.
     */
    private HashMap<Integer, AssetConfiguration> localConfigMap = new HashMap<Integer, AssetConfiguration>();

    /**
     * Filled by processNode in document order; getRandomMachine picks from it.
     */
    private List<TestMachine> machines = new ArrayList<TestMachine>();

    /**
     * Filled by processNode in document order; that order decides which suite wins when several
     * suite names match one test case name.
     */
    private List<TestSuite> testsuites = new ArrayList<TestSuite>();

    static {
        // If the registry lookup throws, the stack trace is printed and both static fields stay
        // null; class loading itself still succeeds.
        try {
            ARTIFACT_STATES = ArtifactStateTypeRegistry.getInstance();

            DEFAULT_STATE = ARTIFACT_STATES.getTypeById("com.ibm.rqm.planning.common.new"); //$NON-NLS-1$
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * processNode sets only id, from the machine element's id attribute; that id becomes an
     * execution result's machine name.
     */
    private class TestMachine {

        public String id;

        public String ownerId;

        public String os;

        public String manufacturer;

        public int memory;

        public TestMachine(String anId) {
            id = anId;
        }
    }

    /**
     * Holds the name and description attributes of one testsuite element.
     */
    private class TestSuite {

        public String name;

        public String ownerId;

        public String description;

        public TestSuite(String name, String description) {

            this.name = name;
            this.description = description;
        }
    }

    /**
     * Parses the bundled sample file and walks its whole DOM. Any failure is rethrown as
     * TeamRepositoryException, so generateSampleData stops before creating asset configurations or
     * execution data.
     */
    private void loadSampleConfig() throws TeamRepositoryException {

        try {
            // Get the input stream to parse
            DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
            // Never resolve external entities
            docBuilder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader(""))); //$NON-NLS-1$
            // The file is looked up at the root of the execution service bundle; false means the
            // path is used literally, without $nl$-style argument substitution.
            InputStream is = FileLocator.openStream(Platform.getBundle("com.ibm.rqm.execution.service"), new Path( //$NON-NLS-1$
                    SAMPLE_FILE), false);

            Document doc = docBuilder.parse(is);

            // The walk starts at the document node with no parent object.
            followNode(doc, null);
        } catch (Exception e) {
            e.printStackTrace();
            throw new TeamRepositoryException(e);
        }

    }

    /**
     * Depth-first walk: each node is processed, then its first child with this node's object as
     * parent, then its next sibling with the shared parent. Recursion therefore deepens with every
     * sibling as well as every nesting level. For <samples><machine/><testsuite/></samples>, the
     * document and samples nodes yield null, and machine and testsuite yield a TestMachine and a
     * TestSuite.
     */
    private Object followNode(Node node, Object parent) throws TeamRepositoryException {

        Object item = processNode(node, parent);

        // Process any children - nested objects
        if (node.hasChildNodes()) {
            Node firstChild = node.getFirstChild();
            followNode(firstChild, item);
        }

        // Process any siblings
        Node nextNode = node.getNextSibling();
        if (nextNode != null) {

            // Siblings share the same parent
            followNode(nextNode, parent);
        }

        return item;
    }

    /**
     * Element nodes named machine or testsuite become a TestMachine or TestSuite that is added to
     * its list and returned; text, comment and other nodes return null.
     */
    private Object processNode(Node node, Object parent) throws TeamRepositoryException {

        if (Node.ELEMENT_NODE == node.getNodeType()) {
            String nodeName = node.getNodeName();

            //####FIXME we can create operations in separate methods one static to each different data type
            if (ELEMENT_MACHINE.equals(nodeName)) {

                TestMachine machine = new TestMachine(((Element) node).getAttribute(ATTRIBUTE_ID));

                if (!machines.contains(machine)) {
                    machines.add(machine);
                }

                return machine;
            } else if (ELEMENT_TESTSUITE.equals(nodeName)) {

                TestSuite testsuite = new TestSuite(((Element) node).getAttribute(ATTRIBUTE_NAME),
                        ((Element) node).getAttribute(ATTRIBUTE_DESCRIPTION));

                if (!testsuites.contains(testsuite)) {
                    testsuites.add(testsuite);
                }

                return testsuite;
            }
        }

        return null;
    }

    /**
     * For each plan, each test case is fetched completely and gets a new execution record. Some
     * records also get five execution results and a current result. The record is saved and then
     * filed under the first suite whose name occurs in the test case name. After a plan's cases
     * are done, one suite record is saved for each suite that collected any records. Any exception
     * is wrapped in TeamRepositoryException, which skips the count logging.
     */
    private void loadSampleExecutionData() throws TeamRepositoryException {

        try {
            IProjectAreaHandle projectArea = (IProjectAreaHandle) getProjectArea().getItemHandle();
            IVersionedTestPlan[] allPlans = getTestPlanService().findAllTestPlansAsVersionable(projectArea, false);

            for (IVersionedTestPlan vPlan : allPlans) {

                // A new map per plan, so the same suite name yields a separate suite record in
                // every plan that has matching test cases.
                Map<String, List<ITestcaseExecutionRecordHandle>> tersHandle = new HashMap<String, List<ITestcaseExecutionRecordHandle>>();

                for (IVersionedTestCaseHandle vTestCaseHandle : vPlan.getTestCases()) {
                    IVersionedTestCase vTestCase = (IVersionedTestCase) getItemService().fetchItem(vTestCaseHandle,
                            IRepositoryItemService.COMPLETE);
                    // The unversioned test case is fetched only for its name, used in suite
                    // matching below.
                    ITestCase testCase = (ITestCase) getItemService().fetchItem(vTestCase.getTestCase(),
                            IRepositoryItemService.COMPLETE);

                    ITestcaseExecutionRecord ter = createEWI(vTestCase, vPlan);

                    // Results are only created for test cases with at least one script and when
                    // RANDOM.nextInt(5) is at most 3; such records get five results.
                    if (vTestCase.getVScripts().size() > 0 && RANDOM.nextInt(5) <= 3) {
                        int count = 5;

                        // A single script is chosen per record and shared by all five of its
                        // results.
                        IVersionedExecutionScriptHandle scriptHandle = getRandomScript(vTestCase);

                        for (int resultIndex = 0; resultIndex < count; resultIndex++) {
                            IExecutionResult result = createExecutionResult(ter, scriptHandle,
                                    getRandomExecutionState());

                            saveItem(result);
                        }
                        IExecutionResultHandle[] resultHandles = getService(IExecutionResultService.class).findExecutionResultWithTestcaseExecutionRecord(
                                (ITestcaseExecutionRecordHandle) ter.getItemHandle(), false, projectArea);

                        // The last handle returned by the query becomes the record's current
                        // result. An empty array would throw here, and the whole run would then
                        // fail as a TeamRepositoryException.
                        ter.setCurrentResult(resultHandles[resultHandles.length - 1]);

                    }
                    // The record is saved only after its current result has been set.
                    getService(ITestSuiteExecutionRecordService.class).save(ter);

                    // The labelled break files each record under one suite only: the first in
                    // testsuites order whose name appears anywhere in the test case name. With
                    // suites Log then Login, a case named Login smoke goes to Log.
                    loop: for (TestSuite suite : testsuites) {
                        if (testCase.getName().indexOf(suite.name) > -1) {
                            List<ITestcaseExecutionRecordHandle> scopedTers = tersHandle.get(suite.name);
                            if (scopedTers == null) {
                                scopedTers = new ArrayList<ITestcaseExecutionRecordHandle>();
                                tersHandle.put(suite.name, scopedTers);
                            }
                            scopedTers.add(ter);
                            break loop;
                        }
                    }
                }

                // create Test Suites
                for (Iterator iterator = testsuites.iterator(); iterator.hasNext();) {
                    TestSuite testSuite = (TestSuite) iterator.next();
                    List<ITestcaseExecutionRecordHandle> ewiHandles = tersHandle.get(testSuite.name);
                    if (ewiHandles != null) {
                        // if any Ewi had defined for a testsuite, create it

                        ITestSuiteExecutionRecord tser = createTestSuite(ewiHandles, testSuite, (testSuiteId + 1));
                        // The counter advances only after a successful save, so the next suite
                        // receives the next index.
                        getService(ITestSuiteExecutionRecordService.class).save(tser);
                        testSuiteId++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new TeamRepositoryException(e);
        }
        // These counts are logged only when the whole loop finished without an exception.
        getLog().warn(testEwiId + " EWIs Created."); //$NON-NLS-1$
        getLog().warn(testExecutionId + " ExecutionResults Created."); //$NON-NLS-1$
        getLog().warn(testSuiteId + " TestSuites Created."); //$NON-NLS-1$

    }

    /**
     * Builds an unsaved execution record for one versioned test case in a plan. Its id comes from
     * the record counter. It gets a random phase, owner and originator, run-once frequency, and
     * the test case's weight, which createExecutionResult later turns into points. A configuration
     * and composed name are set only when configurations exist.
     */
    private ITestcaseExecutionRecord createEWI(IVersionedTestCase testCase, IVersionedTestPlan testPlan)
            throws TeamRepositoryException {

        ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) ITestcaseExecutionRecord.ITEM_TYPE.createItem();
        TestArtifactCommon.setCreationDate(ter);
        ter.setERecordType(ExecutionRecordType.EXECUTIONWORKITEM_LITERAL);
        ter.setId(getNextId(ITestcaseExecutionRecord.ITEM_TYPE));
        ter.setTestCase(testCase);
        ter.setTestPlan(testPlan);
        // getRandomPhase returns null when the plan has no phases, leaving the phase unset.
        ter.setPhase(getRandomPhase(testPlan));
        ter.setProjectArea((IProjectAreaHandle) getProjectArea().getItemHandle());
        ter.setFrequency(ExecutionFrequencyTypeRegistry.getInstance()
                .getTypeById("com.ibm.rqm.execution.common.frequency.once").getId()); //$NON-NLS-1$
        ter.setOriginator(getRandomContributor());
        ter.setOwner(getRandomContributor());

        // Name is TestCaseName_AssetConfigurationName

        ITestCase fetchedTestCase = (ITestCase) getItemService().fetchItem(testCase.getTestCase(), null);
        // Weight is copied so result points can be derived from the record alone.
        ter.setWeight(fetchedTestCase.getWeight());

        // Example: test case Install with configuration Win gives the name Install_Win, and the
        // record id maps to Win for naming its results.
        if (configurations.size() > 0) {
            AssetConfiguration config = getRandomEntry(configurations, "AssetConfiguration", new AssetConfiguration[0]); //$NON-NLS-1$
            ter.setConfiguration(config);
            StringBuffer buf = new StringBuffer(fetchedTestCase.getName());
            buf.append("_"); //$NON-NLS-1$
            buf.append(config.getName());
            ter.setName(buf.toString());
            localConfigMap.put(new Integer(ter.getId()), config);
        }

        return ter;
    }

    /**
     * Queries the project area's non-deleted asset configurations, retrying while the result is
     * empty. Each empty query decrements attempts and then sleeps two seconds. Ten empty queries
     * therefore cost ten sleeps, about twenty seconds, before the method gives up with an empty
     * list.
     */
    private void loadSampleAssetConfigurations(IProjectAreaHandle projectArea) throws TeamRepositoryException {

        //TODO refactor to use relayed method instead
        if (configurations.isEmpty()) {

            // Retry up to 10 times
            int attempts = 10;
            List<IItem> configList = new ArrayList<IItem>();

            while (attempts > 0) {
                BaseAssetConfigurationQueryModel.AssetConfigurationQueryModel model = BaseAssetConfigurationQueryModel.AssetConfigurationQueryModel.ROOT;

                IItemQuery query = IItemQuery.FACTORY.newInstance(model);
                // The handle argument created here is bound to parms[0], the project area.
                query.filter(model.deleted()._isFalse()._and(model.projectArea()._eq(query.newItemHandleArg())));
                Object[] parms = new Object[] { projectArea };
                // getAllItemsForPages gathers every page of the query result into one list.
                configList = getAllItemsForPages(getQueryService().queryItems(query, parms, Integer.MAX_VALUE));

                if (!configList.isEmpty()) {
                    break;
                }
                --attempts;

                try {
                    // Just a simple sleep if nothing was found
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // An interrupt is only logged; the retry loop carries on.
                    getLog().warn(e.getMessage(), e);
                }
            }

            getLog().warn("Found [" + configList.size() + "] AssetConfigurations."); //$NON-NLS-1$ //$NON-NLS-2$
            // Each handle is fetched with its complete state before being added.
            for (IItemHandle handle : configList) {
                AssetConfiguration config = (AssetConfiguration) getItemService().fetchItem(handle,
                        IRepositoryItemService.COMPLETE);
                configurations.add(config);
            }
            if (configurations.isEmpty()) {
                getLog().warn("No AssetConfigurations have been created."); //$NON-NLS-1$
            }
        }
    }

    /**
     * Builds an unsaved result for the record. It resolves the script, sets start and end times,
     * owner, test case, script state, the given state and project area, and derives a name from
     * the record id and configuration. For a manual script it also creates element results chained
     * in time. Points are set from the state name and the record's weight.
     */
    private IExecutionResult createExecutionResult(ITestcaseExecutionRecord ewi,
            IVersionedExecutionScriptHandle scriptHandle, IExecutionResultState state) throws TeamRepositoryException {

        IVersionedExecutionScript vScript = null;

        // A handle that already holds full state is used directly, avoiding a fetch.
        if (!scriptHandle.hasFullState()) {
            vScript = (IVersionedExecutionScript) getItemService().fetchItem(scriptHandle,
                    IRepositoryItemService.COMPLETE);
        } else {
            vScript = (IVersionedExecutionScript) scriptHandle;
        }

        // The script's state id is copied into the result as its script state.
        IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);

        Calendar cal = Calendar.getInstance();
        IExecutionResult result = (IExecutionResult) IExecutionResult.ITEM_TYPE.createItem();
        TestArtifactCommon.setCreationDate(result);
        result.setId(getNextId(IExecutionResult.ITEM_TYPE));

        result.setOwner(getRandomContributor());
        result.setMachine("localhost"); //$NON-NLS-1$
        result.setStartTime(cal.getTimeInMillis());
        // The end time is the start plus getRandom(5, true) minutes.
        cal.add(Calendar.MINUTE, getRandom(5, true));
        result.setEndTime(cal.getTimeInMillis());

        result.setVScript(vScript);
        result.setTestCase(ewi.getTestCase());
        result.setScriptState(script.getStateId().getUuidValue());
        result.setState(state);
        result.setProjectArea((IProjectAreaHandle) getProjectArea().getItemHandle());

        // The lookup is null when createEWI found no configurations.
        AssetConfiguration config = localConfigMap.get(new Integer(ewi.getId()));

        // Example: record 7 with configuration Win gives Execution of EWI7/Win; without a
        // configuration it gives Execution of EWI7/?noAssetConfig?.
        String resultName = "Execution of EWI" + ewi.getId() + "/"; //$NON-NLS-1$ //$NON-NLS-2$

        if (config == null) {
            resultName += "?noAssetConfig?"; //$NON-NLS-1$
        } else {
            resultName += config.getName();
        }
        result.setName(resultName);
        // This overrides the localhost value set above. The machines list must be non-empty here,
        // because getRandomMachine returns null for an empty list.
        result.setMachine(getRandomMachine().id);
        // A value of -1 tells createExecutionElementResult to start the first element from the
        // current time; each later element starts from the previous element's end.
        long startNextAt = -1;

        if (script instanceof IManualExecutionScript) {
            IManualExecutionScript manualScript = (IManualExecutionScript) script;
            for (Object elementObj : manualScript.getElements()) {
                IExecutionElement element = (IExecutionElement) elementObj;
                // Every element result records the overall result state's id as its result.
                IExecutionElementResult elementResult = createExecutionElementResult(element, state.getId(), startNextAt);
                startNextAt = elementResult.getEndTime();
            }
        }

        // Names are compared exactly. Failed and Passed credit the full weight, so weight 8 Passed
        // gives 8 passed points; In Progress, Blocked and Paused get a random part of the weight;
        // any other state name leaves points unset.
        if (state.getName().equals("Failed")) { //$NON-NLS-1$
            result.setPointsFailed(ewi.getWeight());
        } else if (state.getName().equals("Passed")) { //$NON-NLS-1$
            result.setPointsPassed(ewi.getWeight());
        } else if (state.getName().equals("In Progress")) { //$NON-NLS-1$
            result.setPointsPassed(RANDOM.nextInt(ewi.getWeight()));
        } else if (state.getName().equals("Blocked") || state.getName().equals("Paused")) { //$NON-NLS-1$//$NON-NLS-2$
            result.setPointsAttempted(RANDOM.nextInt(ewi.getWeight()));
        }
        // Counted for the final log line.
        testExecutionId++;

        return result;
    }

    /**
     * The start time is the given start, or now when it is -1, plus one minute; for a previous end
     * T it is T plus 60000 ms. The end is now plus getRandom(5, true) minutes, independent of the
     * start. The given state is stored as the result.
     */
    private IExecutionElementResult createExecutionElementResult(IExecutionElementHandle elementHandle, String state,
            long startTime) throws TeamRepositoryException {

        Calendar cal = Calendar.getInstance();
        IExecutionElementResult result = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
        result.setStartTime((startTime != -1 ? startTime : cal.getTimeInMillis()) + 60 * 1000L); // give it a minute
        cal.add(Calendar.MINUTE, getRandom(5, true));
        result.setEndTime(cal.getTimeInMillis());
        result.setResult(state);
        return result;
    }

    /**
     * Builds an unsaved suite record named after the suite plus its index, with the index also as
     * its id; for suite Login and index 3 the name is Login Test Suite 3. One random contributor
     * is both owner and originator.
     */
    private ITestSuiteExecutionRecord createTestSuite(List<ITestcaseExecutionRecordHandle> vEWIs, TestSuite suiteData,
            int index) throws TeamRepositoryException {

        ITestSuiteExecutionRecord testSuite = (ITestSuiteExecutionRecord) ITestSuiteExecutionRecord.ITEM_TYPE.createItem();
        TestArtifactCommon.setCreationDate(testSuite);
        testSuite.setERecordType(ExecutionRecordType.TESTSUITEEXECUTIONRECORD_LITERAL);
        testSuite.setName(suiteData.name + " " + "Test Suite " + index); //$NON-NLS-1$ //$NON-NLS-2$
        testSuite.setId(index);

        IContributorHandle contributor = getRandomContributor();
        testSuite.setOwner(contributor);
        testSuite.setOriginator(contributor);
        testSuite.setProjectArea((IProjectAreaHandle) getProjectArea().getItemHandle());

        return testSuite;
    }

    /**
     * Wraps an execution record handle in a suite element helper holding its position index.
     */
    private ITestExecutionSuiteElement createSuiteElement(ITestcaseExecutionRecordHandle ewi, int index)
            throws TeamRepositoryException {

        ITestExecutionSuiteElement suiteElements = (ITestExecutionSuiteElement) ITestExecutionSuiteElement.HELPER_TYPE.createHelper();
        suiteElements.setExecutionRecord(ewi);
        suiteElements.setIndex(index);
        return suiteElements;
    }

    /**
     * A getRandom(10, false) value of 1 or less selects the reporting element type; any larger
     * value selects the execution type.
     */
    private SimpleExtensionType getRandomElementType() {
        ExecutionElementTypeRegistry registry = ExecutionElementTypeRegistry.getInstance();
        int randomIndex = getRandom(10, false);
        if (randomIndex <= 1) {
            return registry.getTypeById("com.ibm.rqm.execution.common.elementtype.reporting"); //$NON-NLS-1$
        }
        // everything else
        return registry.getTypeById("com.ibm.rqm.execution.common.elementtype.execution"); //$NON-NLS-1$
    }

    /**
     * Returns null for an empty list; otherwise indexes with getRandom(size - 1, false).
     */
    private TestMachine getRandomMachine() {

        if (machines.isEmpty()) {
            return null;
        }

        return machines.get(getRandom(machines.size() - 1, false));
    }

    /**
     * Picks among the plan's phases, or returns null when the service returns null or an empty
     * array.
     */
    private ITestPhase getRandomPhase(IVersionedTestPlan vPlan) throws TeamRepositoryException {
        ITestPhase[] phases = getService(ITestPhaseService.class).findAllTestPhaseByPlan(
                vPlan.getProjectArea(), false, vPlan);
        if (phases != null && phases.length > 0) {
            return getRandomEntry(Arrays.asList(phases), ITestPhase.class.getSimpleName(),
                    new ITestPhase[0]);
        }
        return null;
    }

    /**
     * Maps getRandom(10, false) onto states: up to 1 Blocked, 2 or 3 Incomplete, 4 to 6 Failed,
     * anything larger Passed.
     */
    private IExecutionResultState getRandomExecutionState() throws TeamRepositoryException {
        int randomIndex = getRandom(10, false);
        if (randomIndex <= 1) {
            return getExecutionState(DefaultExecutionState.BLOCKED);
        } else if (randomIndex <= 3) {
            return getExecutionState(DefaultExecutionState.INCOMPLETE);
        } else if (randomIndex <= 6) {
            return getExecutionState(DefaultExecutionState.FAILED);
        }
        // everything else
        return getExecutionState(DefaultExecutionState.PASSED);
    }

    /**
     * Returns null when the test case has no scripts; loadSampleExecutionData only calls this
     * after checking that scripts exist.
     */
    private IVersionedExecutionScriptHandle getRandomScript(IVersionedTestCase vTestCase) {
        if (vTestCase.getVScripts().size() > 0) {
            return vTestCase.getVScripts().get(
                    getRandom(vTestCase.getVScripts().size() - 1, false));
        }
        return null;
    }

    /**
     * Pre-increment makes the first id of each type 1. Types other than execution records and
     * results get -1, and the assert is checked only when assertions are enabled.
     */
    private int getNextId(IItemType itemType) {
        assert (itemType != null);

        if (ITestcaseExecutionRecord.ITEM_TYPE.equals(itemType)) {
            return ++testEwiId;
        } else if (IExecutionResult.ITEM_TYPE.equals(itemType)) {
            return ++testErId;
        }
        return -1;
    }

    /**
     * Queries the REST service by the default state's id and the project area's UUID and returns
     * the first match; an empty answer throws. It runs once per execution result, so each result
     * costs one service call.
     */
    protected IExecutionResultState getExecutionState(DefaultExecutionState state) throws TeamRepositoryException {

        IExecutionResultStateRestService.ParamsGetResultStates params = new IExecutionResultStateRestService.ParamsGetResultStates();

        params.id = state.getId();
        params.projectAreaItemId = getProjectArea().getItemId().getUuidValue();

        IExecutionResultState[] states = getExecutionResultStateRestService().getExecutionResultStates(params);
        return states[0];
    }

    protected IExecutionResultStateRestService getExecutionResultStateRestService() {
        return (getService(IExecutionResultStateRestService.class));

    }

}
