/*
 * Copies links between test plans and test categories from a source staging table into the ODS
 * TESTPLAN_CATEGORY_LOOKUP table. execute reads the rows marked with a given modifiedSince value
 * and skips those lacking a category term or value. It hands each remaining row to
 * transformRecord, which resolves both sides to warehouse ids, and then to loadRecord, which
 * inserts the pair only when it is not already present. The statements built by
 * prepareSqlStatements are shared fields reused for every row and closed after the loop. Per-run
 * counters track selected, inserted, matched, ignored and failed rows, and failures beyond
 * failureThreshold abort the run.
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

public class RQMTestPlanCategoryLookupETL  extends AbstractRQMETLBuild
{
	//Prepare all the necessary SQL statements for this ETL
	private PreparedStatement selectTestPlanCatgStmt; 
	/**
	 * Prepared once per execute run against the warehouse connection and rebound for each source
	 * row.
	 */
	private PreparedStatement LookupTestCategoryEK2Stmt;
	private PreparedStatement LookupTestPlanEIDStmt;
	private PreparedStatement insertODSTPCatgLookupStmt;
	private PreparedStatement updateODSTPCatgLookupStmt;
	private PreparedStatement TestPlanCatgODSExistsStmt;
	
	private static final Class<RQMTestPlanCategoryLookupETL> CLAZZ = RQMTestPlanCategoryLookupETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger() ;	

	/**
	 * Returns false when either connection is null or a SQLException escapes, and true otherwise.
	 */
	@Override
	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) 
	{
		if((dataWarehouseConnection==null) || (rds==null))
		{
			return false;
		}
		g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{new StringBuilder("***********Start to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});
		// These fields must be set before prepareSqlStatements and transformRecord run, because
		// both read them.
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.failureThreshold = failureThreshold;

		PreparedStatement s=null;
		ResultSet r=null;	
		// A single holder is reused for every row, so it is reset at the start of each iteration.
		TestPlanCatg oTestPlanCatg = new TestPlanCatg();
		
		try 
		{
			// resourceGroupName is the schema that qualifies the source table, while modifiedSince
			// is bound as a string parameter.
			s = rds.prepareStatement(String.format("SELECT	category_value, uuid,category_term ,DATASOURCE_ID  FROM  %s.RQMTestPlan_Category_Lookup  " +
					"where modifiedsince=?",resourceGroupName));
			s.setString(1, modifiedSince);
			r = s.executeQuery();
			
			//init all sql statement
			prepareSqlStatements(dataWarehouseConnection);
			
			while(r.next())
			{
				// Clears the ids resolved for the previous row, so a stale id cannot leak into a
				// row whose lookup fails.
				oTestPlanCatg.resetAll();
				oTestPlanCatg.category_value = r.getString(1);
				oTestPlanCatg.uuid = r.getString(2);
				oTestPlanCatg.category_term = r.getString(3);
				//DATASOURCE_ID is read but not used
				r.getString(4);
				
				// A null column value from the source is treated like an empty one, since
				// resetAll's empty defaults are overwritten by getString.
				if(   (oTestPlanCatg.category_term == null) || (oTestPlanCatg.category_value == null)
						|| (oTestPlanCatg.category_term.equals(""))  || (oTestPlanCatg.category_value.equals("")))
				{
					//if the category is not set , skip it.
					ignoredRecordsCount++;
					continue;
				}
				else
				{
					selectedRecordsCount++;
				}
				transformRecord(dataWarehouseConnection, oTestPlanCatg);
				
			}
			// Reached only when every row was processed without an exception escaping
			// transformRecord.
			closeStatements();		

			g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{new StringBuilder("Total Records Selected = ").append(selectedRecordsCount).toString()});
			g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{new StringBuilder("Total Records Inserted into DataWarehouse = ").append(insertedRecordsCount).toString()});
			g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{new StringBuilder("Total Records Matched in DataWarehouse = ").append(matchedRecordsCount).toString()});
			g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{new StringBuilder("Total Records Ignored in DataWarehouse = ").append(ignoredRecordsCount).toString()});
			g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{"JAVA_ETL_EXEC_INFO",new StringBuilder("***********End to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});
		} 
		catch (SQLException e) 
		{
			// An exception lands here when failedRecordsCount exceeds failureThreshold and
			// transformRecord rethrows it.
			g_logger.error(CLAZZ,"execute","JAVA_ETL_EXEC_ERROR",e);
			return false;
		}
		finally
		{
			try 
			{			
				if ( s   != null) s.close();
			} 
			catch (SQLException e) {
				
				g_logger.error(CLAZZ,"execute","JAVA_ETL_EXEC_ERROR",e);
				return false;				
			}
		}
		
		return true;
	}
	
	private void prepareSqlStatements(Connection dataWarehouseConnection) throws SQLException
	{
		// Both lookups are run against the ODS schema, so test plans and categories must already
		// be loaded there.
		LookupTestCategoryEK2Stmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupTestCategoryEK2SQL(odsSchemaName));
		LookupTestPlanEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTPLAN_ID", "TESTPLAN"));	
		
		//initialize TESTPLAN ODS related statement
		TestPlanCatgODSExistsStmt = dataWarehouseConnection.prepareStatement(String.format("SELECT TESTPLAN_ID, TEST_CATEGORY_ID FROM %s .TESTPLAN_CATEGORY_LOOKUP " +
				" WHERE TESTPLAN_ID = ? " +				
				" AND  TEST_CATEGORY_ID =? ",odsSchemaName));
		
		StringBuffer insODSTPCatgLookUpSb = new StringBuffer("INSERT INTO ").append(odsSchemaName).append(".TESTPLAN_CATEGORY_LOOKUP (")
		.append(" TESTPLAN_ID, ")
		.append("TEST_CATEGORY_ID ")
		.append(") VALUES (?,?)");
		insertODSTPCatgLookupStmt = dataWarehouseConnection.prepareStatement(insODSTPCatgLookUpSb.toString());

		StringBuffer updateODSTPCatgLookupSb = new StringBuffer("UPDATE ").append(odsSchemaName).append(".TESTPLAN_CATEGORY_LOOKUP ")
		.append(" SET ")
		.append("TESTPLAN_ID = ?, ")
		.append("TEST_CATEGORY_ID = ?")
		.append(" WHERE ")
		.append("TESTPLAN_ID = ? AND ")
		.append("TEST_CATEGORY_ID =?");
		
		updateODSTPCatgLookupStmt = dataWarehouseConnection.prepareStatement(updateODSTPCatgLookupSb.toString());		
	}
	
	private void closeStatements() throws SQLException 
	{
		if (selectTestPlanCatgStmt    != null) selectTestPlanCatgStmt   .close();
		if (insertODSTPCatgLookupStmt    != null) insertODSTPCatgLookupStmt    .close();
		if (updateODSTPCatgLookupStmt    != null) updateODSTPCatgLookupStmt    .close();
		if (LookupTestPlanEIDStmt         !=null) LookupTestPlanEIDStmt        .close();
		if (LookupTestCategoryEK2Stmt !=null) LookupTestCategoryEK2Stmt.close();		
		if (TestPlanCatgODSExistsStmt !=null) TestPlanCatgODSExistsStmt.close();
	}
	
	private void transformRecord(Connection dw, TestPlanCatg pTestPlanCatg) throws SQLException
	{		
		try
		{
			// A -1 from either lookup means that side could not be resolved.
			pTestPlanCatg.cTESTCATEGORY_ID = RQMLookups.lookupTestcategoryEK2(dw, pTestPlanCatg.category_term,pTestPlanCatg.category_value, resourceGroupId, LookupTestCategoryEK2Stmt);	
			pTestPlanCatg.cTESTPLAN_ID = RQMLookups.lookupTableIdByExternalId (dw, pTestPlanCatg.uuid, LookupTestPlanEIDStmt);
			// An unresolved test plan or category makes the row ignored rather than failed, and no
			// insert is attempted.
			if(     (pTestPlanCatg.cTESTCATEGORY_ID ==-1) || 
                    (pTestPlanCatg.cTESTPLAN_ID ==-1)       )
			{
				ignoredRecordsCount++;
				return;
			}
		
			loadRecord(dw, pTestPlanCatg);
		}
		catch(SQLException e)
		{
			// With failureThreshold 2, the first two failures are logged and skipped, and the
			// third is rethrown and stops the ETL.
			failedRecordsCount++;					
			g_logger.error(CLAZZ,"transformRecord","JAVA_ETL_EXEC_ERROR",e);						
			//stop the ETL once the failures exceed the threshold
			if(failedRecordsCount > failureThreshold)
			{
				throw e;
			}	
		}		
	}
	
	private void loadRecord(Connection dw, TestPlanCatg pTestPlanCatg) throws SQLException
	{
		//check if the record exists in DW
		PreparedStatement s = TestPlanCatgODSExistsStmt;
        ResultSet r=null;

        try {
                s .setInt(1, pTestPlanCatg.cTESTPLAN_ID);				
                s .setInt(2, pTestPlanCatg.cTESTCATEGORY_ID);
                r = s.executeQuery();

                // The -1 sentinels stay in place only when the existence query returns no row.
                int testplanId = -1;
                int testplanCatgId = -1;
                
                if (r.next())
                {
                    testplanId = r.getInt(1);
                    testplanCatgId = r.getInt(2);
                }

                // When a row exists, the pair is counted as matched and left unchanged.
                if(testplanId == -1 && testplanCatgId == -1) 
                    insertRecord(dw, pTestPlanCatg);
                else{
                    matchedRecordsCount++;
                }
            }
            finally {

                    // Only the result set is closed here; the statement stays open for the next
                    // row.
                    if (r!=null) r.close();
            }
	}
	
	/**
	 * A failed insert is counted here. If the count then exceeds the threshold, the rethrown
	 * exception is counted again by the catch in transformRecord, which rethrows it in turn.
	 */
	private void insertRecord(Connection dw, TestPlanCatg pTestPlanCatg) throws SQLException
	{
		try
		{
            //always insert a new record if not exists
            PreparedStatement s = insertODSTPCatgLookupStmt;           
            
            s .setInt(1, pTestPlanCatg.cTESTPLAN_ID);
            s .setInt(2, pTestPlanCatg.cTESTCATEGORY_ID);
            s .execute();
            insertedRecordsCount++;			
		}
		catch(SQLException e)
		{
			failedRecordsCount++;	
			g_logger.error(CLAZZ,"insertRecord","JAVA_ETL_EXEC_ERROR",e);
			if(failedRecordsCount > failureThreshold)
			{
				throw e;
			}	
		}
	}	
	
	/**
	 * Mutable holder for one source row plus the warehouse ids resolved for it.
	 */
	private class  TestPlanCatg
	{
		public String  uuid;					
		public String  category_value;
		public String  category_term;
		public int     cTESTCATEGORY_ID;
		public int     cTESTPLAN_ID;
		
		
		/**
		 * Sets the strings to empty and the ids to -1, the same not-found value that
		 * transformRecord tests for.
		 */
		public void resetAll()
		{
			uuid="";					
			category_value="";
			category_term ="";			
			cTESTCATEGORY_ID=-1;
			cTESTPLAN_ID=-1;
		}
	}

}
