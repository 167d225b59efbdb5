/*
 * Copies reservation rows for one modified-since value from a source connection into the
 * RESERVATION table of the warehouse schema. Rows not yet present are inserted and existing rows
 * are updated. execute reads the source rows, prepares five reusable statements on the warehouse
 * connection, and passes each row to transformRecord, which resolves project and lab resource ids,
 * then to loadRecordIntoDW, which chooses insert or update. The statements and the single
 * Reservation holder are instance state reused across rows, so prepareStatements must run before
 * the loop and closeStatements after it. Per-row SQL errors are counted and tolerated until the
 * count passes failureThreshold; after that the error ends the run and execute returns false.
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

/**
 * Transform RQM reservation data from RQM ODS to ODS WH.
 */
public class RQMReservationETL extends AbstractRQMETLBuild
{
    private static final Class<RQMReservationETL> CLAZZ = RQMReservationETL.class;
    private static final ITracer g_logger = RQMUtil.getGlogger();

    /**
     * Prepared once per execute call on the warehouse connection, reused for every row, and closed
     * in closeStatements.
     */
    private PreparedStatement recExistsStmt;
    private PreparedStatement insertRecordStmt;
    private PreparedStatement updateRecordStmt;
    private PreparedStatement lookupProjectEK2Stmt;
    private PreparedStatement lookupLabResourceUIDStmt;

    @Override
    public boolean execute(Connection dataWarehouseConnection, Connection rds,
            String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId,
            String modifiedSince, Log logger, String dbVendor,
            int failureThreshold, IInternalDataWarehouseService dwService) {
        // Stays true unless reading the source, a row failure past the threshold, or closing
        // resources throws SQLException.
        boolean rtn = true;
        Statement s = null;
        ResultSet r = null;

        // Initialize fields
        this.odsSchemaName = odsSchemaName;
        this.resourceGroupId = resourceGroupId;
        this.failureThreshold = failureThreshold;
        this.dbVendor = dbVendor;

         g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of " + this.getClass().getName()+"********************"
         + ""});

        // One holder serves every row; resetAll clears it first so values from the previous row
        // cannot carry into the next.
        Reservation reservation = new Reservation();

        // The first %s receives resourceGroupName as the schema qualifier and the second receives
        // the escaped modifiedSince inside quotes.
        String query = "SELECT reserveFrom ,reservedBy , reservedFor , reservedTo ,labresource_uuid, itemId, uuid, url, "
        		+ "DATASOURCE_ID, webId, isSoftDeleted, projectId FROM %s.RQMReservation where modifiedsince='%s'";
        // Escape quotes so the value stays inside the SQL string literal
        String safeModifiedSince = modifiedSince == null ? null : modifiedSince.replace("'", "''");
        try {
        	s = rds.createStatement();
            r = s.executeQuery(String.format(query, resourceGroupName, safeModifiedSince));

            // Prepare the statements before we loop
            prepareStatements(dataWarehouseConnection);

            while (r.next()) {
                reservation.resetAll();
                reservation.itemId = r.getString("itemId");
                reservation.reserveFrom = r.getTimestamp("reserveFrom");
                reservation.reservedBy = r.getString("reservedBy");
                reservation.reservedFor = r.getString("reservedFor");
                reservation.reservedTo = r.getTimestamp("reservedTo");
                reservation.labResourceUUId = r.getString("labresource_uuid");
                reservation.url = r.getString("url");
                reservation.dataSourceId = r.getString("DATASOURCE_ID");
                reservation.externalId = r.getString("uuid");
                // JDBC getInt returns 0 for SQL NULL, so a missing webId or isSoftDeleted becomes
                // 0, not the -1 default.
                reservation.webId = r.getInt("webId");
                reservation.isSoftDeleted = r.getInt("isSoftDeleted");
                reservation.projectItemId = r.getString("projectId");

                // Counted before transforming, so the selected total includes rows that later
                // fail.
                selectedRecordsCount++;
                transformRecord(dataWarehouseConnection, reservation);
            }
        }
        catch (SQLException e) {
            // Reached when the query or iteration fails, or when transformRecord rethrows after
            // the threshold; any remaining rows are skipped.
            logDetailsForError(g_logger, CLAZZ, "execute", e);
            rtn = false;
        }
        finally  {
			// Make sure we update the statistics
			try {
				// Runs whether or not the load succeeded; a failure here is only logged and does
				// not change the returned result.
				dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "RESERVATION");
			} catch (TeamRepositoryException e1) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1);
			}
			
            // Close everything down.
            try {
                if (r != null) {
                    r.close();
                }
                if (s != null) {
                    s.close();
                }
                // Closes the prepared statements after the query resources; an SQLException here
                // also makes the result false.
                closeStatements();
            }
            catch (SQLException e) {
                rtn = false;
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            }
            finally {
                // Log the numbers before we finish.
            	 g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Selected = " + selectedRecordsCount});
            	 g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
            	 g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Updated in DataWarehouse = " + updatedRecordsCount});
            }
        }

         g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********End to execute the Java ETL of " + this.getClass().getName()+"********************"});
        return rtn;
    }

    /**
     * The insert binds 14 values and the update binds 13, with RESERVATION_ID last as the WHERE
     * key; these positions must stay in step with insertRecord and updateRecord.
     */
    private void prepareStatements(Connection conn) throws SQLException {

        StringBuilder insODSTestCaseSb = new StringBuilder("INSERT INTO ")
                .append(odsSchemaName).append(".RESERVATION (")
                .append("RESERVED_BY, RESERVED_FOR, EXTERNAL_KEY2, SOURCE_ID,  ")
                .append("RESERVE_FROM, RESERVE_TO, LAB_RESOURCE_ID, ")
                .append("REC_DATETIME, RESERVATION_ID,PROJECT_ID, URL, EXTERNAL_ID, ISSOFTDELETED, REFERENCE_ID")
                .append(") VALUES (?, ?, ?, ?,?, ?,?,?,?,?,?,?,?,?)");

        StringBuilder updateODSTestCaseSb = new StringBuilder("UPDATE ")
                .append(odsSchemaName).append(".RESERVATION ")
                .append("SET RESERVED_BY = ?, RESERVED_FOR = ?, RESERVE_FROM = ?, RESERVE_TO = ?, " 
                          + "LAB_RESOURCE_ID = ?, REC_DATETIME = ?, PROJECT_ID = ?, URL = ?, ")
                .append(" EXTERNAL_ID = ?, ISSOFTDELETED = ?, SOURCE_ID = ?, REFERENCE_ID = ? WHERE RESERVATION_ID = ?");

        // Finds an existing warehouse row; loadRecordIntoDW binds the item id as its only
        // parameter and reads the id from column 1.
        recExistsStmt = conn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("RESERVATION_ID", "RESERVATION", odsSchemaName, dbVendor));
        insertRecordStmt = conn.prepareStatement(insODSTestCaseSb.toString());
        updateRecordStmt = conn.prepareStatement(updateODSTestCaseSb.toString());
        lookupProjectEK2Stmt = conn.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName,dbVendor));
        // Maps a lab resource external id, taken from the source uuid column, to its warehouse
        // LAB_RESOURCE_ID.
        lookupLabResourceUIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "LAB_RESOURCE_ID", "LAB_RESOURCE"));
    }

    private void closeStatements() throws SQLException {
        RQMUtil.closeStatement(recExistsStmt);
        RQMUtil.closeStatement(insertRecordStmt);
        RQMUtil.closeStatement(updateRecordStmt);
        RQMUtil.closeStatement(lookupProjectEK2Stmt);
        RQMUtil.closeStatement(lookupLabResourceUIDStmt);
    }

    /**
     * Fills projectId and labResourceId from lookups before loading, so insert and update see
     * resolved ids. An SQLException from a lookup, or one rethrown from loading, counts one
     * failure. For example, with failureThreshold 2 the first two failures are logged and skipped,
     * and the third raises the count to 3 and is rethrown to stop execute. A failure rethrown by
     * insertRecord or updateRecord is counted there and again here.
     */
    private void transformRecord(Connection dw,Reservation reservation) throws SQLException {
        try {
            reservation.projectId = RQMLookups.lookupProjectEK2(dw, resourceGroupId, reservation.projectItemId, lookupProjectEK2Stmt);
            reservation.labResourceId = RQMLookups.lookupTableIdByExternalId(dw, reservation.labResourceUUId, lookupLabResourceUIDStmt);
            loadRecordIntoDW(dw, reservation);
        }
        catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) {
                throw e;
            }
        }
    }

    private void loadRecordIntoDW(Connection dw, Reservation reservation) throws SQLException {
        // Reuses the shared statement, so only its ResultSet is closed here.
        PreparedStatement s = recExistsStmt;
        ResultSet r = null;
        try {
            s.setString(1, reservation.itemId);
            r = s.executeQuery();
            // -1 marks no match: an item id with no row leads to an insert, and any found id leads
            // to an update of that row.
            int tableId = -1;
            if (r.next()) {
                tableId = r.getInt(1);
            }

            if (tableId == -1) {
                insertRecord(dw, reservation);
            }
            else {
                updateRecord(dw, reservation, tableId);
            }

        }
        finally {
            if (r != null) {
                r.close();
            }
        }
    }

    /**
     * Allocates a fresh RESERVATION_ID through RQMUtil.generateId for each insert. Parameters
     * follow the insert column order: the item id goes to EXTERNAL_KEY2 at position 3, and webId
     * is stored as text in REFERENCE_ID at position 14, so 42 becomes "42".
     */
    private void insertRecord(Connection dw, Reservation reservation) throws SQLException {
        PreparedStatement s = insertRecordStmt;
        int reservationId = -1;
        try {
            reservationId = RQMUtil.generateId(dw, "RESERVATION_ID", "RESERVATION", odsSchemaName);
            s.setString(1, reservation.reservedBy);
            s.setString(2, reservation.reservedFor);
            s.setString(3, reservation.itemId);
            s.setString(4, reservation.dataSourceId);
            s.setTimestamp(5, reservation.reserveFrom);
            s.setTimestamp(6, reservation.reservedTo);
            s.setInt(7, reservation.labResourceId);
            // REC_DATETIME holds the load time and is set again on every update.
            s.setTimestamp(8, RQMUtil.getCurrentTime());
            s.setInt(9, reservationId);
            s.setInt(10, reservation.projectId);
            s.setString(11, reservation.url);
            s.setString(12, reservation.externalId);
            s.setInt(13, reservation.isSoftDeleted);
            s.setString(14, String.valueOf(reservation.webId));
            s.execute();
            insertedRecordsCount++;
        }
        catch (SQLException e) {
            // Failures at or below the threshold are swallowed so the loop continues with the next
            // row.
            failedRecordsCount++;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) {
                throw e;
            }
        }
    }

    /**
     * Overwrites every mapped column of the row found by loadRecordIntoDW, keyed by id at position
     * 13; EXTERNAL_KEY2 and RESERVATION_ID are left unchanged.
     */
    private void updateRecord(Connection dw, Reservation reservation, int id) throws SQLException {
        PreparedStatement s = updateRecordStmt;
        try {
            s.setString(1, reservation.reservedBy);
            s.setString(2, reservation.reservedFor);
            s.setTimestamp(3, reservation.reserveFrom);
            s.setTimestamp(4, reservation.reservedTo);
            s.setInt(5, reservation.labResourceId);
            s.setTimestamp(6, RQMUtil.getCurrentTime());
            s.setInt(7, reservation.projectId);
            s.setString(8, reservation.url);
            s.setString(9, reservation.externalId);
            s.setInt(10, reservation.isSoftDeleted);
            s.setString(11, reservation.dataSourceId);
            s.setString(12,String.valueOf(reservation.webId));
            s.setInt(13, id);
            s.execute();
            updatedRecordsCount++;
        }
        catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) {
                throw e;
            }
        }
    }

    /**
     * Mutable per-row holder filled from the source result set, with projectId and labResourceId
     * added afterwards by the lookups; those two hold -1 until the lookups set them.
     */
    private class Reservation {
        public String itemId;
        public Timestamp reserveFrom;
        public String reservedBy;
        public String reservedFor;
        public Timestamp reservedTo;
        public String labResourceUUId;
        public String url;
        public String dataSourceId;
        public int labResourceId = -1;
        public int projectId = -1;
        public String externalId;
        public int webId = -1;
        public int isSoftDeleted;
        public String projectItemId;

        /**
         * Restores the initial values so a row with NULL columns does not inherit the previous
         * row's data; isSoftDeleted returns to 0 and the other three ints to -1.
         */
        public void resetAll() {
            itemId = null;
            reserveFrom = null;
            reservedBy = null;
            reservedFor = null;
            reservedTo = null;
            labResourceUUId = null;
            url = null;
            dataSourceId = null;
            projectId = -1;
            labResourceId = -1;
            externalId = null;
            webId = -1;
            isSoftDeleted = 0;
            projectItemId = null;

        }
    }
}
