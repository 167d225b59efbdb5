/*
 * Both tests start an in-process server with one project area and build a test suite whose steps
 * pair saved test cases with saved execution scripts. Each then creates a suite execution record
 * for the suite through the REST service and posts a result by hand with a given state. The first
 * test follows the returned result group through the repository to each element's case result and
 * case record; the second asks the result-group REST service for groups by time period. The suite
 * is saved only after all its steps are added, and the record is created from that saved suite's
 * item id.
 */
package com.ibm.rqm.execution.service.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.ITestSuiteExecutionRecordRestService;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.IRemoteExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.ArrayList;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

/** Suite execution records and their result groups through 031's REST services, in-process (behind the licence check). */
public class TestSuiteExecutionRecordRestServiceTest {

    /**
     * Kept in a field so the after-method stops the server after each test; null if start failed.
     */
    private TeamServer server;

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Looks a service up by its interface's name in the current registry and casts it to that
     * interface.
     */
    private static <T> T service(Class<T> type) {
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    /**
     * A suite of two cases gets a suite execution record; a result posted by hand for it (a state given, no adapter)
     * is a result group holding a result for each case's record, and becomes the record's current result.
     */
    @Test
    public void aSuiteResultPostedByHandGroupsAResultPerCase() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments Quality");
        server = TeamServer.start(settings);
        String project = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();
        // Builds a handle to the project area from its id string, so local items can be assigned
        // to it without fetching the area.
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(project), null);

        ITestSuiteQueryService suites = service(ITestSuiteQueryService.class);
        IVersionedTestSuite suite = suites.createTestSuite("Checkout"); //$NON-NLS-1$
        // The project area is set as both project area and process area, on the versioned suite
        // and on the test suite it wraps.
        suite.setProjectArea(area);
        suite.setProcessArea(area);
        ((ITestSuite) suite.getTestSuite()).setProjectArea(area);
        ((ITestSuite) suite.getTestSuite()).setProcessArea(area);
        // Each pass saves one script and one test case, so the two names give the suite two steps,
        // each pointing at its own case and script.
        for (String name : new String[] { "Log in", "Pay" }) { //$NON-NLS-1$ //$NON-NLS-2$
            IRemoteExecutionScriptService scripts = service(IRemoteExecutionScriptService.class);
            // The script is saved before it goes into a step, and the test case below is replaced
            // by its saved copy, so each step refers to stored items.
            IVersionedExecutionScript script = scripts.save(scripts.createExecutionScript(name + ".tcf", //$NON-NLS-1$
                    "com.ibm.rqm.adapter.testrt", new ArrayList<IPropertyEntry>(), area)); //$NON-NLS-1$
            ITestCaseService testCases = service(ITestCaseService.class);
            IVersionedTestCase testCase = testCases.createTestCase(name);
            testCase.setProjectArea(area);
            testCase.setProcessArea(area);
            testCase = testCases.save(testCase);
            suite.getSteps().add(suites.createTestSuiteStep(testCase, script, null, null));
        }
        // Saving returns the stored suite; its item id is what the record post below refers to.
        suite = suites.save(suite);

        ITestSuiteExecutionRecordRestService tsers = service(ITestSuiteExecutionRecordRestService.class);
        ITestSuiteExecutionRecordRestService.ParametersPostTSER post = new ITestSuiteExecutionRecordRestService.ParametersPostTSER();
        // Marks the post as creating a new record for the suite named by suiteVersionableItemId.
        post.newTestExecutionSuite = true;
        post.projectAreaItemId = UUID.valueOf(project);
        post.name = "Checkout on Linux"; //$NON-NLS-1$
        post.suiteVersionableItemId = suite.getItemId();
        ITestSuiteExecutionRecord tser = tsers.postTestSuiteExecutionRecord(post);
        assertNotNull(tser);

        ITestSuiteExecutionRecordRestService.ParametersExecuteTSER execute = new ITestSuiteExecutionRecordRestService.ParametersExecuteTSER();
        execute.projectAreaItemId = UUID.valueOf(project);
        execute.id = tser.getId();
        // Giving a state posts the result by hand; the assertions below expect this same state on
        // the group.
        execute.state = "com.ibm.rqm.execution.common.state.passed"; //$NON-NLS-1$
        // The execute call is addressed by the record's numeric id, not its item id.
        IExecutionResultGroup group = tsers.postExecute(execute);

        IRepositoryItemService items = service(IRepositoryItemService.class);
        // The returned group is fetched again so its state and elements are read from the stored
        // item.
        group = (IExecutionResultGroup) items.fetchItem(group, null);
        assertEquals("com.ibm.rqm.execution.common.state.passed", group.getState()); //$NON-NLS-1$
        // One element per suite step: two steps give two elements.
        assertEquals(2, group.getElements().size());
        for (Object o : group.getElements()) {
            ITestExecutionSuiteElement element = (ITestExecutionSuiteElement) o;
            // Each element links one case result and one case execution record; that record's
            // current result must be the same result, which shows the suite post also updated each
            // case record.
            IExecutionResult result = (IExecutionResult) items.fetchItem(element.getTaskResult(), null);
            ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) items.fetchItem(element.getExecutionRecord(), null);
            assertEquals(result.getItemId(), ter.getCurrentResult().getItemId());
        }
        // The record is fetched fresh, since the object from the create call was read before the
        // execution.
        ITestSuiteExecutionRecord stored = (ITestSuiteExecutionRecord) items.fetchItem(tser, null);
        assertEquals(group.getItemId(), stored.getCurrentResult().getItemId());
    }

    /**
     * A result group is found by a time period that holds its run only when asked for groups inside the period,
     * and by a period inside its run only when asked for groups outside the period.
     */
    @Test
    public void resultGroupsAreFoundInsideOrOutsideATimePeriod() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments Quality");
        server = TeamServer.start(settings);
        String project = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(project), null);

        ITestSuiteQueryService suites = service(ITestSuiteQueryService.class);
        IVersionedTestSuite suite = suites.createTestSuite("Checkout"); //$NON-NLS-1$
        suite.setProjectArea(area);
        suite.setProcessArea(area);
        ((ITestSuite) suite.getTestSuite()).setProjectArea(area);
        ((ITestSuite) suite.getTestSuite()).setProcessArea(area);
        // This suite has a single step, enough to produce one result group with a start and an end
        // time.
        IRemoteExecutionScriptService scripts = service(IRemoteExecutionScriptService.class);
        IVersionedExecutionScript script = scripts.save(scripts.createExecutionScript("Pay.tcf", //$NON-NLS-1$
                "com.ibm.rqm.adapter.testrt", new ArrayList<IPropertyEntry>(), area)); //$NON-NLS-1$
        ITestCaseService testCases = service(ITestCaseService.class);
        IVersionedTestCase testCase = testCases.createTestCase("Pay"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        testCase = testCases.save(testCase);
        suite.getSteps().add(suites.createTestSuiteStep(testCase, script, null, null));
        suite = suites.save(suite);

        ITestSuiteExecutionRecordRestService tsers = service(ITestSuiteExecutionRecordRestService.class);
        ITestSuiteExecutionRecordRestService.ParametersPostTSER post = new ITestSuiteExecutionRecordRestService.ParametersPostTSER();
        post.newTestExecutionSuite = true;
        post.projectAreaItemId = UUID.valueOf(project);
        post.name = "Checkout on Linux"; //$NON-NLS-1$
        post.suiteVersionableItemId = suite.getItemId();
        ITestSuiteExecutionRecord tser = tsers.postTestSuiteExecutionRecord(post);
        ITestSuiteExecutionRecordRestService.ParametersExecuteTSER execute = new ITestSuiteExecutionRecordRestService.ParametersExecuteTSER();
        execute.projectAreaItemId = UUID.valueOf(project);
        execute.id = tser.getId();
        execute.state = "com.ibm.rqm.execution.common.state.passed"; //$NON-NLS-1$
        // The group is fetched so its start and end times are the stored ones.
        IExecutionResultGroup group = (IExecutionResultGroup) service(IRepositoryItemService.class).fetchItem(tsers.postExecute(execute), null);

        IExecutionResultGroupRestService groups = service(IExecutionResultGroupRestService.class);
        IExecutionResultGroupRestService.ParamsGetExecResultGroup around = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
        around.projectAreaItemId = UUID.valueOf(project);
        // around widens the run by one on each side: for a run from S to E it asks for S-1 to E+1,
        // a period holding the whole run.
        around.startTime = group.getStartTime() - 1;
        around.endTime = group.getEndTime() + 1;
        // With outOfTimePeriod false the group inside the period is found; the same period with
        // the flag true must leave it out.
        around.outOfTimePeriod = false;
        assertTrue(holds(groups.getExecutionResultGroup(around), group));
        around.outOfTimePeriod = true;
        assertFalse(holds(groups.getExecutionResultGroup(around), group));

        IExecutionResultGroupRestService.ParamsGetExecResultGroup within = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
        within.projectAreaItemId = UUID.valueOf(project);
        // within narrows the run by one on each side, S+1 to E-1, a period inside the run; asked
        // for groups outside that period, the group is found.
        within.startTime = group.getStartTime() + 1;
        within.endTime = group.getEndTime() - 1;
        within.outOfTimePeriod = true;
        assertTrue(holds(groups.getExecutionResultGroup(within), group));
    }

    /**
     * Matches by item id rather than object identity, since the returned groups are separate
     * objects from the fetched one; an empty array gives false.
     */
    private static boolean holds(IExecutionResultGroup[] found, IExecutionResultGroup group) {
        for (IExecutionResultGroup each : found) {
            if (each.getItemId().equals(group.getItemId())) {
                return true;
            }
        }
        return false;
    }
}
