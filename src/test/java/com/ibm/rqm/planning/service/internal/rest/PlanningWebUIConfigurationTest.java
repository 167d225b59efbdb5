/*
 * Starts a team server, signs in one client and resolves the Alpha process area's UUID once, then
 * reads the data the planning web UI loads when it sets itself up. The first test edits Alpha's
 * stored process specification through specify, then reads back custom adapters, save advisors and
 * hidden menus over HTTP. Other tests create execution environments, a category type with a
 * category, and test cases and a plan, through HTTP posts or services taken from the registry, and
 * then query them. The last test signs in through the login form and opens a plan's location
 * without following redirects, to inspect the redirect itself. All tests share one server, so
 * process changes and items made by one test stay in place for the tests that run after it.
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.newPlan;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.impl.ProcessDefinitionImpl;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * What the planning web UI reads to set itself up: the process's adapters, advisors and hidden menus, the web UI
 * initialisation data, execution environments, category columns, contributors, registries, server info, the admin
 * home and the redirect of an artifact's location to its page.
 */
public class PlanningWebUIConfigurationTest {

    /**
     * Prefix of the planning REST paths: a service interface's simple name and a method path are
     * appended to it.
     */
    private static final String REST = "com.ibm.rqm.planning.common.service.rest."; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;
    /**
     * UUID string of the Alpha process area, resolved in start and used as the process or project
     * area parameter.
     */
    private static String alpha;

    @BeforeClass
    public static void start() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        alpha = service(IProcessService.class).findProcessArea("Alpha", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * The cast is unchecked, so a registered object of another type fails only where the caller
     * uses it as T.
     */
    @SuppressWarnings("unchecked")
    private static <T> T service(Class<T> type) {
        return (T) ServiceRegistry.getCurrent().getService(type.getName());
    }

    /**
     * Runs the answer through ok and returns element 1, the response body as a String, which the
     * tests then search for expected text.
     */
    private static String body(Object[] answer) {
        return (String) ok(answer)[1];
    }

    /** Alpha's process, as its administrator would edit it: configuration data added, and a team behavior. */
    private static void specify(String data, String behavior) throws Exception {
        // The stored specification XML is read whole, edited as text and stored again as new
        // content.
        IProcessService processes = service(IProcessService.class);
        IContentService contents = service(IContentService.class);
        IProjectArea area = (IProjectArea) processes.findProcessArea("Alpha", null); //$NON-NLS-1$
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        contents.retrieveContent(area.getProcessData().get(ProcessDefinitionImpl.SPECIFICATION), xml);
        // String.replace edits every occurrence: data goes after each literal <data> tag, and one
        // team configuration is added before the closing tag. If either tag is missing, that edit
        // does nothing; calling specify twice adds a second team configuration.
        String specification = xml.toString("UTF-8").replace("<data>", "<data>" + data) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                .replace("</process-specification>", "<team-configuration><behavior>" + behavior + "</behavior></team-configuration></process-specification>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // The fetched area is not edited in place; the new content's handle goes into a working
        // copy, which saveProcessItem stores.
        IProjectArea copy = (IProjectArea) area.getWorkingCopy();
        copy.getProcessData().put(ProcessDefinitionImpl.SPECIFICATION, contents.storeText("text/xml", specification, null)); //$NON-NLS-1$
        processes.saveProcessItem(copy);
    }

    @Test
    public void adaptersAdvisorsAndHiddenMenusOfTheProcessReachTheWebUI() throws Exception {
        // The data adds one adapter with a required integer variable that defaults to 10, and a
        // hidden menu item; the behavior gives the default role a precondition on saving test
        // plans, configured with a limit of 3.
        specify("<configuration-data id=\"com.ibm.rqm.process.configuration.adapter\"><adapter id=\"com.example.perf\">" //$NON-NLS-1$
                + "<description name=\"Load runner\" description=\"Runs load scripts\"><variable name=\"users\" type=\"integer\" required=\"true\" defaultValue=\"10\"/>" //$NON-NLS-1$
                + "</description></adapter></configuration-data>" //$NON-NLS-1$
                + "<configuration-data id=\"com.ibm.rqm.process.configuration.menuConfig\"><hidden-menu menuId=\"com.ibm.rqm.planning.menu.lab\">" //$NON-NLS-1$
                + "<hidden-menuItem menuItemId=\"com.ibm.rqm.planning.menu.lab.reserve\"/></hidden-menu></configuration-data>", //$NON-NLS-1$
                "<role id=\"default\"><operation id=\"com.ibm.rqm.planning.testplan.save\"><preconditions>" //$NON-NLS-1$
                + "<precondition id=\"com.example.requireOwner\" name=\"Require an owner\" optional=\"true\"><limit value=\"3\"/></precondition>" //$NON-NLS-1$
                + "</preconditions></operation></role>"); //$NON-NLS-1$

        String adapters = body(alice.get(REST + "ICustomAdapterConfigRestService/allCustomAdapterTypes?projectArea=" + alpha)); //$NON-NLS-1$
        assertTrue(adapters, adapters.contains("\"Load runner\"") && adapters.contains("\"defaultValue\":\"10\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // The lookup name is lower case while the adapter's description name is "Load runner", yet
        // the adapter is still found.
        String adapter = body(alice.get(REST + "ICustomAdapterConfigRestService/customAdapterType?projectArea=" + alpha + "&name=load%20runner")); //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(adapter, adapter.contains("\"com.example.perf\"")); //$NON-NLS-1$
        // Without projectArea the request fails, and the error names the missing parameter.
        Object[] noProject = alice.get(REST + "ICustomAdapterConfigRestService/allCustomAdapterTypes"); //$NON-NLS-1$
        assertTrue(noProject[0] + " " + noProject[1], (Integer) noProject[0] >= 400 && ((String) noProject[1]).contains("projectArea")); //$NON-NLS-1$ //$NON-NLS-2$
        // The same adapter is also listed as an execution script type.
        String scriptTypes = body(alice.get(REST + "IRegistryRestService/allExecutionScriptTypes?projectArea=" + alpha)); //$NON-NLS-1$
        assertTrue(scriptTypes, scriptTypes.contains("\"Load runner\"")); //$NON-NLS-1$

        // This endpoint takes the full artifact type name, while configurationsForAdvisor below is
        // given only TestPlan; configElementId selects the limit element, whose value 3 is
        // expected back.
        String advisors = body(alice.get(REST + "IAdvisorConfigurationRestService/advisorsEnabledForSaveOperation?processArea=" + alpha //$NON-NLS-1$
                + "&artifactType=com.ibm.rqm.planning.TestPlan")); //$NON-NLS-1$
        assertTrue(advisors, advisors.contains("\"com.example.requireOwner\"")); //$NON-NLS-1$
        String advisor = body(alice.get(REST + "IAdvisorConfigurationRestService/configurationsForAdvisor?processArea=" + alpha //$NON-NLS-1$
                + "&artifactType=TestPlan&isSaveOperation=true&advisorId=com.example.requireOwner&configElementId=limit")); //$NON-NLS-1$
        assertTrue(advisor, advisor.contains("\"Require an owner\"") && advisor.contains("\"3\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // Leaving out artifactType makes the request fail with the missing-arguments message.
        Object[] missing = alice.get(REST + "IAdvisorConfigurationRestService/advisorsEnabledForSaveOperation?processArea=" + alpha); //$NON-NLS-1$
        assertTrue(missing[0] + " " + missing[1], (Integer) missing[0] >= 400 && ((String) missing[1]).contains("Missing required arguments.")); //$NON-NLS-1$ //$NON-NLS-2$

        String menus = body(alice.get(REST + "IHiddenMenusWebUIInitializerRestService/hiddenMenusEntries?projectAreaUUID=" + alpha)); //$NON-NLS-1$
        assertTrue(menus, menus.contains("\"com.ibm.rqm.planning.menu.lab\"") && menus.contains("\"com.ibm.rqm.planning.menu.lab.reserve\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // The hidden menu item also appears in the general initialisation data, next to the editor
        // registry, the web UI settings and the user's project areas.
        String initialization = body(alice.get("com.ibm.team.repository.service.internal.webuiInitializer.IWebUIInitializerRestService/initializationData")); //$NON-NLS-1$
        assertTrue(initialization, initialization.contains("com.ibm.rqm.planning.menu.lab.reserve") && initialization.contains("\"editorRegistry\"") //$NON-NLS-1$ //$NON-NLS-2$
                && initialization.contains("\"webUISettings\"") && initialization.contains("\"userProjectAreas\"")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Test
    public void anExecutionEnvironmentIsSavedFoundAndSavedAgain() throws Exception {
        String environments = REST + "IExecutionEnvironmentRestService/"; //$NON-NLS-1$
        // The repeated envEntryNames and envEntryValues parameters pair up by position: OS=Linux
        // and Browser=Firefox here, then OS=Windows in the next post.
        ok(alice.post(environments + "executionEnvironments", "newEnv", "true", "envEntryNames", "OS", "envEntryValues", "Linux", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
                "envEntryNames", "Browser", "envEntryValues", "Firefox")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        ok(alice.post(environments + "executionEnvironments", "newEnv", "true", "envEntryNames", "OS", "envEntryValues", "Windows")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
        // A search on both entries finds the Linux and Firefox environment only.
        String found = body(alice.get(environments + "executionEnvironmentDTOs?envEntryNames=OS&envEntryValues=Linux&envEntryNames=Browser&envEntryValues=Firefox")); //$NON-NLS-1$
        assertTrue(found, found.contains("Firefox") && !found.contains("Windows")); //$NON-NLS-1$ //$NON-NLS-2$
        ok(alice.post(environments + "executionEnvironments", "envEntryNames", "OS", "envEntryValues", "Windows")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        // saved again without newEnv: the environment of those entries, no new one
        String all = body(alice.get(environments + "executionEnvironmentDTOs")); //$NON-NLS-1$
        // Splitting on the itemId key gives 3 pieces when it occurs exactly twice, so there are
        // two environments in all. This holds only while no other test in the class creates
        // environments.
        assertTrue(all, all.contains("Linux") && all.contains("Windows") && all.split("\"itemId\"").length == 3); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // Without newEnv, entries that match no existing environment make the post fail with
        // ItemNotFoundException named in the body.
        Object[] unknown = alice.post(environments + "executionEnvironments", "envEntryNames", "OS", "envEntryValues", "Solaris"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        assertTrue(unknown[0] + " " + unknown[1], (Integer) unknown[0] >= 400 && ((String) unknown[1]).contains("ItemNotFoundException")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Test
    public void aCaseWithoutACategoryOfATypeIsFoundByTheTypesColumn() throws Exception {
        ICategoryTypeRestService.ParamsPostCategoryType type = new ICategoryTypeRestService.ParamsPostCategoryType();
        type.processArea = alpha;
        type.newCategoryType = true;
        type.name = "Priority band"; //$NON-NLS-1$
        type.itemType = "TestCase"; //$NON-NLS-1$
        // The category type and its category are made through the registered services, not over
        // HTTP, and their item ids are taken from the returned DTOs.
        String band = service(ICategoryTypeRestService.class).postCategoryTypeDTO(type).getItemId();
        ICategoryRestService.ParamsPostCategory category = new ICategoryRestService.ParamsPostCategory();
        category.processArea = alpha;
        category.newCategory = true;
        category.typeItemId = band;
        category.name = "High"; //$NON-NLS-1$
        String high = service(ICategoryRestService.class).postCategoryDTO(category).getItemId();
        String cases = REST + "ITestCaseRestService/"; //$NON-NLS-1$
        // The test case editor's default template, whose itemId is needed to create each case.
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + alpha + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        // Only the first case gets the High category; the second has none of the band type.
        ok(alice.post(cases + "testCaseDTO", "processArea", alpha, "name", "Banded case", "newTestCase", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "templateItemId", template, "categories", high)); //$NON-NLS-1$ //$NON-NLS-2$
        ok(alice.post(cases + "testCaseDTO", "processArea", alpha, "name", "Unbanded case", "newTestCase", "true", "templateItemId", template)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
        // the band's column of each case holds its category: "unassigned" reads the column
        String unassigned = body(alice.get(cases + "pagedSearchResult?processArea=" + alpha + "&categories=" + band + ":Unassigned")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        assertTrue(unassigned, unassigned.contains("\"Unbanded case\"") && !unassigned.contains("\"Banded case\"")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Test
    public void theProjectsContributorsAndItsAdministrators() throws Exception {
        // The contributors list contains both project users and an unassigned entry.
        String contributors = body(alice.get(REST + "IQMContributorRestService/contributors?processAreaUUID=" + alpha)); //$NON-NLS-1$
        assertTrue(contributors, contributors.contains("\"Alice Tester\"") && contributors.contains("\"Bob Builder\"") //$NON-NLS-1$ //$NON-NLS-2$
                && contributors.contains("\"unassigned\"")); //$NON-NLS-1$
        String administrators = body(alice.get(REST + "IQMContributorRestService/members?processAreaUUID=" + alpha)); //$NON-NLS-1$
        // The members list contains the signed-in user but not the other contributor.
        assertTrue(administrators, administrators.contains("\"Alice Tester\"") && !administrators.contains("\"Bob Builder\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // A process area name instead of a UUID makes the request fail with a status of 400 or
        // more.
        Object[] malformed = alice.get(REST + "IQMContributorRestService/members?processAreaUUID=Alpha"); //$NON-NLS-1$
        assertTrue(malformed[0] + " " + malformed[1], (Integer) malformed[0] >= 400); //$NON-NLS-1$
    }

    @Test
    public void registriesServerVersionsAndTheAdminHome() throws Exception {
        String states = body(alice.get(REST + "IRegistryRestService/allArtifactStateTypes")); //$NON-NLS-1$
        assertTrue(states, states.contains("com.ibm.rqm.planning.common.new")); //$NON-NLS-1$
        String editors = body(alice.get(REST + "IRegistryRestService/allEditors")); //$NON-NLS-1$
        assertTrue(editors, editors.contains("com.ibm.rqm.planning.editor.testplan")); //$NON-NLS-1$
        String transitions = body(alice.get(REST + "IRegistryRestService/artifactTransitions?paramId=com.ibm.rqm.planning.common.new")); //$NON-NLS-1$
        // Only the array form of the transitions is checked, not their content.
        assertTrue(transitions, transitions.startsWith("[")); //$NON-NLS-1$
        // no installer registry here: both versions unknown; the parts' bundles with their versions
        assertEquals("[\"UNKNOWN\",\"UNKNOWN\"]", body(alice.get(REST + "IServerInfoRestService/RQMVersions"))); //$NON-NLS-1$ //$NON-NLS-2$
        String bundles = body(alice.get(REST + "IServerInfoRestService/allBundleVersions")); //$NON-NLS-1$
        assertTrue(bundles, bundles.contains("006_rqm:")); //$NON-NLS-1$
        // The admin home answers with XML holding AdminHomeEntries, one of which is the
        // repository's user administration.
        String home = body(alice.get("com.ibm.rqm.planning.service.admin.IQmAdminHomeService")); //$NON-NLS-1$
        assertTrue(home, home.contains("<jfs:AdminHomeEntries") && home.contains("com.ibm.team.repository.users")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Test
    public void aPlansLocationRedirectsToItsPageInTheWebUI() throws Exception {
        // newPlan returns the create answer, whose body holds both the plan's itemId and a numeric
        // id.
        Object[] plan = newPlan(alice, alpha, "Redirected", "A plan opened by its location"); //$NON-NLS-1$ //$NON-NLS-2$
        String root = "http://localhost:" + server.getPort(); //$NON-NLS-1$
        HttpURLConnection signIn = (HttpURLConnection) new URL(root + "/j_security_check").openConnection(); //$NON-NLS-1$
        signIn.setRequestMethod("POST"); //$NON-NLS-1$
        // Redirects are not followed, so the session cookie is read from the sign-in response
        // itself.
        signIn.setInstanceFollowRedirects(false);
        signIn.setDoOutput(true);
        signIn.getOutputStream().write("j_username=alice&j_password=alice-pw".getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
        // Reading the response code sends the request; without it no header would be there to
        // read.
        signIn.getResponseCode();
        // Only the first cookie is kept, without the attributes after its first semicolon; a
        // response without Set-Cookie throws NullPointerException here.
        String cookie = signIn.getHeaderField("Set-Cookie").split(";")[0]; //$NON-NLS-1$ //$NON-NLS-2$
        HttpURLConnection found = open(root, field(plan, "itemId"), cookie); //$NON-NLS-1$
        assertEquals(302, found.getResponseCode());
        // Takes the first numeric "id" value in the create answer's body; the page address uses
        // this number, not the itemId.
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("\"id\":(\\d+)").matcher((String) plan[1]); //$NON-NLS-1$
        assertTrue(id.find());
        assertEquals(root + "/web/console/Alpha#action=com.ibm.rqm.planning.home.actionDispatcher&subAction=viewTestPlan&id=" + id.group(1), //$NON-NLS-1$
                found.getHeaderField("Location")); //$NON-NLS-1$
        // A freshly generated UUID names no plan, so its location gives 404.
        assertEquals(404, open(root, UUID.generate().getUuidValue(), cookie).getResponseCode());
    }

    /** GET of a test plan's location on the server, not following redirects. */
    private static HttpURLConnection open(String root, String planItemId, String cookie) throws Exception {
        // Builds the plan's handle from its item id and asks Location for that item's URL under
        // root. The connection is only set up here; the request goes out when the caller reads the
        // response.
        IItemHandle plan = ITestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(planItemId), null);
        HttpURLConnection c = (HttpURLConnection) Location.itemLocation(plan, root).toAbsoluteUri().toURL().openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestProperty("Cookie", cookie); //$NON-NLS-1$
        return c;
    }
}
