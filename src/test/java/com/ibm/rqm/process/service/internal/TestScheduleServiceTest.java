/*
 * Checks the test schedule service against a live TeamServer: schedules are created in project
 * areas and then read back, counted and deleted. Each test starts its own server, gets the
 * services from the ServiceRegistry, and stops the server in a finally block, so no schedules
 * carry over from one test to the next. The project area handles are built from freshly generated
 * UUIDs, and no project area item is ever saved for them.
 */
package com.ibm.rqm.process.service.internal;

import static org.junit.Assert.assertEquals;

import com.ibm.rqm.process.common.ITestSchedule;
import com.ibm.rqm.process.common.service.ITestScheduleService;
import com.ibm.rqm.process.common.service.rest.ITestScheduleRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.Test;

public class TestScheduleServiceTest {

    /**
     * Schedules created in a project area get consecutive ids and are read back by project area
     * and by external id; another project area's schedule is not among them.
     */
    @Test
    public void scheduleIsCreatedAndReadBack() throws Exception {
        Properties settings = new Properties();
        // Port "0" is passed as given; no test here reads back the port the server ends up using.
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            ITestScheduleService service = (ITestScheduleService) ServiceRegistry.getCurrent().getService(ITestScheduleService.class.getName());
            // A second area, "other", is made only so its schedule can be shown to stay out of the
            // project's results.
            IProjectAreaHandle project = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.generate(), null);
            IProjectAreaHandle other = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.generate(), null);

            ITestSchedule first = service.createTestSchedule(project, "Sprint 1", null, "ext-1");
            ITestSchedule second = service.createTestSchedule(project, "Sprint 2", null, "ext-2");
            // This schedule reuses the name "Sprint 1" in another area, so the area, not the name,
            // is what keeps it out of the count of 2 below.
            service.createTestSchedule(other, "Sprint 1", null, "ext-3");
            // Ids count up within a project, so if the first schedule gets id 7, the second must
            // get 8.
            assertEquals(first.getId() + 1, second.getId());

            assertEquals(2, service.findAllTestSchedule(project).length);
            // Of the three external ids, only "ext-2" should match, giving one result, and that
            // result is the second schedule.
            ITestSchedule[] byExternalId = service.findAllTestScheduleByExternalId("ext-2");
            assertEquals(1, byExternalId.length);
            assertEquals(second.getItemId(), byExternalId[0].getItemId());
            assertEquals("Sprint 2", byExternalId[0].getName());
        } finally {
            // The server is stopped even when an assertion fails, so the next test can start a
            // fresh one.
            server.stop();
        }
    }

    /** A delete naming the schedule by its id and project area, without its item id, removes it. */
    @Test
    public void scheduleIsDeletedByItsIdInItsProjectArea() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            ITestScheduleService service = (ITestScheduleService) ServiceRegistry.getCurrent().getService(ITestScheduleService.class.getName());
            IProjectAreaHandle project = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.generate(), null);
            ITestSchedule schedule = service.createTestSchedule(project, "Sprint 1", null, "ext-1");

            // The delete goes through the REST service and names the schedule only by its numeric
            // id (as text) and the area's UUID string.
            ITestScheduleRestService.ParamsPostDeleteSchedule params = new ITestScheduleRestService.ParamsPostDeleteSchedule();
            params.id = String.valueOf(schedule.getId());
            params.processArea = project.getItemId().getUuidValue();
            ((ITestScheduleRestService) ServiceRegistry.getCurrent().getService(ITestScheduleRestService.class.getName())).postDeleteSchedule(params);
            // An empty list means the only schedule in the area was removed.
            assertEquals(0, service.findAllTestSchedule(project).length);
        } finally {
            server.stop();
        }
    }
}
