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

/**
 * Copies link rows between a test suite and a test case from the source schema into
 * TESTSUITE_TESTCASE_LOOKUP, resolving each external UUID to its integer table ID and inserting
 * only pairs that are not there yet.
 */
public class RQMTestSuiteTestCaseLookupETL extends AbstractRQMETLBuild {
	
	private PreparedStatement testSuiteLookupStmt = null;
	private PreparedStatement testCaseLookupStmt = null;
	
	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
	private final static Class<RQMTestSuiteTestCaseLookupETL> CLAZZ = RQMTestSuiteTestCaseLookupETL.class;
	
	/*
	 *******************************************************************************************************************************
	 *                                                  ETL CONTROL METHODS                                                        *
	 *******************************************************************************************************************************
	 */

	public boolean execute(Connection dataWarehouseConnection,
			Connection rds, 
			String odsSchemaName,
			String calmSchemaName,
			String dwSchemaName,
			String resourceGroupName,
			String resourceGroupId,
			String modifiedsince,
			Log logger, String dbVendor, int failureThresh, IInternalDataWarehouseService dwService) {
		// Start and end banners bracket each run so the counters logged in the finally block can
		// be read per run.
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of " + this.getClass().getName()+ "********************"});
		boolean rtn = true;
		
		Statement s = null;
		ResultSet r = null;
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.calmSchemaName = calmSchemaName;
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThresh;
		
		try {
			StringBuilder extractSQL = new StringBuilder();
			extractSQL.append("SELECT testsuite_uuid, testcase_uuid FROM ");
			// Both the schema and the modifiedsince value, its single quotes doubled, are formatted
			// into the SQL text, so a quote in the schema changes the statement.
			extractSQL.append("%s.RQMTestSuite_TestCase_Lookup where modifiedsince='%s'");
			s = rds.createStatement();
			String xdcSQL = String.format(extractSQL.toString(), resourceGroupName, modifiedsince == null ? null : modifiedsince.replace("'", "''"));
			g_logger.trace(CLAZZ, "execute", xdcSQL);
			r = s.executeQuery(xdcSQL);

			// One holder object is reused for every row, so it must be cleared at the top of each
			// pass.
			TestSuiteTestCaseLookup lookup = new TestSuiteTestCaseLookup();

			// Statements are prepared once before the loop and reused for every row; the finally
			// block closes them even when the extract query fails.
			prepareStatements(dataWarehouseConnection);
			while (r.next()) {
				// Without this reset, a row whose lookups fail could keep the IDs left over from
				// the row before.
				lookup.resetAll();
				/******
				 * STEP 1: EXTRACTION *************************************************************************
				 *      Retrieve all the fields we need to build a record in the DW                           *
				 *********************************************************************************************/
				lookup.testsuite_uuid = r.getString("testsuite_uuid");
				lookup.testcase_uuid = r.getString("testcase_uuid");

				// Counted before the transform, so selected equals inserted plus matched plus
				// ignored plus failed.
				selectedRecordsCount++;
				transformRecord(dataWarehouseConnection, lookup);
			}
		} catch (SQLException e) {
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			rtn = false;
		} finally {
			try {
				if (r != null) {
					r.close();
				}
				if (s != null) {
					s.close();
				}

				// Runs after the result set and its statement are closed; a failure here also
				// makes the method return false.
				closePrepareStatements();
			} catch (SQLException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				rtn = false;
			} finally {
				//LOG some statistics to track progress of job
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Selected = " + selectedRecordsCount});
				// Failed records are not reported here, even though the other counters are.
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Matched in DataWarehouse = " + matchedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********End to execute the Java ETL of " + this.getClass().getName()+"********************"});

			}			
		}
		return rtn;
	}
	

	/*
	 *******************************************************************************************************************************
	 *                                                ETL Transformation Methods                                                       *
	 *******************************************************************************************************************************
	 */

	/**
	 * Prepare the intermediate and target statements we will need for the transform and store phases.
	 * 
	 * @param conn the connection to the DW for which we are performing ETL operations
	 * @throws SQLException
	 */
	private void prepareStatements(Connection conn) throws SQLException {
		// Both lookups map an external UUID to an integer table ID; -1 means the UUID was not
		// found.
		testSuiteLookupStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSUITE_ID", "TESTSUITE"));
		testCaseLookupStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTCASE_ID", "TESTCASE"));


		StringBuilder recExistSQL = new StringBuilder();
		recExistSQL.append("SELECT TESTSUITE_ID, TESTCASE_ID FROM ");
		recExistSQL.append(odsSchemaName);
		recExistSQL.append(".TESTSUITE_TESTCASE_LOOKUP WHERE TESTSUITE_ID = ? AND TESTCASE_ID = ?");
		g_logger.trace(CLAZZ, "prepareStatements", recExistSQL.toString());
		// recExistsStmt and insertRecordStmt are inherited fields and must be set before the loop,
		// because loadRecordIntoDW and insertRecord use them for every row.
		recExistsStmt = conn.prepareStatement(recExistSQL.toString());

		StringBuilder insertSQL = new StringBuilder();
		insertSQL.append("INSERT INTO ");
		insertSQL.append(odsSchemaName);
		insertSQL.append(".TESTSUITE_TESTCASE_LOOKUP(TESTSUITE_ID, TESTCASE_ID) ");
		insertSQL.append(" VALUES (?,?)");		
		g_logger.trace(CLAZZ, "prepareStatements", insertSQL.toString());
		insertRecordStmt = conn.prepareStatement(insertSQL.toString());
	}

	/**
	 * Transform the selected TestSuiteTestcaseLookup object to look up internal ETL integer IDs for each of the reference entries in the object.
	 * 
	 * @param conn the connection to the DW for which we are performing ETL operations
	 * @throws SQLException
	 */
	private void transformRecord(Connection conn, TestSuiteTestCaseLookup lookup) throws SQLException {

		try {
			
			// Both lookups always run, even when the first returns -1, so the ignore log shows
			// which side failed.
			lookup.testsuite_ID = RQMLookups.lookupTableIdByExternalId(conn, lookup.testsuite_uuid, testSuiteLookupStmt);
			lookup.testcase_ID = RQMLookups.lookupTableIdByExternalId(conn, lookup.testcase_uuid, testCaseLookupStmt);

			// if record data is in a valid state to load to the DW
			if (lookup.testsuite_ID != -1 && lookup.testcase_ID != -1) {
				loadRecordIntoDW(conn, lookup);
			} else {
				ignoredRecordsCount++;
				String msg = "Ignored the record having testSuite_ID=" + lookup.testsuite_ID + " and testCase_ID=" + lookup.testcase_ID;
				g_logger.trace(CLAZZ, "transformRecord", msg);
			}
		} catch (SQLException e) {
			// Each SQL failure on a row adds one; once the count passes failureThreshold the
			// exception goes up to execute and stops the whole run. With a threshold of 0, the
			// first failure is rethrown.
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) throw e;
		}
	} 
	
	/**
	 * Load the specified TestSuiteTestCaseLookup object into the DW, or count
	 * it as matched if it already exists in the DW.
	 * 
	 * 
	 * @param conn     the connection to the DW for which we are performing ETL operations
	 * @throws SQLException
	 */
	private void loadRecordIntoDW(Connection conn, TestSuiteTestCaseLookup lookup) throws SQLException {
		// The existence check keeps reruns over the same modifiedsince window from inserting
		// duplicate pairs.
		ResultSet existReuslt = null;
		try {
			recExistsStmt.setInt(1, lookup.testsuite_ID);
			recExistsStmt.setInt(2, lookup.testcase_ID);

			existReuslt = recExistsStmt.executeQuery();
			if (existReuslt.next()) {
				//If this record already exists, count the record as matched
				matchedRecordsCount++;
			} else {
				insertRecord(conn, lookup);
			}
		} catch (SQLException e) {
			// Errors caught in insertRecord are counted there and not rethrown below the
			// threshold, so they never reach this handler a second time.
			failedRecordsCount++;
			g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) throw e;
		} finally {
			if (existReuslt != null) {
				existReuslt.close();
				existReuslt = null;
			}
		}
	}

	/**
	 * Inserts one resolved pair; a failure is counted and logged, and the row is skipped unless
	 * the threshold is passed.
	 */
	private void insertRecord(Connection conn, TestSuiteTestCaseLookup lookup) throws SQLException {
		try {
			insertRecordStmt.setInt(1, lookup.testsuite_ID);
			insertRecordStmt.setInt(2, lookup.testcase_ID);
			insertRecordStmt.execute();
			//If we execute successfully, count the record as inserted
			insertedRecordsCount++;
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) throw e;
		}
	}

	/*
	 *******************************************************************************************************************************
	 *                                              RESOURCE RELEASE METHODS                                                       *
	 *******************************************************************************************************************************
	 */

	/**
	 * Close all of the prepared statements
	 * 
	 * @throws SQLException
	 */
	private void closePrepareStatements() throws SQLException {
		RQMUtil.closeStatement(testSuiteLookupStmt);
		RQMUtil.closeStatement(testCaseLookupStmt);
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);

	}

	/*
	 *******************************************************************************************************************************
	 *                                                  HELPER OBJECTS                                                             *
	 *******************************************************************************************************************************
	 */

	/**
	 * Helper object to hold the ETL data for a testsuite & testcase lookup between the extraction
	 * and the java portion of the ETL transformation/insertion into the DW.
	 *
	 */
	private class TestSuiteTestCaseLookup {

		public String				testsuite_uuid = null;
		public String				testcase_uuid = null;
		/**
		 * -1 is the "unresolved" marker that transformRecord tests for, so it is the starting
		 * value and the reset value.
		 */
		public int					testsuite_ID = -1;
		public int					testcase_ID = -1;
		public void resetAll() {
			testsuite_uuid = null;
			testcase_uuid = null;
			testsuite_ID = -1;
			testcase_ID = -1;
		}
	}
}
