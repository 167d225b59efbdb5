/*
 * Exercises test cases over HTTP as the signed-in user alice in the project area "Alpha": creating
 * a case from the default test case template, adding it to a plan, marking it suspect, deleting it
 * and several lookups. start() brings up one server shared by all tests, so cases made in one test
 * stay for the others; each test uses its own case name so that name checks don't match another
 * test's case. Each case is made from the itemId that ITemplateRestService/defaultTemplate returns
 * for the test case editor, and the plan steps use the helpers of TestPlanRestServiceTest.
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.PLANS;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.newPlan;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Test cases over HTTP, as the planning web UI calls ITestCaseRestService. */
public class TestCaseRestServiceTest {

    /**
     * Prefix of the test case service's REST paths; the method name is appended to it.
     */
    private static final String CASES = "com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/"; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;
    /**
     * UUID string of the "Alpha" project area, the processArea parameter of every request here.
     */
    private static String alpha;

    @BeforeClass
    public static void start() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        alpha = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Alpha", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void caseFromTheDefaultTemplateIsPlannedMarkedSuspectAndDeleted() throws Exception {
        // field takes the first "itemId" string in the answer, the default template's item id.
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + alpha + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        Object[] created = ok(alice.post(CASES + "testCaseDTO", "processArea", alpha, "name", "Pay by card", "newTestCase", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "templateItemId", template)); //$NON-NLS-1$
        // The answer lists the sections the new case took from its template.
        assertTrue((String) created[1], ((String) created[1]).contains("com.ibm.rqm.planning.editor.section.testCaseDesign")); //$NON-NLS-1$
        // The versionable item id is what names the case when it is added to a plan, marked
        // suspect and deleted.
        String testCase = field(created, "versionableItemId"); //$NON-NLS-1$

        Object[] plan = newPlan(alice, alpha, "Release 3", "The third release"); //$NON-NLS-1$ //$NON-NLS-2$
        String planVersionable = field(plan, "versionableItemId"); //$NON-NLS-1$
        // The plan is read again to get its item id and current state id, which the save below
        // must carry.
        Object[] current = ok(alice.get(PLANS + "testPlansDTO?processArea=" + alpha + "&versionableItemId=" + planVersionable)); //$NON-NLS-1$ //$NON-NLS-2$
        // The case is added by its versionable id; the name is sent again with the change.
        ok(alice.post(PLANS + "testPlanDTO", "processArea", alpha, "itemId", field(current, "itemId"), "stateId", field(current, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Release 3", "testCasesAdded", testCase)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // Planned cases are looked up by the plan's versionable id, not its item id.
        String planned = (String) ok(alice.get(CASES + "testPlanTestCasesDTO?versionedTestPlanItemId=" + planVersionable))[1]; //$NON-NLS-1$
        assertTrue(planned, planned.contains("\"Pay by card\"")); //$NON-NLS-1$

        // The suspect change answers with the case, whose flag is now true.
        String suspect = (String) ok(alice.post(CASES + "changeSuspectTestCase", "versionableItemIds", testCase, "suspect", "true"))[1]; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        assertTrue(suspect, suspect.contains("\"suspect\":true")); //$NON-NLS-1$

        // Deleting answers 204 with no content, so the status is checked here and not through ok.
        Object[] deleted = alice.post(CASES + "deleteTestCase", "uuid_versionable", testCase); //$NON-NLS-1$ //$NON-NLS-2$
        assertEquals((String) deleted[1], 204, deleted[0]);
        // The space in the name is URL-encoded; a 200 answer that lacks the name shows the case is
        // gone.
        String cases = (String) ok(alice.get(CASES + "testCasesDTO?processArea=" + alpha + "&name=Pay%20by%20card"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(cases, !cases.contains("\"Pay by card\"")); //$NON-NLS-1$
    }

    @Test
    public void lookupByAnUnknownUidFindsNoCase() throws Exception {
        // A freshly generated UUID matches no case, so the answer must hold no "itemId" key at
        // all.
        String none = (String) ok(alice.get(CASES + "testCasesDTO?processArea=" + alpha + "&uid=" //$NON-NLS-1$ //$NON-NLS-2$
                + com.ibm.team.repository.common.UUID.generate().getUuidValue()))[1];
        assertTrue(none, !none.contains("\"itemId\"")); //$NON-NLS-1$
    }

    @Test
    public void theCasesOfTheSignedInUserAreTheCasesTheyCreated() throws Exception {
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + alpha + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        ok(alice.post(CASES + "testCaseDTO", "processArea", alpha, "name", "Refund in cash", "newTestCase", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "templateItemId", template)); //$NON-NLS-1$
        // alice's contributor item id, which the authenticatedContributor filter takes in place of
        // her user id.
        String aliceId = ((IContributorService) ServiceRegistry.getCurrent().getService(IContributorService.class.getName()))
                .fetchContributorByUserId("alice").getItemId().getUuidValue(); //$NON-NLS-1$
        String mine = (String) ok(alice.get(CASES + "testCasesDTO?processArea=" + alpha + "&authenticatedContributor=" + aliceId))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(mine, mine.contains("\"Refund in cash\"")); //$NON-NLS-1$
    }

    @Test
    public void aCaseWithoutCommunityRiskIsNotFoundByACommunityRiskFilter() throws Exception {
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + alpha + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        // The case is made without any community risk value.
        ok(alice.post(CASES + "testCaseDTO", "processArea", alpha, "name", "Pay by phone", "newTestCase", "true", "templateItemId", template)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
        // The filter must pass over a case whose community risk was never set.
        String found = (String) ok(alice.get(CASES + "pagedSearchResult?processArea=" + alpha + "&communityRisk=2"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(found, !found.contains("\"Pay by phone\"")); //$NON-NLS-1$
    }
}
