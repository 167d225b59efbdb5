/*
 * Copies links between execution work items and their configurations from a resource group's
 * RQMExecutionWorkItem table into the warehouse lookup table CONFIG_EXECUTIONWORKITM_LOOKUP.
 * execute reads the source rows for one modifiedsince value. It then passes each row through
 * transformRecord, loadRecordIntoDW and insertRecord in that order, and these share four prepared
 * statements plus the inherited counters and failure threshold. A row is skipped when either UUID
 * cannot be resolved to a warehouse ID, counted as matched when the ID pair already exists, and
 * inserted otherwise.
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

public class RQMExecutionWorkItemConfigLookupETL extends AbstractRQMETLBuild
{
    /**
     * Prepared once per run by initPrepareStatements and reused for every row; they stay null
     * until then, so the per-row helpers may only run after that call.
     */
    private PreparedStatement configIdLookupStmt = null;
    private PreparedStatement execWorkItemIdStmt = null;
    private PreparedStatement execWIConfigIdLookupStmt = null;
    private PreparedStatement insertRecordStmt = null;
    private static final Class<RQMExecutionWorkItemConfigLookupETL> CLAZZ = RQMExecutionWorkItemConfigLookupETL.class;

    private static final ITracer g_logger = RQMUtil.getGlogger();

	public boolean execute(Connection dataWarehouseConnection,
						   Connection rds,
						   String odsSchemaName,
						   String calmSchemaName,
						   String dwSchemaName,
						   String resourceGroupName,
						   String resourceGroupId,
						   String modifiedSince,
						   Log logger,
						   String dbVendor,
						   int failureThreshold,
						   IInternalDataWarehouseService dwService)
    {
        PreparedStatement s = null;
        ResultSet r = null;

        // These inherited fields are what the helpers read later: odsSchemaName names the
        // warehouse schema in every prepared SQL, and failureThreshold decides when a row error
        // aborts the run.
        this.odsSchemaName = odsSchemaName;
        this.resourceGroupId = resourceGroupId;
        this.modifiedSince = modifiedSince;
        this.failureThreshold = failureThreshold;
    
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of " + getClass().getName() + "********************"});
    
        try
        {
            // 1. Build SELECT SQL query to query data. SELECT uuid, config_uuid FROM RQMExecutionWorkItem
            StringBuilder extractSQL = new StringBuilder();

            // resourceGroupName is written into the SQL as the schema, while modifiedSince is
            // bound as a parameter; the filter is an exact match on modifiedsince, not a range.
            extractSQL.append("SELECT ").append("uuid, config_uuid").append(" FROM ").append(resourceGroupName).append(".RQMExecutionWorkItem").append(" WHERE modifiedsince=").append("?").append(" ");
         
            // 2. Run the query
            s = rds.prepareStatement(extractSQL.toString());
            s.setString(1, modifiedSince);
            r = s.executeQuery();

            // A single holder is reused for all rows; each pass overwrites uuid and configUUID
            // here, and transformRecord overwrites both calculated IDs before they are tested, so
            // no value carries over from the previous row.
            ExecWorkItemConfig execWIConfig = new ExecWorkItemConfig();
            // Prepared only after the source query has run and before the first transformRecord
            // call, which depends on these statements.
            initPrepareStatements(dataWarehouseConnection);
            
            while (r.next())
            {
                execWIConfig.uuid = r.getString("uuid");
                execWIConfig.configUUID = r.getString("config_uuid");
                
                
                // Counts every fetched row, including rows later ignored, matched or failed.
                selectedRecordsCount ++;
                
                //3. Transform or load the record into datawarehouse 
                transformRecord(dataWarehouseConnection, execWIConfig);
            }
            
            // Reached only when the loop finishes; the totals logged below are the inherited
            // counters updated by the helpers.
            closePrepareStatements();

            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Selected = " + selectedRecordsCount});
            
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
    
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Matched in DataWarehouse = " + matchedRecordsCount});
    
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********End to execute the Java ETL of " + getClass().getName() + "********************"});
        }
        catch (SQLException e)
        {
            g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            // A row error escapes to here only after failedRecordsCount has passed
            // failureThreshold, so a false result means the run was aborted.
            return false;
        }
        finally
        {
            // Errors while closing are only logged and do not change the returned value.
            try
            {
                if (null != r)
                {
                    r.close();
                }
                if (null != s)
                {
                    s.close();
                }
            }
            catch (SQLException e)
            {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            }
        }
        return true;
    }
    
    /**
     * Initialize reusable Prepared statements
     * @param dwConn data warehouse connection
     * @throws SQLException
     */
    private void initPrepareStatements(Connection dwConn) throws SQLException {

        // Both ID lookups use RQMLookups SQL for the column and table pairs given, and both target
        // the warehouse connection, not the source one.
        configIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "CONFIGURATION_ID", "CONFIGURATION"));
        execWorkItemIdStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "EXECWORKITEM_ID", "EXECUTION_WORKITEM"));
        // Existence check on the exact ID pair, used by loadRecordIntoDW to avoid inserting a pair
        // twice.
        execWIConfigIdLookupStmt = dwConn.prepareStatement("SELECT CONFIGURATION_ID, EXECWORKITEM_ID FROM " + odsSchemaName + ".CONFIG_EXECUTIONWORKITM_LOOKUP "
                + "WHERE CONFIGURATION_ID = ? AND EXECWORKITEM_ID = ? " );
        
        StringBuilder insertReqSQL = new StringBuilder();
        insertReqSQL.append("INSERT INTO ").append(odsSchemaName)
                .append(".CONFIG_EXECUTIONWORKITM_LOOKUP (CONFIGURATION_ID, EXECWORKITEM_ID) ")
                .append(" VALUES (?,?)");
        insertRecordStmt = dwConn.prepareStatement(insertReqSQL.toString());
        
    }
    
    /**
     * This method takes Object which will be done transformations on and then 
     * pass it to the loadRecordIntoDW() method for storing to datawarehouse.
     * @param con - Datawarehouse connection
     * @param record - A record would be processed.
     * @throws SQLException
     */
    private void transformRecord(Connection con, Object record) throws SQLException {
        // The cast assumes the record is always the ExecWorkItemConfig built in execute.
        ExecWorkItemConfig execWIConfig = (ExecWorkItemConfig) record;
        
        try {
            // perform transformations required, if any
            execWIConfig.calcConfigId = RQMLookups.lookupTableIdByEK2EID(con, execWIConfig.configUUID, configIdLookupStmt);
            execWIConfig.calcExecWorkItemId = RQMLookups.lookupTableIdByEK2EID(con, execWIConfig.uuid, execWorkItemIdStmt);

            // -1 is treated as an unresolved lookup, the same value the holder starts with. Such a
            // row counts as ignored, not failed, and never reaches the warehouse.
            if(execWIConfig.calcConfigId == -1 || execWIConfig.calcExecWorkItemId == -1){
                // A lookup failed, ignore the record and return immediately
                ignoredRecordsCount ++;
                g_logger.trace(CLAZZ, "transformRecord", "*********** Not inserting the record with calcConfigId :" + execWIConfig.calcConfigId + " and calcExecWorkItemId :" + execWIConfig.calcExecWorkItemId );
                return;
            }
            else {
                //Valid lookup, let process the record
                loadRecordIntoDW(con, execWIConfig);
            }
        }
        catch (SQLException e) {
            // Example: with failureThreshold 2, the first two errors are logged and the run
            // continues; the third makes the count 3, which exceeds 2, so the exception is
            // rethrown.
            failedRecordsCount ++;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
            if(failedRecordsCount > failureThreshold)
                throw e;
        }
    }
    
    /**
     * This method takes Object which will be loaded into Datawarehouse
     * @param conn - Datawarehouse connection
     * @param record - A transformed record ready to be loaded into datawarehouse
     * @throws SQLException
     */
    private void loadRecordIntoDW(Connection conn, Object record) throws SQLException {

        ResultSet execWIConfigIdLookupRS = null;
        ExecWorkItemConfig execWIConfig = (ExecWorkItemConfig) record;

        try
        {
            //Check the Lookup table if record already exists for ConfigurationId and ExecWorkItemId
              execWIConfigIdLookupStmt.setLong(1,execWIConfig.calcConfigId);
              execWIConfigIdLookupStmt.setLong(2,execWIConfig.calcExecWorkItemId);
              execWIConfigIdLookupRS = execWIConfigIdLookupStmt.executeQuery();
              // No row for the pair leads to an insert; an existing row only bumps
              // matchedRecordsCount, so rerunning the same modifiedsince value adds no duplicates
              // through this path.
              if(!execWIConfigIdLookupRS.next()){
                  // No records exists for the Config & ExecWorkItem, let insert the record into datawarehouse
                  insertRecord(conn, execWIConfig);
              }
              else{
                  matchedRecordsCount ++;
                  g_logger.trace(CLAZZ, "loadRecordIntoDW", "*********** Record already exists for ConfigId :" + execWIConfig.calcConfigId + " and and ExecWorkItemId = " + execWIConfig.calcExecWorkItemId);
              }
        }
        catch (SQLException e) {
            // An exception rethrown from insertRecord lands here too and is counted again, then
            // rethrown again because the count still exceeds the threshold. transformRecord does
            // the same, so it reaches execute.
            failedRecordsCount ++;
            g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", e);
            if(failedRecordsCount > failureThreshold)
                throw e;
        }
        finally {
            // Closes the per-row result set on every path so the reused lookup statement can be
            // executed again for the next row.
            if (execWIConfigIdLookupRS != null)
                execWIConfigIdLookupRS.close();
        }
    }
    
    /**
     * This method takes Object which will be inserted into Look up table in Datawarehouse
     * @param dw - Datawarehouse connection
     * @param execWIConfig - A transformed record ready to be loaded into datawarehouse
     * @throws SQLException
     */
    private void insertRecord(Connection dw, ExecWorkItemConfig execWIConfig) throws SQLException {
        try {
            insertRecordStmt.setLong(1,execWIConfig.calcConfigId);
            insertRecordStmt.setLong(2,execWIConfig.calcExecWorkItemId);
            // insertedRecordsCount is raised only after the insert runs without throwing.
            insertRecordStmt.execute();
            insertedRecordsCount ++;
        }
        catch (SQLException e)
        {
            // Same threshold rule as in the other helpers; below the threshold the row is dropped
            // and processing goes on.
            failedRecordsCount ++;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
            if(failedRecordsCount > failureThreshold)
                throw e;
        }
    }
    
    
    /**
     * Close all the reusable Prepared statements
     * @throws SQLException
     */
    private void closePrepareStatements() throws SQLException {
        // Called only from the normal path of execute, after all rows have been handled.
        if (configIdLookupStmt != null)
            configIdLookupStmt.close();
        if (execWorkItemIdStmt != null)
            execWorkItemIdStmt.close();
        if (execWIConfigIdLookupStmt != null)
            execWIConfigIdLookupStmt.close();
        if (insertRecordStmt != null)
            insertRecordStmt.close();
    }
    
    
    /**
     * Per-row holder: the two UUIDs come from the source query, and the two calculated IDs are
     * filled by transformRecord, where -1 means not resolved.
     */
    private class ExecWorkItemConfig {
        String uuid = null;
        String configUUID = null;
        long calcExecWorkItemId = -1;
        long calcConfigId = -1;
    }
}
