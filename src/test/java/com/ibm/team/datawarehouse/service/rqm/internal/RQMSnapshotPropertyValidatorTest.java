/*
 * Starts the server twice with one settings object. The first start uses an action-on-failure
 * value that the validator rejects, and the test expects an IllegalArgumentException with an exact
 * message. The second start uses a mixed-case accepted value, and the test expects the snapshot
 * service to be registered.
 */
package com.ibm.team.datawarehouse.service.rqm.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.ibm.team.datawarehouse.service.rqm.IRemoteRQMSnapshotService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.Test;

public class RQMSnapshotPropertyValidatorTest {

    /**
     * The snapshot's validator checks its configuration at the start: a mistyped action on
     * failure stops the start with the validator's message; a valid one (any case) is taken.
     */
    @Test
    public void unsupportedActionOnFailureIsRefused() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("config.actionOnFailure", "retry");
        try {
            // If the start does succeed, the server is stopped at once, before fail is reached, so
            // no server is left running.
            TeamServer.start(settings).stop();
            fail("the server started with actionOnFailure=retry");
        } catch (IllegalArgumentException expected) {
            assertEquals("Configuration property actionOnFailure of com.ibm.team.datawarehouse.service.rqm refused:"
                    + " actionOnFailure must be abort, continue or default.", expected.getMessage());
        }

        // Only this property changes; the mixed-case value Continue is what shows that the check
        // ignores case.
        settings.setProperty("config.actionOnFailure", "Continue");
        TeamServer server = TeamServer.start(settings);
        try {
            assertNotNull(ServiceRegistry.getCurrent().getService(IRemoteRQMSnapshotService.class.getName()));
        } finally {
            server.stop();
        }
    }
}
