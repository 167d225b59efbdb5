/*
 * Starts a team server with the default settings, signs in one client and resolves the Alpha
 * process area's UUID once for the whole class, then makes planning and template calls that go
 * wrong on purpose. Calls made over HTTP are checked by answers, against the status, error class
 * and message in the response. Calls made directly on services taken from the registry are checked
 * by raises, against the thrown exception's exact class and message. The test ends by listing the
 * templates, which shows that the refused template was never stored.
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Harmless mistakes in planning calls (a malformed or unknown item id, a missing parameter, an empty or taken name) answer the error the code raises. */
public class PlanningMistakesRestServiceTest {

    /**
     * Prefix of the planning REST paths: a service interface's simple name and a method path are
     * appended to it.
     */
    private static final String REST = "com.ibm.rqm.planning.common.service.rest."; //$NON-NLS-1$
    private static final String TEMPLATES = "com.ibm.rqm.template.common.service.ITemplateRestService/"; //$NON-NLS-1$
    /**
     * A well-formed item id that names no item here, so calls that use it get past UUID parsing
     * and fail the lookup with ItemNotFoundException; the expected messages embed it.
     */
    private static final String UNKNOWN = "_AAAAAAAAAAAAAAAAAAAAAA"; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;
    /**
     * UUID string of the Alpha process area, sent as processArea or processAreaUUID; set once in
     * start and shared by every test.
     */
    private static String alpha;

    @BeforeClass
    public static void start() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        // The registry lookup needs the started server, which is why this comes after
        // TeamServer.start.
        alpha = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Alpha", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * Index 0 of an answer is the HTTP status and index 1 the body; the body is the failure
     * message, so a wrong status shows the server's text. The class name is compared exactly, so a
     * subclass of the expected error fails.
     */
    private static void answers(int status, Class<?> error, String message, Object[] answer) {
        assertEquals((String) answer[1], status, answer[0]);
        assertEquals(error.getName(), field(answer, "errorClass")); //$NON-NLS-1$
        assertEquals(message, field(answer, "errorMessage")); //$NON-NLS-1$
    }

    /**
     * fail throws an AssertionError, which is not an Exception, so a call that returns normally
     * escapes the catch and fails the test. getClass is compared for equality, so a subclass of
     * error also fails.
     */
    private static void raises(Class<? extends Exception> error, String message, Callable<?> call) {
        try {
            call.call();
            fail(message);
        } catch (Exception e) {
            assertEquals(error, e.getClass());
            assertEquals(message, e.getMessage());
        }
    }

    private static <T> T service(Class<T> type) {
        // Class.cast throws ClassCastException if the registered object is not of the requested
        // type, and passes null through.
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    @Test
    public void mistakesAnswerTheirErrors() throws Exception {
        // over HTTP
        String cases = REST + "ITestCaseRestService/"; //$NON-NLS-1$
        answers(400, IllegalArgumentException.class, "Malformed UUID: nonsense", //$NON-NLS-1$
                alice.get(cases + "testCasesDTO?processArea=" + alpha + "&versionableItemId=nonsense")); //$NON-NLS-1$ //$NON-NLS-2$
        // Unknown ids give 404, malformed ones 400 and missing parameters 500, each with its error
        // class named in the body.
        answers(404, ItemNotFoundException.class, "Item not found: [UUID " + UNKNOWN + "]", //$NON-NLS-1$ //$NON-NLS-2$
                alice.post(cases + "deleteTestCase", "uuid_versionable", UNKNOWN)); //$NON-NLS-1$ //$NON-NLS-2$
        // The case itself is valid; only the template lookup fails, which makes the create fail
        // with 404 too.
        answers(404, ItemNotFoundException.class, "Item not found: [UUID " + UNKNOWN + "]", alice.post(cases + "testCaseDTO", "processArea", alpha, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "name", "Pay by cheque", "newTestCase", "true", "templateItemId", UNKNOWN)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        answers(404, ItemNotFoundException.class, "Item not found: [UUID " + UNKNOWN + "]", //$NON-NLS-1$ //$NON-NLS-2$
                alice.get(TEMPLATES + "template?processAreaUUID=" + alpha + "&itemId=" + UNKNOWN)); //$NON-NLS-1$ //$NON-NLS-2$
        answers(500, TeamRepositoryException.class, "No process area was given.", alice.get(TEMPLATES + "allPredefinedTemplates")); //$NON-NLS-1$ //$NON-NLS-2$
        answers(500, TeamRepositoryException.class, "The required parameter typeItemIds is missing.", //$NON-NLS-1$
                alice.get(REST + "ICategoryRestService/categoryValues")); //$NON-NLS-1$
        answers(400, IllegalArgumentException.class, "Malformed UUID: nonsense", alice.get(REST //$NON-NLS-1$
                + "ICustomAttributeValueRestService/customAttributeValuesDTO?processArea=" + alpha + "&customAttributeItemId=nonsense")); //$NON-NLS-1$ //$NON-NLS-2$

        // behind the licence check of the saves
        final ICustomAttributeRestService.ParamsPostCustomAttribute attribute = new ICustomAttributeRestService.ParamsPostCustomAttribute();
        // Chained assignment: both the process and the project area are Alpha.
        attribute.processArea = attribute.projectArea = alpha;
        attribute.newCustomAttribute = true;
        // An empty name counts as missing, so the check reports the parameter as missing.
        attribute.name = ""; //$NON-NLS-1$
        attribute.scope = "TEST_CASE"; //$NON-NLS-1$
        attribute.type = "SMALL_STRING"; //$NON-NLS-1$
        raises(TeamRepositoryException.class, "The required parameter name is missing.", //$NON-NLS-1$
                () -> service(ICustomAttributeRestService.class).postCustomAttributeDTO(attribute));
        final ICategoryRestService.ParamsPostCategory category = new ICategoryRestService.ParamsPostCategory();
        category.processArea = alpha;
        category.newCategory = true;
        // With the empty name the name check fails first, before the unknown type is ever looked
        // up.
        category.typeItemId = UNKNOWN;
        category.name = ""; //$NON-NLS-1$
        raises(TeamRepositoryException.class, "A category name is required.", () -> service(ICategoryRestService.class).postCategoryDTO(category)); //$NON-NLS-1$
        category.name = "Refunds"; //$NON-NLS-1$
        // Now that the name is given, the lookup of the unknown type is what fails.
        raises(ItemNotFoundException.class, "Item not found: [UUID " + UNKNOWN + "]", () -> service(ICategoryRestService.class).postCategoryDTO(category)); //$NON-NLS-1$ //$NON-NLS-2$
        final ITemplateRestService.PostTemplateParms template = new ITemplateRestService.PostTemplateParms();
        template.processAreaUUID = alpha;
        template.isNewItem = true;
        template.id = "com.example.templates.testcase.copy"; //$NON-NLS-1$
        template.editorId = "com.ibm.rqm.planning.editor.testcase"; //$NON-NLS-1$
        // The id is new but the name is taken by an existing template, so the duplicate-name check
        // refuses the save.
        template.name = "Default Test Case Template"; //$NON-NLS-1$
        raises(TeamRepositoryException.class, "A template with this name already exists.", () -> service(ITemplateRestService.class).postTemplate(template)); //$NON-NLS-1$

        // the refused template was not saved
        String templates = (String) ok(alice.get(TEMPLATES + "templates?processAreaUUID=" + alpha))[1]; //$NON-NLS-1$
        // The new id is absent from the list, so the refused save stored nothing.
        assertTrue(templates, !templates.contains("com.example.templates.testcase.copy")); //$NON-NLS-1$
    }
}
