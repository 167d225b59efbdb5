/*
 * Copies configuration records changed since a given marker from the source RQMConfiguration table
 * into the ODS CONFIGURATION table of the warehouse. execute runs one source query, prepares the
 * warehouse statements, and passes each row, held in one reused Configuration object, to
 * transformRecord. transformRecord resolves the classification and project ids, then
 * loadRecordIntoDW updates the row matched by itemId or inserts a new one. Per-record SQL errors
 * are counted and tolerated until failedRecordsCount exceeds failureThreshold.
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

public class RQMConfigurationETL extends AbstractRQMETLBuild {
	private static final Class<RQMConfigurationETL> CLAZZ = RQMConfigurationETL.class; 
	private static final ITracer g_logger = RQMUtil.getGlogger();

	/**
	 * Created by prepareStatements and reused for every row; valid only between prepareStatements
	 * and closeStatements within one execute call.
	 */
	private PreparedStatement recExistsStmt, insertRecordStmt, updateRecordStmt;
	private PreparedStatement lookupProjectEK2Stmt, lookupClassificationIdStmt;
	private String dbVendor;

	/**
	 * Returns false only when an SQLException reaches this method: from the source query,
	 * statement preparation, closing, or a record failure past the threshold. Record failures
	 * within the threshold still give true. CONFIGURATION statistics are refreshed in the finally
	 * block whether or not the run failed.
	 */
	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, 
			String dwSchemaName, String reosurceGroupName, String resourceGroupId, String modifiedSince, 
			Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
		boolean rtn = true;
		Statement s = null;
		ResultSet r = null;
		this.resourceGroupId = resourceGroupId;
		this.odsSchemaName = odsSchemaName;
		this.failureThreshold = failureThreshold;
		this.dbVendor = dbVendor;
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of "+getClass().getName()+"********************"});
		Configuration oConfig = new Configuration();
		try {
			s = rds.createStatement();
			// The schema name and modifiedSince, its single quotes doubled, are formatted into the SQL
			// text, so the schema name must already be valid for the source database.
			String query = String.format("SELECT\tupdated, itemId, title, url,uuid, isSoftDeleted, projectId, DATASOURCE_ID FROM %s.RQMConfiguration where modifiedsince='%s'", reosurceGroupName,modifiedSince == null ? null : modifiedSince.replace("'", "''"));

			r = s.executeQuery(query);

			// Must run before the loop, because transformRecord and the insert and update paths
			// use these fields directly.
			prepareStatements(dataWarehouseConnection);
			while (r.next()) {
				// One Configuration object serves every row, so it is cleared first to keep values
				// from the previous row out of this one.
				oConfig.resetAll();
				oConfig.updated = r.getTimestamp("updated");
				oConfig.itemId = r.getString("itemId");
				oConfig.title = r.getString("title");
				oConfig.url = r.getString("url");
				oConfig.uuId = r.getString("uuid");
				oConfig.dataSourceId = r.getString("DATASOURCE_ID");
				oConfig.isSoftDeleted = r.getInt("isSoftDeleted");
				oConfig.projectItemId = r.getString("projectId");
				// Counted before transformation, so the selected total includes rows later ignored
				// or failed.
				selectedRecordsCount++;
				// transform the source record and load it into DW
				transformRecord(dataWarehouseConnection, oConfig);

			}
		} catch (SQLException e) {
			logDetailsForError(g_logger, CLAZZ, "execute", e);
			rtn = false;
		} finally {
			try {
				dwService.updateStatistics(dataWarehouseConnection, odsSchemaName,"CONFIGURATION");
			} catch (TeamRepositoryException e1) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1);
			}
			try {
				if (r != null) r.close();
				if (s != null) s.close();

				closeStatements();
			} catch (SQLException e) {
				rtn = false;
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}finally{
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Selected = "+selectedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Inserted into DataWarehouse = "+insertedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Updated in DataWarehouse = "+updatedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Ignored in DataWarehouse = "+ignoredRecordsCount});
			}
		}
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********End to execute the Java ETL of "+getClass().getName()+"********************"});
		return rtn;
	}


	/**
	 * Builds the insert and update SQL with the ODS schema name concatenated into the text, then
	 * prepares them alongside the three lookup queries. Placeholders are filled by position, so
	 * these column lists must stay in step with the setter indexes in insertRecord and
	 * updateRecord.
	 */
	private void prepareStatements(Connection conn) throws SQLException {
		StringBuilder insODSConfigSb = new StringBuilder("INSERT INTO ").append(odsSchemaName).append(".CONFIGURATION (")
				.append("LAST_UPDATED, EXTERNAL_KEY2, NAME, ")
		        .append("SOURCE_ID, REC_DATETIME, CONFIGURATION_ID, CONFIGURATION_CLASS_ID, PROJECT_ID, URL, ISSOFTDELETED, EXTERNAL_ID ")
		        .append(") VALUES (?, ?, ?, ?,?, ?,?,?,?,?,?)");

		g_logger.trace(CLAZZ,"prepareStatements","insODSConfigSb :" + insODSConfigSb);

		// Update
		StringBuilder updateODSConfigSb = new StringBuilder("UPDATE ").append(odsSchemaName).append(".CONFIGURATION ")
				.append("SET LAST_UPDATED = ?, NAME = ?, REC_DATETIME = ?, CONFIGURATION_CLASS_ID = ?, PROJECT_ID = ?, URL = ?, ISSOFTDELETED = ?, EXTERNAL_ID = ?, SOURCE_ID = ?  WHERE CONFIGURATION_ID = ?");       

		g_logger.trace(CLAZZ,"prepareStatements", "updateODSConfigSb :"+ updateODSConfigSb );
		recExistsStmt = conn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("CONFIGURATION_ID", "CONFIGURATION", odsSchemaName, dbVendor));
		insertRecordStmt = conn.prepareStatement(insODSConfigSb.toString());
		updateRecordStmt = conn.prepareStatement(updateODSConfigSb.toString());
		lookupProjectEK2Stmt = conn.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName, dbVendor));
		lookupClassificationIdStmt = conn.prepareStatement(RQMLookups.lookupClassificationIDSQL(odsSchemaName, "CONFIGURATION_CLASS_ID", "CONFIGURATION_CLASSIFICATION"));		
	}

	private void closeStatements() throws SQLException {
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(updateRecordStmt);
		RQMUtil.closeStatement(lookupProjectEK2Stmt);
		RQMUtil.closeStatement(lookupClassificationIdStmt);		
	}

	/**
	 * Holds one configuration record read from the source
	 */
	private class Configuration {
		/**
		 * The ids are -1 until looked up, and resetAll returns them to -1 for each row.
		 */
		public int projectId;
		public Timestamp updated;
		public String itemId;
		public String title;
		public String url;
		public String uuId;
		public String dataSourceId;
		public int configClassId;
		public int isSoftDeleted;
		public String projectItemId;


		public void resetAll() {	
			projectId = -1;
			updated = null;
			itemId = null;
			title = null;
			url = null;
			uuId = null;
			dataSourceId = null;
			configClassId = -1;
			isSoftDeleted = 0;
			projectItemId = null;
		}
	}


	/**
	 * A classification lookup result of -1, for the fixed name "RQM Configuration", marks the row
	 * as ignored and skips it. The project id is stored as returned. An SQLException is counted
	 * and logged, and the row is dropped unless the count now exceeds failureThreshold. For
	 * example, with a threshold of 2 the third failure is rethrown to execute.
	 */
	private void transformRecord(Connection dw, Configuration pConfig)
			throws SQLException {	
		try {
			// look up classification
			pConfig.configClassId = RQMLookups.lookupTableIdByName(dw, "RQM Configuration", lookupClassificationIdStmt);
			if (pConfig.configClassId == -1){
				ignoredRecordsCount++;
				return;
			}
			pConfig.projectId = RQMLookups.lookupProjectEK2(dw, resourceGroupId, pConfig.projectItemId, lookupProjectEK2Stmt);
			// load the transformed record into data warehouse
			loadRecordIntoDW(dw, pConfig);
		}
		catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}

	/**
	 * Only the first result row is read. With no match, id stays -1 and a new row is inserted;
	 * otherwise the matched CONFIGURATION_ID is updated. The result set is closed here, but the
	 * shared statement stays open for the next row.
	 */
	private void loadRecordIntoDW(Connection dw, Configuration pConfig)
			throws SQLException {
		PreparedStatement s = recExistsStmt;
		ResultSet r = null;
		try {
			s.setString(1, pConfig.itemId);
			r = s.executeQuery();
			int id = -1;
			if (r.next()) {
				id = r.getInt(1);
			}
			if (id == -1) {
				insertRecord(dw, pConfig);
			} else {
				updateRecord(dw, pConfig, id);
			}
		} finally {
			if (r != null) r.close();
		}
	}

	/**
	 * Draws a new CONFIGURATION_ID from RQMUtil.generateId before binding. itemId goes to
	 * EXTERNAL_KEY2, uuId to EXTERNAL_ID, and REC_DATETIME gets the current time.
	 */
	private void insertRecord(Connection dw, Configuration pConfig)
			throws SQLException {
		PreparedStatement s = insertRecordStmt;
		int configId  = -1;
		try {
			configId = RQMUtil.generateId(dw, "CONFIGURATION_ID", "CONFIGURATION",odsSchemaName);
			s.setTimestamp(1, pConfig.updated);
			s.setString(2, pConfig.itemId);
			s.setString(3, pConfig.title);
			s.setString(4, pConfig.dataSourceId);
			s.setTimestamp(5, RQMUtil.getCurrentTime());
			s.setInt(6, configId);
			s.setInt(7, pConfig.configClassId);
			s.setInt(8, pConfig.projectId);
			s.setString(9, pConfig.url);
			s.setInt(10, pConfig.isSoftDeleted);
			s.setString(11, pConfig.uuId);
			s.execute();
			insertedRecordsCount++;
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ,"insertRecord","JAVA_ETL_EXEC_ERROR",e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}

	/**
	 * Rewrites every mapped column except EXTERNAL_KEY2, the match key. The id found by
	 * loadRecordIntoDW is bound to the WHERE clause as parameter 10.
	 */
	private void updateRecord(Connection dw, Configuration pConfig, int id)
			throws SQLException {
		PreparedStatement s = updateRecordStmt;
		try {
			s.setTimestamp(1, pConfig.updated);
			s.setString(2, pConfig.title);
			s.setTimestamp(3, RQMUtil.getCurrentTime());
			s.setInt(4, pConfig.configClassId);
			s.setInt(5, pConfig.projectId);
			s.setString(6, pConfig.url);
			s.setInt(7, pConfig.isSoftDeleted);
			s.setString(8, pConfig.uuId);
			s.setString(9, pConfig.dataSourceId);
			s.setInt(10, id);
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
}
