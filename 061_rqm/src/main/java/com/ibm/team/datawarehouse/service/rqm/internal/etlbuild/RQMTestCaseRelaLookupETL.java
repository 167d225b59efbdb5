/*
 * Copies test case relationships changed since a given marker from a resource group's
 * RQMTestCase_Relationships table into four link tables in the ODS schema: test case to test
 * script, category, requirement and request. execute reads the source rows, prepares the reusable
 * warehouse statements, and hands each row to transformRecord. transformRecord resolves every UUID
 * or key to a warehouse id and passes the record to loadRecordIntoDW, which calls
 * loadRecordIntoLookup once per resolvable pair. SQL failures are counted against
 * failureThreshold; once it is exceeded the run stops and execute returns false.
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

import org.apache.commons.logging.Log;

/**
 * The settings and counters assigned or incremented here (odsSchemaName, dbVendor,
 * failureThreshold, selectedRecordsCount, insertedRecordsCount and the rest) are fields inherited
 * from AbstractRQMETLBuild.
 */
public class RQMTestCaseRelaLookupETL extends AbstractRQMETLBuild {
    private static final Class<RQMTestCaseRelaLookupETL> CLAZZ = RQMTestCaseRelaLookupETL.class;
    private static final ITracer g_logger = RQMUtil.getGlogger();

    /**
     * Prepared once per run in prepareStatements against the warehouse connection, reused for
     * every source row, and released in closeStatements.
     */
    private PreparedStatement recExistsTcTsStmt, recExistsTcCatStmt, recExistsTcRequiStmt, recExistsTcReqStmt, insRecTcTsStmt, insRecTcCatStmt,
            insRecTcRequiStmt, insRecTcReqStmt, lookupRequirementEIDStmt, lookupRequirementEK2Stmt, lookupTestCaseEIDStmt, lookupTestScriptEIDStmt,
            lookupRequestEIDStmt, lookupRequestEK2Stmt, lookupTestCategoryEIDStmt;

    /**
     * Holds one source row's UUIDs and keys plus the warehouse ids resolved from them, where -1
     * means not resolved; execute reuses a single instance for all rows.
     */
    private class TestCaseRelations {
        String uuid, requirementUUId, remoteScriptUUId, testscriptUUId, requestKey, valueUUId, externalReqId;
        int testScriptId = -1, testCaseId = -1, requirementId = -1, requestId = -1, testCategoryId = -1, remoteScriptId = -1;

        /**
         * Clears the previous row's values so an id left from an earlier row cannot pass the > -1
         * checks; testscriptUUId and valueUUId are not cleared here because execute assigns them
         * right after this call.
         */
        public void resetAll() {
            uuid = null;
            requirementUUId = null;
            remoteScriptUUId = null;
            requestKey = null;
            externalReqId = null;
            testCaseId = -1;
            requirementId = -1;
            testScriptId = -1;
            requestId = -1;
            testCategoryId = -1;
            remoteScriptId = -1;

        }
    }

    /**
     * Returns true unless an SQLException escapes the row loop or a statement fails to close;
     * statistic update failures only get logged.
     */
    public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName,
            String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold,
            IInternalDataWarehouseService dwService) {

        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********Start to execute the Java ETL of " + this.getClass().getName()
                + "********************" });
        boolean rtn = true;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        // These must be set before prepareStatements, which builds its SQL from odsSchemaName and
        // dbVendor.
        this.odsSchemaName = odsSchemaName;
        this.failureThreshold = failureThreshold;
        this.resourceGroupId = resourceGroupId;
        this.dbVendor = dbVendor;
        TestCaseRelations record = new TestCaseRelations();
        try {

            // The resource group name is formatted into the SQL as the schema, while modifiedSince
            // is bound as a parameter.
            statement = rds.prepareStatement(String.format(
                    "SELECT uuid,remotescript_uuid,testscript_uuid,valueUUID, requirement_uuid,request_uuid,request_url,externalReqId FROM %s.RQMTestCase_Relationships where modifiedsince=?", resourceGroupName));
            statement.setString(1, modifiedSince);
            resultSet = statement.executeQuery();

            // Source rows come from rds, but every lookup and insert runs on the warehouse
            // connection, so the statements are prepared there.
            prepareStatements(dataWarehouseConnection);

            while (resultSet.next()) {
                record.resetAll();
                record.uuid = resultSet.getString("uuid");
                record.remoteScriptUUId = resultSet.getString("remotescript_uuid");
                record.testscriptUUId = resultSet.getString("testscript_uuid");
                record.valueUUId = resultSet.getString("valueUUID");
                record.requirementUUId = resultSet.getString("requirement_uuid");
                // The request key is derived from both the URL and the UUID, and transformRecord
                // uses this one key for both request lookups.
                record.requestKey = RQMUtil.extractCQKeysFromRQM(resultSet.getString("request_url"), resultSet.getString("request_uuid"));
                record.externalReqId = resultSet.getString("externalReqId");
                this.selectedRecordsCount++;
                transformRecord(dataWarehouseConnection, record);
            }

        } catch (SQLException e) {
            // Reached when reading rows fails or when transformRecord rethrows after the failure
            // threshold is exceeded; the remaining rows are skipped.
            logDetailsForError(g_logger, CLAZZ, "execute", e);
            rtn = false;
        } finally {
            try {
                // These checks read the shared record, so they see the ids the last processed row
                // left in it; with no rows every id stays -1 and no statistics are refreshed.
                if ((record != null) && ((record.remoteScriptId > -1) || (record.testScriptId > -1)))
                    dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "TESTCASE_TESTSCRIPT_LOOKUP");
                if ((record != null) && (record.requirementId > -1))
                    dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "REQUIREMENT_TESTCASE_LOOKUP");
                if ((record != null) && (record.testCategoryId > -1))
                    dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "TESTCASE_CATEGORY_LOOKUP");
                if ((record != null) && (record.requestId > -1))
                    dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "REQUEST_TESTCASE_LOOKUP");

            } catch (TeamRepositoryException e) {
                // A statistics failure is logged without changing rtn.
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            }

            try {
                if (resultSet != null)
                    resultSet.close();
                if (statement != null)
                    statement.close();
                // Closing the fifteen warehouse statements happens here even when the loop ended
                // early.
                closeStatements();
            } catch (SQLException e) {
                rtn = false;
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            } finally {
                // Logged in a finally block so the counts appear even if closing failed.
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Selected = " + selectedRecordsCount });
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Inserted into DataWarehouse = " + insertedRecordsCount });
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Matched in DataWarehouse = " + matchedRecordsCount });
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Ignored in DataWarehouse = " + ignoredRecordsCount });
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********End to execute the Java ETL of " + this.getClass().getName()
                        + "********************" });
            }

        }
        return rtn;

    }

    /**
     * Fills every id field on the record, then loads the links; a lookup failure skips the load
     * for this row only, until the failure count passes the threshold.
     */
    public void transformRecord(Connection conn, TestCaseRelations record) throws SQLException {
        try {

            record.testCaseId = RQMLookups.lookupTableIdByExternalId(conn, record.uuid, this.lookupTestCaseEIDStmt);
            // Remote and local scripts share the test script lookup and later land in the same
            // TESTCASE_TESTSCRIPT_LOOKUP table.
            record.remoteScriptId = RQMLookups.lookupTableIdByExternalId(conn, record.remoteScriptUUId, this.lookupTestScriptEIDStmt);
            record.testScriptId = RQMLookups.lookupTableIdByExternalId(conn, record.testscriptUUId, this.lookupTestScriptEIDStmt);
            // Categories are resolved only through the EK2 lookup, keyed by valueUUId.
            record.testCategoryId = RQMLookups.lookupTableIdByEK2EID(conn, record.valueUUId, this.lookupTestCategoryEIDStmt);
            record.requirementId = RQMLookups.lookupTableIdByExternalId(conn, record.requirementUUId, this.lookupRequirementEIDStmt);
            // When the requirement UUID finds nothing, the external requirement id is tried
            // through the EK2 lookup instead.
            if (record.requirementId == -1) {
                record.requirementId = RQMLookups.lookupTableIdByEK2EID(conn, record.externalReqId, this.lookupRequirementEK2Stmt);
            }
            record.requestId = RQMLookups.lookupTableIdByExternalId(conn, record.requestKey, this.lookupRequestEIDStmt);
            // The same request key is retried through the EK2 lookup when the external id lookup
            // finds nothing.
            if (record.requestId == -1) {
                record.requestId = RQMLookups.lookupTableIdByEK2EID(conn, record.requestKey, this.lookupRequestEK2Stmt);
            }
            loadRecordIntoDW(conn, record);

        } catch (SQLException e) {
            // With failureThreshold 3, the first three failures are logged and skipped; the fourth
            // is rethrown and ends execute's loop.
            failedRecordsCount++;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold)
                throw e;
        }

    }

    /**
     * A link is written only when both the test case and the related item resolved; an unresolved
     * test case writes nothing for the row.
     */
    public void loadRecordIntoDW(Connection conn, TestCaseRelations record) throws SQLException {
        if ((record.testCaseId > -1) && (record.remoteScriptId > -1)) {
            loadRecordIntoLookup(recExistsTcTsStmt, insRecTcTsStmt, record.testCaseId, record.remoteScriptId);
        }
        if ((record.testCaseId > -1) && (record.testScriptId > -1)) {
            loadRecordIntoLookup(recExistsTcTsStmt, insRecTcTsStmt, record.testCaseId, record.testScriptId);
        }
        if ((record.testCaseId > -1) && (record.testCategoryId > -1)) {
            loadRecordIntoLookup(recExistsTcCatStmt, insRecTcCatStmt, record.testCaseId, record.testCategoryId);
        }
        if ((record.testCaseId > -1) && (record.requirementId > -1)) {
            loadRecordIntoLookup(recExistsTcRequiStmt, insRecTcRequiStmt, record.testCaseId, record.requirementId);
        }
        if ((record.testCaseId > -1) && (record.requestId > -1)) {
            loadRecordIntoLookup(recExistsTcReqStmt, insRecTcReqStmt, record.testCaseId, record.requestId);
        }
    }

    /**
     * Inserts (col1, col2) only if the existence query does not return exactly that pair; failures
     * below the threshold are swallowed so the caller continues with its next link.
     */
    public void loadRecordIntoLookup(PreparedStatement recExistsStmt, PreparedStatement insStmt, int col1, int col2) throws SQLException {
        ResultSet resultSet = null;
        try {

            recExistsStmt.setInt(1, col1);
            recExistsStmt.setInt(2, col2);

            resultSet = recExistsStmt.executeQuery();
            // With no matching row both stay -1, which always differs from col1 because callers
            // pass only ids above -1, so the insert runs.
            int val1 = -1, val2 = -1;
            if (resultSet.next()) {
                val1 = resultSet.getInt(1);
                val2 = resultSet.getInt(2);
            }

            if ((val1 != col1) || (val2 != col2)) {
                insStmt.setInt(1, col1);
                insStmt.setInt(2, col2);
                insStmt.execute();
                insertedRecordsCount++;
            }
        } catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold)
                throw e;
        } finally {
            // Closing here can itself throw, and that exception goes straight to the caller.
            if (resultSet != null)
                resultSet.close();
        }
    }

    /**
     * Statements are assigned in order, so an exception partway leaves the later fields unset.
     */
    private void prepareStatements(Connection conn) throws SQLException {
        recExistsTcTsStmt = conn.prepareStatement(RQMLookups.recordExistsInLookupSQL(odsSchemaName, "TESTCASE_ID", "TESTSCRIPT_ID",
                "TESTCASE_TESTSCRIPT_LOOKUP"));
        recExistsTcCatStmt = conn.prepareStatement(RQMLookups.recordExistsInLookupSQL(odsSchemaName, "TESTCASE_ID", "TEST_CATEGORY_ID",
                "TESTCASE_CATEGORY_LOOKUP"));
        recExistsTcRequiStmt = conn.prepareStatement(RQMLookups.recordExistsInLookupSQL(odsSchemaName, "TESTCASE_ID", "REQUIREMENT_ID",
                "REQUIREMENT_TESTCASE_LOOKUP"));
        recExistsTcReqStmt = conn.prepareStatement(RQMLookups.recordExistsInLookupSQL(odsSchemaName, "TESTCASE_ID", "REQUEST_ID",
                "REQUEST_TESTCASE_LOOKUP"));
        // insertIntoLookupTabSQL takes the table before the column names, unlike
        // recordExistsInLookupSQL above; keep the column order matching the setInt order in
        // loadRecordIntoLookup.
        insRecTcTsStmt = conn.prepareStatement(RQMLookups.insertIntoLookupTabSQL(odsSchemaName, "TESTCASE_TESTSCRIPT_LOOKUP", "TESTCASE_ID",
                "TESTSCRIPT_ID"));
        insRecTcRequiStmt = conn.prepareStatement(RQMLookups.insertIntoLookupTabSQL(odsSchemaName, "REQUIREMENT_TESTCASE_LOOKUP", "TESTCASE_ID",
                "REQUIREMENT_ID"));
        insRecTcCatStmt = conn.prepareStatement(RQMLookups.insertIntoLookupTabSQL(odsSchemaName, "TESTCASE_CATEGORY_LOOKUP", "TESTCASE_ID",
                "TEST_CATEGORY_ID"));
        insRecTcReqStmt = conn.prepareStatement(RQMLookups
                .insertIntoLookupTabSQL(odsSchemaName, "REQUEST_TESTCASE_LOOKUP", "TESTCASE_ID", "REQUEST_ID"));

        lookupRequirementEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "REQUIREMENT_ID", "REQUIREMENT"));
        // lookupTableIdByEK2SQL takes column, table, schema and vendor, in a different order from
        // lookupTableIDByEIDSQL.
        lookupRequirementEK2Stmt = conn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("REQUIREMENT_ID", "REQUIREMENT", odsSchemaName, this.dbVendor));

        lookupTestCaseEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTCASE_ID", "TESTCASE"));
        lookupTestScriptEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSCRIPT_ID", "TESTSCRIPT"));
        lookupRequestEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "REQUEST_ID", "REQUEST"));
        lookupRequestEK2Stmt = conn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("REQUEST_ID", "REQUEST", odsSchemaName, this.dbVendor));
        lookupTestCategoryEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("TEST_CATEGORY_ID", "TEST_CATEGORY", odsSchemaName, this.dbVendor));

    }

    /**
     * Each of the fifteen statements goes through RQMUtil.closeStatement; an SQLException here
     * makes execute return false.
     */
    private void closeStatements() throws SQLException {
        RQMUtil.closeStatement(recExistsTcTsStmt);
        RQMUtil.closeStatement(recExistsTcCatStmt);
        RQMUtil.closeStatement(recExistsTcRequiStmt);
        RQMUtil.closeStatement(recExistsTcReqStmt);
        RQMUtil.closeStatement(insRecTcTsStmt);
        RQMUtil.closeStatement(insRecTcCatStmt);
        RQMUtil.closeStatement(insRecTcRequiStmt);
        RQMUtil.closeStatement(insRecTcReqStmt);
        RQMUtil.closeStatement(lookupRequirementEIDStmt);
        RQMUtil.closeStatement(lookupRequirementEK2Stmt);
        RQMUtil.closeStatement(lookupTestCaseEIDStmt);
        RQMUtil.closeStatement(lookupTestScriptEIDStmt);
        RQMUtil.closeStatement(lookupRequestEIDStmt);
        RQMUtil.closeStatement(lookupRequestEK2Stmt);
        RQMUtil.closeStatement(lookupTestCategoryEIDStmt);

    }

}
