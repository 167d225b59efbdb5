/*
 * Copies links between test plans and iterations into the ODS TESTPLAN_ITERATION_LOOKUP table.
 * execute reads pairs of external ids changed since a given marker from the source connection and
 * resolves each id to a warehouse integer key. It inserts the pair only when the table does not
 * already hold it. prepareSqlStatements must run before the row loop, since transformRecord,
 * loadRecord and insertRecord all reuse the statements it stores in fields. The record counters
 * are inherited and shared by every step, and a SQL failure aborts the run only once
 * failedRecordsCount passes failureThreshold.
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

/**
 * Each run sets the schema, resource group and threshold fields before any statement is prepared
 * from them.
 */
public class RQMTestPlanIterationLookupETL extends AbstractRQMETLBuild {
	private PreparedStatement selectTPTestPlanStmt;

	
	private PreparedStatement lookupIterationByEIDStmt;
	private PreparedStatement lookupTestPlanEIDStmt;
	private PreparedStatement insertODSTPIterLookupStmt;
	private PreparedStatement TPTestPlanODSExistsStmt;


	private static final Class<RQMTestPlanIterationLookupETL> CLAZZ = RQMTestPlanIterationLookupETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();

	public boolean execute(Connection dataWarehouseConnection,
			Connection rds, String odsSchemaName, String calmSchemaName,
			String dwSchemaName, String resourceGroupName,
			String resourceGroupId, String modifiedSince, Log logger,
			String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {

		// Without both connections nothing is read or written, and the run reports failure without
		// logging.
		if (dataWarehouseConnection == null || rds == null)
			return false;

		StringBuilder limStart = new StringBuilder("***********Start to execute the Java ETL of ").append(getClass().getName()).append("********************");
		g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{limStart.toString()});	
		boolean rtn = true;
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.failureThreshold = failureThreshold;

		PreparedStatement s = null;
		ResultSet r = null;
		// One holder object is reused for every extracted row and cleared at the start of each
		// iteration.
		TPTestPlan oTPTestPlan = new TPTestPlan();

		try {
			// resourceGroupName is formatted in as the schema of the source view, while
			// modifiedSince is bound as a parameter.
			String xdcSqlStmt = String
					.format(" SELECT"
							+ "\tuuid, testplan_uuid"
							+ "  FROM  %s.RQMTestPhase_TestPlan_Lookup  where modifiedsince=?",
							resourceGroupName);
			s = rds.prepareStatement(xdcSqlStmt);
			s.setString(1, modifiedSince);
			
			r = s.executeQuery();
			
			// The warehouse statements are prepared after the extract query has run but before the
			// first row is transformed, which needs them.
			prepareSqlStatements(dataWarehouseConnection);

			// Row failures below the threshold are absorbed in transformRecord, so the loop ends
			// early only when an exception escapes past the threshold.
			while (r.next()) {
				oTPTestPlan.resetAll();

				oTPTestPlan.uuid = r.getString(1);
				oTPTestPlan.testplan_uuid = r.getString(2);
				transformRecord(dataWarehouseConnection, oTPTestPlan);
				selectedRecordsCount++;

			}

			// Closing the statements here happens only when every row was processed without an
			// escaping exception.
			closeStatements();
			String msg = new StringBuilder("Total Records Selected = ").append(this.selectedRecordsCount).toString();
			g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{msg});
			msg = new StringBuilder("Total Records Inserted into DataWarehouse = ").append(this.insertedRecordsCount).toString();
			g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{msg});
			msg = new StringBuilder("Total Records Matched in DataWarehouse = ").append(this.matchedRecordsCount).toString();
			g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{msg});
			msg = new StringBuilder("Total Records Ignored in DataWarehouse = ").append(this.ignoredRecordsCount).toString();
			g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{msg});
			
			limStart = new StringBuilder("***********End to execute the Java ETL of ").append(getClass().getName()).append("********************");
			g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",new Object[]{"JAVA_ETL_EXEC_INFO", limStart.toString()});	

		} catch (SQLException e) {


			// Any SQLException escaping the extract or the row loop turns the result into false.
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			rtn = false;
		} finally {
			// A failure to close the extract statement overrides the result and returns false.
			try {

				if (s != null)
					s.close();

			} catch (SQLException e) {

				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				return false;
			}
		}
		return rtn;

	}
	/**
	 * The statements resolve iteration and test plan keys by external id, test whether a pair
	 * exists, and insert a pair. All of them live in the ODS schema.
	 */
	private void prepareSqlStatements(Connection dataWarehouseConnection)
			throws SQLException {

		this.lookupIterationByEIDStmt = dataWarehouseConnection
				.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName,
								"ITERATION_ID", "ITERATION"));


		this.lookupTestPlanEIDStmt = dataWarehouseConnection
				.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName,
								"TESTPLAN_ID", "TESTPLAN"));
		
		
		this.TPTestPlanODSExistsStmt = dataWarehouseConnection.prepareStatement(String.format("SELECT TESTPLAN_ID, ITERATION_ID FROM %s .TESTPLAN_ITERATION_LOOKUP  WHERE TESTPLAN_ID = ?  AND  ITERATION_ID =? ",
						this.odsSchemaName));
		
		
		StringBuffer insODSTPIterLookUpSb = new StringBuffer("INSERT INTO ")
				.append(this.odsSchemaName)
				.append(".TESTPLAN_ITERATION_LOOKUP (")
				.append(" TESTPLAN_ID, ITERATION_ID ")
				.append(") VALUES (?,?)");

		this.insertODSTPIterLookupStmt = dataWarehouseConnection
				.prepareStatement(insODSTPIterLookUpSb.toString());
	}

	private void closeStatements() throws SQLException {
		if (this.selectTPTestPlanStmt != null)
			this.selectTPTestPlanStmt.close();


		if (this.insertODSTPIterLookupStmt != null)
			this.insertODSTPIterLookupStmt.close();

		
		if (this.lookupTestPlanEIDStmt != null)
				this.lookupTestPlanEIDStmt.close();
		
		if (this.lookupIterationByEIDStmt != null)
			this.lookupIterationByEIDStmt.close();

	}

	/**
	 * The first column of the extract row is resolved as an iteration and the second as a test
	 * plan. A -1 from either lookup means no key.
	 */
	private void transformRecord(Connection dw, TPTestPlan pTPTestPlan) throws SQLException {
		try {

			pTPTestPlan.cITERATION_ID = RQMLookups.lookupTableIdByExternalId(dw,
					pTPTestPlan.uuid, this.lookupIterationByEIDStmt);

			pTPTestPlan.cTESTPLAN_ID = RQMLookups.lookupTableIdByExternalId(dw,
					pTPTestPlan.testplan_uuid, this.lookupTestPlanEIDStmt);

			// skip records whose iteration or test plan is not in the warehouse
			if(pTPTestPlan.cITERATION_ID==-1 || pTPTestPlan.cTESTPLAN_ID == -1)
			{
				ignoredRecordsCount++;
				return;
			}

			loadRecord(dw, pTPTestPlan);
			
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold)
				throw e;
		}
	}
	
	/**
	 * An existing (TESTPLAN_ID, ITERATION_ID) row counts as matched and nothing is written, so
	 * repeated runs do not duplicate pairs.
	 */
	private void loadRecord(Connection dw, TPTestPlan pTPTestPlan) throws SQLException {
		PreparedStatement s = this.TPTestPlanODSExistsStmt;
		ResultSet r = null;

		try {

			s.setInt(1, pTPTestPlan.cTESTPLAN_ID);
			s.setInt(2, pTPTestPlan.cITERATION_ID);
			r = s.executeQuery();

			if (r.next()) {

				int ODSID = r.getInt(1);
				int DatasetID = r.getInt(2);

				this.matchedRecordsCount++;
			} else {

				insertRecord(dw, pTPTestPlan);
			}

		} finally {
			// Only the result set is closed, because the prepared statement is kept for the next
			// row.
			if (r != null)
				r.close();
		}
	}

	/**
	 * Binds the test plan key before the iteration key, in the column order of the INSERT built in
	 * prepareSqlStatements.
	 */
	private void insertRecord(Connection dw, TPTestPlan pTPTestPlan)
			throws SQLException {

		try {
			
			PreparedStatement s = this.insertODSTPIterLookupStmt;
			s.setInt(1, pTPTestPlan.cTESTPLAN_ID);
			s.setInt(2, pTPTestPlan.cITERATION_ID);


			s.execute();
			 
			this.insertedRecordsCount++;

		} catch (SQLException e) {

			this.failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold)
				throw e;

		}
	}
	
	/**
	 * Mutable per-row holder: uuid carries the iteration's external id, and the c-prefixed fields
	 * carry the resolved keys.
	 */
	private class TPTestPlan {
		public String uuid;
		public String testplan_uuid;
		public int cITERATION_ID;
		public int cTESTPLAN_ID;
		
		public void resetAll() {
			uuid = "";
			testplan_uuid = "";
			// -1 is the no-key value that transformRecord checks before loading.
			cITERATION_ID = -1;
			cTESTPLAN_ID = -1;
		}
	}

}
