/*
 * Copies the execution work item rows for one modifiedsince value from a resource-group source
 * table into the EXECUTION_WORKITEM table of the warehouse schema. execute reads the source rows
 * and fills one reused ExecWorkItem per row. It hands that item to transformRecord, which resolves
 * each referenced external key to a warehouse id through lookup statements that
 * initPrepareStatements prepares once. loadRecordIntoDW then inserts the row under a new id or
 * updates the existing one. SQL failures on single records count against failureThreshold and end
 * the run only once it is exceeded; statements are closed and statistics refreshed whether the run
 * succeeds or not.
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
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Calendar;

import org.apache.commons.logging.Log;

/**
 * One instance carries per-run state: the prepared statements below, plus counters and settings
 * held in the base class, so a run must go through execute from the start.
 */
public class RQMExecutionWorkItemETL extends AbstractRQMETLBuild{

	/**
	 * Fixed key passed to the classification lookup in transformRecord, so every loaded row gets
	 * the same EXECWIT_CLASS_ID value when that lookup finds a match.
	 */
	private final String EXECWORKIT_CLASS_ID = "RQM Execution Work Item"; 
	private static final Class<RQMExecutionWorkItemETL> CLAZZ = RQMExecutionWorkItemETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	
	/**
	 * Each statement is created in initPrepareStatements and rebound for every row; all start null
	 * so closePrepareStatements can skip any that were never prepared.
	 */
	private PreparedStatement resIdLookupStmt = null;
	private PreparedStatement testcaseIdLookupStmt = null;
	private PreparedStatement execResultIdLookupStmt = null;
	private PreparedStatement testplanIdLookupStmt = null;
	private PreparedStatement projIdLookupStmt = null;
	private PreparedStatement testscriptIdLookupStmt = null;
	private PreparedStatement configIdLookupStmt = null;
	private PreparedStatement execWorkItemClassIdStmt = null;
	private PreparedStatement execWorkItemIdStmt = null;
	private PreparedStatement execWorkItemIdMaxValStmt = null;
	private PreparedStatement insertRecordStmt = null;
	private PreparedStatement updateRecordStmt = null;
	
	
	public boolean execute (Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName,
			String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, 
			int failureThreshold, IInternalDataWarehouseService dwService) {
		
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("***********Start to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});
		
		Statement s = null;
		ResultSet r = null;
		
		// These base-class fields must be set before initPrepareStatements, which builds its SQL
		// from odsSchemaName and dbVendor, and before the row loop, which reads resourceGroupId
		// and failureThreshold.
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.modifiedSince = modifiedSince;
		this.failureThreshold = failureThreshold;
		this.dbVendor = dbVendor;
		
		try {
		
			// resourceGroupName is concatenated in as the schema qualifier of the source table,
			// while the modifiedsince filter is a bound parameter.
			StringBuilder extractSQL = new StringBuilder("SELECT owner, owner_uuid, testcase_uuid, title, frequency, testplan_uuid, ") 
				.append(" executionworkitem_state, currentexecutionresult, regression, weight, priority, creationDate, updated, ")
				.append(" testscript_uuid, config_uuid, itemId, url, uuid, remotescript_uuid, webId, isSoftDeleted, projectId,DATASOURCE_ID FROM ")
				.append(resourceGroupName)
				.append(".RQMExecutionWorkItem")
				.append(" where modifiedsince=? ");
			
			// modifiedSince is bound as a parameter rather than concatenated into the query
			PreparedStatement extractStmt = rds.prepareStatement(extractSQL.toString());
			// Kept in s so the finally block can close the extract statement even if the query or
			// the loop fails.
			s = extractStmt;
			extractStmt.setString(1, this.modifiedSince);
			r = extractStmt.executeQuery();
			
			// A single holder is reused for every row: each column read below overwrites its
			// field, and transformRecord overwrites the lookup ids before each load.
			ExecWorkItem execWorkItem = new ExecWorkItem();
			
			// Inside the try so a failure while preparing returns false; the finally block still
			// closes whichever statements were already created.
			initPrepareStatements(dataWarehouseConnection);
					
			while (r.next()) {
				execWorkItem.owner = r.getString("owner");
				execWorkItem.ownerUUID = r.getString("owner_uuid");
				execWorkItem.testcaseUUID = r.getString("testcase_uuid");
				
				execWorkItem.title = RQMUtil.handleEmptyString(dbVendor, r.getString("title"));
				
				execWorkItem.frequency = r.getString("frequency");
				execWorkItem.testplanUUID = r.getString("testplan_uuid");
				
				execWorkItem.execWorkItemState = RQMUtil.convertToCamelCase(RQMUtil.extractStr(r.getString("executionworkitem_state")));
				
				execWorkItem.currentExecResult = r.getString("currentexecutionresult");
				execWorkItem.regression = r.getString("regression");
				execWorkItem.weight = r.getLong("weight");
				execWorkItem.priority = RQMUtil.convertToCamelCase(r.getString("priority")); 
				execWorkItem.creationDate = r.getTimestamp("creationDate");
				execWorkItem.updated = r.getTimestamp("updated");
				execWorkItem.testScriptUUID = r.getString("testscript_uuid");
				execWorkItem.configUUID = r.getString("config_uuid");
				execWorkItem.itemId = r.getString("itemId");
				execWorkItem.url = r.getString("url");
				execWorkItem.uuid = r.getString("uuid"); 
				execWorkItem.remotescriptUUID = r.getString("remotescript_uuid");
				execWorkItem.dataSourceId = r.getString("DATASOURCE_ID");
				// getInt returns 0 for SQL NULL, so wasNull tells a stored 0 from a missing value,
				// and only the missing case becomes null for checkAndSetObject later.
				execWorkItem.webId = r.getInt("webId"); 
				if (r.wasNull()) {
					execWorkItem.webId = null;
				} 
				execWorkItem.isSoftDeleted = r.getInt("isSoftDeleted");
				execWorkItem.projectItemId = r.getString("projectId");
				
				// Picks the key for the test script lookup: for example, testscript_uuid "" and
				// remotescript_uuid "R" give testplanExternalId "R", while a non-empty
				// testscript_uuid always wins.
				if (execWorkItem.testScriptUUID != null && !"".equals(execWorkItem.testScriptUUID)) {
					execWorkItem.testplanExternalId = execWorkItem.testScriptUUID;
				} else {
					execWorkItem.testplanExternalId = execWorkItem.remotescriptUUID;
				}
				
				// Counts every fetched row, including rows that later fail lookup or load.
				selectedRecordsCount += 1;
		
				// Record-level SQL errors are absorbed inside transformRecord until the failure
				// count passes the threshold; only then does an exception reach the catch below.
				transformRecord(dataWarehouseConnection, execWorkItem);
			}	
			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Selected = ").append(selectedRecordsCount).toString()});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Inserted into DataWarehouse = ").append(insertedRecordsCount).toString()});			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Updated in DataWarehouse = ").append(updatedRecordsCount).toString()});
			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("***********End to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});

			// Also returned when some records failed, as long as the failure count stayed within
			// failureThreshold.
			return true;
			
		} catch (SQLException e) {
			// Reached when the extract or the preparing fails, or when a record failure pushes
			// failedRecordsCount past failureThreshold.
			logDetailsForError(g_logger, CLAZZ, "execute", e);
			return false;
		} finally {
			try {
				// Runs on success and on failure; an error here is only logged, so it changes
				// neither the return value nor the cleanup after it.
				dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "EXECUTION_WORKITEM");
			} catch (TeamRepositoryException e1) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1);
			}
			try {
				if (r != null) r.close();
				if (s != null) s.close();
				closePrepareStatements();
			} catch (SQLException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}	
		} 
	}
	
	/**
	 * Prepares every lookup and write statement once on the warehouse connection, so that per row
	 * only parameters are rebound and executed.
	 */
	private void initPrepareStatements(Connection dwConn) throws SQLException {
		
		resIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "RESOURCE_ID", "RESOURCE"));
		testcaseIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTCASE_ID", "TESTCASE"));
		testplanIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTPLAN_ID", "TESTPLAN"));
		execResultIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "EXECUTION_RESULT_ID", "EXECUTION_RESULT"));
		testscriptIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSCRIPT_ID", "TESTSCRIPT"));
		configIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "CONFIGURATION_ID", "CONFIGURATION"));
		projIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName,dbVendor));
		execWorkItemClassIdStmt = dwConn.prepareStatement(RQMLookups.lookupClassificationIDSQL(odsSchemaName, "EXECWORKIT_CLASS_ID", "EXECWORKITEM_CLASSIFICATION"));
		execWorkItemIdStmt = dwConn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("EXECWORKITEM_ID", "EXECUTION_WORKITEM", odsSchemaName, dbVendor));
		
		// Unfiltered MAX over the whole table; loadRecordIntoDW adds one to this value to get the
		// id of a new row.
		StringBuilder execWrkItmIdMaxValSQL = new StringBuilder("SELECT MAX(EXECWORKITEM_ID) FROM ");
		execWrkItmIdMaxValSQL.append(odsSchemaName);
		execWrkItmIdMaxValSQL.append(".EXECUTION_WORKITEM ");
		
		execWorkItemIdMaxValStmt = dwConn.prepareStatement(execWrkItmIdMaxValSQL.toString());
		
		// The 24 placeholders follow this column order, and insertRecord binds by position, so any
		// column change must be made in both places.
		StringBuilder insertRecSQL = new StringBuilder("INSERT INTO ")
		.append(odsSchemaName)
		.append(".EXECUTION_WORKITEM (NAME, FREQUENCY, REGRESSION, WEIGHT, LAST_UPDATED, EXTERNAL_KEY2,  ")
		.append(" URL, EXTERNAL_ID, SOURCE_ID, EXECUTION_WORKITEM_STATE, PRIORITY, OWNER_ID, ")
		.append(" TESTCASE_ID, CURRENT_RESULT_ID, TESTSCRIPT_ID, PROJECT_ID, CONFIGURATION_ID, ")
		.append(" TESTPLAN_ID, EXECWORKIT_CLASS_ID, REC_DATETIME, EXECWORKITEM_ID, CREATION_DATE, REFERENCE_ID, ISSOFTDELETED)")
		.append(" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"); 			  
		
		insertRecordStmt = dwConn.prepareStatement(insertRecSQL.toString());
		
		// The first 20 SET columns match the insert order, but EXECWORKITEM_ID moves to the WHERE
		// clause, so CREATION_DATE is 21, REFERENCE_ID 22, ISSOFTDELETED 23 and the key 24.
		StringBuilder updateRecSQL = new StringBuilder("UPDATE ")
		.append(odsSchemaName)
		.append(".EXECUTION_WORKITEM SET NAME = ?, FREQUENCY = ?, REGRESSION = ?, WEIGHT = ?, LAST_UPDATED = ?, EXTERNAL_KEY2 = ?,  ")
		.append(" URL = ?, EXTERNAL_ID = ?, SOURCE_ID = ?, EXECUTION_WORKITEM_STATE = ?, PRIORITY = ?, OWNER_ID = ?, ")
		.append(" TESTCASE_ID = ?, CURRENT_RESULT_ID = ?, TESTSCRIPT_ID = ?, PROJECT_ID = ?, CONFIGURATION_ID = ?, ")  
		.append(" TESTPLAN_ID = ?, EXECWORKIT_CLASS_ID = ?, REC_DATETIME = ?, CREATION_DATE = ?, REFERENCE_ID = ?, ISSOFTDELETED = ?")  
		.append(" WHERE EXECWORKITEM_ID = ? "); 	
		
		updateRecordStmt = dwConn.prepareStatement(updateRecSQL.toString());
		
	}
	
	/**
	 * All lookups run before the load; if any lookup throws, that row is not loaded and the
	 * failure is counted here.
	 */
	private void transformRecord (Connection con, Object record) throws SQLException {
		ExecWorkItem execWorkItem = (ExecWorkItem) record;
		
		try {
			execWorkItem.resourceId = RQMLookups.lookupTableIdByExternalId(con, execWorkItem.ownerUUID, resIdLookupStmt);
			execWorkItem.calcTestCaseId = RQMLookups.lookupTableIdByEK2EID(con, execWorkItem.testcaseUUID, testcaseIdLookupStmt);
	    	execWorkItem.calcTestPlanId = RQMLookups.lookupTableIdByEK2EID(con, execWorkItem.testplanUUID, testplanIdLookupStmt);
	    	execWorkItem.execResultId = RQMLookups.lookupTableIdByEK2EID(con, execWorkItem.currentExecResult, execResultIdLookupStmt);
	    	execWorkItem.calcTestScriptId = RQMLookups.lookupTableIdByEK2EID(con, execWorkItem.testplanExternalId, testscriptIdLookupStmt);
	    	execWorkItem.calcConfigId = RQMLookups.lookupTableIdByEK2EID(con, execWorkItem.configUUID, configIdLookupStmt);
	    	// The project lookup is keyed by the run's resourceGroupId together with the row's
	    	// source projectId value.
	    	execWorkItem.projectId = RQMLookups.lookupProjectEK2(con, resourceGroupId, execWorkItem.projectItemId, projIdLookupStmt);
	    	execWorkItem.execWIClassId = RQMLookups.lookupTableIdByEK2EID(con, EXECWORKIT_CLASS_ID, execWorkItemClassIdStmt);
	    	// Decides insert or update: loadRecordIntoDW takes -1 to mean no warehouse row exists
	    	// yet for this itemId.
	    	execWorkItem.execWorkItemId = RQMLookups.lookupTableIdByEK2EID(con, execWorkItem.itemId, execWorkItemIdStmt);
		    loadRecordIntoDW (con, execWorkItem);		   
		} catch (SQLException e) {
			failedRecordsCount += 1;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			// Failures are tolerated up to the threshold: with failureThreshold 3, failures one to
			// three are logged and skipped, and the fourth is rethrown to execute.
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
									
	}
	
	private void loadRecordIntoDW(Connection conn,Object record) throws SQLException {
		
		ResultSet ewIdMaxValRS = null;
		ExecWorkItem execWorkItem = (ExecWorkItem) record;
		// Copied so that the MAX result can be read into it before the incremented value is stored
		// back on the item.
		long execWorkItemId = execWorkItem.execWorkItemId;
		
		try {
			if (execWorkItemId == -1) {
				
				 // The result set is closed in the finally block whether the insert succeeds or
				 // not.
				 ewIdMaxValRS = execWorkItemIdMaxValStmt.executeQuery();
				 
				 // MAX over an empty table yields one row holding NULL, and getLong returns 0 for
				 // it, so the first id is 1; with a current maximum of 41 the new row gets 42.
				 if (ewIdMaxValRS.next()) {
					execWorkItemId = ewIdMaxValRS.getLong(1);
				 }					 
				 // Stored on the item because insertRecord binds execWorkItemId as parameter 21.
				 execWorkItem.execWorkItemId = execWorkItemId + 1;
					
				insertRecord(conn, execWorkItem);
				
			} else {
				updateRecord(conn, execWorkItem);			
			}	
		}finally {
			if (ewIdMaxValRS != null) ewIdMaxValRS.close(); 			
		}
	}
	
	private void insertRecord (Connection dw, ExecWorkItem execWorkItem) throws SQLException {
		try {

			insertRecordStmt.setString(1, execWorkItem.title);
			insertRecordStmt.setString(2, execWorkItem.frequency);
			insertRecordStmt.setString(3, execWorkItem.regression);
			insertRecordStmt.setLong(4, execWorkItem.weight);
			insertRecordStmt.setTimestamp(5, execWorkItem.updated);
			insertRecordStmt.setString(6, execWorkItem.itemId);
			insertRecordStmt.setString(7, execWorkItem.url);
			insertRecordStmt.setString(8, execWorkItem.uuid); 
			insertRecordStmt.setString(9, execWorkItem.dataSourceId);
			insertRecordStmt.setString(10,execWorkItem.execWorkItemState);
			insertRecordStmt.setString(11,execWorkItem.priority);		
			insertRecordStmt.setLong(12,execWorkItem.resourceId);
			insertRecordStmt.setLong(13,execWorkItem.calcTestCaseId);
			insertRecordStmt.setLong(14,execWorkItem.execResultId);			 									
			insertRecordStmt.setLong(15,execWorkItem.calcTestScriptId);
			insertRecordStmt.setLong(16,execWorkItem.projectId);
			insertRecordStmt.setLong(17,execWorkItem.calcConfigId);
			insertRecordStmt.setLong(18,execWorkItem.calcTestPlanId);
			insertRecordStmt.setLong(19,execWorkItem.execWIClassId);
			// REC_DATETIME records when this run loaded the row, unlike LAST_UPDATED, which
			// carries the source updated value.
			insertRecordStmt.setTimestamp(20, new Timestamp(getCurrentTime()));
			insertRecordStmt.setLong(21,execWorkItem.execWorkItemId);
			insertRecordStmt.setTimestamp(22,execWorkItem.creationDate);
			// webId may be null here, so it goes through checkAndSetObject with the vendor and a
			// type name instead of setInt.
			RQMUtil.checkAndSetObject(insertRecordStmt, 23, execWorkItem.webId, dbVendor, "SMALL_STRING");
			insertRecordStmt.setInt(24, execWorkItem.isSoftDeleted);

			insertRecordStmt.execute();
			
			// Counted only after execute returns without an exception, so a failed insert is
			// counted as failed, not inserted.
			insertedRecordsCount += 1;
		} catch (SQLException e) {
			// Same threshold rule as transformRecord; a failure that is not rethrown leaves the
			// row unloaded, and the loop goes on to the next row.
			failedRecordsCount += 1;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}

	}
	
	private void updateRecord (Connection dw, ExecWorkItem execWorkItem) throws SQLException {
		
		try {
			
			updateRecordStmt.setString(1, execWorkItem.title);
			updateRecordStmt.setString(2, execWorkItem.frequency);
			updateRecordStmt.setString(3, execWorkItem.regression);
			updateRecordStmt.setLong(4, execWorkItem.weight);
			updateRecordStmt.setTimestamp(5, execWorkItem.updated);
			updateRecordStmt.setString(6, execWorkItem.itemId);
			updateRecordStmt.setString(7, execWorkItem.url);
			updateRecordStmt.setString(8, execWorkItem.uuid); 
			updateRecordStmt.setString(9, execWorkItem.dataSourceId);
			updateRecordStmt.setString(10,execWorkItem.execWorkItemState);
			updateRecordStmt.setString(11,execWorkItem.priority);		
			updateRecordStmt.setLong(12,execWorkItem.resourceId);
			updateRecordStmt.setLong(13,execWorkItem.calcTestCaseId);
			updateRecordStmt.setLong(14,execWorkItem.execResultId);			 									
			updateRecordStmt.setLong(15,execWorkItem.calcTestScriptId);
			updateRecordStmt.setLong(16,execWorkItem.projectId);
			updateRecordStmt.setLong(17,execWorkItem.calcConfigId);
			updateRecordStmt.setLong(18,execWorkItem.calcTestPlanId);
			updateRecordStmt.setLong(19,execWorkItem.execWIClassId);
			// The update refreshes REC_DATETIME on every load, as the insert sets it on creation.
			updateRecordStmt.setTimestamp(20, new Timestamp(getCurrentTime()));
			updateRecordStmt.setTimestamp(21,execWorkItem.creationDate);
			// Positions here are one lower than in the insert from CREATION_DATE on, because the
			// key is bound last for the WHERE clause.
			RQMUtil.checkAndSetObject(updateRecordStmt, 22, execWorkItem.webId, dbVendor, "SMALL_STRING");
			updateRecordStmt.setInt(23, execWorkItem.isSoftDeleted);
			// Binds the id found by the itemId lookup, so only the matching warehouse row is
			// changed.
			updateRecordStmt.setLong(24,execWorkItem.execWorkItemId);

			updateRecordStmt.execute();
			
			// Counted after execute returns; a statement that matches no row still increases this
			// count.
			updatedRecordsCount += 1;
		} catch (SQLException e) {
			failedRecordsCount += 1;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
		
	}
	
	/**
	 * The null checks cover runs where initPrepareStatements failed partway through, leaving later
	 * statements unset.
	 */
	private void closePrepareStatements() throws SQLException {
		if (resIdLookupStmt != null) resIdLookupStmt.close();
		if (testcaseIdLookupStmt != null) testcaseIdLookupStmt.close();
		if (execResultIdLookupStmt != null) execResultIdLookupStmt.close();
		if (testplanIdLookupStmt != null) testplanIdLookupStmt.close();
		if (configIdLookupStmt != null) configIdLookupStmt.close();
		if (projIdLookupStmt != null) projIdLookupStmt.close();
		if (testscriptIdLookupStmt != null) testscriptIdLookupStmt.close();
		if (execWorkItemClassIdStmt != null) execWorkItemClassIdStmt.close();
		if (execWorkItemIdStmt != null) execWorkItemIdStmt.close();
		if (execWorkItemIdMaxValStmt != null) execWorkItemIdMaxValStmt.close();
		if (insertRecordStmt != null) insertRecordStmt.close();
		if (updateRecordStmt != null) updateRecordStmt.close();
	}
	
	/**
	 * Milliseconds since the epoch; Calendar's default time zone does not change this value, only
	 * how the timestamp is later shown.
	 */
	private long getCurrentTime() {
		Calendar calendar = Calendar.getInstance();
	    long curTime = calendar.getTimeInMillis();
	    return curTime;
	}
	
	/**
	 * Holds one source row plus the ids resolved for it; the -1 defaults mark ids not yet
	 * resolved, and an execWorkItemId of -1 selects the insert path.
	 */
	private class ExecWorkItem {
		String owner = null;
		String ownerUUID = null;
		String testcaseUUID = null;
		String title = null;
		String itemId = null;
		String frequency = null;
		String testplanUUID = null;
		String execWorkItemState = null;
		String currentExecResult = null;
		String regression = null;
		long weight = -1;
		String priority = null; 
		Timestamp creationDate = null;
		Timestamp updated = null;
		String testScriptUUID = null;
		String dataSourceId = null;
		String url = null;
		String uuid = null;
		String configUUID = null;
		String remotescriptUUID = null;
		String testplanExternalId = null;
		/**
		 * An Integer rather than int, so a NULL source webId can be carried through to the insert
		 * or update as null.
		 */
		Integer webId = null;
		int isSoftDeleted = 0;
		String projectItemId;
		
		long resourceId = -1;
		long projectId = -1;
		long calcTestCaseId = -1;
		long calcTestScriptId = -1;
		long calcTestPlanId = -1;
		long execResultId = -1;
		long execWorkItemId = -1;
		long calcConfigId = -1;
		long execWIClassId = -1;
		
	}

}
