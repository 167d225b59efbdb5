/*
 * Checks that a print job for a test case that does not exist ends in FAILED, and that the reaper
 * then deletes it. The test starts its own server with a reaper expiration of 0. It builds an
 * internal print command for a test case handle with a newly generated UUID and submits it to the
 * engine. It then polls the job through the REST service until it reaches FAILED or two minutes
 * pass. Finally it runs the reaper's scheduled task once and expects looking up the job to throw
 * ItemNotFoundException. The server is stopped in finally whatever the outcome.
 */
package com.ibm.rqm.print.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.rqm.integration.service.IntegrationFrameworkConstants.ResourceType;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.print.common.model.Status;
import com.ibm.rqm.print.common.service.rest.IPrintJobRestService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.MimeType;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.rqm.print.service.engine.IPrintEngine;
import com.ibm.rqm.print.service.engine.command.IPrintCommand;
import com.ibm.rqm.print.service.engine.command.IPrintCommandFactory;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.Test;

/** A print job of an artifact that does not exist fails when the engine's queue tasks run it; the reaper removes it once expired. */
public class FailedPrintJobTest {

    @Test
    public void unknownArtifactFailsAndIsReaped() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("config.PrintJobReaper.expiration", "0"); // every finished job has expired
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IPrintCommandFactory factory = (IPrintCommandFactory) services.getService(IPrintCommandFactory.class.getName());
            IPrintJobRestService rest = (IPrintJobRestService) services.getService(IPrintJobRestService.class.getName());

            // A freshly generated UUID gives a handle that no stored test case matches, so
            // rendering has nothing to read.
            Artifact unknown = new Artifact(new IntegrationServiceURI(null, null), ResourceType.TEST_CASE,
                    IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.generate(), null), null);
            IPrintCommand command = factory.newInternalCommand(null, new Artifact[] { unknown }, "en", PrintType.ARTIFACT_SUMMARY, MimeType.PDF, null);
            // The engine must accept the command, which puts it in the queue that its tasks run.
            assertTrue(((IPrintEngine) services.getService(IPrintEngine.class.getName())).submit(command));

            IPrintJobRestService.ParamsGetPrintJob params = new IPrintJobRestService.ParamsGetPrintJob();
            params.projectAreaItemId = UUID.generate();
            // The job is looked up by the item id of the job that the submitted command carries.
            params.itemId = command.getPrintJob().getItemId();
            // The deadline is 120000 ms from now. The loop stops at FAILED or at the deadline, and
            // the assert after it tells the two cases apart.
            long end = System.currentTimeMillis() + 120000;
            while (rest.getPrintJobs(params)[0].getStatus() != Status.FAILED_LITERAL && System.currentTimeMillis() < end) {
                Thread.sleep(200);
            }
            assertEquals(Status.FAILED_LITERAL, rest.getPrintJobs(params)[0].getStatus());

            // With an expiration of 0, the failed job counts as expired when the reaper runs.
            assertTrue(services.getScheduledTask("com.ibm.rqm.print", "PrintJobReaper").runScheduled());
            try {
                // Once the job is reaped, this lookup must throw and not return the job.
                rest.getPrintJobs(params);
                fail("the reaped job is still stored");
            } catch (ItemNotFoundException expected) {
                // deleted
            }
        } finally {
            server.stop();
        }
    }
}
