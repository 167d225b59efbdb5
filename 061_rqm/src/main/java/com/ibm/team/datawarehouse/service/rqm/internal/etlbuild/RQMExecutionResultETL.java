/*
 * Copies execution-result rows from a staging table into the EXECUTION_RESULT table of the ODS
 * schema, inserting new rows or updating existing ones by external key. execute streams the
 * staging rows into one reused ExecutionResult holder; for each row, transformRecord resolves
 * foreign keys through prepared lookup statements and loadRecordIntoDW chooses insertRecord or
 * updateRecord. The statements are instance fields: prepareStatements must fill them before the
 * first row is processed, and closeStatements releases them in execute's finally block. Counters
 * inherited from the base class track selected, inserted, updated, ignored and failed rows, and
 * failures beyond failureThreshold stop the run.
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

import org.apache.commons.logging.Log;

public class RQMExecutionResultETL extends AbstractRQMETLBuild {
	private static final Class<RQMExecutionResultETL> CLAZZ = RQMExecutionResultETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	/* 
	 * The Java ETL program follows the steps below:
	 * 
	 *  * Retrieve all records from RQMExecutionResult table in staging database. All the records modified since the given time are retrieved from Staging DB.
	 * 	* If there is no record with same external id in ODS database, insert a new record. 
	 * 	* Otherwise, update all records, whose itemId matches the itemId of the staging record.
	 */
	
	//SQL Statements
	private PreparedStatement recExistsStmt;
	/**
	 * Prepared once per run by prepareStatements and then re-bound for every staging row, so their
	 * parameter positions must stay in step with the SQL text built there.
	 */
	private PreparedStatement insertRecordStmt, updateRecordStmt;
	/**
	 * Lookup statements that turn staging UUIDs or names into ODS surrogate ids. All are prepared
	 * on the data warehouse connection, not the staging one.
	 */
	private PreparedStatement lookupProjectEK2Stmt, lkpUserByEIDStmt, lookupTestCaseStmt, 
								lookupTestScriptStmt, lookupBuildStmt, lookupIterationStmt, 
								lookupClassificationIdStmt;
	
	/**
	 * Reads from rds and writes through dataWarehouseConnection. Returns true unless a
	 * SQLException escapes the read loop or occurs while closing statements; statistics are
	 * refreshed and totals are logged in either case.
	 */
	@Override
	public boolean execute(Connection dataWarehouseConnection, Connection rds, String ODSSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
		/*
		 * Prepare a SQL statement to select records from staging database, execute it and then iterate the resultset.
		 * Perform the following actions for every record in the resultset:
		 * 		* Call transformRecord(*)
		 */
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{ new StringBuilder("***********Start to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});
		
		boolean result = true;
		
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// These values are stored in base-class fields because prepareStatements, transformRecord
		// and the insert and update helpers read them instead of taking parameters.
		odsSchemaName = ODSSchemaName;
		this.failureThreshold = failureThreshold;
		this.resourceGroupId = resourceGroupId;
		this.dbVendor = dbVendor;
        // A single holder is reused for every row, so resetAll at the top of the loop is what
        // stops values from the previous row carrying over.
        ExecutionResult exResult = new ExecutionResult();
		try{
			// resourceGroupName is formatted in as the schema of the staging table, while
			// modifiedSince is bound as a parameter. The column order here fixes the getX indices
			// used in the loop below.
			statement = rds.prepareStatement(
					String.format("SELECT " +
						"build, " +
						"endtime, " +
						"machine, " +
						"pointsinconclusive, " +
						"starttime, " +
						"pointsattempted, " +
						"pointspassed, " +
						"title, " +
						"updated, " +
						"itemId, " +
						"executionresult_state, " +
						"pointsfailed, " +
						"owner, " +
						"pointsblocked, " +
						"testcase_uuid, " +
						"pointspermfailed, " +
						"testscript_uuid, " +
						"url , " +
						"buildrecord_uuid," +
						"uuid," +
						"testphase_uuid," +
						"remotescript_uuid, " +
						"suite_index, " +
						"creationDate, " +
						"webId, " +
						"isSoftDeleted," +
						"projectId, " +
						"owner_uuid, " +
						"DATASOURCE_ID " +
						"FROM %s.RQMExecutionResult " +
							"where modifiedsince=?",
							resourceGroupName));
			statement.setString(1, modifiedSince);
			resultSet = statement.executeQuery();
			
			// This must run before the loop, because transformRecord and the helpers it calls use
			// the statement fields this method fills.
			prepareStatements(dataWarehouseConnection);
			
			while (resultSet.next()) {
                exResult.resetAll();
                exResult.build = resultSet.getString(1);
                exResult.endTime = resultSet.getTimestamp(2);
                exResult.machine = resultSet.getString(3);
                // JDBC getInt returns 0 for SQL NULL, so a missing point count is loaded as 0, not
                // as an absent value.
                exResult.pointsInconclusive = resultSet.getInt(4);
                exResult.startTime = resultSet.getTimestamp(5);
                exResult.pointsAttempted = resultSet.getInt(6);
                exResult.pointsPassed = resultSet.getInt(7);
                exResult.title = RQMUtil.handleEmptyString(dbVendor,resultSet.getString(8));
                exResult.updated = resultSet.getTimestamp(9);
                exResult.itemId = resultSet.getString(10);		//extern id
                exResult.executionResultState = resultSet.getString(11);
                exResult.pointsFailed = resultSet.getInt(12);
                exResult.owner = resultSet.getString(13);
                exResult.pointsBlocked = resultSet.getInt(14);
                exResult.testCaseUUId = resultSet.getString(15);
                exResult.pointsPermFailed = resultSet.getInt(16);
                String testScriptUUId = resultSet.getString(17);
                exResult.url = resultSet.getString(18);
                exResult.buildRecordUUId = resultSet.getString(19);
                exResult.uuId = resultSet.getString(20);
                exResult.testPhaseUUId = resultSet.getString(21);
                // Kept in a local variable: it becomes testScriptUUId only when the test script
                // column is null or blank after trimming. For example, a value of "  " falls back
                // to this remote script key.
                String remoteScriptUUId = resultSet.getString(22);
                exResult.suite_index = resultSet.getInt(23);
                // wasNull reports on the last column read, so it must directly follow getInt(23).
                // A NULL suite index is stored as -1, the same value resetAll uses.
                if(resultSet.wasNull()) exResult.suite_index = -1; // -1 as NULL ID to connect
                exResult.creationDate = resultSet.getTimestamp(24);
                // A NULL web id comes back as 0 from getInt, not as the -1 default, and is later
                // written as the string "0".
                exResult.webId = resultSet.getInt(25);
                exResult.isSoftDeleted = resultSet.getInt(26);
                exResult.projectItemId = resultSet.getString(27);
                exResult.ownerUUId = resultSet.getString(28); // store this for resource lookup
                exResult.dataSourceId = resultSet.getString(29); // data source id
                
				/* 
				 * Compare with empty blank temporary: let testScriptUUId include remoteScriptUUId info 
				 */
                //TODO may missing unique relationship when TestCase is scripted with two different kind of TestScripts 
                if(testScriptUUId != null && !testScriptUUId.trim().isEmpty()) exResult.testScriptUUId = testScriptUUId;
                else exResult.testScriptUUId = remoteScriptUUId;

				// Counted before transformation, so rows that are later ignored or fail are still
				// included in the selected total.
				this.selectedRecordsCount ++;
				transformRecord(dataWarehouseConnection, exResult);
			} 
		} catch (SQLException ex) {
			// Reached when the staging query fails or when a row failure is rethrown after passing
			// the threshold. Either way the loop stops and the run reports false.
			logDetailsForError(g_logger,CLAZZ,"execute",ex);
			result = false;
		} finally {
			try {
				// Runs in finally, so EXECUTION_RESULT statistics are refreshed even after a
				// failed run; an error here is logged but does not change result.
				dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "EXECUTION_RESULT");
			} catch (TeamRepositoryException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (statement != null) {
					statement.close();
				}
				// Closes every statement prepared for the warehouse side. A failure while closing
				// any of these turns the result to false.
				closeStatements();
			} catch (SQLException e) {
				result = false;
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}finally{
				// Logged from the inner finally, so the totals appear even if closing threw.
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{ new StringBuilder("Total Records Selected = ").append(this.selectedRecordsCount).toString() });				
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{ new StringBuilder("Total Records Inserted into DataWarehouse = ").append(this.insertedRecordsCount).toString() });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{ new StringBuilder("Total Records Updated in DataWarehouse = ").append(this.updatedRecordsCount).toString() });				

			}
		}
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{ new StringBuilder("***********End to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});

		return result;
	}
	
	/*
	 * This method transforms each record for the new ODS model. It performs the lookups and inserts/updates the execution testcase result record
	 * 		* All lookup of Ids are done
	 * 		* Delegates the load of the new record to the DW.
	 */
	private void transformRecord(Connection conn, ExecutionResult execResult) throws SQLException {
		try{
					// The classification id is looked up by a fixed name for every row. A result
					// of -1 is treated as no classification, and the row is counted as ignored
					// without anything being written.
					execResult.execResClassId = RQMLookups.lookupTableIdByName(conn, "RQM Execution Result",lookupClassificationIdStmt);
					if(execResult.execResClassId == -1){
						this.ignoredRecordsCount ++;
						return;
					}
					// The staging state text is converted before it is stored in the VERDICT
					// column by insertRecord or updateRecord.
					execResult.executionResultState = RQMUtil.extractStr(RQMUtil.convertToCamelCase(execResult.executionResultState));
					// The project is resolved within the current resource group, using the staging
					// projectId column as its key.
					execResult.projectId = RQMLookups.lookupProjectEK2(conn, this.resourceGroupId, execResult.projectItemId, lookupProjectEK2Stmt);
					// Each lookup maps a staging UUID to an ODS id. These ids are bound with
					// setInt, so whatever value a lookup returns for an unmatched key is written
					// as is.
					execResult.resourceId = RQMLookups.lookupTableIdByExternalId(conn, execResult.ownerUUId, lkpUserByEIDStmt);
					execResult.testCaseId = RQMLookups.lookupTableIdByExternalId(conn, execResult.testCaseUUId, lookupTestCaseStmt);
					execResult.testScriptId = RQMLookups.lookupTableIdByExternalId(conn, execResult.testScriptUUId, lookupTestScriptStmt);
					execResult.buildId = RQMLookups.lookupTableIdByExternalId(conn, execResult.buildRecordUUId, lookupBuildStmt);
					execResult.iterationId = RQMLookups.lookupTableIdByExternalId(conn, execResult.testPhaseUUId, lookupIterationStmt);
					
					
				// Any SQLException that insertRecord or updateRecord rethrows after the threshold
				// also passes through the catch below, which increments failedRecordsCount a
				// second time before rethrowing.
				loadRecordIntoDW(conn, execResult);
				
			
		} catch(SQLException e){
			// Rows fail independently until the count exceeds the threshold. For example, with
			// failureThreshold 2, the first two failures are logged and skipped, and the third is
			// rethrown to execute, which ends the run.
			this.failedRecordsCount ++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);

			if (this.failedRecordsCount > this.failureThreshold){
				throw e;
			}
		} 
	}
	
	/*
	 * This method loads the transformed record into the DW database.
	 * If there is no record with the same external id(itemid) in ODS database, a new record will be inserted. Otherwise, 
	 * update all records, whose itemid matches itemid of the staging record.
	 */

	private void loadRecordIntoDW(Connection conn, ExecutionResult execResult) throws SQLException {
			// The shared statement looks up EXECUTION_RESULT_ID by itemId, which insertRecord
			// stores as EXTERNAL_KEY2. Only its result set is closed here, so the statement stays
			// open for the next row.
			PreparedStatement stmt = recExistsStmt;
			ResultSet rs = null;
			try {
				
				stmt.setString(1, execResult.itemId);
				rs = stmt.executeQuery();	
				// -1 means no existing row; in that case an insert is done. If several rows match,
				// only the id from the first returned row is updated.
				int tableId = -1;
				
				if (rs.next()) {		
					tableId= rs.getInt(1);
				}
				if (tableId == -1) {
					insertRecord(conn, execResult);
				} else {
					updateRecord(conn, execResult, tableId);
				}
			} finally {
				if(rs != null)
					rs.close();
			}

	}

	/*
	 * This method inserts any new execution result record into the DW DB.
	 */
	private void insertRecord(Connection dw, ExecutionResult execResult) throws SQLException {			
			PreparedStatement stmt  = insertRecordStmt;
			int execResultId = -1;
			try{	
				// The new key is obtained before any binding. If generateId throws, the catch
				// below counts the failure like any insert error.
				execResultId = RQMUtil.generateId(dw, "EXECUTION_RESULT_ID", "EXECUTION_RESULT", this.odsSchemaName);
				
				// Each index must match the column's position in the INSERT list built in
				// prepareStatements: 9 is EXTERNAL_KEY2 (itemId), 13 is SOURCE_ID, 25 is
				// EXTERNAL_ID (uuId), and 29 is REFERENCE_ID.
				stmt.setTimestamp(1, execResult.endTime);					
				stmt.setString(2, execResult.machine);
				stmt.setInt(3, execResult.pointsInconclusive);
				stmt.setTimestamp(4, execResult.startTime);
				stmt.setInt(5, execResult.pointsAttempted);
				
				stmt.setInt(6, execResult.pointsPassed);
				
				stmt.setString(7, execResult.title);
				stmt.setTimestamp(8, execResult.updated);
				stmt.setString(9, execResult.itemId);
				stmt.setString(10, execResult.executionResultState);
				
				stmt.setInt(11, execResult.pointsFailed);				
				stmt.setInt(12, execResult.pointsBlocked);
				stmt.setString(13, execResult.dataSourceId);
				stmt.setInt(14, execResult.resourceId);//owner id
				stmt.setInt(15, execResult.testCaseId);//testcase
				
					
				// REC_DATETIME records when this run wrote the row, not any staging timestamp.
				stmt.setTimestamp(16, RQMUtil.getCurrentTime());
				stmt.setInt(17, execResultId);
				stmt.setInt(18, execResult.execResClassId);		
				
				stmt.setInt(19, execResult.pointsPermFailed);				
				stmt.setInt(20, execResult.projectId);
				stmt.setInt(21, execResult.testScriptId);
				stmt.setString(22, execResult.url);
				stmt.setInt(23, execResult.buildId);
					
				stmt.setInt(24, execResult.isSoftDeleted);
				stmt.setString(25, execResult.uuId);
				stmt.setInt(26, execResult.iterationId);
				stmt.setInt(27, execResult.suite_index);			
				stmt.setTimestamp(28, execResult.creationDate);
				// The integer web id is written as text into REFERENCE_ID.
				stmt.setString(29, String.valueOf(execResult.webId));
				stmt.execute();
				this.insertedRecordsCount ++;
			} catch(SQLException e){
				// The failing row is logged and skipped; the exception is rethrown only after
				// failedRecordsCount exceeds failureThreshold.
				this.failedRecordsCount ++;
				
				g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
				if (this.failedRecordsCount > this.failureThreshold){
					throw e;
				}
			}
	}
	
	/*
	 * This method updates the ODS model in the DW DB for the execution result.
	 */
	private void updateRecord(Connection dw, ExecutionResult execResult, int id) throws SQLException {
			// The bind order differs from insertRecord. EXTERNAL_KEY2 is not set, because it is
			// the match key used by loadRecordIntoDW, and index 28 binds the WHERE id.
			PreparedStatement stmt = this.updateRecordStmt;
			try{
				stmt.setTimestamp(1, execResult.endTime);
				stmt.setString(2, execResult.machine);
				stmt.setInt(3, execResult.pointsInconclusive);
				stmt.setTimestamp(4, execResult.startTime);
				stmt.setInt(5, execResult.pointsAttempted);
				
				stmt.setInt(6, execResult.pointsPassed);				
				stmt.setString(7, execResult.title);
				stmt.setTimestamp(8, execResult.updated);
				stmt.setString(9, execResult.executionResultState);
				stmt.setInt(10, execResult.pointsFailed);
                
				stmt.setInt(11, execResult.pointsBlocked);
				stmt.setInt(12, execResult.resourceId);// owner id
				stmt.setInt(13, execResult.testCaseId);// testcase id
				stmt.setTimestamp(14, RQMUtil.getCurrentTime());
				stmt.setInt(15, execResult.execResClassId);
                
				stmt.setInt(16, execResult.pointsPermFailed);
				stmt.setInt(17, execResult.projectId);
				stmt.setInt(18, execResult.testScriptId);
				stmt.setString(19, execResult.url);
				stmt.setInt(20, execResult.buildId);
                
				stmt.setInt(21, execResult.isSoftDeleted);
				stmt.setString(22, execResult.uuId);
				stmt.setInt(23, execResult.iterationId);				
				stmt.setString(24, execResult.dataSourceId);
				stmt.setInt(25, execResult.suite_index);
                
				stmt.setTimestamp(26, execResult.creationDate);
				stmt.setString(27,String.valueOf(execResult.webId));
				// id is the EXECUTION_RESULT_ID found by loadRecordIntoDW, so only that row is
				// changed.
				stmt.setInt(28, id);
				
				stmt.execute();
				this.updatedRecordsCount ++;
			} catch(SQLException e){
				// Same threshold rule as insertRecord: the row is skipped unless this failure
				// pushes the count past failureThreshold.
				this.failedRecordsCount ++;

				g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);

				if (this.failedRecordsCount > this.failureThreshold){
					throw e;
				}
			}
	}
	
	/*
	 * This method prepares the statements required for the operation.
	 */
	private void prepareStatements(Connection conn) throws SQLException {
		
		// The 29 columns are listed in the same order as the setter indices 1 to 29 in
		// insertRecord; reordering a column here requires the same change there.
		StringBuilder insODSSb = new StringBuilder("INSERT INTO ")
		.append(this.odsSchemaName)
		.append(".EXECUTION_RESULT (")
		.append(                                                                             "END_DATE, MACHINE, POINTS_INCONCLUSIVE, START_DATE,  ")
		.append("POINTS_ATTEMPTED, POINTS_PASSED, NAME, LAST_UPDATED, EXTERNAL_KEY2, VERDICT, POINTS_FAILED,  ")
		.append("POINTS_BLOCKED, SOURCE_ID, OWNER_ID, TESTCASE_ID, REC_DATETIME, EXECUTION_RESULT_ID, EXECRES_CLASS_ID, ")
		.append("POINTS_PERMFAILED, PROJECT_ID, TESTSCRIPT_ID, URL, BUILD_ID, ISSOFTDELETED, EXTERNAL_ID, ITERATION_ID, SUITE_INDEX, CREATION_DATE, REFERENCE_ID")
		.append(") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// There are 27 SET columns bound at indices 1 to 27 in updateRecord, followed by the key
		// at 28. SOURCE_ID and EXTERNAL_ID sit at different positions than in the INSERT.
		StringBuilder updateODSSb = new StringBuilder("UPDATE ")
		.append(this.odsSchemaName)
		.append(".EXECUTION_RESULT ")
		.append("SET END_DATE = ?, MACHINE = ?, POINTS_INCONCLUSIVE =?, START_DATE =?,  ")
		.append("POINTS_ATTEMPTED =?, POINTS_PASSED =?, NAME =?, LAST_UPDATED =?, VERDICT =? , POINTS_FAILED =?,  ")
		.append("POINTS_BLOCKED=?, OWNER_ID =?, TESTCASE_ID =?, REC_DATETIME =?, EXECRES_CLASS_ID =?, ")
		.append("POINTS_PERMFAILED =?, PROJECT_ID =?, TESTSCRIPT_ID =?, URL =?, BUILD_ID =?, ")
		.append("ISSOFTDELETED = ?, EXTERNAL_ID = ?, ITERATION_ID =?, SOURCE_ID =?, SUITE_INDEX = ?, CREATION_DATE = ?, REFERENCE_ID = ?")
		.append(" WHERE EXECUTION_RESULT_ID = ?");
		
		//prepare statements
		this.recExistsStmt = conn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("EXECUTION_RESULT_ID","EXECUTION_RESULT", odsSchemaName,dbVendor));			
		// All statements are prepared on the warehouse connection, so lookups and writes for a row
		// run on the same connection.
		this.insertRecordStmt = conn.prepareStatement(insODSSb.toString());
		this.updateRecordStmt = conn.prepareStatement(updateODSSb.toString());
		this.lookupProjectEK2Stmt = conn.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName,dbVendor));
		this.lkpUserByEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName,"RESOURCE_ID", "RESOURCE"));
		this.lookupTestCaseStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName,"TESTCASE_ID","TESTCASE"));
		this.lookupTestScriptStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName,"TESTSCRIPT_ID","TESTSCRIPT"));
		this.lookupBuildStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "BUILD_ID","BUILD"));
		this.lookupIterationStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "ITERATION_ID","ITERATION"));
		this.lookupClassificationIdStmt = conn.prepareStatement(RQMLookups.lookupClassificationIDSQL(odsSchemaName, "EXECRES_CLASS_ID", "EXECRESULT_CLASSIFICATION"));
	}
	
	/*
	 * This method closes all the prepared statements
	 */
	private void closeStatements() throws SQLException {
		// Releases exactly the statements that prepareStatements opens; a new lookup statement
		// needs a matching line here.
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(updateRecordStmt);
		RQMUtil.closeStatement(lookupProjectEK2Stmt);
		RQMUtil.closeStatement(lkpUserByEIDStmt);
		RQMUtil.closeStatement(lookupTestCaseStmt);
		RQMUtil.closeStatement(lookupTestScriptStmt);
		RQMUtil.closeStatement(lookupBuildStmt);
		RQMUtil.closeStatement(lookupIterationStmt);
		RQMUtil.closeStatement(lookupClassificationIdStmt);
	}
	
	/**
	 * Mutable holder for one staging row plus the ODS ids resolved for it. It is a non-static
	 * inner class created once per execute call.
	 */
	@SuppressWarnings("unused")
    private class ExecutionResult{
        public String build;
        public Timestamp endTime;
        public String machine;
        public int pointsInconclusive;
        public Timestamp startTime;
        public int pointsAttempted;
        public int pointsPassed;
        public String title;
        public Timestamp updated;
        public String itemId;                           //external_key2
        public String executionResultState;
        public int pointsFailed;
        public String owner;
        public int pointsBlocked;
        public int testCaseId;
        public int pointsPermFailed;
        public int testScriptId;
        public String url;
        public int suite_index;
        public Timestamp creationDate;                  //*possible NULL creation_date*
        public String dataSourceId;
        public int execResClassId;
        public int projectId;
        public int resourceId;                          //owner_id
        public int buildId;
        public String uuId;
        
        public String testCaseUUId;                     //test_case_id
        public String testScriptUUId;                   //test_script_id
        public String testPhaseUUId;                    //iteration_id
        public String buildRecordUUId;
        public int iterationId;
        /**
         * Starts at -1 like the other ids, but execute overwrites it from the web id column for
         * every row.
         */
        public int webId = -1;
        public int isSoftDeleted;
        public String projectItemId;
        public String ownerUUId;                        //store this info for lookup resource
        
        /**
         * Resets text and timestamps to null, counts to 0, and ids and suite_index to -1. Between
         * rows, this keeps a value from the previous record from being written for a row that does
         * not set it again.
         */
        public void resetAll(){
            build = null;
            endTime = null;
            machine = null;
            pointsInconclusive = 0;
            startTime = null;
            pointsAttempted = 0;
            pointsPassed = 0;
            title = null;
            updated = null;
            itemId = null;
            executionResultState = null;
            pointsFailed = 0;
            owner = null;
            pointsBlocked = 0;
            testCaseId = -1;
            pointsPermFailed = 0;
            testScriptId = -1;
            url = null;
            suite_index = -1;
            creationDate = null;
            dataSourceId = null;
            execResClassId = -1;
            projectId = -1;
            resourceId = -1;
            testCaseUUId = null;
            testScriptUUId = null;
            uuId = null;
            testPhaseUUId = null;
            buildRecordUUId = null;
            iterationId = -1;
            webId = -1;
            isSoftDeleted = 0;
            projectItemId = null;
            ownerUUId = null;
        }

    }
}
