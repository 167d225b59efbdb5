/*
 * Starts one server for the whole class with SignedInClient's settings, signs users in over HTTP
 * and checks two answers of the permission service: which project areas each user belongs to, and
 * that the web-access licence question is refused. Both tests share the server, so neither may
 * change its users or projects.
 */
package com.ibm.rqm.process.deployment.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.team.repository.service.internal.TeamServer;

import org.apache.wink.json4j.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PermissionRestServiceTest {

    private static final String SERVICE = "com.ibm.rqm.process.deployment.rest.IPermissionRestService/";

    /**
     * Shared by both tests: set before the first test runs and stopped after the last.
     */
    private static TeamServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void userProjectAreasListsTheProjectAreasOfTheUser() throws Exception {
        // answer[0] is the HTTP status and answer[1] the body text, as SignedInClient builds them.
        Object[] answer = new SignedInClient(server, "alice", "alice-pw").get(SERVICE + "userProjectAreas");
        assertEquals(200, answer[0]);
        JSONArray areas = new JSONArray((String) answer[1]);
        assertEquals(1, areas.length());
        assertEquals("Alpha", areas.getJSONObject(0).getString("name"));
        // bob is a member of both Alpha and Beta, so his listing has two areas where alice's has
        // one.
        assertEquals(2, new JSONArray((String) new SignedInClient(server, "bob", "bob-pw").get(SERVICE + "userProjectAreas")[1]).length());
    }

    @Test
    public void isLicensedForWebAccessAnswersTheLicenceRefusal() throws Exception {
        Object[] answer = new SignedInClient(server, "alice", "alice-pw").get(SERVICE + "isLicensedForWebAccess");
        assertEquals(403, answer[0]);
        // The body is also the assertion message, so a failure shows what the server answered.
        assertTrue((String) answer[1], ((String) answer[1]).contains("LicenseNotGrantedException"));
    }
}
