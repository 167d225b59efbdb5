package com.ibm.rqm.common.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.IRQMDbStatsHttpService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.repository.service.internal.TeamServer;

import org.junit.Test;

public class RQMDbStatsServiceTest {

    /**
     * The database statistics over HTTP, once the lab catalog's item types are loaded (as a scheduled task
     * loads them a minute after the start): the counts of the QM item types, the catalog's among them.
     */
    @Test
    public void statsAnswerOnceTheLabCatalogTypesAreLoaded() throws Exception {
        TeamServer server = TeamServer.start(SignedInClient.settings());
        try {
            // Reading this field initialises ModeledItemTypes, so the lab catalog's types load now
            // rather than a minute after the start.
            assertTrue(ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE != null);
            Object[] stats = new SignedInClient(server, "alice", "alice-pw").get(IRQMDbStatsHttpService.class.getName()); //$NON-NLS-1$ //$NON-NLS-2$
            assertEquals((String) stats[1], 200, stats[0]);
            // (?s) lets .* cross line breaks. Some line must start with "lm", then spaces, then
            // "LabResource ".
            assertTrue((String) stats[1], ((String) stats[1]).startsWith("Number of project areas: ")
                    && ((String) stats[1]).matches("(?s).*\nlm +LabResource .*")); //$NON-NLS-1$ //$NON-NLS-2$
        } finally {
            server.stop();
        }
    }
}
