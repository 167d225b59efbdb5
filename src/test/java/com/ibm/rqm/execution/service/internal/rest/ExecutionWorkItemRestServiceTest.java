/*
 * Starts a fresh server for each test with one project, "Payments Quality", keeps that project's
 * UUID string, and stops the server afterwards. The tests call the work item REST service straight
 * from the service registry. One test puts a test case in a plan, creates a work item for it
 * linked to the plan, lists the plan's work items and executes the work item. Another checks the
 * weight and default script of a newly created work item, and the last tries to change a work item
 * that does not exist.
 */
package com.ibm.rqm.execution.service.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.IRemoteExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.ArrayList;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Execution work items (the older record model) through their REST service, in-process (behind the licence check). */
public class ExecutionWorkItemRestServiceTest {

    private TeamServer server;

    /**
     * UUID string of the project area, set before each test and turned back into a handle where
     * one is needed.
     */
    private String project;

    @Before
    public void start() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments Quality");
        server = TeamServer.start(settings);
        // Takes the first area the process REST service lists; if it lists none, [0] throws
        // ArrayIndexOutOfBoundsException.
        project = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    private static <T> T service(Class<T> type) {
        // Looks the service up in the registry by its interface name and casts it to that
        // interface.
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    /**
     * A work item of a test case in a plan is created, the plan's work items list it, and a result posted for it
     * (its execution) is its current and only result.
     */
    @Test
    public void aWorkItemOfAPlansTestCaseIsListedForThePlanAndShowsItsLastResult() throws Exception {
        // A handle made from the stored UUID string with no state id, used wherever setProjectArea
        // or setProcessArea needs the area.
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(project), null);
        IVersionedTestCase testCase = service(ITestCaseService.class).createTestCase("Transfer between own accounts"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        testCase = service(ITestCaseService.class).save(testCase);
        IVersionedTestPlan plan = service(ITestPlanService.class).createTestPlan("Spring release"); //$NON-NLS-1$
        // The areas are set on the versioned plan and, in the two lines after the next, on the
        // full state of its plan as well.
        plan.setProjectArea(area);
        plan.setProcessArea(area);
        ((ITestPlan) plan.getTestPlan().getFullState()).setProjectArea(area);
        ((ITestPlan) plan.getTestPlan().getFullState()).setProcessArea(area);
        // The test case joins the plan before the save, so the stored plan includes it.
        plan.getTestCases().add(testCase);
        plan = service(ITestPlanService.class).save(plan);

        IExecutionWorkItemRestService workItems = service(IExecutionWorkItemRestService.class);
        IExecutionWorkItemRestService.ParametersPostExecWorkItem post = new IExecutionWorkItemRestService.ParametersPostExecWorkItem();
        post.newExecutionWorkItem = true;
        post.projectAreaItemId = project;
        post.name = "Transfer on Linux"; //$NON-NLS-1$
        post.testCase = testCase.getItemId().getUuidValue();
        // The plan's UUID links the work item to the plan, and the search by plan below finds it
        // through that link.
        post.testPlanItemId = plan.getItemId().getUuidValue();
        IExecutionWorkItem workItem = workItems.postWorkItem(post);

        IExecutionWorkItemRestService.ParamsSearchEWIs search = new IExecutionWorkItemRestService.ParamsSearchEWIs();
        search.processArea = project;
        search.vTestPlanItemIds = new String[] { plan.getItemId().getUuidValue() };
        // Searches by project and by a one-element array of plan UUIDs. Exactly one hit is
        // expected, and its summary id is compared with the work item's numeric id as a string, so
        // id 12 must match "12".
        SearchResultDTO listed = workItems.getSearchEWIs(search);
        assertEquals(1, listed.getResults().size());
        assertEquals(String.valueOf(workItem.getId()), ((ExecutionWorkItemSummaryDTO) listed.getResults().get(0)).getId());

        IExecutionWorkItemRestService.ParametersPostExecute execute = new IExecutionWorkItemRestService.ParametersPostExecute();
        execute.projectAreaItemId = project;
        execute.ewiItemId = workItem.getItemId().getUuidValue();
        execute.resultName = "Transfer on Linux, first run"; //$NON-NLS-1$
        // Executing the work item makes a result with the given name and answers it as a DTO,
        // whose item id is checked against the stored work item below.
        ExecutionResultDTO result = workItems.postExecute(execute);

        IExecutionWorkItemRestService.ParametersGetExecWorkItem get = new IExecutionWorkItemRestService.ParametersGetExecWorkItem();
        get.projectAreaItemId = project;
        get.itemId = workItem.getItemId().getUuidValue();
        // getWorkItem answers an array, and its first element is the work item fetched by its
        // UUID.
        IExecutionWorkItem stored = workItems.getWorkItem(get)[0];
        assertEquals(1, stored.getResults().size());
        // The current result is compared with the posted one by UUID string.
        assertEquals(result.getItemId(), stored.getCurrentResult().getItemId().getUuidValue());
    }

    /** A work item created with its own weight for a test case with a single script gets that script as its default. */
    @Test
    public void aWorkItemWithItsOwnWeightGetsTheTestCasesOnlyScript() throws Exception {
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(project), null);
        IRemoteExecutionScriptService scripts = service(IRemoteExecutionScriptService.class);
        // A script of the adapter type id with no properties, saved before the test case refers to
        // it.
        IVersionedExecutionScript script = scripts.createExecutionScript("transfer.tcf", "com.ibm.rqm.adapter.testrt", //$NON-NLS-1$ //$NON-NLS-2$
                new ArrayList<IPropertyEntry>(), area);
        script = scripts.save(script);
        IVersionedTestCase testCase = service(ITestCaseService.class).createTestCase("Transfer to a saved payee"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        // The saved script becomes the test case's only script.
        testCase.getVScripts().add(script);
        testCase = service(ITestCaseService.class).save(testCase);

        IExecutionWorkItemRestService.ParametersPostExecWorkItem post = new IExecutionWorkItemRestService.ParametersPostExecWorkItem();
        post.newExecutionWorkItem = true;
        post.projectAreaItemId = project;
        post.name = "Transfer to a saved payee on Linux"; //$NON-NLS-1$
        post.testCase = testCase.getItemId().getUuidValue();
        // The weight is given explicitly. The returned work item must keep it and must name the
        // test case's one script as its default.
        post.weight = 5;
        IExecutionWorkItem workItem = service(IExecutionWorkItemRestService.class).postWorkItemEx(post);
        assertEquals(5, workItem.getWeight());
        assertEquals(script.getItemId(), workItem.getVDefaultScript().getItemId());
    }

    /** Changing a work item by an id no work item has is refused with the record-not-found error. */
    @Test
    public void anUnknownWorkItemIsNotFound() throws Exception {
        IExecutionWorkItemRestService.ParametersPostExecWorkItem post = new IExecutionWorkItemRestService.ParametersPostExecWorkItem();
        // Unlike the tests above, newExecutionWorkItem is not set here, and the id 4711 matches no
        // work item in this fresh server.
        post.projectAreaItemId = project;
        post.id = "4711"; //$NON-NLS-1$
        post.name = "Nobody's record"; //$NON-NLS-1$
        try {
            service(IExecutionWorkItemRestService.class).postWorkItem(post);
            fail("an unknown work item was changed"); //$NON-NLS-1$
        } catch (TeamRepositoryException e) {
            // The message is compared word for word, so any change to its wording breaks this
            // test.
            assertEquals("The test case execution record was not found.", e.getMessage()); //$NON-NLS-1$
        }
    }
}
