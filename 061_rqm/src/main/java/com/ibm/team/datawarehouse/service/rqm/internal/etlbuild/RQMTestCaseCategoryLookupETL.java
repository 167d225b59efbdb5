/*
 * Copies test-case-to-category links from a resource-group lookup table into the data warehouse's
 * TESTCASE_CATEGORY_LOOKUP table. execute reads the changed rows over the rds connection, prepares
 * four statements on the warehouse connection, and passes each usable row to transformRecord.
 * transformRecord resolves the test case's external id and the category's term and value to
 * warehouse ids. loadRecordIntoDW then inserts the id pair only when that pair is not already
 * stored. The prepared statements are held in fields shared by these methods for one run, and
 * per-row outcomes are tallied in inherited counters that execute logs at the end.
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

public class RQMTestCaseCategoryLookupETL extends AbstractRQMETLBuild {
	
	private final static Class<RQMTestCaseCategoryLookupETL> CLAZZ = RQMTestCaseCategoryLookupETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();

	/**
	 * These are prepared once per execute call and reused for every row, so the per-row methods
	 * only work between prepareStatements and closeStatements.
	 */
	private PreparedStatement recExistsStmt;
	private PreparedStatement insertRecordStmt;
	private PreparedStatement lookupTestCategoryEK2Stmt;
	private PreparedStatement lookupTestCaseEIDStmt;


	public RQMTestCaseCategoryLookupETL() {
	}


	public boolean execute(Connection dataWarehouseConnection, Connection rds,
			String odsSchemaName, String calmSchemaName, String dwSchemaName,
			String resourceGroupName, String resourceGroupId,
			String modifiedSince, Log logger, String dbVendor,
			int failureThreshold, IInternalDataWarehouseService dwService) {
		g_logger.info(
				CLAZZ,
				"execute",
				"JAVA_ETL_EXEC_INFO",
				new Object[] { "***********Start to execute the Java ETL of "
						+ this.getClass().getName()
						+ "********************" });

		boolean rtn = true;
		Statement s = null;
		ResultSet r = null;
		// Save parameters into fields
		this.odsSchemaName = odsSchemaName;
		// These fields must be set before prepareStatements runs, because the warehouse SQL is
		// built from the schema name and the resource group id.
		this.failureThreshold = failureThreshold;
		this.resourceGroupId = resourceGroupId;

		// A single record object is reused for every row; resetAll clears it so that ids resolved
		// for one row never carry into the next.
		TestCaseCategory record = new TestCaseCategory();

		try {
			s = rds.createStatement();
			String stmt = String
					.format("SELECT category_value, uuid, category_term, DATASOURCE_ID FROM %s.RQMTestCase_Category_Lookup where modifiedsince='%s'", resourceGroupName, modifiedSince);
			r = s.executeQuery(stmt);

			// Create all necessary statements
			prepareStatements(dataWarehouseConnection);

			while (r.next()) {
				record.resetAll();

				record.categoryValue = r.getString(1);
				record.uuid = r.getString(2);
				record.categoryTerm = r.getString(3);
				record.dataSourceId = r.getString(4);
				// Counted before the blank check, so rows that are later ignored still appear in
				// the selected total.
				++selectedRecordsCount;

				// A whitespace-only term or value counts as blank, since "  " trims to "".
				if (record.categoryTerm == null || record.categoryTerm.trim().equals("") 
					|| record.categoryValue == null || record.categoryValue.trim().equals("")) {
					// Test case category term or value is empty, not inserting into data warehouse
					++ignoredRecordsCount;
				} else {				
					// transform this record and insert into DataWarehouse
					transformRecord(dataWarehouseConnection, record);
				}
			}
		} catch (SQLException t) {
			// Reached when the query fails or when transformRecord rethrows after the failure
			// threshold is passed; the loop stops and false is returned, but the finally block
			// still closes resources and logs the totals.
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", t);
			rtn = false;
		} finally {
			// Close resources and log the record totals
			try {
				if (r != null)
					r.close();
				if (s != null)
					s.close();
				closeStatements();
			} catch (SQLException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				rtn = false;
			} finally {
				g_logger.info(
								CLAZZ,
								"execute",
								"JAVA_ETL_EXEC_INFO",
								new Object[] { "Total Records Selected = "
										+ selectedRecordsCount });

				g_logger.info(
								CLAZZ,
								"execute",
								"JAVA_ETL_EXEC_INFO",
								new Object[] { "Total Records Inserted into DataWarehouse = "
										+ insertedRecordsCount });
				g_logger.info(
								CLAZZ,
								"execute",
								"JAVA_ETL_EXEC_INFO",
								new Object[] { "Total Records Matched in DataWarehouse = "
										+ matchedRecordsCount });
				g_logger.info(
								CLAZZ,
								"execute",
								"JAVA_ETL_EXEC_INFO",
								new Object[] { "Total Records Ignored in DataWarehouse = "
										+ ignoredRecordsCount });
				g_logger.info(
						CLAZZ,
						"execute",
						"JAVA_ETL_EXEC_INFO",
						new Object[] { "***********End to execute the Java ETL of "
								+ this.getClass().getName()
								+ "********************" });
			}
		}

		return rtn;
	}
	

	public void transformRecord(Connection conn, TestCaseCategory record) throws SQLException {

		try {
			// Resolve testcase EID to ID
			record.testCaseId = RQMLookups.lookupTableIdByExternalId(conn,
					record.uuid, lookupTestCaseEIDStmt);
			// Resolve testcategory term and value to ID
			record.testCategoryId = RQMLookups.lookupTestCategoryByTermValue(conn,
					resourceGroupId,
					record.categoryTerm, 
					record.categoryValue,
					lookupTestCategoryEK2Stmt);

			// -1 means a lookup found no match; such rows are counted as ignored rather than
			// failed, and nothing is written.
			if (record.testCaseId == -1 || record.testCategoryId == -1) {
				++ignoredRecordsCount;
				g_logger.trace(CLAZZ,"transformRecord","*********** Not inserting the record with testCaseId :"+record.testCaseId+" and testCategoryId :"+record.testCategoryId);
				return;
			}
			// check if this record already exists, if not, insert;
			// otherwise, do nothing
			loadRecordIntoDW(conn, record);
		} catch (SQLException e) {
			// Failing rows are tolerated until the count exceeds the threshold. With
			// failureThreshold 2, the first two failures are logged and skipped, and the third is
			// rethrown, which ends execute's loop.
			++failedRecordsCount;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}


	//Check if record already exists in DW, if not, insert
	public void loadRecordIntoDW(Connection conn, TestCaseCategory record) throws SQLException {

		// Only the result set is closed here, not the shared statement, because the statement is
		// reused for the next row.
		PreparedStatement s = recExistsStmt;
		ResultSet r = null;
		try {
			s.setInt(1, record.testCaseId);
			s.setInt(2, record.testCategoryId);
	
			r = s.executeQuery();
			int testCaseId = -1;
			int testCategoryId = -1;

			// At most the first row is read. With no row, both locals stay -1, which cannot equal
			// the record's ids because transformRecord only calls this method with resolved ids,
			// so the pair is inserted.
			if (r.next()) {
				testCaseId = r.getInt(1);
				testCategoryId = r.getInt(2);
			}

			if (testCaseId == record.testCaseId && testCategoryId == record.testCategoryId) {
				// Record exists in DW, not inserting it
				++matchedRecordsCount;
				return;
			}
	
			// Not exist, insert into DW
			insert(conn, record, testCaseId, testCategoryId);
		} finally {
			if (r != null) {
				r.close();
			}
		}
	}

	
	private void insert(Connection dw, TestCaseCategory record, int testCaseId, int testCategoryId)
			throws SQLException {

		PreparedStatement s = insertRecordStmt;
		try {
			// Binds the record's own ids. Insert failures are counted and checked against the same
			// threshold as transformRecord.
			s.setInt(1, record.testCaseId);
			s.setInt(2, record.testCategoryId);
			s.execute();
			++insertedRecordsCount;
		} catch (SQLException e) {
			++failedRecordsCount;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}


	/**
	 * Builds the existence check and the insert against odsSchemaName.TESTCASE_CATEGORY_LOOKUP,
	 * plus the two id-lookup statements whose SQL comes from RQMLookups.
	 */
	private void prepareStatements(Connection conn) throws SQLException {

		/************* prepare SQLs for exists() and insert() *************/
		StringBuilder recExistsSb = new StringBuilder(
				"SELECT TESTCASE_ID, TEST_CATEGORY_ID FROM ")
				.append(odsSchemaName).append(".TESTCASE_CATEGORY_LOOKUP ")
				.append("WHERE TESTCASE_ID =? AND TEST_CATEGORY_ID =?");
		StringBuilder insODSSb = new StringBuilder("INSERT INTO ")
				.append(odsSchemaName).append(".TESTCASE_CATEGORY_LOOKUP ")
				.append("(").append("TESTCASE_ID, TEST_CATEGORY_ID ")
				.append(") VALUES (?, ?)");
		recExistsStmt = conn.prepareStatement(recExistsSb.toString());
		insertRecordStmt = conn.prepareStatement(insODSSb.toString());

		// Create statement to look up test category
		lookupTestCategoryEK2Stmt = conn
				.prepareStatement(RQMLookups.lookupTestCategoryByTermValueSQL(
						odsSchemaName,
						resourceGroupId));

		lookupTestCaseEIDStmt = conn.prepareStatement(RQMLookups
				.lookupTableIDByEIDSQL(
						odsSchemaName,
						"TESTCASE_ID",
						"TESTCASE"));
	}


	private void closeStatements() throws SQLException {
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(lookupTestCategoryEK2Stmt);
		RQMUtil.closeStatement(lookupTestCaseEIDStmt);
	}


	// Inner class to hold all fields for a row in the input table
	private class TestCaseCategory {
		public String uuid;
		public String categoryTerm;
		public String categoryValue;
		public String dataSourceId;
		/**
		 * -1 marks an id that has not been resolved yet.
		 */
		public int testCategoryId = -1;
		public int testCaseId = -1;
		
		
		public void resetAll() {
			uuid = null;
			categoryTerm = null;
			dataSourceId = null;
			categoryValue = null;
			testCategoryId = -1;
			testCaseId = -1;			
		}
	}
}
