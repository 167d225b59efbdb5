/*
 * Exercises NewRequester against a live server. The first case starts TeamServer directly and
 * checks that constructing the requester alone fills the version fields of the ServerInformation
 * it was given. The second goes through ServerBridge and checks that register leaves the adapter
 * registered. Each case clears the connection helper's cookie before signing in.
 */
package com.ibm.rqm.adapter.library.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.integration.client.clientlib.RQMConnectionHelper;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.Test;

/** The adapter SDK's requester against a started server. */
public class NewRequesterTest {

    /** Signed in, the requester reads the server's version and major version from its discovery document (rootservices). */
    @Test
    public void readsTheServerVersion() throws Exception {
        Properties settings = SignedInClient.settings();
        // The context must match the /jazz path in the URL built below.
        settings.setProperty("context", "/jazz");
        TeamServer started = TeamServer.start(settings);
        try {
            ServerInformation server = new ServerInformation("http://localhost:" + started.getPort() + "/jazz");
            server.setLogin("alice");
            server.setPassword("alice-pw");
            RQMConnectionHelper.clearCookie();
            // Kept only for its construction: the assertions read the version the constructor
            // stored into server.
            new NewRequester(server, new AdapterInformation("VersionReader", "Version reader", "com.ibm.rqm.adapter.rft"));
            assertEquals("1.0", server.getVersion());
            // The major version is the part of "1.0" before the dot.
            assertEquals("1", server.getMajorVersion());
        } finally {
            started.stop();
        }
    }

    /** An adapter that names no capabilities, once registered with a project area, is found registered there. */
    @Test
    public void anAdapterWithoutCapabilitiesIsFoundRegistered() throws Exception {
        Properties settings = SignedInClient.settings();
        // A project area name used by no other test class.
        settings.setProperty("project.1.name", "Registry");
        ServerBridge bridge = new ServerBridge(settings);
        try {
            ServerInformation server = new ServerInformation(bridge.getUrl());
            server.setLogin("alice");
            server.setPassword("alice-pw");
            server.setProjectAreaAlias("Registry");
            RQMConnectionHelper.clearCookie();
            // No external id is given, so registration must work without one.
            NewRequester requester = new NewRequester(server, new AdapterInformation(null, "Registry adapter", "com.ibm.rqm.adapter.rft"));
            requester.register();
            assertTrue(requester.isAdapterRegistered());
        } finally {
            // Stops both the loopback endpoint and the server behind it.
            bridge.stop();
        }
    }
}
