/*
 * Copies execution-result-to-defect links from the RQMExecResult_WorkItem_Lookup staging table
 * into EXECRES_REQUEST_LOOKUP in the ODS schema, for rows matching a modified-since value. The
 * defect UUID of each row is resolved to an id in the REQUEST table, and the result UUID to an id
 * in EXECUTION_RESULT. execute reads the rows, prepares warehouse statements, and hands each row
 * to transformRecord, which skips unresolved pairs and passes the rest to loadRecordIntoDW for an
 * insert-if-absent. Failures are tallied in inherited counters and abort the run once they exceed
 * failureThreshold.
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

/**
 * RQMExecutionResultWorkItemLookupETL maps an ExecutionResult to a WorkItem record
 */
public class RQMExecutionResultWorkItemLookupETL extends AbstractRQMETLBuild
{
    private static final Class<RQMExecutionResultWorkItemLookupETL> CLAZZ = RQMExecutionResultWorkItemLookupETL.class;
    private static final ITracer g_logger = RQMUtil.getGlogger();

    /**
     * These four statements live for one execute call: prepared before the row loop and released
     * in its finally block.
     */
    private PreparedStatement recExistsStmt;
    private PreparedStatement insertRecordStmt;
    private PreparedStatement lookupExecutionResultEIDStmt;
    private PreparedStatement lookupRequestEIDStmt;

    public RQMExecutionResultWorkItemLookupETL()
    {
        super();
    }

    /**
     * The result is false if the source query, statement preparation or cleanup throws, or if row
     * failures pass the threshold. Otherwise it is true, even when some rows were ignored or
     * failed.
     */
    public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName,
            String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger,
            String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService)
    {
        PreparedStatement s = null;
        ResultSet r = null;        
        boolean rtn = true;

        // Set before prepareStatements runs, since the SQL it builds uses odsSchemaName and the
        // per-row catch blocks compare against failureThreshold.
        this.odsSchemaName = odsSchemaName;
        this.failureThreshold = failureThreshold;
        this.resourceGroupId = resourceGroupId;
        // Shared across iterations and cleared at the top of each one.
        ExecutionResultWorkItem exResultWI = new ExecutionResultWorkItem();
        
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "***********Start to execute the Java ETL of "
                + this.getClass().getName() + "********************");
        try
        {
            // Reads the result UUID and the defect UUID; the defect UUID is later resolved against
            // the REQUEST table.
            s = rds.prepareStatement("SELECT uuid, defect_uuid FROM "+ resourceGroupName
                         + ".RQMExecResult_WorkItem_Lookup where modifiedsince=?");
            s.setString(1, modifiedSince);
            r = s.executeQuery();
            // Must come before the loop because every row uses these statements; a failure here
            // ends the run with false.
            prepareStatements(dataWarehouseConnection);
            while (r.next())
            {
               exResultWI.resetAll();
               exResultWI.uuid = r.getString(1);
               exResultWI.defectUUId = r.getString(2);
               selectedRecordsCount ++;
               transformRecord(dataWarehouseConnection, exResultWI);
            }
        }
        catch (SQLException e)
        {
            // An exception here ends the loop early, and the statistics are still logged below.
            g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            rtn = false;
        }
        finally
        {
            try
            {
                if (r != null)
                {
                    r.close();
                }
                if (s != null)
                {
                    s.close();
                }
                // Also reached when preparation failed part-way, so statements prepared before the
                // error are closed.
                closeStatements();
            }
            catch (SQLException e)
            {
                rtn = false;
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            }
            finally
            {
                // Logged in a nested finally so the totals appear even if closing a resource
                // fails.
                g_logger.info(CLAZZ, "execute", "Total Records Selected = " + selectedRecordsCount);
                g_logger.info(CLAZZ, "execute", "Total Records Inserted into DataWarehouse = " + insertedRecordsCount);
                g_logger.info(CLAZZ, "execute", "Total Records Updated in DataWarehouse = " + updatedRecordsCount);
                g_logger.info(CLAZZ, "execute", "Total Records Ignored in DataWarehouse = " + ignoredRecordsCount);
                g_logger.info(CLAZZ, "execute", "Total Records Matched in DataWarehouse = " + matchedRecordsCount);
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "***********End to execute the Java ETL of "
                        + this.getClass().getName() + "********************");
            }
        }

        return rtn;
    }

    /**
     * A -1 from either lookup marks the pair as ignored. Other rows go on to loadRecordIntoDW.
     * SQLExceptions are counted and swallowed until the failure count exceeds failureThreshold,
     * and then they are rethrown to execute.
     */
    private void transformRecord(Connection conn, ExecutionResultWorkItem record) throws SQLException
    {
        try
        {
            record.executionResultId = RQMLookups.lookupTableIdByExternalId(conn, record.uuid, lookupExecutionResultEIDStmt);
            record.requestId = RQMLookups.lookupTableIdByExternalId(conn, record.defectUUId, lookupRequestEIDStmt);                
            if (record.executionResultId == -1 || record.requestId == -1 )
            {
                ignoredRecordsCount++;
                g_logger.trace(CLAZZ, "transformRecord", "*********** Not inserting the record with executionResultId :"
                        + record.executionResultId + " and executionWorkItemId :"+ record.requestId);
                return;
            }

            //Do the load
            loadRecordIntoDW(conn, record);
        }
        catch (SQLException e)
        {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
            // With a threshold of 0, the first failure is rethrown at once; with 1, the second is.
            if(failedRecordsCount > failureThreshold)
                throw e;
        }
    }

    /**
     * Inserts only pairs not yet present, so repeating a run over the same rows counts them as
     * matched instead of adding duplicates.
     */
    private void loadRecordIntoDW(Connection conn, ExecutionResultWorkItem record) throws SQLException
    {
        PreparedStatement s = recExistsStmt;
        ResultSet r = null;
        try
        {
            s.setInt(1, record.executionResultId);
            s.setInt(2, record.requestId);
            r = s.executeQuery();
            int execResId = -1;
            int requestId = -1;
            if(r.next())
            {
                execResId = r.getInt(1);
                requestId = r.getInt(2);
            }
            
            // A row can be returned only when both stored ids equal the bound ones. An empty
            // result keeps both at -1, which selects the insert.
            if (execResId != -1 && requestId != -1 )
            {
                matchedRecordsCount++;
            }
            else
            {
                insert(conn, record, execResId, requestId);
            }
            
        }
        finally
        {
            // The shared statement is not closed here because later rows reuse it.
            if (r != null)
            {
                r.close();
            }
        }
    }

    /**
     * Inserts the ids from the record itself. A failure under the threshold is only logged and
     * counted, so processing continues.
     */
    private void insert(Connection dw, ExecutionResultWorkItem record, int execResId, int requestId) throws SQLException
    {
        PreparedStatement s = insertRecordStmt;
        try
        {
            s.setInt(1, record.executionResultId);
            s.setInt(2, record.requestId);
            s.execute();
            insertedRecordsCount++;        
        }
        catch (SQLException e)
        {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
            if(failedRecordsCount > failureThreshold)
                throw e;
        }
    }

    private void prepareStatements(Connection conn) throws SQLException
    {
        // Checks and inserts both target EXECRES_REQUEST_LOOKUP, keyed on the result id and the
        // request id.
        StringBuilder recExistsSb = new StringBuilder("SELECT EXECUTION_RESULT_ID, REQUEST_ID FROM ")
                .append(odsSchemaName)
                .append(".EXECRES_REQUEST_LOOKUP WHERE EXECUTION_RESULT_ID =? AND REQUEST_ID =?");
        
        StringBuilder insODSSb = new StringBuilder("INSERT INTO ")
        .append(odsSchemaName)
        .append(".EXECRES_REQUEST_LOOKUP (")
        .append("EXECUTION_RESULT_ID, REQUEST_ID ) VALUES (?, ?)");

        recExistsStmt = conn.prepareStatement(recExistsSb.toString());
        insertRecordStmt = conn.prepareStatement(insODSSb.toString());

        // Internal ids are resolved from EXECUTION_RESULT and REQUEST through SQL generated by
        // RQMLookups.
        lookupExecutionResultEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "EXECUTION_RESULT_ID", "EXECUTION_RESULT"));
        lookupRequestEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "REQUEST_ID", "REQUEST"));
    }

    
    private void closeStatements() throws SQLException
    {
        RQMUtil.closeStatement(recExistsStmt);
        RQMUtil.closeStatement(insertRecordStmt);
        RQMUtil.closeStatement(lookupExecutionResultEIDStmt);
        RQMUtil.closeStatement(lookupRequestEIDStmt);
    }
    
    //Holder for one execution result to work item row
    private class ExecutionResultWorkItem
    {
        /**
         * The UUIDs are read from the source row; both ids keep -1 until a lookup finds them.
         */
        public String uuid;
        public String defectUUId;
        public int executionResultId = -1;
        public int requestId = -1;

        /**
         * Called before each row is filled, so a row never sees ids resolved for the previous one.
         */
        public void resetAll()
        {
            this.uuid = null;
            this.defectUUId = null;
            this.executionResultId = -1;
            this.requestId = -1;
        }
    }
}
