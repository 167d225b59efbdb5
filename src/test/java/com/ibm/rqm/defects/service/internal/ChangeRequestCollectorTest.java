package com.ibm.rqm.defects.service.internal;

import static org.junit.Assert.assertEquals;

import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ChangeRequestCollectorTest {

    private TeamServer server;

    @Before
    public void start() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        server = TeamServer.start(settings);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * The collector as the server wires it from its registration: each change-request server
     * starts at time 0 (its report is made on first read) and keeps its own last collection time.
     */
    @Test
    public void collectionTimeIsKeptPerChangeRequestServer() throws Exception {
        ChangeRequestCollector collector = null;
        for (IConfigurationElement element : RegistryFactory.getRegistry()
                .getConfigurationElementsFor(ServiceRegistry.SERVICE_PROVIDER_POINT)) {
            if (ChangeRequestCollector.class.getName().equals(element.getAttribute("implementationClass"))) {
                collector = (ChangeRequestCollector) ServiceRegistry.getCurrent().createService(element);
            }
        }
        String one = "https://cm.example/ccm/oslc/contexts/_p1/workitems/services.xml";
        String two = "https://cq.example/cqweb/oslc/repo/db/services.xml";
        assertEquals(0L, collector.readTimestamp(one));
        collector.storeTimestamp(one, 1234L);
        assertEquals(1234L, collector.readTimestamp(one));
        assertEquals(0L, collector.readTimestamp(two));
    }
}
