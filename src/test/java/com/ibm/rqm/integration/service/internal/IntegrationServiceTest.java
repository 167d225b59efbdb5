package com.ibm.rqm.integration.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.repository.service.internal.TeamServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The resource API over HTTP, as the adapters call it. */
public class IntegrationServiceTest {

    private static final String SERVICE = "com.ibm.rqm.integration.service.IIntegrationService/";

    private static TeamServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /** The project list is an export: the handler reaches the licence check, which refuses. */
    @Test
    public void projectsAnswersTheLicenceRefusal() throws Exception {
        Object[] answer = new SignedInClient(server, "alice", "alice-pw").get(SERVICE + "projects");
        assertEquals(500, answer[0]);
        assertTrue((String) answer[1], ((String) answer[1]).startsWith("com.ibm.team.repository.common.LicenseNotGrantedException"));
        assertTrue((String) answer[1], ((String) answer[1]).contains("ProjectGetHandler.runPagedQuery"));
    }

    @Test
    public void theGuestAndUnknownRequestsAreRefused() throws Exception {
        assertEquals(401, new SignedInClient(server, "GUEST", "guest-pw").get(SERVICE + "projects")[0]);
        assertEquals(400, new SignedInClient(server, "alice", "alice-pw").get(SERVICE + "nosuchkind")[0]);
    }
}
