/*
 * Runs a local team server next to a remote change-management server and checks, by polling, that
 * the scheduled build collector behaves as expected. It stops itself when no connection is saved,
 * and it runs again once a connection to an existing remote project area is saved. It then imports
 * the remote build definition and builds, with their work-item and latest-build links. The two
 * servers are shared through fields that the @After method stops. The helpers read the current
 * service registry, so they work only after TeamServer.start. The last two tests use the JSON
 * custom-type proxies from CustomTypes directly, without a server.
 */
package com.ibm.rqm.buildintegration.service.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.service.rest.IBuildIntegrationRestService;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.defects.service.internal.rest.ICmIntegrationRestService;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.integrationprovider.common.ITeamConcertConnection;
import com.ibm.rqm.integrationprovider.service.internal.util.json.CustomType;
import com.ibm.rqm.integrationprovider.service.internal.util.json.CustomTypes;
import com.ibm.rqm.integrationprovider.service.internal.util.json.ICustomType;
import com.ibm.rqm.integrationprovider.service.internal.util.json.Representation;
import com.ibm.rqm.integrationprovider.service.internal.util.json.ValueMapping;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.rqm.integrationprovider.service.rest.internal.IConnectionRestService;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IAsynchronousTaskSchedulerService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;
import standin.ccm.ChangeManagementServer;

import java.io.StringReader;
import java.util.Collection;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

public class RTCBuildInformationCollectorTest {

    /** The remote team server stand-in: one project area, "Builds". */
    private ChangeManagementServer remote;
    /**
     * The local server, which stays null in the custom-type tests because they never start one.
     */
    private TeamServer server;

    /**
     * Stops the local server before the remote one. Both null checks matter: the custom-type tests
     * start neither server, and the collector test can fail before it starts one.
     */
    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
        if (remote != null) {
            remote.stop();
        }
    }

    /**
     * Builds the parameters for saving a connection to the remote project area with the given
     * name. It reads remote.url() and the local project areas, so remote and server must both be
     * running. The local side is the first project area the process service lists.
     */
    private IConnectionRestService.ParamsPostTeamConcertConnection connection(String remoteProjectArea) throws Exception {
        IConnectionRestService.ParamsPostTeamConcertConnection params = new IConnectionRestService.ParamsPostTeamConcertConnection();
        params.name = "Nightly builds";
        params.repositoryUrl = remote.url();
        params.projectAreaName = remoteProjectArea;
        // Index 0 needs at least one local project area; an empty array would throw
        // ArrayIndexOutOfBoundsException here.
        params.rqmProjectAreaItemId = service(IProcessRestService.class)
                .getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();
        params.providerTypeId = RTCBuildInformationCollector.PROVIDER_ID;
        return params;
    }

    /**
     * Lists only the saved connections whose provider type is the collector's, so connections of
     * other providers do not change the counts asserted below.
     */
    private static ITeamConcertConnection[] buildConnections() throws Exception {
        IConnectionRestService.ParamsGetTeamConcertConnection params = new IConnectionRestService.ParamsGetTeamConcertConnection();
        params.providerTypeId = RTCBuildInformationCollector.PROVIDER_ID;
        return service(IConnectionRestService.class).getTeamConcertConnections(params);
    }

    /**
     * Looks a service up by its interface name in the current registry. The cast throws
     * ClassCastException if the registered object is not of that type; if nothing is registered,
     * the cast passes null through.
     */
    private static <T> T service(Class<T> type) {
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    /**
     * The server runs the collector every second (here): with no connection it takes itself off its
     * schedule. A connection to a project area the remote server lacks is refused; one to "Builds"
     * is checked there with the configured user, saved with the remote ids, and puts the collector
     * back on its schedule. It brings the remote build definition and its build in on its own: both
     * listed, the build with the work item it includes, and, as that work item blocks the execution
     * record of a test plan, linked to that record as its latest build.
     */
    @Test
    public void theCollectorBringsTheBuildsOfASavedConnectionIn() throws Exception {
        // The remote server accepts the same user name and password that the local server gets
        // below as config.userName and config.userPassword, which the saved connection is checked
        // with.
        Properties remoteSettings = new Properties();
        remoteSettings.setProperty("ccm.user", "builder");
        remoteSettings.setProperty("ccm.password", "secret");
        remote = ChangeManagementServer.start(remoteSettings);
        // its build definition "nightly" with one completed build, which includes work item 7
        remote.addBuild("nightly", "nightly-1212", "COMPLETED", "OK", 1797069600000L, 60000, 7);
        Properties settings = new Properties();
        // Port 0 lets the server pick a free port. config.fixedDelay of 1 makes the collector run
        // every second, so the polling loops below can finish well inside their 60-second limits.
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Alpha");
        settings.setProperty("config.fixedDelay", "1");
        settings.setProperty("config.userName", "builder");
        settings.setProperty("config.userPassword", "secret");
        server = TeamServer.start(settings);
        RTCBuildInformationCollector.restartTask(service(IAsynchronousTaskSchedulerService.class));
        // Each wait loop polls every 50 ms up to its deadline; past it, the assertion fails with
        // its message instead of hanging.
        long end = System.currentTimeMillis() + 60000;
        while (RTCBuildInformationCollector.isRunning()) {
            assertTrue("the collector found no connection and stopped", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }

        // a test plan whose execution record is blocked by work item 7
        IRepositoryItemService items = service(IRepositoryItemService.class);
        // connection("Builds") is called here only for its rqmProjectAreaItemId; nothing is posted
        // yet.
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(connection("Builds").rqmProjectAreaItemId), null);
        ITestPlanRestService.ParamsPostTestPlan newPlan = new ITestPlanRestService.ParamsPostTestPlan();
        newPlan.newTestPlan = true;
        newPlan.name = "Release 2";
        newPlan.processArea = area.getItemId().getUuidValue();
        ITemplateRestService.GetDefaultParms template = new ITemplateRestService.GetDefaultParms();
        // postTestPlan needs a template id, so the default template of the test-plan editor is
        // looked up in the same process area.
        template.editorId = "com.ibm.rqm.planning.editor.testplan";
        template.processAreaUUID = newPlan.processArea;
        newPlan.templateItemId = service(ITemplateRestService.class).getDefaultTemplate(template).getItemId();
        IVersionedTestPlanHandle planHandle = (IVersionedTestPlanHandle) service(ITestPlanRestService.class).postTestPlan(newPlan).getItemHandle();
        ITestCaseService testCases = service(ITestCaseService.class);
        IVersionedTestCase testCase = testCases.createTestCase("Log in");
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        testCase = testCases.save(testCase);
        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = newPlan.processArea;
        record.name = "Log in on Release 2";
        record.testCase = testCase.getItemId().getUuidValue();
        record.testPlanItemId = planHandle.getItemId().getUuidValue();
        IItemHandle recordHandle = service(ITestcaseExecutionRecordRestService.class).postWorkItem(record);
        // Confirms the record belongs to the plan before it is blocked, so a missing latest-build
        // link later cannot come from an unlinked record.
        assertEquals(planHandle.getItemId(), ((ITestcaseExecutionRecord) items.fetchItem(recordHandle, null)).getTestPlan().getItemId());
        ICmIntegrationRestService.ParamsPostBlockDefect blocked = new ICmIntegrationRestService.ParamsPostBlockDefect();
        blocked.ewiItemId = recordHandle.getItemId().getUuidValue();
        // The defect URI points at work item 7 on the remote server, the same id the remote builds
        // include.
        blocked.defectURI = remote.workItemUri(7);
        blocked.isBlocked = true;
        service(ICmIntegrationRestService.class).postBlockDefect(blocked);

        try {
            // The name differs from the remote project area "Builds" only by two swapped letters,
            // so the refusal comes from the remote lookup and not from the other parameters.
            service(IConnectionRestService.class).postDefaultTeamConcertConnection(connection("Bulids"));
            fail("a project area the remote server lacks was accepted");
        } catch (TeamRepositoryException e) {
            assertEquals("Can not find the project area Bulids", e.getMessage());
        }
        // A refused connection must leave no connection saved.
        assertEquals(0, buildConnections().length);

        ITeamConcertConnection saved = service(IConnectionRestService.class).postDefaultTeamConcertConnection(connection("Builds"));
        // The saved connection carries the remote server's own repository and project area ids,
        // not local ones.
        assertEquals(remote.repositoryId(), saved.getRepositoryId().getUuidValue());
        assertEquals(remote.projectAreaId(), saved.getProjectAreaItemId().getUuidValue());
        assertEquals(1, buildConnections().length);
        // Saving the first connection puts the collector back on its schedule, so isRunning is
        // true right after the post returns, without any waiting.
        assertTrue(RTCBuildInformationCollector.isRunning());

        // the collector brings the build in: listed under its definition, with the work item it includes
        IBuildIntegrationRestService builds = service(IBuildIntegrationRestService.class);
        IBuildIntegrationRestService.ParametersGetBuildRecord ofArea = new IBuildIntegrationRestService.ParametersGetBuildRecord();
        ofArea.projectArea = area.getItemId().getUuidValue();
        end = System.currentTimeMillis() + 60000;
        // Polls the area's build records, with no definition filter, until a collector run has
        // imported at least one.
        while (builds.getBuildRecordsDTO(ofArea).length == 0) {
            assertTrue("the collector brought the build in", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        IBuildIntegrationRestService.ParametersGetBuildDefinition definitions = new IBuildIntegrationRestService.ParametersGetBuildDefinition();
        definitions.projectArea = ofArea.projectArea;
        BuildDefinitionDTO[] listed = builds.getBuildDefinitionsDTO(definitions);
        assertEquals(1, listed.length);
        assertEquals("nightly", listed[0].getName());
        // Narrowing the query by the definition's id checks that the record is filed under that
        // definition.
        ofArea.buildDefinitionId = listed[0].getId();
        BuildRecordDTO[] records = builds.getBuildRecordsDTO(ofArea);
        assertEquals(1, records.length);
        assertEquals("nightly-1212", records[0].getName());
        assertEquals("nightly", records[0].getParentBuildDefName());
        // The remote state COMPLETED and status OK come back as the build-integration state and
        // status ids.
        assertEquals("com.ibm.rqm.buildintegration.buildstate.complete", records[0].getState().getStateId());
        assertEquals("com.ibm.rqm.buildintegration.buildstatus.ok", records[0].getStatus().getStateId());

        // the build and its definition asked for by the provider type id they carry
        IBuildIntegrationRestService.ParametersGetBuildRecord ofType = new IBuildIntegrationRestService.ParametersGetBuildRecord();
        ofType.projectArea = ofArea.projectArea;
        ofType.providerTypeId = RTCBuildInformationCollector.PROVIDER_ID;
        assertEquals("nightly-1212", builds.getBuildRecordsDTO(ofType)[0].getName());
        definitions.providerTypeId = RTCBuildInformationCollector.PROVIDER_ID;
        assertEquals("nightly", builds.getBuildDefinitionsDTO(definitions)[0].getName());

        // the test plan's execution record has it as its latest build
        ILinkServiceLibrary links = service(ILinkService.class).getServiceLibrary(ILinkServiceLibrary.class);
        // Fetches only the links of the latest-build type that leave the execution record; exactly
        // one must point at the imported build record.
        Collection<ILink> latest = links.findLinks("com.ibm.rqm.execution.linktype.latestbuildforter",
                IReferenceFactory.INSTANCE.createReferenceToItem(recordHandle)).getAllLinksFromHereOn();
        assertEquals(1, latest.size());
        assertEquals(records[0].getItemId(), ((IItemHandle) latest.iterator().next().getTargetRef().resolve()).getItemId().getUuidValue());

        // a build of the same work item that started a day earlier comes in later: the newer one stays the latest
        remote.addBuild("nightly", "nightly-1211", "COMPLETED", "OK", 1797069600000L - 86400000L, 60000, 7);
        end = System.currentTimeMillis() + 60000;
        while ((records = builds.getBuildRecordsDTO(ofArea)).length < 2) {
            assertTrue("the collector brought the earlier build in", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        // The order of the returned records is not relied on: the earlier build is picked by name,
        // and the newer one is the other.
        BuildRecordDTO earlier = records[0].getName().equals("nightly-1211") ? records[0] : records[1];
        BuildRecordDTO newer = earlier == records[0] ? records[1] : records[0];
        IItemHandle earlierHandle = IBuildRecord.ITEM_TYPE.createItemHandle(UUID.valueOf(earlier.getItemId()), null);
        // Shares the deadline set before the previous loop, so both waits together get 60 seconds.
        // It waits until the earlier build has its included-work-item link.
        while (links.findLinks("com.ibm.rqm.buildintegrration.linktype.wiincludedinbuild", IReferenceFactory.INSTANCE.createReferenceToItem(earlierHandle))
                .getAllLinksFromHereOn().isEmpty()) {
            assertTrue("the earlier build got its work item", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        Thread.sleep(2000); // the latest-build link follows the work item's, in the same run
        latest = links.findLinks("com.ibm.rqm.execution.linktype.latestbuildforter",
                IReferenceFactory.INSTANCE.createReferenceToItem(recordHandle)).getAllLinksFromHereOn();
        assertEquals(1, latest.size());
        // There is still exactly one latest-build link, and it targets the newer build. Importing
        // an older build later does not replace it.
        assertEquals(newer.getItemId(), ((IItemHandle) latest.iterator().next().getTargetRef().resolve()).getItemId().getUuidValue());
    }

    /** A build definition entry read through a custom type, one of whose methods has no value mapping. */
    @CustomType(path = "definition", source = Representation.JSON)
    public interface IUnmappedDefinition extends ICustomType {
        String getLabel();
    }

    /** Calling a custom type's method that has no value mapping is refused instead of re-entering the proxy. */
    @Test(expected = UnsupportedOperationException.class)
    public void aCustomTypesMethodWithoutValueMappingIsRefused() throws Exception {
        // The parsed JSON does hold definition.label, so the UnsupportedOperationException can
        // only come from the missing mapping, not from missing data.
        CustomTypes.newInstance(JSONObject.parse(new StringReader("{\"definition\":{\"label\":\"nightly\"}}")), //$NON-NLS-1$
                IUnmappedDefinition.class).getLabel();
    }

    /** A build definition read through a custom type with the default (empty) path. */
    @CustomType(source = Representation.JSON)
    public interface IDefinition extends ICustomType {
        /**
         * The path is read from the object the type maps; with the default path, that is the
         * parsed object itself.
         */
        @ValueMapping(path = "label")
        String getLabel();
    }

    /** A custom type with the default path maps the object it is given itself. */
    @Test
    public void aCustomTypeWithTheDefaultPathReadsTheObjectItself() throws Exception {
        IDefinition definition = CustomTypes.newInstance(JSONObject.parse(new StringReader("{\"label\":\"nightly\"}")), //$NON-NLS-1$
                IDefinition.class);
        assertEquals("nightly", definition.getLabel()); //$NON-NLS-1$
        // The proxy's toString gives back the mapped JSON object in compact form.
        assertEquals("{\"label\":\"nightly\"}", definition.toString()); //$NON-NLS-1$
    }
}
