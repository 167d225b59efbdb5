/*
 * Copies test case to remote script links from the resource group's RQMTestCase_RemoScript_Lookup
 * table into the ODS TESTCASE_TESTSCRIPT_LOOKUP table. execute reads the UUID pairs for
 * modifiedSince, prepares four statements on the warehouse connection, and hands each row to
 * transformRecord. transformRecord maps both UUIDs to table IDs and skips the row if either is
 * unknown; loadRecordIntoDW inserts the ID pair only when no identical row exists. The prepared
 * statements and the counters are instance state shared by these methods, so prepareStatements
 * must run before the first row, and closePrepareStatements runs in execute's finally block.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.rqm.util.RQMLookups;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;

public class RQMTestCaseRemoScriptLookupETL extends AbstractRQMETLBuild {
	
	/**
	 * Mutable holder for one source row: the two UUIDs read from the result set and the table IDs
	 * they resolve to, where -1 is the value transformRecord treats as not found.
	 */
	private class TestCaseRemoScriptLookup
	{
		TestCaseRemoScriptLookup()
		{
			
		}
		
		String testcaseUUID = null;
		String remoteScriptUUID = null;
		int testCaseId = -1;
		int testScriptId = -1;
		
		/**
		 * Called before each row because execute reuses one instance for the whole loop, so
		 * nothing from the previous row carries over.
		 */
		public void resetAll()
		{
			testcaseUUID = null;
			remoteScriptUUID = null;
			testCaseId = -1;
			testScriptId = -1;
		}
	
	}
	
	/**
	 * Created per run by prepareStatements on the warehouse connection and closed by
	 * closePrepareStatements; they look up TESTCASE_ID and TESTSCRIPT_ID by external ID.
	 */
	private PreparedStatement tcIdLookupStmt = null;
	private PreparedStatement tsIdLookupStmt = null;
	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
	private static final Class<RQMTestCaseRemoScriptLookupETL> CLAZZ = RQMTestCaseRemoScriptLookupETL.class;
	
	/**
	 * Returns false if reading the source rows, preparing statements or closing resources throws
	 * SQLException, including a per-record failure rethrown once failedRecordsCount exceeds
	 * failureThreshold; otherwise returns true. The parameters are stored in inherited fields that
	 * prepareStatements and the per-record methods read, so those assignments must stay before
	 * prepareStatements.
	 */
	public boolean execute(Connection dataWarehouseConnection,Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
		g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO",
				new Object[] { "***********Start to execute the Java ETL of " + this.getClass().getName() + "********************" }); //$NON-NLS-1$
		

		boolean rtn = true;
		Statement s = null;
		ResultSet r = null;
		
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.calmSchemaName = calmSchemaName; 
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThreshold;
		
		try {
			
			StringBuilder extractSQL = new StringBuilder("SELECT uuid, remotescript_uuid FROM ");
			// The resource group name is used as the source schema, and the timestamp is compared
			// as a string literal; if modifiedSince is null, String.format writes the text null
			// into the query.
			extractSQL.append("%s.RQMTestCase_RemoScript_Lookup where modifiedsince='%s'");
			s = rds.createStatement(); 
			// quotes in the timestamp are doubled so it stays inside the SQL literal
			String xdcSQL = String.format(extractSQL.toString(), resourceGroupName,
					modifiedSince == null ? null : modifiedSince.replace("'", "''"));
			g_logger.trace(CLAZZ, "execute", xdcSQL);
			r = s.executeQuery(xdcSQL);
			
			TestCaseRemoScriptLookup lookup = new TestCaseRemoScriptLookup();
			
			// Prepared once and reused for every row rather than rebuilt per record.
			prepareStatements(dataWarehouseConnection);
			while(r.next())
			{
				lookup.resetAll();
				lookup.testcaseUUID = r.getString("uuid");
				lookup.remoteScriptUUID = r.getString("remotescript_uuid");
				// Every fetched row is counted as selected, whatever transformRecord then does
				// with it.
				selectedRecordsCount++;
				transformRecord(dataWarehouseConnection, lookup);
			}
		
		} 
		catch (SQLException e) {
			g_logger.error(CLAZZ,"execute", "JAVA_ETL_EXEC_ERROR",e); 
		
			rtn = false;
		}
		finally{
			// Closing runs in its own try, so a close failure also turns the result false, and the
			// totals below are logged either way.
			try {
				if (r != null) {
					r.close();
				}
				if (s != null) {
					s.close();
				}
				closePrepareStatements();
				
			} catch (SQLException e) {
				g_logger.error(CLAZZ,"execute", "JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$
				rtn = false;
			}finally
			{
				g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",
						new Object[]{"Total Records Selected = " + selectedRecordsCount}); //$NON-NLS-1$
				g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",
						new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount}); //$NON-NLS-1$
				g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO",
						new Object[]{"Total Records Matched in DataWarehouse = " + matchedRecordsCount}); //$NON-NLS-1$
				g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO",
						new Object[]{"Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount}); //$NON-NLS-1$
				g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO",
						new Object[]{"***********End to execute the Java ETL of " + this.getClass().getName() + "********************" }); //$NON-NLS-1$
			
				
			}
			
		}
			
		
		return rtn;
	}
	
	
	/**
	 * Builds the four statements used per row: two ID lookups whose SQL comes from RQMLookups, an
	 * existence check and an insert. All of them target odsSchemaName, so that field must be set
	 * before this runs.
	 */
	private void prepareStatements(Connection dwConn) throws SQLException {
		tsIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSCRIPT_ID", "TESTSCRIPT")); //$NON-NLS-1$
		
		tcIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTCASE_ID", "TESTCASE")); //$NON-NLS-1$
		
		StringBuilder recExistSQL = new StringBuilder("SELECT TESTCASE_ID, TESTSCRIPT_ID FROM "); //$NON-NLS-1$
		recExistSQL.append(odsSchemaName);
		recExistSQL.append(".TESTCASE_TESTSCRIPT_LOOKUP WHERE TESTCASE_ID = ? AND TESTSCRIPT_ID = ?"); //$NON-NLS-1$
		g_logger.trace(CLAZZ,"prepareStatements",recExistSQL.toString());//$NON-NLS-1$
		recExistsStmt = dwConn.prepareStatement(recExistSQL.toString());
		
		StringBuilder insertCSSQL = new StringBuilder("INSERT INTO "); //$NON-NLS-1$
		insertCSSQL.append(odsSchemaName);
		insertCSSQL.append(".TESTCASE_TESTSCRIPT_LOOKUP(TESTCASE_ID, TESTSCRIPT_ID )"); //$NON-NLS-1$
		insertCSSQL.append(" VALUES (?,?)"); //$NON-NLS-1$
		g_logger.trace(CLAZZ,"prepareStatements",insertCSSQL.toString());//$NON-NLS-1$
		insertRecordStmt = dwConn.prepareStatement(insertCSSQL.toString());
	}


	/**
	 * Resolves both UUIDs to warehouse IDs; if either lookup gives -1, the row is counted as
	 * ignored and not written. A SQLException is counted as failed and swallowed until
	 * failedRecordsCount passes failureThreshold. For example, with a threshold of 2 the third
	 * failure is rethrown and ends execute's loop.
	 */
	private void transformRecord(Connection con, TestCaseRemoScriptLookup lookup) throws SQLException
	{
		try{
			lookup.testCaseId = RQMLookups.lookupTableIdByExternalId(con, lookup.testcaseUUID, tcIdLookupStmt);
			lookup.testScriptId = RQMLookups.lookupTableIdByExternalId(con, lookup.remoteScriptUUID, tsIdLookupStmt);
			if(lookup.testScriptId == -1 || lookup.testCaseId == -1)
			{
				ignoredRecordsCount++;
				String msg = String.format("Ignored the record having TestCaseId=%s and TestScriptId=%s", lookup.testCaseId, lookup.testScriptId);
				g_logger.trace(CLAZZ,"transformRecord",msg);
				return;
			}
			loadRecordIntoDW(con,lookup);
		}
		catch(SQLException e)
		{
			failedRecordsCount++;
			g_logger.error(CLAZZ,"transformRecord","JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$;

			if(failedRecordsCount > failureThreshold)
			{
				throw e;
			}
		}
	
	}
	
	
	
	/**
	 * Inserts the pair only when the existence query returns no row, so rerunning for the same
	 * period adds no duplicates; an existing row just increments matchedRecordsCount. The result
	 * set is closed in finally.
	 */
	private void loadRecordIntoDW(Connection conn,TestCaseRemoScriptLookup lookup) throws SQLException
	{
		ResultSet existReuslt = null;
		try{
			//check row existence
			recExistsStmt.setInt(1, lookup.testCaseId);
			recExistsStmt.setInt(2, lookup.testScriptId);
			existReuslt = recExistsStmt.executeQuery();
			if(!existReuslt.next())
			{
				insertRecord(conn, lookup);
				
			}else
			{
				matchedRecordsCount++;
			}
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ,"loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$;

			if(failedRecordsCount > failureThreshold)
			{
				throw e;
			}
		}finally{			
			if (existReuslt != null) {
				existReuslt.close();
			}			
		}
			
	
	}
	
	/**
	 * Follows the same failure rule as transformRecord: a failed insert is counted and rethrown
	 * only once the threshold is passed.
	 */
	private void insertRecord(Connection dw, TestCaseRemoScriptLookup lookup) throws SQLException{
		try {
			insertRecordStmt.setInt(1, lookup.testCaseId);
			insertRecordStmt.setInt(2, lookup.testScriptId);
			insertRecordStmt.execute();
			insertedRecordsCount++;
		} 
		catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ,"insertRecord", "JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$;

			if(failedRecordsCount > failureThreshold)
			{
				throw e;
			}
		}
	}
	
	/**
	 * Closes all four per-run statements; the next execute prepares new ones.
	 */
	private void closePrepareStatements() throws SQLException
	{
		RQMUtil.closeStatement(tsIdLookupStmt);
		RQMUtil.closeStatement(tcIdLookupStmt);
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
	}

	
	
	
	
}
