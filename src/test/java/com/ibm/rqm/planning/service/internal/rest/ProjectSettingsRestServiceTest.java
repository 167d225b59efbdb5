/*
 * Exercises one project's settings over HTTP as the signed-in user alice: its process's
 * priorities, its preferences, its saved query filters, full-text search of plans, plan name
 * uniqueness and the saved query migration task. A single server, user and project area are set up
 * once in start() and shared by every test, so what one test saves stays for the others, in
 * whatever order JUnit runs them. Requests go through the ok, newPlan and field helpers and the
 * PLANS prefix of TestPlanRestServiceTest, where each answer is an array of HTTP status and body.
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.PLANS;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.newPlan;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.common.service.IOptionService;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.impl.ProcessDefinitionImpl;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayOutputStream;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The settings a project's users keep over HTTP: the priorities of its process, preferences and saved query filters. */
public class ProjectSettingsRestServiceTest {

    /**
     * Prefix of each REST path here: the service interface's simple name and its method are
     * appended to it.
     */
    private static final String REST = "com.ibm.rqm.planning.common.service.rest."; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;
    /**
     * UUID string of the "Settings" project area, passed as the projectArea or projectAreaItemId
     * parameter of each request.
     */
    private static String settingsArea;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = SignedInClient.settings();
        // The lookup at the end of start() finds the area by this same name, so the two strings
        // must match.
        settings.setProperty("project.1.name", "Settings"); //$NON-NLS-1$ //$NON-NLS-2$
        server = TeamServer.start(settings);
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        settingsArea = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Settings", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void prioritiesPreferencesAndQueryFiltersOfAProject() throws Exception {
        // ok fails the test unless the status is 200; element 1 is the body, checked for a label
        // and an identifier of the priorities.
        String priorities = (String) ok(alice.get(REST + "IArtifactPriorityConfigRestService/artifactPriorities?projectArea=" + settingsArea))[1]; //$NON-NLS-1$
        assertTrue(priorities, priorities.contains("\"High\"") && priorities.contains("literal.priority.130")); //$NON-NLS-1$ //$NON-NLS-2$
        String standard = (String) ok(alice.get(REST + "IArtifactPriorityConfigRestService/defaultPriority?projectArea=" + settingsArea))[1]; //$NON-NLS-1$
        assertTrue(standard, standard.contains("literal.priority.101")); //$NON-NLS-1$

        // Form fields are given as name, value pairs; keys and values are parallel, so this saves
        // one preference.
        Object[] saved = alice.post(REST + "IPreferenceRestService/preferenceEntries", "projectArea", settingsArea, //$NON-NLS-1$ //$NON-NLS-2$
                "keys", "planning.pageSize", "values", "50"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        // The save answers 204 with no content, so ok, which wants 200, can't be used; the body is
        // only the failure message.
        assertEquals((String) saved[1], 204, saved[0]);
        // Reading the same key back shows the save reached the store; the value comes back as a
        // JSON string, hence the quotes.
        String preference = (String) ok(alice.get(REST + "IPreferenceRestService/preferenceEntry?projectArea=" + settingsArea //$NON-NLS-1$
                + "&key=planning.pageSize"))[1]; //$NON-NLS-1$
        assertTrue(preference, preference.contains("\"50\"")); //$NON-NLS-1$

        ok(alice.post(REST + "IQueryFilterRestService/createFilter", "projectAreaItemId", settingsArea, //$NON-NLS-1$ //$NON-NLS-2$
                "uiFilterQueries", "{\"name\":\"My draft cases\",\"artifactType\":\"TestCase\"}")); //$NON-NLS-1$ //$NON-NLS-2$
        // The artifactType parameter must match the one in the filter's JSON, or the new filter
        // would not be listed.
        String filters = (String) ok(alice.get(REST + "IQueryFilterRestService/queryFilters?projectAreaItemId=" + settingsArea //$NON-NLS-1$
                + "&artifactType=TestCase"))[1]; //$NON-NLS-1$
        assertTrue(filters, filters.contains("\"My draft cases\"")); //$NON-NLS-1$
    }

    @Test
    public void aSecondPlanOfTheSameNameIsRefusedOnceTheProcessAsksForUniqueNames() throws Exception {
        // Made before uniqueness is switched on, so the later request with this name is a
        // duplicate of an existing plan.
        newPlan(alice, settingsArea, "Release B", "Made before the names were unique"); //$NON-NLS-1$ //$NON-NLS-2$
        // the project's process is given name uniqueness of test plans, as its administrator would set it
        ServiceRegistry services = ServiceRegistry.getCurrent();
        IProcessService processes = (IProcessService) services.getService(IProcessService.class.getName());
        IContentService contents = (IContentService) services.getService(IContentService.class.getName());
        IProjectArea area = (IProjectArea) processes.findProcessArea("Settings", null); //$NON-NLS-1$
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        // The process specification is copied as XML into the stream, then decoded as UTF-8 below.
        contents.retrieveContent(area.getProcessData().get(ProcessDefinitionImpl.SPECIFICATION), xml);
        // The configuration is put just inside the data element; if the specification had no
        // "<data>", replace would leave it as it was and the refusal below would not happen.
        String unique = xml.toString("UTF-8").replace("<data>", "<data><configuration-data id=\"com.ibm.rqm.process.configuration.nameUniqueness\">" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                + "<artifact id=\"TestPlan\" value=\"true\"/></configuration-data>"); //$NON-NLS-1$
        // The change is made on a working copy: its specification entry is pointed at newly stored
        // content and then saved.
        IProjectArea copy = (IProjectArea) area.getWorkingCopy();
        IContent specification = contents.storeText("text/xml", unique, null); //$NON-NLS-1$
        copy.getProcessData().put(ProcessDefinitionImpl.SPECIFICATION, specification);
        processes.saveProcessItem(copy);

        String template = TestPlanRestServiceTest.field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + settingsArea + "&editorId=com.ibm.rqm.planning.editor.testplan")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        // Posted directly, not through newPlan, because newPlan asserts a 200 and this request is
        // expected to fail.
        Object[] refused = alice.post(PLANS + "testPlanDTO", "processArea", settingsArea, "name", "Release B", "newTestPlan", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "templateItemId", template); //$NON-NLS-1$
        // Any error status passes, as long as the message names the duplicated plan.
        assertTrue(refused[0] + " " + refused[1], (Integer) refused[0] >= 400 && ((String) refused[1]).contains("Release B")); //$NON-NLS-1$ //$NON-NLS-2$
        // newPlan asserts 200, so a plan with a name not yet taken is still accepted under the new
        // process rule.
        newPlan(alice, settingsArea, "Release C", "Another name is still taken"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Test
    public void aPlanIsFoundByAWordOfItsDescription() throws Exception {
        newPlan(alice, settingsArea, "Cheques", "Clearing of cheques overnight"); //$NON-NLS-1$ //$NON-NLS-2$
        // A second plan without the word, so the search must tell the two plans apart and not just
        // list the project's plans.
        newPlan(alice, settingsArea, "Cards", "Payments by card"); //$NON-NLS-1$ //$NON-NLS-2$
        String found = (String) ok(alice.get(REST + "IFullTextRestService/find?projectAreaItemId=" + settingsArea + "&text=overnight"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(found, found.contains("Cheques") && !found.contains("Cards")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** Once the saved query migration has run and saved its option, a later run leaves the filters as they are. */
    @Test
    public void aQueryFilterMigrationSavedAsDoneIsNotRunAgain() throws Exception {
        // The option is saved before the filter exists, so when the task runs it finds the
        // migration already marked as done.
        ServiceRegistry services = ServiceRegistry.getCurrent();
        ((IOptionService) services.getService(IOptionService.class.getName())).saveGlobalOption(null,
                IOptionRestService.GlobalCategory.SAVED_QUERY_MIGRATION.name(), "true"); //$NON-NLS-1$
        // The filter's sort column is what the assertion below looks for after the migration task
        // has run.
        ok(alice.post(REST + "IQueryFilterRestService/createFilter", "projectAreaItemId", settingsArea, //$NON-NLS-1$ //$NON-NLS-2$
                "uiFilterQueries", "{\"name\":\"By phase\",\"artifactType\":\"TEST_EXE_RECORD_QUERIES\",\"filters\":[{\"sortColumns\":\"testPhaseName\"}]}")); //$NON-NLS-1$ //$NON-NLS-2$
        // The scheduled task is run at once in this thread, not left to wait for its schedule.
        services.getScheduledTask("com.ibm.rqm.planning.service", "QueryFilterMigrationTask").runScheduled(); //$NON-NLS-1$ //$NON-NLS-2$
        String filters = (String) ok(alice.get(REST + "IQueryFilterRestService/queryFilters?projectAreaItemId=" + settingsArea //$NON-NLS-1$
                + "&artifactType=TEST_EXE_RECORD_QUERIES"))[1]; //$NON-NLS-1$
        // The sort column still being there shows the task left this filter as it was.
        assertTrue(filters, filters.contains("\"testPhaseName\"")); //$NON-NLS-1$
    }
}
