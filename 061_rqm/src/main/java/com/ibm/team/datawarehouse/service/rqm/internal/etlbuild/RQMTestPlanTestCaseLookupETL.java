/*
 * Copies test plan to test case links from a resource group's RQMTestPlan_TestCase_Lookup table
 * into the ODS TESTPLAN_TESTCASE_LOOKUP table. execute reads the rows changed since a given mark
 * over the rds connection. For each row, transformRecord swaps both external UUIDs for internal
 * ids, loadRecord checks whether the pair is already stored, and insertRecord adds it if not. The
 * four prepared statement fields are built once by prepareSqlStatements before the loop and closed
 * by closeStatements after it, so the per-record methods only work between those two calls.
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
import java.sql.Statement;

import org.apache.commons.logging.Log;

public class RQMTestPlanTestCaseLookupETL extends AbstractRQMETLBuild {

		private PreparedStatement testCaseTestPlanODSExistsStmt;
		private PreparedStatement lookupTestPlanEIDStmt;
		private PreparedStatement lookupTestCaseUIDStmt;
		private PreparedStatement insertODSTCTestPlanStmt;
		
		/**
		 * Mutable holder reused for every row, and resetAll clears it first so values from one row
		 * never leak into the next. In the two ids, -1 means not yet resolved, the same marker
		 * transformRecord tests after the lookups.
		 */
		private class TCTestPlan
		{
			public String	uuid;
			public String   testcase_uuid;
			public int		cTESTPLAN_ID;
			public int		cTESTCASE_ID;

			public void resetAll()
			{
				uuid = "";
				cTESTCASE_ID = -1;
				cTESTPLAN_ID = -1;
				testcase_uuid = "";
			}
		}
		
		private static final Class<RQMTestPlanRequirementLookupETL> CLAZZ = RQMTestPlanRequirementLookupETL.class;
		private static final ITracer g_logger = RQMUtil.getGlogger();
		
		@Override
	    public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName,String dwSchemaName,
				String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor,
				int failureThreshold, IInternalDataWarehouseService dwService){
			
			// Returns false straight away, before logging the start banner or touching any
			// counter.
			if (dataWarehouseConnection == null || rds == null) {
				return false;
			}
			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of " + this.getClass().getName() + "********************"});
			
			this.odsSchemaName    = odsSchemaName;
			this.resourceGroupId   = resourceGroupId;
			this.failureThreshold  = failureThreshold;

			TCTestPlan oTCTestPlan = new TCTestPlan();
			boolean rtn = true;
			Statement statement = null;
			ResultSet resultSet = null;
			try {

				statement = rds.createStatement();
				// The source table lives in the schema named by resourceGroupName. Single quotes
				// in modifiedSince are doubled before it is spliced into the literal, so a'b
				// becomes 'a''b'. A null modifiedSince is formatted as the text null, giving
				// modifiedsince='null'.
				resultSet = statement.executeQuery(String.format(
						"SELECT\tuuid, testcase_uuid FROM  %s.RQMTestPlan_TestCase_Lookup  where modifiedsince='%s'",
						resourceGroupName, modifiedSince == null ? null : modifiedSince.replace("'", "''")));

				// Prepared only after the extract query has succeeded, so an extract failure
				// leaves no warehouse statements to close.
				prepareSqlStatements(dataWarehouseConnection);
				
				while(resultSet.next())
				{
					//Set data into Object
					oTCTestPlan.resetAll();
					oTCTestPlan.uuid = resultSet.getString(1);
					oTCTestPlan.testcase_uuid = resultSet.getString(2);
					
					selectedRecordsCount++;

					// Rows missing either UUID, whether null or empty, are counted as both
					// selected and ignored and never reach the warehouse lookups.
					if ((oTCTestPlan.uuid == null)||(oTCTestPlan.testcase_uuid == null)||(oTCTestPlan.uuid.equals(""))||(oTCTestPlan.testcase_uuid.equals(""))) ignoredRecordsCount++;
					else 
						transformRecord(dataWarehouseConnection, oTCTestPlan);
				}
				
				// Reached only when the loop finishes normally; an SQLException that escapes the
				// loop jumps straight to the catch below.
				closeStatements(); //close and free the opened statements
				
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Selected = " + selectedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Matched in DataWarehouse = " + matchedRecordsCount});	
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Ignored in DataWarehouse = " + ignoredRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"JAVA_ETL_EXEC_INFO", "***********End to execute the Java ETL of " + this.getClass().getName() + "********************"});
				
			} catch (SQLException e) {
				// The SQLException comes either from the extract or from a record error rethrown
				// once failedRecordsCount passed failureThreshold, and the run then reports false.
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				rtn = false;
			} finally {
				try {
					if (statement != null)
						statement.close();
				} catch (SQLException e) {
					g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
					return false;
				}
			}
			return rtn;
	    }
		
		
		private void prepareSqlStatements(Connection dataWarehouseConnection) throws SQLException
		{
			lookupTestPlanEIDStmt = dataWarehouseConnection.prepareStatement(
					 RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTPLAN_ID",  
		                    "TESTPLAN"));
			
			lookupTestCaseUIDStmt = dataWarehouseConnection.prepareStatement(
					 RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTCASE_ID",  
		                    "TESTCASE"));
			
			testCaseTestPlanODSExistsStmt = dataWarehouseConnection.prepareStatement(String.format("SELECT TESTPLAN_ID, TESTCASE_ID FROM  %s.TESTPLAN_TESTCASE_LOOKUP WHERE TESTPLAN_ID= ?  AND TESTCASE_ID =? ", odsSchemaName));
			
			//prepare Insert Statement
			StringBuffer insODSReqTestPlanSb = new StringBuffer("INSERT INTO ");
			insODSReqTestPlanSb.append(odsSchemaName);
			insODSReqTestPlanSb.append(".TESTPLAN_TESTCASE_LOOKUP (");
			insODSReqTestPlanSb.append(" TESTPLAN_ID, TESTCASE_ID ");
			insODSReqTestPlanSb.append(") VALUES (?,?)");

			insertODSTCTestPlanStmt = dataWarehouseConnection.prepareStatement(insODSReqTestPlanSb.toString());
		}

		private void closeStatements() throws SQLException
		{
			//close PreparedStatement
			if (lookupTestCaseUIDStmt != null)	lookupTestCaseUIDStmt.close(); 
			if (lookupTestPlanEIDStmt != null)	lookupTestPlanEIDStmt.close(); 
			if (testCaseTestPlanODSExistsStmt != null) 
				testCaseTestPlanODSExistsStmt.close();
			if (insertODSTCTestPlanStmt != null) insertODSTCTestPlanStmt.close(); 
			
		}
		
		/**
		 * Resolves both UUIDs to internal ids, and if either lookup yields -1 the pair is ignored.
		 * SQL errors from the lookups or from loadRecord are counted and swallowed until
		 * failedRecordsCount exceeds failureThreshold. With a threshold of 2, the third failure is
		 * rethrown and ends execute's loop.
		 */
		private void transformRecord(Connection dw, TCTestPlan pTCTestPlan) throws SQLException
		{
			try
			{
				//Lookup and replace Test Plan ID and Test Case ID
				pTCTestPlan.cTESTPLAN_ID = RQMLookups.lookupTableIdByExternalId(dw, pTCTestPlan.uuid, lookupTestPlanEIDStmt);
				pTCTestPlan.cTESTCASE_ID = RQMLookups.lookupTableIdByExternalId(dw, pTCTestPlan.testcase_uuid,     lookupTestCaseUIDStmt);

				if (pTCTestPlan.cTESTPLAN_ID == -1 || pTCTestPlan.cTESTCASE_ID == -1)
				{
					ignoredRecordsCount++;
					return;
				}
					
				loadRecord(dw, pTCTestPlan);
			}
			catch (SQLException ex)
			{
				// A failure rethrown by insertRecord was already counted there and is counted
				// again here.
				failedRecordsCount++;
				g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", ex);
				if (failedRecordsCount > failureThreshold) 				
					throw ex;
			}
		}
		
		
		/**
		 * The local ids stay -1 unless the query returns a row. So no row means the pair is
		 * inserted, and any row means it is already stored and counted as matched. SQL errors are
		 * not caught here; they go to transformRecord.
		 */
		private void loadRecord(Connection dw, TCTestPlan pTCTestPlan) throws SQLException
		{
			PreparedStatement statement = testCaseTestPlanODSExistsStmt;
			ResultSet resultSet = null;
			try {
				int TESTPLAN_ID = -1;
				int TESTCASE_ID = -1;

				statement.setInt(1, pTCTestPlan.cTESTPLAN_ID);
				statement.setInt(2, pTCTestPlan.cTESTCASE_ID);

				resultSet = statement.executeQuery();

				if (resultSet.next()) {
					TESTPLAN_ID = resultSet.getInt(1);
					TESTCASE_ID = resultSet.getInt(2);
				}

				if (TESTPLAN_ID == -1 && TESTCASE_ID == -1)
					insertRecord(dw, pTCTestPlan);
				else
					matchedRecordsCount++;

			} finally {
				if (resultSet != null)
					resultSet.close();
			}
		}
		
		/**
		 * Binds plan id then case id, matching the column order of the INSERT. Below the threshold
		 * a failure is logged and swallowed, so the pair stays unstored and insertedRecordsCount
		 * is not raised.
		 */
		private void insertRecord(Connection dw, TCTestPlan pTCTestPlan) throws SQLException
		{
				try {
					PreparedStatement statement = insertODSTCTestPlanStmt;
					statement.setInt(1, pTCTestPlan.cTESTPLAN_ID);
					statement.setInt(2, pTCTestPlan.cTESTCASE_ID);

					statement.execute();
					insertedRecordsCount++;
					
				} catch (SQLException e) {
					failedRecordsCount++;
					g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
					if (failedRecordsCount > failureThreshold)
							throw e;
				}
		}

		
		  
	    
	    
	    
}
