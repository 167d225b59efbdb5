/*
 * Copies the data source entry whose guid equals resourceGroupId from the source
 * System.DATASOURCES table into the PROJECT table of the warehouse schema. It inserts the entry
 * when no row carries that guid and updates the row otherwise. execute binds the guid, prepares
 * the warehouse statements, and passes each returned row through transformRecord,
 * loadRecordIntoDW, and then insertRecord or updateRecord. The guid serves as both the project's
 * external key and its source id. Per-row failures are counted against failureThreshold in the
 * inherited counters, and a failure past that threshold ends the run with false.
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

public class RQMProjectsETL extends AbstractRQMETLBuild {

	/**
	 * Fixed schema for the source query.
	 */
	private String systemSchemaName = "System";
	private PreparedStatement projectODSExistsStmt;
	private PreparedStatement insertODSProjectStmt;
	private PreparedStatement updateODSProjectStmt;
	/**
	 * Passed to RQMLookups when the lookup SQL is built.
	 */
	private String dbVendor;

	private static final Class<RQMProjectsETL> CLAZZ = RQMProjectsETL.class;
	private final static ITracer g_logger = RQMUtil.getGlogger();

	public boolean execute(final Connection dataWarehouseConnection,
			final Connection rds, final String odsSchemaName,
			final String calmSchemaName, final String dwSchemaName,
			final String resourceGroupName, final String resourceGroupId,
			final String modifiedSince, final Log logger, final String dbVendor,
			final int failureThreshold, final IInternalDataWarehouseService dwService) {

		// Missing connections end the run before anything is logged or prepared.
		if (dataWarehouseConnection == null || rds == null) {
			return false;
		}

		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("***********Start to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThreshold;
		Statement s = null;
		ResultSet r = null;
		Project oProject = new Project();

		try {
			// resourceGroupId is bound as a parameter of the query.
			PreparedStatement ps = rds.prepareStatement(String
					.format("SELECT\tguid, name FROM  %s.DATASOURCES WHERE guid = ?",
							systemSchemaName));
			// Keeping the prepared statement in s lets the finally block close it.
			s = ps;
			ps.setString(1, this.resourceGroupId);
			r = ps.executeQuery();
			// Prepared after the source query runs but before the loop, using the odsSchemaName
			// and dbVendor assigned above.
			prepareSqlStatements(dataWarehouseConnection);
			while (r.next()) {
				// Reset before each row so values never carry over from the previous row and the
				// class id returns to 7.
				oProject.resetAll();
				oProject.guid = r.getString(1);
				oProject.name = r.getString(2);
				selectedRecordsCount++;
				transformRecord(dataWarehouseConnection, oProject);
			}
			// The warehouse statements are closed before the totals are logged; a close failure
			// here is caught below and returns false.
			closeStatements();

			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Selected = ").append(selectedRecordsCount).toString()});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Inserted into DataWarehouse = ").append(insertedRecordsCount).toString()});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Updated in DataWarehouse = ").append(updatedRecordsCount).toString()});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("***********End to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});
			
			return true;
		} catch (SQLException e) {
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			return false;
		} finally {
			try {
				if (s != null)
					s.close();
			} catch (SQLException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				// A failure to close the source statement returns false even after a successful
				// run, because this return overrides the one in the try block.
				return false;
			}
		}
	}

	/**
	 * Failures past the threshold are counted twice, once in insertRecord or updateRecord and once
	 * here, before the exception reaches execute.
	 */
	private void transformRecord(final Connection dw, Project pProject)
			throws SQLException {

		try {
			// the guid is used as datasource_id
			pProject.datasource_id = pProject.guid;
			loadRecordIntoDW(dw, pProject);
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}

	/**
	 * The lookup binds only the guid as its first parameter; insert and update each take seven
	 * parameters, in the order of their column lists.
	 */
	private void prepareSqlStatements(Connection dataWarehouseConnection)
			throws SQLException {
		// Lookup prepared statement

		projectODSExistsStmt = dataWarehouseConnection
				.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("PROJECT_ID",
						"PROJECT", odsSchemaName, dbVendor));

		// Insert prepared statement
		insertODSProjectStmt = dataWarehouseConnection
				.prepareStatement(new StringBuilder().append("INSERT INTO ")
						.append(odsSchemaName).append(".PROJECT (")
						.append(" PROJECT_ID, ").append(" NAME, ")
						.append(" EXTERNAL_KEY2, ").append(" SOURCE_ID, ")
						.append(" PROJECT_CLASS_ID, ")
						.append(" REC_DATETIME , ").append(" ISSOFTDELETED ")
						.append(") VALUES (?, ?, ?, ?,?, ? ,?)").toString());

		// Update prepared statement

		updateODSProjectStmt = dataWarehouseConnection
				.prepareStatement(new StringBuilder().append("UPDATE ")
						.append(odsSchemaName).append(".PROJECT ")
						.append("SET NAME = ?, ")
						.append("EXTERNAL_KEY2 = ?, ")
						.append("SOURCE_ID = ?, ")
						.append("PROJECT_CLASS_ID = ?, ")
						.append("REC_DATETIME = ? , ")
						.append("ISSOFTDELETED =? ")
						.append("WHERE PROJECT_ID = ?").toString());

	}

	private void closeStatements() throws SQLException {
		if (projectODSExistsStmt != null)
			projectODSExistsStmt.close();

		if (insertODSProjectStmt != null)
			insertODSProjectStmt.close();

		if (updateODSProjectStmt != null)
			updateODSProjectStmt.close();
	}

	private void loadRecordIntoDW(final Connection dw, Project pProject)
			throws SQLException {
		// -1 marks that no PROJECT row has this guid.
		PreparedStatement s = projectODSExistsStmt;
		ResultSet r = null;
		try {
			s.setString(1, pProject.guid);
			r = s.executeQuery();
			int tableId = -1;
			if (r.next()) {
				tableId = r.getInt(1);
			}
			if (tableId == -1) {
				insertRecord(dw, pProject);
			} else {
				updateRecord(dw, pProject, tableId);
			}
		} finally {
			// close the resultset
			if (r != null)
				r.close();
		}
	}

	private void updateRecord(final Connection dw, Project pProject, int tableId)
			throws SQLException {
		// The row is keyed by the PROJECT_ID found in the lookup. EXTERNAL_KEY2 and SOURCE_ID are
		// both rewritten from the guid, since transformRecord copied it into datasource_id.
		PreparedStatement s = updateODSProjectStmt;
		try {
			s.setString(1, pProject.name);
			s.setString(2, pProject.guid);
			s.setString(3, pProject.datasource_id);
			s.setInt(4, pProject.cPROJECT_CLASS_ID);
			s.setTimestamp(5, RQMUtil.getCurrentTime());
			s.setInt(6, ISSOFTDELETED);
			s.setLong(7, tableId);
			s.execute();
			updatedRecordsCount++;
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}

	private void insertRecord(final Connection dw, Project pProject)
			throws SQLException {
		try {
			PreparedStatement s = insertODSProjectStmt;

			// The bound id is one more than the value generateId returns, e.g. 41 gives PROJECT_ID
			// 42.
			int projectRecordId = RQMUtil.generateId(dw, "PROJECT_ID", "PROJECT", odsSchemaName);

			s.setLong(1, projectRecordId + 1);
			s.setString(2, pProject.name);
			s.setString(3, pProject.guid);
			// The guid fills both EXTERNAL_KEY2 and SOURCE_ID, matching what updateRecord writes.
			s.setString(4, pProject.guid);
			s.setInt(5, pProject.cPROJECT_CLASS_ID);
			s.setTimestamp(6, RQMUtil.getCurrentTime());
			s.setInt(7, ISSOFTDELETED);

			s.execute();
			insertedRecordsCount++;
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}

	/**
	 * Per-row holder reused across rows; resetAll must run before each row is filled.
	 */
	private class Project {
		public String guid;
		public String name;
		public String datasource_id;
		public int cPROJECT_CLASS_ID;

		public void resetAll() {
			cPROJECT_CLASS_ID = 7;
			name = null;
			guid = null;
			datasource_id = null;
		}
	}
}
