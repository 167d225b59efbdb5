package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.PLANS;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.newPlan;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.rqm.planning.service.purge.VersionablePurgeHandler;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.LicenseNotGrantedException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IImpersonationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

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

    private static final String CASES = "com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/"; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;
    private static String source, target;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = SignedInClient.settings();
        settings.setProperty("project.1.name", "CopySource"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.setProperty("project.2.name", "CopyTarget"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.setProperty("project.2.members", "alice"); //$NON-NLS-1$ //$NON-NLS-2$
        server = TeamServer.start(settings);
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        IProcessService process = (IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName());
        source = process.findProcessArea("CopySource", null).getItemId().getUuidValue(); //$NON-NLS-1$
        target = process.findProcessArea("CopyTarget", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    private static Object[] currentCase(String testCase) throws Exception {
        return ok(alice.get(CASES + "testCasesDTO?processArea=" + source + "&versionableItemId=" + testCase)); //$NON-NLS-1$ //$NON-NLS-2$
    }

    private static void refused(Object[] answer) {
        assertEquals((String) answer[1], 403, answer[0]);
        assertTrue((String) answer[1], ((String) answer[1]).contains("LicenseNotGrantedException")); //$NON-NLS-1$
    }

    @Test
    public void planIsCopiedAndCaseHasHistorySnapshotTrashAndPurge() throws Exception {
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + source + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        String testCase = field(ok(alice.post(CASES + "testCaseDTO", "processArea", source, "name", "Refund", "newTestCase", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "templateItemId", template)), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$
        String plan = field(newPlan(alice, source, "Release 9", "The plan copied"), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        Object[] current = ok(alice.get(PLANS + "testPlansDTO?processArea=" + source + "&versionableItemId=" + plan)); //$NON-NLS-1$ //$NON-NLS-2$
        ok(alice.post(PLANS + "testPlanDTO", "processArea", source, "itemId", field(current, "itemId"), "stateId", field(current, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Release 9", "testCasesAdded", testCase)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        Object[] before = currentCase(testCase);
        ok(alice.post(CASES + "testCaseDTO", "processArea", source, "itemId", field(before, "itemId"), "stateId", field(before, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Refund by card")); //$NON-NLS-1$ //$NON-NLS-2$

        // the plan and its case copied to the other project area
        String copy = (String) ok(alice.post("com.ibm.rqm.process.deployment.rest.ICopyRestService/copyItemsAsynch", "itemIds", plan, //$NON-NLS-1$ //$NON-NLS-2$
                "itemTypeName", "VersionedTestPlan", "itemTypeNSUri", "com.ibm.rqm.planning", "targetProjectAreaItemId", target))[1]; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        assertTrue(copy, copy.contains("\"copiedItems\"")); //$NON-NLS-1$
        assertTrue(copy, copy.matches("(?s).*\"itemCount\":(\\d+),\"copiedItemCount\":\\1}")); // every item of the plan copied //$NON-NLS-1$
        ServiceRegistry services = ServiceRegistry.getCurrent();
        final IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
        IVersionedTestPlan copied = (IVersionedTestPlan) items.fetchItem(IVersionedTestPlan.ITEM_TYPE.createItemHandle(
                UUID.valueOf(copy.replaceAll("(?s).*\"copiedItems\":\\[\\{\"itemId\":\"([^\"]*)\".*", "$1")), null), null); //$NON-NLS-1$ //$NON-NLS-2$
        assertEquals(target, copied.getProjectArea().getItemId().getUuidValue());
        assertEquals("Release 9", ((ITestPlan) items.fetchItem(copied.getTestPlan(), null)).getName()); //$NON-NLS-1$

        // the case's history: the creation, then the rename
        String history = (String) ok(alice.get("com.ibm.rqm.integration.service.history.IHistoryRestService/changeLog?itemId=" //$NON-NLS-1$
                + testCase + "&itemTypeName=VersionedTestCase&itemTypeNamespace=com.ibm.rqm.planning"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(history, history.contains("\"name\":\"Name\",\"oldValue\":\"Refund\",\"newValue\":\"Refund by card\"")); //$NON-NLS-1$

        // snapshot and trash check the licence of their operations over HTTP
        Object[] now = currentCase(testCase);
        refused(alice.post(CASES + "testCaseSnapshot", "processArea", source, "itemId", field(now, "itemId"), "stateId", field(now, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Refund by card", "snapshotName", "Baseline 1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        refused(alice.post(CASES + "archiveTestCases", "processArea", source, "uuids_versionable", testCase, "archive", "true")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

        // below the check, as alice: a snapshot and the trash; the restore and purge handlers check the licence themselves
        final ITestCaseService testCases = (ITestCaseService) services.getService(ITestCaseService.class.getName());
        @SuppressWarnings("unchecked")
        final ITrashService<IVersionedTestCase> trash = (ITrashService<IVersionedTestCase>) testCases;
        final IVersionedTestCase versionable = (IVersionedTestCase) items.fetchItem(
                IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(testCase), null), null);
        final IVersionedTestCase[] trashed = new IVersionedTestCase[1];
        IImpersonationService as = (IImpersonationService) services.getService(IImpersonationService.class.getName());
        IContributorHandle user = ((IContributorService) services.getService(IContributorService.class.getName())).fetchContributorByUserId("alice"); //$NON-NLS-1$
        as.runAs(user, () -> {
            assertTrue(testCases.createSnapshot(versionable, "Baseline 1", "before the release", null).isSnapshot()); //$NON-NLS-1$ //$NON-NLS-2$
            trashed[0] = testCases.archive(versionable);
        });
        assertTrue(trashed[0].isArchived());
        try {
            as.runAs(user, () -> trash.getRestoreHandler().restore(trashed[0]));
            fail("restored without a licence"); //$NON-NLS-1$
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof LicenseNotGrantedException);
        }
        try {
            as.runAs(user, () -> ((VersionablePurgeHandler<IVersionedTestCase>) trash.getPurgeHandler()).purge(null, trashed[0],
                    Collections.<IAttachmentHandle> emptyList()));
            fail("purged without a licence"); //$NON-NLS-1$
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof LicenseNotGrantedException);
        }
        String snapshots = (String) ok(alice.get(CASES + "snapshots?uuid=" + field(now, "itemId")))[1]; //$NON-NLS-1$
        assertTrue(snapshots, snapshots.contains("Baseline 1")); //$NON-NLS-1$
    }
}
