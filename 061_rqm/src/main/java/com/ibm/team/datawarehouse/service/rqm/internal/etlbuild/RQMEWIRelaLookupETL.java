/*
 * Reads the execution work item relationship rows changed since a given marker and records them as
 * id pairs in three warehouse link tables: work item to iteration, work item to configuration, and
 * work item to request. execute prepares every lookup, existence and insert statement once, then
 * passes each source row through transformRecord, which resolves external ids to table ids in a
 * reused EWIRelaLookup holder. loadRecordIntoDW then writes each pair not already present. The
 * record counters and failureThreshold are shared by all methods: each SQL failure is counted and
 * swallowed until the count passes the threshold, which ends the run.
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

public class RQMEWIRelaLookupETL extends AbstractRQMETLBuild {

	//Lookup for foreign keys
    private PreparedStatement lookupIterationByEIDStmt;
    /**
     * Every statement field stays null until prepareSqlStatements runs, so transformRecord and
     * loadRecordIntoDW only work inside execute. closeStatements releases them all at the end.
     */
    private PreparedStatement lookupExecutionWorkItemEIDStmt;
    private PreparedStatement lookupConfigIdEIDStmt;
    /**
     * Requests have two lookups. transformRecord tries the external id first and uses the EK2
     * statement only when that finds nothing.
     */
    private PreparedStatement lookupRequestEIDStmt,lookupRequestEK2Stmt;
    /**
     * Each existence check takes the work item id as parameter 1 and the related id as parameter
     * 2. loadRecordIntoLookup relies on that order.
     */
    private PreparedStatement recExistsEWIIterationStmt, recExistsEWIConfigStmt, recExistsEWIRequestStmt;
    
    /**
     * The inserts use the same two-parameter order as the matching existence checks.
     */
    private PreparedStatement insRecEWIIterationStmt, insRecEWIConfigStmt, insRecEWIRequestStmt;
    
    private static final Class<RQMEWIRelaLookupETL> CLAZZ = RQMEWIRelaLookupETL.class;

    private static final ITracer g_logger = RQMUtil.getGlogger();

    
    /**
     * Returns false when either connection is null, when the source query fails, when failures
     * pass failureThreshold, or when closing statements fails. Otherwise it returns true, even if
     * some rows failed below the threshold.
     */
    public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName,
    						String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
    	boolean result = true;
    	PreparedStatement s = null;
        ResultSet r = null;
    	
    	if (dataWarehouseConnection == null || rds == null)
            return false;

        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {new StringBuilder("***********Start to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});
        
    	// These values are kept in fields because prepareSqlStatements reads odsSchemaName and
    	// dbVendor, and the failure checks read failureThreshold.
    	this.odsSchemaName = odsSchemaName;
    	this.resourceGroupId = resourceGroupId;
    	this.dbVendor = dbVendor;
    	this.failureThreshold = failureThreshold;
    	
    	// One holder is reused for every row. After the loop it still holds the last row's ids,
    	// and the finally block tests those ids.
    	EWIRelaLookup oEWIRelaLookup = new EWIRelaLookup();
    	try {
            // resourceGroupName is formatted into the SQL as the table's schema. modifiedSince is
            // bound as a parameter.
            String selectSQL = String.format(" SELECT uuid, configuration_uuid, blockingDefect_uuid, blockingDefect_url, testphase_uuid "+
                    " FROM  %s.RQMEWI_Relationships  where modifiedsince=?",resourceGroupName);
    		s = rds.prepareStatement(selectSQL);
    		s.setString(1, modifiedSince);
   
            r = s.executeQuery();

            // Prepare all the statements
            prepareSqlStatements(dataWarehouseConnection);

            while(r.next()) {
            	// Clearing first means that if a lookup throws partway through, the unresolved ids
            	// stay -1 instead of keeping the previous row's values.
            	oEWIRelaLookup.resetAll();

            	oEWIRelaLookup.uuid = r.getString("uuid");
            	oEWIRelaLookup.configuration_uuid = r.getString("configuration_uuid");
            	// The request key comes from both the blocking defect URL and its uuid. Both
            	// request lookups use this key.
            	oEWIRelaLookup.requestKey = RQMUtil.extractCQKeysFromRQM(r.getString("blockingDefect_url"), r.getString("blockingDefect_uuid"));
            	oEWIRelaLookup.testphase_uuid = r.getString("testphase_uuid");

            	transformRecord(dataWarehouseConnection, oEWIRelaLookup);
            	// This counts every row read, including rows that failed or produced no link.
            	selectedRecordsCount++;
            }
            
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {new StringBuilder("Total Records Selected = ").append(selectedRecordsCount).toString()});
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {new StringBuilder("Total Records Inserted into DataWarehouse = ").append(insertedRecordsCount).toString()});
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {new StringBuilder("Total Records Matched in DataWarehouse = ").append(matchedRecordsCount).toString()});
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {new StringBuilder("Total Records Ignored in DataWarehouse = ").append(ignoredRecordsCount).toString()});
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"JAVA_ETL_EXEC_INFO", new StringBuilder("***********End to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});
            
    	} catch (SQLException e) { 
            logDetailsForError(g_logger, CLAZZ, "execute", e);
            result = false;
        } finally {
        	try {
				// Statistics are refreshed only for link tables whose two ids were resolved for
				// the last record processed. A TeamRepositoryException is logged and does not
				// change the result.
				if (oEWIRelaLookup != null && oEWIRelaLookup.cEXECWORKITEM_ID > -1 && oEWIRelaLookup.cCONFIGURATION_ID > -1)
					dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "CONFIG_EXECUTIONWORKITM_LOOKUP");
				
				if (oEWIRelaLookup != null && oEWIRelaLookup.cEXECWORKITEM_ID > -1 && oEWIRelaLookup.cREQUEST_ID > -1)
					dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "EXECWORKITEM_REQUEST_LOOKUP");
				
				if (oEWIRelaLookup != null && oEWIRelaLookup.cEXECWORKITEM_ID > -1 && oEWIRelaLookup.cITERATION_ID > -1)
					dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "EXECWORKITEM_ITERATION_LOOKUP");
	        	
        	} catch (TeamRepositoryException e) {
        		g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}
        	// A failure while closing returns false from inside finally, overriding the result
        	// already computed.
        	try {
        		if (s != null)
            		s.close();
            	
        		closeStatements();
        	} catch (SQLException e) {
        		g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
        		return false;
        	}
        }
        return result;
    }

    /**
     * The SQL depends on odsSchemaName and dbVendor, so execute must set them before calling this.
     */
    private void prepareSqlStatements(Connection dataWarehouseConnection) throws SQLException {
        lookupIterationByEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "ITERATION_ID", "ITERATION"));
        lookupExecutionWorkItemEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "EXECWORKITEM_ID", "EXECUTION_WORKITEM"));
        lookupConfigIdEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "CONFIGURATION_ID", "CONFIGURATION"));
        lookupRequestEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "REQUEST_ID", "REQUEST"));
        lookupRequestEK2Stmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("REQUEST_ID", "REQUEST", odsSchemaName, dbVendor));

        recExistsEWIIterationStmt = dataWarehouseConnection.prepareStatement(RQMLookups.recordExistsInLookupSQL(odsSchemaName, "EXECWORKITEM_ID", "ITERATION_ID", "EXECWORKITEM_ITERATION_LOOKUP"));
        recExistsEWIConfigStmt = dataWarehouseConnection.prepareStatement(RQMLookups.recordExistsInLookupSQL(odsSchemaName, "EXECWORKITEM_ID", "CONFIGURATION_ID", "CONFIG_EXECUTIONWORKITM_LOOKUP"));
        recExistsEWIRequestStmt = dataWarehouseConnection.prepareStatement(RQMLookups.recordExistsInLookupSQL(odsSchemaName, "EXECWORKITEM_ID", "REQUEST_ID", "EXECWORKITEM_REQUEST_LOOKUP"));

        insRecEWIIterationStmt = dataWarehouseConnection.prepareStatement(RQMLookups.insertIntoLookupTabSQL(odsSchemaName, "EXECWORKITEM_ITERATION_LOOKUP", "EXECWORKITEM_ID", "ITERATION_ID"));
        insRecEWIConfigStmt = dataWarehouseConnection.prepareStatement(RQMLookups.insertIntoLookupTabSQL(odsSchemaName, "CONFIG_EXECUTIONWORKITM_LOOKUP", "EXECWORKITEM_ID", "CONFIGURATION_ID"));
        insRecEWIRequestStmt = dataWarehouseConnection.prepareStatement(RQMLookups.insertIntoLookupTabSQL(odsSchemaName, "EXECWORKITEM_REQUEST_LOOKUP", "EXECWORKITEM_ID", "REQUEST_ID"));
    }

    /**
     * Closes the lookup, existence and insert statements one by one through
     * RQMUtil.closeStatement. A close failure propagates to execute.
     */
    private void closeStatements() throws SQLException {
    	RQMUtil.closeStatement(lookupIterationByEIDStmt);
    	RQMUtil.closeStatement(lookupExecutionWorkItemEIDStmt);
    	RQMUtil.closeStatement(lookupConfigIdEIDStmt);
    	RQMUtil.closeStatement(lookupRequestEIDStmt);
    	RQMUtil.closeStatement(lookupRequestEK2Stmt);
    	RQMUtil.closeStatement(recExistsEWIIterationStmt);
    	RQMUtil.closeStatement(recExistsEWIConfigStmt);
    	RQMUtil.closeStatement(recExistsEWIRequestStmt);
    	RQMUtil.closeStatement(insRecEWIIterationStmt);
    	RQMUtil.closeStatement(insRecEWIConfigStmt);   
    	RQMUtil.closeStatement(insRecEWIRequestStmt);
    }
    
	/**
	 * A lookup result of -1 means no match. Request ids fall back to the EK2 lookup only when the
	 * external-id lookup returns -1.
	 */
	private void transformRecord(Connection dw, EWIRelaLookup oEWIRelaLookup) throws SQLException {
        try {
            oEWIRelaLookup.cEXECWORKITEM_ID = RQMLookups.lookupTableIdByExternalId(dw, oEWIRelaLookup.uuid, lookupExecutionWorkItemEIDStmt);
            oEWIRelaLookup.cCONFIGURATION_ID = RQMLookups.lookupTableIdByExternalId(dw, oEWIRelaLookup.configuration_uuid, lookupConfigIdEIDStmt);
            oEWIRelaLookup.cITERATION_ID = RQMLookups.lookupTableIdByExternalId(dw, oEWIRelaLookup.testphase_uuid, lookupIterationByEIDStmt);
            oEWIRelaLookup.cREQUEST_ID = RQMLookups.lookupTableIdByExternalId(dw, oEWIRelaLookup.requestKey, lookupRequestEIDStmt);
            if (oEWIRelaLookup.cREQUEST_ID == -1)
            	oEWIRelaLookup.cREQUEST_ID = RQMLookups.lookupTableIdByEK2EID(dw, oEWIRelaLookup.requestKey, lookupRequestEK2Stmt);
                
            loadRecordIntoDW(dw, oEWIRelaLookup);
        } catch (SQLException e) {
            ++failedRecordsCount;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);

            // Example: with failureThreshold 3, the fourth failure is rethrown, and execute
            // catches it and returns false. When loadRecordIntoLookup rethrows after counting a
            // failure, this catch counts the same failure again.
            if (failedRecordsCount > failureThreshold)
                throw e;
        }
    }

    /**
     * Each of the three pairs is checked and loaded on its own. A row can therefore add an
     * iteration link even when its configuration or request did not resolve, but it adds nothing
     * when the work item id is -1.
     */
    public void loadRecordIntoDW(Connection conn, EWIRelaLookup oEWIRelaLookup) throws SQLException {
        
        // If the EWI does not exist for its external id, it is ignored.

        // If the iteration and EWI exist in the DW then populate the lookup table
        if (oEWIRelaLookup.cEXECWORKITEM_ID > -1 && oEWIRelaLookup.cITERATION_ID > -1)
        	loadRecordIntoLookup(recExistsEWIIterationStmt, insRecEWIIterationStmt,
        							oEWIRelaLookup.cEXECWORKITEM_ID, oEWIRelaLookup.cITERATION_ID);

        // Configuration links need both the work item id and the configuration id to have
        // resolved.
        if (oEWIRelaLookup.cEXECWORKITEM_ID > -1 && oEWIRelaLookup.cCONFIGURATION_ID > -1) 
        	loadRecordIntoLookup(recExistsEWIConfigStmt, insRecEWIConfigStmt,
        							oEWIRelaLookup.cEXECWORKITEM_ID, oEWIRelaLookup.cCONFIGURATION_ID);
        
        // The request id here may have come from either the external-id lookup or the EK2
        // fallback.
        if (oEWIRelaLookup.cEXECWORKITEM_ID > -1 && oEWIRelaLookup.cREQUEST_ID > -1) 
        	loadRecordIntoLookup(recExistsEWIRequestStmt, insRecEWIRequestStmt,
        							oEWIRelaLookup.cEXECWORKITEM_ID, oEWIRelaLookup.cREQUEST_ID);

    }

    /**
     * Inserts the pair (col1, col2) only when the existence query does not return that exact pair.
     * Failures are counted against failureThreshold, just as in transformRecord.
     */
    public void loadRecordIntoLookup(PreparedStatement recExistsStmt, PreparedStatement insStmt, int col1, int col2) throws SQLException {
    	ResultSet r = null;
    	
    	try {
    		recExistsStmt.setInt(1, col1);
    		recExistsStmt.setInt(2, col2);
            r = recExistsStmt.executeQuery();
            int val1 = -1;
            int val2 = -1;
            // Only the first returned row is read. With no row, val1 and val2 stay -1.
            if (r.next()) {
            	val1 = r.getInt(1);
            	val2 = r.getInt(2); 
            }
            // Example: for col1=5 and col2=9, a returned row (5, 9) skips the insert. An empty
            // result leaves -1 and -1, which never equal the resolved ids, so the pair is
            // inserted.
            if ((val1 != col1) || (val2 != col2) ) {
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
        	// The result set is closed even after a swallowed failure. A failure while closing it
        	// propagates to the caller.
        	if (r != null)
        		r.close();
        }
    }
    
    /**
     * Holds one source row's external ids and their resolved warehouse ids while that row passes
     * through transformRecord and loadRecordIntoDW.
     */
    private class EWIRelaLookup  {
    	public String uuid;		
		public String configuration_uuid;
		public String requestKey;
		public String testphase_uuid;
		
		//external foreign keys
		public int cEXECWORKITEM_ID;
		/**
		 * Each resolved id is -1 until a lookup finds a match. Every later check tests for a value
		 * greater than -1.
		 */
		public int cCONFIGURATION_ID;
		public int cREQUEST_ID;		
		public int cITERATION_ID;	
		
		/**
		 * execute calls this before filling each row, restoring the empty strings and the -1 "not
		 * resolved" markers.
		 */
		public void resetAll() {
			this.uuid = "";		
			this.configuration_uuid = "";	
			this.requestKey = "";	
			this.testphase_uuid = "";
		
			this.cEXECWORKITEM_ID = -1;
			this.cCONFIGURATION_ID = -1;
			this.cREQUEST_ID = -1;
			this.cITERATION_ID = -1;	
		}
    }
}
