/*
 * Copies lab request rows from a source connection into the LABREQUEST table of the warehouse
 * schema, inserting new rows and updating ones that already exist. execute selects the rows
 * matching the given modifiedSince value and prepares a fixed set of statements on the warehouse
 * connection. It then passes each row to transformRecord, which resolves class, user and project
 * IDs before loadRecordIntoDW chooses between insert and update by the row's itemId. The prepared
 * statements and the record counters are instance state shared by these methods for one run, so
 * prepareStatements must run before any row is handled and closePrepareStatements after. SQL
 * errors on single records are counted and tolerated until the failure count passes
 * failureThreshold.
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

public class RQMLabRequestETL extends AbstractRQMETLBuild {

	// Lookup statements
	private PreparedStatement requesterIdLookupStmt = null;
	/**
	 * These lookup statements, like the inherited insert, update and existence statements, are
	 * created in prepareStatements and closed in closePrepareStatements, so they are only usable
	 * during one execute call.
	 */
	private PreparedStatement fulfillerIdLookupStmt = null;
	private PreparedStatement projectIdLookupStmt = null;
	private PreparedStatement lrIdLookupStmt = null;

	/**
	 * Shared by every instance; CLAZZ below is passed with each log call to tag the entries with
	 * this class.
	 */
	private static final ITracer g_logger = RlmTracer
			.getTracer("com.ibm.team.datawarehouse.service.rqm");
	private static final Class<RQMLabRequestETL> CLAZZ = RQMLabRequestETL.class;

	/**
	 * Returns false if extraction, any rethrown record failure or closing resources raised an
	 * SQLException, and true otherwise. Rows are read from rds and written through connection.
	 */
	public boolean execute(Connection connection, Connection rds,
			String odsSchemaName, String calmSchemaName, String dwSchemaName,
			String resourceGroupName, String resourceGroupId,
			String modifiedSince, Log logger, String dbVendor,
			int failureThreshold, IInternalDataWarehouseService dwService) {
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
				new Object[] { "***********Start to execute the Java ETL of "
						+ this.getClass().getName()
						+ "********************" });
		Statement s = null;
		ResultSet r = null;
		boolean rtn = true;
		// The parameters are copied into inherited fields because the helper methods and the inner
		// LabRequest class read them from there rather than taking them as arguments.
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.calmSchemaName = calmSchemaName;
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThreshold;
		this.modifiedSince = modifiedSince;
		try {
			StringBuilder extractSQL = new StringBuilder(
					"SELECT title, summary, requester, reserveFrom, reserveTo, priority, state, visibleId, configuration, comments, createDate, confirmationDate, updated, fulfiller, itemId, DATASOURCE_ID, url, uuid, webId, isSoftDeleted,projectId FROM ");
			extractSQL.append(resourceGroupName);
			extractSQL.append(".RQMLabRequest where modifiedsince='");
			// Escape quotes so the value stays inside the SQL string literal
			extractSQL.append(modifiedSince == null ? null : modifiedSince.replace("'", "''"));
			extractSQL.append("'");

			g_logger.trace(CLAZZ, "execute", extractSQL.toString());
			// The extract query runs on rds, the source connection, while every lookup and write
			// below goes through the warehouse connection.
			s = rds.createStatement();

			r = s.executeQuery(extractSQL.toString());
			LabRequest labRequest = new LabRequest();
			// Statements are prepared only after the extract query succeeds; if that query throws,
			// the loop is skipped and control goes straight to the finally block.
			prepareStatements(connection);
			while (r.next()) {
				// A single LabRequest object is reused for every row, so it is cleared first to
				// keep lookup IDs and nullable values from the previous row from carrying over.
				labRequest.resetAll();
				labRequest.setAttributes(r);
				++selectedRecordsCount;
				// An exception rethrown here after the threshold is passed ends the loop and is
				// handled by the catch below, so the remaining rows are not processed.
				transformRecord(connection, labRequest);
			}
		} catch (SQLException e) {
			logDetailsForError(g_logger, CLAZZ, "execute", e);
			rtn = false;
		} finally {
			try {
				// Statistics are refreshed in the finally block, so they run even when extraction
				// or a record failed partway through the run.
				dwService.updateStatistics(connection, calmSchemaName,
						"LABREQUEST");
			} catch (TeamRepositoryException e1) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1);
			}
			try {
				if (r != null) {
					r.close();
				}
				if (s != null) {
					s.close();
				}
				closePrepareStatements();
			} catch (SQLException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				// A failure while closing also makes execute return false, even if every record
				// loaded.
				rtn = false;
			} finally {
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
						new Object[] { "Total Records Selected = "
								+ selectedRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
						new Object[] { "Total Records Inserted into DataWarehouse = "
								+ insertedRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
						new Object[] { "Total Records Updated in DataWarehouse = "
								+ updatedRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
						new Object[] { "Total Records Ignoted in DataWarehouse = "
								+ ignoredRecordsCount });
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
						new Object[] { "***********End to execute the Java ETL of "
								+ this.getClass().getName()
								+ "********************" });
			}

		}
		return rtn;
	}

	private void prepareStatements(Connection dwConn) throws SQLException {
		// The existence check looks up the warehouse LABREQUEST_ID by the external key that
		// insertRecord stores from itemId in EXTERNAL_KEY2.
		recExistsStmt = dwConn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL(
				"LABREQUEST_ID", "LABREQUEST", calmSchemaName, dbVendor));
		lrIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupClassificationIDSQL(
				calmSchemaName, "LABREQUEST_CLASS_ID", "LABREQUEST_CLASSIFICATION"));
		// The requester and fulfiller statements use the same SQL but are separate objects, so
		// each lookup keeps its own parameters and result.
		requesterIdLookupStmt = dwConn
				.prepareStatement(RQMLookups.lookupUserByLoginNameSQL(odsSchemaName));
		fulfillerIdLookupStmt = dwConn
				.prepareStatement(RQMLookups.lookupUserByLoginNameSQL(odsSchemaName));
		projectIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupProjEK2SQL(
				odsSchemaName, dbVendor));

		// Prepare statement to insert LabRequest
		StringBuilder insertLRSQL = new StringBuilder("INSERT INTO ");
		insertLRSQL.append(calmSchemaName);
		insertLRSQL.append(".LABREQUEST");
		insertLRSQL.append("(TITLE, SUMMARY, RESERVE_FROM, RESERVE_TO, PRIORITY,");
		insertLRSQL.append(" CURRENT_STATE, VISIBLE_ID, CONFIGURATION, COMMENTS, CREATE_DATE, ");
		insertLRSQL.append("CONFIRMATION_DATE, LAST_UPDATED, EXTERNAL_KEY2, ");
		insertLRSQL.append("URL, EXTERNAL_ID, SOURCE_ID, ISSOFTDELETED, REC_DATETIME, LABREQUEST_ID, ");
		insertLRSQL.append("LABREQUEST_CLASS_ID, PROJECT_ID, REQUESTER_ID, FULFILLER_ID, REFERENCE_ID)");
		// The 24 placeholders follow the column order above; insertRecord binds them by position,
		// so any change to the column list must be mirrored there.
		insertLRSQL.append(" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		g_logger.trace(CLAZZ, "prepareStatements", insertLRSQL.toString());
		insertRecordStmt = dwConn.prepareStatement(insertLRSQL.toString());
		// Prepare statement to update LabRequest
		StringBuilder updateODSLabRequestSb = new StringBuilder("UPDATE ")
				.append(calmSchemaName)
				.append(".LABREQUEST ")
				.append("SET TITLE = ?, SUMMARY = ?, RESERVE_FROM = ?, RESERVE_TO = ?, PRIORITY = ?, CURRENT_STATE = ?, ")
				.append("VISIBLE_ID = ?, CONFIGURATION = ?, COMMENTS = ?, CREATE_DATE = ?, CONFIRMATION_DATE = ?, ")
				.append("LAST_UPDATED = ?, URL = ?, EXTERNAL_ID = ?, SOURCE_ID = ?, ISSOFTDELETED = ?, ")
				.append("LABREQUEST_CLASS_ID = ?, PROJECT_ID = ?, REQUESTER_ID = ?, FULFILLER_ID = ?, REC_DATETIME = ?, REFERENCE_ID = ?")
				.append(" WHERE LABREQUEST_ID = ?");
		g_logger.trace(CLAZZ, "prepareStatements",
				updateODSLabRequestSb.toString());
		// EXTERNAL_KEY2 is not in the SET list because it is the key used to find the row. The
		// WHERE placeholder is parameter 23, bound to the looked-up LABREQUEST_ID.
		updateRecordStmt = dwConn.prepareStatement(updateODSLabRequestSb
				.toString());
	}

	private void transformRecord(Connection con, LabRequest labRequest)
			throws SQLException {
		try {
			// The classification ID comes from the fixed name "RQM Lab Request", so every record
			// gets the same class ID.
			labRequest.labRequestClassID = RQMLookups.lookupTableIdByName(con, "RQM Lab Request",
					lrIdLookupStmt);
			labRequest.requesterID = RQMLookups.lookupUserByLoginName(con,
					labRequest.requesterName, requesterIdLookupStmt);
			labRequest.fulfillerID = RQMLookups.lookupUserByLoginName(con,
					labRequest.fulfillerName, fulfillerIdLookupStmt);
			labRequest.projectID = RQMLookups.lookupProjectEK2(con, resourceGroupId,
					labRequest.projectItemId, projectIdLookupStmt);

			// Load into DW
			loadRecordIntoDW(con, labRequest);
		} catch (SQLException e) {
			// With failureThreshold 2, the first two failures are logged and skipped and the third
			// is rethrown. An exception already rethrown by insertRecord or updateRecord is caught
			// here again, counted once more and rethrown, since the count still exceeds the
			// threshold.
			++failedRecordsCount;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}

	}

	private void loadRecordIntoDW(Connection dw, LabRequest labRequest)
			throws SQLException {
		PreparedStatement s = recExistsStmt;
		ResultSet r = null;
		try {
			s.setString(1, labRequest.itemId);
			r = s.executeQuery();
			int tableId = -1;
			// Only the first matching row is used; when none is found tableId stays -1, which
			// selects the insert path.
			if (r.next()) {
				tableId = r.getInt(1);
			}
			if (tableId == -1)
				insertRecord(dw, labRequest);
			else
				updateRecord(dw, labRequest, tableId);
		} finally {
			if (r != null)
				r.close();
		}

	}

	private void insertRecord(Connection dw, LabRequest labRequest)
			throws SQLException {
		PreparedStatement s = insertRecordStmt;
		int labRequestId = -1;
		try {
			// A new LABREQUEST_ID is generated for each insert, and if generation throws, the
			// failure is counted in the same way as a failed insert.
			labRequestId = RQMUtil.generateId(dw, "LABREQUEST_ID", "LABREQUEST",
					calmSchemaName);
			s.setString(1, labRequest.title);
			s.setString(2, labRequest.summary);
			s.setTimestamp(3, labRequest.reserveFrom);
			s.setTimestamp(4, labRequest.reserveTo);
			s.setString(5, labRequest.priority);
			s.setString(6, labRequest.state);
			s.setInt(7, labRequest.visibledId);
			s.setString(8, labRequest.configuration);
			s.setString(9, labRequest.comments);
			s.setTimestamp(10, labRequest.createDate);
			s.setTimestamp(11, labRequest.confirmationDate);
			s.setTimestamp(12, labRequest.updated);
			// itemId goes into EXTERNAL_KEY2, the column recExistsStmt searches on, so a later run
			// with the same itemId takes the update path instead.
			s.setString(13, labRequest.itemId);
			s.setString(14, labRequest.url);
			s.setString(15, labRequest.UUID);
			s.setString(16, labRequest.sourceID);
			s.setInt(17, labRequest.isSoftDeleted);
			// REC_DATETIME is set to the current time rather than a source value, marking when the
			// row was loaded.
			s.setTimestamp(18, RQMUtil.getCurrentTime());
			s.setInt(19, labRequestId);
			s.setInt(20, labRequest.labRequestClassID);
			s.setInt(21, labRequest.projectID);
			s.setInt(22, labRequest.requesterID);
			s.setInt(23, labRequest.fulfillerID);
			// REFERENCE_ID is stored as text from webId; since JDBC getInt returns 0 for SQL NULL,
			// a missing webId is stored as "0".
			s.setString(24, String.valueOf(labRequest.webId));
			s.execute();
			++insertedRecordsCount;
		} catch (SQLException e) {
			++failedRecordsCount;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}

	}

	private void updateRecord(Connection dw, LabRequest labRequest, int id)
			throws SQLException {
		PreparedStatement s = updateRecordStmt;
		try {
			s.setString(1, labRequest.title);
			s.setString(2, labRequest.summary);
			s.setTimestamp(3, labRequest.reserveFrom);
			s.setTimestamp(4, labRequest.reserveTo);
			s.setString(5, labRequest.priority);
			s.setString(6, labRequest.state);
			s.setInt(7, labRequest.visibledId);
			s.setString(8, labRequest.configuration);
			s.setString(9, labRequest.comments);
			s.setTimestamp(10, labRequest.createDate);
			s.setTimestamp(11, labRequest.confirmationDate);
			s.setTimestamp(12, labRequest.updated);
			s.setString(13, labRequest.url);
			s.setString(14, labRequest.UUID);
			s.setString(15, labRequest.sourceID);
			s.setInt(16, labRequest.isSoftDeleted);
			s.setInt(17, labRequest.labRequestClassID);
			s.setInt(18, labRequest.projectID);
			s.setInt(19, labRequest.requesterID);
			s.setInt(20, labRequest.fulfillerID);
			// The update writes 22 column values plus the key, in the order of the SET clause
			// built in prepareStatements.
			s.setTimestamp(21, RQMUtil.getCurrentTime());
			s.setString(22, String.valueOf(labRequest.webId));
			// where condition
			s.setInt(23, id);
			s.execute();
			++updatedRecordsCount;

		} catch (SQLException e) {
			++failedRecordsCount;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}

	}

	private void closePrepareStatements() throws SQLException {

		RQMUtil.closeStatement(requesterIdLookupStmt);
		RQMUtil.closeStatement(fulfillerIdLookupStmt);
		RQMUtil.closeStatement(projectIdLookupStmt);
		RQMUtil.closeStatement(lrIdLookupStmt);
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(updateRecordStmt);
	}

	/**
	 * The class is non-static so setAttributes can read the outer instance's dbVendor. Unresolved
	 * IDs default to -1 and isSoftDeleted to 0.
	 */
	private class LabRequest {
		String title = null;
		String summary = null;
		Timestamp reserveFrom = null;
		Timestamp reserveTo = null;
		String requesterName = null;
		String fulfillerName = null;
		String priority = null;
		String state = null;
		int visibledId = -1;
		String configuration = null;
		String comments = null;
		Timestamp createDate = null;
		Timestamp confirmationDate = null;
		Timestamp updated = null;
		String url = null;
		String UUID = null;
		String sourceID = null;
		int labRequestClassID = -1;
		int projectID = -1;
		int requesterID = -1;
		int fulfillerID = -1;
		String itemId = null;
		int webId = -1;
		int isSoftDeleted = 0;
		String projectItemId = null;

		public void resetAll() {
			title = null;
			summary = null;
			reserveFrom = null;
			reserveTo = null;
			requesterName = null;
			fulfillerName = null;
			priority = null;
			state = null;
			visibledId = -1;
			configuration = null;
			comments = null;
			createDate = null;
			confirmationDate = null;
			updated = null;
			url = null;
			UUID = null;
			sourceID = null;
			labRequestClassID = -1;
			projectID = -1;
			requesterID = -1;
			fulfillerID = -1;
			itemId = null;
			webId = -1;
			isSoftDeleted = 0;
			projectItemId = null;
		}

		public void setAttributes(ResultSet r) throws SQLException {
			// Only title goes through the vendor-specific empty-string handling; the other string
			// columns are taken as the driver returns them.
			title = RQMUtil.handleEmptyString(RQMLabRequestETL.this.dbVendor, r.getString("title"));
			summary = r.getString("summary");
			requesterName = r.getString("requester");
			reserveFrom = r.getTimestamp("reserveFrom");
			reserveTo = r.getTimestamp("reserveTo");
			priority = r.getString("priority");
			state = r.getString("state");
			// getInt returns 0 for SQL NULL, so wasNull is checked to store -1 instead, which
			// insertRecord and updateRecord then write as a plain value.
			visibledId = r.getInt("visibleId");
			if (r.wasNull()) {
				visibledId = -1;
			}
			configuration = r.getString("configuration");
			comments = r.getString("comments");
			createDate = r.getTimestamp("createDate");
			confirmationDate = r.getTimestamp("confirmationDate");
			updated = r.getTimestamp("updated");
			fulfillerName = r.getString("fulfiller");
			itemId = r.getString("itemId");
			sourceID = r.getString("DATASOURCE_ID");
			url = r.getString("url");
			UUID = r.getString("uuid");
			webId = r.getInt("webId");
			isSoftDeleted = r.getInt("isSoftDeleted");
			// projectItemId is not written to the warehouse directly; transformRecord uses it to
			// look up projectID.
			projectItemId = r.getString("projectId");
		}
	}

}
