/*
 * Copies links between test suites and execution work items from a source table into the ODS table
 * EXECWORKITEM_TESTSUITE_LOOKUP. The execute method reads id/ewi_id pairs over the rds connection.
 * For each row, transformRecord resolves both keys to warehouse ids, then loadRecordIntoDW checks
 * whether that pair is already stored, and insertRecord adds it if not. The four prepared
 * statements are fields shared by these methods, so initPrepareStatements must run before the row
 * loop and closePrepareStatements after it. An SQL error on a record is counted and logged; once
 * the failure count passes failureThreshold the exception propagates and execute returns false.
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

public class RQMTestSuiteEWILookupETL extends AbstractRQMETLBuild {
	//parameters which are passed into this java ETL
	private String resourceGroupId = null;
	/**
	 * Set by execute and used to build the ODS table names in every prepared statement, so it must
	 * be assigned before initPrepareStatements runs.
	 */
	private String odsSchemaName = null;
	private String modifiedSince = null;

	//internal variables
	private long selectedRecordsCount = 0;
	private long insertedRecordsCount =0;
	private long matchedRecordsCount =0;
	private long ignoredRecordsCount =0;
	private long failedRecordsCount =0;
	/**
	 * The default of 20 is always replaced by the value passed to execute.
	 */
	private long failureThreshold = 20;

	/**
	 * Prepared once per run on the warehouse connection and reused for every record.
	 */
	private PreparedStatement testsuiteIdLookupStmt = null;
	private PreparedStatement execWorkItemIdStmt = null;
	private PreparedStatement execWITestsuiteIdLookupStmt = null;
	private PreparedStatement insertRecordStmt = null;

	private static final Class<RQMTestSuiteEWILookupETL> CLAZZ = RQMTestSuiteEWILookupETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();

	/**
	 * Holds the record currently being processed.
	 */
	private class TestSuiteEWI {
		/**
		 * A row is kept only if both calc ids come back as something other than -1; see
		 * transformRecord.
		 */
		String id = null;
		String dataSourceId = null;
		String ewiId = null;
		long calcExecWorkItemId = -1;
		long calcTestSuiteId = -1;
	}

	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName,
			String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger,
			String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {

		StringBuilder extractSQL = null;
		Statement s = null;
		ResultSet r = null;
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.modifiedSince = modifiedSince;
		this.failureThreshold = failureThreshold;
		// Assigned before initPrepareStatements because the RQMLookups SQL builders take dbVendor.
		this.dbVendor = dbVendor;
		try {
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
					new Object[] {"***********Start to execute the Java ETL of "+getClass().getName()+"********************"});
			//Select the columns from the RDS table which need to be processed
			extractSQL = new StringBuilder("SELECT id, ewi_id FROM ");
			// The source table is qualified by resourceGroupName, while the warehouse lookups use
			// resourceGroupId.
			extractSQL.append(resourceGroupName);
			extractSQL.append(".RQMTestSuite_EWI_Lookup");

			//Execute the query
			s = rds.createStatement();
			r = s.executeQuery(extractSQL.toString());
			// A single holder is reused for every row; transformRecord overwrites both calc ids
			// each time, so no values carry over from the previous row.
			TestSuiteEWI testsuiteEWI = new TestSuiteEWI();

			// Must run before the loop, because every record uses the four statements through the
			// fields.
			initPrepareStatements(dataWarehouseConnection);
			//Loop over all the records which are returned
			while (r.next()) {
				testsuiteEWI.id = r.getString("id");
				testsuiteEWI.ewiId = r.getString("ewi_id");

				selectedRecordsCount++;

				//Now Transform the data
				transformRecord(dataWarehouseConnection, testsuiteEWI);
			}
			// Reached only when the loop finishes without an exception.
			closePrepareStatements();

			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Selected = " + selectedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Matched in DataWarehouse = " + matchedRecordsCount});

			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
					new Object[] {"***********End to execute the Java ETL of "+getClass().getName()+"********************"});
			return true;
		}
		catch(SQLException e) {
			// This also catches the exception rethrown by the record methods once
			// failedRecordsCount exceeds failureThreshold.
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			return false;
		}
		finally {
			//close the recordset and statement
			try {
				// Only the source result set and statement are closed here; the prepared
				// statements are closed by closePrepareStatements.
				if (r != null) {
					r.close();
				}
				if (s != null) {
					s.close();
				}
			} catch (SQLException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}
		}	
	}

	private void initPrepareStatements(Connection dwConn) throws SQLException {
		//Prepare the lookup statement which will be used by each record
		testsuiteIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTestSuiteByUIDSQL(odsSchemaName, resourceGroupId, dbVendor));

		//Prepare the lookup statement which will be used by each record
		execWorkItemIdStmt = dwConn.prepareStatement(RQMLookups.lookupExecutionWorkItemUIDSQL(odsSchemaName, resourceGroupId, dbVendor));

		//prepare the select statement
		StringBuilder lookupSQL = new StringBuilder("SELECT ");
		// Selects the pair itself, so a returned row means this exact test-suite/work-item link is
		// already stored.
		lookupSQL.append("TESTSUITE_ID, EXECWORKITEM_ID ");
		lookupSQL.append("FROM ");
		lookupSQL.append(odsSchemaName);
		lookupSQL.append(".EXECWORKITEM_TESTSUITE_LOOKUP ");
		lookupSQL.append("WHERE ");
		lookupSQL.append("TESTSUITE_ID = ? ");
		lookupSQL.append("AND EXECWORKITEM_ID = ? ");

		execWITestsuiteIdLookupStmt = dwConn.prepareStatement(lookupSQL.toString());

		//prepare the insert statement
		lookupSQL = new StringBuilder("INSERT INTO ");
		lookupSQL.append(odsSchemaName);
		// Inserts only the two resolved ids; loadRecordIntoDW runs the existence check first.
		lookupSQL.append(".EXECWORKITEM_TESTSUITE_LOOKUP (TESTSUITE_ID, EXECWORKITEM_ID) ");
		lookupSQL.append(" VALUES (?,?)");
		insertRecordStmt = dwConn.prepareStatement(lookupSQL.toString());

	}

	private void transformRecord(Connection con, Object record) throws SQLException {

		// The record passed in is always the TestSuiteEWI holder from execute, so the cast holds.
		TestSuiteEWI testsuiteEWI = (TestSuiteEWI)record;
		try {
			// Resolves each external key through its own prepared statement, the test suite id
			// first and then the work item id.
			testsuiteEWI.calcTestSuiteId = RQMLookups.lookupTableIdByExternalKeyAndSource(
					con, resourceGroupId, testsuiteEWI.id, testsuiteIdLookupStmt);
			testsuiteEWI.calcExecWorkItemId = RQMLookups.lookupTableIdByExternalKeyAndSource(
					con, resourceGroupId, testsuiteEWI.ewiId, execWorkItemIdStmt);
			// If either key is unresolved, for example ids 42 and -1, the row is counted as
			// ignored and nothing is written.
			if (testsuiteEWI.calcTestSuiteId == -1 || testsuiteEWI.calcExecWorkItemId == -1) {
				ignoredRecordsCount++;
				g_logger.trace(CLAZZ,"transformRecord",
						"*********** Ignored the record having calcTestSuiteId="+testsuiteEWI.calcTestSuiteId+" and calcExecWorkItemId="+testsuiteEWI.calcExecWorkItemId);
				return;
			}
			loadRecordIntoDW(con, testsuiteEWI);
		}
		catch(SQLException e) {
			//log the error
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			// With a threshold of 20, errors are swallowed while the count is 20 or less; when it
			// reaches 21 the exception is rethrown, which stops the loop in execute.
			if (failedRecordsCount > failureThreshold) {
				//threshold of the failed records is reached. Throw an exception to stop ETL processing.
				throw e;
			}
		}			   
	}

	private void loadRecordIntoDW(Connection conn, Object record) throws SQLException {

		ResultSet execWITestsuiteIdLookupRS = null;

		TestSuiteEWI testsuiteEWI = (TestSuiteEWI)record;
		//Insert the record only if it doesn't exist yet
		try {
			execWITestsuiteIdLookupStmt.setLong(1, testsuiteEWI.calcTestSuiteId);
			execWITestsuiteIdLookupStmt.setLong(2, testsuiteEWI.calcExecWorkItemId);
			execWITestsuiteIdLookupRS = execWITestsuiteIdLookupStmt.executeQuery();

			// An empty result means the pair is absent, so it is inserted; otherwise the record is
			// counted as matched.
			if (execWITestsuiteIdLookupRS.next() == false) {
				//insert the record
				insertRecord(conn, testsuiteEWI);
			}
			else {
				matchedRecordsCount++;
				g_logger.trace(CLAZZ, "loadRecordIntoDW", "*********** Record already exists for TestSuiteId =" +
						testsuiteEWI.calcTestSuiteId + " and ExecWorkItemId =" + testsuiteEWI.calcExecWorkItemId);
				return;
			}
		}
		catch(SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
		finally {
			// The result set is closed on every path, including the early return and a swallowed
			// error.
			if (execWITestsuiteIdLookupRS != null) {
				execWITestsuiteIdLookupRS.close();
			}
		}
	}

	private void insertRecord(Connection dw, TestSuiteEWI testsuiteEWI) throws SQLException {
		try {
			insertRecordStmt.setLong(1, testsuiteEWI.calcTestSuiteId);
			insertRecordStmt.setLong(2, testsuiteEWI.calcExecWorkItemId);
			insertRecordStmt.execute();
			// Counted only after execute succeeds, so a failed insert adds to failedRecordsCount
			// instead.
			insertedRecordsCount++;
		}
		catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}

	/**
	 * Each statement is closed only if it was prepared.
	 */
	private void closePrepareStatements() throws SQLException {
		if (testsuiteIdLookupStmt != null) {
			testsuiteIdLookupStmt.close();
		}
		if (execWorkItemIdStmt != null) {
			execWorkItemIdStmt.close();
		}
		if (execWITestsuiteIdLookupStmt != null) {
			execWITestsuiteIdLookupStmt.close();
		}
		if (insertRecordStmt != null) {
			insertRecordStmt.close();
		}
	}

}
