/*
 * Checks that a defects provider contributed twice under the same id is reported once and leaves
 * one definition. After the server starts, a log4j appender is attached to the "028_common" logger
 * to record each event's level and message. A plug-in contribution declaring the defectsProviders
 * extension point and two providers with id "cm" is then added to the Eclipse extension registry.
 * The registry lookups and the recorded log entry are checked, and the appender is removed in
 * finally so it collects nothing from later tests.
 */
package com.ibm.rqm.defects.common.internal.registry;

import static org.junit.Assert.assertEquals;

import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryContributor;
import org.junit.Test;

public class DefectsProviderDefinitionRegistryTest {

    /**
     * With the server started (and so the defects plug-in class), a second defects provider
     * contributed under an id already taken is logged through the plug-in's log and left out; the
     * registry keeps one definition for the id.
     */
    @Test
    public void duplicateProviderIdIsLoggedByThePlugin() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        final List<String> logged = new ArrayList<String>();
        // Records each event as its level, a space and its rendered message, e.g. "ERROR Duplicate
        // DefectsProvider with id cm"; requiresLayout returns false because the appender formats
        // events itself and needs no layout.
        AppenderSkeleton appender = new AppenderSkeleton() {
            protected void append(LoggingEvent event) {
                logged.add(event.getLevel() + " " + event.getRenderedMessage());
            }
            public boolean requiresLayout() {
                return false;
            }
            public void close() {
            }
        };
        // Attached only after the server has started, so messages logged during start-up are not
        // captured and the count of one depends on the duplicate alone.
        Logger.getLogger("028_common").addAppender(appender);
        try {
            // The contribution declares the extension point itself, and both extensions use id
            // "cm" with different names, "One" and "Two".
            String plugin = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><?eclipse version=\"3.4\"?><plugin>"
                    + "<extension-point id=\"com.ibm.rqm.defects.common.defectsProviders\" name=\"Defects providers\"/>"
                    + "<extension point=\"com.ibm.rqm.defects.common.defectsProviders\"><defectsProvider id=\"cm\" name=\"One\"/></extension>"
                    + "<extension point=\"com.ibm.rqm.defects.common.defectsProviders\"><defectsProvider id=\"cm\" name=\"Two\"/></extension>"
                    + "</plugin>";
            // The false argument is the persist flag, so this contribution is not kept in the
            // registry's saved state.
            RegistryFactory.getRegistry().addContribution(new ByteArrayInputStream(plugin.getBytes("UTF-8")),
                    new RegistryContributor("providers", "providers", null, null), false, "providers", null, null);

            // Only the count and the id are asserted; which of the two names is kept is left
            // unchecked.
            assertEquals(1, DefectsProviderDefinitionRegistry.getAllDefectsProviderDefinitions().size());
            assertEquals("cm", DefectsProviderDefinitionRegistry.getDefectsProviderDefinition("cm").getId());
            assertEquals(1, logged.size());
            // The exact level and message text are asserted, so any change to the logged wording
            // breaks this test.
            assertEquals("ERROR Duplicate DefectsProvider with id cm", logged.get(0));
        } finally {
            Logger.getLogger("028_common").removeAppender(appender);
            server.stop();
        }
    }
}
