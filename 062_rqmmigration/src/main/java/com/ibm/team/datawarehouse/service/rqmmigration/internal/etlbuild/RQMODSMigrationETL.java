/*
 * Runs a migration step over the operational data store (ODS) tables for a set of project areas,
 * keyed by GUID with the project area item ID as value. execute prepares five statements once,
 * then calls transformRecord for each entry. Each call resolves the ODS project ID from the GUID
 * and the requirement class ID of "RQM Requirement". It then soft-deletes that project's
 * requirements of that class and writes the item ID into EXTERNAL_KEY2 of PROJECT and M_PROJECT.
 * The statements are closed and a modified-since marker is recorded in the finally block.
 */
package com.ibm.team.datawarehouse.service.rqmmigration.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.team.datawarehouse.service.etl.util.DataWarehouseFunctions;
import com.ibm.team.datawarehouse.service.rqmmigration.util.RQMMigrationLookups;
import com.ibm.team.datawarehouse.service.rqmmigration.util.RQMMigrationUtil;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RQMODSMigrationETL {
	/**
	 * Set at the start of execute and read by prepareSqlStatements to build the schema-qualified
	 * SQL, so they must be assigned before statements are prepared.
	 */
	protected String odsSchemaName = null;
	protected String dbVendor = null;
	
	/**
	 * Prepared once per execute call and reused for every project area, so transformRecord and the
	 * update methods need prepareSqlStatements to have run first.
	 */
	private PreparedStatement lookupProjectEK2Stmt = null;
	private PreparedStatement looupReqClassIdStmt = null;
	private PreparedStatement updateReqStmt = null;
	private PreparedStatement updateProjectStmt = null;
	private PreparedStatement updateMpjStmt = null;
	
	private static final Class<RQMODSMigrationETL> CLAZZ = RQMODSMigrationETL.class;
	private static final ITracer g_logger = RQMMigrationUtil.getGlogger();
	
	public boolean execute(Connection dw, String odsSchemaName, String calmSchemaName, String dwSchemaName, String dbVendor, 
			HashMap<String,String> tobeProcessedProjectAreas) throws TeamRepositoryException {
		// Without a connection nothing is prepared, no project area is processed and
		// setModifiedSince is not called.
		if (dw == null) {
			return false;
		}
		
		g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, 
				"JAVA_ETL_EXEC_INFO",
        		new Object[] {"***********Start to execute the Java ETL of " + this.getClass().getName() + "********************"});
		

		this.odsSchemaName = odsSchemaName;
		this.dbVendor = dbVendor;
		
		boolean rtn= true;
		

		Statement s = null;
		ResultSet r = null;
		String guid = "";
		String paItemId = "";
		
		Timestamp startTime = new Timestamp((new Date()).getTime());
		// Stays false for an empty map, and is reset to false by any SQLException, so
		// setModifiedSince sees true only when at least one entry ran and none failed.
		boolean resourceJobStatus = false;
		
		try {
			prepareSqlStatements(dw);
			// Process each project area; the modification time is recorded once, after the loop
			Iterator<Map.Entry<String, String>> iterator = tobeProcessedProjectAreas.entrySet().iterator();
			while (iterator.hasNext()) {
				
				
				Map.Entry<String, String> e = iterator.next();
				resourceJobStatus = true;
				guid = e.getKey();
				paItemId = e.getValue();
                transformRecord(dw, guid, paItemId);
       		}

		} catch (SQLException e) {
			g_logger.error(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, 
            		"JAVA_ETL_EXEC_ERROR", 
            		e);        		
			resourceJobStatus = false;
			rtn = false;
			
		} finally {
			
			// guid holds the key of the last entry reached, so the map {"g1"->"i1"} gives
			// "g1_MIG"; an empty map leaves "" and gives "_MIG".
			guid = guid + "_MIG";
			
			DataWarehouseFunctions.setModifiedSince(dw,resourceJobStatus, startTime,guid);
						
			try {
				if (r != null) {
					r.close();
				}
				if (s != null) {
					s.close();
				}
				// Runs on both success and failure, so the five prepared statements are released
				// even when a transform throws partway through the loop.
				closeStatements();
			} catch (SQLException e) {
				rtn = false;
				g_logger.error(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, 
	            		"JAVA_ETL_EXEC_ERROR", 
	            		e);
			}
	 		
			g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, 
					"JAVA_ETL_EXEC_INFO",
	        		new Object[] {"***********End to execute the Java ETL of " + this.getClass().getName() + "********************"});
				
		}
		
		return rtn;		

	}
	
	/**
	 * Parameter order: updateReqStmt is (REC_DATETIME, PROJECT_ID, REQUIREMENT_CLASS_ID), while
	 * the project and M_PROJECT updates are (EXTERNAL_KEY2, REC_DATETIME, project ID).
	 */
	private void prepareSqlStatements(Connection dw) throws SQLException {
		lookupProjectEK2Stmt = dw.prepareStatement(RQMMigrationLookups.lookupProjEK2SQL(odsSchemaName, dbVendor));
		looupReqClassIdStmt = dw.prepareStatement(
				RQMMigrationLookups.lookupClassificationIDSQL(odsSchemaName, "REQUIREMENT_CLASS_ID", "REQUIREMENT_CLASSIFICATION"));
		
		StringBuilder updateReqSql = new StringBuilder("UPDATE ").append(odsSchemaName).append(".")
				.append("REQUIREMENT")
				.append(" SET ").append("ISSOFTDELETED").append(" = 1")
				.append(", ").append("REC_DATETIME").append(" = ?");
		updateReqSql.append(" WHERE ").append("PROJECT_ID").append(" = ?")
					.append(" AND ").append("REQUIREMENT_CLASS_ID").append(" = ?");
		updateReqStmt = dw.prepareStatement(updateReqSql.toString());
		StringBuilder updateProjectSql = new StringBuilder("UPDATE ").append(odsSchemaName).append(".")
				.append("PROJECT")
				.append(" SET ").append("EXTERNAL_KEY2").append(" = ?")
				.append(", ").append("REC_DATETIME").append(" = ?");
		updateProjectSql.append(" WHERE ").append("PROJECT_ID").append(" = ?");
		updateProjectStmt = dw.prepareStatement(updateProjectSql.toString());

		StringBuilder updateMpjSql = new StringBuilder("UPDATE ").append(odsSchemaName).append(".")
				.append("M_PROJECT")
				.append(" SET ").append("EXTERNAL_KEY2").append(" = ?")
				.append(", ").append("REC_DATETIME").append(" = ?");
		updateMpjSql.append(" WHERE ").append("TARGET_PROJECT_ID").append(" = ?");
		updateMpjStmt = dw.prepareStatement(updateMpjSql.toString());	
	}
	
	/**
	 * A SQLException is logged and rethrown, which ends the loop in execute and leaves later
	 * entries unprocessed.
	 */
	private void transformRecord(Connection dw,  String guid, String paItemId) throws SQLException {		
		
		try {			
		
			int projectId = RQMMigrationLookups.lookupProjectEK2(dw, guid, lookupProjectEK2Stmt);
			int reqClassId = RQMMigrationLookups.lookupTableIdByName(dw, "RQM Requirement", looupReqClassIdStmt);
			
			// Both lookups return -1 when no row matches. In that case, or when the map value is
			// null, the entry is skipped silently with no update.
			if (projectId == -1 || reqClassId == -1 || paItemId == null) {
				return;
			}
			
				// The three updates run in this order on the same connection, with no commit or
				// rollback issued here.
				updateRequirement(projectId, reqClassId);
				updateProject(projectId, paItemId);
				updateMProject(projectId, paItemId);
				
		} catch (SQLException e) {
			g_logger.error(CLAZZ, RQMMigrationUtil.METHODNAME_TRANSFORM, 
            		"JAVA_ETL_EXEC_ERROR", 
            		e);
			throw e;

		}
				
	}
	
	/**
	 * Sets ISSOFTDELETED = 1 and a fresh REC_DATETIME on every REQUIREMENT row matching both the
	 * project and the class.
	 */
	private void updateRequirement(int projectId, int reqClassId) throws SQLException {
		PreparedStatement s = updateReqStmt;
		
		try {
			s.setTimestamp(1, RQMMigrationUtil.getCurrentTime());
				
			s.setInt(2, projectId);
			s.setInt(3,  reqClassId);
			
			s.execute();					
			
		} catch (SQLException e) {
			    g_logger.error(CLAZZ, RQMMigrationUtil.METHODNAME_TRANSFORM, 
	            		"JAVA_ETL_EXEC_ERROR", 
	            		e);
				throw e;
		}
	}
	
	/**
	 * Matches on PROJECT_ID and stores the project area item ID in EXTERNAL_KEY2.
	 */
	private void updateProject(int projectId, String itemId) throws SQLException {
		PreparedStatement s = updateProjectStmt;
		
		try {
			s.setString(1, itemId);
			s.setTimestamp(2, RQMMigrationUtil.getCurrentTime());
				
			s.setInt(3, projectId);
			
			s.execute();					
			
		} catch (SQLException e) {
			    g_logger.error(CLAZZ, RQMMigrationUtil.METHODNAME_TRANSFORM, 
	            		"JAVA_ETL_EXEC_ERROR", 
	            		e);
				throw e;
		}
	}
	
	/**
	 * Same as updateProject, but matches M_PROJECT rows on TARGET_PROJECT_ID.
	 */
	private void updateMProject(int projectId, String itemId) throws SQLException {
		PreparedStatement s = updateMpjStmt;
		
		try {
			s.setString(1, itemId);
			s.setTimestamp(2, RQMMigrationUtil.getCurrentTime());
				
			s.setInt(3, projectId);
			
			s.execute();					
			
		} catch (SQLException e) {
			    g_logger.error(CLAZZ, RQMMigrationUtil.METHODNAME_TRANSFORM, 
	            		"JAVA_ETL_EXEC_ERROR", 
	            		e);
				throw e;
		}
	}
	
	/**
	 * The statements are closed in the same order they are prepared.
	 */
	private void closeStatements() throws SQLException {
		RQMMigrationUtil.closeStatement(lookupProjectEK2Stmt);		
		RQMMigrationUtil.closeStatement(looupReqClassIdStmt);
		RQMMigrationUtil.closeStatement(updateReqStmt);
		RQMMigrationUtil.closeStatement(updateProjectStmt);	
		RQMMigrationUtil.closeStatement(updateMpjStmt);	
	}

}
