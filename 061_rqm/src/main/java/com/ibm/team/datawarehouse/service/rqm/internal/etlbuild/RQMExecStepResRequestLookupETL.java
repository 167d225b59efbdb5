/*
 * Copies links between execution step results and requests from a resource-group table into the
 * ODS table EXECSTEPRES_REQUEST_LOOKUP. execute reads the changed rows and prepares the warehouse
 * statements, then hands each row to transformRecord. transformRecord resolves both warehouse ids,
 * and loadRecordIntoDW inserts the id pair only when it is not already stored. The prepared
 * statements are fields shared by all these calls, so prepareSqlStatements must run before the row
 * loop and closeStatements after it. Per-record SQL failures are counted and skipped until
 * failedRecordsCount exceeds failureThreshold; then the exception reaches execute, which reports
 * failure.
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

public class RQMExecStepResRequestLookupETL extends AbstractRQMETLBuild { 
	
	/*************************************************************************
	 * These are the variables that are specific to the ETL being executed
	 ***********************************************************************/
	private PreparedStatement lookupExecStepResultEK2Stmt;
	/**
	 * The request id is first looked up by external id with this statement; the EK2 statement
	 * below is the fallback when that lookup yields -1.
	 */
	private PreparedStatement lookupRequestEIDStmt;
	private PreparedStatement lookupRequestEK2Stmt;
	private PreparedStatement insertODSExecStepResultReqStmt;
	/**
	 * Finds whether an identical id pair is already stored, so that rerunning the ETL does not
	 * insert duplicates.
	 */
	private PreparedStatement execStepResultRequestODSExistsStmt;	
	
	/*************************************************************************
	 * These are the variables that are specific to available to this class 
	 ***********************************************************************/
	private static final Class<?> CLAZZ = RQMExecStepResRequestLookupETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	
	/**
	 * One instance is reused for every source row, and -1 marks an id that has not been resolved.
	 */
	private class ExecStepResult
	{
		public String stepResult_itemId;
		public String requestKey;
		public int cExecution_Step_Result_Id;
		public int cRequest_Id;
		
		/**
		 * Runs at the start of each row so that ids and keys from the previous row cannot leak
		 * into this row's lookups or inserts.
		 */
		public void resetAll()
		{
			stepResult_itemId="";
			requestKey="";
			cExecution_Step_Result_Id=-1;
			cRequest_Id=-1;
		}
	}
	
	@Override
	public boolean execute(Connection pDWHConnection, Connection lRDSConnection, String pODSSchemaName,
			String pCalmSchemaName, String pDWHSchemaName, String pResourceGroupName, String pResourceGroupUUID,
			String lastBackupTimestamp, Log pLogger, String pDB_taskDatabaseVendor,
			int pFailureThreshold, IInternalDataWarehouseService lDWService) {
				
		boolean isExecutedSuccessfully = false;
		
		// If either connection is null, nothing is read or written and execute returns false.
		if(pDWHConnection!=null && lRDSConnection!=null)
		{			 			

			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********Start to execute the Java ETL of "+ this.getClass().getName() + "********************" });
			
			// These inherited fields are read later by prepareSqlStatements and by the per-record
			// methods, so they must be set before either runs.
			odsSchemaName = pODSSchemaName;		
			resourceGroupId = pResourceGroupUUID;
			dbVendor = pDB_taskDatabaseVendor;
			failureThreshold = pFailureThreshold;
			
			PreparedStatement stmt = null;
			ResultSet rs = null;

			ExecStepResult ocwi = new ExecStepResult();
			
			try
			{				
				/******************************************************************
				 * Set up the sql for lookups and populate them
				 ***************************************************************/									
				String sqlStmnt = String.format("SELECT	stepResult_itemId, request_uuid, request_url " +
											    " FROM  %s.RQMExecResult_Step " +
											    " where modifiedsince=?", pResourceGroupName);
				// The resource group name is formatted into the SQL as the schema, while the
				// timestamp is bound as a parameter, so only rows whose modifiedsince equals
				// lastBackupTimestamp are read.
				stmt = lRDSConnection.prepareStatement(sqlStmnt);
				stmt.setString(1, lastBackupTimestamp);
				rs = stmt.executeQuery();
								 
				// Must run before the loop, because transformRecord and the methods it calls use
				// the statement fields prepared here.
				prepareSqlStatements(pDWHConnection);	
			
				while(rs.next())
				{
					ocwi.resetAll();
					
					ocwi.stepResult_itemId = rs.getString("stepResult_itemId");					
					// The request key comes from both the request URL and the UUID, and it is the
					// value passed to both request lookups.
					ocwi.requestKey = RQMUtil.extractCQKeysFromRQM(rs.getString("request_url"), rs.getString("request_uuid"));
										
					transformRecord(pDWHConnection, ocwi);
					// Counts every source row read, including rows that were later ignored or that
					// failed.
					++selectedRecordsCount;
				}
				
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",new Object[] { "Total Records Selected = " + selectedRecordsCount });							
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",new Object[] { "Total Records Inserted into DataWarehouse = " + insertedRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",new Object[] { "Total Records Updated in DataWarehouse = " + updatedRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",new Object[] { "Total Records Ignored in DataWarehouse = " + ignoredRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",new Object[] { "Total Records Matched in DataWarehouse = " + matchedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",new Object[] { "***********End to execute the Java ETL of "+ this.getClass().getName() + "********************" });
				// Reached only when no SQLException escaped the loop, meaning record failures
				// never exceeded the threshold.
				isExecutedSuccessfully = true;
			}
			catch (SQLException e) 
			{ 
				logDetailsForError(g_logger, CLAZZ, "execute", e); 
				isExecutedSuccessfully = false;
			}
			finally
			{
				try 
				{
					// The statistics refresh depends on the ids left in the holder by the last
					// processed row, and it runs only when both of them were resolved.
					if (ocwi != null && ocwi.cExecution_Step_Result_Id > -1 && ocwi.cRequest_Id > -1)
						lDWService.updateStatistics(pDWHConnection, odsSchemaName, "EXECSTEPRES_REQUEST_LOOKUP");
				} 
				catch (TeamRepositoryException e1) {
					g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1);
				}
				
				try 
				{
					if (rs != null)
						rs.close();					
					if (stmt != null)
						stmt.close();
					// Closes the warehouse statements after the source result set and query are
					// closed.
					closeStatements();
				} 
				catch (SQLException e) 
				{
					g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
					// Returning from the finally block makes execute report false whenever closing
					// fails, even after a run that otherwise succeeded.
					return false;
				}
			}			
		}		
		return isExecutedSuccessfully;
	}
				
	/******************************************************************
	 * Prepare all the sql statements to be used during the execution of
	 * this ETL
	 * @param dwconn
	 * @throws SQLException
	 ***************************************************************/
	private void prepareSqlStatements(Connection dwconn) throws SQLException 
	{		 		    	
		// Execution step results are looked up only through EK2 SQL, while requests get both an
		// EID statement and an EK2 statement.
		lookupExecStepResultEK2Stmt = dwconn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("EXECUTION_STEP_RESULT_ID", "EXECUTION_STEP_RESULT", this.odsSchemaName, this.dbVendor)); 
		
		this.lookupRequestEIDStmt = dwconn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "REQUEST_ID", "REQUEST"));
		this.lookupRequestEK2Stmt = dwconn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("REQUEST_ID", "REQUEST", this.odsSchemaName, this.dbVendor)); 
		// The existence check must match both ids, since a step result may link to several
		// requests.
		this.execStepResultRequestODSExistsStmt = dwconn.prepareStatement(String.format("SELECT EXECUTION_STEP_RESULT_ID, REQUEST_ID FROM %s.EXECSTEPRES_REQUEST_LOOKUP " +
		 				 												   " WHERE EXECUTION_STEP_RESULT_ID= ? " +
		 				 												   " AND  REQUEST_ID =? ", 
		 				 												   this.odsSchemaName)); 
		
		// The insert lists the columns explicitly, in the same order in which insertRecord binds
		// parameters 1 and 2.
		StringBuffer insODSExecStepResultRequestSb = new StringBuffer("INSERT INTO ");				
		insODSExecStepResultRequestSb.append(this.odsSchemaName);					
		insODSExecStepResultRequestSb.append(".EXECSTEPRES_REQUEST_LOOKUP (");
		insODSExecStepResultRequestSb.append(" EXECUTION_STEP_RESULT_ID, REQUEST_ID ");
		insODSExecStepResultRequestSb.append(") VALUES (?,?)");					
		insertODSExecStepResultReqStmt = dwconn.prepareStatement(insODSExecStepResultRequestSb.toString()); 					 		 		    		
	}		
	
	/**
	 * Each field is checked for null because prepareSqlStatements may have thrown partway, leaving
	 * the later statements unset.
	 */
	private void closeStatements() throws SQLException 
	{		
		if (insertODSExecStepResultReqStmt != null)
		 	insertODSExecStepResultReqStmt.close();				
		 
	 	if (execStepResultRequestODSExistsStmt != null)
	 		execStepResultRequestODSExistsStmt.close();
	 	
	 	if (lookupRequestEIDStmt != null)
	 		lookupRequestEIDStmt.close();
	 	
	 	if (lookupRequestEK2Stmt != null)
	 		lookupRequestEK2Stmt.close();
		
		if (lookupExecStepResultEK2Stmt != null)
			lookupExecStepResultEK2Stmt.close();							 				
	}
	
	private void transformRecord(Connection dw, ExecStepResult pExecStepResult) throws SQLException 
	{
		try 
		{			 			
			pExecStepResult.cExecution_Step_Result_Id = RQMLookups.lookupTableIdByExternalId(dw, pExecStepResult.stepResult_itemId, lookupExecStepResultEK2Stmt); 

			// For example, if this lookup returns -1 and the EK2 fallback returns 42, the pair is
			// still loaded using request id 42.
			pExecStepResult.cRequest_Id = RQMLookups.lookupTableIdByExternalId(dw, pExecStepResult.requestKey, lookupRequestEIDStmt);
			
			if (pExecStepResult.cRequest_Id == -1)
				pExecStepResult.cRequest_Id = RQMLookups.lookupTableIdByEK2EID(dw, pExecStepResult.requestKey, lookupRequestEK2Stmt); 
						
			g_logger.trace(CLAZZ, "transformRecord", "cExecution_Step_Result_Id => " + pExecStepResult.cExecution_Step_Result_Id);
			g_logger.trace(CLAZZ, "transformRecord", "cRequest_Id => " + pExecStepResult.cRequest_Id);
								
			// A row is loaded only when both ids are resolved; otherwise it is counted as ignored
			// rather than failed.
			if (pExecStepResult.cExecution_Step_Result_Id != -1 && pExecStepResult.cRequest_Id !=-1)			
				loadRecordIntoDW(dw, pExecStepResult);			
			else		
				++ignoredRecordsCount;		 			
		}
		catch (SQLException exp2) 
		{
			// With failureThreshold 3, the first three failures are logged and skipped, and the
			// fourth is rethrown because 4 > 3.
			++failedRecordsCount;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", exp2);
			if(failedRecordsCount > failureThreshold)
			{
				throw exp2;
			}
		}
	}
			
	/**************************************************************************************
	 * Check whether the current record already exists in the ODS and insert it if not
	 * @param dw 
	 * @param pExecWorkItem
	 * @throws SQLException
	 **************************************************************************************/
	private void loadRecordIntoDW(Connection dw, ExecStepResult pExecWorkItem) throws SQLException 
	{	
		// Reuses the shared prepared statement, so only the result set is closed here; the
		// statement itself is closed by closeStatements.
		PreparedStatement stmt = execStepResultRequestODSExistsStmt;
		ResultSet rs = null;
		try
		{
			stmt.setInt(1, pExecWorkItem.cExecution_Step_Result_Id);
			stmt.setInt(2, pExecWorkItem.cRequest_Id);
			rs = stmt.executeQuery();

			// An existing pair only counts as matched, and nothing is updated.
			if (rs.next()) 
				++matchedRecordsCount;
			else 
				insertRecord(dw, pExecWorkItem);			
		}
		finally
		{
			if (rs != null)
				rs.close();
		}		
	}
		
	private void insertRecord(Connection dw, ExecStepResult pExecStepResult) throws SQLException 
	{
		try
		{
			PreparedStatement stmt = insertODSExecStepResultReqStmt;
			stmt.setInt(1, pExecStepResult.cExecution_Step_Result_Id);
			stmt.setInt(2, pExecStepResult.cRequest_Id);
			stmt.execute();
			// This counter is incremented only after the insert has executed without throwing.
			++insertedRecordsCount;				
		}
		catch (SQLException exp2) 
		{			
			// Insert failures at or under the threshold are swallowed here, so processing
			// continues with the next source row.
			++failedRecordsCount;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", exp2);
			if(failedRecordsCount > failureThreshold)
			{
				throw exp2;
			}
		}
	}
}
