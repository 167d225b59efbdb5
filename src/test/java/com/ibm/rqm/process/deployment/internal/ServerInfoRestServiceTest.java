/*
 * Starts one server for the class with SignedInClient's settings and asks the server-info service
 * whether a project area is self-linked, first with a real area's id and then with a malformed
 * one. The real id is not known beforehand, so it is read from the permission service's listing of
 * alice's areas.
 */
package com.ibm.rqm.process.deployment.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.team.repository.service.internal.TeamServer;

import org.apache.wink.json4j.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServerInfoRestServiceTest {

    private static final String SERVICE = "com.ibm.rqm.process.deployment.rest.IServerInfoRestService/";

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
    public void isSelfLinkedProjectAnswersForTheProjectArea() throws Exception {
        SignedInClient alice = new SignedInClient(server, "alice", "alice-pw");
        // alice belongs only to Alpha, so the first listed area is Alpha and its itemId is what
        // goes in processArea.
        String alpha = new JSONArray((String) alice.get("com.ibm.rqm.process.deployment.rest.IPermissionRestService/userProjectAreas")[1])
                .getJSONObject(0).getString("itemId");
        Object[] answer = alice.get(SERVICE + "isSelfLinkedProject?processArea=" + alpha);
        assertEquals(200, answer[0]);
        // The body is the bare text false, not a JSON value wrapped in an object.
        assertEquals("false", answer[1]);
    }

    @Test
    public void malformedProcessAreaAnswersTheUuidError() throws Exception {
        Object[] answer = new SignedInClient(server, "alice", "alice-pw").get(SERVICE + "isSelfLinkedProject?processArea=not-a-uuid");
        // A processArea that does not parse as a UUID answers 400, with the exception's name in
        // the body.
        assertEquals(400, answer[0]);
        assertTrue((String) answer[1], ((String) answer[1]).contains("IllegalArgumentException"));
    }
}
