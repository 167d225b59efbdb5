/*
 * Starts a TeamServer on a free port for the class and checks that MoneyTemplate holds exactly one
 * SampleProject, with id moneyMatters and the capitalised name MoneyMatters.
 */
package com.ibm.rqm.calm.sample.money.template;

import static org.junit.Assert.assertEquals;

import com.ibm.rqm.calm.sample.template.SampleProject;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.List;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MoneyTemplateTest {

    private static TeamServer server;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = new Properties();
        // Port 0 lets the server take a free port.
        settings.setProperty("port", "0");
        server = TeamServer.start(settings);
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void templateHoldsTheSampleProjectWithItsTranslatedName() throws Exception {
        // getItems returns only the template's items of the given class.
        List<SampleProject> projects = new MoneyTemplate().getItems(SampleProject.class);
        assertEquals(1, projects.size());
        assertEquals("moneyMatters", projects.get(0).getId());
        assertEquals("MoneyMatters", projects.get(0).getName());
    }
}
