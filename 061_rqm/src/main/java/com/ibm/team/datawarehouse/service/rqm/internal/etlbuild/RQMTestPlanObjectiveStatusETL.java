/*
 * Copies test plan objective status rows from an extract source into the warehouse
 * TESTPLAN_OBJECTIVESTATUS table. execute reads the rows modified since a given value, prepares
 * the warehouse statements once, and then passes each row to transformRecord. transformRecord
 * resolves the test plan and objective UUIDs to warehouse ids, and loadRecordIntoDW inserts or
 * updates the row keyed by that id pair. The schema fields and record counters are inherited and
 * shared by all methods, so execute must set the fields before prepareStatements runs, and
 * closeStatements runs in its finally. A failed row is logged and skipped until failedRecordsCount
 * exceeds failureThreshold; the SQLException then propagates to execute, which returns false.
 */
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

import org.apache.commons.logging.Log;

public class RQMTestPlanObjectiveStatusETL extends AbstractRQMETLBuild {

	
	/**
	 * Lookup statements that map an external UUID to a warehouse table id; created in
	 * prepareStatements and closed in closeStatements.
	 */
	private PreparedStatement lookupObjectiveEIDStmt;
	private PreparedStatement lookupTestPlanEIDStmt;
	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
	private final static Class<RQMTestPlanObjectiveStatusETL> CLAZZ = RQMTestPlanObjectiveStatusETL.class;

	/**
	 * Returns false if the extract query fails, if a row failure pushes the count over the
	 * threshold, or if closing fails; statistics and count logging run in every case.
	 */
	public boolean execute(Connection dw, Connection xdc, String schemaName, String calmSchemaName,
            String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSinceDate, 
            Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
	
	g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of " + this.getClass().getName() + "********************"});

	boolean rtn = true;
	Statement  stmt = null;
	ResultSet rs = null;

	// prepareStatements and insertRecord read these inherited fields, so they must be assigned
	// before either runs.
	this.resourceGroupId = resourceGroupId;
	this.odsSchemaName = schemaName;
	this.calmSchemaName = calmSchemaName;
	this.dbVendor = dbVendor;
	this.failureThreshold = failureThreshold;
	
	try {
		StringBuilder extractSQL = new StringBuilder("SELECT testplan_uuid, " +
		"objective_uuid, groupOrder, actualValue,"  +
		"state, comment, isSoftDeleted FROM ");

		// String.format splices resourceGroupName in as the schema qualifier and modifiedSinceDate
		// as the quoted literal; neither is a bound parameter.
		extractSQL.append("%s.RQMTestPlan_ObjetiveStatus " +
			"where modifiedsince='%s'");
		stmt = xdc.createStatement();
		
		// The cast lets the array spread into the two format arguments instead of being passed as
		// a single argument.
		String xdcSQL = String.format(extractSQL.toString(), (Object[]) 
			new String[] {resourceGroupName, modifiedSinceDate});
	
		g_logger.trace(CLAZZ, "execute", xdcSQL);		
			
		rs = stmt.executeQuery(xdcSQL);		
			
		// One holder is reused for every row; resetAll clears the previous row's values before the
		// new ones are read.
		TestPlanObjStatus tps = new TestPlanObjStatus();			
			
		prepareStatements(dw);

		while (rs.next()) {
			tps.resetAll();
			tps.setAttributes(rs);
			// Counts every row read, including rows later ignored or failed.
			selectedRecordsCount += 1;
			transformRecord(dw, tps);
		}
	} catch (SQLException e) {
		logDetailsForError(g_logger, CLAZZ, "execute", e);
		rtn = false;
	} finally {
		try {
			// Runs in finally, so statistics are refreshed even after a failure; a
			// TeamRepositoryException here is only logged and leaves rtn unchanged.
			dwService.updateStatistics(dw, calmSchemaName, "TESTPLAN_OBJECTIVESTATUS");
		} catch (TeamRepositoryException e1) {
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1);
		}
		try {
			if (rs != null) rs.close();
			if (stmt != null) stmt.close();
			closeStatements();				
		} catch (SQLException e) {
			rtn = false;
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);				
		} finally {
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
					new Object[] {"Total Records Selected = " + selectedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
					new Object[] {"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
					new Object[] {"Total Records Updated in DataWarehouse = " + updatedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
					new Object[] {"Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
					new Object[] {"***********End to execute the Java ETL of " + this.getClass().getName() + "********************"});
		} //end-finally 
	}//end-finally

	return rtn; 
	}

	/**
	 * With failureThreshold 2, the first and second failures are logged and skipped; the third
	 * makes the count 3, which is greater than 2, so the exception is rethrown and ends the loop
	 * in execute.
	 */
	private void transformRecord(Connection dw, TestPlanObjStatus tps)
		throws SQLException {

		try {
       	tps.testplan_ID = RQMLookups.lookupTableIdByExternalId(dw, tps.testplan_uuid, lookupTestPlanEIDStmt);
       	tps.objective_ID = RQMLookups.lookupTableIdByExternalId(dw, tps.objective_uuid, lookupObjectiveEIDStmt);

		// -1 is treated as "not found"; a row whose test plan or objective is unknown is counted
		// as ignored and never loaded.
		if (tps.testplan_ID == -1 || tps.objective_ID == -1){
			ignoredRecordsCount += 1;
			return;
		}

		loadRecordIntoDW(dw, tps);
			
		} catch (SQLException e) {
			failedRecordsCount += 1;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				// stop
				throw e;
			}	
		}
	}

	/**
	 * Looks up an existing row by the (test plan, objective) id pair; if none is found it inserts
	 * a new row, otherwise it updates the first id returned. Only the result set is closed here,
	 * because the shared statement is reused for every row.
	 */
	private void loadRecordIntoDW(Connection dw, TestPlanObjStatus tps)
		throws SQLException {
		PreparedStatement stmt = recExistsStmt;
		ResultSet rs = null;
		try {
			stmt.setInt(1, tps.testplan_ID);
			stmt.setInt(2, tps.objective_ID);
			rs = stmt.executeQuery();
			
			int tableId = -1;
			if (rs.next()) {
				tableId = rs.getInt(1);
			}
			
			if (tableId == -1) {
				insertRecord(dw, tps);
			} else {
				updateRecord(dw, tps, tableId);
			}

		} finally {
			if (rs != null ) rs.close();
		}
	}

	private void insertRecord(Connection dw, TestPlanObjStatus tps)
		throws SQLException {
		PreparedStatement stmt = insertRecordStmt;
		int objectiveStatusId = -1;
		try {
			// A new key is generated for each insert; because this is inside the try, a failure
			// here is counted like a failed insert.
			objectiveStatusId = RQMUtil.generateId(dw, "TESTPLAN_OBJECTIVESTATUS_ID", "TESTPLAN_OBJECTIVESTATUS", calmSchemaName);
			// Parameter positions must match the column order in the INSERT built by
			// prepareStatements, with the new id last at position 8.
			stmt.setInt(1, tps.groupOrder);
			stmt.setInt(2, tps.actualValue);
			stmt.setString(3, tps.state);
			stmt.setString(4, tps.comment);
			stmt.setInt(5, tps.isSoftDeleted);
			stmt.setInt(6, tps.testplan_ID);
			stmt.setInt(7, tps.objective_ID);			
			stmt.setInt(8, objectiveStatusId);
			stmt.execute();
			insertedRecordsCount += 1;
		} catch (SQLException e) {	
			failedRecordsCount += 1;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				// stop
				throw e;
			}	
		}
	}

	private void updateRecord(Connection dw, TestPlanObjStatus tps, int id)
		throws SQLException {
		PreparedStatement stmt = updateRecordStmt;
		try {
			stmt.setInt(1, tps.groupOrder);
			stmt.setInt(2, tps.actualValue);
			stmt.setString(3, tps.state);
			stmt.setString(4, tps.comment);
			stmt.setInt(5, tps.isSoftDeleted);			
			// The id fills the WHERE clause; TESTPLAN_ID and OBJECTIVE_ID are not rewritten
			// because they identify the row.
			stmt.setInt(6, id);
			stmt.execute();
			updatedRecordsCount += 1;
		} catch (SQLException e) {
			failedRecordsCount += 1;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				// stop
				throw e;
			}
		}
	}

	/**
	 * The test plan lookup is qualified with odsSchemaName, while the objective lookup and the
	 * target table use calmSchemaName.
	 */
	private void prepareStatements(Connection conn)
		throws SQLException {
		
		//Statements for testplan_objectivestatus table
		StringBuilder recExistsSb = new StringBuilder(
			"SELECT TESTPLAN_OBJECTIVESTATUS_ID FROM ");

			recExistsSb.append(calmSchemaName);
			recExistsSb.append(".TESTPLAN_OBJECTIVESTATUS WHERE TESTPLAN_ID =? AND OBJECTIVE_ID = ?");
		
		// log sql
		g_logger.trace(CLAZZ, "prepareStatements", recExistsSb.toString());
			
		// COMMENT is double-quoted so the database reads it as a column name; a quoted identifier
		// is case-sensitive, so it must match the uppercase column name.
		StringBuilder recInsertSb = new StringBuilder(
			"INSERT INTO ").append(calmSchemaName)
													  .append(".TESTPLAN_OBJECTIVESTATUS (")
													  .append("GROUP_ORDER, ACTUAL_VALUE, STATE, ")
													  .append("\"COMMENT\", ISSOFTDELETED, TESTPLAN_ID, OBJECTIVE_ID, TESTPLAN_OBJECTIVESTATUS_ID ")						
 													  .append(") VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
		// log sql
		g_logger.trace(CLAZZ, "prepareStatements", recInsertSb.toString());

		StringBuilder recUpdateSb = new StringBuilder(
			"UPDATE ").append(calmSchemaName)
					  .append(".TESTPLAN_OBJECTIVESTATUS ")
					  .append("SET GROUP_ORDER = ?, ACTUAL_VALUE = ?, STATE = ?, \"COMMENT\" = ?, ISSOFTDELETED = ? WHERE ")
					  .append("TESTPLAN_OBJECTIVESTATUS_ID = ?");
					   

		// log sql
		g_logger.trace(CLAZZ, "prepareStatements", recUpdateSb.toString());
			
								
		//Preparing the statements
		recExistsStmt = conn.prepareStatement(recExistsSb.toString());
		insertRecordStmt = conn.prepareStatement(recInsertSb.toString());
		updateRecordStmt = conn.prepareStatement(recUpdateSb.toString());
				
		//Lookup statements
		lookupTestPlanEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTPLAN_ID", "TESTPLAN"));
		lookupObjectiveEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(calmSchemaName, "OBJECTIVE_ID", "QUALITY_OBJECTIVE"));			
		
	}

	/**
	 * Closes all five statements opened by prepareStatements.
	 */
	private void closeStatements() throws SQLException {
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(updateRecordStmt);
		RQMUtil.closeStatement(lookupObjectiveEIDStmt);
		RQMUtil.closeStatement(lookupTestPlanEIDStmt);			
	}

	private class TestPlanObjStatus {
		public String testplan_uuid;
		public String objective_uuid;
		public Integer groupOrder;
		public Integer actualValue;
		public String state;
		public String comment;
		/**
		 * -1 marks an id that has not been resolved yet; transformRecord overwrites it from the
		 * lookups.
		 */
		public int testplan_ID = -1;
		public int objective_ID = -1;
		public int isSoftDeleted;
		public void resetAll() {
			this.testplan_uuid = null;
			this.objective_uuid = null;
			this.groupOrder = null;
			this.actualValue = null;
			this.state = null;
			this.comment = null;
			this.testplan_ID = -1;
			this.objective_ID = -1;
			this.isSoftDeleted = 0;			
		}

		/**
		 * The column labels must match the extract query. getInt returns 0 for an SQL NULL, so
		 * groupOrder, actualValue and isSoftDeleted are never null after this, and a NULL group
		 * order is stored as 0.
		 */
		public void setAttributes(ResultSet r) throws SQLException {
			this.testplan_uuid = r.getString("testplan_uuid");
			this.objective_uuid = r.getString("objective_uuid");							
			this.groupOrder = r.getInt("groupOrder");
			this.actualValue = r.getInt("actualValue");
			this.state = r.getString("state");
			this.comment = r.getString("comment");
			this.isSoftDeleted = r.getInt("isSoftDeleted");			
		}
	}

}
