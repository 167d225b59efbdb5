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
 * Java ETL that copies execution step results changed since the last ETL date from the XDC source
 * into the EXECUTION_STEP_RESULT table of the ODS schema, inserting new rows and updating existing
 * ones.
 */
public class RQMExecutionStepResultETL extends AbstractRQMETLBuild {
	
	private PreparedStatement execResultIdLookupStmt = null;

	private static final ITracer g_logger = RQMUtil.getGlogger();
	private static final Class<RQMExecutionStepResultETL> CLAZZ = RQMExecutionStepResultETL.class;

	@Override
	public boolean execute(Connection dw, Connection xdc, String odsSchemaName, String calmSchemaName,
			String dwSchemaName, String xdcSchema, String projectAreaId, String xdcLastETLDate, Log log, String dbType,
			int failureThreshold, IInternalDataWarehouseService dwService) {
		
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]
				{ "***********Start to execute the Java ETL of " +
						this.getClass().getName() +
						"********************" });
		
		boolean rtn = true;
		Statement xdcStatement = null;
		ResultSet xdcResultSet = null;
		// These fields must be set before prepareStatements and setAttributes run, because the SQL
		// is built from odsSchemaName and dbVendor, and setAttributes reads dbVendor.
		this.odsSchemaName = odsSchemaName;
		this.calmSchemaName = calmSchemaName;
		this.resourceGroupId = projectAreaId;
		this.dbVendor = dbType;
		this.failureThreshold = failureThreshold;
		String stepResult_itemId = "";
		
		String methodName = "execute";
		g_logger.traceEntry(CLAZZ, methodName);

		try {
			StringBuilder xdcSB = new StringBuilder("SELECT execResult_uuid, stepResult_itemId, startTime, endTime, description, stepType, comment," +
											" result, expectedResult, actualResult, DATASOURCE_ID, isSoftDeleted FROM ");
			xdcSB.append("%s.RQMExecResult_Step where modifiedsince='%s'");
			xdcStatement = xdc.createStatement();
			// The first %s takes the XDC schema and the second takes the last ETL date, so only
			// rows modified since then are extracted.
			String extractSQL = String.format(xdcSB.toString(), xdcSchema, xdcLastETLDate == null ? null : xdcLastETLDate.replace("'", "''"));
			g_logger.trace(CLAZZ, "execute", extractSQL);
			xdcResultSet = xdcStatement.executeQuery(extractSQL);
			ExecStepResult execStepResultChecker = new ExecStepResult();

			//prepare statements
			prepareStatements(dw);

			// loop through the resultSet and process each record
			while (xdcResultSet.next()) {
				selectedRecordsCount++;
				stepResult_itemId = xdcResultSet.getString("stepResult_itemId");
				// Rows whose stepResult_itemId is null, empty or whitespace only are logged and
				// counted as ignored, not loaded. The item id is the external key used to decide
				// between insert and update.
				if (stepResult_itemId == null || ((stepResult_itemId != null && stepResult_itemId.length() == 0) || stepResult_itemId.trim().equalsIgnoreCase(""))) {

					g_logger.trace(CLAZZ, methodName, "===================filter step result start====================");
					g_logger.trace(CLAZZ, methodName, "executionResultUUID==>" + xdcResultSet.getString("execResult_uuid"));
					g_logger.trace(CLAZZ, methodName, "stepResult_itemId==>" + xdcResultSet.getString("stepResult_itemId"));
					g_logger.trace(CLAZZ, methodName, "stepType==>" + xdcResultSet.getString("stepType"));
					g_logger.trace(CLAZZ, methodName, "result==>" + xdcResultSet.getString("result"));
					g_logger.trace(CLAZZ, methodName, "DATASOURCE_ID==>" + xdcResultSet.getString("DATASOURCE_ID"));
					g_logger.trace(CLAZZ, methodName, "isSoftDeleted==>" + xdcResultSet.getInt("isSoftDeleted"));
					g_logger.trace(CLAZZ, methodName, "================filter step result end=======================");
					ignoredRecordsCount++;
					
				} else {
					// One holder is reused for every row. Resetting it first keeps values from the
					// previous row from carrying over into this one.
					execStepResultChecker.resetAll();
					execStepResultChecker.setAttributes(xdcResultSet);
					transformRecord(dw, execStepResultChecker);
				}				
				
			}

		} catch (SQLException sqle) {
			logDetailsForError(g_logger, CLAZZ, "execute", sqle);
			rtn = false;
		} finally {
			// Statistics are refreshed even when extraction failed. A failure here is only logged
			// and does not change the return value.
			try {
				dwService.updateStatistics(dw, odsSchemaName, "EXECUTION_STEP_RESULT"); //$NON-NLS-1$  
			} catch (TeamRepositoryException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}
			
			try {
				// The result set is closed before its statement, and the prepared statements are
				// closed last. If one close throws, the remaining closes in this block are skipped
				// and the run is reported as failed.
				if (xdcResultSet != null) {
					xdcResultSet.close();
				}
				if (xdcStatement != null) {
					xdcStatement.close();
				}
				// close the prepared statements
				closePrepareStatements();
			} catch (SQLException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				rtn = false;
			} finally {
				// The counters are logged whatever happened above, so they show partial progress
				// after a failure.
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]
						{ "Total Records Selected = " + selectedRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]
						{ "Total Records Inserted into DataWarehouse = " + insertedRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]
						{ "Total Records Updated in DataWarehouse = " + updatedRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]
						{ "Total Records Ignored in DataWarehouse = " + ignoredRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]
						{ "***********End to execute the Java ETL of " +
								this.getClass().getName() +
								"********************" });
			}
		}
		
		g_logger.traceExit(CLAZZ, methodName);
		
		return rtn;
	}
	
	/**
	 * Nested class for the execution step result data
	 */
	private class ExecStepResult {
		Timestamp startTime = null;
		Timestamp endTime = null;
		String description = null;
		String setpType = null;
		String expectedResult = null;
		String actualResult = null;
		String result = null;
		String sourceID = null;
		/**
		 * A value of -1 means the execution result lookup has not run yet for this row.
		 */
		int executionResultID = -1;
		String comment = null;
		String executionResultUUID = null; //to get the execution result ID
		String exeResultItemId = null;
		String formalResult = null;
		public int isSoftDeleted = 0;
		
		public void resetAll() {
			startTime = null;
			endTime = null;
			description = null;
			setpType = null;
			expectedResult = null;
			actualResult = null;
			result = null;
			sourceID = null;
			executionResultID = -1;
			comment = null;
			executionResultUUID = null;
			exeResultItemId = null;
			formalResult = null;
			isSoftDeleted = 0;
		}
		
		public void setAttributes(ResultSet r) throws SQLException
		{
			executionResultUUID = r.getString("execResult_uuid");
			exeResultItemId = r.getString("stepResult_itemId");
			startTime = r.getTimestamp("startTime");
			endTime = r.getTimestamp("endTime");
			description = r.getString("description");
			setpType = r.getString("stepType");
			// The comment is passed through a vendor-specific empty-string conversion before it is
			// stored in NAME.
			comment = RQMUtil.handleEmptyString(dbVendor, r.getString("comment"));
			result = r.getString("result");
			expectedResult = r.getString("expectedResult");
			actualResult = r.getString("actualResult");
			sourceID = r.getString("DATASOURCE_ID");
			// The RESULT column is loaded from this derived value, not from the raw result string.
			formalResult = RQMUtil.extractStr(result);
			isSoftDeleted = r.getInt("isSoftDeleted");
		}
	}
	
	/**
	 * Method to prepare all the statements
	 * @param dw
	 * @throws SQLException
	 */
	private void prepareStatements(Connection dw) throws SQLException {
				
		// stmt to check if a record exists in the DW
		recExistsStmt = dw.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("EXECUTION_STEP_RESULT_ID", "EXECUTION_STEP_RESULT", odsSchemaName, dbVendor));

		//stmt to perform look up on the exec result table to get the execution result ID 
		execResultIdLookupStmt = dw.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "EXECUTION_RESULT_ID", "EXECUTION_RESULT"));
				
		// stmt to insert a record into the datawarehouse
		StringBuilder insertESRSQL = new StringBuilder("INSERT INTO ");
		insertESRSQL.append(odsSchemaName);
		insertESRSQL.append(".EXECUTION_STEP_RESULT(EXTERNAL_KEY2, START_TIME, END_TIME, DESCRIPTION, STEP_TYPE,");
		insertESRSQL.append(" EXPECTED_RESULT, ACTUAL_RESULT, RESULT, REC_DATETIME, EXECUTION_STEP_RESULT_ID, ");
		insertESRSQL.append("SOURCE_ID, EXECUTION_RESULT_ID, NAME, ISSOFTDELETED)");
		insertESRSQL.append(" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		
		
		g_logger.trace(CLAZZ, "prepareStatements", insertESRSQL.toString());
		insertRecordStmt = dw.prepareStatement(insertESRSQL.toString());

		// stmt to update the record in datawarehouse
		StringBuilder updateODSExecStepResultSb = new StringBuilder("UPDATE ").append(odsSchemaName).append(".EXECUTION_STEP_RESULT ")
				.append("SET START_TIME = ?, END_TIME = ?, DESCRIPTION = ?, STEP_TYPE = ?, EXPECTED_RESULT = ?, ACTUAL_RESULT = ?, ")
				.append("RESULT = ?, SOURCE_ID = ?, EXECUTION_RESULT_ID = ?, NAME = ?, REC_DATETIME = ?, ISSOFTDELETED = ? ")
				.append("WHERE EXECUTION_STEP_RESULT_ID = ?");
		
		g_logger.trace(CLAZZ, "prepareStatements", updateODSExecStepResultSb.toString());
		updateRecordStmt = dw.prepareStatement(updateODSExecStepResultSb.toString());
	}
	
	/**
	 * Method to transform the extracted record from XDC.
	 * This may include some operations such as lookups.
	 * The record will then be loaded to the data warehouse
	 * @param con
	 * @param execStepResult
	 * @throws SQLException
	 */
	private void transformRecord(Connection con, ExecStepResult execStepResult) throws SQLException {

		// perform look up for getting the executionResultID
		try {
			// The parent execution result is found by its UUID. The id it returns is stored as
			// EXECUTION_RESULT_ID on both insert and update.
			execStepResult.executionResultID = RQMLookups.lookupTableIdByExternalId(con, execStepResult.executionResultUUID,
					execResultIdLookupStmt);

			// call the method to load the record into the data warehouse
			loadRecordIntoDW(con, execStepResult);

		} catch (SQLException sqle) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", sqle);
			//if the failure is more then throw the error so that ETL fails
			if (failedRecordsCount > failureThreshold) {
				// The limit is strict. With a threshold of 0 the first failure is rethrown; with
				// 3, the fourth is. The exception leaves the row loop and makes execute return
				// false, while rows already written stay written.
				throw sqle;
			}
		}
	}
	
	/**
	 * Method to load the record into the data warehouse.
	 * If the record already exists, it will call the method to update the record,
	 * else it will call the method to insert the record
	 * @param dw
	 * @param execStepResult
	 * @throws SQLException
	 */
	private void loadRecordIntoDW(Connection dw, ExecStepResult execStepResult) throws SQLException {
		
		// This prepared statement is shared across rows. Parameter 1 is the external key
		// (EXTERNAL_KEY2).
		PreparedStatement stmt = recExistsStmt;
		ResultSet rs = null;
		
		//try to get the execution step result in the DataWarehouse
		try {
			stmt.setString(1, execStepResult.exeResultItemId);
			rs = stmt.executeQuery();
			// A value of -1 means no warehouse row carries this external key. Only the first
			// matching row is used.
			int tableId = -1;
			if (rs.next()) {
				tableId = rs.getInt(1);
			}
			
            //record not present so insert the record 
			if (tableId == -1) {
				insertRecord(dw, execStepResult);
			}
			//record present, so update the records
			else {
				updateRecord(dw, execStepResult, tableId);
			}
			
		} finally {
			if(rs != null) {
				rs.close();
			}
		}		
	}
	
	/**
	 * Method to insert the record into the data warehouse
	 * @param dw
	 * @param execStepResult
	 * @throws SQLException
	 */
	private void insertRecord(Connection dw, ExecStepResult execStepResult) throws SQLException {
		
		PreparedStatement stmt = insertRecordStmt;
		int execStepResultId = -1;
		
		//try to execute the insert statement
		try {

			// A new primary key is generated before the insert and is bound as parameter 10.
			execStepResultId = RQMUtil.generateId(dw, "EXECUTION_STEP_RESULT_ID", "EXECUTION_STEP_RESULT", odsSchemaName);
			
			// set the values for the fields in the INSERT statement
			stmt.setString(1, execStepResult.exeResultItemId); //EXTERNAL_KEY2
			stmt.setTimestamp(2, execStepResult.startTime); //START_TIME
			stmt.setTimestamp(3, execStepResult.endTime); //END_TIME
			stmt.setString(4, execStepResult.description); //DESCRIPTION
			stmt.setString(5, execStepResult.setpType); //STEP_TYPE
			stmt.setString(6, execStepResult.expectedResult); //EXPECTED_RESULT
			stmt.setString(7, execStepResult.actualResult); // ACTUAL_RESULT			
			stmt.setString(8, execStepResult.formalResult); // RESULT
			stmt.setTimestamp(9, RQMUtil.getCurrentTime()); //REC_DATETIME
			stmt.setInt(10, execStepResultId); //EXECUTION_STEP_RESULT_ID
			stmt.setString(11, execStepResult.sourceID); //SOURCE_ID
			stmt.setInt(12, execStepResult.executionResultID); //EXECUTION_RESULT_ID
			// NAME is filled from the source comment column, not from a name field.
			stmt.setString(13, execStepResult.comment); //NAME (got the value from comment field)
			stmt.setInt(14, execStepResult.isSoftDeleted); //ISSOFTDELETED
						
			stmt.execute();

			insertedRecordsCount++;

		} catch (SQLException sqle) {
			// A failed insert is counted and logged here. Below the threshold, the run moves on to
			// the next row.
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", sqle);
			//if the failure is more then throw the error so that ETL fails
			if (failedRecordsCount > failureThreshold) {
				throw sqle;
			}
		} 
	}
	
	/**
	 * Method to update the existing record in the data warehouse
	 * @param dw
	 * @param execStepResult
	 * @param id
	 * @throws SQLException
	 */
	private void updateRecord(Connection dw, ExecStepResult execStepResult, int id) throws SQLException {
		PreparedStatement stmt = updateRecordStmt;
		try {
			// set the values for the fields in the UPDATE statement
			stmt.setTimestamp(1, execStepResult.startTime); //START_TIME
			stmt.setTimestamp(2, execStepResult.endTime); //END_TIME
			stmt.setString(3, execStepResult.description); //DESCRIPTION
			stmt.setString(4, execStepResult.setpType); //STEP_TYPE
			stmt.setString(5, execStepResult.expectedResult); //EXPECTED_RESULT
			stmt.setString(6, execStepResult.actualResult); // ACTUAL_RESULT			
			stmt.setString(7, execStepResult.formalResult); // RESULT
			stmt.setString(8, execStepResult.sourceID); //SOURCE_ID
			stmt.setInt(9, execStepResult.executionResultID); //EXECUTION_RESULT_ID
			stmt.setString(10, execStepResult.comment); //NAME (got the value from the comment field)
			stmt.setTimestamp(11, RQMUtil.getCurrentTime()); //REC_DATETIME
			stmt.setInt(12, execStepResult.isSoftDeleted); //ISSOFTDELETED
			// The key is bound last because it fills the WHERE clause, which comes after the
			// twelve SET parameters.
			stmt.setInt(13, id); //EXECUTION_STEP_RESULT_ID
				
			stmt.execute();
			updatedRecordsCount++;
		} catch (SQLException sqle) {
			// A failed update is counted and logged here. Below the threshold, the run moves on to
			// the next row.
			failedRecordsCount++;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", sqle);
			//if the failure is more then throw the error so that ETL fails
			if (failedRecordsCount > failureThreshold) {
				throw sqle;
			}
		} 
	}
	
	/**
	 * Close the prepared statements
	 * @throws SQLException
	 */
	private void closePrepareStatements() throws SQLException {
		//close the resources
		RQMUtil.closeStatement(execResultIdLookupStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(updateRecordStmt);
		RQMUtil.closeStatement(recExistsStmt);
	}
}
