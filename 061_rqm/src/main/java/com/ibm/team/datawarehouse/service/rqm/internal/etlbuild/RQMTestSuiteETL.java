/*
 * Copies test suite rows from a staging table, read through the rds connection, into the warehouse
 * TESTSUITE table. execute reads every row matching modifiedSince into one reused TestSuite holder
 * and passes it to transformRecord. That method resolves surrogate keys through prepared lookup
 * statements, then loadRecordIntoDW either inserts the row under a new id or updates the existing
 * row and soft-deletes its TESTSUITE_ELEMENT rows. The prepared statements are fields shared by
 * these methods: initPrepareStatements must run before the first record, and
 * closePrepareStatements runs in execute's finally block. Inherited counters track selected,
 * inserted, updated and failed rows, and a failure count above failureThreshold aborts the run.
 */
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
import java.util.Calendar;

import org.apache.commons.logging.Log;

public class RQMTestSuiteETL extends AbstractRQMETLBuild {	
	
	/**
	 * These statements are prepared once per execute call and reused for every extracted record,
	 * so they hold state only between initPrepareStatements and closePrepareStatements.
	 */
	private PreparedStatement resIdLookupStmt = null;
	private PreparedStatement projIdLookupStmt = null;
	private PreparedStatement tsIdLookupStmt = null;
	private PreparedStatement tsClassIdLookupStmt = null;
	private PreparedStatement tsIdMaxValStmt = null;
	private PreparedStatement insertRecordStmt = null;
	private PreparedStatement updateRecordStmt = null;
	/**
	 * Passed to the RQMLookups SQL builders and to RQMUtil.checkAndSetObject, so it must be set
	 * before initPrepareStatements runs.
	 */
	private String dbVendor;
	
	private static final Class<RQMTestSuiteETL> CLAZZ = RQMTestSuiteETL.class;
    private static final ITracer g_logger = RQMUtil.getGlogger();
	
	/**
	 * Returns false only when a SQLException reaches this method: from the extract query, from a
	 * lookup, or when a row failure pushes failedRecordsCount past the threshold. Row failures
	 * below the threshold are logged and counted, and the run still returns true.
	 */
	public boolean execute(Connection dataWarehouseConnection, Connection rds,
			String odsSchemaName, String calmSchemaName, String dwSchemaName,
			String resourceGroupName, String resourceGroupId, String modifiedSince,
			Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
		
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",  new Object[]{new StringBuilder("***********Start to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});

 		PreparedStatement s = null;
 		ResultSet r = null;
 		
		// These fields must be assigned before initPrepareStatements, because the SQL it builds
		// reads odsSchemaName and dbVendor.
		this.odsSchemaName = odsSchemaName;	
		this.resourceGroupId = resourceGroupId;
		this.modifiedSince = modifiedSince;
		this.failureThreshold = failureThreshold;
		this.dbVendor = dbVendor;
		
		try {
			
			//Extract data from the RDS
 			StringBuilder extractSQL = new StringBuilder()
 				.append("SELECT title, testsuite_state, itemId, owner, owner_uuid, updated, url, uuid, sequentialExecution, description, creator,")
 				.append("creator_uuid, weight, DATASOURCE_ID, webId, isSoftDeleted,projectId ")
 				.append("FROM ")
 				.append(resourceGroupName)
 				.append(".RQMTestSuite ")
 				.append("where modifiedsince=? ");

 			
 			// The schema name is spliced into the SQL text, while the modifiedSince filter is
 			// bound as parameter 1.
 			s = rds.prepareStatement(extractSQL.toString());
 			s.setString(1, this.modifiedSince);
 			r = s.executeQuery();
 			// One holder is reused for all rows. Each extracted field is overwritten per row, and
 			// transformRecord reassigns every looked-up key, so no value carries over from the
 			// previous row.
 			TestSuite testSuite  = new TestSuite();
 			
 			// Prepared after the extract query has run. If any prepare throws, the finally block
 			// still closes whichever statements are non-null.
 			initPrepareStatements(dataWarehouseConnection);	
			while (r.next()) {
				
				//Extract
				testSuite.title = r.getString("title");
				testSuite.testSuiteState = RQMUtil.convertToCamelCase(RQMUtil.extractStr(r.getString("testsuite_state")));
				testSuite.itemId = r.getString("itemId");
				testSuite.owner = r.getString("owner");
				testSuite.owner_uuid = r.getString("owner_uuid");
				testSuite.updated = r.getTimestamp("updated");
				testSuite.url = r.getString("url");
				testSuite.uuid = r.getString("uuid");
				// getInt returns 0 for SQL NULL, so null sequentialExecution, weight or
				// isSoftDeleted values are stored as 0.
				testSuite.seqExec = r.getInt("sequentialExecution");
				testSuite.description = r.getString("description");
				testSuite.creator = r.getString("creator");
				testSuite.creator_uuid = r.getString("creator_uuid");
				testSuite.weight = r.getInt("weight");
				testSuite.dataSourceId = r.getString("DATASOURCE_ID");
				testSuite.webId = r.getInt("webId");
				// wasNull refers to the last column read, so this check must follow
				// getInt("webId") directly for a NULL webId to stay null instead of becoming 0.
				if (r.wasNull()) testSuite.webId = null;
				testSuite.isSoftDeleted = r.getInt("isSoftDeleted");	
				testSuite.projectItemId = r.getString("projectId");
				
				selectedRecordsCount ++;
				transformRecord(dataWarehouseConnection, (Object) testSuite);
				
			}
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Selected = ").append(selectedRecordsCount).toString()});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Inserted into DataWarehouse = ").append(insertedRecordsCount).toString()});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Updated in DataWarehouse = ").append(updatedRecordsCount).toString()});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("***********End to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});

			
		} catch (SQLException ex) {
			logDetailsForError(g_logger, CLAZZ, "execute", ex);
			return false;
		} finally {
    		try {
	    		// Runs in finally, so statistics are refreshed even after a failed run. A
	    		// TeamRepositoryException here is only logged and does not change the return
	    		// value.
	    		dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "TESTSUITE");
	    	} catch (TeamRepositoryException e) {
	    		g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
	    	}
	    	try {
	 			if (r != null) r.close();
	 	 		if (s != null) s.close();
	 	 		closePrepareStatements();
	    	} catch (SQLException lastEx) {
	    		g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", lastEx);
	    	}
		}
		return true;
	}
	
	/**
	 * Requires odsSchemaName and dbVendor to be set. All statements target the warehouse
	 * connection, not the rds one.
	 */
	private void initPrepareStatements(Connection dwConn) throws SQLException {
		
		resIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "RESOURCE_ID", "RESOURCE"));
		projIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName, dbVendor));
		tsClassIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupClassificationIDSQL(odsSchemaName, "TESTSUITE_CLASS_ID", "TESTSUITE_CLASSIFICATION"));
		tsIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("TESTSUITE_ID", "TESTSUITE", odsSchemaName, dbVendor));
		
		// The largest existing id is the base for new ids in loadRecordIntoDW.
		StringBuilder tsIdMaxValSQL = new StringBuilder("SELECT MAX(TESTSUITE_ID) FROM ");
		tsIdMaxValSQL.append(odsSchemaName);
		tsIdMaxValSQL.append(".TESTSUITE ");
		tsIdMaxValStmt = dwConn.prepareStatement(tsIdMaxValSQL.toString());
		
		
		// The 18 placeholders follow this column order. insertRecord binds them in the same order,
		// with TESTSUITE_ID at position 8.
		StringBuilder insertTsSQL = new StringBuilder()
			.append("INSERT INTO ")
			.append(odsSchemaName)
			.append(".TESTSUITE ")
			.append("(NAME, TESTSUITE_STATE, EXTERNAL_KEY2, LAST_UPDATED, SOURCE_ID,")
			.append(" OWNER_ID, REC_DATETIME, TESTSUITE_ID, TESTSUITE_CLASS_ID, PROJECT_ID, URL, ")
			.append(" ISSOFTDELETED, EXTERNAL_ID, WEIGHT, DESCRIPTION, ISSEQUENTIAL, CREATOR_ID, REFERENCE_ID)")
			.append(" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		insertRecordStmt = dwConn.prepareStatement(insertTsSQL.toString());
		
		
		// TESTSUITE_ID is not in the SET list, so from TESTSUITE_CLASS_ID onward each index in
		// updateRecord is one lower than in insertRecord. The key moves to parameter 18 for the
		// WHERE clause.
		StringBuilder updateTslSQL = new StringBuilder()
			.append("UPDATE ")
			.append(odsSchemaName)
			.append(".TESTSUITE ")
			.append("SET NAME = ?, TESTSUITE_STATE = ?, EXTERNAL_KEY2 = ?, LAST_UPDATED = ?, SOURCE_ID = ?, ")
			.append(" OWNER_ID = ?, REC_DATETIME = ?, TESTSUITE_CLASS_ID = ?, PROJECT_ID = ?, URL = ?, ")
			.append(" ISSOFTDELETED = ?, EXTERNAL_ID = ?, WEIGHT = ?, DESCRIPTION = ?, ISSEQUENTIAL = ?, ")
			.append("CREATOR_ID = ?, REFERENCE_ID = ?")
			.append(" WHERE TESTSUITE_ID = ? ");
		updateRecordStmt = dwConn.prepareStatement(updateTslSQL.toString());
	}

	/**
	 * Resolves each warehouse key for the current row and then loads it. A SQLException from any
	 * lookup propagates to execute and ends the run.
	 */
	private void transformRecord(Connection con, Object record) throws SQLException {
		ResultSet resIdLookupRS = null;
		ResultSet projIdLookupRS = null;
		ResultSet tsIdLookupRS = null;
		
		TestSuite testSuite = (TestSuite) record;
		
		try {
			
			//KeyLookup for Resource.
			testSuite.resourceId = RQMLookups.lookupTableIdByExternalId(con, testSuite.owner_uuid, resIdLookupStmt);
			
			//KeyLookup for Execution Project.
			testSuite.projectId = RQMLookups.lookupProjectEK2(con, resourceGroupId, testSuite.projectItemId, projIdLookupStmt);
			
			//Lookup for Test Suite Class ID
			testSuite.testSuiteClassId = RQMLookups.lookupTableIdByEK2EID(con, "RQM Test Suite", tsClassIdLookupStmt);
			
			//KeyLookup for Resource (Creator).
			testSuite.creatorId = RQMLookups.lookupTableIdByExternalId(con, testSuite.creator_uuid, resIdLookupStmt);
			
			//KeyLookup for TestSuite.
			testSuite.testSuiteId = RQMLookups.lookupTableIdByEK2EID(con, testSuite.itemId, tsIdLookupStmt);
			
			loadRecordIntoDW(con, testSuite);
			
		} finally {
			if (resIdLookupRS != null) resIdLookupRS.close();
			if (projIdLookupRS != null) projIdLookupRS.close();
			if (tsIdLookupRS != null) tsIdLookupRS.close();
		}
	}

	private void loadRecordIntoDW(Connection con, Object record)
			throws SQLException {
		ResultSet tsIdMaxValRS = null;
		TestSuite testSuite = (TestSuite) record;
		long testSuiteId = testSuite.testSuiteId;
		
		try {
			// New id is MAX + 1. For example, if MAX(TESTSUITE_ID) is 41, the row is inserted with
			// 42. On an empty table MAX yields SQL NULL, getLong returns 0, and the id becomes 1.
			// Ids are computed per row, so each insert raises the next MAX.
			if (testSuiteId == -1) {
				tsIdMaxValRS = tsIdMaxValStmt.executeQuery();
				if (tsIdMaxValRS.next()) {
					testSuiteId = tsIdMaxValRS.getLong(1);
				}
				testSuite.testSuiteId = testSuiteId+1;
				insertRecord(con, testSuite);
			} else {
				updateRecord(con, testSuite);
				// Runs after every update attempt, including one that failed below the threshold.
				// It marks all element rows of this suite as soft-deleted.
				triggerTSUE(con, testSuiteId);
			}
		} finally {
			if (tsIdMaxValRS != null) tsIdMaxValRS.close();
		}
	}
	
	/**
	 * A failed insert increments failedRecordsCount and is logged. It is rethrown only when the
	 * count exceeds failureThreshold. For example, with a threshold of 3, the fourth failure
	 * reaches execute, which then returns false.
	 */
	private void insertRecord(Connection dw, TestSuite testSuite) throws SQLException{
		try {
			insertRecordStmt.setString(1, testSuite.title);
			insertRecordStmt.setString(2, testSuite.testSuiteState);
			insertRecordStmt.setString(3, testSuite.itemId);
			insertRecordStmt.setTimestamp(4, testSuite.updated);
			insertRecordStmt.setString(5, testSuite.dataSourceId);
			insertRecordStmt.setLong(6, testSuite.resourceId);
			insertRecordStmt.setTimestamp(7, new Timestamp(getCurrentTime()));
			insertRecordStmt.setLong(8, testSuite.testSuiteId);
			insertRecordStmt.setInt(9, testSuite.testSuiteClassId);
			insertRecordStmt.setLong(10, testSuite.projectId);
			insertRecordStmt.setString(11, testSuite.url);
			insertRecordStmt.setInt(12, testSuite.isSoftDeleted);
			insertRecordStmt.setString(13, testSuite.uuid);
			insertRecordStmt.setInt(14, testSuite.weight);
			insertRecordStmt.setString(15, testSuite.description);
			insertRecordStmt.setInt(16, testSuite.seqExec);
			insertRecordStmt.setLong(17, testSuite.creatorId);
			// webId may be null, so it is bound through the RQMUtil helper with the vendor and a
			// type name rather than a typed setter.
			RQMUtil.checkAndSetObject(insertRecordStmt, 18, testSuite.webId, dbVendor, "SMALL_STRING");
			
			insertRecordStmt.execute();
			insertedRecordsCount ++;
		} catch(SQLException ex) {
			
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", ex);
			if (failedRecordsCount > failureThreshold) {
				throw ex;
			}
		}
	}
	
	/**
	 * Uses the same failure accounting as insertRecord, shared through the same
	 * failedRecordsCount.
	 */
	private void updateRecord(Connection dw, TestSuite testSuite) throws SQLException{
		try {
			updateRecordStmt.setString(1, testSuite.title);
			updateRecordStmt.setString(2, testSuite.testSuiteState);
			updateRecordStmt.setString(3, testSuite.itemId);
			updateRecordStmt.setTimestamp(4, testSuite.updated);
			updateRecordStmt.setString(5, testSuite.dataSourceId);
			updateRecordStmt.setLong(6, testSuite.resourceId);
			updateRecordStmt.setTimestamp(7, new Timestamp(getCurrentTime()));
			updateRecordStmt.setInt(8, testSuite.testSuiteClassId);
			updateRecordStmt.setLong(9, testSuite.projectId);
			updateRecordStmt.setString(10, testSuite.url);
			updateRecordStmt.setInt(11, testSuite.isSoftDeleted);
			updateRecordStmt.setString(12, testSuite.uuid);
			updateRecordStmt.setInt(13, testSuite.weight);
			updateRecordStmt.setString(14, testSuite.description);
			updateRecordStmt.setInt(15, testSuite.seqExec);
			updateRecordStmt.setLong(16, testSuite.creatorId);
			RQMUtil.checkAndSetObject(updateRecordStmt, 17, testSuite.webId, dbVendor, "SMALL_STRING");
			// Bound last to match the WHERE clause placeholder.
			updateRecordStmt.setLong(18, testSuite.testSuiteId);
			updateRecordStmt.execute();
			updatedRecordsCount ++;
		} catch(SQLException ex) {
			
			failedRecordsCount++;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", ex);
			if (failedRecordsCount > failureThreshold) {
				throw ex;
			}
		}
	}
	
	/**
	 * Sets ISSOFTDELETED to 1 and stamps REC_DATETIME on every TESTSUITE_ELEMENT row with this id.
	 * The long id is appended directly into the SQL text, so a new statement is prepared for each
	 * call.
	 */
	private void triggerTSUE(Connection dw, long testSuiteId) throws SQLException{
		PreparedStatement s = null;
		try {
			StringBuilder sql = new StringBuilder()
				.append("UPDATE ")
				.append(odsSchemaName)
				.append(".TESTSUITE_ELEMENT ")
				.append("SET ISSOFTDELETED=?, REC_DATETIME= ?")
				.append(" WHERE TESTSUITE_ID=")
				.append(testSuiteId);
			s = dw.prepareStatement(sql.toString());
			s.setInt(1, 1);
			s.setTimestamp(2, new Timestamp(getCurrentTime()));
			s.execute();
		} finally {
			try {
				if (s != null) s.close();
			} catch(SQLException lastEx) {
				// A close failure is logged but not rethrown, so it cannot mask an exception from
				// the update.
				g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", lastEx);
			}
		}
	}
	
	/**
	 * Each statement is closed only if it was created, which covers an initPrepareStatements call
	 * that failed partway.
	 */
	private void closePrepareStatements() throws SQLException {
		if (this.resIdLookupStmt != null) resIdLookupStmt.close();
		if (this.tsClassIdLookupStmt != null) tsClassIdLookupStmt.close();
		if (this.tsIdLookupStmt != null) tsIdLookupStmt.close();
		if (this.tsIdMaxValStmt != null) tsIdMaxValStmt.close();
		if (this.insertRecordStmt != null) insertRecordStmt.close();
		if (this.updateRecordStmt != null) updateRecordStmt.close();
		if (this.projIdLookupStmt != null) projIdLookupStmt.close();
	}
	
	/**
	 * Wall-clock time in milliseconds, used for each REC_DATETIME value.
	 */
	private long getCurrentTime () {
		long curTime = Calendar.getInstance().getTimeInMillis();
		return curTime;
	}

	
	/**
	 * Mutable holder for one row. String fields come from the extract query, and the long and int
	 * key fields are filled by transformRecord.
	 */
	private class TestSuite {
		String title  = null;
		String testSuiteState  = null;
		String itemId  = null;
		String owner  = null;
		String owner_uuid  = null;
		Timestamp updated  = null;
		String dataSourceId  = null;
		String url  = null;
		String uuid  = null;
		String description  = null;
		String creator  = null;
		String creator_uuid  = null;
		Integer webId  = null;
		int isSoftDeleted = 0;
			
		/**
		 * -1 marks a key not yet resolved. Of these, only testSuiteId is tested, in
		 * loadRecordIntoDW.
		 */
		long resourceId = -1;
		long projectId = -1;
		long testSuiteId = -1;
		long creatorId = -1;
		int testSuiteClassId = -1;
		
		int seqExec = 0;
		int weight = 0;
		String projectItemId;
	}
}
