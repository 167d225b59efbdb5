/*
 * Copies execution-result-to-execution-work-item links from a source staging table, filtered by a
 * modified-since value, into the EXECRES_EXECWKITEM_LOOKUP table of the ODS schema. execute drives
 * the run: it reads the source rows, prepares the warehouse statements, and passes each row to
 * transformRecord. transformRecord turns both external UUIDs into internal table ids, and
 * loadRecordIntoDW inserts the pair only if it is not already stored. Row failures are counted
 * against failureThreshold in the inherited counters, and the run stops once that threshold is
 * passed.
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
 * RQMExecutionResultExecutionWorkItemLookupETL maps an ExecutionResult to ExecutionWorkItem record
 */
public class RQMExecutionResultExecutionWorkItemLookupETL extends AbstractRQMETLBuild
{
    private static final Class<RQMExecutionResultExecutionWorkItemLookupETL> CLAZZ = RQMExecutionResultExecutionWorkItemLookupETL.class;
    private static final ITracer g_logger = RQMUtil.getGlogger();

    /**
     * Prepared once per run on the warehouse connection by prepareStatements, reused for every
     * source row, and closed by closeStatements in execute's finally block.
     */
    private PreparedStatement recExistsStmt;
    private PreparedStatement insertRecordStmt;
    private PreparedStatement lookupExecutionResultEIDStmt;
    private PreparedStatement lookupExecutionWorkItemEIDStmt;

    public RQMExecutionResultExecutionWorkItemLookupETL()
    {
        super();
    }

    /**
     * Returns true unless a SQLException escapes the row loop or the cleanup. That covers a failed
     * source query, failed statement preparation, or a row failure past the threshold. Rows
     * skipped or failed under the threshold still leave the result true.
     */
    public boolean execute(Connection dataWarehouseConnection, Connection rds,
            String odsSchemaName, String calmSchemaName, String dwSchemaName,
            String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger,
            String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService)
    {
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "***********Start to execute the Java ETL of "
                + this.getClass().getName() + "********************");
        
        PreparedStatement s = null;
        ResultSet r = null;        
        boolean rtn = true;

        // Kept on inherited fields because prepareStatements and the threshold checks in the
        // per-row methods read them rather than taking parameters.
        this.odsSchemaName = odsSchemaName;
        this.failureThreshold = failureThreshold;
        this.resourceGroupId = resourceGroupId;
        // One holder is reused for every row, so each iteration must reset it before filling it.
        ExecutionResultExecWorkItem exResultWI = new ExecutionResultExecWorkItem();
        
        try
        {
            // The schema part of the table name is joined into the SQL text, while the
            // modified-since value is bound as a parameter.
            s = rds.prepareStatement("SELECT uuid, executionworkitem_uuid FROM "+ resourceGroupName
                         + ".RQMExecResult_ExecWkIt_Lookup where modifiedsince=?");
            s.setString(1, modifiedSince);
            r = s.executeQuery();
            // Prepared after the source query succeeds and before the loop, because
            // transformRecord and its callees use these statements for every row.
            prepareStatements(dataWarehouseConnection);
            while (r.next())
            {
               // Restores the -1 "not found" ids so no value from the previous row carries into
               // this one.
               exResultWI.resetAll();
               exResultWI.uuid = r.getString(1);
               exResultWI.executionWorkItemUUId = r.getString(2);
               selectedRecordsCount ++;
               transformRecord(dataWarehouseConnection, exResultWI);
            }
        }
        catch (SQLException e)
        {
            // Reaching here stops the loop, so any remaining source rows are not processed in this
            // run.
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
                // Runs even after a failure, so statements prepared before the error are still
                // released.
                closeStatements();
            }
            catch (SQLException e)
            {
                rtn = false;
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            }
            finally
            {
                // The inner finally logs the counts even when closing a resource throws.
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "Total Records Selected = " + selectedRecordsCount);
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "Total Records Inserted into DataWarehouse = " + insertedRecordsCount);
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "Total Records Updated in DataWarehouse = " + updatedRecordsCount);
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "Total Records Ignored in DataWarehouse = " + ignoredRecordsCount);
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "Total Records Matched in DataWarehouse = " + matchedRecordsCount);
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "***********End to execute the Java ETL of "
                        + this.getClass().getName() + "********************");
            }
        }

        return rtn;
    }

    /**
     * Looks up both internal ids, skips the row if either is unknown, and otherwise loads it. A
     * SQLException here is counted and swallowed, so the loop goes on, until the failure count
     * passes the threshold.
     */
    private void transformRecord(Connection conn, ExecutionResultExecWorkItem record) throws SQLException
    {
        try
        {
            //Do the lookup
            record.executionResultId = RQMLookups.lookupTableIdByExternalId(conn, record.uuid, lookupExecutionResultEIDStmt);
            record.executionWorkItemId = RQMLookups.lookupTableIdByExternalId(conn, record.executionWorkItemUUId, lookupExecutionWorkItemEIDStmt);
            
            //If there is no Execution Result or Execution WorkItem Record to Map
            if ((record.executionResultId == -1) || (record.executionWorkItemId == -1))
            {
                // The lookup gives -1 when no matching id is found, so a link whose result or work
                // item is not yet in the ODS is counted as ignored, not failed.
                ignoredRecordsCount++;
                g_logger.trace(CLAZZ, "transformRecord", "*********** Not inserting the record with executionResultId :"
                        + record.executionResultId + " and executionWorkItemId :"+ record.executionWorkItemId);
                return;
            }

            //Do the load
            loadRecordIntoDW(conn, record);
        }
        catch (SQLException e)
        {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
            // Uses a strict comparison: with a threshold of 2, the first two failures are
            // tolerated and the third is rethrown, ending execute with false.
            if(failedRecordsCount > failureThreshold)
                throw e;
        }
    }

    /**
     * Checks whether the id pair already exists and inserts it only if it does not. This keeps
     * reruns over the same modified-since window from duplicating links.
     */
    private void loadRecordIntoDW(Connection conn, ExecutionResultExecWorkItem record) throws SQLException
    {
        PreparedStatement s = recExistsStmt;
        ResultSet r = null;
        try
        {
            s.setInt(1, record.executionResultId);
            s.setInt(2, record.executionWorkItemId);
            r = s.executeQuery();
            int execResId = -1;
            int execWIId = -1;
            // The query filters on both ids by equality, so any returned row means the pair
            // exists. For example, ids 5 and 9 already stored give matched. With no row, both stay
            // -1 and the insert path is taken.
            if(r.next())
            {
                execResId = r.getInt(1);
                execWIId = r.getInt(2);
            }
            
            if (execResId != -1 && execWIId != -1 )
            {
                matchedRecordsCount++;
            }
            else
            {
                insert(conn, record, execResId, execWIId);
            }
        }
        finally
        {
            // Only the result set is closed here; the statement stays open for the next row.
            if (r != null)
            {
                r.close();
            }
        }
    }

    /**
     * Binds the record's own looked-up ids. A failed insert is counted here and, while under the
     * threshold, returns normally so the next row can proceed.
     */
    private void insert(Connection dw, ExecutionResultExecWorkItem record, int execResId, int execWIId) throws SQLException
    {
        PreparedStatement s = insertRecordStmt;
        try
        {
            s.setInt(1, record.executionResultId);
            s.setInt(2, record.executionWorkItemId);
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

    /**
     * Every statement targets the ODS schema set by execute, so that field must be assigned before
     * this call.
     */
    private void prepareStatements(Connection conn) throws SQLException
    {
        StringBuilder recExistsSb = new StringBuilder("SELECT EXECUTION_RESULT_ID, EXECWORKITEM_ID FROM ")
                .append(odsSchemaName)
                .append(".EXECRES_EXECWKITEM_LOOKUP WHERE EXECUTION_RESULT_ID =? AND EXECWORKITEM_ID =?");
        
        StringBuilder insODSSb = new StringBuilder("INSERT INTO ")
        .append(odsSchemaName)
        .append(".EXECRES_EXECWKITEM_LOOKUP (")
        .append("EXECUTION_RESULT_ID, EXECWORKITEM_ID ) VALUES (?, ?)");

        recExistsStmt = conn.prepareStatement(recExistsSb.toString());
        insertRecordStmt = conn.prepareStatement(insODSSb.toString());

        // The lookup SQL comes from RQMLookups and is built from the id column and table name, one
        // statement each for execution results and execution work items.
        lookupExecutionResultEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "EXECUTION_RESULT_ID", "EXECUTION_RESULT"));
        lookupExecutionWorkItemEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "EXECWORKITEM_ID", "EXECUTION_WORKITEM"));
    }

    
    private void closeStatements() throws SQLException
    {
        RQMUtil.closeStatement(recExistsStmt);
        RQMUtil.closeStatement(insertRecordStmt);
        RQMUtil.closeStatement(lookupExecutionResultEIDStmt);
        RQMUtil.closeStatement(lookupExecutionWorkItemEIDStmt);
    }
    
    //Holder for one execution result to execution work item row
    private class ExecutionResultExecWorkItem
    {
        /**
         * The two UUIDs come from the source row; the two ids are filled by the lookups and stay
         * -1 when an id is not found.
         */
        public String uuid;
        public String executionWorkItemUUId;
        public int executionResultId = -1;
        public int executionWorkItemId = -1;

        public void resetAll()
        {
            this.uuid = null;
            this.executionWorkItemUUId = null;
            this.executionResultId = -1;
            this.executionWorkItemId = -1;
        }
    }
}
