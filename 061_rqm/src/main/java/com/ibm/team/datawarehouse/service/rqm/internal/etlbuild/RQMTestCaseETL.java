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
import java.sql.Timestamp;

import org.apache.commons.logging.Log;

/**
 * This class provides a Java method to perform ETL logic from testcase table
 * within resource group table to testcase table within base team RQM ETL
 * dataware domain.
 * <p>
 * This class provides a default constructor to facilitate the ETL process, it
 * extends <code>AbstractRQMETLBuild</code> class to reuse the variables and
 * methods defined in it
 */
public class RQMTestCaseETL extends AbstractRQMETLBuild {

	/**
	 * Used as the source class in every trace call.
	 */
	private static final Class<RQMTestCaseETL> CLAZZ = RQMTestCaseETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();

	private PreparedStatement lkpUserByEIDStmt;

	private PreparedStatement recExistsStmt;

	private PreparedStatement insertRecordStmt;

	private PreparedStatement updateRecordStmt;

	private PreparedStatement lookupProjectEK2Stmt;

	private PreparedStatement lookupClassificationIdStmt;

	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName,
			String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor,
			int failureThreshold, IInternalDataWarehouseService dwService) {
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********Start to execute the Java ETL of " + this.getClass().getName() + "********************" });
		boolean rtn = true;
		PreparedStatement s = null;
		ResultSet r = null;

		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.failureThreshold = failureThreshold;
		this.dbVendor = dbVendor;
		TestCase oTC = new TestCase();

		try {

			// The resource group name is formatted into the SQL as a schema qualifier because it
			// cannot be bound as a parameter; only modifiedSince is bound.
			s = rds.prepareStatement(String.format(
					"SELECT itemId ,owner ,owner_uuid, testcase_state , title ,updated,weight, regressionTest, creationDate, url, uuid, webId, isSoftDeleted, projectId, DATASOURCE_ID FROM %s.RQMTestCase where modifiedsince=?", resourceGroupName));
			s.setString(1, modifiedSince);
			r = s.executeQuery();

			// Statements are prepared after the source query runs and are reused for every row;
			// closeStatements in the finally block releases them.
			prepareStatements(dataWarehouseConnection);

			while(r.next()){
				// One TestCase instance is reused for every row, so all fields, including the
				// derived ids, must be reset before each row is read or values from the previous
				// row would leak into this one.
				oTC.resetAll();

				oTC.itemId = r.getString("itemId");

				oTC.owner = r.getString("owner");
				oTC.owner_uuid = r.getString("owner_uuid");

				oTC.testCaseState = r.getString("testcase_state");

				oTC.title = r.getString("title");

				oTC.updated = r.getTimestamp("updated");

				oTC.weight = r.getInt("weight");
				oTC.regressionTest = r.getString("regressionTest");

				oTC.creationDate = r.getTimestamp("creationDate");

				oTC.url = r.getString("url");

				oTC.uuId = r.getString("uuid");

				oTC.webId = r.getInt("webId");
				// getInt returns 0 for SQL NULL, so wasNull is checked to keep a missing webId as
				// null rather than binding 0 into REFERENCE_ID.
				if (r.wasNull())
					oTC.webId = null;

				oTC.isSoftDeleted = r.getInt("isSoftDeleted");

				oTC.projectItemId = r.getString("projectId");

				oTC.dataSourceId = r.getString("DATASOURCE_ID");

				selectedRecordsCount++;
				transformRecord(dataWarehouseConnection, oTC);
			}

		} catch (SQLException e) {
			logDetailsForError(g_logger, CLAZZ, "execute", e);
			rtn = false;
		} finally {
			try {
				// Statistics on TESTCASE are refreshed even when the load fails, and a failure
				// here is only logged and does not change the return value.
				dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "TESTCASE");
			} catch (TeamRepositoryException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}
			try {
				if (r != null)
					r.close();
				if (s != null)
					s.close();
				closeStatements();
			} catch (SQLException e) {
				rtn = false;
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			} finally {
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Selected = " + selectedRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Inserted into DataWarehouse = " + insertedRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Updated in DataWarehouse = " + updatedRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Ignored in DataWarehouse = " + ignoredRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********End to execute the Java ETL of " + this.getClass().getName() + "********************" });
			}
		}

		return rtn;

	}

	/**
	 * This method prepares all the prepared statements that will be used
	 * during the ETL process
	 *
	 * @param conn
	 *            DataWarehouse connection
	 * @throws SQLException
	 *             if the prepared statement(s) is/are not initialised
	 *             successfully
	 *
	 */
	private void prepareStatements(Connection conn) throws SQLException {
		// The order of the column list fixes the parameter indexes used in insertRecord; keep both
		// in step when adding or moving a column.
		StringBuilder insODSTestCaseSb = new StringBuilder("INSERT INTO ").append(odsSchemaName).append(".TESTCASE (").append("EXTERNAL_KEY2, TESTCASE_STATE, NAME, LAST_UPDATED,  ").append(
				"WEIGHT, REGRESSION_TEST, SOURCE_ID, OWNER_ID, REC_DATETIME, TESTCASE_ID, ").append("TESTCASE_CLASS_ID, PROJECT_ID, URL, EXTERNAL_ID, ISSOFTDELETED, REFERENCE_ID").append(
				") VALUES (?, ?, ?, ?," + "?, ?,?,?,?,?," + "?,?,?,?,?, ?)");

		// TESTCASE_ID is the last parameter (15) and identifies the row; the other indexes must
		// match the binding order in updateRecord.
		StringBuilder updateODSTestCaseSb = new StringBuilder("UPDATE ").append(odsSchemaName).append(".TESTCASE ").append(
				"SET TESTCASE_STATE = ?, NAME = ?, LAST_UPDATED = ?, WEIGHT = ?, REGRESSION_TEST = ?, OWNER_ID = ?, REC_DATETIME = ?, ").append("TESTCASE_CLASS_ID = ?, PROJECT_ID =?, URL =?, EXTERNAL_ID=?, ISSOFTDELETED=?, SOURCE_ID=?, REFERENCE_ID=? ").append("WHERE TESTCASE_ID = ?");
		recExistsStmt = conn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("TESTCASE_ID", "TESTCASE", odsSchemaName, dbVendor));
		insertRecordStmt = conn.prepareStatement(insODSTestCaseSb.toString());
		updateRecordStmt = conn.prepareStatement(updateODSTestCaseSb.toString());
		lookupProjectEK2Stmt = conn.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName, dbVendor));
		lkpUserByEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "RESOURCE_ID", "RESOURCE"));
		lookupClassificationIdStmt = conn.prepareStatement(RQMLookups.lookupClassificationIDSQL(this.odsSchemaName, "TESTCASE_CLASS_ID", "TESTCASE_CLASSIFICATION"));
	}

	private void closeStatements() throws SQLException {
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(updateRecordStmt);
		RQMUtil.closeStatement(lookupProjectEK2Stmt);
		RQMUtil.closeStatement(lkpUserByEIDStmt);
		RQMUtil.closeStatement(lookupClassificationIdStmt);
	}

	/**
	 * This method loads the testcase table from resource group into the
	 * testcase table within base team RQM ETL dataware domain. It also loads
	 * foreign key details into testcase table.
	 * 
	 * @param dw
	 *            DataWarehouse connection
	 * @throws SQLException
	 *             if there is a SQL problem during ETL process
	 */
	private void transformRecord(Connection dw, TestCase testCase) throws SQLException {
		try {
			testCase.testCaseState = RQMUtil.extractStr(RQMUtil.convertToCamelCase(testCase.testCaseState));
			// Foreign keys are resolved before loading: the project by its item id within this
			// resource group and the owner by owner_uuid. Their results are bound as they are,
			// including -1.
			testCase.projectId = RQMLookups.lookupProjectEK2(dw, resourceGroupId, testCase.projectItemId, lookupProjectEK2Stmt);
			testCase.resourceId = RQMLookups.lookupTableIdByExternalId(dw, testCase.owner_uuid, lkpUserByEIDStmt);
			testCase.testCaseClassId = RQMLookups.lookupTableIdByName(dw, "RQM Test Case", lookupClassificationIdStmt);

			// A classification id of -1 means the "RQM Test Case" classification was not found;
			// the row is counted as ignored and nothing is written.
			if (testCase.testCaseClassId == -1) {
				ignoredRecordsCount++;
				return;
			}

			// Load cleaned data into DataWarehouse
			loadRecordIntoDW(dw, testCase);
		} catch (SQLException e) {
			// Failures are tolerated until failedRecordsCount exceeds failureThreshold; the
			// rethrow then ends the row loop in execute, which returns false. A threshold of 0
			// stops on the second failure, not the first.
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			// Throw an exception if number of failed records exceeds the limit
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}

	/**
	 * This method inserts/ updates table record into DataWarehouse depending on
	 * whether record exist or not
	 * 
	 * @param dw
	 *            DataWarehouse connection
	 * @param testCase
	 *            testcase object
	 * @throws SQLException
	 *             if sql exception occurs during ETL process
	 */
	private void loadRecordIntoDW(Connection dw, TestCase testCase) throws SQLException {
		// recExistsStmt is shared, so only the result set is closed here; the statement stays open
		// for the next row.
		PreparedStatement s = recExistsStmt;
		ResultSet r = null;
		try {
			// Rows are matched on itemId, which is the value written to EXTERNAL_KEY2 on insert.
			s.setString(1, testCase.itemId);
			r = s.executeQuery();
			int tableId = -1;
			if (r.next()) {
				tableId = r.getInt(1);
			}
			// -1 doubles as the "not found" marker, so a row is inserted when the EXTERNAL_KEY2
			// lookup returns no row and updated otherwise.
			if (tableId == -1) {
				insertRecord(dw, testCase);
			} else {
				updateRecord(dw, testCase, tableId);
			}
		} finally {
			if (r != null)
				r.close();
		}
	}

	/**
	 * This method inserts table details into DataWarehouse
	 * 
	 * @param dw
	 *            DataWarehouse connection
	 * @param testCase
	 *            testcase object
	 * @throws SQLException
	 *             if sql exception occurs during ETL process
	 */
	private void insertRecord(Connection dw, TestCase testCase) throws SQLException {
		PreparedStatement s = insertRecordStmt;
		int testCaseId = -1;
		try {
			// A new TESTCASE_ID is generated for each insert and bound at index 10, separate from
			// the source itemId.
			testCaseId = RQMUtil.generateId(dw, "TESTCASE_ID", "TESTCASE", odsSchemaName);
			s.setString(1, testCase.itemId);
			s.setString(2, testCase.testCaseState);
			s.setString(3, testCase.title);
			s.setTimestamp(4, testCase.updated);
			s.setInt(5, testCase.weight);
			s.setString(6, testCase.regressionTest);
			s.setString(7, testCase.dataSourceId);
			s.setInt(8, testCase.resourceId);
			// REC_DATETIME records when the row was loaded, not when the test case was changed.
			s.setTimestamp(9, RQMUtil.getCurrentTime());
			s.setInt(10, testCaseId);
			s.setInt(11, testCase.testCaseClassId);
			s.setInt(12, testCase.projectId);
			s.setString(13, testCase.url);
			s.setString(14, testCase.uuId);
			s.setInt(15, testCase.isSoftDeleted);
			RQMUtil.checkAndSetObject(s, 16, testCase.webId, dbVendor, "SMALL_STRING");// webId is bound as a small string
			s.execute();
			insertedRecordsCount++;
		} catch (SQLException t) {
			// insertRecord and updateRecord count their own failures and rethrow only past the
			// threshold, so a rethrown error here is counted again by transformRecord.
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", t);
			// Throw an exception if number of failed records exceeds the limit
			if (failedRecordsCount > failureThreshold)
				throw t;
		}

	}

	/**
	 * This method updates table details into DataWarehouse
	 * 
	 * @param dw
	 *            DataWarehouse connection
	 * @param testCase
	 *            testcase object
	 * @param id
	 *            row id
	 * @throws SQLException
	 *             if sql exception occurs during ETL process
	 */
	private void updateRecord(Connection dw, TestCase testCase, int id) throws SQLException {
		PreparedStatement s = updateRecordStmt;
		try {
			s.setString(1, testCase.testCaseState);
			s.setString(2, testCase.title);
			s.setTimestamp(3, testCase.updated);
			s.setInt(4, testCase.weight);
			s.setString(5, testCase.regressionTest);
			s.setInt(6, testCase.resourceId);
			s.setTimestamp(7, RQMUtil.getCurrentTime());
			s.setInt(8, testCase.testCaseClassId);
			s.setInt(9, testCase.projectId);
			s.setString(10, testCase.url);
			s.setString(11, testCase.uuId);
			s.setInt(12, testCase.isSoftDeleted);
			s.setString(13, testCase.dataSourceId);
			RQMUtil.checkAndSetObject(s, 14, testCase.webId, dbVendor, "SMALL_STRING");// webId is bound as a small string
			s.setInt(15, id);
			s.execute();
			updatedRecordsCount++;
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
			// Throw an exception if number of failed records exceeds the limit
			if (failedRecordsCount > failureThreshold)
				throw e;
		}

	}

	/**
	 * private class for a TestCase.
	 * 
	 */
	private class TestCase {
		public String itemId;
		public String owner;
		public String owner_uuid;
		public String testCaseState;
		public String title;
		public Timestamp updated;
		public int weight;
		public String regressionTest;
		public Timestamp creationDate;
		public String url;
		public String dataSourceId;
		public String uuId;
		/**
		 * Integer rather than int so a missing source value stays null and is bound through
		 * checkAndSetObject.
		 */
		public Integer webId = null;
		/**
		 * Read with getInt, so a NULL isSoftDeleted becomes 0.
		 */
		public int isSoftDeleted;

		// derived fields
		public int projectId = -1;
		/**
		 * Derived ids start at -1, the "not found" marker used by the lookups and by the
		 * classification check in transformRecord.
		 */
		public int resourceId = -1;
		public int testCaseClassId = -1;

		public String projectItemId;

		public void resetAll() {
			itemId = null;
			owner = null;
			owner_uuid = "";
			// owner_uuid is reset to an empty string rather than null, unlike the other string
			// fields.
			testCaseState = null;
			title = null;
			updated = null;
			weight = 0;
			regressionTest = null;
			creationDate = null;
			url = null;
			dataSourceId = null;

			projectId = -1;
			resourceId = -1;
			testCaseClassId = -1;
			
			uuId = null;
			webId = null;
			isSoftDeleted = 0;
			
			projectItemId = null;
		}
	}
}
