package com.ibm.rqm.xslfo.service;

import static org.junit.Assert.assertEquals;

import com.ibm.rqm.xslfo.common.IFOPService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.Test;

public class FOPServiceTest {

    /**
     * A print request's locale picks the font: the locale's font bundle names the configuration
     * property that holds it; a locale without a bundle of its own gets the base bundle's (English) font.
     */
    @Test
    public void fontOfARequestFollowsItsLocale() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // Only a Japanese font is configured. A region-qualified tag such as "ja-JP" still reaches
        // it, while "nl" falls back to Helvetica.
        settings.setProperty("config.printRequest.font.ja", "IPAGothic");
        TeamServer server = TeamServer.start(settings);
        try {
            IFOPService fopService = (IFOPService) ServiceRegistry.getCurrent().getService(IFOPService.class.getName());
            assertEquals("IPAGothic", fopService.getFontName("ja-JP"));
            assertEquals("Helvetica", fopService.getFontName("nl"));
        } finally {
            server.stop();
        }
    }
}
