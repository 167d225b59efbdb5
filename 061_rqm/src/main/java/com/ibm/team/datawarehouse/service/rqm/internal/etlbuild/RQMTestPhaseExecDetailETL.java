package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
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
 * ODS "RQMTestPhase_Exec_Detail" Table to DW {"ITERATION_EXEC_DETAIL"} Table.
 */
public class RQMTestPhaseExecDetailETL extends AbstractRQMETLBuild {

	/** Lookup of the iteration ID by its external id */
	private PreparedStatement tpIdLookupStmt = null;

	/**
	 * {@link ITracer} logger for this component
	 */
	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm"); //$NON-NLS-1$

	/** Class name for tracer */
	private static final Class<RQMTestPhaseExecDetailETL> CLAZZ = RQMTestPhaseExecDetailETL.class;

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public boolean execute(Connection dw, Connection ods, String odsSchemaName,
			String calmSchemaName, String dwSchemaName, String resourceGroupName,
			String resourceGroupId, String modifiedSince, Log logger,
			String dbVendor, int sqlErrorThreshold, 
			IInternalDataWarehouseService dwService) {
		
		g_logger
				.info(
						CLAZZ,
						"execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder( //$NON-NLS-1$ 
								"***********Start to execute the Java ETL of ") //$NON-NLS-1$ 
								.append(getClass().getName()).append(
										"********************").toString() }); //$NON-NLS-1$ 
		
		Statement stmt = null;
		ResultSet extractResultSet = null;
		boolean rtn = true;

		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.calmSchemaName = calmSchemaName;
		this.dbVendor = dbVendor;
		this.failureThreshold = sqlErrorThreshold;
	
			
		try {
			final StringBuilder extractSQL = new StringBuilder(
					"SELECT "); //$NON-NLS-1$ 
			extractSQL
					.append("comment, date, pointsAttempted, pointsCompleted, iteration_uuid, isSoftDeleted "); //$NON-NLS-1$ //$NON-NLS-2$
			extractSQL.append("FROM "); //$NON-NLS-1$ 
			extractSQL
					.append("%s.RQMTestPhase_Exec_Detail where modifiedsince='%s'"); //$NON-NLS-1$
			
			stmt = ods.createStatement();
				
			// The first %s is filled with resourceGroupName, which serves as the ODS schema here,
			// and the second with modifiedSince, which is quoted as a string literal.
			final String xdcSQL = String.format(extractSQL.toString(),
					resourceGroupName, modifiedSince == null ? null : modifiedSince.replace("'", "''"));
			g_logger.trace(CLAZZ, "execute", xdcSQL); //$NON-NLS-1$ 

			extractResultSet = stmt.executeQuery(xdcSQL);
				
			TestPhaseExecDetail executeBuildDetail = new TestPhaseExecDetail();
			// The DW statements are prepared only after the extract query succeeds. Every row
			// reuses them, and they are closed once in the finally block.
			prepareStatements(dw);
			while (extractResultSet.next()) {
				// The same holder object is reused for every row. Resetting it first keeps values
				// from the previous row from leaking into this one.
				executeBuildDetail.resetAll();
				executeBuildDetail.setAttributes(extractResultSet);
					
				// skip rows that carry no date, no points and no comment
				if ((executeBuildDetail.date != null)
						|| (executeBuildDetail.pointsAttempted != null)
						|| (executeBuildDetail.pointsCompleted != null)
						|| ((executeBuildDetail.comment != null) && !(executeBuildDetail.comment
								.equals(""))))
				{
					// Rows are counted as selected only if they pass the filter, so skipped rows
					// do not appear in the totals.
					selectedRecordsCount++;
					transformRecord(dw, executeBuildDetail);
				}
			}
		} catch (SQLException e) {
			logDetailsForError(g_logger, CLAZZ, "execute", e);//$NON-NLS-1$
			rtn = false;
		} finally {
			try {

				// Statistics are refreshed even when extraction failed part way. A failure here is
				// only logged and does not change the return value.
				dwService.updateStatistics(dw, calmSchemaName, "ITERATION_EXEC_DETAIL");
																						
			} catch (TeamRepositoryException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);//$NON-NLS-1$
			}
			
			try {
				if (extractResultSet != null) {
					extractResultSet.close();
				}
				if (stmt != null) {
					stmt.close();
				}
				// The result set and statement are closed before the prepared statements. An
				// SQLException while closing marks the run as failed.
				closePrepareStatements();
			} catch (SQLException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);//$NON-NLS-1$
			    rtn = false;				
		   } finally {
				g_logger.info(CLAZZ, "execute",
						"JAVA_ETL_EXEC_INFO", new Object[] {
							new StringBuilder("Total Records Selected = ").append(selectedRecordsCount).toString() }); //$NON-NLS-1$ 
				g_logger.info(CLAZZ, "execute",
						"JAVA_ETL_EXEC_INFO", new Object[] {
							new StringBuilder("Total Records Inserted into DataWarehouse = ").append(insertedRecordsCount).toString() }); //$NON-NLS-1$ 
				g_logger.info(CLAZZ, "execute",
						"JAVA_ETL_EXEC_INFO", new Object[] {
							new StringBuilder("Total Records Updated in DataWarehouse = ").append(updatedRecordsCount).toString() }); //$NON-NLS-1$ 
				g_logger.info(CLAZZ, "execute",
						"JAVA_ETL_EXEC_INFO", new Object[] {
							new StringBuilder("Total Records Ignoted in DataWarehouse = ").append(ignoredRecordsCount).toString() }); //$NON-NLS-1$
				g_logger.info(
						CLAZZ,
						"execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder( //$NON-NLS-1$ 
								"***********End to execute the Java ETL of ") //$NON-NLS-1$ 
								.append(getClass().getName()).append(
										"********************").toString() }); //$NON-NLS-1$ 
			}
		}
		return rtn;
	}

	/**
	 * Initializes and prepares all the {@link PreparedStatement}s for the insert and 
	 * lookup SQL operations
	 * @param dw - Data Warehouse Connection
	 * @throws SQLException
	 */
	private void prepareStatements(Connection dw) throws SQLException {
		
		// Data Warehouse record Exists 
		StringBuilder recExistsSql = new StringBuilder(
				"SELECT ITER_EXEC_DETAIL_ID FROM "); //$NON-NLS-1$
		recExistsSql.append(calmSchemaName);
		recExistsSql.append(".ITERATION_EXEC_DETAIL WHERE EXEC_DATE = ? AND ITERATION_ID = ?"); //$NON-NLS-1$
		
		g_logger.trace(CLAZZ, "prepareStatements", recExistsSql.toString()); //$NON-NLS-1$
		recExistsStmt = dw.prepareStatement(recExistsSql.toString());
		
		// Iteration ID lookup
		tpIdLookupStmt = dw.prepareStatement(
				RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "ITERATION_ID", "ITERATION")); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Prepare Insert
		StringBuilder insertSQL = new StringBuilder(
				"INSERT INTO "); //$NON-NLS-1$ 
		insertSQL.append(calmSchemaName); 
		insertSQL.append(".ITERATION_EXEC_DETAIL (\"COMMENT\", EXEC_DATE, POINT_ATTEMPTED, POINT_COMPLETED, ITERATION_ID, ISSOFTDELETED, ITER_EXEC_DETAIL_ID)"); //$NON-NLS-1$
		insertSQL.append(" VALUES (?,?,?,?,?,?,?)"); //$NON-NLS-1$ 
		g_logger.trace(CLAZZ, "prepareStatements", insertSQL.toString()); //$NON-NLS-1$ 
		insertRecordStmt = dw.prepareStatement(insertSQL.toString());
		
		//prepare Update Exists record
		StringBuilder updateSql = new StringBuilder(
				"UPDATE "); //$NON-NLS-1$ 
		updateSql.append(calmSchemaName);
		updateSql.append(".ITERATION_EXEC_DETAIL "); //$NON-NLS-1$ 
		updateSql.append("SET \"COMMENT\" = ?, POINT_ATTEMPTED = ?, POINT_COMPLETED = ?, ISSOFTDELETED = ?"); //$NON-NLS-1$
		updateSql.append(" WHERE ITER_EXEC_DETAIL_ID = ?");  //$NON-NLS-1$ 
		
		g_logger.trace(CLAZZ, "prepareStatements", updateSql.toString()); //$NON-NLS-1$ 
		updateRecordStmt = dw.prepareStatement(updateSql.toString());
	}
	
	/**
	 * Holds the values of one ODS test phase execution detail row
	 */
	private class TestPhaseExecDetail {
		String comment = null; 
		Timestamp date = null;
		Integer pointsAttempted = null;
		Integer pointsCompleted = null;
		
		// ID's
		int iterationID = -1; // iteration_ID
		String iterationUUID = null; // iteration_uuid
		
		// soft delete flag
		public int isSoftDeleted = 0;
		
		/**
		 * Reset all fields for a new Record
		 */
		public void resetAll() {
			this.comment = null;
			this.date = null;
			this.pointsAttempted = null;
			this.pointsCompleted = null;
			
			// -1 marks an iteration that has not been looked up yet. It is overwritten by
			// transformRecord before any use.
			this.iterationID = -1;
			this.iterationUUID = null;
			
			isSoftDeleted = 0; // make this one 'NOT SOFT DELETED' by default
		}
		
		/**
		 * Set the internal attribute/fields of this Object with the values
		 * retrieved from ODS result set.
		 * 
		 * @param resultSet - ODS result set input
		 * @throws SQLException - if the column does not exists in ODS
		 * @see {@link ResultSet#getString(String)}
		 * @see {@link ResultSet#getObject(String)}
		 * @see {@link ResultSet#getTimestamp(String)}
		 */
		public void setAttributes(ResultSet resultSet) throws SQLException {
			this.comment = resultSet.getString("comment"); //$NON-NLS-1$
			this.date = resultSet.getTimestamp("date"); //$NON-NLS-1$
			// getObject with a cast keeps a SQL NULL as null instead of 0. The row filter in
			// execute depends on that difference, and the inserts and updates map null to 0 only
			// at write time.
			this.pointsAttempted = (Integer) resultSet.getObject("pointsAttempted"); //$NON-NLS-1$
			this.pointsCompleted = (Integer) resultSet.getObject("pointsCompleted"); //$NON-NLS-1$ 
			
			this.iterationUUID = resultSet.getString("iteration_uuid"); //$NON-NLS-1$
			
			// getInt returns 0 for SQL NULL, so a missing flag reads as not soft deleted.
			isSoftDeleted = resultSet.getInt("isSoftDeleted"); //$NON-NLS-1$

		}
	}
	
	/**
	 * Create or update a record in the CALM "ITERATION_EXEC_DETAIL" table that corresponds
	 * to the retrieved row
	 * 
	 * @param dw - Data Warehouse Connection
	 * @param executeBuild - The value to insert or update
	 * @throws SQLException - Exception for Database operations
	 */
	private void transformRecord(Connection dw,
			TestPhaseExecDetail executeBuild) throws SQLException {
		
		try {

			// lookup the iteration ( in CALM ) by iteration_uuid
			executeBuild.iterationID = RQMLookups.lookupTableIdByExternalId(dw, executeBuild.iterationUUID, tpIdLookupStmt);
			
			// The lookup and the load share one catch, so a failure in either counts once toward
			// the threshold.
			loadRecordIntoDW(dw, executeBuild);
		} catch (SQLException e) {
			
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);//$NON-NLS-1$ 
			// if number of failed cases exceeds the threshold, throw the exception
			// and stop the ETL process, otherwise ignore the exception and continue.
			if(failedRecordsCount > failureThreshold)
			{
				// A rethrown failure from insertRecord or updateRecord reaches this catch and is
				// counted a second time here. Once the count is over the threshold, the exception
				// leaves execute's loop and the run returns false.
				throw e;
			}
		}
	}

	/**
	 * Load this record into Data Warehouse
	 * If a record with the same EXEC_DATE and ITERATION_ID already exists in the DW
	 * 'ITERATION_EXEC_DETAIL' table, then it is updated, else inserted into Data warehouse
	 * 
	 * @param dw - Data Warehouse Connection
	 * @param executeBuild - value to load into DW
	 * @throws SQLException - DB operation exceptions
	 */
	private void loadRecordIntoDW(Connection dw, TestPhaseExecDetail executeBuild) 
			throws SQLException {

		PreparedStatement stmt = recExistsStmt;
		ResultSet resultSet = null;
		try {
			// set WHERE clause attributes
			stmt.setTimestamp(1, executeBuild.date);
			stmt.setInt(2, executeBuild.iterationID);
			
			//execute query
			resultSet = stmt.executeQuery();
			
			// initially set the detail id to -1
			int tableId = -1;
			
			// Only the first matching row is used. Any further rows with the same date and
			// iteration are left untouched.
			if (resultSet.next()) {
			//real detail id of persisted record
				tableId = resultSet.getInt(1);
			}
			
			// check if a persisted record was found
			if (tableId == -1) {
				// A tableId of -1 means no row was found. An existing row whose ID is -1 would
				// also be treated as missing and inserted again.
				insertRecord(dw, executeBuild);
			} else {
				updateRecord(dw, executeBuild, tableId);
			}
		} finally {
			if (resultSet != null) {
				resultSet.close();	
			}
		}
	}
	
	/**
	 * Insert a record into DW as a new record .
	 * 
	 * @param dw - Data Warehouse Connection
	 * @param executeBuild - value to insert into DW
	 * @throws SQLException - exception in data base insertion
	 */
	private void insertRecord(Connection dw, TestPhaseExecDetail executeBuild) throws SQLException {
		
		PreparedStatement stmt = insertRecordStmt;
		
		int insId = -1;
		try {
				// A new ITER_EXEC_DETAIL_ID is generated before any parameters are bound. If this
				// step fails, nothing is inserted and the failure is counted.
				insId = RQMUtil.generateId(dw, "ITER_EXEC_DETAIL_ID", "ITERATION_EXEC_DETAIL", calmSchemaName); //$NON-NLS-1$ //$NON-NLS-2$

				stmt.setString(1, executeBuild.comment);
				// A row without a date is stored with the current time. The existence check binds
				// that null date, and EXEC_DATE = NULL is never true in SQL, so such rows never
				// match an existing record and are always inserted.
				stmt.setTimestamp(2, (executeBuild.date != null) ? executeBuild.date : RQMUtil.getCurrentTime());
				stmt.setInt(3, (executeBuild.pointsAttempted != null) ? executeBuild.pointsAttempted : 0);
				stmt.setInt(4, (executeBuild.pointsCompleted != null) ? executeBuild.pointsCompleted : 0);
				stmt.setInt(5, executeBuild.iterationID);
				stmt.setInt(6, executeBuild.isSoftDeleted);
				stmt.setInt(7, insId);
				stmt.execute();
                // The counter is incremented only after execute returns without an exception.
                insertedRecordsCount++;

		}catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);//$NON-NLS-1$ //$NON-NLS-2$
			// if number of failed cases exceeds the threshold, throw the exception
			// and stop the ETL process, otherwise ignore the exception and continue.
			if(failedRecordsCount > failureThreshold)
			{
				throw e;
			}
		}
	}
	
	/**
	 * Update a record in the DW, identified by its ITER_EXEC_DETAIL_ID.
	 * 
	 * @param dw - Data Warehouse Connection
	 * @param executeBuild - value to update in DW
	 * @param ri - ITER_EXEC_DETAIL_ID of the existing record
	 * @throws SQLException - exception in data base update
	 */
	private void updateRecord(Connection dw, TestPhaseExecDetail executeBuild,
			int ri) throws SQLException {
		PreparedStatement stmt = updateRecordStmt;
		try {
			stmt.setString( 1, executeBuild.comment );
			// Null point values are written as 0, the same as on insert.
			stmt.setInt( 2, (executeBuild.pointsAttempted != null) ? executeBuild.pointsAttempted : 0 );
			stmt.setInt( 3, (executeBuild.pointsCompleted != null) ? executeBuild.pointsCompleted : 0 );
			stmt.setInt( 4, executeBuild.isSoftDeleted );

			// The WHERE key is the ID found by recExistsStmt for this date and iteration.
			stmt.setInt( 5, ri );
			
			stmt.execute();
			// The counter is incremented only after execute returns without an exception.
			updatedRecordsCount++;
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);//$NON-NLS-1$ //$NON-NLS-2$
			// if number of failed cases exceeds the threshold, throw the exception
			// and stop the ETL process, otherwise ignore the exception and continue.
			if(failedRecordsCount > failureThreshold)
			{
				throw e;
			}
		}
	}
	
	/**
	 * Routine to close all the statements
	 * @throws SQLException 
	 *
	 */
	private void closePrepareStatements() throws SQLException {
		RQMUtil.closeStatement(tpIdLookupStmt);
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(updateRecordStmt);
	}
}
