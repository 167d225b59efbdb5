/*
 * Starts a server for each test and sizes a test plan. It saves a plan and a versioned plan,
 * creates a sizing record for the version through the sizing service, saves the record, and finds
 * it again by project area and artifact. The first test then posts to the sizing REST service with
 * an empty project area and expects the project-area error. The second posts a new effort for the
 * same plan and checks that fields the post does not carry are kept. Each test stops its server in
 * a finally block, so a failed assertion still stops it.
 */
package com.ibm.rqm.process.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.service.ISizingService;
import com.ibm.rqm.process.common.service.rest.ISizingRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.Test;

public class SizingServiceTest {

    /**
     * A test plan is sized (behind the sizing REST's permission check): its sizing record is
     * found by plan and project area with the effort given. A sizing post naming no project area
     * is answered with the project area error.
     */
    @Test
    public void planIsSized() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // Only a port is set, so this server has no users or project areas.
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            ISizingService sizing = (ISizingService) services.getService(ISizingService.class.getName());
            // A handle to a freshly generated id with no item state: no project area with this id
            // is saved, and the sizing service gets the handle directly.
            IProjectAreaHandle project = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.generate(), null);

            TestPlan plan = (TestPlan) ITestPlan.ITEM_TYPE.createItem();
            plan.setName("Release 2");
            VersionedTestPlan version = (VersionedTestPlan) IVersionedTestPlan.ITEM_TYPE.createItem();
            version.setName("Release 2");
            version.setProjectArea(project);
            // The plan is saved first so the version can refer to it by the handle that save
            // returns.
            version.setTestPlan((ITestPlanHandle) items.saveItem(plan).getItemHandle());
            // The saved version, not the plan, is the artifact the sizing record is attached to
            // and later looked up by.
            IVersionableItemHandle planHandle = (IVersionableItemHandle) items.saveItem(version).getItemHandle();

            // Edits go to the working copy; nothing is stored until save below.
            ISizingRecord record = (ISizingRecord) sizing.createSizingRecord(project, planHandle).getWorkingCopy();
            // Efforts and unit are strings here, so the lookup must return exactly these texts.
            record.setEffort("8");
            record.setEstimatedEffort("10");
            record.setUnit("hours");
            sizing.save(record);

            ISizingRecord found = sizing.findSizingRecordByArtifact(project, planHandle);
            // Equal item ids show that the lookup returns the record just saved rather than a new
            // one.
            assertEquals(record.getItemId(), found.getItemId());
            assertEquals("8", found.getEffort());
            assertEquals("10", found.getEstimatedEffort());
            assertEquals("hours", found.getUnit());

            ISizingRestService rest = (ISizingRestService) services.getService(ISizingRestService.class.getName());
            ISizingRestService.ParamsPostSizingRecord params = new ISizingRestService.ParamsPostSizingRecord();
            params.artifactItemId = planHandle.getItemId().getUuidValue();
            // Empty processArea, and every field except the artifact left unset; the post must
            // throw before anything is saved.
            params.processArea = "";
            try {
                rest.postSizingRecord(params);
                // Reached only if postSizingRecord returns normally.
                fail("a sizing record without a project area was saved");
            } catch (TeamRepositoryException e) {
                // The exact message is compared, so rewording it in the service breaks this test.
                assertEquals("The project area is missing or was not found.", e.getMessage());
            }
        } finally {
            server.stop();
        }
    }

    /** A sizing post that changes only the effort keeps the record's description and unit. */
    @Test
    public void effortChangeKeepsDescriptionAndUnit() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("user.alice.password", "alice-pw");
        settings.setProperty("project.1.name", "Sizing");
        settings.setProperty("project.1.members", "alice");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            ISizingService sizing = (ISizingService) services.getService(ISizingService.class.getName());
            // Unlike the first test, this one uses a saved project area, whose handle comes from
            // looking it up by the name in the settings.
            IProjectAreaHandle project = (IProjectAreaHandle) ((IProcessService) services.getService(IProcessService.class.getName()))
                    .findProcessArea("Sizing", null).getItemHandle();

            TestPlan plan = (TestPlan) ITestPlan.ITEM_TYPE.createItem();
            plan.setName("Release 6");
            VersionedTestPlan version = (VersionedTestPlan) IVersionedTestPlan.ITEM_TYPE.createItem();
            version.setName("Release 6");
            version.setProjectArea(project);
            version.setTestPlan((ITestPlanHandle) items.saveItem(plan).getItemHandle());
            IVersionableItemHandle planHandle = (IVersionableItemHandle) items.saveItem(version).getItemHandle();

            ISizingRecord record = (ISizingRecord) sizing.createSizingRecord(project, planHandle).getWorkingCopy();
            record.setEffort("8.0");
            record.setEstimatedEffort("10.0");
            record.setUnit("hours");
            // Description and owner are set only here. The REST post below carries neither, so the
            // lookup must return these stored values.
            record.setDescription("Two testers, one week");
            record.setOwner(((IContributorService) services.getService(IContributorService.class.getName())).fetchContributorByUserId("alice"));
            sizing.save(record);

            // in the server's own context, below the licence check of the sizing REST's save
            ISizingRestService.ParamsPostSizingRecord params = new ISizingRestService.ParamsPostSizingRecord();
            params.artifactItemId = planHandle.getItemId().getUuidValue();
            params.processArea = project.getItemId().getUuidValue();
            // The post carries numbers while the record holds strings: the 12 posted here is read
            // back as the text 12.0, the same form as the 8.0 stored before.
            params.effort = 12;
            params.estimatedEffort = 10;
            ((ISizingRestService) services.getService(ISizingRestService.class.getName())).postSizingRecord(params);

            ISizingRecord found = sizing.findSizingRecordByArtifact(project, planHandle);
            assertEquals("12.0", found.getEffort());
            assertEquals("Two testers, one week", found.getDescription());
            // The unit, like the description, comes through the post unchanged although the params
            // never mention it.
            assertEquals("hours", found.getUnit());
        } finally {
            server.stop();
        }
    }
}
