/*
 * Tests the CM integration REST service, which links test artifacts to work items kept at a
 * change-management server. The first test starts a ChangeManagementServer holding work item 7 and
 * a repository server with the change request collector enabled, links the project to the CM
 * project, and creates a test case, an execution record and a failed execution result. A
 * result-to-defect link is posted twice, and the test checks that it is listed once from the
 * result, that the collector updates its state group as the CM item changes, that the defect's
 * proxy is the source of one link to the result, and that a link without an item id is refused.
 * The second test links JSON-described work items to a versioned test plan, and the shared @After
 * stops whichever servers a test started.
 */
package com.ibm.rqm.defects.service.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectLink;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;
import standin.ccm.ChangeManagementServer;

import java.util.Collection;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

public class CmIntegrationRestServiceTest {

    /**
     * The same link type id is used for creating the link and for finding it from either end, so
     * all uses must match.
     */
    private static final String RESULT_TO_DEFECT = "com.ibm.rqm.execution.linktype.eresultrelatedtodefect";

    private TeamServer server;
    /** The change-management server stand-in, holding defect 7. */
    private ChangeManagementServer cm;

    /**
     * Runs after each test; the null checks cover the second test, which never starts a CM server,
     * and a start that threw before assigning the field.
     */
    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
        if (cm != null) {
            cm.stop();
        }
    }

    /**
     * Looks a service up by its interface's class name and casts it with Class.cast, so a wrong
     * type fails here with a ClassCastException.
     */
    private static <T> T service(Class<T> type) {
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    /**
     * A defect at the change-management server linked to an execution result: listed from the
     * result (with the state the change-request collector brings in on its own) and from the
     * defect; a link without the result's id is refused.
     */
    @Test
    public void aDefectLinkOfAnExecutionResultIsListedBothWays() throws Exception {
        Properties cmSettings = new Properties();
        cmSettings.setProperty("ccm.user", "tester");
        cmSettings.setProperty("ccm.password", "secret");
        // Started before the repository server, because its URL and project id go into the project
        // link made below.
        cm = ChangeManagementServer.start(cmSettings);
        // The fourth argument is the state group later read back: "open" here and "closed" after
        // the second putWorkItem below.
        cm.putWorkItem(7, "Login fails", "defect", "open", "New");
        String pa = cm.projectAreaId();
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments Quality");
        settings.setProperty("config.fixedDelay", "1");
        // The user name and password match those the CM server was started with, so the collector
        // can read work items from it.
        settings.setProperty("config.changeRequestCollector.enabled", "true");
        settings.setProperty("config.userName", "tester");
        settings.setProperty("config.userPassword", "secret");
        server = TeamServer.start(settings);

        // the project is linked to the change-management project; an execution result of it
        IRepositoryItemService items = service(IRepositoryItemService.class);
        // Takes the first project area the process REST service returns, which is the one named in
        // the settings.
        ProjectAreaDTO dto = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0];
        IProjectArea area = (IProjectArea) items.fetchItem(IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(dto.getItemId()), null),
                IRepositoryItemService.COMPLETE).getWorkingCopy();
        IProjectLink projectLink = (IProjectLink) IProjectLink.ITEM_TYPE.createItem();
        projectLink.setLinkType("tests");
        // Both target URLs are built from the CM server's base URL and its project id, the same id
        // later passed as providerProjectKey.
        projectLink.setTargetUrl(cm.url() + "/process/project-areas/" + pa);
        projectLink.setTargetServicesUrl(cm.url() + "/oslc/contexts/" + pa + "/workitems/services.xml");
        projectLink.setProjectArea(area);
        // The project link is saved before it is added, and the area is saved afterwards so that
        // it refers to the stored link.
        area.addProjectLink((IProjectLink) items.saveItem(projectLink));
        items.saveItem(area);
        ITestCaseService testCases = service(ITestCaseService.class);
        IVersionedTestCase testCase = testCases.createTestCase("Log in");
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        // The saved test case is kept, since its item id is what the execution record refers to.
        testCase = testCases.save(testCase);
        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        // The flag asks the REST call to create a new execution record rather than update one.
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = dto.getItemId();
        record.name = "Log in on Linux";
        record.testCase = testCase.getItemId().getUuidValue();
        IExecutionResultRestService.ParamsPostExecResult post = new IExecutionResultRestService.ParamsPostExecResult();
        post.newExecutionResult = true;
        post.projectAreaItemId = dto.getItemId();
        // The record is posted here, and its item id ties the execution result to it.
        post.ewiItemId = service(ITestcaseExecutionRecordRestService.class).postWorkItem(record).getItemId().getUuidValue();
        post.state = "com.ibm.rqm.execution.common.state.failed";
        IExecutionResult result = service(IExecutionResultRestService.class).postExecutionResult(post);
        String resultId = result.getItemId().getUuidValue();

        ICmIntegrationRestService cmLinks = service(ICmIntegrationRestService.class);
        String defectUri = cm.workItemUri(7);
        ICmIntegrationRestService.ParamsPostNewLink link = new ICmIntegrationRestService.ParamsPostNewLink();
        link.cmUri = defectUri;
        link.itemId = resultId;
        link.linkType = RESULT_TO_DEFECT;
        link.id = "7";
        link.summary = "Login fails";
        link.providerProjectKey = pa;
        cmLinks.postNewLink(link);
        cmLinks.postNewLink(link); // posted again: still one link

        // from the result: the defect
        ICmIntegrationRestService.ParamsAssociatedWorkItems ofResult = new ICmIntegrationRestService.ParamsAssociatedWorkItems();
        ofResult.itemIdOrUriArray = new String[] { resultId };
        ofResult.linkType = RESULT_TO_DEFECT;
        WorkItemReference[] defects = cmLinks.postAssociatedWorkItems(ofResult);
        // One entry also confirms that posting the same link twice did not add a second link.
        assertEquals(1, defects.length);
        assertEquals(defectUri, defects[0].getUri());
        assertEquals("7", defects[0].getId());
        assertEquals("Login fails", defects[0].getSummary());
        assertEquals(pa, defects[0].getProviderProjectKey());
        // The source item id ties the listed defect back to the execution result it was linked
        // from.
        assertEquals(resultId, defects[0].getSourceItemId());

        // the change-request collector brings the defect's state from the server on its own, and its change
        long end = System.currentTimeMillis() + 60000;
        // The state group is filled in by the collector, not by postNewLink, so the list is
        // re-read every 50 ms until it shows "open".
        while (!"open".equals(defects[0].getStateGroup())) {
            assertTrue("the collector brought the defect's state", System.currentTimeMillis() < end);
            Thread.sleep(50);
            defects = cmLinks.postAssociatedWorkItems(ofResult);
        }
        // After the state changes at the CM server, the second loop waits for the collector's next
        // run; both loops share one 60-second deadline.
        cm.putWorkItem(7, "Login fails", "defect", "closed", "Resolved");
        while (!"closed".equals(defects[0].getStateGroup())) {
            assertTrue("the collector brought the defect's state", System.currentTimeMillis() < end);
            Thread.sleep(50);
            defects = cmLinks.postAssociatedWorkItems(ofResult);
        }

        // from the defect: its proxy's link leads to the result
        ILinkServiceLibrary library = service(ILinkService.class).getServiceLibrary(ILinkServiceLibrary.class);
        // The repository holds the defect as a proxy found by its URI through the interop service;
        // a reference to that proxy is the link's source.
        IItemReference defect = IReferenceFactory.INSTANCE.createReferenceToItem(service(IInteropService.class).findProxybyUri(defectUri));
        Collection<ILink> fromDefect = library.findLinksBySource(RESULT_TO_DEFECT, defect).getAllLinksFromHereOn();
        assertEquals(1, fromDefect.size());
        // The link's target reference resolves to a handle whose item id must be the execution
        // result's.
        assertEquals(result.getItemId(), ((IItemHandle) fromDefect.iterator().next().getTargetRef().resolve()).getItemId());

        // a link without the result's id is refused
        link.itemId = null;
        try {
            cmLinks.postNewLink(link);
            fail("a link without an item was made");
        } catch (TeamRepositoryException e) {
            // The exact message is asserted, so changes to its wording break this test.
            assertEquals("Could not create handle from: null", e.getMessage());
        }
    }

    /** A work item linked to a test plan: the link leads from the plan, not from a test case of the plan's id. */
    @Test
    public void aWorkItemLinkedToATestPlanIsLinkedFromThePlan() throws Exception {
        // No CM server is started here, because the work item is described entirely by the JSON
        // passed below.
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        server = TeamServer.start(settings);
        IRepositoryItemService items = service(IRepositoryItemService.class);
        TestPlan testPlan = (TestPlan) ITestPlan.ITEM_TYPE.createItem();
        testPlan.setName("Release");
        VersionedTestPlan version = (VersionedTestPlan) IVersionedTestPlan.ITEM_TYPE.createItem();
        version.setName("Release");
        version.setTestPlan((ITestPlanHandle) items.saveItem(testPlan).getItemHandle());
        // The versioned plan refers to the saved base plan's handle and is given no project area.
        IVersionedTestPlan plan = (IVersionedTestPlan) items.saveItem(version);

        ICmIntegrationRestService.ParamsNewPlanItemLinks link = new ICmIntegrationRestService.ParamsNewPlanItemLinks();
        link.testArtifactItemId = plan.getItemId().getUuidValue();
        // The JSON carries the same fields as the first test's link parameters: uri, id, summary
        // and providerProjectKey.
        link.workItemJsonStrings = new String[] { "{\"uri\":\"http://cm.example/ccm/resource/itemName/com.ibm.team.workitem.WorkItem/7\","
                + "\"id\":\"7\",\"summary\":\"Login fails\",\"providerProjectKey\":\"_pa1\"}" };
        service(ICmIntegrationRestService.class).postNewPlanItemLinks(link);

        ILinkServiceLibrary library = service(ILinkService.class).getServiceLibrary(ILinkServiceLibrary.class);
        // Links are looked up under the testedByTestCase link type with the versioned plan as
        // their source.
        Collection<ILink> fromPlan = library.findLinksBySource("com.ibm.rqm.planning.linktype.testedByTestCase",
                IReferenceFactory.INSTANCE.createReferenceToItem(plan.getItemHandle())).getAllLinksFromHereOn();
        assertEquals(1, fromPlan.size());
        // The source must resolve to a versioned test plan handle, so a link made from a test case
        // sharing the plan's id would fail this check.
        assertTrue(fromPlan.iterator().next().getSourceRef().resolve() instanceof IVersionedTestPlanHandle);
    }
}
