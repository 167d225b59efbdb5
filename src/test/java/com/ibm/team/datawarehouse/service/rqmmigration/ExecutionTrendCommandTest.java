/*
 * Fills an H2 warehouse with one passed execution result that ended one second after the start of
 * yesterday, together with its work item, the date rows for yesterday and today and a Passed
 * verdict. It then starts a server pointed at that warehouse and runs the trend command with no
 * arguments. After the server stops, the fact table must hold exactly one row: today's date id,
 * the result's four passed points and the verdict id.
 */
package com.ibm.team.datawarehouse.service.rqmmigration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.team.repository.service.internal.TeamServer;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collections;
import java.util.Properties;

import org.junit.Test;

public class ExecutionTrendCommandTest {

    private static final String WAREHOUSE = "jdbc:h2:mem:trendcommand;MODE=DB2;DB_CLOSE_DELAY=-1";

    /**
     * The command replays the execution trend day by day from the oldest result: a result that
     * ended yesterday counts in today's fact, not in yesterday's.
     */
    @Test
    public void trendIsMigratedDayByDayThroughTheMigrationService() throws Exception {
        // Midnight today in the default time zone; both D_DATE rows and the result's end time are
        // derived from it.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar yesterday = (Calendar) today.clone();
        // Calendar.add rolls across month and year ends, so yesterday is the previous calendar
        // day.
        yesterday.add(Calendar.DATE, -1);
        try (Connection c = DriverManager.getConnection(WAREHOUSE, "sa", ""); Statement s = c.createStatement()) {
            // Lets SQL call TIMESTAMP with a string as a function, which H2 then evaluates through
            // java.sql.Timestamp.valueOf.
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
            s.execute("INSERT INTO RIDW.D_VERDICT VALUES (4, 'Passed')");
            // Work item 1 has project 3, plan 10 and test case 20 and is not soft-deleted, and it
            // is linked to result 100; no iteration lookup row is inserted.
            s.execute("INSERT INTO RIODS.EXECUTION_WORKITEM VALUES (1, 3, 10, 20, 0)");
            s.execute("INSERT INTO RIODS.EXECRES_EXECWKITEM_LOOKUP VALUES (1, 100)");
            // Date id 1 is yesterday and date id 2 is today; the expected fact row has 2.
            try (PreparedStatement p = c.prepareStatement("INSERT INTO RIDW.D_DATE VALUES (?, ?)")) {
                p.setInt(1, 1);
                p.setDate(2, new Date(yesterday.getTimeInMillis()));
                p.execute();
                p.setInt(1, 2);
                p.setDate(2, new Date(today.getTimeInMillis()));
                p.execute();
            }
            // Result 100 is in class 1 with 4 passed points and verdict text passed, and its end
            // time is bound below.
            try (PreparedStatement p = c.prepareStatement("INSERT INTO RIODS.EXECUTION_RESULT VALUES (100, 1, 4, 0, 0, 0, 0, 0, 'passed', ?)")) {
                // Adding 1000 ms puts the end one second into yesterday, inside day 1 rather than
                // on its boundary.
                p.setTimestamp(1, new Timestamp(yesterday.getTimeInMillis() + 1000));
                p.execute();
            }
        }

        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("config.warehouseUrl", WAREHOUSE);
        TeamServer server = TeamServer.start(settings);
        try {
            // The command gets an empty argument map and must return 0.
            assertEquals(0, new ExecutionTrendCommand().run(Collections.<String, String> emptyMap()));
        } finally {
            server.stop();
        }

        try (Connection c = DriverManager.getConnection(WAREHOUSE, "sa", ""); Statement s = c.createStatement();
                ResultSet r = s.executeQuery("SELECT DATE_ID, SUM_POINTS_PASSED, VERDICT_ID FROM RIDW.F_EXECRESPOINTS_ITER_METRICS")) {
            assertTrue(r.next());
            // Today's date id, 2, is expected.
            assertEquals(2, r.getInt(1));
            assertEquals(4, r.getInt(2));
            // Verdict id 4 comes from the Passed row of D_VERDICT.
            assertEquals(4, r.getInt(3));
            assertFalse(r.next());
            // The objects are dropped here because DB_CLOSE_DELAY=-1 would otherwise keep the
            // named database alive for later tests in the same JVM.
            s.execute("DROP ALL OBJECTS");
        }
    }
}
