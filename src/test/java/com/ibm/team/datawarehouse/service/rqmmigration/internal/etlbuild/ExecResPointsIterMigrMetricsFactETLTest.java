/*
 * Runs the execution-result points iteration metrics migration against an in-memory H2 database in
 * DB2 mode, seeded with two work items and four results, and checks the fact rows it writes for
 * one day. Before each test, setUp builds the RIODS and RIDW tables the job reads and writes. The
 * test then runs the job twice for the same day. tearDown drops every object so that the named
 * database, which outlives its connections, starts empty for the next test.
 */
package com.ibm.team.datawarehouse.service.rqmmigration.internal.etlbuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ExecResPointsIterMigrMetricsFactETLTest {

    private Connection warehouse;

    @Before
    public void setUp() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after its connections close,
        // which is why tearDown must drop everything; MODE=DB2 lets the job's DB2-style SQL run.
        warehouse = DriverManager.getConnection("jdbc:h2:mem:trendmigration;MODE=DB2;DB_CLOSE_DELAY=-1");
        try (Statement s = warehouse.createStatement()) {
            // DB2's TIMESTAMP(string), which the job's SQL uses
            s.execute("CREATE ALIAS TIMESTAMP FOR \"java.sql.Timestamp.valueOf(java.lang.String)\"");
            s.execute("CREATE SCHEMA RIODS");
            s.execute("CREATE SCHEMA RIDW");
            s.execute("CREATE TABLE RIODS.EXECUTION_WORKITEM (EXECWORKITEM_ID INT, PROJECT_ID INT, TESTPLAN_ID INT,"
                    + " TESTCASE_ID INT, ISSOFTDELETED INT)");
            s.execute("CREATE TABLE RIODS.EXECRES_EXECWKITEM_LOOKUP (EXECWORKITEM_ID INT, EXECUTION_RESULT_ID INT)");
            s.execute("CREATE TABLE RIODS.EXECWORKITEM_ITERATION_LOOKUP (EXECWORKITEM_ID INT, ITERATION_ID INT)");
            s.execute("CREATE TABLE RIODS.EXECUTION_RESULT (EXECUTION_RESULT_ID INT, EXECRES_CLASS_ID INT, POINTS_PASSED INT,"
                    + " POINTS_BLOCKED INT, POINTS_INCONCLUSIVE INT, POINTS_ATTEMPTED INT, POINTS_FAILED INT,"
                    + " POINTS_PERMFAILED INT, VERDICT VARCHAR(64), END_DATE TIMESTAMP)");
            s.execute("CREATE TABLE RIDW.D_DATE (DATE_ID INT, PERIOD_START_DATE DATE)");
            s.execute("CREATE TABLE RIDW.D_VERDICT (VERDICT_ID INT, NAME VARCHAR(64))");
            s.execute("CREATE TABLE RIDW.F_EXECRESPOINTS_ITER_METRICS (EXECRES_METRIC_ID INT, SUM_POINTS_PASSED INT,"
                    + " SUM_POINTS_BLOCKED INT, SUM_POINTS_ATTEMPTED INT, SUM_POINTS_FAILED INT, SUM_POINTS_INCONCLUSIVE INT,"
                    + " REC_DATETIME TIMESTAMP, TESTCASE_ID INT, TESTPLAN_ID INT, DATE_ID INT, EXECRES_CLASS_ID INT,"
                    + " VERDICT_ID INT, TOTAL_CURRENT_EXECRES INT, SUM_POINTS_PERMFAILED INT, PROJECT_ID INT, ITERATION_ID INT)");
            // 20260103 is the DATE_ID the test expects on each fact row of the migrated day.
            s.execute("INSERT INTO RIDW.D_DATE VALUES (20260103, DATE '2026-01-03')");
            // The only verdict row; both counted results are 'passed', and both facts are expected
            // to carry VERDICT_ID 4.
            s.execute("INSERT INTO RIDW.D_VERDICT VALUES (4, 'Passed')");
            // work item 1: its latest result ended before the day; work item 2: one result before it and a later one after it
            s.execute("INSERT INTO RIODS.EXECUTION_WORKITEM VALUES (1, 3, 10, 20, 0), (2, 3, 10, 21, 0)");
            // Only work item 1 has an iteration, so the fact of work item 2 is expected with
            // ITERATION_ID -1.
            s.execute("INSERT INTO RIODS.EXECWORKITEM_ITERATION_LOOKUP VALUES (1, 5)");
            s.execute("INSERT INTO RIODS.EXECRES_EXECWKITEM_LOOKUP VALUES (1, 100), (1, 101), (2, 102), (2, 103)");
            // Values follow the column order, so the 4 in result 100 is POINTS_FAILED and the 4 in
            // results 101 and 102 is POINTS_PASSED; counting the wrong result for a work item
            // would show as SUM_POINTS_PASSED 0.
            s.execute("INSERT INTO RIODS.EXECUTION_RESULT VALUES"
                    + " (100, 1, 0, 0, 0, 0, 4, 0, 'failed', TIMESTAMP '2026-01-01 09:00:00'),"
                    + " (101, 1, 4, 0, 0, 0, 0, 0, 'passed', TIMESTAMP '2026-01-02 09:00:00'),"
                    + " (102, 1, 4, 0, 0, 0, 0, 0, 'passed', TIMESTAMP '2026-01-02 09:00:00'),"
                    + " (103, 1, 0, 0, 0, 0, 4, 0, 'failed', TIMESTAMP '2026-01-05 09:00:00')");
        }
    }

    @After
    public void tearDown() throws Exception {
        try (Statement s = warehouse.createStatement()) {
            // Removes the schemas, tables and the TIMESTAMP alias, since closing the connection
            // alone leaves the database in place.
            s.execute("DROP ALL OBJECTS");
        }
        warehouse.close();
    }

    /**
     * The fact of a day counts each work item's latest result that ended before it; a day
     * whose fact is already there is not migrated again.
     */
    @Test
    public void dayFactCountsLatestResultsBeforeTheDayOnce() throws Exception {
        Calendar day = Calendar.getInstance();
        // Noon on 3 January: results ending 1 and 2 January lie before it, while result 103,
        // ending 5 January, lies after it.
        day.set(2026, Calendar.JANUARY, 3, 12, 0, 0);
        assertTrue(new ExecResPointsIterMigrMetricsFactETL().execute(warehouse, "RIODS", "RICALM", "RIDW", null, "DB2", day));
        // A second run for the same day; the row count checked at the end shows it added no rows.
        assertTrue(new ExecResPointsIterMigrMetricsFactETL().execute(warehouse, "RIODS", "RICALM", "RIDW", null, "DB2", day));

        try (Statement s = warehouse.createStatement();
                ResultSet r = s.executeQuery("SELECT DATE_ID, SUM_POINTS_PASSED, VERDICT_ID, TOTAL_CURRENT_EXECRES, PROJECT_ID,"
                        + " ITERATION_ID, TESTPLAN_ID, TESTCASE_ID FROM RIDW.F_EXECRESPOINTS_ITER_METRICS ORDER BY TESTCASE_ID")) {
            assertTrue(r.next());
            assertEquals(20260103, r.getInt(1));
            // Work item 1: result 101 (2 January) is later than result 100 (1 January), so 4
            // points passed rather than 0.
            assertEquals(4, r.getInt(2));
            assertEquals(4, r.getInt(3));
            // One current result is counted for the work item.
            assertEquals(1, r.getInt(4));
            assertEquals(3, r.getInt(5));
            // Taken from EXECWORKITEM_ITERATION_LOOKUP, where work item 1 maps to iteration 5.
            assertEquals(5, r.getInt(6));
            assertEquals(10, r.getInt(7));
            assertEquals(20, r.getInt(8));
            assertTrue(r.next());
            // Work item 2: result 103 ends after the day, so result 102 with 4 passed points is
            // the one counted.
            assertEquals(4, r.getInt(2));
            assertEquals(-1, r.getInt(6));
            assertEquals(21, r.getInt(8));
            // Exactly two rows in total, so the second execute wrote no duplicate facts.
            assertFalse(r.next());
        }
    }
}
