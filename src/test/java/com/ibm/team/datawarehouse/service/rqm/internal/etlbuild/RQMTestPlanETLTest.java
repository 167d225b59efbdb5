/*
 * Builds an in-memory H2 database in DB2 mode that holds both a collector schema for one resource
 * group and the warehouse tables. The test then runs the test plan job and the
 * requirement-collection lookup job against it and checks the rows they write. Both connections
 * reach the same database, so a change made through one is seen by the other. Each test starts
 * from the tables and rows that setUp creates, and tearDown drops every object.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.team.datawarehouse.service.internal.DataWarehouseService;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RQMTestPlanETLTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database open after its last connection closes,
     * which is why tearDown must drop its objects explicitly; MODE=DB2 makes H2 accept the DB2
     * dialect passed to the job.
     */
    private static final String URL = "jdbc:h2:mem:testplanetl;MODE=DB2;DB_CLOSE_DELAY=-1";

    /**
     * The connection passed to the job as its collected-data source; it opens the same URL as
     * warehouse.
     */
    private Connection collected;
    private Connection warehouse;

    @Before
    public void setUp() throws Exception {
        collected = DriverManager.getConnection(URL);
        warehouse = DriverManager.getConnection(URL);
        try (Statement s = warehouse.createStatement()) {
            // the collector's table of the resource group QM001_sample, filled from the server's test plans
            s.execute("CREATE SCHEMA QM001_sample");
            // The modifiedsince column tags each row with the load it came from; run() passes the
            // value of the first row, and the single-row assertions below show that only rows
            // carrying that value are loaded.
            s.execute("CREATE TABLE QM001_sample.RQMTestPlan (updated TIMESTAMP, title VARCHAR(250), owner VARCHAR(250),"
                    + " uuid VARCHAR(64), owner_uuid VARCHAR(64), testplan_state VARCHAR(250), creationDate TIMESTAMP,"
                    + " DATASOURCE_ID VARCHAR(64), webId INT, url VARCHAR(1000), itemId VARCHAR(64), isSoftDeleted INT,"
                    + " projectId VARCHAR(64), modifiedsince VARCHAR(30))");
            // the warehouse tables the job reads and writes
            s.execute("CREATE SCHEMA RIODS");
            s.execute("CREATE TABLE RIODS.TESTPLAN (TESTPLAN_ID INT, LAST_UPDATED TIMESTAMP, SOURCE_ID VARCHAR(64),"
                    + " TESTPLAN_STATE VARCHAR(250), EXTERNAL_ID VARCHAR(64), NAME VARCHAR(250), REC_DATETIME TIMESTAMP,"
                    + " OWNER_ID INT, TESTPLAN_CLASS_ID INT, PROJECT_ID INT, URL VARCHAR(1000), ISSOFTDELETED INT,"
                    + " EXTERNAL_KEY2 VARCHAR(64), REFERENCE_ID VARCHAR(64), CREATION_DATE TIMESTAMP)");
            s.execute("CREATE TABLE RIODS.\"RESOURCE\" (RESOURCE_ID INT, EXTERNAL_ID VARCHAR(64))");
            s.execute("CREATE TABLE RIODS.PROJECT (PROJECT_ID INT, EXTERNAL_KEY2 VARCHAR(64))");
            // M_PROJECT is left empty in these tests.
            s.execute("CREATE TABLE RIODS.M_PROJECT (TARGET_PROJECT_ID INT, EXTERNAL_KEY2 VARCHAR(64))");
            s.execute("CREATE TABLE RIODS.TESTPLAN_CLASSIFICATION (TESTPLAN_CLASS_ID INT, NAME VARCHAR(250))");
            // The lookup rows map owner-uuid to resource 7, _projectArea to project 3 and the
            // classification name to class 2; these are the ids the first test expects in
            // OWNER_ID, PROJECT_ID and TESTPLAN_CLASS_ID.
            s.execute("INSERT INTO RIODS.\"RESOURCE\" VALUES (7, 'owner-uuid')");
            s.execute("INSERT INTO RIODS.PROJECT VALUES (3, '_projectArea')");
            s.execute("INSERT INTO RIODS.TESTPLAN_CLASSIFICATION VALUES (2, 'RQM Test Plan')");
            // This plan row carries the owner uuid, project id and load mark matched above, and
            // its webId 12 is what later appears as REFERENCE_ID.
            s.execute("INSERT INTO QM001_sample.RQMTestPlan VALUES (TIMESTAMP '2026-01-05 10:00:00', 'Release plan', 'Owner',"
                    + " 'plan-uuid', 'owner-uuid', 'com.ibm.rqm.planning.common.testplan.state.draft', TIMESTAMP '2026-01-01 09:00:00',"
                    + " 'qm', 12, 'https://qm/plan/12', '_planItem', 0, '_projectArea', '1970-01-01T00:00:00.000Z')");
            // a row of another load, which this run must leave alone
            s.execute("INSERT INTO QM001_sample.RQMTestPlan VALUES (TIMESTAMP '2026-01-05 10:00:00', 'Other plan', 'Owner',"
                    + " 'other-uuid', 'owner-uuid', 'draft', TIMESTAMP '2026-01-01 09:00:00',"
                    + " 'qm', 13, 'https://qm/plan/13', '_otherItem', 0, '_projectArea', '2026-01-04T00:00:00.000Z')");
        }
    }

    @After
    public void tearDown() throws Exception {
        try (Statement s = warehouse.createStatement()) {
            s.execute("DROP ALL OBJECTS");
        }
        collected.close();
        warehouse.close();
    }

    /**
     * The job loads the test plans of its load into TESTPLAN with the warehouse ids of their
     * project, owner and class; run again after the plan changed, it updates that row.
     */
    @Test
    public void testPlansOfTheLoadAreInsertedThenUpdated() throws Exception {
        // The first run inserts the plan row into TESTPLAN.
        assertTrue(run());
        try (Statement s = collected.createStatement()) {
            // The title is changed through the collector connection, and because both connections
            // share the database the second run sees the new title.
            s.execute("UPDATE QM001_sample.RQMTestPlan SET title = 'Release plan 2' WHERE itemId = '_planItem'");
        }
        // The second run must update the existing row rather than add one, which the assertFalse
        // on a second result row checks.
        assertTrue(run());

        try (Statement s = warehouse.createStatement();
                ResultSet r = s.executeQuery("SELECT TESTPLAN_ID, NAME, TESTPLAN_STATE, PROJECT_ID, OWNER_ID, TESTPLAN_CLASS_ID,"
                        + " EXTERNAL_ID, REFERENCE_ID FROM RIODS.TESTPLAN")) {
            assertTrue(r.next());
            // The only row gets id 1.
            assertEquals(1, r.getInt(1));
            assertEquals("Release plan 2", r.getString(2));
            // The full state key stored by the collector is written as the display word Draft.
            assertEquals("Draft", r.getString(3));
            assertEquals(3, r.getInt(4));
            assertEquals(7, r.getInt(5));
            assertEquals(2, r.getInt(6));
            assertEquals("plan-uuid", r.getString(7));
            // REFERENCE_ID holds the webId 12 as a string.
            assertEquals("12", r.getString(8));
            assertFalse(r.next());
        }
    }

    /**
     * After the plans are loaded, the requirement collection job links each plan of the load to its
     * requirement collection; a plan without one is left out.
     */
    @Test
    public void plansOfTheLoadAreLinkedToTheirRequirementCollection() throws Exception {
        try (Statement s = warehouse.createStatement()) {
            // The column is added after setUp, so the insert below must supply a fifteenth value,
            // NULL, for the new plan.
            s.execute("ALTER TABLE QM001_sample.RQMTestPlan ADD reqcol_uuid VARCHAR(64)");
            s.execute("UPDATE QM001_sample.RQMTestPlan SET reqcol_uuid = 'collection-uuid' WHERE itemId = '_planItem'");
            // This plan carries the run's load mark but no collection, so the job loads it into
            // TESTPLAN, yet it must not appear in the lookup.
            s.execute("INSERT INTO QM001_sample.RQMTestPlan VALUES (TIMESTAMP '2026-01-05 10:00:00', 'Plan without collection', 'Owner',"
                    + " 'single-uuid', 'owner-uuid', 'draft', TIMESTAMP '2026-01-01 09:00:00',"
                    + " 'qm', 14, 'https://qm/plan/14', '_singleItem', 0, '_projectArea', '1970-01-01T00:00:00.000Z', NULL)");
            s.execute("CREATE TABLE RIODS.REQUIREMENT_COLLECTION (REQUIREMENT_COLLECTION_ID INT, EXTERNAL_ID VARCHAR(64))");
            s.execute("CREATE TABLE RIODS.REQUICOL_TESTPLAN_LOOKUP (TESTPLAN_ID INT, REQUIREMENT_COLLECTION_ID INT)");
            s.execute("INSERT INTO RIODS.REQUIREMENT_COLLECTION VALUES (5, 'collection-uuid')");
        }
        // The plan job runs first so that TESTPLAN holds the plan ids the lookup job joins
        // against.
        assertTrue(run());
        // The lookup job is called with the same arguments as run(), so it works on the same
        // collector schema and load mark.
        assertTrue(new RQMTestPlanReqColLookupETL().execute(warehouse, collected, "RIODS", "RICALM", "RIDW", "QM001_sample",
                "_resourceGroup", "1970-01-01T00:00:00.000Z", null, "DB2", 20, new DataWarehouseService()));

        try (Statement s = warehouse.createStatement();
                ResultSet r = s.executeQuery("SELECT T.EXTERNAL_ID, L.REQUIREMENT_COLLECTION_ID FROM RIODS.REQUICOL_TESTPLAN_LOOKUP L"
                        + " JOIN RIODS.TESTPLAN T ON T.TESTPLAN_ID = L.TESTPLAN_ID")) {
            // Only plan-uuid joins to a lookup row, and that row carries collection id 5 from
            // REQUIREMENT_COLLECTION.
            assertTrue(r.next());
            assertEquals("plan-uuid", r.getString(1));
            assertEquals(5, r.getInt(2));
            assertFalse(r.next());
        }
    }

    /**
     * Runs the test plan job on the two connections with the schema names, the collector schema of
     * the resource group and the load mark, and returns the job's success flag.
     */
    private boolean run() {
        return new RQMTestPlanETL().execute(warehouse, collected, "RIODS", "RICALM", "RIDW", "QM001_sample", "_resourceGroup",
                "1970-01-01T00:00:00.000Z", null, "DB2", 20, new DataWarehouseService());
    }
}
