/*
 * Runs the change request collector against a local HTTP server that answers its work-item query,
 * and checks four things: per-server collection times, repeated scheduling until shutdown, copying
 * of work-item fields into proxy state, and refusal of a custom-type method without a value
 * mapping. The HTTP server starts before every test. startCollecting links the only project area
 * to that server's services URL, so the collector's queries reach the handler registered here. The
 * handler reads stateName and stateGroup on each request, so a test can change them and a later
 * cycle returns the new values. The queries counter lets tests observe cycles from outside.
 */
package com.ibm.rqm.defects.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.defects.service.internal.util.json.CustomType;
import com.ibm.rqm.defects.service.internal.util.json.CustomTypes;
import com.ibm.rqm.defects.service.internal.util.json.ICustomType;
import com.ibm.rqm.defects.service.internal.util.json.Representation;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.InteropFactory;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectLink;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ChangeRequestCollectorTest {

    private TeamServer server;
    /** The change-management server stand-in: answers the collector's work-item query with work item 7. */
    private HttpServer cm;
    /**
     * Incremented once per request to the work-item endpoint, before the body is built. The
     * handler thread writes it and the test thread reads it, hence the atomic counter.
     */
    private final AtomicInteger queries = new AtomicInteger();
    /**
     * Written by the test thread and read by the handler thread on every request, so volatile
     * makes a change visible to the next query. The response's state identifier is this name
     * prefixed with "s-".
     */
    private volatile String stateName = "New";
    /**
     * State group sent in the same response; changed together with stateName to simulate a
     * resolved work item.
     */
    private volatile String stateGroup = "open";

    @Before
    public void startChangeManagementServer() throws Exception {
        // Port 0 lets the operating system pick a free port, and ccm() reads the bound port back,
        // so every URL built afterwards points here. Backlog 0 takes the system default.
        cm = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Only this path is answered, and the query parameters are not inspected, so every
        // collector query gets the same one-item collection.
        cm.createContext("/ccm/service/com.ibm.team.workitem.service.internal.roa.IRestService/workitems.json", exchange -> {
            queries.incrementAndGet();
            // The owner object is embedded in the work item below. Its userId value is what must
            // end up in the owner id column.
            String user = "{\"contributor\":{\"userId\":{\"value\":\"bob\"},\"name\":{\"value\":\"Bob\"}},\"_meta\":{\"href\":\"" + ccm()
                    + "/resource/itemOid/com.ibm.team.repository.Contributor/_bob\"}}";
            // Rebuilt per request from the current fields. With the defaults, the state identifier
            // is "s-New", the group is "open" and the name is "New". The work item has id 7,
            // summary "Login fails" and type defect.
            String json = "{\"collection\":[{\"_meta\":{\"href\":\"" + ccm() + "/resource/itemOid/com.ibm.team.workitem.WorkItem/_wi7\"},"
                    + "\"workItem\":{\"id\":{\"value\":7},\"summary\":{\"value\":\"Login fails\"},"
                    + "\"type\":{\"value\":{\"type\":{\"identifier\":{\"value\":\"defect\"}}}},"
                    + "\"state\":{\"value\":{\"state\":{\"identifier\":{\"value\":\"s-" + stateName + "\"},\"group\":{\"value\":\""
                    + stateGroup + "\"},\"name\":{\"value\":\"" + stateName + "\"}}}},\"ownedBy\":{\"value\":" + user + "}}}]}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/json");
            // The length is the UTF-8 byte count rather than the string length, so the declared
            // length matches the bytes written.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response body ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // Started before each test, so the port is known by the time startCollecting builds the
        // project link.
        cm.start();
    }

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
        // Delay 0 stops at once, without waiting for exchanges in progress.
        cm.stop(0);
    }

    private String ccm() {
        // Base of every URL the collector sees. The hrefs in the response start with it too, so
        // they resolve back to this server.
        return "http://localhost:" + cm.getAddress().getPort() + "/ccm";
    }

    private String servicesUrl() {
        // Used both as the link's services URL and as the key under which the collector stores its
        // collection time, which is how the third test reads it.
        return ccm() + "/oslc/contexts/_pa1/workitems/services.xml";
    }

    /** The server with the collector turned on, every second, and a project area linked to the change-management server. */
    private void startCollecting() throws Exception {
        // fixedDelay 1 schedules the collector every second, and the enabled flag turns it on. The
        // only configured project is the area found at index 0 below.
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments Quality");
        settings.setProperty("config.fixedDelay", "1");
        settings.setProperty("config.changeRequestCollector.enabled", "true");
        settings.setProperty("config.userName", "tester");
        settings.setProperty("config.userPassword", "secret");
        server = TeamServer.start(settings);
        IRepositoryItemService items = service(IRepositoryItemService.class);
        ProjectAreaDTO dto = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0];
        // A working copy is needed because the area is changed and saved below.
        IProjectArea area = (IProjectArea) items.fetchItem(IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(dto.getItemId()), null),
                IRepositoryItemService.COMPLETE).getWorkingCopy();
        // The link is saved first and its saved copy is added to the area. The area is then saved
        // so the link is reachable from it.
        IProjectLink link = (IProjectLink) IProjectLink.ITEM_TYPE.createItem();
        link.setLinkType("tests");
        link.setTargetUrl(ccm() + "/process/project-areas/_pa1");
        link.setTargetServicesUrl(servicesUrl());
        link.setProjectArea(area);
        area.addProjectLink((IProjectLink) items.saveItem(link));
        items.saveItem(area);
    }

    private static <T> T service(Class<T> type) {
        // Looks a service up by its interface name in the running server's registry. The cast
        // fails if the registered object has another type.
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    private static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // Polls every 50 ms for at most 60 s. The condition is checked before the deadline, so one
        // already true passes at once, and the assertion fails with the given message after the
        // deadline.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call()) {
            assertTrue(what, System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** A collector wired as the server wires it (not scheduled): reads the collection times. */
    private static ChangeRequestCollector collector() throws Exception {
        // Finds the service-provider extension whose implementation class is the collector and has
        // the registry create an instance from it. The instance shares the server's timestamp
        // storage but is never scheduled.
        for (IConfigurationElement element : RegistryFactory.getRegistry()
                .getConfigurationElementsFor(ServiceRegistry.SERVICE_PROVIDER_POINT)) {
            if (ChangeRequestCollector.class.getName().equals(element.getAttribute("implementationClass"))) {
                return (ChangeRequestCollector) ServiceRegistry.getCurrent().createService(element);
            }
        }
        throw new AssertionError("collector not registered");
    }

    /**
     * The collector as the server wires it from its registration: each change-request server
     * starts at time 0 (its report is made on first read) and keeps its own last collection time.
     */
    @Test
    public void collectionTimeIsKeptPerChangeRequestServer() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // The collector is not enabled here, so only timestamp storage is exercised.
        server = TeamServer.start(settings);
        ChangeRequestCollector collector = collector();
        String one = "https://cm.example/ccm/oslc/contexts/_p1/workitems/services.xml";
        String two = "https://cq.example/cqweb/oslc/repo/db/services.xml";
        // A URL never stored reads as 0. Storing a time for one URL leaves the other at 0.
        assertEquals(0L, collector.readTimestamp(one));
        collector.storeTimestamp(one, 1234L);
        assertEquals(1234L, collector.readTimestamp(one));
        assertEquals(0L, collector.readTimestamp(two));
    }

    /** The server runs the collector on its own, again after each fixed delay (here 1 s), until the server stops. */
    @Test
    public void theServerRunsTheCollectorRepeatedlyUntilItStops() throws Exception {
        startCollecting();
        // Two queries mean at least two cycles reached the HTTP server.
        waitFor("the collector ran twice", () -> queries.get() >= 2);
        server.stop();
        // Cleared so the @After method does not stop the server again.
        server = null;
        // Snapshot taken after the stop. Any later increment during the three delays would mean a
        // run started after shutdown.
        int runs = queries.get();
        Thread.sleep(3000); // three delays: no run may start after the stop
        assertEquals(runs, queries.get());
    }

    /**
     * Each cycle writes the work item's current fields into the state of its proxy: a second cycle
     * after the work item changed at the change-management server brings the change, and the
     * server's collection time advances.
     */
    @Test
    public void aSecondCycleBringsTheChangedWorkItem() throws Exception {
        startCollecting();
        final IInteropService interop = service(IInteropService.class);
        final String uri = ccm() + "/resource/itemName/com.ibm.team.workitem.WorkItem/7";
        IExternalProxy proxy = InteropFactory.INSTANCE.createExternalProxy();
        // The proxy needs a saved external state for the collector to write into. Its URI uses the
        // item-name form with the id 7 that the server returns.
        proxy.setExternalState(interop.saveExternalState(InteropFactory.INSTANCE.createExternalState()));
        interop.saveProxyWithUri(proxy, uri);
        // The first cycle brings the default state name.
        waitFor("the first cycle took the work item", () -> "New".equals(state(interop, uri).get("state")));
        final ChangeRequestCollector collector = collector();
        // The time is awaited separately, since it may be stored after the state is written.
        waitFor("the first cycle stored its time", () -> collector.readTimestamp(servicesUrl()) > 0);
        final long first = collector.readTimestamp(servicesUrl());
        assertEquals("Login fails", state(interop, uri).get(ChangeRequestCollector.WORKITEM_NAME_COLUMN));

        // The next query returns these values; volatile makes them visible to the handler thread.
        stateName = "Resolved";
        stateGroup = "closed";
        waitFor("a later cycle took the change", () -> "Resolved".equals(state(interop, uri).get("state")));
        assertEquals("closed", state(interop, uri).get(ChangeRequestCollector.WORKITEM_STATEGROUP_COLUMN));
        assertEquals("bob", state(interop, uri).get(ChangeRequestCollector.WORKITEM_OWNERID_COLUMN));
        // Strictly greater than the first time proves that a later cycle stored its own time.
        waitFor("the collection time advanced", () -> collector.readTimestamp(servicesUrl()) > first);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> state(IInteropService interop, String uri) throws Exception {
        // Finds the proxy by URI and returns its external state as a map keyed by column name.
        return interop.getExternalState(interop.findProxybyUri(uri)).getState();
    }

    /** A work item read through a custom type, one of whose methods has no value mapping. */
    @CustomType(path = "workItem", source = Representation.JSON)
    public interface IUnmappedWorkItem extends ICustomType {
        /**
         * Has no value-mapping annotation, unlike a mapped method.
         */
        String getSummary();
    }

    /** Calling a custom type's method that has no value mapping is refused instead of re-entering the proxy. */
    @Test(expected = UnsupportedOperationException.class)
    public void aCustomTypesMethodWithoutValueMappingIsRefused() throws Exception {
        // The JSON does hold a summary under workItem, yet the call must throw because the method
        // has no mapping.
        CustomTypes.newInstance(JSONObject.parse(new StringReader("{\"workItem\":{\"summary\":{\"value\":\"Login fails\"}}}")), //$NON-NLS-1$
                IUnmappedWorkItem.class).getSummary();
    }
}
