/*
 * Copies links between test plans and quality objectives into
 * calmSchemaName.TESTPLAN_OBJECTIVE_LOOKUP. execute reads changed external-id pairs from the
 * source view and resolves each one to integer keys. A pair is inserted only if it is not already
 * stored. prepareStatements fills inherited statement fields that transformRecord,
 * loadRecordIntoDW and insertRecord reuse for every row. The finally block in execute closes all
 * statements and logs the counters whether the run succeeded or not.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.rqm.util.RQMLookups;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;

public class RQMTestPlanObjectiveLookupETL extends AbstractRQMETLBuild {

	private PreparedStatement lookupObjectiveEIDStmt;
	private PreparedStatement lookupTestPlanEIDStmt;

	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
	private static final Class<RQMTestPlanObjectiveLookupETL> CLAZZ = RQMTestPlanObjectiveLookupETL.class;

	/**
	 * Returns true unless a SQL failure escapes the row loop or closing fails. Per-row failures
	 * under failureThreshold are only counted.
	 */
	public boolean execute(Connection connection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {

		StringBuilder limStart = new StringBuilder("***********Start to execute the Java ETL of ").append(getClass().getName()).append("********************");
		g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{limStart.toString()});
		boolean rtn = true;
		PreparedStatement s = null;
		ResultSet r = null;

		this.odsSchemaName = odsSchemaName;
		this.calmSchemaName = calmSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThreshold;

		try {
			StringBuilder extractSQL = new StringBuilder("SELECT uuid, objective_uuid FROM ");
			// The %s placeholder is filled with resourceGroupName on the next line, and
			// modifiedSince is bound as the parameter.
			extractSQL.append("%s.RQMTestPlan_Objective_Lookup where modifiedsince=?");

			String xdcSQL = String.format(extractSQL.toString(), resourceGroupName);
			s = rds.prepareStatement(xdcSQL);
			s.setString(1, modifiedSince);
			g_logger.trace(CLAZZ, "execute", xdcSQL);
			r = s.executeQuery();

			// One record holder is reused for every row and reset before each row is filled.
			TestPlanObjective record = new TestPlanObjective();
			prepareStatements(connection);

			while (r.next()) {
				record.resetAll();
				record.testplan_uuid = r.getString("uuid");
				record.objective_uuid = r.getString("objective_uuid");
				// Rows are counted as selected before transformation, so skipped and failed rows
				// are included in the total.
				selectedRecordsCount++;
				transformRecord(connection, record);
			}
		} catch (SQLException e) {
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			rtn = false;
		} finally {
			// Closing runs on both success and failure paths. The nested finally block still logs
			// the counters if a close throws, and that close error sets the result to false.
			try {
					if (r != null) r.close();
					if (s != null) s.close();
					closeStatements();
				} catch (SQLException e) {
					rtn = false;
					g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				} finally {
					String msg = new StringBuilder("Total Records Selected = ").append(this.selectedRecordsCount).toString();
					g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{msg});
					msg = new StringBuilder("Total Records Inserted into DataWarehouse = ").append(this.insertedRecordsCount).toString();
					g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{msg});
					msg = new StringBuilder("Total Records Matched in DataWarehouse = ").append(this.matchedRecordsCount).toString();
					g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{msg});
					msg = new StringBuilder("Total Records Ignoted in DataWarehouse = ").append(this.ignoredRecordsCount).toString();
					g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{msg});
				    limStart = new StringBuilder("***********End to execute the Java ETL of ").append(getClass().getName()).append("********************");
				    g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{limStart.toString()});		
			}
		}
		return rtn;
	}

	/**
	 * The test plan key is resolved through the ODS schema and the objective key through the calm
	 * schema. If either is -1, the row is counted as ignored and is not loaded.
	 */
	private void transformRecord(Connection conn, TestPlanObjective record) throws SQLException {
		try {

			record.testPlanId = RQMLookups.lookupTableIdByExternalId(conn, record.testplan_uuid, lookupTestPlanEIDStmt);

			record.objectiveId = RQMLookups.lookupTableIdByExternalId(conn, record.objective_uuid, lookupObjectiveEIDStmt);

			if(record.objectiveId == -1 || record.testPlanId ==-1)
			{
				ignoredRecordsCount++;
				String msg = String.format("Not inserting the record with testPlanId :%s and objectiveId :%s", record.testPlanId, record.objectiveId );
				g_logger.trace(CLAZZ, "transformRecord", msg);
				return;
			}

			loadRecordIntoDW(conn, record);

		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold)
				throw e;
		}
	}

	/**
	 * The existence query filters on both keys, so any returned row equals the record. When no row
	 * is returned, the locals stay -1. Since resolved keys here are never -1, the comparison then
	 * fails, and a pair such as (7, 12) is inserted.
	 */
	private void loadRecordIntoDW(Connection conn, TestPlanObjective record) throws SQLException {
		PreparedStatement s = recExistsStmt;
		ResultSet r = null;
		try {
			s.setInt(1, record.testPlanId);
			s.setInt(2, record.objectiveId);
			r = s.executeQuery();
			int testPlanId = -1;
			int objectiveId = -1;

			if (r.next()) {
				testPlanId = r.getInt(1);
				objectiveId = r.getInt(2);
			}
			if (testPlanId == record.testPlanId && objectiveId == record.objectiveId)
				matchedRecordsCount++;
			else
				insertRecord(conn, record);
		} finally {
			if (r != null) r.close();
		}
	}

	/**
	 * Inserts the test plan key before the objective key, in the column order of the INSERT
	 * statement. Each failure counts toward the same threshold.
	 */
	private void insertRecord(Connection dw, TestPlanObjective record) throws SQLException {
		PreparedStatement s = this.insertRecordStmt;

		try {
			s.setInt(1, record.testPlanId);
			s.setInt(2, record.objectiveId);
			s.execute();
			insertedRecordsCount++;
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) throw e;
		}
	}
	
	/**
	 * Both the existence check and the insert target the calm schema table, and the two key
	 * lookups read from different schemas.
	 */
	private void prepareStatements(Connection conn) throws SQLException {
		StringBuilder recExistsSb = new StringBuilder("SELECT TESTPLAN_ID, OBJECTIVE_ID FROM ");
		recExistsSb.append(calmSchemaName).append(".TESTPLAN_OBJECTIVE_LOOKUP").append(" WHERE TESTPLAN_ID =? AND OBJECTIVE_ID =?");
		g_logger.trace(CLAZZ, "prepareStatements", recExistsSb.toString());

		StringBuilder insODSSb = new StringBuilder("INSERT INTO ").append(calmSchemaName).append(".TESTPLAN_OBJECTIVE_LOOKUP").append(" (")
				.append("TESTPLAN_ID, OBJECTIVE_ID ").append(") VALUES (?, ?)");
		g_logger.trace(CLAZZ, "prepareStatements", insODSSb.toString());

		recExistsStmt = conn.prepareStatement(recExistsSb.toString());
		insertRecordStmt = conn.prepareStatement(insODSSb.toString());
		lookupTestPlanEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTPLAN_ID", "TESTPLAN"));
		lookupObjectiveEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(calmSchemaName, "OBJECTIVE_ID", "QUALITY_OBJECTIVE"));
	}

	private void closeStatements() throws SQLException {
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(lookupObjectiveEIDStmt);
		RQMUtil.closeStatement(lookupTestPlanEIDStmt);
	}

	/**
	 * Keys start at -1, and resetAll restores that value and nulls the external ids so that no
	 * value carries over between rows.
	 */
	private class TestPlanObjective {
		public String testplan_uuid;
		public String objective_uuid;
		public int testPlanId = -1;
		public int objectiveId = -1;

		public void resetAll() {
			testplan_uuid = null;
			objective_uuid = null;
			testPlanId = -1;
			objectiveId = -1;
		}
	}
}
