package com.ibm.rqm.planning.service.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Test plans over HTTP, as the planning web UI calls ITestPlanRestService (no licence is checked on this path). */
public class TestPlanRestServiceTest {

    static final String PLANS = "com.ibm.rqm.planning.common.service.rest.ITestPlanRestService/"; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;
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

    /** The value of the first "name":"value" in the JSON answer. */
    static String field(Object[] answer, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher((String) answer[1]); //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(name + " in " + answer[1], m.find()); //$NON-NLS-1$
        return m.group(1);
    }

    static Object[] ok(Object[] answer) {
        assertEquals((String) answer[1], 200, answer[0]);
        return answer;
    }

    /** A new plan from the project's default test plan template (more: further form fields). */
    static Object[] newPlan(SignedInClient user, String projectArea, String name, String description, String... more) throws Exception {
        String template = field(ok(user.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + projectArea + "&editorId=com.ibm.rqm.planning.editor.testplan")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        List<String> form = new ArrayList<String>(Arrays.asList("processArea", projectArea, "name", name, "description", description, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                "newTestPlan", "true", "templateItemId", template, "sectionJsonString", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "[{\"id\":\"com.ibm.rqm.planning.editor.section.planDetails\",\"name\":\"Test Plan Details\",\"description\":\"Scope of " + name + "\"}]")); //$NON-NLS-1$ //$NON-NLS-2$
        form.addAll(Arrays.asList(more));
        return ok(user.post(PLANS + "testPlanDTO", form.toArray(new String[form.size()]))); //$NON-NLS-1$
    }

    @Test
    public void plansAreCreatedListedChangedLockedAndArchived() throws Exception {
        Object[] first = newPlan(alice, alpha, "Release 1", "The first release"); //$NON-NLS-1$ //$NON-NLS-2$
        // the second plan without the template's child plans section: a plan with it is a master, which no plan takes as a child
        Object[] second = newPlan(alice, alpha, "Release 2", "The second release", //$NON-NLS-1$ //$NON-NLS-2$
                "sectionsRemoved", "com.ibm.rqm.planning.editor.section.planChildren"); //$NON-NLS-1$ //$NON-NLS-2$
        assertEquals("The first release", field(first, "description")); //$NON-NLS-1$ //$NON-NLS-2$
        assertEquals("com.ibm.rqm.planning.common.new", field(first, "state")); //$NON-NLS-1$ //$NON-NLS-2$

        String list = (String) ok(alice.get(PLANS + "testPlansDTO?processArea=" + alpha))[1]; //$NON-NLS-1$
        assertTrue(list, list.contains("\"Release 1\"") && list.contains("\"Release 2\"")); //$NON-NLS-1$ //$NON-NLS-2$
        String summaries = (String) ok(alice.get(PLANS + "testPlansSummaryDTO?processArea=" + alpha))[1]; //$NON-NLS-1$
        assertTrue(summaries, summaries.contains("\"Release 1\"") && summaries.contains("\"Release 2\"")); //$NON-NLS-1$ //$NON-NLS-2$

        // a change saved on the current state (the owner was given after the creation), then the same change on the state it replaced
        String plan = field(first, "versionableItemId"); //$NON-NLS-1$
        Object[] current = ok(alice.get(PLANS + "testPlansDTO?processArea=" + alpha + "&versionableItemId=" + plan)); //$NON-NLS-1$ //$NON-NLS-2$
        String itemId = field(current, "itemId"), stateId = field(current, "stateId"); //$NON-NLS-1$ //$NON-NLS-2$
        Object[] changed = ok(alice.post(PLANS + "testPlanDTO", "processArea", alpha, "itemId", itemId, "stateId", stateId, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "name", "Release 1.0", "description", "The first release")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        assertEquals("Release 1.0", field(changed, "name")); //$NON-NLS-1$ //$NON-NLS-2$
        Object[] stale = alice.post(PLANS + "testPlanDTO", "processArea", alpha, "itemId", itemId, "stateId", stateId, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "name", "Release 1.1", "description", "The first release"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        assertTrue(stale[0] + " " + stale[1], ((Integer) stale[0]) >= 400 && ((String) stale[1]).contains("Stale")); //$NON-NLS-1$ //$NON-NLS-2$

        // the second plan a child of the first; a case of the first finds it as its plan
        String child = field(second, "versionableItemId"); //$NON-NLS-1$
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + alpha + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        String testCase = field(ok(alice.post("com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/testCaseDTO", "processArea", alpha, //$NON-NLS-1$ //$NON-NLS-2$
                "name", "Checkout", "newTestCase", "true", "templateItemId", template)), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        ok(alice.post(PLANS + "testPlanDTO", "processArea", alpha, "itemId", itemId, "stateId", field(changed, "stateId"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                "name", "Release 1.0", "childrenAdded", "[{\"itemId\":\"" + child + "\"}]", "testCasesAdded", testCase, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "sectionJsonString", "[{\"id\":\"com.ibm.rqm.planning.editor.section.planChildren\",\"name\":\"Child Test Plans\"}]")); //$NON-NLS-1$ //$NON-NLS-2$
        String children = (String) ok(alice.get(PLANS + "testPlanChildren?uid=" + plan))[1]; //$NON-NLS-1$
        assertTrue(children, children.contains("\"Release 2\"")); //$NON-NLS-1$
        String related = (String) ok(alice.get(PLANS + "relatedTestPlanByCaseDTO?processArea=" + alpha + "&uuid=" + testCase))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(related, related.contains("\"Release 1.0\"")); //$NON-NLS-1$
        String section = (String) ok(alice.get(PLANS + "testPlanSection?testPlanVersionableUUID=" + plan //$NON-NLS-1$
                + "&sectionId=com.ibm.rqm.planning.editor.section.planDetails"))[1]; //$NON-NLS-1$
        assertTrue(section, section.contains("Scope of Release 1")); //$NON-NLS-1$

        Object[] locked = ok(alice.post(PLANS + "lockTestPlan", "processArea", alpha, "versionableItemId", plan, "lock", "true")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        assertTrue((String) locked[1], ((String) locked[1]).contains("\"locked\":true")); //$NON-NLS-1$
        // a change of the locked plan is refused, naming who locked it (the plan's own state id is its last one: its cases come first)
        Object[] refused = alice.post(PLANS + "testPlanDTO", "processArea", alpha, "itemId", itemId, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                "stateId", ((String) locked[1]).replaceAll(".*\"stateId\":\"([^\"]*)\".*", "$1"), "name", "Release 1.1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        assertTrue((String) refused[1], ((String) refused[1]).contains("The artifact is locked by Alice Tester.")); //$NON-NLS-1$
        // archiving checks the licence of the plan save, which no one is granted here
        Object[] archived = alice.post(PLANS + "archiveTestPlan", "processArea", alpha, "uuid_versionable", child, "archive", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        assertEquals((String) archived[1], 403, archived[0]);
        assertTrue((String) archived[1], ((String) archived[1]).contains("LicenseNotGrantedException")); //$NON-NLS-1$
        // below the check, the plan service archives it: the project's plans no longer list it
        ServiceRegistry services = ServiceRegistry.getCurrent();
        IVersionedTestPlan stored = (IVersionedTestPlan) ((IRepositoryItemService) services.getService(IRepositoryItemService.class.getName()))
                .fetchItem(IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(child), null), IRepositoryItemService.COMPLETE);
        ((ITestPlanService) services.getService(ITestPlanService.class.getName())).archive((IVersionedTestPlan) stored.getWorkingCopy());
        list = (String) ok(alice.get(PLANS + "testPlansDTO?processArea=" + alpha))[1]; //$NON-NLS-1$
        assertTrue(list, list.contains("\"Release 1.0\"") && !list.contains("\"Release 2\"")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Test
    public void aMasterPlanWithoutChildPlansFindsNoChildPlans() throws Exception {
        String master = field(newPlan(alice, alpha, "Release 4", "The fourth release"), "versionableItemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        newPlan(alice, alpha, "Release 5", "The fifth release", //$NON-NLS-1$ //$NON-NLS-2$
                "sectionsRemoved", "com.ibm.rqm.planning.editor.section.planChildren"); //$NON-NLS-1$ //$NON-NLS-2$
        String found = (String) ok(alice.get(PLANS + "pagedSearchResult?processArea=" + alpha //$NON-NLS-1$
                + "&childrenPlansOnly=true&parentVTestPlan=" + master))[1]; //$NON-NLS-1$
        assertTrue(found, !found.contains("\"Release 5\"")); //$NON-NLS-1$
    }

    @Test
    public void aPlanWithoutCommunityRiskIsNotFoundByACommunityRiskFilter() throws Exception {
        newPlan(alice, alpha, "Release 6", "The sixth release"); //$NON-NLS-1$ //$NON-NLS-2$
        String found = (String) ok(alice.get(PLANS + "pagedSearchResult?processArea=" + alpha + "&communityRisk=2"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(found, !found.contains("\"Release 6\"")); //$NON-NLS-1$
    }
}
