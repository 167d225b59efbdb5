/*
 * Copies reservation-to-lab-request pairs changed since a given marker from a source table into
 * the warehouse table RESERVATION_LABREQUEST_LOOKUP. execute reads the source rows, then
 * transformRecord turns both UUIDs of each row into warehouse IDs, and loadRecordIntoDW inserts
 * the ID pair only when it is not already stored. prepareStatements must run before any row is
 * handled, and closePrepareStatements releases the four statements afterwards. Counters inherited
 * from the superclass track each row's outcome, and failedRecordsCount compared with
 * failureThreshold decides when an SQL error stops the run.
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

public class RQMReservationRequestLookupETL extends AbstractRQMETLBuild {
	
	/**
	 * Map an external UUID to a warehouse ID: reservations are looked up in odsSchemaName, lab
	 * requests in calmSchemaName; both are created by prepareStatements.
	 */
	private PreparedStatement reservationIdLookupStmt = null;   
	private PreparedStatement labRequestIdLookupStmt = null;

	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
	private static final Class<RQMReservationRequestLookupETL> CLAZZ = RQMReservationRequestLookupETL.class;

	@Override
	public boolean execute(Connection rqmDwConn, Connection sourceConn, String odsSchemaName,
			String calmSchemaName, String isSchemaName, String tableOwner,
			String groupId, String modifiedSince, Log log, String odsDriver,
			int failureThresholdInt, IInternalDataWarehouseService dwService) {
		
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", 
				new Object[]{"***********Start to execute the Java ETL of "+this.getClass().getName()+"********************"});
		
		// Stays true unless an SQLException reaches execute's catch blocks, so a run with some
		// skipped failures below the threshold still reports success.
		boolean rtn = true; 
		
		// String variables
		StringBuilder extractSQL = null;
		String xdcSQL = null;  
		 
		// Statement objects
		Statement s = null;
		
		// SQL Result objects
		ResultSet r = null;
		
		// Stored on inherited fields because prepareStatements and transformRecord read the schema
		// names and threshold from there.
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = groupId;
		this.calmSchemaName = calmSchemaName;
		this.dbVendor = odsDriver;
		this.failureThreshold = failureThresholdInt;
		
		try {  
			
			// For example, tableOwner OWN and modifiedSince a'b give the query ... FROM
			// OWN.RQMReservation_Request_Lookup where modifiedsince='a''b'; a null modifiedSince
			// is formatted as the text null.
			extractSQL = new StringBuilder("SELECT reservation_uuid, request_uuid FROM ");    		
			extractSQL.append("%s.RQMReservation_Request_Lookup where modifiedsince='%s'");   
			
			s = sourceConn.createStatement();
			// tableOwner and modifiedSince are put into the SQL text, and modifiedSince is quoted
			// as a string literal with its single quotes doubled.
			xdcSQL = String.format(extractSQL.toString(), tableOwner,
					modifiedSince == null ? null : modifiedSince.replace("'", "''"));
			g_logger.trace(CLAZZ, "execute", xdcSQL); 
			r = s.executeQuery(xdcSQL);  
			
			// Transform and load a single record into the RQM DW schema
			ReservationRequestLookup lookup = new ReservationRequestLookup();
			// Prepared only after the source query succeeds, so every warehouse statement exists
			// before the first row is transformed.
			prepareStatements(rqmDwConn);
			// A single lookup object is reused, and resetAll clears the previous row's UUIDs and
			// IDs before new values are read.
			while (r.next()) {
				// reset the class variables
				lookup.resetAll();
				lookup.resUUID = r.getString("reservation_uuid");
				lookup.requestUUID = r.getString("request_uuid");
				selectedRecordsCount++;
				transformRecord(rqmDwConn, lookup);
			}    
			
		}
		catch (SQLException sqle) {
			// Reached when the source query fails, or when a row error pushes failedRecordsCount
			// above failureThreshold and is rethrown up to here.
			logDetailsForError(g_logger, CLAZZ, "execute", sqle);
			rtn = false;
		}
		finally {  
			try {
				// Statistics on the target table are refreshed even when the load failed partway;
				// an error here is only logged and leaves rtn unchanged.
				dwService.updateStatistics(rqmDwConn, calmSchemaName, "RESERVATION_LABREQUEST_LOOKUP");
			} catch (TeamRepositoryException tre) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", tre);
			}
		
			// Closing order is result set, its statement, then the prepared statements; a close
			// failure marks the run as failed.
			try { 
				if (r != null)
					r.close(); 
				if (s != null) 
					s.close();
				closePrepareStatements();
			}
			catch (SQLException sqle) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", sqle);
				rtn = false;
			}
			finally{ 
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Selected = " + selectedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Matched in DataWarehouse = " + matchedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********End to execute the Java ETL of "+this.getClass().getName()+"********************"});
			}		
		}
		 
		return rtn;
	}
	
	/**
	 * Builds four statements: two UUID-to-ID lookups, an existence check and an insert, the last
	 * two stored on inherited fields.
	 */
	private void prepareStatements(Connection dwConn) throws SQLException {
		reservationIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "RESERVATION_ID", "RESERVATION"));
		labRequestIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(calmSchemaName, "LABREQUEST_ID", "LABREQUEST"));
		
        String CTX = "prepareStatements";
		// Produces SELECT RESERVATION_ID, LABREQUEST_ID FROM <calm>.RESERVATION_LABREQUEST_LOOKUP
		// WHERE RESERVATION_ID = ? AND LABREQUEST_ID = ?, matching one exact ID pair.
		StringBuilder recExistsSb = new StringBuilder("SELECT ");
		recExistsSb.append("RESERVATION_ID");
		recExistsSb.append(", ");  
		recExistsSb.append("LABREQUEST_ID");
		recExistsSb.append(" FROM ");
		recExistsSb.append(calmSchemaName);
		recExistsSb.append(".");        		
		recExistsSb.append("RESERVATION_LABREQUEST_LOOKUP WHERE ");
		recExistsSb.append("RESERVATION_ID");
		recExistsSb.append(" = ? AND ");
		recExistsSb.append("LABREQUEST_ID");
		recExistsSb.append(" = ?");
		
		g_logger.trace(CLAZZ, CTX, recExistsSb.toString());
		recExistsStmt = dwConn.prepareStatement(recExistsSb.toString());
		
		// Produces INSERT INTO <calm>.RESERVATION_LABREQUEST_LOOKUP(RESERVATION_ID, LABREQUEST_ID)
		// VALUES (?,?), bound in the same order as the existence check.
		StringBuilder insertCSSQL = new StringBuilder("INSERT INTO ");
		insertCSSQL.append(calmSchemaName);
		insertCSSQL.append(".");        		
		insertCSSQL.append("RESERVATION_LABREQUEST_LOOKUP(");
		insertCSSQL.append("RESERVATION_ID");
		insertCSSQL.append(", ");  
		insertCSSQL.append("LABREQUEST_ID");
		insertCSSQL.append(")"); 
		insertCSSQL.append(" VALUES (?,?)");
		
		g_logger.trace(CLAZZ, CTX, insertCSSQL.toString());
		insertRecordStmt = dwConn.prepareStatement(insertCSSQL.toString());
	}
	
	/**
	 * Transform the records into correct format and prepare them to be loaded into the RQM DW
	 * @param con
	 * @param lookup
	 */
	private void transformRecord(Connection con, ReservationRequestLookup lookup) throws SQLException{	
		try {
			// An ID of -1, the same value resetAll assigns, is taken to mean no warehouse row was
			// found.
			lookup.reservationId = RQMLookups.lookupTableIdByExternalId(con, lookup.resUUID, reservationIdLookupStmt);
			lookup.labRequestId = RQMLookups.lookupTableIdByExternalId(con, lookup.requestUUID, labRequestIdLookupStmt);
            // A record whose reservation or lab request has no ID in the warehouse is ignored
            if ( (lookup.reservationId == -1) || (lookup.labRequestId == -1) ) {
                // Ignore this record
                ignoredRecordsCount++;
                StringBuilder sb = new StringBuilder("Ignored the record having reservationId=").append(lookup.reservationId)
                        .append(" and labRequestId=").append(lookup.labRequestId);
                String msg = sb.toString();
                g_logger.trace(CLAZZ, "transformRecord", msg);
                return;
            }
			// Only pairs whose two IDs both resolved reach the existence check and insert.
			loadRecordIntoDW(con,lookup);
		} catch(SQLException sqle) {
			// With failureThreshold 2, the first two failures are logged and their rows skipped;
			// the third makes the count 3, which exceeds 2, so the exception is rethrown.
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", sqle);
			if(failedRecordsCount > failureThreshold) {
				throw sqle;
			}
		}
	}
	
	/**
	 * Avoids duplicate pairs by querying for the ID pair first: no row found means insert, any row
	 * found counts as matched.
	 */
	private void loadRecordIntoDW(Connection conn, ReservationRequestLookup lookup) throws SQLException {
		ResultSet existReuslt = null;
		try {
			recExistsStmt.setInt(1, lookup.reservationId);
			recExistsStmt.setInt(2, lookup.labRequestId);
			existReuslt = recExistsStmt.executeQuery();
			 
			if(!existReuslt.next())
				insertRecord(conn, lookup);
			else
				matchedRecordsCount++;
		} catch(SQLException sqle) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", sqle);
			if(failedRecordsCount > failureThreshold) {
				throw sqle;
			}
		} finally {
			// The result set is closed in finally so the reused existence statement can run again
			// for the next row.
			if(existReuslt != null)
				existReuslt.close();
		}

	}
	
	/**
	 * Binds the two IDs and executes the insert; insertedRecordsCount grows only after execute
	 * returns without an exception.
	 */
	private void insertRecord(Connection dw, ReservationRequestLookup lookup) throws SQLException {
		
		try{  
			insertRecordStmt.setInt(1, lookup.reservationId);
			insertRecordStmt.setInt(2, lookup.labRequestId);
			insertRecordStmt.execute();
			insertedRecordsCount++;
		} catch(SQLException sqle) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", sqle);
			if(failedRecordsCount > failureThreshold) {
				throw sqle;
			}
		}
	}
	
	/**
	 * Closes every statement created by prepareStatements, including the two held on inherited
	 * fields.
	 */
	private void closePrepareStatements() throws SQLException {
		
		RQMUtil.closeStatement(reservationIdLookupStmt);  
		RQMUtil.closeStatement(labRequestIdLookupStmt);
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);        		
	}
	
	/**
	 * Per-row holder: the two UUIDs read from the source and the two warehouse IDs resolved from
	 * them.
	 */
	private class ReservationRequestLookup {
		
		/**
		 * Restores the initial values, so IDs start at -1 until a lookup assigns them.
		 */
		public void resetAll() {
			resUUID = null;
			requestUUID = null;
			reservationId = -1;
			labRequestId = -1;
		}
		
		// Report specific attributes
		String resUUID = null;
		String requestUUID = null;
		int reservationId = -1;
		int labRequestId = -1;
	}
	
}
