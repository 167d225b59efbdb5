/*
 * Copies test plan to test suite links from a resource group's RQMTestPlan_TestSuite_Lookup table
 * into the ODS TESTSUITE_TESTPLAN_LOOKUP table. execute extracts the rows changed since a mark
 * over the rds connection and hands each to transformRecord, which resolves both UUIDs to internal
 * ids. loadRecordIntoDW then checks for the pair, and insertRecord adds it when absent.
 * prepareStatements builds four statements on the warehouse connection before the loop, and
 * closePrepareStatements releases them in execute's finally block on success and failure alike.
 * Counters on the instance track selected, inserted, matched, ignored and failed rows, and their
 * totals are logged at the end.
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

public class RQMTestPlanTestSuiteLookupETL extends AbstractRQMETLBuild {
	private PreparedStatement testPlanIdLookupStmt = null;
	private PreparedStatement testSuiteIdLookupStmt = null;
	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
	private final static Class<RQMTestPlanTestSuiteLookupETL> CLAZZ = RQMTestPlanTestSuiteLookupETL.class;
	
	
	/**
	 * Reused for every row; resetAll restores null UUIDs and -1 ids so nothing carries over
	 * between rows. -1 is the value transformRecord treats as an unresolved id.
	 */
	private class TestPlanTestSuiteLookup {
		String testplanUUID = null;
		String testsuiteUUID = null;
		int testPlan_ID = -1;
		int testSuite_ID = -1;
		
		public void resetAll() {
			testplanUUID = null;
			testsuiteUUID = null;
			testPlan_ID = -1;
			testSuite_ID = -1;
		}
	}
	
	
	@Override
	public boolean execute(Connection connection, 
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
            IInternalDataWarehouseService dwService) {
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of " + this.getClass().getName() + "********************"});
		boolean rtn = true;
		Statement statement = null;
		ResultSet resultSet = null;
		
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.calmSchemaName = calmSchemaName;
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThreshold;
		
		try {
			
			StringBuilder extractSQL = new StringBuilder("SELECT testplan_uuid, testsuite_uuid FROM ");
			extractSQL.append("%s.RQMTestPlan_TestSuite_Lookup where modifiedsince='%s'" );
			
			// Connections are not null-checked here. A null rds fails at createStatement with a
			// NullPointerException, which the SQLException handler below does not catch.
			statement = rds.createStatement();

			// Single quotes in modifiedSince are doubled, so a'b becomes 'a''b'. A null
			// modifiedSince is formatted as the text null, giving modifiedsince='null'.
			String xdcSQL = String.format(extractSQL.toString(), resourceGroupName, modifiedSince == null ? null : modifiedSince.replace("'", "''"));
			g_logger.trace(CLAZZ, "execute", xdcSQL);

			resultSet = statement.executeQuery(xdcSQL);

			TestPlanTestSuiteLookup lookup = new TestPlanTestSuiteLookup();
			prepareStatements(connection);
			
			// Every row is counted as selected and passed on. There is no null or empty UUID
			// filter here, so such values go to the lookups unchanged.
			while(resultSet.next())
			{
				//Set data into Object
				lookup.resetAll();
				lookup.testplanUUID = resultSet.getString("testplan_uuid");
				lookup.testsuiteUUID = resultSet.getString("testsuite_uuid");

				selectedRecordsCount++;
				transformRecord(connection, lookup);
			}
			
		} catch (SQLException e) {
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			rtn = false;
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
				
				if (statement != null)
					statement.close();

				// Runs after any exit from the loop, including one caused by a rethrown record
				// error, so the warehouse statements are released in both cases.
				closePrepareStatements();
				
			} catch (SQLException e) { 
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				rtn = false;
			} finally {
				// This inner finally logs the totals even when closing the statements throws.
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Selected = " + selectedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Matched in DataWarehouse = " + matchedRecordsCount});	
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********End to execute the Java ETL of " + this.getClass().getName() + "********************"});
			}		
		}
		return rtn;
	}
	
	/**
	 * Both the exists query and the insert take plan id at position 1 and suite id at position 2,
	 * the order loadRecordIntoDW and insertRecord bind them in.
	 */
	private void prepareStatements(Connection dwConn) throws SQLException {
		this.testPlanIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "TESTPLAN_ID", "TESTPLAN"));
		this.testSuiteIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "TESTSUITE_ID", "TESTSUITE"));
		
		StringBuilder recExistsSb = new StringBuilder("SELECT TESTPLAN_ID, TESTSUITE_ID FROM ");
		recExistsSb.append(this.odsSchemaName).append(".TESTSUITE_TESTPLAN_LOOKUP WHERE TESTPLAN_ID = ? AND TESTSUITE_ID = ?");
		g_logger.trace(CLAZZ, "prepareStatements", recExistsSb.toString());
		this.recExistsStmt = dwConn.prepareStatement(recExistsSb.toString());
		
		StringBuilder insertCSSQL = new StringBuilder("INSERT INTO ");
		insertCSSQL.append(this.odsSchemaName).append(".TESTSUITE_TESTPLAN_LOOKUP(");
		insertCSSQL.append("TESTPLAN_ID, TESTSUITE_ID");
		insertCSSQL.append(") VALUES (?, ?)");
		g_logger.trace(CLAZZ, "prepareStatements", insertCSSQL.toString());
		this.insertRecordStmt = dwConn.prepareStatement(insertCSSQL.toString());
	}

	/**
	 * Resolves both UUIDs to internal ids and ignores the pair if either lookup yields -1. SQL
	 * errors are counted and swallowed until failedRecordsCount exceeds failureThreshold. With a
	 * threshold of 0, the first failure is rethrown and stops execute's loop.
	 */
	private void transformRecord(Connection con, TestPlanTestSuiteLookup lookup) throws SQLException {
		try {
			lookup.testPlan_ID = RQMLookups.lookupTableIdByExternalId(con, lookup.testplanUUID, testPlanIdLookupStmt);
			lookup.testSuite_ID = RQMLookups.lookupTableIdByExternalId(con, lookup.testsuiteUUID, testSuiteIdLookupStmt);
			
			if (lookup.testPlan_ID == -1 || lookup.testSuite_ID == -1) {
				ignoredRecordsCount++;
				String msg = new StringBuilder("Ignored the record having TestPlanId=").append(lookup.testPlan_ID)
						.append(" and IterationId=").append(lookup.testSuite_ID)
						.toString();
				// Logged only at trace level, so ignored pairs otherwise show up only in
				// ignoredRecordsCount.
				g_logger.trace(CLAZZ, "transformRecord", msg);
				return;
			}
			loadRecordIntoDW(con, lookup);
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}
	
	/**
	 * Any returned row means the pair exists and is counted as matched; only an empty result leads
	 * to insertRecord. This method catches its own SQL errors. A failure that insertRecord
	 * rethrows past the threshold is therefore counted here and again in transformRecord: three
	 * increments for one failed insert.
	 */
	private void loadRecordIntoDW(Connection conn, TestPlanTestSuiteLookup lookup) throws SQLException {
		ResultSet existReuslt = null;
		try {
			recExistsStmt.setInt(1, lookup.testPlan_ID);
			recExistsStmt.setInt(2, lookup.testSuite_ID);
			existReuslt = recExistsStmt.executeQuery();
			
			if (!existReuslt.next()) {
				insertRecord(conn, lookup);
			} else {
				matchedRecordsCount++;
			}
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		} finally {
			if (existReuslt != null) {
				existReuslt.close();
			}
		}
	}

	/**
	 * Below the threshold a failed insert is logged and swallowed, so the pair stays unstored and
	 * processing continues with the next row.
	 */
	private void insertRecord(Connection dw, TestPlanTestSuiteLookup lookup) throws SQLException {
				
		try	{
			insertRecordStmt.setInt(1, lookup.testPlan_ID);
			insertRecordStmt.setInt(2, lookup.testSuite_ID);
			insertRecordStmt.execute();
			insertedRecordsCount++;
		}
		catch (SQLException e)
		{
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold)
				throw e;
		}

	}

	/**
	 * Releases all four statements opened by prepareStatements, including the two held in the
	 * recExistsStmt and insertRecordStmt fields.
	 */
	private void closePrepareStatements() throws SQLException {
		RQMUtil.closeStatement(this.testPlanIdLookupStmt);
		RQMUtil.closeStatement(this.testSuiteIdLookupStmt);
		RQMUtil.closeStatement(this.recExistsStmt);	
		RQMUtil.closeStatement(this.insertRecordStmt);	
	}
}
