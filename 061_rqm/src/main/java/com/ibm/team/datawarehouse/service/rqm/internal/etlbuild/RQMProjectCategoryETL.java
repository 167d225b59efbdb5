/*
 * Copies project category rows for one resource group from the source connection into the
 * TEST_CATEGORY table of the warehouse schema, inserting rows that are not yet present and
 * updating those that are. execute reads the source rows and hands each to transformRecord, which
 * drops rows without a valueID and passes the rest to loadRecord. loadRecord looks for an existing
 * row by valueID and data source, then calls insertRecord or updateRecord. The three prepared
 * statements are fields built once per execute from odsSchemaName, so that name must be set first,
 * and they are closed in the finally block.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;

public class RQMProjectCategoryETL extends AbstractRQMETLBuild {

	/**
	 * Shared by the load methods; valid only between prepareSqlStatements and
	 * closeAllPreparedStatementObjects within one execute call.
	 */
	private PreparedStatement selectCategoryStmt;
	private PreparedStatement insertCategoryStmt;
	private PreparedStatement updateCategoryStmt;
	private static final Class<RQMProjectCategoryETL> CLAZZ = RQMProjectCategoryETL.class;
	private final static ITracer g_logger = RQMUtil.getGlogger();
	

	/**
	 * Returns true when every row was read and either loaded or its failure stayed within the
	 * threshold. Returns false on an SQLException that escapes the row loop, or when closing
	 * resources fails, because the return in the finally block overrides the earlier true.
	 */
	public boolean execute(final Connection dataWarehouseConnection,
			final Connection rds, final String odsSchemaName,
			final String calmSchemaName, final String dwSchemaName,
			final String resourceGroupName, final String resourceGroupId,
			final String modifiedSince, final Log logger, final String dbVendor,
			final int failureThreshold, final IInternalDataWarehouseService dwService) {
		
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("***********Start to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});
		// These inherited fields must be assigned before prepareSqlStatements runs, since it
		// builds its SQL from odsSchemaName.
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.failureThreshold = failureThreshold;
		Statement s = null;
		ResultSet r = null;
		// One holder is reused for every row; all seven source columns are overwritten on each
		// row, and testCategoryId is set only on insert.
		ProjectCategory oProjectCategory = new ProjectCategory();

		try {
			s = rds.createStatement();
			StringBuffer queryBuffer = new StringBuffer();
			// The resource group name is spliced in unquoted, while single quotes in modifiedSince
			// are doubled so the value stays inside the literal, e.g. a'b becomes a''b. A null
			// modifiedSince appends the text null, so rows are matched against that literal.
			queryBuffer
					.append(" SELECT category_term,category_value, ")
					.append(" termID,valueID,scope,\tproject,DATASOURCE_ID FROM ")
					.append(resourceGroupName)
					.append(".RQMProjectCategory ")
					.append(" where modifiedsince='").append(modifiedSince == null ? null : modifiedSince.replace("'", "''"))
					.append("'");
			
			prepareSqlStatements(dataWarehouseConnection);

			r = s.executeQuery(queryBuffer.toString());
			

			while (r.next()) {
				
				oProjectCategory.category_term = r.getString("category_term");
				oProjectCategory.category_value = r.getString("category_value");
				oProjectCategory.termID = r.getString("termID");
				oProjectCategory.valueID = r.getString("valueID");
				oProjectCategory.scope = r.getString("scope");
				oProjectCategory.project = r.getString("project");
				oProjectCategory.dataSourceId = r.getString("DATASOURCE_ID");
				// A row failure within the threshold is swallowed in transformRecord, so the loop
				// continues; past it, the SQLException leaves the loop and execute returns false.
				transformRecord(dataWarehouseConnection, oProjectCategory);

			}
			
			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Selected into the category staging= ").append(selectedRecordsCount).toString()});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Inserted into the category staging DataWarehouse = ").append(insertedRecordsCount).toString()});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Updated into the category staging DataWarehouse = ").append(updatedRecordsCount).toString()});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Ignored into category staging of DataWarehouse = ").append(ignoredRecordsCount).toString()});
			// The counters are cleared after logging so that a later execute on this instance
			// starts counting from zero.
			selectedRecordsCount = 0;
			insertedRecordsCount = 0;
			updatedRecordsCount = 0;
			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Selected = ").append(selectedRecordsCount).toString()});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Inserted into DataWarehouse = ").append(insertedRecordsCount).toString()});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("Total Records Updated in DataWarehouse = ").append(updatedRecordsCount).toString()});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{new StringBuilder("***********End to execute the Java ETL of ").append(this.getClass().getName()).append("********************").toString()});
			return true;
		} catch (SQLException e) {
			logDetailsForError(g_logger, CLAZZ, "execute", e);
			return false;
		} finally {
			try {
				// Runs on both success and failure, so statistics for TEST_CATEGORY are refreshed
				// either way; a TeamRepositoryException here is only logged and does not change
				// the result.
				dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "TEST_CATEGORY");
			} catch (TeamRepositoryException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}
			
			try {
				if (r != null)
					r.close();
				if (s != null)
					s.close();
				// Closing the prepared statements here also covers the path where an exception
				// left the loop early.
				closeAllPreparedStatementObjects();
			} catch (SQLException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				return false;
			}
		}
	}

	/**
	 * All three statements identify a category by EXTERNAL_KEY2, which holds the source valueID,
	 * together with SOURCE_ID.
	 */
	private void prepareSqlStatements(final Connection dwConnection)
			throws SQLException {
		StringBuffer queryBuffer = new StringBuffer();
		queryBuffer.append("SELECT TEST_CATEGORY_ID FROM ")
				.append(odsSchemaName).append(".TEST_CATEGORY ")
				.append(" WHERE EXTERNAL_KEY2 =? ").append(" AND SOURCE_ID=? ");
		selectCategoryStmt = dwConnection
				.prepareStatement(queryBuffer.toString());

		queryBuffer = new StringBuffer();
		queryBuffer
				.append("INSERT INTO ")
				.append(odsSchemaName)
				.append(".TEST_CATEGORY (TERM,VALUE,EXTERNAL_KEY2,SOURCE_ID,REC_DATETIME,TEST_CATEGORY_ID)")
				.append(" VALUES (?,?,?,?,?,?)");
		insertCategoryStmt = dwConnection.prepareStatement(queryBuffer
				.toString());

		updateCategoryStmt = dwConnection.prepareStatement(new StringBuilder()
				.append("UPDATE ").append(odsSchemaName)
				.append(".TEST_CATEGORY ").append(" SET TERM = ?,")
				.append(" VALUE = ?").append(" WHERE EXTERNAL_KEY2 = ? AND ")
				.append(" SOURCE_ID= ?").toString());

	}

	/**
	 * Rethrows only once failedRecordsCount exceeds failureThreshold. Because insertRecord and
	 * updateRecord count and rethrow too, one failure past the threshold is counted twice: with a
	 * threshold of 0, a failed insert raises the count to 1 there and to 2 here before the
	 * exception reaches execute.
	 */
	private void transformRecord(final Connection dw,
			ProjectCategory projectCategory) throws SQLException {
		try {
			// only transform if valueID is present
			if(projectCategory.valueID == null || projectCategory.valueID.length() <= 0){
				// An empty string counts as absent, and a skipped row adds to none of the
				// counters.
				return;
			}
			loadRecord(dw, projectCategory);
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}

	/**
	 * Select a record corresponding to this one.
	 * If not found, insert this one. Otherwise, update it.
	 * 
	 * @param dw
	 * @param projectCategory
	 * @throws SQLException
	 */
	private void loadRecord(final Connection dw,
			ProjectCategory projectCategory) throws SQLException {
		PreparedStatement s = selectCategoryStmt;
		ResultSet r = null;
		try {
			s.setString(1, projectCategory.valueID);
			s.setString(2, projectCategory.dataSourceId);
			r = s.executeQuery();
			// -1 marks that there is no match; only the first column of the first matching row is
			// read.
			int tableId = -1;
			if (r.next()) {
				tableId = r.getInt(1);
			}
			if (tableId == -1) {
				insertRecord(dw, projectCategory);
			} else {
				updateRecord(dw, projectCategory, tableId);
			}
		} finally {
			// close the resultset
			if (r != null)
				r.close();
		}
	}

	/**
	 * Insert a new category row.
	 * 
	 * @param dw
	 * @param pProjectCategory
	 * @throws SQLException
	 */
	private void insertRecord(final Connection dw,
			ProjectCategory pProjectCategory) throws SQLException {
		ResultSet r = null;

		try {
			PreparedStatement s = insertCategoryStmt;
			// The new key comes from RQMUtil.generateId for TEST_CATEGORY_ID and is kept on the
			// holder before being bound as the last parameter.
			pProjectCategory.testCategoryId = RQMUtil.generateId(dw, "TEST_CATEGORY_ID", "TEST_CATEGORY", odsSchemaName);
			
			s.setString(1, pProjectCategory.category_term);
			s.setString(2, pProjectCategory.category_value);
			s.setString(3, pProjectCategory.valueID);
			s.setString(4, pProjectCategory.dataSourceId);
			// REC_DATETIME records the load time, not a value from the source.
			s.setTimestamp(5, RQMUtil.getCurrentTime());
			s.setInt(6, pProjectCategory.testCategoryId);
			s.execute();
			insertedRecordsCount++;
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		} finally {
			// close the resultset
			if (r != null)
				r.close();
		}

	}

	/**
	 * Update an existing category row.
	 * 
	 * @param dw
	 * @param pProjectCategory
	 * @param tableId
	 * @throws SQLException
	 */
	private void updateRecord(final Connection dw,
			ProjectCategory pProjectCategory, int tableId) throws SQLException {
		ResultSet r = null;
		// The row is located by valueID and data source, the same key loadRecord looked up, and
		// only TERM and VALUE change.
		PreparedStatement updatePreparedStmt = updateCategoryStmt;
		try {
			updatePreparedStmt.setString(1, pProjectCategory.category_term);
			updatePreparedStmt.setString(2, pProjectCategory.category_value);
			updatePreparedStmt.setString(3, pProjectCategory.valueID);
			updatePreparedStmt.setString(4, pProjectCategory.dataSourceId);
			updatePreparedStmt.execute();
			updatedRecordsCount++;
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		} finally {
			// close the resultset
			if (r != null)
				r.close();
		}
	}

	/**
	 * The null checks let this run from the finally block even when prepareSqlStatements failed
	 * before assigning every statement.
	 */
	private void closeAllPreparedStatementObjects() throws SQLException {
		if (selectCategoryStmt != null)
			selectCategoryStmt.close();

		if (insertCategoryStmt != null)
			insertCategoryStmt.close();

		if (updateCategoryStmt != null)
			updateCategoryStmt.close();
	}
	
	/**
	 * Mutable holder for one source category row, filled in execute and read by the load methods.
	 */
	private class ProjectCategory {
		public int testCategoryId;
		public String category_term;
		public String termID;
		public String valueID;
		public String category_value;
		public String scope;
		public String project;
		public String dataSourceId;
		/**
		 * Sets the id back to -1, the same no-id marker that loadRecord uses, and sets every text
		 * field to an empty string.
		 */
		public void ResetAll(){
			testCategoryId = -1;
			category_term="";
			valueID="";
			category_value="";
			scope="";
			project="";
			dataSourceId="";
			termID="";
		}
	}
}
