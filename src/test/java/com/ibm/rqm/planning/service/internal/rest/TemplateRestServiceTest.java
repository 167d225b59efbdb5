package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.service.internal.process.TemplatesProjectParticipant;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.internal.common.ProjectArea;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.RegistryFactory;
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
        Matcher m = Pattern.compile("\"id\":\"" + Pattern.quote(id) + "\",\"itemId\":\"([^\"]*)\",\"itemType\":\"([^\"]*)\"").matcher(sections); //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(id + " in " + sections, m.find()); //$NON-NLS-1$
        return "{\"itemId\":\"" + m.group(1) + "\",\"itemType\":\"" + m.group(2) + "\"}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    /** A process configuration element: "name=value" strings are its attributes, elements its children. */
    private static IProcessConfigurationElement element(final String name, Object... content) {
        final Map<String, String> attributes = new HashMap<String, String>();
        final List<IProcessConfigurationElement> children = new ArrayList<IProcessConfigurationElement>();
        for (Object item : content) {
            if (item instanceof String) {
                attributes.put(((String) item).split("=", 2)[0], ((String) item).split("=", 2)[1]); //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                children.add((IProcessConfigurationElement) item);
            }
        }
        return (IProcessConfigurationElement) Proxy.newProxyInstance(TemplateRestServiceTest.class.getClassLoader(),
                new Class<?>[] { IProcessConfigurationElement.class }, (proxy, method, args) -> "getName".equals(method.getName()) ? name //$NON-NLS-1$
                        : "getAttribute".equals(method.getName()) ? attributes.get(args[0]) //$NON-NLS-1$
                        : "getChildren".equals(method.getName()) ? children.toArray(new IProcessConfigurationElement[children.size()]) : null); //$NON-NLS-1$
    }

    /** The project area initialisation's templates participant posts a configured template with its section's artifact attribute. */
    @Test
    public void configuredTemplateKeepsItsSectionsArtifactAttribute() throws Exception {
        IRepositoryItemService items = (IRepositoryItemService) ServiceRegistry.getCurrent().getService(IRepositoryItemService.class.getName());
        ProjectArea created = (ProjectArea) IProjectArea.ITEM_TYPE.createItem();
        created.setName("Gamma"); //$NON-NLS-1$
        created.setContextId(created.getItemId());
        final IProjectArea gamma = (IProjectArea) items.saveItem(created); // not initialised: it has no templates yet
        ICustomAttribute risk = (ICustomAttribute) ICustomAttribute.ITEM_TYPE.createItem();
        risk.setName("Risk"); //$NON-NLS-1$
        risk.setProjectArea(gamma);
        String riskId = items.saveItem(risk).getItemId().getUuidValue();
        IOperationParticipant participant = null;
        for (IConfigurationElement point : RegistryFactory.getRegistry().getConfigurationElementsFor("com.ibm.team.process.service", "operationParticipants")) { //$NON-NLS-1$ //$NON-NLS-2$
            if (TemplatesProjectParticipant.class.getName().equals(point.getAttribute("id"))) { //$NON-NLS-1$
                participant = (IOperationParticipant) ServiceRegistry.getCurrent().createService(point.getChildren("extensionService")[0]); //$NON-NLS-1$
            }
        }
        participant.run(new AdvisableOperation("com.ibm.team.process.server.initializeProjectArea", gamma, gamma) { //$NON-NLS-1$
            public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) {
                return null;
            }
        }, element("followup-action", element("templates", element("template", "id=com.example.templates.testcase.risky", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                "editorId=" + TESTCASE_EDITOR, "name=Risky Test Case Template", element("section", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        "id=com.ibm.rqm.planning.editor.section.testCaseSummary", element("artifactAttribute", "attributeId=" + riskId))))), null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        ITemplateRestService.GetTemplateParms find = new ITemplateRestService.GetTemplateParms();
        find.processAreaUUID = gamma.getItemId().getUuidValue();
        find.templateId = "com.example.templates.testcase.risky"; //$NON-NLS-1$
        String template = ((ITemplateRestService) ServiceRegistry.getCurrent().getService(ITemplateRestService.class.getName())).getTemplate(find).getItemId();
        ITemplate posted = (ITemplate) items.fetchItem(ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(template), null), IRepositoryItemService.COMPLETE);
        assertEquals(1, posted.getSectionArtifactAttributes().size());
        assertEquals(riskId, posted.getSectionArtifactAttributes().get(0).getArtifactAttributes().get(0).getCustomAttribute().getItemId().getUuidValue());
    }

    @Test
    public void defaultTemplatesAndANewTemplateFromSections() throws Exception {
        // what the project area initialisation deployed: the registry's four default templates and their sections
        String templates = (String) ok(alice.get(TEMPLATES + "templates?processAreaUUID=" + alpha))[1]; //$NON-NLS-1$
        for (String id : new String[] { "templates.testplan.default", "templates.testcase.default", "templates.testsuite.basic", "manualtestscript.default" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            assertTrue(id + " in " + templates, templates.contains("\"id\":\"com.ibm.rqm.planning." + id + "\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        assertTrue(templates, templates.contains("\"modifiable\":false,\"isDefault\":true")); //$NON-NLS-1$
        String sections = (String) ok(alice.get(SECTIONS + "sections?processAreaUUID=" + alpha + "&editorId=" + TESTCASE_EDITOR))[1]; //$NON-NLS-1$ //$NON-NLS-2$

        // saving a section or template checks the licence, which no one is granted here
        Object[] refused = alice.post(SECTIONS + "section", "processAreaUUID", alpha, "isNewItem", "true", "id", "com.example.section.risks", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                "name", "Risks"); //$NON-NLS-1$ //$NON-NLS-2$
        assertEquals((String) refused[1], 403, refused[0]);
        assertTrue((String) refused[1], ((String) refused[1]).contains("LicenseNotGrantedException")); //$NON-NLS-1$

        // behind the check: a template of two deployed sections and a new one
        ITemplateRestService.PostTemplateParms parms = new ITemplateRestService.PostTemplateParms();
        parms.isNewItem = true;
        parms.isModifiable = true;
        parms.processAreaUUID = alpha;
        parms.id = "com.example.templates.testcase.short"; //$NON-NLS-1$
        parms.editorId = TESTCASE_EDITOR;
        parms.name = "Short Test Case Template"; //$NON-NLS-1$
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
        assertTrue(testCase, testCase.contains("com.example.section.risks") && testCase.contains("com.ibm.rqm.planning.editor.section.testCaseDesign") //$NON-NLS-1$ //$NON-NLS-2$
                && !testCase.contains("com.ibm.rqm.planning.editor.section.testCaseExpectedResults")); //$NON-NLS-1$

        // the test case editor now has two templates: the predefined list still holds its default one
        String predefined = (String) ok(alice.get(TEMPLATES + "allPredefinedTemplates?processAreaUUID=" + alpha))[1]; //$NON-NLS-1$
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
