/*
 * Checks the planning snapshot that a scheduled task writes to a warehouse database. The server
 * starts with one project, an in-memory H2 warehouse URL and a short fixed delay between runs; the
 * test then saves two versioned test plans and three versioned test cases, each case with an
 * execution record under one plan and a weight. It polls the warehouse until a run that started
 * after the saves is known to have finished, reads PLAN_DIMENSION to map plan names to item ids,
 * and reads that run's EWI_FACT rows joined to COMMON_SNAPSHOT.TIME to get one summed weight per
 * plan. The finally block stops the server and then empties and closes the warehouse.
 */
package com.ibm.rqm.datawarehouse.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;
import java.util.TreeMap;

import org.junit.Test;

public class PlanningSnapshotTaskTest {

    /**
     * MODE=DB2 makes H2 accept DB2-style SQL, and DB_CLOSE_DELAY=-1 keeps the named in-memory
     * database alive for the life of the JVM, so the server's connections and the test's
     * connection share one database even when none of them is open.
     */
    private static final String WAREHOUSE = "jdbc:h2:mem:planning;MODE=DB2;DB_CLOSE_DELAY=-1";

    /**
     * The scheduler takes the planning snapshot of a project with two test plans and three test
     * cases (each with its execution record): the plans land in PLAN_DIMENSION, and each plan's
     * summed execution weight in EWI_FACT at a time of COMMON_SNAPSHOT.TIME.
     */
    @Test
    public void snapshotOfTwoPlansAndThreeCasesIsWrittenToTheWarehouse() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments");
        settings.setProperty("config.warehouseUrl", WAREHOUSE);
        // Keeps the delay between runs short, so that two runs can write facts well inside the
        // 60-second wait below.
        settings.setProperty("config.fixedDelay", "1");
        TeamServer server = TeamServer.start(settings);
        // Opening the same URL joins the in-memory database the server writes to, rather than
        // creating a separate one.
        Connection warehouse = DriverManager.getConnection(WAREHOUSE, "sa", "");
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IQueryService queries = (IQueryService) services.getService(IQueryService.class.getName());
            IItemQuery byName = IItemQuery.FACTORY.newInstance(ProjectAreaQueryModel.ROOT);
            byName.filter(ProjectAreaQueryModel.ROOT.name()._eq("Payments"));
            // At most one handle is asked for and the first is taken, so a missing project shows
            // up here as an index error.
            IProjectAreaHandle project = (IProjectAreaHandle) queries.queryItems(byName, IQueryService.EMPTY_PARAMETERS, 1).handlesAsArray()[0];

            // The two plans get distinct ids, 1 and 2.
            IVersionedTestPlan release = savePlan(items, project, "Release", 1);
            IVersionedTestPlan hotfix = savePlan(items, project, "Hotfix", 2);
            // Release gets cases weighted 2 and 3, so its summed weight is 5; Hotfix gets one case
            // weighted 5 below, so both plans are expected at 5.
            saveCase(items, project, release, "Login", 2);
            saveCase(items, project, release, "Logout", 3);
            saveCase(items, project, hotfix, "Pay", 5);
            // TIME_ID values are compared with this millisecond clock reading, so only runs
            // stamped after the saves count.
            long saved = System.currentTimeMillis();

            // a run that started after the saves has ended once a later run has written its facts
            long deadline = System.currentTimeMillis() + 60000;
            long time = 0;
            while (time == 0 && System.currentTimeMillis() < deadline) {
                try (Statement s = warehouse.createStatement(); ResultSet r = s.executeQuery(
                        "SELECT MIN(TIME_ID), COUNT(DISTINCT TIME_ID) FROM PLANNING_SNAPSHOT.EWI_FACT WHERE TIME_ID > " + saved)) {
                    // The aggregate always yields one row; only when two distinct later time ids
                    // exist is the earlier one taken, e.g. saves at 900 and facts at 1000 and 2000
                    // give time 1000.
                    if (r.next() && r.getInt(2) >= 2) {
                        time = r.getLong(1);
                    }
                } catch (java.sql.SQLException notYetCreated) {
                    // the tables are created at the first run
                }
                // The loop sleeps 100 ms between polls, also after the query fails because the
                // tables do not exist yet.
                Thread.sleep(100);
            }
            // time stays 0 only if the 60-second deadline passed without two later runs.
            assertTrue("no snapshot was taken", time > 0);

            // Keyed by plan name, so two rows with the same name would be counted once by the size
            // check.
            TreeMap<String, String> plans = new TreeMap<String, String>();
            try (Statement s = warehouse.createStatement();
                    ResultSet r = s.executeQuery("SELECT PLAN_NAME, PLAN_ITEMID FROM PLANNING_SNAPSHOT.PLAN_DIMENSION")) {
                while (r.next()) {
                    plans.put(r.getString(1), r.getString(2));
                }
            }
            assertEquals(2, plans.size());
            assertEquals(hotfix.getItemId().getUuidValue(), plans.get("Hotfix"));
            assertEquals(release.getItemId().getUuidValue(), plans.get("Release"));

            TreeMap<String, Integer> weights = new TreeMap<String, Integer>();
            try (Statement s = warehouse.createStatement(); ResultSet r = s.executeQuery(
                    "SELECT F.EWI_PLAN_ITEMID, F.EWI_WEIGHT, F.PROJECT_AREA_NAME FROM PLANNING_SNAPSHOT.EWI_FACT F, COMMON_SNAPSHOT.TIME T"
                            + " WHERE F.TIME_ID = T.TIME_ID AND T.TIME_ID = " + time)) {
                while (r.next()) {
                    assertEquals("Payments", r.getString(3));
                    // Keyed by plan item id, so a second row for the same plan would overwrite the
                    // first rather than add to the count.
                    weights.put(r.getString(1), r.getInt(2));
                }
            }
            assertEquals(2, weights.size());
            // Release sums Login 2 and Logout 3 to 5; Hotfix holds only Pay with weight 5.
            assertEquals(Integer.valueOf(5), weights.get(release.getItemId().getUuidValue()));
            assertEquals(Integer.valueOf(5), weights.get(hotfix.getItemId().getUuidValue()));
        } finally {
            server.stop();
            try (Statement s = warehouse.createStatement()) {
                // The in-memory database would outlive this test because of DB_CLOSE_DELAY=-1, so
                // its objects are dropped before the connection is closed.
                s.execute("DROP ALL OBJECTS");
            }
            warehouse.close();
        }
    }

    /**
     * Saves a base test plan with name and id, then a versioned plan in the project that refers to
     * the saved base by handle, and returns the saved versioned plan, whose item id PLAN_DIMENSION
     * is expected to hold.
     */
    private static IVersionedTestPlan savePlan(IRepositoryItemService items, IProjectAreaHandle project, String name, int id) throws Exception {
        TestPlan plan = (TestPlan) ITestPlan.ITEM_TYPE.createItem();
        plan.setName(name);
        plan.setId(id);
        // The base plan is saved first, because the versioned plan refers to the saved base item's
        // handle.
        ITestPlan saved = (ITestPlan) items.saveItem(plan);
        VersionedTestPlan version = (VersionedTestPlan) IVersionedTestPlan.ITEM_TYPE.createItem();
        version.setName(name);
        version.setProjectArea(project);
        version.setTestPlan((ITestPlanHandle) saved.getItemHandle());
        return (IVersionedTestPlan) items.saveItem(version);
    }

    /**
     * Saves a base test case, a versioned test case in the project that refers to it, and an
     * execution record tying that versioned case to the given versioned plan with the given
     * weight; these weights are what EWI_FACT sums per plan.
     */
    private static void saveCase(IRepositoryItemService items, IProjectAreaHandle project, IVersionedTestPlan plan, String name, int weight)
            throws Exception {
        TestCase testCase = (TestCase) ITestCase.ITEM_TYPE.createItem();
        testCase.setName(name);
        ITestCase saved = (ITestCase) items.saveItem(testCase);
        VersionedTestCase version = (VersionedTestCase) IVersionedTestCase.ITEM_TYPE.createItem();
        version.setName(name);
        version.setProjectArea(project);
        version.setTestCase((ITestCaseHandle) saved.getItemHandle());
        // Only the saved version's handle is kept, since the execution record refers to the test
        // case by handle.
        IVersionedTestCaseHandle versionHandle = (IVersionedTestCaseHandle) items.saveItem(version).getItemHandle();
        TestcaseExecutionRecord record = (TestcaseExecutionRecord) ITestcaseExecutionRecord.ITEM_TYPE.createItem();
        record.setName(name);
        record.setProjectArea(project);
        record.setTestPlan((IVersionedTestPlanHandle) plan.getItemHandle());
        record.setTestCase(versionHandle);
        record.setWeight(weight);
        items.saveItem(record);
    }
}
