/*
 * Copies links between test plans and requirement collections from a source data set into the ODS
 * table REQUICOL_TESTPLAN_LOOKUP. execute reads uuid and reqcol_uuid rows for the given
 * modifiedSince value, then prepares four warehouse statements. For each row, transformRecord
 * turns both external ids into table ids through RQMLookups, loadRecord checks whether that pair
 * already exists, and insertRecord adds it if not. The statements are fields shared by these
 * methods, so prepareSqlStatements must run before the row loop and closeStatements after it. The
 * inherited counters record each outcome, and per-row SQL errors are tolerated until
 * failedRecordsCount exceeds failureThreshold.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.rqm.util.RQMLookups;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;

public class RQMTestPlanReqColLookupETL extends AbstractRQMETLBuild {

    /**
     * Each statement is prepared once by prepareSqlStatements, reused for every source row, and
     * closed by closeStatements.
     */
    private PreparedStatement reqTestPlanODSExistsStmt;
    private PreparedStatement lookupTestPlanEIDStmt;
    private PreparedStatement lookupReqColEIDStmt;
    private PreparedStatement insertODSReqTestPlanStmt;

    private static final Class<RQMTestPlanReqColLookupETL> CLAZZ = RQMTestPlanReqColLookupETL.class;

    private static final ITracer g_logger = RQMUtil.getGlogger();

    @Override
    public boolean execute(Connection dataWarehouseConnection,
            Connection rds,
            String odsSchemaName, // ODS schema
            String calmSchemaName, // CALM schema in DW
            String dwSchemaName, // DW Schema
            String resourceGroupName, // Resource Group Either Project or Team Area
            String resourceGroupId, // Resource Group UUID Either Project or Team Area
            String modifiedSince, // timestamp for latest transaction loaded
            Log logger,
            String dbVendor, int failureThreshold,
            IInternalDataWarehouseService dwService) {
        // This stays false unless the whole loop and the summary logging finish without an
        // SQLException, so a threshold-exceeding failure makes execute return false.
        boolean success = false;
        // Without both connections nothing is read or written, and the counters are left
        // untouched.
        if ((dataWarehouseConnection == null) || (rds == null)) {
            return false;
        }

        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of " + this.getClass().getName() + "********************"} );
        // These values are copied into inherited fields because prepareSqlStatements builds SQL
        // from odsSchemaName and the catch blocks compare against failureThreshold.
        this.odsSchemaName = odsSchemaName;
        this.resourceGroupId = resourceGroupId;
        this.failureThreshold = failureThreshold;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // A single holder is reused for every row, so resetAll at the top of the loop must clear
        // the previous row's ids.
        TestPlanReqCol oTestPlanReqCol = new TestPlanReqCol();

        try {
            // Read the test plan / requirement collection links from the source data set
            stmt = rds.prepareStatement(String
                           .format(
                                    "SELECT\tuuid, reqcol_uuid FROM  %s.RQMTestPlan  where modifiedsince=?",
                                    resourceGroupName));
            // Only the modifiedSince value is bound as a parameter; the resource group name is
            // formatted directly into the table qualifier.
            stmt.setString(1, modifiedSince);

            rs = stmt.executeQuery();
            // The warehouse statements must exist before the first transformRecord call, because
            // the lookup, exists and insert steps use the fields rather than preparing their own.
            prepareSqlStatements(dataWarehouseConnection);
            while (rs.next()) {
                oTestPlanReqCol.resetAll();
                oTestPlanReqCol.uuid = rs.getString(1);
                oTestPlanReqCol.reqcol_uuid = rs.getString(2);
                selectedRecordsCount++;
                // A test plan with a null or empty collection uuid has no link to load, so it is
                // counted as both selected and ignored.
                if (oTestPlanReqCol.reqcol_uuid == null || oTestPlanReqCol.reqcol_uuid.equals("")) {
                    ignoredRecordsCount++;
                    continue;
                }
                transformRecord(dataWarehouseConnection, oTestPlanReqCol);
            }
            closeStatements();
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Selected = " + selectedRecordsCount});
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Matched in DataWarehouse = " + matchedRecordsCount}); //$NON-NLS-1$
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Ignored in DataWarehouse = " + ignoredRecordsCount});
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"JAVA_ETL_EXEC_INFO", "***********End to execute the Java ETL of " + this.getClass().getName() + "********************"} );
            success = true;
        } catch (SQLException e) {
            g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
        } finally {
            // A failure while closing the source statement returns false from inside finally,
            // which overrides a success value already set to true.
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e) {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
                return false;
            }
        }
        return success;
    }

    private void prepareSqlStatements(Connection dataWarehouseConnection) throws SQLException {
        this.lookupTestPlanEIDStmt = dataWarehouseConnection
                .prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName,
                       "TESTPLAN_ID", "TESTPLAN"));

        this.lookupReqColEIDStmt = dataWarehouseConnection
                .prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName,
                       "REQUIREMENT_COLLECTION_ID", "REQUIREMENT_COLLECTION"));

        this.reqTestPlanODSExistsStmt = dataWarehouseConnection.prepareStatement(String.format(
                "SELECT TESTPLAN_ID, REQUIREMENT_COLLECTION_ID FROM  %s.REQUICOL_TESTPLAN_LOOKUP WHERE TESTPLAN_ID= ? "
                        + " AND REQUIREMENT_COLLECTION_ID =? ", this.odsSchemaName));

        StringBuffer insODSReqTestPlanSb = new StringBuffer();
        insODSReqTestPlanSb.append("INSERT INTO ");
        insODSReqTestPlanSb.append(this.odsSchemaName).append(".REQUICOL_TESTPLAN_LOOKUP (");
        insODSReqTestPlanSb.append(" TESTPLAN_ID, REQUIREMENT_COLLECTION_ID ").append(") VALUES (?,?)");
        this.insertODSReqTestPlanStmt = dataWarehouseConnection.prepareStatement(insODSReqTestPlanSb.toString());

    }

    private void closeStatements() throws SQLException {
          if (this.lookupReqColEIDStmt != null){
              this.lookupReqColEIDStmt.close();
          }
          if (this.lookupTestPlanEIDStmt != null){
              this.lookupTestPlanEIDStmt.close();
          }
          if (this.reqTestPlanODSExistsStmt != null){
              this.reqTestPlanODSExistsStmt.close();
          }
          if (this.insertODSReqTestPlanStmt != null){
              this.insertODSReqTestPlanStmt.close();
          }
    }
   
    /**
     * Both uuids must resolve to internal ids, and a -1 from either lookup means the test plan or
     * collection is not yet in the ODS, so the row is ignored. An SQLException here, or one
     * rethrown from insertRecord, increments failedRecordsCount. For example, with
     * failureThreshold 2 the first two failures are logged and skipped, while the third makes the
     * count 3 and is thrown, aborting execute.
     */
    private void transformRecord(Connection dw, TestPlanReqCol pReqTestPlan) throws SQLException {
        try {

            pReqTestPlan.cTESTPLAN_ID = RQMLookups.lookupTableIdByExternalId(
                    dw, pReqTestPlan.uuid, this.lookupTestPlanEIDStmt);

            pReqTestPlan.cREQUIREMENT_COLLECTION_ID = RQMLookups.lookupTableIdByExternalId(
                    dw, pReqTestPlan.reqcol_uuid, this.lookupReqColEIDStmt);

            if ((pReqTestPlan.cTESTPLAN_ID == -1)
                    ||(pReqTestPlan.cREQUIREMENT_COLLECTION_ID == -1)) {
                ignoredRecordsCount++;
                return;
            }
            loadRecord(dw, pReqTestPlan);
        } catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
            // If the number of failed records exceeds the failure threshold, then "throw" the exception,
            // which causes the whole data feed population to abort with a failure status.
            // If the failure threshold is not exceeded, then just skip this record and carry on with the next record.
            if (failedRecordsCount > failureThreshold) {
                   throw e;
            }
        }
    }

    /**
     * Queries the exists statement with the two resolved ids. testPlanId and reqId keep their -1
     * start values only when no row comes back. When the pair is already present, for example plan
     * 12 with collection 40, the row is counted as matched instead of inserted.
     */
    private void loadRecord(Connection dw, TestPlanReqCol pReqTestPlan) throws SQLException {
        PreparedStatement existsStmt = this.reqTestPlanODSExistsStmt;
        ResultSet rs = null;
        try {

                existsStmt.setInt(1, pReqTestPlan.cTESTPLAN_ID);
                existsStmt.setInt(2, pReqTestPlan.cREQUIREMENT_COLLECTION_ID);
                rs = existsStmt.executeQuery();
                int testPlanId = -1;
                int reqId = -1;

                if (rs.next()) {
                    testPlanId = rs.getInt(1);
                    reqId = rs.getInt(2);
                }

                // Both values stay -1 only when rs.next() returned false, so this branch means the
                // link is absent.
                if ((testPlanId == -1) && (reqId == -1)) {
                    insertRecord(dw, pReqTestPlan);
                }
                else {
                    matchedRecordsCount++;
                }
        } finally {
            // Only the result set is closed here; the shared exists statement stays open for the
            // next row.
            if (rs != null)
                rs.close();
        }
    }

    /**
     * Binds the two resolved ids and runs the insert, counting the row as inserted on success. A
     * rethrown exception lands in transformRecord's catch, which increments failedRecordsCount
     * once more and rethrows it because the count is already above the threshold.
     */
    private void insertRecord(Connection dw, TestPlanReqCol pReqTestPlan) throws SQLException {
        try {

                PreparedStatement insertStmt = this.insertODSReqTestPlanStmt;

                insertStmt.setInt(1, pReqTestPlan.cTESTPLAN_ID);
                insertStmt.setInt(2, pReqTestPlan.cREQUIREMENT_COLLECTION_ID);
                insertStmt.execute();
                insertedRecordsCount++;
        } catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
            // If the number of failed records exceeds the failure threshold, then "throw" the exception,
            // which causes the whole data feed population to abort with a failure status.
            // If the failure threshold is not exceeded, then just skip this record and carry on with the next record.
            if (failedRecordsCount > failureThreshold) {
                   throw e;
            }
        }
    }

    /**
     * Mutable per-row holder for the source uuids and their resolved ids, where -1 marks an id
     * that is not yet resolved or not found.
     */
    private class TestPlanReqCol {
        public String reqcol_uuid;
        public String uuid;
        public int cTESTPLAN_ID;
        public int cREQUIREMENT_COLLECTION_ID;

        /**
         * Restores the empty uuids and -1 ids so that nothing from the previous row leaks into
         * lookups or comparisons for the next one.
         */
        public void resetAll() {
            this.reqcol_uuid = "";
            this.cREQUIREMENT_COLLECTION_ID = -1;
            this.cTESTPLAN_ID = -1;
            this.uuid = "";
        }
    }

}
