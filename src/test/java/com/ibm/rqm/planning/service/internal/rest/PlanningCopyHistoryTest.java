/*
 * Drives one in-process server through its HTTP REST paths as the signed-in user alice, and
 * through the registered services directly where those paths refuse. The checks cover copying
 * plans, execution records, result groups and remote scripts between two project areas, and a
 * case's change history, snapshot, trash, restore and purge. start creates both project areas and
 * alice's client once, and every test reads the same static server, client and area ids, so items
 * one test creates stay in the areas later tests use. Each copy test posts copyItemsAsynch, checks
 * the JSON answer by regex, cuts the first copied item's id out of it and fetches that item
 * through the repository item service.
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.PLANS;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.newPlan;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.service.rest.ITestSuiteExecutionRecordRestService;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.IRemoteExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.planning.service.purge.VersionablePurgeHandler;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.LicenseNotGrantedException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IImpersonationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A plan with its case copied to another project area over HTTP; a case's history; its snapshot, trash, restore and
 * purge, whose HTTP paths check a licence no one holds, refused there and run in-process below the check.
 */
public class PlanningCopyHistoryTest {

    /**
     * Path prefix of the test case REST service; operation names such as testCasesDTO,
     * testCaseSnapshot or snapshots are appended to it, as PLANS is used for plans.
     */
    private static final String CASES = "com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/"; //$NON-NLS-1$

    /**
     * Started once in start and stopped once in stop; all tests run against this one server, so
     * what one test writes is still there for the next.
     */
    private static TeamServer server;
    /**
     * HTTP client signed in as alice; an answer is an array whose element 0 is the status code and
     * element 1 the body, as refused and the 204 check read it.
     */
    private static SignedInClient alice;
    /**
     * UUID strings of the CopySource and CopyTarget project areas, filled by start and sent as
     * processArea, projectAreaItemId or targetProjectAreaItemId.
     */
    private static String source, target;

    /**
     * Runs once before any test. The project areas and the target's member list exist only as
     * settings handed to TeamServer.start, so they must be set before the server starts.
     */
    @BeforeClass
    public static void start() throws Exception {
        Properties settings = SignedInClient.settings();
        // Project 1 is the source of every copy; project 2 receives the copies and lists alice as
        // its member.
        settings.setProperty("project.1.name", "CopySource"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.setProperty("project.2.name", "CopyTarget"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.setProperty("project.2.members", "alice"); //$NON-NLS-1$ //$NON-NLS-2$
        server = TeamServer.start(settings);
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        // The registry is read only after the server has started; the two area ids are looked up
        // by name, so the tests never depend on how the server assigns them.
        IProcessService process = (IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName());
        source = process.findProcessArea("CopySource", null).getItemId().getUuidValue(); //$NON-NLS-1$
        target = process.findProcessArea("CopyTarget", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        // Stops the shared server after the last test.
        server.stop();
    }

    /**
     * Reads the case's current DTO by its versionable id in the source area. Callers take itemId
     * and stateId from it for updates and call it again after each save, so the next post carries
     * the state that save produced.
     */
    private static Object[] currentCase(String testCase) throws Exception {
        return ok(alice.get(CASES + "testCasesDTO?processArea=" + source + "&versionableItemId=" + testCase)); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Asserts a 403 whose body names LicenseNotGrantedException; the body doubles as the assertion
     * message, so a failure prints what the server answered.
     */
    private static void refused(Object[] answer) {
        assertEquals((String) answer[1], 403, answer[0]);
        assertTrue((String) answer[1], ((String) answer[1]).contains("LicenseNotGrantedException")); //$NON-NLS-1$
    }

    /**
     * One method holds the whole scenario because each step needs what the earlier ones made: the
     * case joins the plan before the plan is copied, and is renamed before its history, snapshot
     * and trash are checked.
     */
    @Test
    public void planIsCopiedAndCaseHasHistorySnapshotTrashAndPurge() throws Exception {
        // The test case editor's default template in the source area; its itemId goes into the
        // create post as templateItemId.
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + source + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        // newTestCase true makes the post create a case; only its versionableItemId is kept, and
        // the first name Refund becomes the oldValue the history check expects.
        String testCase = field(ok(alice.post(CASES + "testCaseDTO", "processArea", source, "name", "Refund", "newTestCase", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "templateItemId", template)), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$
        String plan = field(newPlan(alice, source, "Release 9", "The plan copied"), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // The plan's current DTO supplies the itemId and stateId that the update must send; the
        // update adds the case by its versionable id through testCasesAdded.
        Object[] current = ok(alice.get(PLANS + "testPlansDTO?processArea=" + source + "&versionableItemId=" + plan)); //$NON-NLS-1$ //$NON-NLS-2$
        ok(alice.post(PLANS + "testPlanDTO", "processArea", source, "itemId", field(current, "itemId"), "stateId", field(current, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Release 9", "testCasesAdded", testCase)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // The case's state is read after the plan update so the rename posts the latest stateId;
        // renaming Refund to Refund by card produces the change the history must show.
        Object[] before = currentCase(testCase);
        ok(alice.post(CASES + "testCaseDTO", "processArea", source, "itemId", field(before, "itemId"), "stateId", field(before, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Refund by card")); //$NON-NLS-1$ //$NON-NLS-2$

        // the plan and its case copied to the other project area
        String copy = (String) ok(alice.post("com.ibm.rqm.process.deployment.rest.ICopyRestService/copyItemsAsynch", "itemIds", plan, //$NON-NLS-1$ //$NON-NLS-2$
                "itemTypeName", "VersionedTestPlan", "itemTypeNSUri", "com.ibm.rqm.planning", "targetProjectAreaItemId", target))[1]; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        // copiedItems must be present, because the copied plan's id is cut from its first entry
        // below.
        assertTrue(copy, copy.contains("\"copiedItems\"")); //$NON-NLS-1$
        // Example: a body ending in "itemCount":4,"copiedItemCount":4} matches, since the
        // backreference \1 makes the second count repeat the first digits and the closing brace
        // must follow at once; "itemCount":4,"copiedItemCount":3} does not, so a partial copy
        // fails. (?s) lets .* cross line breaks.
        assertTrue(copy, copy.matches("(?s).*\"itemCount\":(\\d+),\"copiedItemCount\":\\1}")); // every item of the plan copied //$NON-NLS-1$
        ServiceRegistry services = ServiceRegistry.getCurrent();
        final IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
        // replaceAll swaps the whole body for group 1, the itemId in the first object of
        // copiedItems; the greedy leading .* settles on the last occurrence of that key, so this
        // relies on the key appearing once. That id is read as the copied versioned plan.
        IVersionedTestPlan copied = (IVersionedTestPlan) items.fetchItem(IVersionedTestPlan.ITEM_TYPE.createItemHandle(
                UUID.valueOf(copy.replaceAll("(?s).*\"copiedItems\":\\[\\{\"itemId\":\"([^\"]*)\".*", "$1")), null), null); //$NON-NLS-1$ //$NON-NLS-2$
        // The copy belongs to the target area and keeps the name Release 9, unlike the copy into
        // its own area in aPlanCopiedIntoItsOwnProjectAreaIsNamedAsACopy, which gains a Copy of
        // prefix.
        assertEquals(target, copied.getProjectArea().getItemId().getUuidValue());
        // The name is read from the inner ITestPlan state, fetched through the copy's handle.
        assertEquals("Release 9", ((ITestPlan) items.fetchItem(copied.getTestPlan(), null)).getName()); //$NON-NLS-1$

        // the case's history: the creation, then the rename
        String history = (String) ok(alice.get("com.ibm.rqm.integration.service.history.IHistoryRestService/changeLog?itemId=" //$NON-NLS-1$
                + testCase + "&itemTypeName=VersionedTestCase&itemTypeNamespace=com.ibm.rqm.planning"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        // The rename appears as one entry with field Name, old value Refund and new value Refund
        // by card, in exactly that key order.
        assertTrue(history, history.contains("\"name\":\"Name\",\"oldValue\":\"Refund\",\"newValue\":\"Refund by card\"")); //$NON-NLS-1$

        // snapshot and trash check the licence of their operations over HTTP
        Object[] now = currentCase(testCase);
        // Both HTTP operations must answer 403 with LicenseNotGrantedException: the snapshot post
        // with the case's current state and name, the archive post with the versionable id and
        // archive true.
        refused(alice.post(CASES + "testCaseSnapshot", "processArea", source, "itemId", field(now, "itemId"), "stateId", field(now, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Refund by card", "snapshotName", "Baseline 1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        refused(alice.post(CASES + "archiveTestCases", "processArea", source, "uuids_versionable", testCase, "archive", "true")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

        // below the check, as alice: a snapshot and the trash; the restore and purge handlers check the licence themselves
        final ITestCaseService testCases = (ITestCaseService) services.getService(ITestCaseService.class.getName());
        // The test case service object is also the trash service for cases; the generic cast
        // cannot be checked, so the warning is suppressed for this declaration.
        @SuppressWarnings("unchecked")
        final ITrashService<IVersionedTestCase> trash = (ITrashService<IVersionedTestCase>) testCases;
        final IVersionedTestCase versionable = (IVersionedTestCase) items.fetchItem(
                IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(testCase), null), null);
        // One-element holder, because the lambda cannot assign a local variable; it carries the
        // archived case out to the restore and purge calls.
        final IVersionedTestCase[] trashed = new IVersionedTestCase[1];
        // runAs executes the lambda as alice's contributor, so the services see her as the caller
        // without going through the HTTP check.
        IImpersonationService as = (IImpersonationService) services.getService(IImpersonationService.class.getName());
        IContributorHandle user = ((IContributorService) services.getService(IContributorService.class.getName())).fetchContributorByUserId("alice"); //$NON-NLS-1$
        as.runAs(user, () -> {
            // The snapshot Baseline 1 must come back marked as a snapshot; archive returns the
            // trashed case, which is kept and then checked as archived.
            assertTrue(testCases.createSnapshot(versionable, "Baseline 1", "before the release", null).isSnapshot()); //$NON-NLS-1$ //$NON-NLS-2$
            trashed[0] = testCases.archive(versionable);
        });
        assertTrue(trashed[0].isArchived());
        // runAs reports the handler's failure as an ExecutionException whose cause is the
        // LicenseNotGrantedException. fail throws an AssertionError, which this catch does not
        // take, so a restore that succeeds fails the test.
        try {
            as.runAs(user, () -> trash.getRestoreHandler().restore(trashed[0]));
            fail("restored without a licence"); //$NON-NLS-1$
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof LicenseNotGrantedException);
        }
        try {
            // The purge handler is cast to VersionablePurgeHandler to reach purge, called with
            // null first, then the trashed case and an empty attachment list; it must fail with
            // the same cause as the restore.
            as.runAs(user, () -> ((VersionablePurgeHandler<IVersionedTestCase>) trash.getPurgeHandler()).purge(null, trashed[0],
                    Collections.<IAttachmentHandle> emptyList()));
            fail("purged without a licence"); //$NON-NLS-1$
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof LicenseNotGrantedException);
        }
        // The snapshot made inside runAs is still listed over HTTP after the refused restore and
        // purge, queried by the state item id read after the rename.
        String snapshots = (String) ok(alice.get(CASES + "snapshots?uuid=" + field(now, "itemId")))[1]; //$NON-NLS-1$
        assertTrue(snapshots, snapshots.contains("Baseline 1")); //$NON-NLS-1$
    }

    /** A plan made from the default template has the template's sections; copied to another project area, it is listed there. */
    @Test
    public void aPlanHasItsTemplatesSectionsAndItsCopyIsListedUnderTheTarget() throws Exception {
        // The plan is fetched in-process by its versionable id so its inner ITestPlan state's
        // sections can be counted.
        String plan = field(newPlan(alice, source, "Release 11", "The plan of the template"), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        IRepositoryItemService items = (IRepositoryItemService) ServiceRegistry.getCurrent().getService(IRepositoryItemService.class.getName());
        IVersionedTestPlan stored = (IVersionedTestPlan) items.fetchItem(IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(plan), null), null);
        assertEquals(13, ((ITestPlan) items.fetchItem(stored.getTestPlan(), null)).getSections().size()); // the default template's sections

        String copy = (String) ok(alice.post("com.ibm.rqm.process.deployment.rest.ICopyRestService/copyItemsAsynch", "itemIds", plan, //$NON-NLS-1$ //$NON-NLS-2$
                "itemTypeName", "VersionedTestPlan", "itemTypeNSUri", "com.ibm.rqm.planning", "targetProjectAreaItemId", target))[1]; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        assertTrue(copy, copy.matches("(?s).*\"itemCount\":(\\d+),\"copiedItemCount\":\\1}")); //$NON-NLS-1$
        // The target's plan list must hold the quoted name; the other tests' plans are named
        // Release 9, 10 and 12, so a hit points at this test's copy.
        String listed = (String) ok(alice.get(PLANS + "testPlansDTO?processArea=" + target))[1]; //$NON-NLS-1$
        assertTrue(listed, listed.contains("\"Release 11\"")); //$NON-NLS-1$
    }

    /** A plan copied to another project area takes its case's execution work item (a versioned record) along. */
    @Test
    public void aCasesExecutionRecordIsCopiedWithThePlan() throws Exception {
        // Case, plan and execution work item are built through the services in-process; only the
        // copy goes over HTTP.
        ServiceRegistry services = ServiceRegistry.getCurrent();
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(source), null);
        ITestCaseService testCases = (ITestCaseService) services.getService(ITestCaseService.class.getName());
        // The case gets the source area as both its project area and its process area before it is
        // saved.
        IVersionedTestCase testCase = testCases.createTestCase("Chargeback"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        // save returns the stored case, which replaces the local one so the plan and the work item
        // refer to the saved item and its id.
        testCase = testCases.save(testCase);
        ITestPlanService plans = (ITestPlanService) services.getService(ITestPlanService.class.getName());
        IVersionedTestPlan plan = plans.createTestPlan("Release 10"); //$NON-NLS-1$
        plan.setProjectArea(area);
        // The area is set on the versioned plan and on its inner ITestPlan full state, so both
        // parts carry the source area when saved.
        plan.setProcessArea(area);
        ((ITestPlan) plan.getTestPlan().getFullState()).setProjectArea(area);
        ((ITestPlan) plan.getTestPlan().getFullState()).setProcessArea(area);
        // The case is attached before the save, so the stored plan holds it and the copy takes it
        // along.
        plan.getTestCases().add(testCase);
        plan = plans.save(plan);
        // Posted through the REST service object in-process: newExecutionWorkItem true creates a
        // work item, tied to the case by its item UUID.
        IExecutionWorkItemRestService.ParametersPostExecWorkItem post = new IExecutionWorkItemRestService.ParametersPostExecWorkItem();
        post.newExecutionWorkItem = true;
        post.projectAreaItemId = source;
        post.name = "Chargeback on Linux"; //$NON-NLS-1$
        post.testCase = testCase.getItemId().getUuidValue();
        ((IExecutionWorkItemRestService) services.getService(IExecutionWorkItemRestService.class.getName())).postWorkItem(post);

        String copy = (String) ok(alice.post("com.ibm.rqm.process.deployment.rest.ICopyRestService/copyItemsAsynch", "itemIds", //$NON-NLS-1$ //$NON-NLS-2$
                plan.getItemId().getUuidValue(), "itemTypeName", "VersionedTestPlan", "itemTypeNSUri", "com.ibm.rqm.planning", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "targetProjectAreaItemId", target))[1]; //$NON-NLS-1$
        assertTrue(copy, copy.matches("(?s).*\"itemCount\":(\\d+),\"copiedItemCount\":\\1}")); //$NON-NLS-1$
        IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
        IVersionedTestPlan copied = (IVersionedTestPlan) items.fetchItem(IVersionedTestPlan.ITEM_TYPE.createItemHandle(
                UUID.valueOf(copy.replaceAll("(?s).*\"copiedItems\":\\[\\{\"itemId\":\"([^\"]*)\".*", "$1")), null), null); //$NON-NLS-1$ //$NON-NLS-2$
        // The copied plan's first case is the copy of Chargeback; its work items are then looked
        // up within the target area.
        IVersionedTestCase copiedCase = (IVersionedTestCase) items.fetchItem(copied.getTestCases().get(0), null);
        IProjectAreaHandle targetArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(target), null);
        IExecutionWorkItemService workItems = (IExecutionWorkItemService) services.getService(IExecutionWorkItemService.class.getName());
        IExecutionWorkItem[] records = workItems.findAllExecutionWorkitemsByTestCase(copiedCase, false, targetArea);
        // Exactly one work item must exist for the copied case there, keeping the source's name,
        // and its current versioned state must belong to the target area.
        assertEquals(1, records.length);
        assertEquals("Chargeback on Linux", records[0].getName()); //$NON-NLS-1$
        assertEquals(target, workItems.findVersionedExecutionWorkItemCurrentState(records[0], false).getProjectArea().getItemId().getUuidValue());
    }

    /** A suite's result group (a result per case's record) copied to another project area, with its elements. */
    @Test
    public void aResultGroupIsCopiedWithItsElements() throws Exception {
        // Same in-process pattern: a suite with the area on both the versioned suite and its inner
        // ITestSuite, a remote script with no properties saved in the source area, and one step.
        ServiceRegistry services = ServiceRegistry.getCurrent();
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(source), null);
        ITestSuiteQueryService suites = (ITestSuiteQueryService) services.getService(ITestSuiteQueryService.class.getName());
        IVersionedTestSuite suite = suites.createTestSuite("Refunds"); //$NON-NLS-1$
        suite.setProjectArea(area);
        suite.setProcessArea(area);
        ((ITestSuite) suite.getTestSuite()).setProjectArea(area);
        ((ITestSuite) suite.getTestSuite()).setProcessArea(area);
        IRemoteExecutionScriptService scripts = (IRemoteExecutionScriptService) services.getService(IRemoteExecutionScriptService.class.getName());
        IVersionedExecutionScript script = scripts.save(scripts.createExecutionScript("refund.tcf", "com.ibm.rqm.adapter.testrt", //$NON-NLS-1$ //$NON-NLS-2$
                new ArrayList<IPropertyEntry>(), area));
        ITestCaseService testCases = (ITestCaseService) services.getService(ITestCaseService.class.getName());
        IVersionedTestCase testCase = testCases.createTestCase("Refund to card"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        // The case is saved inline and the step is built from the stored case and the saved
        // script, with null for the last two arguments.
        suite.getSteps().add(suites.createTestSuiteStep(testCases.save(testCase), script, null, null));
        suite = suites.save(suite);
        ITestSuiteExecutionRecordRestService tsers = (ITestSuiteExecutionRecordRestService) services.getService(ITestSuiteExecutionRecordRestService.class.getName());
        ITestSuiteExecutionRecordRestService.ParametersPostTSER post = new ITestSuiteExecutionRecordRestService.ParametersPostTSER();
        post.newTestExecutionSuite = true;
        post.projectAreaItemId = UUID.valueOf(source);
        post.name = "Refunds on Linux"; //$NON-NLS-1$
        post.suiteVersionableItemId = suite.getItemId();
        // newTestSuiteExecutionRecord true creates the suite's execution record; executing it by
        // its id with the passed state returns the result group that is then copied.
        ITestSuiteExecutionRecord tser = tsers.postTestSuiteExecutionRecord(post);
        ITestSuiteExecutionRecordRestService.ParametersExecuteTSER execute = new ITestSuiteExecutionRecordRestService.ParametersExecuteTSER();
        execute.projectAreaItemId = UUID.valueOf(source);
        // The execute call names the record by the id just returned, in the same source area.
        execute.id = tser.getId();
        execute.state = "com.ibm.rqm.execution.common.state.passed"; //$NON-NLS-1$
        IExecutionResultGroup group = tsers.postExecute(execute);

        String copy = (String) ok(alice.post("com.ibm.rqm.process.deployment.rest.ICopyRestService/copyItemsAsynch", "itemIds", //$NON-NLS-1$ //$NON-NLS-2$
                group.getItemId().getUuidValue(), "itemTypeName", "ExecutionResultGroup", "itemTypeNSUri", "com.ibm.rqm.execution", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "targetProjectAreaItemId", target))[1]; //$NON-NLS-1$
        // The group and everything it holds must be copied, by the same count check as the plan
        // copies.
        assertTrue(copy, copy.matches("(?s).*\"itemCount\":(\\d+),\"copiedItemCount\":\\1}")); //$NON-NLS-1$
        IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
        IExecutionResultGroup copied = (IExecutionResultGroup) items.fetchItem(IExecutionResultGroup.ITEM_TYPE.createItemHandle(
                UUID.valueOf(copy.replaceAll("(?s).*\"copiedItems\":\\[\\{\"itemId\":\"([^\"]*)\".*", "$1")), null), null); //$NON-NLS-1$ //$NON-NLS-2$
        // The copied group must sit in the target area, keep the passed state and hold one
        // element, matching the single step; that element's execution record must also belong to
        // the target area.
        assertEquals(target, copied.getProjectArea().getItemId().getUuidValue());
        assertEquals("com.ibm.rqm.execution.common.state.passed", copied.getState()); //$NON-NLS-1$
        assertEquals(1, copied.getElements().size());
        ITestcaseExecutionRecord record = (ITestcaseExecutionRecord) items.fetchItem(
                copied.getElements().get(0).getExecutionRecord(), null);
        assertEquals(target, record.getProjectArea().getItemId().getUuidValue());
    }

    /** A remote script's command that does not start with the script's share prefix is copied unchanged. */
    @Test
    public void aRemoteScriptsCommandOutsideItsShareIsCopiedUnchanged() throws Exception {
        ServiceRegistry services = ServiceRegistry.getCurrent();
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(source), null);
        IRemoteExecutionScriptService scripts = (IRemoteExecutionScriptService) services.getService(IRemoteExecutionScriptService.class.getName());
        // A property helper made from its helper type, keyed command with value make; it is the
        // script's only property.
        IPropertyEntry command = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
        command.setKey("command"); //$NON-NLS-1$
        // make does not begin with the share prefix set below, so the copy has no share path to
        // rewrite in it.
        command.setValue("make"); //$NON-NLS-1$
        IVersionedExecutionScript script = scripts.createExecutionScript("nightly.tcf", "com.ibm.rqm.adapter.testrt", //$NON-NLS-1$ //$NON-NLS-2$
                new ArrayList<IPropertyEntry>(Collections.singletonList(command)), area);
        ((IRemoteExecutionScript) script.getExecutionScript()).setSharePrefix("//build/tools"); //$NON-NLS-1$
        script = scripts.save(script);
        // Gives the target area one shared resource location, a JSON array with one path; it is
        // the single alternative the copy offers below.
        ok(alice.post("com.ibm.rqm.common.service.rest.IOptionRestService/createProjectOption", "projectAreaItemId", target, //$NON-NLS-1$ //$NON-NLS-2$
                "category", "SHARED_RESOURCES_LOCATION_CATEGORY", "value", "[\"//target/tools\"]")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

        // the copy asks which of the target's shares stands for the script's share, then copies
        String copy = (String) ok(alice.post("com.ibm.rqm.process.deployment.rest.ICopyRestService/copyItemsAsynch", "itemIds", //$NON-NLS-1$ //$NON-NLS-2$
                script.getItemId().getUuidValue(), "itemTypeName", "VersionedExecutionScript", "itemTypeNSUri", "com.ibm.rqm.planning", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "targetProjectAreaItemId", target))[1]; //$NON-NLS-1$
        // The copy waits for correlation: its body names the source share and lists the target
        // location as an alternative with a null itemId.
        assertTrue(copy, copy.contains("\"name\":\"//build/tools\"},\"alternatives\":[{\"itemId\":null,\"name\":\"//target/tools\"}]")); //$NON-NLS-1$
        // Job id: the itemId value directly before "correlationItems"; the greedy leading .* picks
        // the last such pair in the body.
        String job = copy.replaceAll("(?s).*\"itemId\":\"([^\"]*)\",\"correlationItems\".*", "$1"); //$NON-NLS-1$ //$NON-NLS-2$
        // Maps the source share to the target location for that job, with optTargetData sent
        // empty; 204 is the expected status.
        assertEquals(204, alice.post("com.ibm.rqm.process.deployment.rest.ICopyRestService/correlate", "uuid", job, //$NON-NLS-1$ //$NON-NLS-2$
                "sourceItems", "//build/tools", "targetItems", "//target/tools", "optTargetData", "")[0]); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        // Status is read once after correlating and must show every item copied; the copied
        // script's id comes from it as in the other copies.
        String status = (String) ok(alice.get("com.ibm.rqm.process.deployment.rest.ICopyRestService/status?uuid=" + job))[1]; //$NON-NLS-1$
        assertTrue(status, status.matches("(?s).*\"itemCount\":(\\d+),\"copiedItemCount\":\\1}")); //$NON-NLS-1$
        IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
        IVersionedExecutionScript copied = (IVersionedExecutionScript) items.fetchItem(IVersionedExecutionScript.ITEM_TYPE.createItemHandle(
                UUID.valueOf(status.replaceAll("(?s).*\"copiedItems\":\\[\\{\"itemId\":\"([^\"]*)\".*", "$1")), null), null); //$NON-NLS-1$ //$NON-NLS-2$
        IRemoteExecutionScript copiedScript = (IRemoteExecutionScript) items.fetchItem(copied.getExecutionScript(), null);
        // The share prefix is replaced by the mapped target location, while the command keeps
        // make.
        assertEquals("//target/tools", copiedScript.getSharePrefix()); //$NON-NLS-1$
        assertEquals("make", copiedScript.getProperties().get(0).getValue()); //$NON-NLS-1$
    }

    /** A plan copied into its own project area, where its name is taken, is named as a copy. */
    @Test
    public void aPlanCopiedIntoItsOwnProjectAreaIsNamedAsACopy() throws Exception {
        // The plan is copied into its own source area, where the original Release 12 still holds
        // the name.
        String plan = field(newPlan(alice, source, "Release 12", "Copied beside itself"), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String copy = (String) ok(alice.post("com.ibm.rqm.process.deployment.rest.ICopyRestService/copyItemsAsynch", "itemIds", plan, //$NON-NLS-1$ //$NON-NLS-2$
                "itemTypeName", "VersionedTestPlan", "itemTypeNSUri", "com.ibm.rqm.planning", "targetProjectAreaItemId", source))[1]; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        IRepositoryItemService items = (IRepositoryItemService) ServiceRegistry.getCurrent().getService(IRepositoryItemService.class.getName());
        IVersionedTestPlan copied = (IVersionedTestPlan) items.fetchItem(IVersionedTestPlan.ITEM_TYPE.createItemHandle(
                UUID.valueOf(copy.replaceAll("(?s).*\"copiedItems\":\\[\\{\"itemId\":\"([^\"]*)\".*", "$1")), null), null); //$NON-NLS-1$ //$NON-NLS-2$
        // The copy's inner plan state carries the renamed title.
        assertEquals("Copy of Release 12", ((ITestPlan) items.fetchItem(copied.getTestPlan(), null)).getName()); //$NON-NLS-1$
    }

    /** A case's risk ranked by two users: the history records the ranking the second user changed later. */
    @Test
    public void aSecondUsersChangedRankingIsInTheCasesHistory() throws Exception {
        // Case created over HTTP from the default template, as in the first test.
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + source + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        String testCase = field(ok(alice.post(CASES + "testCaseDTO", "processArea", source, "name", "Currency refund", "newTestCase", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "templateItemId", template)), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$

        // below the licence check of the ranking's HTTP path: alice ranks the case's risk 3, bob 2, then bob 5
        ServiceRegistry services = ServiceRegistry.getCurrent();
        // The case is fetched once here; rank fetches its current state again for every save.
        final IRiskService risks = (IRiskService) services.getService(IRiskService.class.getName());
        final IVersionedTestCase versionable = (IVersionedTestCase) ((IRepositoryItemService) services.getService(
                IRepositoryItemService.class.getName())).fetchItem(IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(testCase), null), null);
        IImpersonationService as = (IImpersonationService) services.getService(IImpersonationService.class.getName());
        IContributorService contributors = (IContributorService) services.getService(IContributorService.class.getName());
        // Holder for the risk across both lambdas: alice's call creates it with rating 3, bob's
        // first call rates that risk 2 and replaces the holder with the returned risk, and his
        // second call rates it 5.
        final IRisk[] risk = new IRisk[1];
        as.runAs(contributors.fetchContributorByUserId("alice"), () -> { //$NON-NLS-1$
            // rank saves the case after each rating, so every rating lands in a case state of its
            // own that the history can compare.
            risk[0] = rank(versionable, risks.addCommunityRating(risks.createRisk(false), Integer.valueOf(3), null, true));
        });
        as.runAs(contributors.fetchContributorByUserId("bob"), () -> { //$NON-NLS-1$
            // Bob rates the risk alice created, not a new one, since the holder still has hers.
            risk[0] = rank(versionable, risks.addCommunityRating(risk[0], Integer.valueOf(2), null, true));
            rank(versionable, risks.addCommunityRating(risk[0], Integer.valueOf(5), null, true));
        });

        String history = (String) ok(alice.get("com.ibm.rqm.integration.service.history.IHistoryRestService/changeLog?itemId=" //$NON-NLS-1$
                + testCase + "&itemTypeName=VersionedTestCase&itemTypeNamespace=com.ibm.rqm.planning"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        // The three saves carry ratings 3, 2 and 5 in turn; the check looks only for an entry
        // going from 2 to 5.
        assertTrue(history, history.contains("\"oldValue\":\"2\",\"newValue\":\"5\"")); // bob's ranking, after alice's unchanged one //$NON-NLS-1$
    }

    /** Saves the case's current state with the risk's state; returns the risk. */
    private static IRisk rank(IVersionedTestCase testCase, IRisk risk) throws Exception {
        // Fetches the case by its handle each time and edits a working copy, so each save builds
        // on the state the previous call produced instead of the caller's older item.
        ServiceRegistry services = ServiceRegistry.getCurrent();
        IVersionedTestCase current = (IVersionedTestCase) ((IRepositoryItemService) services.getService(IRepositoryItemService.class.getName()))
                .fetchItem(testCase.getItemHandle(), null).getWorkingCopy();
        current.setRisk(risk);
        // The risk and its stateId are both set, so the saved case points at the risk state just
        // rated.
        current.setRiskStateId(risk.getStateId());
        ((ITestCaseService) services.getService(ITestCaseService.class.getName())).save(current);
        // The risk is returned as given, so the caller can store it in the holder.
        return risk;
    }
}
