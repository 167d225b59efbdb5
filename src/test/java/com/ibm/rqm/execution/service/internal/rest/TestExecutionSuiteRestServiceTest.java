/*
 * Starts an in-process server with one configured project area, creates a suite through the suite
 * REST service, takes a named snapshot of it, and checks that the suite's version list holds both
 * the current version and the snapshot. The server is kept in a field so the after-method can stop
 * it even when an assertion fails. Each service is looked up from the current registry only after
 * the server has started.
 */
package com.ibm.rqm.execution.service.internal.rest;

import static org.junit.Assert.assertEquals;

import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.execution.common.service.rest.ITestExecutionSuiteRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsGetSnapshots;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.After;
import org.junit.Test;

/** Test execution suites (the older record model) through their REST service, in-process (behind the licence check). */
public class TestExecutionSuiteRestServiceTest {

    /**
     * Set by the test once the server starts; stays null if start throws, which is why stop checks
     * it.
     */
    private TeamServer server;

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Looks a service up in the current registry by its interface's name and casts it to that
     * interface, so a registered object of another type fails with ClassCastException.
     */
    private static <T> T service(Class<T> type) {
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    /** A suite is created, a snapshot of it is taken by name, and the suite's versions list it beside the current one, as revision 1. */
    @Test
    public void aSnapshotOfASuiteIsListedWithItsSnapshots() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments Quality");
        server = TeamServer.start(settings);
        // The settings define one project area, and the test takes the first one listed as its
        // project, as an item id string.
        String project = service(IProcessRestService.class).getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();
        ITestExecutionSuiteRestService suites = service(ITestExecutionSuiteRestService.class);

        ITestExecutionSuiteRestService.ParametersPostTestExecSuite post = new ITestExecutionSuiteRestService.ParametersPostTestExecSuite();
        // Setting newTestExecutionSuite makes this post a creation; the snapshot post below leaves
        // it unset and names the existing suite by its numeric id instead.
        post.newTestExecutionSuite = true;
        post.projectAreaItemId = project;
        post.name = "Nightly payments"; //$NON-NLS-1$
        IVersionedExecutionRecord suite = suites.postTestExecutionSuite(post);
        // The snapshot call needs the suite's numeric id, which is read from the record the
        // execution-record service fetches for the returned versioned record.
        int id = ((ITestExecutionSuite) service(ITestExecutionSuiteService.class).getExecutionRecord(suite)).getId();

        ITestExecutionSuiteRestService.ParametersPostTestExecSuite snapshot = new ITestExecutionSuiteRestService.ParametersPostTestExecSuite();
        snapshot.projectAreaItemId = project;
        snapshot.id = id;
        snapshot.snapshotName = "Release 1"; //$NON-NLS-1$
        suites.postTestExecutionSuiteSnapshot(snapshot);

        ParamsGetSnapshots get = new ParamsGetSnapshots();
        get.projectAreaItemId = project;
        // Snapshots are listed by the suite's item UUID as a string, not by the numeric id used to
        // take the snapshot.
        get.uuid = suite.getItemId().getUuidValue();
        SnapshotInfo[] versions = suites.getSnapshots(get);
        assertEquals(2, versions.length); // the suite's current version and its snapshot
        // The order of the two entries is not relied on: the snapshot is picked by name, and the
        // assertion below fails if neither entry has that name.
        SnapshotInfo snapshotInfo = "Release 1".equals(versions[0].getName()) ? versions[0] : versions[1]; //$NON-NLS-1$
        assertEquals("Release 1", snapshotInfo.getName()); //$NON-NLS-1$
        assertEquals(1, snapshotInfo.getRevision());
    }
}
