/*
 * Starts an in-process repository server for each test with one configured project area, and
 * drives the execution REST services directly through the service registry rather than over HTTP,
 * except for one redirect test. Tests then read items back through the repository item service to
 * check them. Most tests follow the same order: create and save a test case in the area, post a
 * new execution record for it, and then post results, executions, adapter responses, options or
 * links against that record. registerAdapter holds the adapter registration shared by three tests,
 * and open issues a signed-in GET on a record's location. The @After method stops the server a
 * test started.
 */
package com.ibm.rqm.execution.service.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IRemoteExecutionScriptService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

/** Execution records and results through the execution REST services, in-process (behind the licence check). */
public class TestcaseExecutionRecordRestServiceTest {

    /**
     * Set by each test when it starts a server; read only by stop.
     */
    private TeamServer server;

    @After
    public void stop() throws Exception {
        // Null when a test failed before its server started.
        if (server != null) {
            server.stop();
        }
    }

    private static <T> T service(Class<T> type) {
        // Looks up a service by interface name in the running server's registry and casts it to
        // that interface.
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    /** A test case gets an execution record; a result posted for the record becomes its current result, with its verdict. */
    @Test
    public void aResultPostedForARecordIsItsCurrentResult() throws Exception {
        // Port 0 picks a free port. project.1.name defines the single project area, which is why
        // index 0 of getAllProjectAreas is used below.
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments Quality");
        server = TeamServer.start(settings);
        ProjectAreaDTO dto = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0];
        // A handle built from the area's id with no state id is enough for setting ownership on
        // new items.
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(dto.getItemId()), null);

        ITestCaseService testCases = service(ITestCaseService.class);
        // A test case must belong to a project area and a process area; here both are the same
        // area.
        IVersionedTestCase testCase = testCases.createTestCase("Log in with a valid password"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        // The saved copy is kept because its item id is the one the record refers to.
        testCase = testCases.save(testCase);

        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        // true makes postWorkItem create a record rather than update an existing one.
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = dto.getItemId();
        record.name = "Log in on Linux"; //$NON-NLS-1$
        // The record names its test case by the UUID string of the saved version's item id.
        record.testCase = testCase.getItemId().getUuidValue();
        ITestcaseExecutionRecord ter = service(ITestcaseExecutionRecordRestService.class).postWorkItem(record);
        assertNotNull(ter);

        IExecutionResultRestService.ParamsPostExecResult post = new IExecutionResultRestService.ParamsPostExecResult();
        post.newExecutionResult = true;
        post.projectAreaItemId = dto.getItemId();
        // Ties the result to the record through the record's item id.
        post.ewiItemId = ter.getItemId().getUuidValue();
        // The verdict is sent as a state id string. The result's state handle is fetched below to
        // check that the same id comes back.
        post.state = "com.ibm.rqm.execution.common.state.passed"; //$NON-NLS-1$
        IExecutionResult result = service(IExecutionResultRestService.class).postExecutionResult(post);
        IRepositoryItemService items = service(IRepositoryItemService.class);
        assertEquals("com.ibm.rqm.execution.common.state.passed", //$NON-NLS-1$
                ((IExecutionResultState) items.fetchItem(result.getState(), null)).getId());
        // Fetched again because ter was returned before the result existed. The stored record must
        // now point at the new result as current.
        ITestcaseExecutionRecord stored = (ITestcaseExecutionRecord) items.fetchItem(ter, null);
        assertEquals(result.getItemId(), stored.getCurrentResult().getItemId());
    }

    /** The map of the project area's test cases to their execution records, asked for by the project area alone, lists the record. */
    @Test
    public void theTestCaseMapOfAProjectAreaListsItsRecords() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments Quality");
        server = TeamServer.start(settings);
        // Single configured area, read by index 0 as in the other tests.
        String project = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(project), null);
        ITestCaseService testCases = service(ITestCaseService.class);
        IVersionedTestCase testCase = testCases.createTestCase("Pay by card"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        // Saved before the record refers to it.
        testCase = testCases.save(testCase);
        ITestcaseExecutionRecordRestService records = service(ITestcaseExecutionRecordRestService.class);
        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = project;
        record.name = "Pay by card on Linux"; //$NON-NLS-1$
        record.testCase = testCase.getItemId().getUuidValue();
        // The returned record is kept to compare its id with the map entry.
        ITestcaseExecutionRecord ter = records.postWorkItem(record);

        ITestcaseExecutionRecordRestService.ParametersGetExecWorkItem get = new ITestcaseExecutionRecordRestService.ParametersGetExecWorkItem();
        // Only the project area is set, so the map covers the whole area.
        get.projectAreaItemId = project;
        TestCaseEWIMapDTO[] map = records.getAllTCToEWIMaps(get);
        // The area has a single test case, so the map has one entry.
        assertEquals(1, map.length);
        // Entries are keyed by the test case item reached through getTestCase, not by the
        // version's own item id.
        assertEquals(testCase.getTestCase().getItemId().getUuidValue(), map[0].getTestCaseItemId());
        assertEquals(1, map[0].getEwiList().size());
        // The list is untyped, so the element is cast to read the record's item id.
        assertEquals(ter.getItemId().getUuidValue(), ((ExecutionWorkItemDTO) map[0].getEwiList().get(0)).getItemId());
    }

    /** An embedded-test adapter registers with the project area (its machine becomes a lab resource) and the adapter list shows it. */
    @Test
    public void aRegisteredAdapterIsListed() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments Quality");
        server = TeamServer.start(settings);
        String project = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();

        IToolAdapterRegistrationRestService adapters = service(IToolAdapterRegistrationRestService.class);
        // Registers before listing, so the list has exactly this adapter.
        IToolAdapter adapter = registerAdapter(project);

        IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry get = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
        get.projectAreaItemId = project;
        IToolAdapter[] listed = adapters.getAdapters(get);
        // One adapter, with the registered adapter's id and type.
        assertEquals(1, listed.length);
        assertEquals(adapter.getItemId(), listed[0].getItemId());
        assertEquals("com.ibm.rqm.adapter.testrt", listed[0].getAdapterType()); //$NON-NLS-1$
        // Only the presence of a machine is checked, not its fields.
        assertNotNull(listed[0].getMachine());
    }

    /** An embedded-test adapter on the machine lab-7, registered with the project area as the adapter does. */
    private static IToolAdapter registerAdapter(String project) throws Exception {
        // isNew requests a new registration instead of an update. The type must match the script
        // type in the execution test so that a queued task can go to this adapter.
        IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry register = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
        register.isNew = true;
        register.projectAreaItemId = project;
        register.type = "com.ibm.rqm.adapter.testrt"; //$NON-NLS-1$
        register.name = "lab-7 embedded"; //$NON-NLS-1$
        register.hostName = "lab-7"; //$NON-NLS-1$
        register.fqdn = "lab-7.example.com"; //$NON-NLS-1$
        register.ipAddress = "10.0.0.7"; //$NON-NLS-1$
        register.macAddress = "00:11:22:33:44:55"; //$NON-NLS-1$
        // Polling interval as the adapter reports it; no test reads it back.
        register.pollingInterval = 5;
        return service(IToolAdapterRegistrationRestService.class).postRegister(register);
    }

    /**
     * Executing a record whose default script is of the adapter's type puts a task for that adapter in the queue; the
     * adapter posts its result and reports the task done: the record shows the result, the execution-completed
     * handlers mark the task for removal.
     */
    @Test
    public void executingARecordQueuesATaskThatTheAdapterCompletes() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments Quality");
        server = TeamServer.start(settings);
        String project = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(project), null);
        IToolAdapter adapter = registerAdapter(project);

        IRemoteExecutionScriptService scripts = service(IRemoteExecutionScriptService.class);
        // The script's type equals the registered adapter type, and it carries an empty property
        // list in the area.
        IVersionedExecutionScript script = scripts.createExecutionScript("login.tcf", "com.ibm.rqm.adapter.testrt", //$NON-NLS-1$ //$NON-NLS-2$
                new ArrayList<IPropertyEntry>(), area);
        // The saved script's id is what the record's default script refers to.
        script = scripts.save(script);
        ITestCaseService testCases = service(ITestCaseService.class);
        IVersionedTestCase testCase = testCases.createTestCase("Log in from the device"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        testCase = testCases.save(testCase);

        ITestcaseExecutionRecordRestService records = service(ITestcaseExecutionRecordRestService.class);
        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = project;
        record.name = "Log in on the device"; //$NON-NLS-1$
        record.testCase = testCase.getItemId().getUuidValue();
        // A default script makes execution queue a task for an adapter. Without one, as in
        // noScriptAndUnknownTaskAreRefused, a result is recorded directly.
        record.defaultScript = script.getItemId().getUuidValue();
        ITestcaseExecutionRecord ter = records.postWorkItem(record);

        ITestcaseExecutionRecordRestService.ParametersPostExecute execute = new ITestcaseExecutionRecordRestService.ParametersPostExecute();
        execute.projectAreaItemId = project;
        execute.ewiItemId = ter.getItemId().getUuidValue();
        // Names the adapter that should get the task.
        execute.adapterItemId = adapter.getItemId();
        // The returned DTO carries the request id of the queued task.
        ExecutionDTO execution = records.postExecuteDTO(execute);

        IAdapterRequestService queue = service(IAdapterRequestService.class);
        // Looks the task up by that id within the area.
        IExecutionRequest task = queue.findRequestById(execution.getRequestId(), area);
        assertEquals(adapter.getItemId(), task.getSelectedAdapter().getItemId());
        // The queue holds exactly one task for this adapter.
        assertEquals(1, queue.findRequestsInQueueByAdapter(adapter, area));
        // Not marked for removal while the adapter has not reported.
        assertEquals(false, task.isScrapable());

        // the adapter's result and its report that the task is done
        IExecutionResultRestService.ParamsPostExecResult post = new IExecutionResultRestService.ParamsPostExecResult();
        post.newExecutionResult = true;
        post.projectAreaItemId = project;
        post.ewiItemId = ter.getItemId().getUuidValue();
        // A failed verdict, posted as the adapter would after running the script.
        post.state = "com.ibm.rqm.execution.common.state.failed"; //$NON-NLS-1$
        IExecutionResult result = service(IExecutionResultRestService.class).postExecutionResult(post);
        IAdapterRequestRestService.ParamsPostResponse done = new IAdapterRequestRestService.ParamsPostResponse();
        done.projectAreaItemId = project;
        // The task id is sent as a string. Progress 100 with status 200 reports the task as done.
        done.requestId = String.valueOf(task.getId());
        done.progress = 100;
        done.message = "login.tcf ran: 1 failure"; //$NON-NLS-1$
        done.data = "login.tcf: 3 checks, 1 failed"; //$NON-NLS-1$
        done.statusCode = 200;
        // The completion handlers run within this call, since the flag is checked right after it
        // returns.
        service(IAdapterRequestRestService.class).postResponse(done);

        IRepositoryItemService items = service(IRepositoryItemService.class);
        // Fetched again to see the result posted after the record was created.
        ITestcaseExecutionRecord stored = (ITestcaseExecutionRecord) items.fetchItem(ter, null);
        assertEquals(result.getItemId(), stored.getCurrentResult().getItemId());
        // Looked up again because the copy in task predates the report.
        IExecutionRequest completed = queue.findRequestById(task.getId(), area);
        assertEquals(100, completed.getProgress());
        // Set by the execution-completed handlers that postResponse triggers.
        assertEquals(true, completed.isScrapable());
    }

    /**
     * Executing a record whose case has no script queues no task: the code records a result without one (as a manual
     * run). An adapter's report for a task the queue never held is refused: the code finds no task and fails on it.
     */
    @Test
    public void noScriptAndUnknownTaskAreRefused() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments Quality");
        server = TeamServer.start(settings);
        String project = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(project), null);
        IToolAdapter adapter = registerAdapter(project);
        ITestCaseService testCases = service(ITestCaseService.class);
        IVersionedTestCase testCase = testCases.createTestCase("Log out"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        testCase = testCases.save(testCase);
        ITestcaseExecutionRecordRestService records = service(ITestcaseExecutionRecordRestService.class);
        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = project;
        record.name = "Log out on the device"; //$NON-NLS-1$
        record.testCase = testCase.getItemId().getUuidValue();
        // The record has no default script, unlike the one in the queued-task test.
        ITestcaseExecutionRecord ter = records.postWorkItem(record);

        ITestcaseExecutionRecordRestService.ParametersPostExecute execute = new ITestcaseExecutionRecordRestService.ParametersPostExecute();
        execute.projectAreaItemId = project;
        execute.ewiItemId = ter.getItemId().getUuidValue();
        execute.adapterItemId = adapter.getItemId();
        // The same adapter is named, but the record has no script to hand it.
        ExecutionDTO execution = records.postExecuteDTO(execute);
        // Request id 0 means no task was created.
        assertEquals(0, execution.getRequestId());
        // The adapter's queue stays empty.
        assertEquals(0, service(IAdapterRequestService.class).findRequestsInQueueByAdapter(adapter, area));
        ITestcaseExecutionRecord stored = (ITestcaseExecutionRecord) service(IRepositoryItemService.class).fetchItem(ter, null);
        // The result recorded without a task is the record's current result; its id comes from the
        // DTO.
        assertEquals(execution.getResultItemId(), stored.getCurrentResult().getItemId());

        IAdapterRequestRestService.ParamsPostResponse done = new IAdapterRequestRestService.ParamsPostResponse();
        done.projectAreaItemId = project;
        // No task with this id was ever queued in this area.
        done.requestId = "4711"; //$NON-NLS-1$
        done.data = "logout.tcf: 1 check"; //$NON-NLS-1$
        done.progress = 100;
        done.statusCode = 200;
        // postResponse must throw NullPointerException; returning normally fails the test.
        try {
            service(IAdapterRequestRestService.class).postResponse(done);
            fail("a report for an unknown task taken"); //$NON-NLS-1$
        } catch (NullPointerException e) {
            // no task 4711: the code looks it up, finds none and fetches the missing task
        }
    }

    /** A signed-in GET of a record's location redirects to the record's page in the web UI; an unknown record's is not found. */
    @Test
    public void aRecordsLocationRedirectsToItsPageInTheWebUI() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // A user with a password for the form sign-in below.
        settings.setProperty("user.alice.password", "alice-pw");
        settings.setProperty("project.1.name", "Redirected Records"); // aliases are kept by name for the JVM's life
        // Makes the user a member of the area.
        settings.setProperty("project.1.members", "alice");
        server = TeamServer.start(settings);
        String project = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(project), null);
        ITestCaseService testCases = service(ITestCaseService.class);
        IVersionedTestCase testCase = testCases.createTestCase("Pay a bill"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        testCase = testCases.save(testCase);
        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = project;
        record.name = "Pay a bill on Linux"; //$NON-NLS-1$
        record.testCase = testCase.getItemId().getUuidValue();
        ITestcaseExecutionRecord ter = service(ITestcaseExecutionRecordRestService.class).postWorkItem(record);

        // The port the server bound, since port 0 was requested.
        String root = "http://localhost:" + server.getPort(); //$NON-NLS-1$
        // Container form login. Redirects are not followed, so the Set-Cookie header of this very
        // response can be read.
        HttpURLConnection signIn = (HttpURLConnection) new URL(root + "/j_security_check").openConnection(); //$NON-NLS-1$
        signIn.setRequestMethod("POST"); //$NON-NLS-1$
        signIn.setInstanceFollowRedirects(false);
        signIn.setDoOutput(true);
        // Form-encoded credentials of the configured user.
        signIn.getOutputStream().write("j_username=alice&j_password=alice-pw".getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
        // Reading the response code sends the request and finishes it, so the cookie header is
        // available.
        signIn.getResponseCode();
        // Keeps only the name=value pair of the session cookie by dropping everything after the
        // first semicolon.
        String cookie = signIn.getHeaderField("Set-Cookie").split(";")[0]; //$NON-NLS-1$ //$NON-NLS-2$
        HttpURLConnection found = open(root, ter.getItemId(), cookie);
        // The record's location answers with a redirect rather than the item.
        assertEquals(302, found.getResponseCode());
        // The area name is percent-encoded in the path, so the space becomes %20, and the record's
        // UUID is passed as itemId in the fragment.
        assertEquals(root + "/web/console/Redirected%20Records#action=com.ibm.rqm.planning.home.actionDispatcher&subAction=viewEwi&itemId=" //$NON-NLS-1$
                + ter.getItemId().getUuidValue(), found.getHeaderField("Location")); //$NON-NLS-1$
        // A freshly generated UUID names no record, so the location is not found.
        assertEquals(404, open(root, UUID.generate(), cookie).getResponseCode());
    }

    /**
     * A closed outside defect blocks a record of a project that asks for a build: its work item is in one ok build and in
     * failed ones. The defect tracking run releases the record, whichever build it looks at last.
     */
    @Test
    public void aClosedDefectInAnOkBuildUnblocksTheRecordBesideFailedBuilds() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // A distinct area name for this test.
        settings.setProperty("project.1.name", "Builds");
        server = TeamServer.start(settings);
        ProjectAreaDTO dto = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0];
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(dto.getItemId()), null);
        ITestCaseService testCases = service(ITestCaseService.class);
        IVersionedTestCase testCase = testCases.createTestCase("Transfer"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        testCase = testCases.save(testCase);
        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = dto.getItemId();
        record.name = "Transfer on Linux"; //$NON-NLS-1$
        record.testCase = testCase.getItemId().getUuidValue();
        ITestcaseExecutionRecord ter = service(ITestcaseExecutionRecordRestService.class).postWorkItem(record);
        com.ibm.rqm.common.service.rest.IOptionRestService.CreateOptionParameters option = new com.ibm.rqm.common.service.rest.IOptionRestService.CreateOptionParameters();
        option.projectAreaItemId = area.getItemId();
        option.category = "EXECUTION_SYSTEM_CONSTRAINTS"; //$NON-NLS-1$
        // A project option asking for build status, which makes the defect tracking run look at
        // the builds of the defect's work item.
        option.value = "{\"buildStatus\":true}"; //$NON-NLS-1$
        service(com.ibm.rqm.common.service.rest.IOptionRestService.class).postCreateProjectOption(option);

        com.ibm.team.interop.common.service.IInteropService interop = service(com.ibm.team.interop.common.service.IInteropService.class);
        com.ibm.team.interop.common.IExternalState state = com.ibm.team.interop.common.InteropFactory.INSTANCE.createExternalState();
        // The proxy's state holds only the state-group entry, set to closed.
        state.setState(new java.util.HashMap<String, Object>(java.util.Collections.singletonMap("WORKITEM_STATEGROUP_COLUMN", "closed"))); //$NON-NLS-1$ //$NON-NLS-2$
        com.ibm.team.interop.common.IExternalProxy proxy = com.ibm.team.interop.common.InteropFactory.INSTANCE.createExternalProxy();
        proxy.setExternalState(interop.saveExternalState(state));
        // The saved proxy is kept because links must refer to the saved item. Its URI is only a
        // lookup key.
        proxy = interop.saveProxyWithUri(proxy, "https://ccm.example.com/workitem/7"); //$NON-NLS-1$
        com.ibm.team.links.service.ILinkServiceLibrary links = service(com.ibm.team.links.common.service.ILinkService.class)
                .getServiceLibrary(com.ibm.team.links.service.ILinkServiceLibrary.class);
        com.ibm.team.links.common.IReference recordRef = links.referenceFactory().createReferenceToItem(ter);
        // Links the proxy to the record as a blocking defect. The final assertion counts these
        // links from the record.
        links.saveLink(links.createLink(com.ibm.rqm.execution.common.links.LinkTypes.TER_BLOCKING_DEFECT, links.referenceFactory().createReferenceToItem(proxy), recordRef));
        IRepositoryItemService items = service(IRepositoryItemService.class);
        // Ten builds: build 0 has status ok and builds 1 to 9 have status error. Start times are
        // 1000, 2000 and so on up to 10000 ms, so the ok build is the earliest.
        for (int i = 0; i < 10; i++) {
            com.ibm.rqm.buildintegration.common.IBuildRecord build = (com.ibm.rqm.buildintegration.common.IBuildRecord)
                    com.ibm.rqm.buildintegration.common.IBuildRecord.ITEM_TYPE.createItem();
            build.setName("nightly-" + i); //$NON-NLS-1$
            build.setProjectArea(area);
            build.setProviderTypeId("com.ibm.rqm.buildintegration.common.providerType.build"); //$NON-NLS-1$
            // Every build is complete, so only the status tells them apart.
            build.setState("com.ibm.rqm.buildintegration.buildstate.complete"); //$NON-NLS-1$
            build.setStatus(i == 0 ? "com.ibm.rqm.buildintegration.buildstatus.ok" : "com.ibm.rqm.buildintegration.buildstatus.error"); //$NON-NLS-1$ //$NON-NLS-2$
            build.setStartTime(1000L * (i + 1));
            build = (com.ibm.rqm.buildintegration.common.IBuildRecord) items.saveItem(build);
            // Each build is linked to the proxy, so the same work item is in all ten builds.
            links.saveLink(links.createLink("com.ibm.rqm.buildintegrration.linktype.wiincludedinbuild", //$NON-NLS-1$
                    links.referenceFactory().createReferenceToItem(build), links.referenceFactory().createReferenceToItem(proxy)));
        }

        // One synchronous run of defect tracking, so the links can be checked as soon as it
        // returns.
        service(com.ibm.rqm.execution.common.service.IDefectTrackingService.class).synchronizeDefectState();
        // No blocking link is left from the record: the single ok build released it despite the
        // nine failed builds.
        assertEquals(0, links.findLinks(com.ibm.rqm.execution.common.links.LinkTypes.TER_BLOCKING_DEFECT, recordRef).getAllLinksFromHereOn().size());
    }

    /** GET of a test case execution record's location on the server, not following redirects. */
    private static HttpURLConnection open(String root, UUID record, String cookie) throws Exception {
        // The item location of a record handle with no state id, placed under the given root.
        Location location = Location.itemLocation(ITestcaseExecutionRecord.ITEM_TYPE.createItemHandle(record, null), root);
        HttpURLConnection c = (HttpURLConnection) location.toAbsoluteUri().toURL().openConnection();
        // Redirects are not followed so the caller can read the 302 and its Location header.
        c.setInstanceFollowRedirects(false);
        // The session cookie from sign-in authenticates the request.
        c.setRequestProperty("Cookie", cookie); //$NON-NLS-1$
        return c;
    }
    /** A result paused and then resumed through the REST service records its last step as in progress. */
    @Test
    public void aPausedResultIsResumed() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // A distinct area name for this test.
        settings.setProperty("project.1.name", "Resumed Runs");
        server = TeamServer.start(settings);
        String project = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();
        IProjectAreaHandle area = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(project), null);
        ITestCaseService testCases = service(ITestCaseService.class);
        IVersionedTestCase testCase = testCases.createTestCase("Transfer money"); //$NON-NLS-1$
        testCase.setProjectArea(area);
        testCase.setProcessArea(area);
        testCase = testCases.save(testCase);
        ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
        record.newExecutionWorkItem = true;
        record.projectAreaItemId = project;
        record.name = "Transfer money on Linux"; //$NON-NLS-1$
        record.testCase = testCase.getItemId().getUuidValue();
        ITestcaseExecutionRecord ter = service(ITestcaseExecutionRecordRestService.class).postWorkItem(record);
        IExecutionResultRestService.ParamsPostExecResult post = new IExecutionResultRestService.ParamsPostExecResult();
        post.newExecutionResult = true;
        post.projectAreaItemId = project;
        post.ewiItemId = ter.getItemId().getUuidValue();
        // The result starts in progress, the state that pause and resume act on.
        post.state = "com.ibm.rqm.execution.common.state.inprogress"; //$NON-NLS-1$
        IExecutionResult result = service(IExecutionResultRestService.class).postExecutionResult(post);

        IExecutionResultRestService rest = service(IExecutionResultRestService.class);
        IRepositoryItemService items = service(IRepositoryItemService.class);
        // The same parameter object is sent to both pause and resume, with only the state id
        // refreshed between them.
        IExecutionResultRestService.ParamsPostStepExecution step = new IExecutionResultRestService.ParamsPostStepExecution();
        step.executionResult = result.getItemId().getUuidValue();
        // Pause is given the result's current state id.
        step.resultStateId = result.getStateId().getUuidValue();
        step.ewiItemId = ter.getItemId().getUuidValue();
        rest.postPauseExecution(step);
        // Read again after pausing, so resume is given the state the result has at that point.
        step.resultStateId = ((IExecutionResult) items.fetchItem(result, null)).getStateId().getUuidValue();
        rest.postResumeExecution(step);
        // Step results are handles. The last one is fetched to read its result string, which must
        // be in progress after resuming.
        List<?> steps = ((IExecutionResult) items.fetchItem(result, null)).getStepResults();
        assertEquals("com.ibm.rqm.execution.common.state.inprogress", //$NON-NLS-1$
                ((IExecutionElementResult) items.fetchItem((IItemHandle) steps.get(steps.size() - 1), null)).getResult());
    }
}
