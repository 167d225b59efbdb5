/*
 * Copies execution-result relationship rows for one modification marker from a source connection
 * into two warehouse link tables. For each row, `transformRecord` turns the execution-result,
 * work-item and request keys into warehouse table ids, and `loadRecordIntoLookup` inserts each id
 * pair that is not already present. The eight prepared statements are fields shared by these
 * methods. `execute` must call `prepareStatements` before the loop and close them at the end. The
 * selected, inserted and failed counters are inherited fields that these methods update together.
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

public class RQMExecResRelaLookupETL extends AbstractRQMETLBuild {

	private final static Class<RQMExecResRelaLookupETL> CLAZZ = RQMExecResRelaLookupETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	
	/**
	 * Mutable holder reused for every source row; -1 in an id field means the key found no
	 * warehouse row.
	 */
	private class record_ {
		
		String uuid = null;
		String ewiUUID = null;
		String requestKey = null;
		
		int executionWorkItemId = -1;
		int requestId = -1;
		int executionResultId = -1;
		
		/**
		 * Called before each row so that ids from an earlier row cannot carry into a row whose
		 * lookup throws partway.
		 */
		public void resetAll(){
        	uuid = null;
        	ewiUUID = null;
        	requestKey = null;
        	executionWorkItemId = -1;
        	requestId = -1;
        	executionResultId = -1;
        }		
	}	
	
	/**
	 * Created on the warehouse connection by `prepareStatements` and reused across all rows of one
	 * `execute` call.
	 */
	private PreparedStatement recExistsExecResEWIStmt;
	private PreparedStatement recExistsExecResRequestStmt;
	private PreparedStatement insExecResEWIStmt;
	private PreparedStatement insExecResRequestStmt;
	private PreparedStatement lookupExecResEIDStmt;
	private PreparedStatement lookupRequestEIDStmt;
	private PreparedStatement lookupRequestEK2Stmt;
	private PreparedStatement lookupExecWorkItemEIDStmt;
	
	@Override
	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold,IInternalDataWarehouseService dwService ) {
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of " + this.getClass().getName() + "********************"});
		boolean rtn = true;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// Stored in inherited fields because `prepareStatements` reads the schema and vendor, and
		// the failure checks read the threshold.
		this.odsSchemaName = odsSchemaName;
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThreshold;
		this.resourceGroupId = resourceGroupId;
		record_ record = new record_();
		try {
			
			// The resource group name becomes the table qualifier inside the SQL text, while the
			// modification marker is bound as a parameter.
			String sql = String.format("SELECT uuid,ewi_uuid,defect_uuid,defect_url FROM %s.RQMExecResult_Relationships where modifiedsince=?",resourceGroupName);
			statement = rds.prepareStatement(sql);
			statement.setString(1, modifiedSince);
			resultSet = statement.executeQuery();
			// Must run before the loop because every lookup and insert in `transformRecord` uses
			// these fields.
			prepareStatements(dataWarehouseConnection);
			while(resultSet.next())
			{
				record.resetAll();
				
				//uuid,ewi_uuid,defect_uuid,defect_url
				record.uuid = resultSet.getString("uuid");
				record.ewiUUID = resultSet.getString("ewi_uuid");
				// The request key is derived from both the defect URL and the defect uuid columns.
				record.requestKey = RQMUtil.extractCQKeysFromRQM(resultSet.getString("defect_url"), resultSet.getString("defect_uuid"));
				
				selectedRecordsCount++;
				
				transformRecord(dataWarehouseConnection,record);
			}	
		}
		catch(SQLException e)
		{
			// Reached when a query fails or when `transformRecord` rethrows after the failure
			// count passes the threshold, which ends the loop for the remaining rows.
			logDetailsForError(g_logger,CLAZZ,"execute",e);
			rtn = false;
		}
		finally
		{
			try{
				// The statistics checks read the ids that the last processed row left in the
				// holder, so they depend on that final row's lookups.
				if((record!= null) && (record.executionResultId>-1) && (record.requestId>-1))
					dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "EXECRES_REQUEST_LOOKUP");
				if((record!= null) && (record.executionResultId>-1) && (record.executionWorkItemId>-1))
					dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "EXECRES_EXECWKITEM_LOOKUP");
			}catch(TeamRepositoryException e)
			{
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}	
			
			// Closing runs whether or not the loop finished, and a close failure also marks the
			// run as failed.
			try{
				if (resultSet != null) {
					resultSet.close();
				}
				if (statement != null) {
					statement.close();
				}
				closeStatements();
			}catch(SQLException e){	
				rtn = false;
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}
			finally{
			    g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Selected = " + selectedRecordsCount});
			    g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
			    g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Matched in DataWarehouse = " + matchedRecordsCount});
			    g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Ignored in DataWarehouse = " + ignoredRecordsCount});
			    g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********End to execute the Java ETL of " + this.getClass().getName() + "********************"});
			}
		}
		return rtn;
	}	
	
	public void transformRecord(Connection conn, record_ record) throws SQLException
	{
		try {
			// The request is first looked up by external id, and -1 is treated as no match.
			record.requestId = RQMLookups.lookupTableIdByExternalId(conn, record.requestKey, lookupRequestEIDStmt);
			if(record.requestId == -1)
			{
				// fall back to the EK2 lookup when the external id lookup finds no request
				record.requestId = RQMLookups.lookupTableIdByEK2EID(conn, record.requestKey, lookupRequestEK2Stmt);
			}
			
			// Work-item and execution-result ids are resolved independently, so one can be found
			// while the other is -1.
			record.executionWorkItemId = RQMLookups.lookupTableIdByExternalId(conn, record.ewiUUID, lookupExecWorkItemEIDStmt);
			record.executionResultId = RQMLookups.lookupTableIdByExternalId(conn, record.uuid, lookupExecResEIDStmt);
						
			// Loading still runs when some ids are -1, because `loadRecordIntoDW` skips only the
			// pairs that lack an id.
			loadRecordIntoDW(conn, record);
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord",  "JAVA_ETL_EXEC_ERROR", e);
			// With a threshold of 3, the fourth failure is rethrown. A failure rethrown by
			// `loadRecordIntoLookup` is counted again here before it is rethrown once more.
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}					
		}
	}

	public void loadRecordIntoDW(Connection conn, record_ record) throws SQLException{
		// The execution-result id is required for both links. The work-item link and the request
		// link are each written only when their own id was also found.
		if((record.executionResultId > -1) && (record.executionWorkItemId > -1)){
			loadRecordIntoLookup(recExistsExecResEWIStmt, insExecResEWIStmt, record.executionResultId, record.executionWorkItemId);
		}
		if((record.executionResultId > -1) && (record.requestId > -1)){
			loadRecordIntoLookup(recExistsExecResRequestStmt, insExecResRequestStmt, record.executionResultId, record.requestId);
		}
		
	}	
	
	/**
	 * Writes one (first, second) id pair to a link table unless the exists query already returns
	 * exactly that pair. Failures below the threshold are only counted and logged.
	 */
	public void loadRecordIntoLookup(PreparedStatement recExistsStmt, PreparedStatement insStmt,int firstId, int secondId) throws SQLException{
		ResultSet resultSet = null;
		try{
			recExistsStmt.setInt(1, firstId);
			recExistsStmt.setInt(2, secondId);
			resultSet = recExistsStmt.executeQuery();
			int foundFirstId = -1; 
			int foundSecondId = -1;
			// Only the first returned row is compared. With no row, both found values stay -1.
			if(resultSet.next()){
				foundFirstId = resultSet.getInt(1);
				foundSecondId = resultSet.getInt(2);
			}
			// Example: for ids 5 and 9 with no existing row, the found values are -1 and -1, so
			// the pair is inserted and the inserted count goes up. If the row 5, 9 already exists,
			// nothing is written.
			if(foundFirstId != firstId || foundSecondId != secondId){
				insStmt.setInt(1, firstId);
				insStmt.setInt(2, secondId);
				insStmt.execute();
				insertedRecordsCount++;				
			}
		}catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "loadRecordIntoDW",  "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}					
		}finally{
			// The result set is closed even when the error is swallowed, so the reused exists
			// statement can run again for the next row.
			if(resultSet != null){
				resultSet.close();
			}
		}		
	}
	
	private void prepareStatements(Connection conn) throws SQLException
	{
		recExistsExecResEWIStmt = conn.prepareStatement(RQMLookups.recordExistsInLookupSQL(odsSchemaName, "EXECUTION_RESULT_ID", "EXECWORKITEM_ID", "EXECRES_EXECWKITEM_LOOKUP"));
		recExistsExecResRequestStmt = conn.prepareStatement(RQMLookups.recordExistsInLookupSQL(odsSchemaName, "EXECUTION_RESULT_ID", "REQUEST_ID", "EXECRES_REQUEST_LOOKUP"));
		insExecResEWIStmt = conn.prepareStatement(RQMLookups.insertIntoLookupTabSQL(odsSchemaName, "EXECRES_EXECWKITEM_LOOKUP", 
				"EXECUTION_RESULT_ID", "EXECWORKITEM_ID"));
		insExecResRequestStmt = conn.prepareStatement(RQMLookups.insertIntoLookupTabSQL(odsSchemaName, "EXECRES_REQUEST_LOOKUP", 
				"EXECUTION_RESULT_ID", "REQUEST_ID"));
		lookupExecResEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "EXECUTION_RESULT_ID", "EXECUTION_RESULT"));
		lookupRequestEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "REQUEST_ID", "REQUEST"));
		// Unlike the external-id lookups, the EK2 request lookup SQL also depends on the database
		// vendor.
		lookupRequestEK2Stmt = conn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("REQUEST_ID","REQUEST", odsSchemaName, dbVendor));
		lookupExecWorkItemEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "EXECWORKITEM_ID", "EXECUTION_WORKITEM"));
	}	
	
	/**
	 * Every statement field is handed to `RQMUtil.closeStatement` in turn, including statements
	 * that were never prepared if the source query failed first.
	 */
	private void closeStatements() throws SQLException
	{

		RQMUtil.closeStatement(recExistsExecResEWIStmt);
		RQMUtil.closeStatement(recExistsExecResRequestStmt);
		RQMUtil.closeStatement(insExecResEWIStmt);
		RQMUtil.closeStatement(insExecResRequestStmt);
		RQMUtil.closeStatement(lookupExecResEIDStmt);
		RQMUtil.closeStatement(lookupRequestEIDStmt);
		RQMUtil.closeStatement(lookupRequestEK2Stmt);
		RQMUtil.closeStatement(lookupExecWorkItemEIDStmt);
	}
}
