/*
 * Copies pairs of test suite execution record UUID and test suite log UUID from a
 * per-resource-group RQMTestSuiteLog table into the TESTSUITE_TESTSUITELOG_LOOKUP table of the ODS
 * schema. execute runs the extract query, prepares the warehouse statements and passes each row to
 * transformRecord. transformRecord resolves the execution record to its internal ID, then to its
 * owning test suite ID, and resolves the log UUID to its log ID. loadRecordIntoDW then counts a
 * pair that already exists as matched or inserts it. The inherited counters and failure threshold
 * are shared by all of these methods.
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

public class RQMTestSuiteTestSuLogLookupETL extends AbstractRQMETLBuild {
	
	/**
	 * All four statements are created by initPrepareStatements before the row loop and reused for
	 * every record, so the per-record methods must not run before it.
	 */
	private PreparedStatement tserIdLookupStmt = null;
	private PreparedStatement tsLogIdStmt = null;
	private PreparedStatement testsuiteTslIdLookupStmt = null;
	private PreparedStatement insertRecordStmt = null;
	
	private static final Class<RQMTestSuiteTestSuLogLookupETL> CLAZZ = RQMTestSuiteTestSuLogLookupETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	
	public boolean execute(Connection dataWarehouseConnection,
			Connection rds, 
			String odsSchemaName,
			String calmSchemaName,
			String dwSchemaName,
			String resourceGroupName,
			String resourceGroupId,
			String modificationDate,
			Log logger,
			String dbVendor, 
			int failureThresh, 
			IInternalDataWarehouseService dwService) {
		
		Statement s = null;
		ResultSet r = null;
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.modifiedSince = modificationDate;
		this.failureThreshold = failureThresh;
		
		try {
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of " + this.getClass().getName()+ "********************"});
			StringBuilder extractSQL = new StringBuilder();
			// resourceGroupName is appended as is, so it names the schema that holds the source
			// table.
			extractSQL.append("SELECT tser_uuid, uuid FROM ").append(resourceGroupName).append(".RQMTestSuiteLog");
			// Single quotes in the value are doubled before it is placed between quotes, so a'b
			// becomes 'a''b'. A null value puts the text null between the quotes.
			extractSQL.append(" WHERE modifiedsince='").append(this.modifiedSince == null ? null : this.modifiedSince.replace("'", "''")).append("' ");
			
			s = rds.createStatement();
			r = s.executeQuery(extractSQL.toString());

			// The holder is reused without a reset, but both calc IDs are only ever written while
			// a record is handled. calcTestSuiteId is set back to -1 for each record before its
			// lookup.
			TestSuiteTsLog testsuiteTslog = new TestSuiteTsLog();
			// The statements are prepared only after the extract query has succeeded, and
			// transformRecord depends on them.
			initPrepareStatements(dataWarehouseConnection);
			while (r.next()) {
				testsuiteTslog.tserUUID = r.getString("tser_uuid");
				testsuiteTslog.uuid = r.getString("uuid");
				
				selectedRecordsCount++;
				transformRecord(dataWarehouseConnection, testsuiteTslog);
			}
			
			closePrepareStatements();
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Selected = " + selectedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Matched in DataWarehouse = " + matchedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********End to execute the Java ETL of " + this.getClass().getName()+ "********************"});
			// Reached only when every row has been handled without the failure count passing the
			// threshold.
			return true;
		} catch (SQLException e) {
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			// Reached when the extract query or a prepare fails, or when a per-record error pushed
			// failedRecordsCount above the threshold and was rethrown.
			return false;
		} finally {
			try {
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
		
		// Both lookups select an internal table ID by external ID; the callers treat -1 as not
		// found.
		tserIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSUITE_EXECRECORD_ID", "TESTSUITE_EXECUTION_RECORD"));
		tsLogIdStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSUITELOG_ID", "TESTSUITELOG"));
		 // Create prepared statement for checking records
        testsuiteTslIdLookupStmt = dwConn.prepareStatement(new StringBuilder().append("SELECT TESTSUITE_ID, TESTSUITELOG_ID FROM ")
        .append(odsSchemaName).append(".TESTSUITE_TESTSUITELOG_LOOKUP WHERE TESTSUITE_ID = ? AND TESTSUITELOG_ID = ? ").toString());
       
        StringBuilder insertRecSQL = new StringBuilder();
        insertRecSQL.append("INSERT INTO ");
        insertRecSQL.append(odsSchemaName);
        insertRecSQL.append(".TESTSUITE_TESTSUITELOG_LOOKUP (TESTSUITE_ID, TESTSUITELOG_ID) ");
        insertRecSQL.append(" VALUES (?,?)");
        insertRecordStmt = dwConn.prepareStatement(insertRecSQL.toString());
	}

	/**
	 * Transforms a single test suite log record. The transformation finds the testsuite and testsuite log IDs that match 
	 * what is expected in the target DW and updates the record to have these IDs. 
	 * 
	 * @param con    the connection to the DW for which we are performing ETL operations
	 * @param record the test suite log record to be transformed
	 * @throws SQLException
	 */
	private void transformRecord(Connection con, Object record) throws SQLException {
		
		TestSuiteTsLog testsuiteTslog = (TestSuiteTsLog) record;
		
		try {
			// The execution record ID is only a step toward the test suite ID and is not stored in
			// the lookup table.
			int tserID = RQMLookups.lookupTableIdByExternalId(con, testsuiteTslog.tserUUID, tserIdLookupStmt);
			// The second lookup is skipped when the execution record is unknown. calcTestSuiteId
			// then stays at -1.
			testsuiteTslog.calcTestSuiteId = -1L;
			if (tserID != -1){
				// For example, tserID 42 runs a query on TESTSUITE_EXECUTION_RECORD row 42 and
				// stores its TESTSUITE_ID, widened to long. If no row exists, the -1 returned
				// keeps the record ignored.
				testsuiteTslog.calcTestSuiteId = getTestSuiteIDByTSER(con, tserID);
			}
			testsuiteTslog.calcTestsuiteLogId = RQMLookups.lookupTableIdByExternalId(con, testsuiteTslog.uuid, tsLogIdStmt);
			
			// skip the record if either ID could not be resolved
			if (testsuiteTslog.calcTestSuiteId == -1L || testsuiteTslog.calcTestsuiteLogId == -1L) {
				ignoredRecordsCount++;
				g_logger.trace(CLAZZ, "transformRecord", "*********** Ignored the record having calcTestSuiteId=" + testsuiteTslog.calcTestSuiteId + " and calcTestsuiteLogId=" + testsuiteTslog.calcTestsuiteLogId);
				return;
			}
			loadRecordIntoDW(con, testsuiteTslog);
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			// With a threshold of 3, the fourth counted failure is rethrown. An error rethrown
			// from insertRecord or loadRecordIntoDW passes through this catch too, adding one more
			// to the count before it is thrown again.
			if (failedRecordsCount > failureThreshold) throw e;			
		}
	} 
	
	/**
	 * loads the specified record into the DW. If the record already exists in the DW, this
	 * is simply returned as matched.
	 * 
	 * @param conn     The connection to the data warehouse being updated
	 */
	private void loadRecordIntoDW(Connection conn, Object record) throws SQLException {
		// fetch existing record from dw
		ResultSet testsuiteTslIdLookupRS = null;
		TestSuiteTsLog testsuiteTslog = (TestSuiteTsLog) record;
		try {
			testsuiteTslIdLookupStmt.setLong(1, testsuiteTslog.calcTestSuiteId);
			testsuiteTslIdLookupStmt.setLong(2, testsuiteTslog.calcTestsuiteLogId);
			testsuiteTslIdLookupRS = testsuiteTslIdLookupStmt.executeQuery();
			// An empty result means the pair is not yet in the lookup table, so it is inserted;
			// otherwise it counts as matched and nothing is written.
			if (!testsuiteTslIdLookupRS.next()) {
				insertRecord(conn, testsuiteTslog);
			} else {
				matchedRecordsCount++;
				g_logger.trace(CLAZZ, "loadRecordIntoDW", "*********** Record already exists for TestSuiteId =" + testsuiteTslog.calcTestSuiteId + " and TestsuiteLogId =" + testsuiteTslog.calcTestsuiteLogId);
			}
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) throw e;
		} finally {
			if (testsuiteTslIdLookupRS != null) {
				// The result set is closed on both success and failure, so the shared prepared
				// statement can be run again for the next record.
				testsuiteTslIdLookupRS.close();
			}
		}
	}
	
	private void insertRecord(Connection dw, TestSuiteTsLog testsuiteTslog) throws SQLException {
		try {
			// Both IDs are already known to be resolved, since transformRecord returns early when
			// either is -1.
			insertRecordStmt.setLong(1, testsuiteTslog.calcTestSuiteId);
			insertRecordStmt.setLong(2, testsuiteTslog.calcTestsuiteLogId);
			insertRecordStmt.execute();
			insertedRecordsCount++;
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) throw e;
		}
	}
	
	
	/**
	 * Builds a fresh plain statement on each call with the integer ID written into the SQL text.
	 * It returns the first matching TESTSUITE_ID, or -1 when no row exists. SQL errors are not
	 * caught here and reach the catch in transformRecord.
	 */
	private int getTestSuiteIDByTSER(Connection dw, int tserID) throws SQLException {
		int testSuiteID = -1;
		
		StringBuilder querySQL = new StringBuilder();
		querySQL.append("SELECT TESTSUITE_ID FROM ");
		querySQL.append(odsSchemaName);
		querySQL.append(".TESTSUITE_EXECUTION_RECORD WHERE TESTSUITE_EXECRECORD_ID = ");
		querySQL.append(tserID);
		Statement s = null;
		ResultSet r = null;
		
		try {
			s = dw.createStatement();
			r = s.executeQuery(querySQL.toString());

			if (r.next()) {
				// If the column is SQL NULL, JDBC getInt returns 0, which the caller does not
				// treat as unresolved.
				testSuiteID = r.getInt("TESTSUITE_ID");
			}
		} finally {
			if (r != null) {
				r.close();
			}
			if (s != null) {
				s.close();
			}
		}
		return testSuiteID ;
	}
	
	
	/**
	 * Each statement is checked for null because any of them may not have been prepared.
	 */
	private void closePrepareStatements() throws SQLException {
		
		if (tserIdLookupStmt != null) { 
			tserIdLookupStmt.close();
		}
		if (tsLogIdStmt != null) { 
			tsLogIdStmt.close();
		}
		if (testsuiteTslIdLookupStmt != null) { 
			testsuiteTslIdLookupStmt.close();
		}
		if (insertRecordStmt != null) { 
			insertRecordStmt.close();
		}
	}


	/**
	 * Per-record holder: uuid is the test suite log UUID and tserUUID is the execution record
	 * UUID. A calc ID of -1 marks a value that could not be resolved.
	 */
	private class TestSuiteTsLog {

		String uuid = null;
		String tserUUID = null;
		long calcTestsuiteLogId = -1L;
		long calcTestSuiteId = -1L;
	}
}
