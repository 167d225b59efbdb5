/*
 * Copies the test phase rows that match a given modifiedsince value from a resource group's
 * RQMTestPhase table into the ITERATION table of the warehouse schema. execute reads those rows
 * through the source connection, fills one reused TestPhase holder per row and hands it to
 * transformRecord. transformRecord normalises the state text, resolves the project and owner ids,
 * and calls loadRecordIntoDW, which chooses between insertRecord and updateRecord. The warehouse
 * statements are prepared once in prepareStatements, shared by every row, and closed in execute's
 * finally block. Row-level SQL failures are counted and skipped until the count passes
 * failureThreshold.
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

import org.apache.commons.logging.Log;

/**
 * Java ETL Build Class which will process RQMTestPhase Records
 * and populate them into the ITERATION table in the Data Warehouse.
 * ITERATION_ID is used to identify the records uniquely in ITERATION table.
*/


public class RQMTestPhaseETL extends AbstractRQMETLBuild{

	/**
	 * Passed as the source class on every tracer call made by this class.
	 */
	private static final Class<RQMTestPhaseETL> CLAZZ = RQMTestPhaseETL.class;
	/**
	 * A single tracer taken from RQMUtil and shared by all instances.
	 */
	private static final ITracer g_logger = RQMUtil.getGlogger();

	/**
	 * Finds an existing ITERATION_ID for an item id. loadRecordIntoDW binds the item id as its
	 * only parameter.
	 */
	private PreparedStatement recExistsStmt;
	/**
	 * Like the other statements here, this is created in prepareStatements, reused for every row
	 * of one run, and closed in closeStatements.
	 */
	private PreparedStatement insertRecordStmt;
	private PreparedStatement updateRecordStmt;
	/**
	 * Used by transformRecord to turn the source project item id into the warehouse project id.
	 */
	private PreparedStatement lookupProjectEK2Stmt;
	/**
	 * Used by transformRecord to turn the owner's login name into the resource id stored as
	 * OWNER_ID.
	 */
	private PreparedStatement lookupUserByLoginNameStmt;

	/**
	 * Java ETL EXECUTE Method implementation 
	 */

	@Override
	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, 
								String dwSchemaName, String resourceGroupName, String resourceGroupId, 
								String modifiedSince, Log logger,
								String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService)
	{
		g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of " + this.getClass().getName() + "********************"}); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
		boolean rtn = true;
		Statement statement = null;
		ResultSet resultSet = null;
		// These are stored in inherited fields because prepareStatements, transformRecord and the
		// write methods read them instead of taking parameters. They must be set before
		// prepareStatements runs.
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.failureThreshold = failureThreshold;
		this.dbVendor = dbVendor;

		
		g_logger.traceEntry(CLAZZ,"execute"); //$NON-NLS-1$

		// One holder serves every row. resetAll at the start of each iteration clears the previous
		// row's values.
		TestPhase testPhase = new TestPhase();
		
		try
		{
			// The column order here fixes the getter indices 1 to 16 in the loop below. Adding or
			// moving a column means renumbering those getters.
			StringBuilder rdsQuery = new StringBuilder().append(
										"SELECT endtime ," +
										"testphase_state , " +
										"starttime , " +
										"title ," +
										"itemId," +
										"expectedTotalPoints, " +
										"expectedDefects," +
										" owner, " +
										"expectedValidityRate, " +
										"expectedEndDate, " +
										"expectedStartDate, " +
										"url," +
										"uuid, " +
										"isSoftDeleted, " +
										"projectId, " +
										"DATASOURCE_ID"+
										" FROM ").append(resourceGroupName +".RQMTestPhase ").
										append("where modifiedsince=?");
	
			// modifiedSince is bound as a parameter rather than concatenated into the query
			PreparedStatement queryStatement = rds.prepareStatement(rdsQuery.toString());
			// Kept as a plain Statement so the finally block can close it even if a later step
			// throws.
			statement = queryStatement;
			queryStatement.setString(1, modifiedSince);
			resultSet	= queryStatement.executeQuery();
	
			// Reached only after the source query succeeds. If the query throws, closeStatements
			// skips any statement that is still null.
			prepareStatements(dataWarehouseConnection);
	
			// Behaves as while (resultSet.next()) and stops at the first false.
			do {
				if (!resultSet.next()) {
					break;
				}
	
	
				testPhase.resetAll();
	
	
				testPhase.endTime = resultSet.getTimestamp(1);
				testPhase.testPhaseState = resultSet.getString(2);
				testPhase.startTime = resultSet.getTimestamp(3);
				testPhase.title = resultSet.getString(4);
                testPhase.itemId = resultSet.getString(5);
				// JDBC getInt and getDouble return 0 for SQL NULL. A missing points, defects,
				// validity rate or soft-delete value is therefore loaded as 0, not null.
				testPhase.expectedTotalPoints = resultSet.getInt(6);
				testPhase.expectedDefects = resultSet.getInt(7);
				testPhase.owner = resultSet.getString(8);
				testPhase.expectedValidityRate = resultSet.getDouble(9);
				testPhase.expectedEndDate = resultSet.getTimestamp(10);
				testPhase.expectedStartDate = resultSet.getTimestamp(11);
				testPhase.url = resultSet.getString(12);
				testPhase.uuId = resultSet.getString(13);
				testPhase.isSoftDeleted = resultSet.getInt(14);
				testPhase.projectItemId = resultSet.getString(15);
				testPhase.dataSourceId = resultSet.getString(16); 

				// Counted before transformation, so this total includes rows that later fail and
				// are skipped.
				selectedRecordsCount++;
	
				// transformRecord absorbs row-level SQL errors until failedRecordsCount exceeds
				// failureThreshold. Only then does an exception reach the catch below and stop the
				// loop.
				transformRecord(dataWarehouseConnection, testPhase);
	
		    } while (true);
			
		} catch (SQLException e) {
			// Remaining rows are not processed. Rows already written stay written, and the method
			// returns false.
			logDetailsForError(g_logger, CLAZZ, "execute", e);
			rtn = false;
		} finally {
			/**
			 * Update statistics on ITERATION before the statements 
			 * are closed which are used for the DB operations. 
			 */
			try{
				// Runs on both the success and failure paths. Its own failure is logged but does
				// not change the return value.
				dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "ITERATION");
			} catch (TeamRepositoryException e) {
	        	g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR",e);
			}	
			
			try{
				if (resultSet != null){
					resultSet.close();
				}
				if (statement != null){
					// Closes the source query's statement, which is the same object as
					// queryStatement.
					statement.close();
				}
				//close all the prepared statements
				closeStatements();						
			} catch (SQLException e) {
				// A failure while closing marks the run as failed even if every row loaded.
				rtn = false;
	        	g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR",e);
			} finally {

				// The counters are inherited fields and are logged whatever the outcome.
				g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Selected into the DataWarehouse= " + selectedRecordsCount }); //$NON-NLS-1$ //$NON-NLS-2$
				g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Inserted into the DataWarehouse = " + insertedRecordsCount }); //$NON-NLS-1$ //$NON-NLS-2$
				g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Updated into the  DataWarehouse = " + updatedRecordsCount }); //$NON-NLS-1$ //$NON-NLS-2$
				g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[] {"JAVA_ETL_EXEC_INFO","***********End to execute the Java ETL of " + this.getClass().getName() + "********************"}); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
			
				
			}
		
		}
		return rtn;

	}

	
	/**
	 * Create Prepared Statements for Insert & Update 
	 * into ITERATION table of DW
	 * @param conn
	 * @throws SQLException
	 */
	private void prepareStatements(Connection conn) throws SQLException {
		
		// Eighteen placeholders match the column list in order, and insertRecord binds them by
		// position. For example, position 5 is EXTERNAL_KEY2, which receives itemId, and position
		// 9 is ITERATION_ID.
		StringBuilder insODSIterationSb = new StringBuilder()
		.append("INSERT INTO ").append(odsSchemaName).append(".ITERATION (") //$NON-NLS-1$ //$NON-NLS-2$
		.append("END_DATE, STATUS, START_DATE, NAME, EXTERNAL_KEY2, SOURCE_ID,  ")//$NON-NLS-1$ //$NON-NLS-2$
		.append("OWNER_ID, REC_DATETIME, ITERATION_ID, EXPECTED_END_DATE, EXPECTED_START_DATE, ")//$NON-NLS-1$ //$NON-NLS-2$
		.append("EXPECTED_TOTAL_POINTS, EXPECTED_DEFECTS, EXPECTED_VALIDITY_RATE, PROJECT_ID, URL, EXTERNAL_ID, ISSOFTDELETED ")//$NON-NLS-1$ //$NON-NLS-2$
		.append(") VALUES (?, ?, ?, ?,?, ?,?,?,?,?,?,?,?,?,?,?,?,?)"); //$NON-NLS-1$
		
		// ITERATION_ID is the WHERE key at position 17, and EXTERNAL_KEY2 is not set, so an update
		// never changes the item id a row is matched on. Positions differ from the insert:
		// SOURCE_ID is position 14 here but position 6 there.
		StringBuilder updateODSIterationSb = new StringBuilder()
		.append("UPDATE ").append(odsSchemaName).append(".ITERATION ") //$NON-NLS-1$ //$NON-NLS-2$
		.append("SET END_DATE = ?, STATUS = ?, START_DATE = ?, NAME = ?, OWNER_ID = ?, REC_DATETIME = ?, ")//$NON-NLS-1$ //$NON-NLS-2$
		.append("EXPECTED_END_DATE = ?, EXPECTED_START_DATE = ?, EXPECTED_TOTAL_POINTS = ?, EXPECTED_DEFECTS = ?,")//$NON-NLS-1$ //$NON-NLS-2$
		.append("EXPECTED_VALIDITY_RATE = ?, PROJECT_ID =?, URL =?, SOURCE_ID = ?, EXTERNAL_ID = ?, ISSOFTDELETED = ? WHERE ITERATION_ID = ?");//$NON-NLS-1$ //$NON-NLS-2$
		
		// The SQL text comes from RQMLookups for the current vendor. loadRecordIntoDW reads its
		// first column as the ITERATION_ID.
		recExistsStmt = conn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("ITERATION_ID", "ITERATION", odsSchemaName,dbVendor)); //$NON-NLS-1$
		insertRecordStmt  = conn.prepareStatement(insODSIterationSb.toString());
		updateRecordStmt = conn.prepareStatement(updateODSIterationSb.toString());
		lookupProjectEK2Stmt = conn.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName, dbVendor));
		lookupUserByLoginNameStmt = conn.prepareStatement(RQMLookups.lookupUserByLoginNameSQL(odsSchemaName));
		

	}

	/**
	 * Close all the prepared statements 
	 * @throws SQLException
	 */
	private void closeStatements() throws SQLException {
		// The null checks let this run after prepareStatements failed partway or was never
		// reached.
		if (recExistsStmt != null){
			recExistsStmt.close();
		}
		if (insertRecordStmt != null){
			insertRecordStmt.close();
		}
		if (updateRecordStmt != null){
			updateRecordStmt.close();
		}
		if (lookupProjectEK2Stmt != null){
			lookupProjectEK2Stmt.close();
		}
		if (lookupUserByLoginNameStmt != null){
			lookupUserByLoginNameStmt.close();
		}

	}
	
	/**
	 * Transform each record and prepare it for the insertion/Update into the 
	 * ITERATION table of DW
	 * @param conn
	 * @param testPhase
	 * @throws SQLException
	 */
	private void transformRecord(Connection conn, TestPhase testPhase) throws SQLException
	{
		try
		{
			// convert the data into camel case
			testPhase.testPhaseState = RQMUtil.extractStr(RQMUtil.convertToCamelCase(testPhase.testPhaseState));
			
			//  lookup projEK2
			testPhase.projectId = RQMLookups.lookupProjectEK2(conn, resourceGroupId, testPhase.projectItemId,
						lookupProjectEK2Stmt);

			//  lookup owner information against their loginName
			testPhase.resourceId = RQMLookups.lookupUserByLoginName(conn, testPhase.owner, lookupUserByLoginNameStmt);
			
			
			//insert or update transformed record in the data warehouse
			loadRecordIntoDW(conn, testPhase);

		} catch (SQLException e) {
			// For example, with failureThreshold 3 the first three failures are logged and their
			// rows skipped. The fourth raises the count to 4, which exceeds 3, so the exception is
			// rethrown to execute. A threshold of 0 rethrows on the first failure.
			failedRecordsCount++;
			g_logger.error(CLAZZ,"transformRecord","JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$ //$NON-NLS-2$
			if(failedRecordsCount > failureThreshold)
				throw e;
		}
	}

	/**
	 * This method populates records into the ITERATION table of DW
	 * @param dw
	 * @param testPhase
	 * @throws SQLException
	 */
	private void loadRecordIntoDW(Connection dw, TestPhase testPhase) throws SQLException
	{
		PreparedStatement statement = recExistsStmt;
		ResultSet resultSet = null;

		try {
			// itemId is the match key. insertRecord writes the same value to EXTERNAL_KEY2.
			statement.setString(1, testPhase.itemId);
			resultSet = statement.executeQuery();

			// -1 means no match was found. If several rows match, only the first one is used.
			int tableId = -1;			
			if (resultSet.next()) {
			  tableId = resultSet.getInt(1);
			}

			if (tableId == -1) {
				insertRecord(dw, testPhase);
			} else {
				updateRecord(dw, testPhase, tableId);
			}
		} 
		finally {
			// Only the result set is closed here. The shared statement stays open for the next
			// row.
			if (resultSet != null){
			  resultSet.close();				
			}		  			
		}
	}
	/**
	 * This method does insertion of records into the ITERATION table of DW
	 * @param dw
	 * @param testPhase
	 * @throws SQLException
	 */
	private void insertRecord(Connection dw, TestPhase testPhase) throws SQLException
	{
		PreparedStatement statement = insertRecordStmt;
		int iterationId = -1;

		try {
			// The new ITERATION_ID is produced by RQMUtil.generateId and bound at position 9, not
			// left to the database.
			iterationId = RQMUtil.generateId(dw, "ITERATION_ID",
					                                              "ITERATION", odsSchemaName);
									
			statement.setTimestamp(1, testPhase.endTime);
			statement.setString(2, testPhase.testPhaseState);
			statement.setTimestamp(3, testPhase.startTime);
			statement.setString(4, testPhase.title);
			statement.setString(5, testPhase.itemId);
			statement.setString(6, testPhase.dataSourceId);
			statement.setInt(7, testPhase.resourceId);
			// REC_DATETIME records the load time, not a value from the source.
			statement.setTimestamp(8, RQMUtil.getCurrentTime());
			statement.setInt(9, iterationId);
			statement.setTimestamp(10, testPhase.expectedEndDate);
			statement.setTimestamp(11, testPhase.expectedStartDate);
			statement.setInt(12, testPhase.expectedTotalPoints);
			statement.setInt(13, testPhase.expectedDefects);
			statement.setDouble(14, testPhase.expectedValidityRate);
			statement.setInt(15, testPhase.projectId);
			statement.setString(16, testPhase.url);
			statement.setString(17, testPhase.uuId);
			statement.setInt(18, testPhase.isSoftDeleted);
			statement.execute();

			insertedRecordsCount++;
		}

		catch (SQLException e) {
			// An insert failure is counted here. The row is skipped unless the count now exceeds
			// failureThreshold.
			failedRecordsCount++;
			g_logger.error(CLAZZ,"insertRecord","JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$ //$NON-NLS-2$
			if(failedRecordsCount > failureThreshold)
				throw e;
		}
	}
	
	/**
	 * This method does the updation of records into the ITERATION table of DW
	 * @param dw
	 * @param testPhase
	 * @param id
	 * @throws SQLException
	 */
	private void updateRecord(Connection dw, TestPhase testPhase, int id) throws SQLException
	{
		PreparedStatement statement = updateRecordStmt;
		try {
					
			statement.setTimestamp(1, testPhase.endTime);
			statement.setString(2, testPhase.testPhaseState);
			statement.setTimestamp(3, testPhase.startTime);
			statement.setString(4, testPhase.title);
			statement.setInt(5, testPhase.resourceId);
			// The load time is refreshed on every update, so REC_DATETIME shows the last time the
			// row was rewritten.
			statement.setTimestamp(6, RQMUtil.getCurrentTime());
			statement.setTimestamp(7, testPhase.expectedEndDate);
			statement.setTimestamp(8, testPhase.expectedStartDate);
			statement.setInt(9, testPhase.expectedTotalPoints);
			statement.setInt(10, testPhase.expectedDefects);
			statement.setDouble(11, testPhase.expectedValidityRate);
			statement.setInt(12, testPhase.projectId);
			statement.setString(13, testPhase.url);
			statement.setString(14, testPhase.dataSourceId);
			statement.setString(15, testPhase.uuId);
			statement.setInt(16, testPhase.isSoftDeleted);
			// id is the ITERATION_ID that loadRecordIntoDW found for this itemId.
			statement.setInt(17, id);
			statement.execute();

					
			
			updatedRecordsCount++;

		} catch (SQLException e) {
			// Counted the same way as insert failures, against the same threshold.
			failedRecordsCount++;
			g_logger.error(CLAZZ,"updateRecord","JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$ //$NON-NLS-2$
			if(failedRecordsCount > failureThreshold)
				throw e;
		}
	}
	

	
	/**
	 * This helper class is the structure of the records which will be read
	 * from RDS and need to be put into Iteration Table of DW
	 * 
	 */
	private class TestPhase {
		/**
		 * Fields are filled in the SELECT's column order. projectId and resourceId are not read
		 * from the source but set by the lookups in transformRecord.
		 */
		public Timestamp endTime;
		public String testPhaseState;
		public Timestamp startTime;
		public String title;
        public String itemId;
		public int expectedTotalPoints;
		public int expectedDefects;
		public String owner;
		public double expectedValidityRate;
		public Timestamp expectedEndDate;
		public Timestamp expectedStartDate;
		public String url;        
		public String uuId;
		public String dataSourceId;
		public int projectId;
		public int resourceId;
		public int isSoftDeleted;
		public String projectItemId;

		/**
		 * Called at the start of each row so no value from the previous row carries over. The two
		 * looked-up ids are reset to -1 instead of 0.
		 */
		public void resetAll() {
			this.endTime                   = null;
			this.testPhaseState            = null;
			this.startTime                 = null;
			this.title                     = null;
			this.itemId                    = null;
			this.expectedTotalPoints       = 0;
			this.expectedDefects           = 0;
			this.owner                     = null;
			this.expectedValidityRate      = 0;
			this.expectedEndDate           = null;
			this.expectedStartDate         = null;
			this.url                       = null;
			this.uuId                      = null;
			this.dataSourceId              = null;
			this.projectId                 = -1;
			this.resourceId                = -1;
			this.isSoftDeleted             = 0;
			this.projectItemId             = null;

		}
	}
}
