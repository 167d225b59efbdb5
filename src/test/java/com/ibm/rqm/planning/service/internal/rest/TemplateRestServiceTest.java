package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Templates and sections as the planning web UI calls ITemplateRestService and ITemplateSectionRestService: reads over
 * HTTP; saves check a licence, so over HTTP they answer its refusal and are made in-process (the server's own context).
 */
public class TemplateRestServiceTest {

    static final String TEMPLATES = "com.ibm.rqm.template.common.service.ITemplateRestService/"; //$NON-NLS-1$
    static final String SECTIONS = "com.ibm.rqm.template.common.service.ITemplateSectionRestService/"; //$NON-NLS-1$
    static final String TESTCASE_EDITOR = "com.ibm.rqm.planning.editor.testcase"; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;
    private static String alpha;

    @BeforeClass
    public static void start() throws Exception {
        // Default settings are left unchanged. The project area looked up as "Alpha" comes from
        // them.
        server = TeamServer.start(SignedInClient.settings());
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        alpha = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Alpha", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /** The section's entry of a template's sectionsJsonString: the section the project area holds under that id. */
    private static String existing(String sections, String id) {
        // This expects "id", "itemId" and "itemType" adjacent and in that order. Another
        // serialisation order makes the assertion fail. The result keeps only itemId and itemType,
        // so the template refers to the deployed section.
        Matcher m = Pattern.compile("\"id\":\"" + Pattern.quote(id) + "\",\"itemId\":\"([^\"]*)\",\"itemType\":\"([^\"]*)\"").matcher(sections); //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(id + " in " + sections, m.find()); //$NON-NLS-1$
        return "{\"itemId\":\"" + m.group(1) + "\",\"itemType\":\"" + m.group(2) + "\"}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    @Test
    public void defaultTemplatesAndANewTemplateFromSections() throws Exception {
        // what the project area initialisation deployed: the registry's four default templates and their sections
        String templates = (String) ok(alice.get(TEMPLATES + "templates?processAreaUUID=" + alpha))[1]; //$NON-NLS-1$
        for (String id : new String[] { "templates.testplan.default", "templates.testcase.default", "templates.testsuite.basic", "manualtestscript.default" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            assertTrue(id + " in " + templates, templates.contains("\"id\":\"com.ibm.rqm.planning." + id + "\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        // This relies on "modifiable" directly preceding "isDefault" in the JSON. At least one
        // default template must be unmodifiable.
        assertTrue(templates, templates.contains("\"modifiable\":false,\"isDefault\":true")); //$NON-NLS-1$
        String sections = (String) ok(alice.get(SECTIONS + "sections?processAreaUUID=" + alpha + "&editorId=" + TESTCASE_EDITOR))[1]; //$NON-NLS-1$ //$NON-NLS-2$

        // saving a section or template checks the licence, which no one is granted here
        Object[] refused = alice.post(SECTIONS + "section", "processAreaUUID", alpha, "isNewItem", "true", "id", "com.example.section.risks", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Risks"); //$NON-NLS-1$ //$NON-NLS-2$
        // The refusal must be 403 with LicenseNotGrantedException in its body. Another error would
        // mean the save failed for a different reason.
        assertEquals((String) refused[1], 403, refused[0]);
        assertTrue((String) refused[1], ((String) refused[1]).contains("LicenseNotGrantedException")); //$NON-NLS-1$

        // behind the check: a template of two deployed sections and a new one
        ITemplateRestService.PostTemplateParms parms = new ITemplateRestService.PostTemplateParms();
        parms.isNewItem = true;
        // This is asserted below as "modifiable":true in the fetched template.
        parms.isModifiable = true;
        parms.processAreaUUID = alpha;
        parms.id = "com.example.templates.testcase.short"; //$NON-NLS-1$
        parms.editorId = TESTCASE_EDITOR;
        parms.name = "Short Test Case Template"; //$NON-NLS-1$
        // Two references to deployed sections and one new section defined inline. postTemplate
        // creates the new section, which is then found by its id. allowedEditors ties it to the
        // test case editor.
        parms.sectionsJsonString = "[" + existing(sections, "com.ibm.rqm.planning.editor.section.testCaseSummary") + "," //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                + existing(sections, "com.ibm.rqm.planning.editor.section.testCaseDesign") //$NON-NLS-1$
                + ",{\"id\":\"com.example.section.risks\",\"name\":\"Risks\",\"allowedEditors\":\"" + TESTCASE_EDITOR + "\"}]"; //$NON-NLS-1$ //$NON-NLS-2$
        String template = ((ITemplateRestService) ServiceRegistry.getCurrent().getService(ITemplateRestService.class.getName()))
                .postTemplate(parms).getItemId();

        String fetched = (String) ok(alice.get(TEMPLATES + "template?processAreaUUID=" + alpha + "&itemId=" + template + "&includeSections=true"))[1]; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        assertTrue(fetched, fetched.contains("\"Short Test Case Template\"") && fetched.contains("\"modifiable\":true")); //$NON-NLS-1$ //$NON-NLS-2$
        String risks = (String) ok(alice.get(SECTIONS + "sections?processAreaUUID=" + alpha + "&id=com.example.section.risks"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(risks, risks.contains("\"Risks\"") && risks.contains(TESTCASE_EDITOR)); //$NON-NLS-1$

        // a test case made from it has its three sections, not the default template's others
        Object[] created = ok(alice.post("com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/testCaseDTO", "processArea", alpha, //$NON-NLS-1$ //$NON-NLS-2$
                "name", "Refund", "newTestCase", "true", "templateItemId", template)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        String testCase = (String) created[1];
        assertEquals(template, field(created, "templateItemId")); //$NON-NLS-1$
        // Expected results is a section of the default template but not of this one. Its absence
        // shows that the case followed the new template.
        assertTrue(testCase, testCase.contains("com.example.section.risks") && testCase.contains("com.ibm.rqm.planning.editor.section.testCaseDesign") //$NON-NLS-1$ //$NON-NLS-2$
                && !testCase.contains("com.ibm.rqm.planning.editor.section.testCaseExpectedResults")); //$NON-NLS-1$

        // the test case editor now has two templates: the predefined list still holds its default one
        String predefined = (String) ok(alice.get(TEMPLATES + "allPredefinedTemplates?processAreaUUID=" + alpha))[1]; //$NON-NLS-1$
        // Adding a template for the editor must not drop the default one from the predefined list.
        assertTrue(predefined, predefined.contains("\"id\":\"com.ibm.rqm.planning.templates.testcase.default\"")); //$NON-NLS-1$

        // the template's id changes while its name stays
        ITemplateRestService.PostTemplateParms edit = new ITemplateRestService.PostTemplateParms();
        edit.processAreaUUID = alpha;
        edit.itemId = template;
        edit.id = "com.example.templates.testcase.brief"; //$NON-NLS-1$
        edit.editorId = TESTCASE_EDITOR;
        edit.name = "Short Test Case Template"; //$NON-NLS-1$
        ((ITemplateRestService) ServiceRegistry.getCurrent().getService(ITemplateRestService.class.getName())).postTemplate(edit);
        fetched = (String) ok(alice.get(TEMPLATES + "template?processAreaUUID=" + alpha + "&itemId=" + template))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(fetched, fetched.contains("\"com.example.templates.testcase.brief\"")); //$NON-NLS-1$
    }
}
