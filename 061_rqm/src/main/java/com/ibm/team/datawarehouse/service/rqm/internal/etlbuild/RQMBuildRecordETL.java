/*
 * Copies build records changed since a given marker from a RQMBuildRecord table in the resource
 * group's schema into the ODS BUILD table of the warehouse. execute reads each source row into one
 * reused BuildRecord; transformRecord resolves project, owner and build-class keys with statements
 * prepared once per run; loadRecordIntoDW then inserts or updates, depending on whether the item
 * id already exists as an external key. SQL failures per record are counted in a shared failure
 * count and are only rethrown once that count exceeds failureThreshold. prepareSqlStatements must
 * run before any record is transformed, and execute's finally block closes the statements and
 * refreshes BUILD statistics.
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

/**
 * Java ETL for Build record replication
 *
 */
public class RQMBuildRecordETL extends AbstractRQMETLBuild {
	/**
	 * Statement fields are null until prepareSqlStatements fills them on the warehouse connection;
	 * they are reused for every record and closed by closeStatements.
	 */
	private PreparedStatement LkpUserByEIDStmt;
	private PreparedStatement LookupProjectEK2Stmt;
	private PreparedStatement buildClassificationLookupstmt;
	private PreparedStatement insertODSBuildRecordStmt;
	private PreparedStatement updateODSBuildRecordStmt;
	private PreparedStatement BuildRecordODSExistsStmt;

	private static final Class<RQMBuildRecordETL> CLAZZ = RQMBuildRecordETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();

	@Override
	public boolean execute(
			Connection dataWarehouseConnection,
			Connection rds,
			String odsSchemaName,
			String calmSchemaName,
			String dwSchemaName,
			String resourceGroupName,
			String resourceGroupId,
			String modifiedSince,
			Log logger,
			String dbVendor,
			int failureThreshold, IInternalDataWarehouseService dwService) {
		
		// A missing connection returns false before any logging, statement preparation or
		// statistics update.
		if (dataWarehouseConnection == null || rds == null) {
			return false;
		}
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of " + getClass().getName() + "********************"});


		// These inherited fields are read later by prepareSqlStatements, the lookups and
		// insert/update, which do not take them as parameters.
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThreshold;

		PreparedStatement s = null;
		ResultSet r = null;

		// A single instance is reused for every row, so resetAll must run first in each iteration
		// to restore the key sentinels and the build class id that no column supplies.
		BuildRecord oBuildRecord = new BuildRecord();

    	
       	g_logger.traceEntry(CLAZZ, "execute");
        try {
			// The resource group name is formatted into the SQL as a schema name, while
			// modifiedSince is bound as a parameter.
			s  = rds.prepareStatement(String.format(
			       "SELECT\t" +
					"starttime, " +
					"itemId, " +
					"endtime, " +
					"url, " +
					"state, " +
					"owner, " +
					"owner_uuid, " +
					"title , " +
					"uuid , " +
					"isSoftDeleted, " +
					"projectId, " +
					" DATASOURCE_ID " +
					"FROM " +
					" %s.RQMBuildRecord where modifiedsince= ?",  resourceGroupName));
			s.setString(1, modifiedSince);
            r = s.executeQuery();

			// Preparation happens only after the source query succeeds; if it fails partway,
			// closeStatements in the finally block skips the statements that are still null.
			prepareSqlStatements(dataWarehouseConnection);

			while (r.next()) {
				// read from result set
				oBuildRecord.resetAll();
				oBuildRecord.starttime = r.getTimestamp("starttime");
				oBuildRecord.itemid = r.getString("itemId");
				oBuildRecord.endtime = r.getTimestamp("endtime");
				oBuildRecord.url = r.getString("url");
				String state = r.getString("state");
				oBuildRecord.state = RQMUtil.convertToCamelCase(state);
				oBuildRecord.owner = r.getString("owner");
				oBuildRecord.owner_uuid = r.getString("owner_uuid");
				oBuildRecord.title = r.getString("title");
				// uuid is kept as an Object because it is bound later through checkAndSetObject
				// with the database vendor.
				oBuildRecord.uuid = r.getObject("uuid");
				oBuildRecord.isSoftDeleted = r.getInt("isSoftDeleted");
				oBuildRecord.projectItemId = r.getString("projectId");
				oBuildRecord.datasource_id = r.getString("DATASOURCE_ID");
				
				// The row is counted before transforming, so the selected total also includes rows
				// that are later ignored or failed.
				selectedRecordsCount++;
				transformRecord(dataWarehouseConnection, oBuildRecord);
			}
			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Selected = " + selectedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Updated in DataWarehouse = " + updatedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Ignored in DataWarehouse = " + ignoredRecordsCount});
			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********End to execute the Java ETL of " + getClass().getName() + "********************"});
			
		} catch (SQLException e) {
			// This is reached when the source query or statement preparation fails, or when a
			// record failure past the threshold is rethrown; the finally block still runs before
			// false is returned.
			logDetailsForError(g_logger, CLAZZ, "execute", e);
			return false;
		}
		finally
		{
		      try {
				// Statistics for BUILD are refreshed on success and failure alike; an error here
				// is only logged and does not change the result.
				dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "BUILD");
			} catch (TeamRepositoryException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR",e);
			}
		      try {
		        if (s != null) {
		        	s.close();
		        }
		        closeStatements();
		      }
		      catch (SQLException e) {
		    	  g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR",e);
		        // A close failure returns false even when the load itself succeeded.
		        return false;
		      }
		}
		return true;
	}
	
	private void prepareSqlStatements(Connection dataWarehouseConnection) throws SQLException {
		LkpUserByEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "RESOURCE_ID", "RESOURCE"));
		LookupProjectEK2Stmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName,dbVendor));
		buildClassificationLookupstmt = dataWarehouseConnection.prepareStatement(RQMLookups.buildClassificationLookupSQL(odsSchemaName));
		// The existence lookup is bound with the record's item id, which insertRecord stores as
		// EXTERNAL_KEY2.
		BuildRecordODSExistsStmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("BUILD_ID", "BUILD", odsSchemaName, dbVendor));

		// Column order fixes the parameter positions used in insertRecord: for example, the item
		// id is the 10th value (EXTERNAL_KEY2), the title the 11th (NAME) and the uuid the 14th
		// (EXTERNAL_ID).
		StringBuffer insODSBuildRecordSb = (new StringBuffer())
		.append("INSERT INTO ")
		.append(odsSchemaName)
		.append(".")
		.append("BUILD (")
		.append("END_TIME, START_TIME, SOURCE_ID, ")
		.append("BUILD_STATE, PROJECT_ID, BUILD_ID, REC_DATETIME, URL, OWNER_ID, EXTERNAL_KEY2, ")
		.append(" NAME, BUILD_CLASS_ID, ISSOFTDELETED, EXTERNAL_ID ")
		.append(") VALUES (?, ?, ?, ?, ? , ?, ?, ?, ?, ? , ? , ? , ?, ? )");

		insertODSBuildRecordStmt = dataWarehouseConnection.prepareStatement((insODSBuildRecordSb.toString()));

		// Same columns as the insert but with BUILD_ID moved to the WHERE clause as parameter 14,
		// so every position after PROJECT_ID is one lower than in the insert.
		StringBuffer updateODSBuildRecordSb = (new StringBuffer())
		.append("UPDATE ")
		.append(odsSchemaName)
		.append(".")
		.append("BUILD ")
		.append(" SET END_TIME = ?, START_TIME = ?, SOURCE_ID = ?, BUILD_STATE = ?, ")
		.append(" PROJECT_ID = ?, REC_DATETIME = ? ,URL = ? , OWNER_ID =? , EXTERNAL_KEY2=?, ")
		.append(" NAME = ?, BUILD_CLASS_ID = ?, ISSOFTDELETED = ?, EXTERNAL_ID = ? ")
		.append(" WHERE BUILD_ID = ?");

		updateODSBuildRecordStmt = dataWarehouseConnection.prepareStatement((updateODSBuildRecordSb.toString()));

	}
	
	/**
	 * Closes all prepared statements used by this ETL.
	 * @throws SQLException if closing a statement fails
	 */
	private void closeStatements() throws SQLException {
		if (insertODSBuildRecordStmt != null) {
			insertODSBuildRecordStmt.close();
		}
		if (updateODSBuildRecordStmt != null) {
			updateODSBuildRecordStmt.close();
		}
		if (LookupProjectEK2Stmt != null) {
			LookupProjectEK2Stmt.close();
		}
		if (LkpUserByEIDStmt != null) {
			LkpUserByEIDStmt.close();
		}
		if (buildClassificationLookupstmt != null) {
			buildClassificationLookupstmt.close();
		}
		if (BuildRecordODSExistsStmt != null) {
			BuildRecordODSExistsStmt.close();
		}
	}
	
	private void transformRecord(Connection dw, BuildRecord pBuildRecord) throws SQLException {
		try {
			
			//lookup foreign keys
			pBuildRecord.projectId = RQMLookups.lookupProjectEK2(dw,resourceGroupId, pBuildRecord.projectItemId, LookupProjectEK2Stmt);
			// Project and owner lookups are stored as returned, without a not-found check; only
			// the build class decides whether the record is skipped.
			pBuildRecord.ownerId = RQMLookups.lookupTableIdByExternalId(dw, pBuildRecord.owner_uuid, LkpUserByEIDStmt);
			// calClassId is never read from the source row; resetAll sets it to the same text
			// every time, so every record looks up the same classification.
			pBuildRecord.build_Class_id = RQMLookups.lookupTableIdByExternalId(dw, pBuildRecord.calClassId, buildClassificationLookupstmt);			

			if(pBuildRecord.build_Class_id == -1)
			{
				// build class not found: skip the record
				ignoredRecordsCount++;
				return;
			}
			loadRecordIntoDW(dw, pBuildRecord);
			
		} catch (SQLException e) {
			// Lookup or existence-query failures land here; with a threshold of 2, the first two
			// failures are logged and the run continues, and the third makes the count 3, which
			// exceeds 2 and ends the run.
			failedRecordsCount++;
			// Print exception detail for failure on transform
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if(failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}

	private void loadRecordIntoDW(Connection dw, BuildRecord pBuildRecord) throws SQLException {
		// The shared statement is only re-bound, never closed here; only the result set is closed
		// in the finally block.
		PreparedStatement s = BuildRecordODSExistsStmt;
		ResultSet r = null;
		
		try {
			s.setString(1, pBuildRecord.itemid);
			r = s.executeQuery();
			// -1 marks "no existing row"; only the first result row's id is used.
			int tableId = -1;
			if(r.next()) {
				tableId = r.getInt(1);
			}
			if(tableId == -1) {	
				insertRecord(dw, pBuildRecord);
			}
			else {
				updateRecord(dw, pBuildRecord, tableId);
			}
		} finally {
			if(r != null) {
				r.close();
			}
		}
	}
	
	private void insertRecord(Connection dw, BuildRecord pBuildRecord) throws SQLException {
		try {
			PreparedStatement s = insertODSBuildRecordStmt;
			// A new BUILD_ID is generated before binding, since the column list includes BUILD_ID
			// explicitly.
			int BuildRecordId =	RQMUtil.generateId(dw, "BUILD_ID", "BUILD", odsSchemaName);
			
			s.setTimestamp(1, pBuildRecord.endtime);
			s.setTimestamp(2, pBuildRecord.starttime);
			s.setString(3, pBuildRecord.datasource_id);
			s.setString(4, pBuildRecord.state);
			s.setInt(5, pBuildRecord.projectId);
			s.setInt(6, BuildRecordId);
			// REC_DATETIME is set to the current time on both insert and update.
			s.setTimestamp(7, RQMUtil.getCurrentTime());
			s.setString(8, pBuildRecord.url);
			s.setInt(9, pBuildRecord.ownerId );
			s.setString(10, pBuildRecord.itemid);
			s.setString(11, pBuildRecord.title);
			s.setInt(12, pBuildRecord.build_Class_id);
			s.setInt(13, pBuildRecord.isSoftDeleted);
			// The uuid goes through checkAndSetObject with the vendor and a type name instead of a
			// plain setter.
			RQMUtil.checkAndSetObject(s,14, pBuildRecord.uuid,dbVendor,"SMALL_STRING");
			s.execute();
			insertedRecordsCount++;

		} catch (SQLException e) {
			// The failure is counted and logged, then swallowed so the run continues, until the
			// count exceeds failureThreshold; it is then rethrown through transformRecord to
			// execute.
			failedRecordsCount++;
			// Print exception detail for failure on insert
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if(failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}
	
	private void updateRecord(Connection dw, BuildRecord pBuildRecord, int buildId) throws SQLException {
		PreparedStatement s = updateODSBuildRecordStmt;
		
		try {
			s.setTimestamp(1, pBuildRecord.endtime);
			s.setTimestamp(2, pBuildRecord.starttime);
			s.setString(3, pBuildRecord.datasource_id);
			s.setString(4, pBuildRecord.state);
			s.setInt(5, pBuildRecord.projectId);
			s.setTimestamp(6, RQMUtil.getCurrentTime());
			s.setString(7, pBuildRecord.url);
			s.setInt(8, pBuildRecord.ownerId );
			s.setString(9, pBuildRecord.itemid);
			s.setString(10, pBuildRecord.title);
			s.setInt(11, pBuildRecord.build_Class_id);
			s.setInt(12, pBuildRecord.isSoftDeleted);
			RQMUtil.checkAndSetObject(s,13, pBuildRecord.uuid,dbVendor,"SMALL_STRING");
			// The existing warehouse id found by loadRecordIntoDW selects the row to overwrite.
			s.setInt(14, buildId);
			s.execute();
			updatedRecordsCount++;
		}
		catch (SQLException e) {
			failedRecordsCount++;
			// Print exception detail for failure on update
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
			if(failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}
	
	/**
	 * Plain Old Java Object (POJO) class to make code more readable by normalising
	 * the boundary for when the data is passed around
	 */
	private class BuildRecord {
		// fact table
		public Timestamp starttime;
		public String itemid;
		public Timestamp endtime;
		public String url;
		public String state;
		public String owner;
		public String owner_uuid;
		public String datasource_id;
		public String title;
		public Object uuid;
		public int build_Class_id;
		public String calClassId;
		public int isSoftDeleted;
		public int projectId;
		public int ownerId;
		public String projectItemId;

		
		/**
		 * Integer keys go back to -1, which transformRecord and the DML read as "not resolved",
		 * and calClassId is set here to the only value it ever has.
		 */
		public void resetAll() {
			projectId = -1;
			starttime = null;
			endtime = null;
			url = "";
			itemid = "";
			state = "";
			owner = "";
			owner_uuid = "";
			datasource_id = "";
			ownerId = -1;
			title = "";
			uuid = null;
			build_Class_id = -1;
			calClassId = "RQM Build";
			isSoftDeleted = 0;
			projectItemId = null;
		}
	}
}
