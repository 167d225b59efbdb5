/*
 * Reads relationship rows for one resource group from the rds connection, where each row holds a
 * log UUID, a suite execution record UUID and an execution result UUID. For each row it resolves
 * the three UUIDs to warehouse table ids and adds any missing pairs to two lookup tables: suite
 * log to suite, and suite log to execution result. execute drives the run: it opens the source
 * query, prepares seven warehouse statements once, and sends each row through transformRecord and
 * loadRecordIntoDW into loadRecordIntoLookup. It then updates table statistics, closes everything
 * and logs the counters. The counters, schema name and failure threshold are inherited fields
 * shared by all these methods, and the statement fields are usable only between prepareStatements
 * and closeStatements.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.rqm.util.RQMLookups;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;

public class RQMTestSuLogRelaLookupETL extends AbstractRQMETLBuild {

    private static final Class<RQMTestSuLogRelaLookupETL> CLAZZ = RQMTestSuLogRelaLookupETL.class;
    private static final ITracer g_logger = RQMUtil.getGlogger();

    /**
     * The seven statements are prepared on the warehouse connection before the row loop and
     * released in closeStatements, so each one is reused for every row instead of being prepared
     * per record.
     */
    private PreparedStatement recExistsTsTslogStmt;
    private PreparedStatement recExistsTslogExecResStmt;
    private PreparedStatement insRecTsTslogStmt;
    private PreparedStatement insRecTslogExecResStmt;
    private PreparedStatement lookupTsLogIdStmt;
    private PreparedStatement lookupTsIdStmt;
    private PreparedStatement lookupExecResultIdStmt;

    /**
     * Returns false when a SQLException escapes the read loop or closing a resource fails, and
     * true otherwise; a TeamRepositoryException from the statistics update is logged but does not
     * change the result.
     */
    @Override
    public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName,
                           String calmSchemaName, String dwSchemaName, String resourceGroupName,
                           String resourceGroupId, String modifiedSince, Log logger, String dbVendor,
                           int failureThreshold, IInternalDataWarehouseService dwService) {

        // One instance is reused for every row and reset before each, so values from a previous
        // row never carry into the next; after the loop it still holds the last row's ids, which
        // the finally block reads.
        TestSuLogRelations record = null;
        String msgPrefix = "execute";
        g_logger.info(CLAZZ, msgPrefix, "JAVA_ETL_EXEC_INFO",
                      new Object[]{ "***********Start to execute the Java ETL of " + getClass().getName() +
                              "********************" });

        boolean rtn = true;
        Statement statement = null;
        ResultSet resultSet = null;
        // Copied into fields because prepareStatements and the failure checks in the transform and
        // load methods read them from the instance, not from parameters.
        this.odsSchemaName = odsSchemaName;
        this.failureThreshold = failureThreshold;
        this.resourceGroupId = resourceGroupId;

        try {
            record = new TestSuLogRelations();
            statement = rds.createStatement();
            // Single quotes in modifiedSince are doubled so the value stays one SQL string
            // literal, e.g. a'b is sent as 'a''b'; resourceGroupName is used as the schema that
            // qualifies the relationships table.
            String sql = String.format("SELECT uuid,tser_uuid,executionresult_uuid FROM %s.RQMSuiteLog_Relationships where modifiedsince='%s'",
                                       resourceGroupName, modifiedSince == null ? null : modifiedSince.replace("'", "''"));
            resultSet = statement.executeQuery(sql);

            // Must run before the loop because transformRecord and the load methods use the
            // statement fields directly.
            prepareStatements(dataWarehouseConnection);
            while (resultSet.next()) {
                record.resetAll();
                record.uuid = resultSet.getString("uuid");
                record.tserUUID = resultSet.getString("tser_uuid");
                record.execResUUID = resultSet.getString("executionresult_uuid");
                // Counted before transforming, so rows that later fail to resolve or insert are
                // still reported as selected.
                selectedRecordsCount++;
                transformRecord(dataWarehouseConnection, record);
            }
        } catch (SQLException e) {
            // A per-row SQLException only reaches here once the failure count passes the
            // threshold; failures below it are logged and the loop continues.
            logDetailsForError(g_logger, CLAZZ, msgPrefix, e);
            rtn = false;
        } finally {
            // Update statistics
            try {
                // Update statistics for TESTSUITE_TESTSUITELOG_LOOKUP
                if (record != null && record.calcTestsuiteLogId > -1 && record.calcTestSuiteId > -1)
                    dwService.updateStatistics(dataWarehouseConnection, odsSchemaName,
                                               "TESTSUITE_TESTSUITELOG_LOOKUP");

                // Update statistics for TESTSUITELOG_EXECRESULT_LOOKUP
                if (record != null && record.calcTestsuiteLogId > -1 && record.calcExecResId > -1)
                    dwService.updateStatistics(dataWarehouseConnection, odsSchemaName,
                                               "TESTSUITELOG_EXECRESULT_LOOKUP");
            } catch (TeamRepositoryException e) {
                // A statistics failure is only logged, so lookup rows already inserted still count
                // as a successful run.
                g_logger.error(CLAZZ, msgPrefix, "JAVA_ETL_EXEC_ERROR", e);
            }

            // The result set is closed before the statement that produced it, then the prepared
            // warehouse statements are released.
            try {
                if (resultSet != null)
                    resultSet.close();
                if (statement != null)
                    statement.close();
                closeStatements();
            } catch (SQLException e) {
                // A failure while closing marks the whole run as failed even if every row loaded.
                rtn = false;
                g_logger.error(CLAZZ, msgPrefix, "JAVA_ETL_EXEC_ERROR", e);
            } finally {
                // Print Processing Summary
                g_logger.info(CLAZZ, msgPrefix, "JAVA_ETL_EXEC_INFO",
                              new Object[]{ "Total Records Selected = " + selectedRecordsCount });
                g_logger.info(CLAZZ, msgPrefix, "JAVA_ETL_EXEC_INFO",
                              new Object[]{ "Total Records Inserted into DataWarehouse = " + insertedRecordsCount });
                g_logger.info(CLAZZ, msgPrefix, "JAVA_ETL_EXEC_INFO",
                              new Object[]{ "Total Records Matched in DataWarehouse = " + matchedRecordsCount });
                g_logger.info(CLAZZ, msgPrefix, "JAVA_ETL_EXEC_INFO",
                              new Object[]{ "Total Records Ignored in DataWarehouse = " + ignoredRecordsCount });
                g_logger.info(CLAZZ, msgPrefix, "JAVA_ETL_EXEC_INFO",
                              new Object[]{ "***********End to execute the Java ETL of " + getClass().getName() +
                                      "********************" });
            }
        }

        return rtn;
    }

    /**
     * Resolves each UUID with the shared lookup helper and the matching prepared statement, then
     * hands the record to loadRecordIntoDW, which treats any id below 0 as unresolved.
     */
    public void transformRecord(Connection conn, TestSuLogRelations record) throws SQLException {
        try {
            record.calcTestSuiteId = RQMLookups.lookupTableIdByExternalId(conn, record.tserUUID, lookupTsIdStmt);
            record.calcExecResId = RQMLookups.lookupTableIdByExternalId(conn, record.execResUUID,
                                                                        lookupExecResultIdStmt);
            record.calcTestsuiteLogId = RQMLookups.lookupTableIdByExternalId(conn, record.uuid, lookupTsLogIdStmt);
            loadRecordIntoDW(conn, record);
        } catch (SQLException e) {
            // With a failureThreshold of 2, the first two failures are logged and skipped, and the
            // third is rethrown, which ends the loop in execute.
            failedRecordsCount++;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold)
                throw e;
        }
    }

    /**
     * The two inserts are independent: a row whose log and suite ids resolve but whose execution
     * result does not still gets its suite pair.
     */
    public void loadRecordIntoDW(Connection conn, TestSuLogRelations record) throws SQLException {
        // Insert Record into TESTSUITE_TESTSUITELOG_LOOKUP if missing
        if (record.calcTestsuiteLogId > -1 && record.calcTestSuiteId > -1)
            loadRecordIntoLookup(recExistsTsTslogStmt, insRecTsTslogStmt, record.calcTestsuiteLogId,
                                 record.calcTestSuiteId);

        // Insert Record into TESTSUITELOG_EXECRESULT_LOOKUP if missing
        if (record.calcTestsuiteLogId > -1 && record.calcExecResId > -1)
            loadRecordIntoLookup(recExistsTslogExecResStmt, insRecTslogExecResStmt, record.calcTestsuiteLogId,
                                 record.calcExecResId);
    }

    /**
     * Binds both ids into the existence query and inserts only if the first returned row is not
     * exactly the same pair. For example, with logId 7 and refId 3, a returned row (7,3) skips the
     * insert, while no row leaves both found values at -1, so (7,3) is inserted and
     * insertedRecordsCount goes up by one.
     */
    public void loadRecordIntoLookup(PreparedStatement recExistsStmt, PreparedStatement insStmt, int logId, int refId)
            throws SQLException {
        ResultSet existing = null;
        try {
            recExistsStmt.setInt(1, logId);
            recExistsStmt.setInt(2, refId);
            existing = recExistsStmt.executeQuery();
            // The -1 sentinels cannot equal a real pair, because callers only pass ids above -1.
            int foundLogId = -1;
            int foundRefId = -1;
            if (existing.next()) {
                foundLogId = existing.getInt(1);
                foundRefId = existing.getInt(2);
            }

            // Insert a new record only if its not already existing
            if (foundLogId == logId && foundRefId == refId) {
                // Already existing
            } else {
                insStmt.setInt(1, logId);
                insStmt.setInt(2, refId);
                insStmt.execute();
                insertedRecordsCount++;
            }
        } catch (SQLException e) {
            // Shares failedRecordsCount with transformRecord, so load and lookup failures count
            // toward the same threshold.
            failedRecordsCount++;
            g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold)
                throw e;
        } finally {
            // Closed in finally so the result set is released even when the insert throws.
            if (existing != null)
                existing.close();
        }
    }

    /**
     * Holds one source row's three UUIDs plus the ids resolved from them; -1 marks an id that is
     * not yet resolved or not found.
     */
    private class TestSuLogRelations {
        String uuid = null;
        String tserUUID = null;
        String execResUUID = null;

        // Calculated Fields
        int calcTestsuiteLogId = -1;
        int calcTestSuiteId = -1;
        int calcExecResId = -1;

        /**
         * Restores the initial state so each row starts with null UUIDs and unresolved ids.
         */
        public void resetAll() {
            this.uuid = null;
            this.tserUUID = null;
            this.execResUUID = null;
            this.calcTestsuiteLogId = -1;
            this.calcTestSuiteId = -1;
            this.calcExecResId = -1;
        }
    }

    /**
     * For both lookup tables, the exists and insert statements list the log id column first,
     * matching the parameter order used in loadRecordIntoLookup. The three id lookups map external
     * ids to suite log, suite execution record and execution result table ids.
     */
    private void prepareStatements(Connection conn) throws SQLException {
        recExistsTsTslogStmt = conn.prepareStatement(RQMLookups.recordExistsInLookupSQL(odsSchemaName,
                                                                                        "TESTSUITELOG_ID",
                                                                                        "TESTSUITE_ID",
                                                                                        "TESTSUITE_TESTSUITELOG_LOOKUP"));
        recExistsTslogExecResStmt = conn.prepareStatement(RQMLookups.recordExistsInLookupSQL(odsSchemaName,
                                                                                             "TESTSUITELOG_ID",
                                                                                             "EXECUTION_RESULT_ID",
                                                                                             "TESTSUITELOG_EXECRESULT_LOOKUP"));
        insRecTsTslogStmt = conn.prepareStatement(RQMLookups.insertIntoLookupTabSQL(odsSchemaName,
                                                                                    "TESTSUITE_TESTSUITELOG_LOOKUP",
                                                                                    "TESTSUITELOG_ID",
                                                                                    "TESTSUITE_ID"));
        insRecTslogExecResStmt = conn.prepareStatement(RQMLookups.insertIntoLookupTabSQL(odsSchemaName,
                                                                                         "TESTSUITELOG_EXECRESULT_LOOKUP",
                                                                                         "TESTSUITELOG_ID",
                                                                                         "EXECUTION_RESULT_ID"));
        lookupTsLogIdStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSUITELOG_ID",
                                                                                   "TESTSUITELOG"));
        lookupTsIdStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSUITE_ID",
                                                                                "TESTSUITE_EXECUTION_RECORD"));
        lookupExecResultIdStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName,
                                                                                        "EXECUTION_RESULT_ID",
                                                                                        "EXECUTION_RESULT"));
    }

    /**
     * Releases every statement that prepareStatements created; execute calls it from its finally
     * block, so it also runs after a failed read.
     */
    private void closeStatements() throws SQLException {
        RQMUtil.closeStatement(recExistsTsTslogStmt);
        RQMUtil.closeStatement(recExistsTslogExecResStmt);
        RQMUtil.closeStatement(insRecTsTslogStmt);
        RQMUtil.closeStatement(insRecTslogExecResStmt);
        RQMUtil.closeStatement(lookupTsLogIdStmt);
        RQMUtil.closeStatement(lookupTsIdStmt);
        RQMUtil.closeStatement(lookupExecResultIdStmt);
    }
}
