/*
 * Copies remote test script rows from a resource group's RQMRemoteScript view into the warehouse
 * TESTSCRIPT table, inserting or updating one row per record. execute runs the extract query, then
 * builds the lookup, existence, insert and update statements once on the warehouse connection. It
 * then pushes each row through a single reused RemoteScript holder into transformRecord. That step
 * resolves the owner, looks up the row by item id, and chooses insert or update. The shared
 * counters track selected, inserted, updated and failed rows, and failures are tolerated until
 * their count passes failureThreshold.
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
import java.sql.Timestamp;

import org.apache.commons.logging.Log;

public class RQMRemoteScriptETL extends AbstractRQMETLBuild {

	/**
	 * Prepared on the warehouse connection against the RESOURCE table; it turns an owner's
	 * external id into its RESOURCE_ID.
	 */
	private PreparedStatement lkpUserByEIDStmt;

	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
	private static final Class<RQMRemoteScriptETL> CLAZZ = RQMRemoteScriptETL.class;
	
    
	/**
	 * Returns false when the extract or the closing of statements throws an SQLException. Per-row
	 * failures only cause this once failedRecordsCount passes failureThreshold. Statistics for
	 * TESTSCRIPT are refreshed in every case.
	 */
	@Override
	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, 
			String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
		
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of " + this.getClass().getName() +
		"********************"});
		boolean rtn = true;
		Statement s = null;
		ResultSet r = null;
		// The helpers and RemoteScript read these fields, so they must be set before
		// prepareStatements and the row loop run.
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThreshold;
		
		try {
			StringBuilder extractSQL = new StringBuilder("SELECT itemId, title, type, owner, owner_uuid,");
			extractSQL.append("state, creationDate,");
			extractSQL.append("uuid, url, updated, webId, DATASOURCE_ID, isSoftDeleted FROM ");
			extractSQL.append("%s.RQMRemoteScript where modifiedsince='%s'");
			
			s = rds.createStatement();
			// The first placeholder takes resourceGroupName as the schema. Single quotes in
			// modifiedSince are doubled so the value stays one SQL literal, e.g. O'Neil becomes
			// O''Neil.
			String xdcSQL = String.format(extractSQL.toString(), resourceGroupName,modifiedSince == null ? null : modifiedSince.replace("'", "''"));
			g_logger.trace(CLAZZ, "execute", xdcSQL);
			
			r = s.executeQuery(xdcSQL);
			RemoteScript remoteScript = new RemoteScript();
			// Prepared only after the extract query succeeds; every row then reuses these same
			// statements.
			prepareStatements(dataWarehouseConnection);
			
			while (r.next()) {
				// The one holder is reused, so each row clears it before reading the new row's
				// columns.
				remoteScript.resetAll();
				remoteScript.setAttributes(r);
				selectedRecordsCount++;
				transformRecord(dataWarehouseConnection, remoteScript);
			}
		} catch (SQLException e) {
			logDetailsForError(g_logger, CLAZZ, "execute", e);
			rtn = false;
		} finally {
			
			try {
				// Runs in the finally block, so statistics are refreshed even when the extract
				// failed part way.
				dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "TESTSCRIPT");
			} catch (TeamRepositoryException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}
			
			try {
				if (r != null) {
					r.close();
				}
				
				if (s != null) {
					s.close();
				}
				closeStatements();
			} catch (SQLException e) {
				rtn = false;
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			} finally {
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Selected = " + selectedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Updated in DataWarehouse = " + updatedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********End to execute the Java ETL of " + this.getClass().getName() +
				"********************"});

			}
		}
		
		return rtn;
	}

	/**
	 * A mutable holder for one extract row. As an inner class, setAttributes can read the outer
	 * dbVendor.
	 */
	private class RemoteScript {
		public int ownerId;
		public String itemId;
		public String title;
		public String type;
		public String owner;
		public String owner_uuid;
		public String state;
		public Timestamp creationDate;
		public String uuid;
		public String url;
		public Timestamp updated;
		/**
		 * -1 marks a holder that has not yet read a row. insertRecord and updateRecord write webId
		 * as text, so an unset value is stored as "-1".
		 */
		public int webId = -1;
		public String dataSource_id;
		public int isSoftDeleted; 

		
		public void resetAll() {
			ownerId = -1;
			itemId = null;
			type = null;
			owner = null;
			owner_uuid = "";
			state = null;
			creationDate = null;
			owner = null;
			uuid = null;
			url = null;
			updated = null;
			webId = -1;
			dataSource_id = null;
			isSoftDeleted = 0;
		}
		
		public void setAttributes(ResultSet r) throws SQLException {
			itemId = r.getString("itemId");
			// The title goes through RQMUtil.handleEmptyString with the database vendor, so empty
			// titles are handled in a vendor-specific way.
			title = RQMUtil.handleEmptyString(dbVendor, r.getString("title"));
			type = r.getString("type");
			owner = r.getString("owner");
			owner_uuid = r.getString("owner_uuid");
			state = r.getString("state");
			creationDate = r.getTimestamp("creationDate");
			uuid = r.getString("uuid");
			url = r.getString("url");
			updated = r.getTimestamp("updated");
			webId = r.getInt("webId");
			dataSource_id = r.getString("DATASOURCE_ID");
			isSoftDeleted = r.getInt("isSoftDeleted");
		}
	}

	/**
	 * Closes every statement built by prepareStatements. execute calls it in its cleanup, after
	 * the extract result set and statement are closed.
	 */
	private void closeStatements() throws SQLException {
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(updateRecordStmt);
		RQMUtil.closeStatement(lkpUserByEIDStmt);
	}

	/**
	 * A failure in the owner lookup or the load is counted and logged, and the run continues with
	 * the next row. Once failedRecordsCount exceeds failureThreshold the exception is rethrown,
	 * which ends the loop in execute. With a threshold of 2, the third failure stops the run.
	 */
	private void transformRecord(Connection con, RemoteScript rs) throws SQLException {
		
		try{
			// Resolves owner_uuid to the RESOURCE_ID stored as OWNER_ID in the insert or update.
			rs.ownerId = RQMLookups.lookupTableIdByExternalId(con, rs.owner_uuid, lkpUserByEIDStmt);
			loadRecordIntoDW(con, rs);
		}catch(SQLException se){
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", se);
			if(failedRecordsCount > failureThreshold )
				throw se;
		}
	}

    /**
     * Looks up an existing TESTSCRIPT row by the item id, which the insert stores as
     * EXTERNAL_KEY2. It updates that row if found and inserts a new one otherwise.
     */
    private void loadRecordIntoDW(Connection con, RemoteScript rs) throws SQLException {
    	PreparedStatement s = recExistsStmt;
    	ResultSet r = null;
   	
    	try {
			s.setString(1,rs.itemId);
			r = s.executeQuery();
			// -1 means no match, so a missing row leads to insertRecord.
			int tableId = -1;
			if (r.next()) {
				tableId = r.getInt("TESTSCRIPT_ID");
			}
			if (tableId == -1) {
				insertRecord(con, rs);
			} else {
				updateRecord(con, rs, tableId);
			}
    	} finally {
			if (r != null) {
				r.close();
			}
    	}
    }

	/**
	 * Binds the twelve placeholders in the order of the UPDATE text built in prepareStatements.
	 * The last one is the TESTSCRIPT_ID in the WHERE clause. Failures follow the same threshold
	 * rule as transformRecord.
	 */
	private void updateRecord(Connection con, RemoteScript rs, int tableId) throws SQLException {
		PreparedStatement s = updateRecordStmt;
		
		try {
		s.setString(1, rs.title);
		s.setString(2, rs.type);
		s.setString(3, rs.state);
		s.setString(4, rs.uuid);
		s.setString(5, rs.url);
		s.setString(6, rs.dataSource_id);
		s.setTimestamp(7, rs.updated);
		s.setInt(8, rs.ownerId);
		s.setInt(9, rs.isSoftDeleted);
		s.setString(10, String.valueOf(rs.webId));
		// REC_DATETIME is stamped with the current time on every update.
		s.setTimestamp(11, RQMUtil.getCurrentTime());
		s.setInt(12, tableId);
		s.execute();
		updatedRecordsCount++;
	} catch(SQLException se){
		failedRecordsCount++;
		g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", se);
		if(failedRecordsCount > failureThreshold )
			throw se;
	}
	}

	/**
	 * A new TESTSCRIPT_ID is generated before binding, and it fills the tenth placeholder. The
	 * thirteen values follow the INSERT column list order exactly, so changing one means changing
	 * the other.
	 */
	private void insertRecord(Connection con, RemoteScript rs) throws SQLException {
		PreparedStatement s = insertRecordStmt;
		
		try {
		int Testscript_Id = RQMUtil.generateId(con, "TESTSCRIPT_ID", "TESTSCRIPT", odsSchemaName);
		s.setString(1, rs.itemId);
		s.setString(2, rs.title);
		s.setString(3, rs.type);
		s.setString(4, rs.state);
		s.setString(5, rs.uuid);
		s.setString(6, rs.url);
	    s.setString(7, rs.dataSource_id);
		s.setTimestamp(8, rs.updated);
		s.setInt(9, rs.ownerId);
		s.setInt(10, Testscript_Id);
		s.setTimestamp(11, RQMUtil.getCurrentTime());
		s.setInt(12, rs.isSoftDeleted);
		s.setString(13, String.valueOf(rs.webId));
		s.execute();
		insertedRecordsCount++;
		} catch(SQLException se){
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", se);
			if(failedRecordsCount > failureThreshold )
				throw se;
		}
	}

	private void prepareStatements(Connection con) throws SQLException {
		
		
		// Reads the RESOURCE_ID column of the RESOURCE table, searched by external id, in the ODS
		// schema.
		lkpUserByEIDStmt = con.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "RESOURCE_ID", "RESOURCE")); 
		
		// The existence check returns TESTSCRIPT_ID for a matching external key and takes the item
		// id as its single parameter.
		recExistsStmt = con.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("TESTSCRIPT_ID", "TESTSCRIPT", odsSchemaName, dbVendor));
		StringBuilder insODSRemoteScriptSb = new StringBuilder("INSERT INTO ").append(odsSchemaName)
				.append(".TESTSCRIPT (")
				.append("EXTERNAL_KEY2, NAME, TYPE, TESTSCRIPT_STATE, EXTERNAL_ID, URL, SOURCE_ID, ")
				.append("LAST_UPDATED, OWNER_ID, TESTSCRIPT_ID, REC_DATETIME, ISSOFTDELETED, REFERENCE_ID")
				.append(") VALUES (?, ?, ?, ?, ? , ?, ?, ?, ?, ?, ?, ?, ?)");

		g_logger.trace(CLAZZ, "prepareStatements", insODSRemoteScriptSb.toString());
		insertRecordStmt = con.prepareStatement(insODSRemoteScriptSb.toString());
		
		// The column order here must match the setter indexes in updateRecord, with TESTSCRIPT_ID
		// kept as the final parameter.
		StringBuilder updateODSRemoteScriptSb = new StringBuilder("UPDATE ").append(odsSchemaName).append(".TESTSCRIPT ")
				.append("SET NAME = ?, TYPE = ?, TESTSCRIPT_STATE = ?, EXTERNAL_ID = ?, ")
				.append("URL = ?, SOURCE_ID = ?, LAST_UPDATED = ?, OWNER_ID = ?, ISSOFTDELETED = ?, REFERENCE_ID = ?, REC_DATETIME = ? ").append("WHERE TESTSCRIPT_ID = ?");
		g_logger.trace(CLAZZ, "prepareStatements", updateODSRemoteScriptSb.toString());
		updateRecordStmt = con.prepareStatement(updateODSRemoteScriptSb.toString());
	}
}
