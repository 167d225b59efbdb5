/*
 * Copies test-suite-to-test-category links from a source table reached through rtmConn into the
 * warehouse table TESTSUITE_CATEGORY_LOOKUP. execute reads the rows modified at the given
 * timestamp and fills one reused TestSuiteRelaLookup per row. transformRecord then resolves both
 * UUIDs to warehouse ids, loadRecordIntoDW checks whether the pair is already stored, and
 * insertRecord adds it when it is not. The four prepared statements live in fields, are built once
 * per run before the row loop, and are closed in execute's finally block. The inherited record
 * counters are shared by all these methods and logged when the run ends.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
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

public class RQMTestSuiteRelaLookupETL extends AbstractRQMETLBuild
{
	/**
	 * Resolves a test suite UUID to its TESTSUITE_ID; built by prepareStatements and reused for
	 * every row.
	 */
	private PreparedStatement testSuiteLookupStmt = null;
	/**
	 * Resolves a category UUID to its TEST_CATEGORY_ID; built and reused the same way as the test
	 * suite lookup.
	 */
	private PreparedStatement lookupTestCategoryEIDStmt = null;
    
    private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
    
    private static final Class<RQMTestSuiteRelaLookupETL> CLAZZ = RQMTestSuiteRelaLookupETL.class;
	
	/**
	 * Returns false if an SQLException escapes the row loop or closing fails; otherwise returns
	 * true.
	 */
	public boolean execute(Connection conn, Connection rtmConn, String DW_Schema_Name,
			String RMT_Schema_Name, String rqmCollectorDWSchemaName, String ReConnect_Resource_Name, 
			String resource_group_id, String incremental_timestamp, Log logger, 
			String db_vendor, int failure_threshold, IInternalDataWarehouseService dwService)  
	{
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of " + this.getClass().getName() + "********************"});
		
		boolean rtn = true;			
		Statement s = null;
		ResultSet r =  null;
		
		this.odsSchemaName = DW_Schema_Name;
		this.resourceGroupId = resource_group_id;
		this.calmSchemaName = RMT_Schema_Name;
		this.dbVendor = db_vendor;			
		this.failureThreshold = failure_threshold;
		
		try
		{
			StringBuilder extractSQL = new StringBuilder("SELECT uuid, valueUUID FROM ");
			extractSQL.append("%s.RQMTestSuite_Relationships where modifiedsince='%s'");	
			
			s = rtmConn.createStatement();
			
			// Single quotes in the timestamp are doubled so it stays one SQL string literal; a
			// null timestamp is formatted as the text null.
			String xdcSQL =  String.format(extractSQL.toString(), ReConnect_Resource_Name, incremental_timestamp == null ? null : incremental_timestamp.replace("'", "''"));
			g_logger.trace(CLAZZ, "execute", xdcSQL);
			r = s.executeQuery(xdcSQL);
			
			TestSuiteRelaLookup lookup = new TestSuiteRelaLookup();
			// Must run before the loop, because transformRecord and the methods it calls use the
			// statement fields this sets.
			prepareStatements(conn);
			
			while(r.next())
			{
				// One lookup object serves every row, so it is cleared first; ids left from the
				// previous row could otherwise be loaded for this one.
				lookup.resetAll();
				
				lookup.testsuite_uuid = r.getString("uuid");
				lookup.valueUUID = r.getString("valueUUID");
				
				selectedRecordsCount++;					
				
				transformRecord(conn,  lookup);
			}				
		}
		
		catch (SQLException e)	
		{				
			logDetailsForError(g_logger, CLAZZ, "execute", e);	
			
			// The finally block still runs before this value is returned, so statistics are
			// updated and counts logged even on failure.
			return false;
		}		
		finally
		{				
			try {
				// Placed in finally so the table's statistics are refreshed whether or not the
				// load succeeded.
				dwService.updateStatistics(conn, DW_Schema_Name, "TESTSUITE_CATEGORY_LOOKUP");
			} catch (TeamRepositoryException e1) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1);
			}				
			
			try
			{
				// Each close is guarded because the query may have failed before the result set or
				// statement was assigned.
				if (r != null) r.close();
				if (s != null) s.close();		
				
				closePrepareStatements();
				
			}
			catch(SQLException e)
			{
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				rtn = false;
			}
			finally
			{
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Selected = " + selectedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Matched in DataWarehouse = " + matchedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount});				
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********End to execute the Java ETL of " + this.getClass().getName() + "********************"});
			}
		}		
		return rtn;
	}
	
	// Prepares the lookup statements, insertRecordStmt and recExistsStmt.
	private void prepareStatements(Connection conn) throws SQLException
	{			
		//This is the statement used to lookup EID if entity already exists in the ods.
		testSuiteLookupStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "TESTSUITE_ID", "TESTSUITE"));
		lookupTestCategoryEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("TEST_CATEGORY_ID", "TEST_CATEGORY", this.odsSchemaName, this.dbVendor));		

		// This section builds a statement to check if record with the same condition already exists
		StringBuilder recExistSQL = new StringBuilder("SELECT TESTSUITE_ID, TEST_CATEGORY_ID FROM ");
		recExistSQL.append(this.odsSchemaName);
		recExistSQL.append(".TESTSUITE_CATEGORY_LOOKUP WHERE TESTSUITE_ID = ? AND TEST_CATEGORY_ID = ?");
				
		g_logger.trace(CLAZZ, "prepareStatements", recExistSQL.toString());
		this.recExistsStmt = conn.prepareStatement(recExistSQL.toString());
		
		// This section builds a statement to insert new record
		StringBuilder insertSQL = new StringBuilder("INSERT INTO ");
		insertSQL.append(this.odsSchemaName);
		insertSQL.append(".TESTSUITE_CATEGORY_LOOKUP");
		insertSQL.append("(TESTSUITE_ID, TEST_CATEGORY_ID) ");
		insertSQL.append(" VALUES (?,?)");	//Hardcoded 2 columns
		
		g_logger.trace(CLAZZ, "prepareStatements", insertSQL.toString());
		this.insertRecordStmt = conn.prepareStatement(insertSQL.toString());
	}
					
	/*
	 * transformRecord transforms each record and replace reference ids with the real DW ids.
	 */
	private void transformRecord(Connection conn, TestSuiteRelaLookup lookup) throws SQLException
	{
		try
		{						
			// Look up the DW ids of the test suite and the test category.
			
			lookup.calcTestSuiteId = RQMLookups.lookupTableIdByExternalId(conn, lookup.testsuite_uuid, testSuiteLookupStmt);  			
			lookup.calcTestCategoryId = RQMLookups.lookupTableIdByExternalId(conn, lookup.valueUUID, lookupTestCategoryEIDStmt);			
			// -1 is the unresolved value the lookup fields start from, so a row whose suite or
			// category cannot be matched is counted as ignored and skipped.
			if (lookup.calcTestSuiteId == -1 || lookup.calcTestCategoryId == -1)
			{
				ignoredRecordsCount++;
				String msg = "Ignored the record having testSuite_ID=" +  lookup.calcTestSuiteId + " and test category id=" + lookup.calcTestCategoryId;
				g_logger.trace(CLAZZ, "transformRecord", msg);
				return;
			}												
			loadRecordIntoDW(conn, lookup);
		}
		catch (SQLException e)
		{
			failedRecordsCount++;
			
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			
			// Errors below the threshold are logged and the row is dropped, letting the loop
			// continue; only a count above the threshold stops the whole run.
			if (this.failedRecordsCount > failureThreshold) throw e;
		}
	}	
	
	private void loadRecordIntoDW(Connection conn, TestSuiteRelaLookup lookup) throws SQLException
	{
		ResultSet existReuslt = null;		
		
		try
		{
			// Generate a statement to check if the exact same record already existed in the DW table.
			recExistsStmt.setInt(1, lookup.calcTestSuiteId);
			recExistsStmt.setInt(2,  lookup.calcTestCategoryId);
					
			existReuslt = recExistsStmt.executeQuery();
			// No row for this id pair means the link is new; any row means it is already stored,
			// which keeps the table free of duplicates.
			boolean notExists = existReuslt.next() == false;
			
			// If the record doesn't exists in the DW table, insert the record
			if (notExists)				
				insertRecord(conn, lookup);
			else
			{
				matchedRecordsCount++;
			}
		}
		catch (SQLException e)
		{
			failedRecordsCount++;
			
			g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", e);
			
			// A failure rethrown by insertRecord is counted again here and again in
			// transformRecord. For example, with a threshold of 2 and a count of 2, one failed
			// insert raises the count to 3, then 4, then 5 before execute returns false.
			if (this.failedRecordsCount > failureThreshold) throw e;
		}
		
		finally
		{
			// Closed on every path because recExistsStmt is reused for the next row.
			if (existReuslt != null) existReuslt.close();
		}
	}
	
	/*
	 * insertRecord insert one record into DW table
	 */
	private void insertRecord(Connection conn, TestSuiteRelaLookup lookup) throws SQLException						
	{
		try
		{
			insertRecordStmt.setInt(1, lookup.calcTestSuiteId); 
			insertRecordStmt.setInt(2, lookup.calcTestCategoryId);			
			
			insertRecordStmt.execute();
			insertedRecordsCount++;			 
		}
		catch (SQLException e)
		{
			failedRecordsCount++;
			
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			
			// Rethrows only once the count exceeds failureThreshold; below it the pair is simply
			// not inserted.
			if (this.failedRecordsCount > failureThreshold) throw e;
		}
	}	
	
	/*
	 * Close all the prepared statements 
	 */
	private void closePrepareStatements() throws SQLException
	{
		// Closes all four statements that prepareStatements created.
		RQMUtil.closeStatement(testSuiteLookupStmt);
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(lookupTestCategoryEIDStmt);
	}
	
	/**
	 * Holds one source row's two UUIDs and the warehouse ids resolved from them; -1 marks an id
	 * that was not found.
	 */
	private class TestSuiteRelaLookup
	{		
		public String testsuite_uuid = null;
		public String valueUUID = null;

		public int calcTestSuiteId = -1;
		public int calcTestCategoryId = -1;		
		
		public void resetAll()
		{
			testsuite_uuid = null;
			valueUUID = null;
			
			calcTestSuiteId = -1;
			calcTestCategoryId = -1;
		}
	}
}
