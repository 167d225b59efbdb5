package com.ibm.rqm.buildintegration.service.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.rqm.integrationprovider.common.ITeamConcertConnection;
import com.ibm.rqm.integrationprovider.service.rest.internal.IConnectionRestService;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IAsynchronousTaskSchedulerService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;

public class RTCBuildInformationCollectorTest {

    private static final String SERVICE = "/ccm/service/com.ibm.team.workitem.service.internal.roa.IRestService/";

    private final String repositoryId = UUID.generate().getUuidValue();
    private final String remoteAreaId = UUID.generate().getUuidValue();
    /** The Authorization headers the remote team server received. */
    private final List<String> authorizations = new CopyOnWriteArrayList<String>();
    private HttpServer remote;
    private TeamServer server;

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
        if (remote != null) {
            remote.stop(0);
        }
    }

    /** The remote team server stand-in: its repository id and one project area, "Builds". */
    private void startRemote() throws Exception {
        remote = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        String ccm = "http://localhost:" + remote.getAddress().getPort() + "/ccm";
        answer(SERVICE + "repository.json", "{\"repository\":{\"itemId\":{\"value\":\"" + repositoryId + "\"}}}");
        answer(SERVICE + "projectareas.json", "{\"collection\":[{\"projectArea\":{\"name\":{\"value\":\"Builds\"}},"
                + "\"_meta\":{\"href\":\"" + ccm + "/process/project-areas/" + remoteAreaId + "\"}}]}");
        remote.start();
    }

    private void answer(String path, String json) {
        remote.createContext(path, exchange -> {
            authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private IConnectionRestService.ParamsPostTeamConcertConnection connection(String remoteProjectArea) throws Exception {
        IConnectionRestService.ParamsPostTeamConcertConnection params = new IConnectionRestService.ParamsPostTeamConcertConnection();
        params.name = "Nightly builds";
        params.repositoryUrl = "http://localhost:" + remote.getAddress().getPort() + "/ccm";
        params.projectAreaName = remoteProjectArea;
        params.rqmProjectAreaItemId = service(IProcessRestService.class)
                .getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();
        params.providerTypeId = RTCBuildInformationCollector.PROVIDER_ID;
        return params;
    }

    private static ITeamConcertConnection[] buildConnections() throws Exception {
        IConnectionRestService.ParamsGetTeamConcertConnection params = new IConnectionRestService.ParamsGetTeamConcertConnection();
        params.providerTypeId = RTCBuildInformationCollector.PROVIDER_ID;
        return service(IConnectionRestService.class).getTeamConcertConnections(params);
    }

    private static <T> T service(Class<T> type) {
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    /**
     * The server runs the collector every second (here): with no connection it takes itself off its
     * schedule. A connection to a project area the remote server lacks is refused; one to "Builds"
     * is checked there with the configured user, saved with the remote ids, and puts the collector
     * back on its schedule.
     */
    @Test
    public void aSavedConnectionPutsTheCollectorBackOnItsSchedule() throws Exception {
        startRemote();
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Alpha");
        settings.setProperty("config.fixedDelay", "1");
        settings.setProperty("config.userName", "builder");
        settings.setProperty("config.userPassword", "secret");
        server = TeamServer.start(settings);
        RTCBuildInformationCollector.restartTask(service(IAsynchronousTaskSchedulerService.class));
        long end = System.currentTimeMillis() + 60000;
        while (RTCBuildInformationCollector.isRunning()) {
            assertTrue("the collector found no connection and stopped", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }

        try {
            service(IConnectionRestService.class).postDefaultTeamConcertConnection(connection("Bulids"));
            fail("a project area the remote server lacks was accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("Malformed UUID: ", e.getMessage());
        }
        assertEquals(0, buildConnections().length);

        ITeamConcertConnection saved = service(IConnectionRestService.class).postDefaultTeamConcertConnection(connection("Builds"));
        assertEquals(repositoryId, saved.getRepositoryId().getUuidValue());
        assertEquals(remoteAreaId, saved.getProjectAreaItemId().getUuidValue());
        assertEquals("Basic " + Base64.getEncoder().encodeToString("builder:secret".getBytes(StandardCharsets.UTF_8)),
                authorizations.get(authorizations.size() - 1));
        assertEquals(1, buildConnections().length);
        assertTrue(RTCBuildInformationCollector.isRunning());
    }
}
