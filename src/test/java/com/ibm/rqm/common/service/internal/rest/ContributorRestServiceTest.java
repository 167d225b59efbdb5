/*
 * Starts a server on the SignedInClient settings for the class and, as alice, reads the item id of
 * her first project area from the permission service, then lists that area's members through the
 * contributor service and checks their count, order and fields.
 */
package com.ibm.rqm.common.service.internal.rest;

import static org.junit.Assert.assertEquals;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.repository.service.internal.TeamServer;

import org.apache.wink.json4j.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ContributorRestServiceTest {

    private static TeamServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * Alice is both admin and member of Alpha: she is listed once; the guest account is hidden by
     * default; the list is sorted by name.
     */
    @Test
    public void membersListsTheMembersOfTheProjectArea() throws Exception {
        SignedInClient alice = new SignedInClient(server, "alice", "alice-pw");
        // The first area in alice's list is taken as Alpha; its itemId becomes the processAreaUUID
        // query.
        String alpha = new JSONArray((String) alice.get("com.ibm.rqm.process.deployment.rest.IPermissionRestService/userProjectAreas")[1])
                .getJSONObject(0).getString("itemId");
        Object[] answer = alice.get("com.ibm.rqm.common.service.rest.IContributorRestService/members?processAreaUUID=" + alpha);
        assertEquals(200, answer[0]);
        JSONArray members = new JSONArray((String) answer[1]);
        // Two entries: alice once despite her two roles, then bob, with the guest left out.
        assertEquals(2, members.length());
        assertEquals("Alice Tester", members.getJSONObject(0).getString("name"));
        assertEquals("bob", members.getJSONObject(1).getString("userId"));
    }
}
