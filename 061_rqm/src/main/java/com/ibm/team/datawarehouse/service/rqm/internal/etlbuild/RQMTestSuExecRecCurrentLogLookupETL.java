/*
 * Links each test suite execution record to its current test suite log: the uuid and
 * currentTestsuiteLog_uuid pairs in a resource group's RQMTestSuiteExecRecord table with the given
 * modifiedsince value become CURRENT_SUITELOG_ID updates in TESTSUITE_EXECUTION_RECORD. execute
 * skips rows missing either uuid, and transformRecord maps both uuids to warehouse ids. Rows whose
 * ids resolve are written by updateRecord through loadRecordIntoDW, and rows where either lookup
 * returns -1 are counted as ignored. The prepared statements are built before the loop and closed
 * in execute's finally block. Record-level SQL errors are tolerated until failedRecordsCount
 * exceeds failureThreshold.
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

/**
 *
 * This class reads the current test suite log of each test suite execution record
 * from the resource group's RQMTestSuiteExecRecord table and sets it as
 * CURRENT_SUITELOG_ID of the record in the data warehouse.
 *
 */
public class RQMTestSuExecRecCurrentLogLookupETL extends AbstractRQMETLBuild{
    /**
     * Resolves an execution record's uuid to TESTSUITE_EXECRECORD_ID.
     */
    private PreparedStatement execRecordIdLookupStmt = null;
    /**
     * Resolves a test suite log uuid to TESTSUITELOG_ID.
     */
    private PreparedStatement tsLogIdStmt = null;
    private PreparedStatement updateRecordStmt = null;
    private static final Class<RQMTestSuExecRecCurrentLogLookupETL> CLAZZ = RQMTestSuExecRecCurrentLogLookupETL.class;
    private static final ITracer g_logger = RQMUtil.getGlogger();
    
    /**
     * Returns true after all rows are processed, and false if an SQLException escapes the loop.
     * This ETL only updates existing warehouse rows and never inserts.
     */
    public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId,String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
        Statement s = null;
        ResultSet r = null;
        this.odsSchemaName = odsSchemaName;
        this.modifiedSince = modifiedSince;
        this.failureThreshold = failureThreshold;
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********Start to execute the Java ETL of " + getClass().getName() + "********************" });
        TestSuiteLogExecRec tslogExecRec = new TestSuiteLogExecRec();       
        try {
            // Quotes in modifiedSince are doubled before embedding, so it stays a single SQL
            // string literal.
            StringBuilder extractSQL = new StringBuilder("SELECT uuid, currentTestsuiteLog_uuid FROM ")
            .append(resourceGroupName+".RQMTestSuiteExecRecord")
            .append(" where modifiedsince='")
            .append(this.modifiedSince == null ? null : this.modifiedSince.replace("'", "''"))
            .append("' ");

            s = rds.createStatement();

            r = s.executeQuery(extractSQL.toString());          
            initPrepareStatements(dataWarehouseConnection);
            while (r.next()) {              
                tslogExecRec.uuid = r.getString(TestSuiteLogExecRec.UUID);
                tslogExecRec.currentTslUUID = r.getString(TestSuiteLogExecRec.CURRENT_TESTSUITELOG_UUID);

                selectedRecordsCount++;
                // A null or empty value on either side cannot be looked up, so the row is counted
                // as ignored without querying the warehouse.
                if (tslogExecRec.uuid == null || tslogExecRec.currentTslUUID == null || "".equals(tslogExecRec.uuid) || "".equals(tslogExecRec.currentTslUUID)) {
                    ignoredRecordsCount++;
                    continue;
                } else {
                    transformRecord(dataWarehouseConnection, tslogExecRec);
                }   
            }

            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Selected = " + selectedRecordsCount });
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Updated into DataWarehouse = " + updatedRecordsCount });
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Ignored in DataWarehouse = " + ignoredRecordsCount });
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********End to execute the Java ETL of " + getClass().getName() + "********************" });

            return true;
        } catch (SQLException e) {
            logDetailsForError(g_logger, CLAZZ, "execute", e);
            return false;
        } finally {

            try {
                // The holder is reused across rows, so this checks the ids left by the last row
                // that reached the lookups. Statistics are refreshed only when both of that row's
                // ids resolved.
                if(tslogExecRec != null && tslogExecRec.calcTestsuiteLogId > -1 && tslogExecRec.calcExecRecId > -1) {
                    dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "TESTSUITE_EXECUTION_RECORD");
                }
            } catch (TeamRepositoryException e1) {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1);
            }

            try {
                if (r != null ) r.close();
                if (s != null )s.close();
                closePrepareStatements();
            }   catch (SQLException e) {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            }
        }       
    }

    /**
     * Creates both lookups and the update; CURRENT_SUITELOG_ID is bound first and the record key
     * second.
     */
    private void initPrepareStatements(Connection dwConn) throws SQLException {
        execRecordIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSUITE_EXECRECORD_ID", "TESTSUITE_EXECUTION_RECORD"));
        tsLogIdStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSUITELOG_ID", "TESTSUITELOG"));

        StringBuilder updateRecSQL =  new StringBuilder("UPDATE ");
        updateRecSQL.append(odsSchemaName);
        updateRecSQL.append(".TESTSUITE_EXECUTION_RECORD SET CURRENT_SUITELOG_ID = ? ");
        updateRecSQL.append(" WHERE TESTSUITE_EXECRECORD_ID = ? ");
        updateRecordStmt = dwConn.prepareStatement(updateRecSQL.toString());
    }

    /**
     * Both uuids must map to existing warehouse rows; if either lookup gives -1 the record is
     * ignored, because the update would have no target or no log id to set.
     */
    private void transformRecord(Connection con, Object record) throws SQLException {
        TestSuiteLogExecRec tslogExecRec = (TestSuiteLogExecRec)record;
        try {
            tslogExecRec.calcExecRecId = RQMLookups.lookupTableIdByEK2EID(con, tslogExecRec.uuid, execRecordIdLookupStmt);
            tslogExecRec.calcTestsuiteLogId = RQMLookups.lookupTableIdByEK2EID(con, tslogExecRec.currentTslUUID, tsLogIdStmt);

            if ((tslogExecRec.calcExecRecId == -1) || (tslogExecRec.calcTestsuiteLogId == -1)) {
                ignoredRecordsCount++;
                g_logger.trace(CLAZZ, "transformRecord", "*********** Ignored the record having calcExecRecId=" + (tslogExecRec.calcExecRecId) + " and calcTestsuiteLogId=" + tslogExecRec.calcTestsuiteLogId);
                return;
            }

            loadRecordIntoDW(con, tslogExecRec);
        } catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
            // With a failureThreshold of 0, the first failure is rethrown and ends the run.
            if (failedRecordsCount > failureThreshold) throw e;
        }       
    }

    /**
     * Delegates to updateRecord, counting and rethrowing SQL errors under the same threshold rule.
     */
    private void loadRecordIntoDW(Connection conn, Object record) throws SQLException {
        ResultSet tslExecResIdLookupRS = null;
        TestSuiteLogExecRec tslogExecRec = (TestSuiteLogExecRec)record;
        try {
            updateRecord(conn, tslogExecRec);
        } catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) throw e;
        }  finally {
            if (tslExecResIdLookupRS != null) tslExecResIdLookupRS.close();
        }                           
    }

    /**
     * Sets CURRENT_SUITELOG_ID to the resolved log id on the row whose TESTSUITE_EXECRECORD_ID
     * matches; a successful execute is counted as updated.
     */
    private void updateRecord(Connection dw, TestSuiteLogExecRec tslogExecRec)throws SQLException {
        try {               
            updateRecordStmt.setLong(1, tslogExecRec.calcTestsuiteLogId);           
            updateRecordStmt.setLong(2, tslogExecRec.calcExecRecId);
            updateRecordStmt.execute(); 
            updatedRecordsCount++;
        } catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) throw e;
        }
    }

    private void closePrepareStatements() throws SQLException {
        if (execRecordIdLookupStmt != null) execRecordIdLookupStmt.close();
        if (tsLogIdStmt != null) tsLogIdStmt.close();       
        if (updateRecordStmt != null) updateRecordStmt.close(); 
    }

    /**
     * The constants name the extract query's columns; the calc fields start at -1 until
     * transformRecord fills them from the lookups.
     */
    private class TestSuiteLogExecRec
    {
        public static final String UUID =  "uuid";
        public static final String CURRENT_TESTSUITELOG_UUID= "currentTestsuiteLog_uuid";

        String uuid = null;
        String currentTslUUID = null;           
        long calcTestsuiteLogId = -1;
        long calcExecRecId = -1;
    }
}
