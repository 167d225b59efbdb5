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

/**
 * Copies test plan to requirement links from the source data set into the ODS
 * REQUIREMENT_TESTPLAN_LOOKUP table. Each pair is resolved to warehouse table ids and inserted
 * only if that id pair is not already stored.
 */
public class RQMTestPlanRequirementLookupETL extends AbstractRQMETLBuild {

    private PreparedStatement reqTestPlanODSExistsStmt;
    private PreparedStatement lookupTestPlanEIDStmt;
    private PreparedStatement lookupRequirementEIDStmt;
    private PreparedStatement insertODSReqTestPlanStmt;

    private static final Class<RQMTestPlanRequirementLookupETL> CLAZZ = RQMTestPlanRequirementLookupETL.class;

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
        boolean success = false;
        // Without both connections the run cannot read or write, so it reports failure before
        // logging or changing instance state.
        if ((dataWarehouseConnection == null) || (rds == null)) {
            return false;
        }

        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of " + this.getClass().getName() + "********************"} );
        // prepareSqlStatements reads odsSchemaName from the instance, so it must be assigned
        // before that call.
        this.odsSchemaName = odsSchemaName;
        this.resourceGroupId = resourceGroupId;
        this.failureThreshold = failureThreshold;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // A single holder is reused for all rows and cleared by resetAll at the top of each
        // iteration.
        ReqTestPlan oReqTestPlan = new ReqTestPlan();

        try {
            // Read the test plan / requirement links from the source data set
            stmt = rds.prepareStatement(String
                            .format(
                                    "SELECT\trequirement_uuid, uuid FROM  %s.RQMTestPlan_Requirement_Lookup  WHERE modifiedsince=?",
                                    resourceGroupName));
            // Restricts the read to rows tagged with the last loaded transaction timestamp.
            stmt.setString(1, modifiedSince);

            rs = stmt.executeQuery();
            // Statements are prepared once and reused per row; only parameters change between
            // records.
            prepareSqlStatements(dataWarehouseConnection);
            while (rs.next()) {
                oReqTestPlan.resetAll();
                oReqTestPlan.requirement_uuid = rs.getString(1);
                oReqTestPlan.uuid = rs.getString(2);
                selectedRecordsCount++;
                // Rows without a requirement UUID are counted as selected and ignored and are
                // never looked up.
                if (oReqTestPlan.requirement_uuid == null || oReqTestPlan.requirement_uuid.equals("")) {
                    ignoredRecordsCount++;
                    continue;
                }
                transformRecord(dataWarehouseConnection, oReqTestPlan);
            }
            closeStatements();
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Selected = " + selectedRecordsCount});
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Matched in DataWarehouse = " + matchedRecordsCount}); //$NON-NLS-1$
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Ignored in DataWarehouse = " + ignoredRecordsCount});
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"JAVA_ETL_EXEC_INFO", "***********End to execute the Java ETL of " + this.getClass().getName() + "********************"} );
            // Set only when the loop finished without the failure threshold being exceeded.
            success = true;
        } catch (SQLException e) {
            g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
        } finally {
            // A failure while closing the source statement turns the result into false even after
            // a completed load.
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

        this.lookupRequirementEIDStmt = dataWarehouseConnection
                .prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName,
                        "REQUIREMENT_ID", "REQUIREMENT"));

        // Checks whether the exact test plan and requirement id pair is already in the lookup
        // table.
        this.reqTestPlanODSExistsStmt = dataWarehouseConnection.prepareStatement(String.format(
                "SELECT TESTPLAN_ID, REQUIREMENT_ID FROM  %s.REQUIREMENT_TESTPLAN_LOOKUP WHERE TESTPLAN_ID= ? "
                        + " AND REQUIREMENT_ID =? ", this.odsSchemaName));

        StringBuffer insODSReqTestPlanSb = new StringBuffer();
        insODSReqTestPlanSb.append("INSERT INTO ");
        insODSReqTestPlanSb.append(this.odsSchemaName).append(".REQUIREMENT_TESTPLAN_LOOKUP (");
        insODSReqTestPlanSb.append(" TESTPLAN_ID, REQUIREMENT_ID ").append(") VALUES (?,?)");
        this.insertODSReqTestPlanStmt = dataWarehouseConnection.prepareStatement(insODSReqTestPlanSb.toString());

    }

    private void closeStatements() throws SQLException {
          if (this.lookupRequirementEIDStmt != null){
              this.lookupRequirementEIDStmt.close();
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
     * Resolves both UUIDs to table ids. A result of -1 from the lookup means the referenced item
     * is not in the warehouse.
     */
    private void transformRecord(Connection dw, ReqTestPlan pReqTestPlan) throws SQLException {
        try {

            pReqTestPlan.cTESTPLAN_ID = RQMLookups.lookupTableIdByExternalId(
                    dw, pReqTestPlan.uuid, this.lookupTestPlanEIDStmt);

            pReqTestPlan.cREQUIREMENT_ID = RQMLookups.lookupTableIdByExternalId(
                    dw, pReqTestPlan.requirement_uuid, this.lookupRequirementEIDStmt);

            // A link whose test plan or requirement is not loaded yet is skipped as ignored, not
            // counted as a failure.
            if ((pReqTestPlan.cTESTPLAN_ID == -1)
                    ||(pReqTestPlan.cREQUIREMENT_ID == -1)) {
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
     * Inserts only new id pairs. An existing pair is counted as matched and left unchanged.
     */
    private void loadRecord(Connection dw, ReqTestPlan pReqTestPlan) throws SQLException {
        PreparedStatement existsStmt = this.reqTestPlanODSExistsStmt;
        ResultSet rs = null;
        try {

            existsStmt.setInt(1, pReqTestPlan.cTESTPLAN_ID);
            existsStmt.setInt(2, pReqTestPlan.cREQUIREMENT_ID);
            rs = existsStmt.executeQuery();
            // -1 stands for "no row". Since both ids were already checked to be different from -1,
            // any returned row means the pair exists.
            int testPlanId = -1;
            int reqId = -1;

            if (rs.next()) {
                testPlanId = rs.getInt(1);
                reqId = rs.getInt(2);
            }

            if ((testPlanId == -1) && (reqId == -1)) {
                insertRecord(dw, pReqTestPlan);
            }
            else {
                matchedRecordsCount++;
            }
        } finally {
            if (rs != null) {
                rs.close();
            }
        }
    }

    /**
     * Insert errors share the run-wide failure counter. Below the threshold the record is just
     * skipped.
     */
    private void insertRecord(Connection dw, ReqTestPlan pReqTestPlan) throws SQLException {
        try {

            PreparedStatement insertStmt = this.insertODSReqTestPlanStmt;

            insertStmt.setInt(1, pReqTestPlan.cTESTPLAN_ID);
            insertStmt.setInt(2, pReqTestPlan.cREQUIREMENT_ID);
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
     * Per-row working state. The c-prefixed fields hold resolved table ids, with -1 meaning
     * unresolved.
     */
    private class ReqTestPlan {
        public String requirement_uuid;
        public String uuid;
        public int cTESTPLAN_ID;
        public int cREQUIREMENT_ID;

        public void resetAll() {
            this.requirement_uuid = "";
            this.cREQUIREMENT_ID = -1;
            this.cTESTPLAN_ID = -1;
            this.uuid = "";
        }
    }
}
