/*
 * Starts a server with no users and saves a versioned test plan under a project-area handle built
 * from a generated id. It creates two test phases for the plan through the test phase service,
 * each in its own transaction, then lists the plan's phases through the test phase REST service
 * and checks the second phase's name and dates. Last, it checks that a listing with no project
 * area throws the project-area error. The server is stopped in a finally block.
 */
package com.ibm.rqm.process.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.sql.Timestamp;
import java.util.Properties;

import org.junit.Test;

public class TestPhaseServiceTest {

    /**
     * Two test phases of a plan, each with its start and end dates, get consecutive ids and their
     * inclusive length in days, and are listed by plan through the test phase REST service; a
     * listing without a project area is answered with the project area error.
     */
    @Test
    public void phasesOfAPlanWithDates() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            ITestPhaseService phases = (ITestPhaseService) services.getService(ITestPhaseService.class.getName());
            IProjectAreaHandle project = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.generate(), null);

            TestPlan plan = (TestPlan) ITestPlan.ITEM_TYPE.createItem();
            plan.setName("Release 3");
            VersionedTestPlan version = (VersionedTestPlan) IVersionedTestPlan.ITEM_TYPE.createItem();
            version.setName("Release 3");
            version.setProjectArea(project);
            version.setTestPlan((ITestPlanHandle) items.saveItem(plan).getItemHandle());
            // Phases are created for this versioned plan's handle and listed by its id.
            IVersionedTestPlanHandle planHandle = (IVersionedTestPlanHandle) items.saveItem(version).getItemHandle();

            // as a request does, the saves run in a transaction (the plan's history events follow it)
            ITransactionService transactions = (ITransactionService) services.getService(ITransactionService.class.getName());
            // runInTransaction hands back what the lambda returns, here the created phase.
            ITestPhase alpha = transactions.runInTransaction(false, () -> phases.createTestPhase(project, "phase", "Alpha", "first round",
                    Timestamp.valueOf("2026-03-02 00:00:00"), Timestamp.valueOf("2026-03-13 00:00:00"), planHandle, null, null));
            ITestPhase beta = transactions.runInTransaction(false, () -> phases.createTestPhase(project, "phase", "Beta", "second round",
                    Timestamp.valueOf("2026-03-16 00:00:00"), Timestamp.valueOf("2026-03-27 00:00:00"), planHandle, null, null));
            // Phases created one after the other for the same plan get ids exactly one apart.
            assertEquals(alpha.getId() + 1, beta.getId());
            // The length counts both ends: start and end lie eleven days apart, so the duration is
            // 12.
            assertEquals(12, alpha.getDuration());

            ITestPhaseRestService rest = (ITestPhaseRestService) services.getService(ITestPhaseRestService.class.getName());
            ITestPhaseRestService.ParamsGetTestPhases params = new ITestPhaseRestService.ParamsGetTestPhases();
            params.processArea = project.getItemId().getUuidValue();
            // The REST takes both ids as UUID strings, not as handles.
            params.testPlanId = planHandle.getItemId().getUuidValue();
            ITestPhase[] listed = rest.getTestPhases(params);
            assertEquals(2, listed.length);
            // The test does not rely on the listing's order; of the two phases, it picks the one
            // with beta's id.
            ITestPhase second = listed[0].getId() == beta.getId() ? listed[0] : listed[1];
            assertEquals("Beta", second.getName());
            assertEquals(Timestamp.valueOf("2026-03-16 00:00:00"), second.getStartDate());
            assertEquals(Timestamp.valueOf("2026-03-27 00:00:00"), second.getEndDate());

            // Only processArea is cleared, so the error can come only from the missing project
            // area.
            params.processArea = null;
            try {
                rest.getTestPhases(params);
                fail("test phases were listed without a project area");
            } catch (TeamRepositoryException e) {
                // The same message the sizing REST gives when the project area is missing.
                assertEquals("The project area is missing or was not found.", e.getMessage());
            }
        } finally {
            server.stop();
        }
    }
}
