/*
 * Copies execution-work-item-to-blocking-defect pairs from the reporting data source into the
 * warehouse table EXECWORKITEM_REQUEST_LOOKUP. execute reads each row of the source query, and
 * transformRecord turns both UUIDs into warehouse integer ids. loadRecordIntoDW then inserts the
 * pair only when it is not already present. The four prepared statements are opened once per run
 * by prepareStatements and closed in execute's finally block. The inherited counters record each
 * row's outcome and decide, against failureThreshold, when a row error ends the run.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.rqm.util.RQMLookups;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;

public class RQMExecWorkItemBlockDefectLookupETL extends AbstractRQMETLBuild {

    // Prepared Statement --- lookup id(ExecWorkItemId and RequestId) on external id
    // in DW
    private PreparedStatement exeWorkItemIdLookupStmt = null;
    /**
     * Both are built in prepareStatements and reused for every row, so they stay null until
     * execute reaches that step.
     */
    private PreparedStatement reqeuestIdLookupStmt = null;

	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm"); //$NON-NLS-1$
	private static final Class<RQMExecWorkItemBlockDefectLookupETL> CLAZZ = RQMExecWorkItemBlockDefectLookupETL.class;

	/**
	 * Returns false if any SQLException reaches this method, either from the source query or from
	 * a row error that went past the failure threshold.
	 */
	@Override
	public boolean execute(Connection con, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId,
            String modifiedSince, Log commonsLogger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", //$NON-NLS-1$ //$NON-NLS-2$
                new Object[] { "***********Start to execute the Java ETL of " + this.getClass().getName() + "********************" }); //$NON-NLS-1$ //$NON-NLS-2$

		boolean rtn = true;
        Statement s = null;
        ResultSet r = null;

			// These inherited fields must be set before prepareStatements runs, because it builds
			// its SQL from odsSchemaName.
			this.odsSchemaName = odsSchemaName;
            this.resourceGroupId = resourceGroupId;
            this.calmSchemaName = calmSchemaName;
			this.dbVendor = dbVendor;
			this.failureThreshold = failureThreshold;

        try {
            // get the records from the RDS for
            // com.ibm.team.rqm.model.execution.ExecutionWorkItem.blockingDefects
            StringBuilder extractSQL = new StringBuilder("SELECT ewi_uuid, blockingDefect_uuid FROM ");
            extractSQL.append("%s.RQMEWI_BlockingDefects_Lookup where modifiedsince='%s'");
                s = rds.createStatement();
            // The first %s takes resourceGroupName as the schema and the second takes
            // modifiedSince inside quotes, so the filter compares modifiedsince as a string
            // literal.
            String xdcSQL = String.format(extractSQL.toString(), resourceGroupName, modifiedSince);
				g_logger.trace(CLAZZ, "execute", xdcSQL);
                r = s.executeQuery(xdcSQL);

            // transform and load the records in the DW for Lookup table
            ExecWorkItemBlockDefectLookup lookup = new ExecWorkItemBlockDefectLookup();
            prepareStatements(con);
                while (r.next()) {
                // One holder object is reused for all rows, so it is reset first so that ids from
                // the previous row cannot carry over.
                lookup.resetAll();

                lookup.ewiUUID = r.getString("ewi_uuid");//$NON-NLS-1$
                lookup.blockingDefectUUID = r.getString("blockingDefect_uuid");//$NON-NLS-1$

                    // Counts each row read, whether it is later inserted, matched, ignored or
                    // failed.
                    selectedRecordsCount++;
                transformRecord(con, lookup);
                }
            } catch (SQLException e) {
				rtn = false;
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e); //$NON-NLS-1$ //$NON-NLS-2$
        } finally {
            try {
                if (r != null)
                    r.close();
                if (s != null)
                    s.close();
                // Closes the warehouse statements here so they are released even when a row error
                // ended the loop early.
                closePrepareStatements();
            } catch (SQLException e) {
                    rtn = false;
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e); //$NON-NLS-1$ //$NON-NLS-2$
            } finally {
                // These totals are logged after every run, including failed ones, so they show how
                // far the run got.
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Selected = " + selectedRecordsCount }); //$NON-NLS-1$ //$NON-NLS-2$
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Inserted into DataWarehouse = " + insertedRecordsCount }); //$NON-NLS-1$ //$NON-NLS-2$
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Matched in DataWarehouse = " + matchedRecordsCount }); //$NON-NLS-1$ //$NON-NLS-2$
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount }); //$NON-NLS-1$ //$NON-NLS-2$
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********End to execute the Java ETL of " + this.getClass().getName() + "********************" }); //$NON-NLS-1$ //$NON-NLS-2$
            }
		}

		return rtn;
	}

    private void prepareStatements(Connection dwConn) throws SQLException {
        // Each lookup statement maps an external UUID to the integer id of EXECUTION_WORKITEM or
        // REQUEST in the ODS schema.
        exeWorkItemIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "EXECWORKITEM_ID", "EXECUTION_WORKITEM"));
        reqeuestIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "REQUEST_ID", "REQUEST"));

        StringBuilder recExistsSb = new StringBuilder("SELECT EXECWORKITEM_ID, REQUEST_ID FROM ");
        recExistsSb.append(odsSchemaName);
        recExistsSb.append(".EXECWORKITEM_REQUEST_LOOKUP WHERE EXECWORKITEM_ID = ? AND REQUEST_ID = ?");
        g_logger.trace(CLAZZ, "prepareStatements", recExistsSb.toString());//$NON-NLS-1$
        // recExistsStmt and insertRecordStmt are inherited fields; they are reassigned here on
        // each run.
        recExistsStmt = dwConn.prepareStatement(recExistsSb.toString());

        StringBuilder insertCSSQL = new StringBuilder("INSERT INTO ");
        insertCSSQL.append(odsSchemaName);
        insertCSSQL.append(".EXECWORKITEM_REQUEST_LOOKUP(EXECWORKITEM_ID, REQUEST_ID)");
        insertCSSQL.append(" VALUES (?, ?)");
        g_logger.trace(CLAZZ, "prepareStatements", insertCSSQL.toString());//$NON-NLS-1$
        insertRecordStmt = dwConn.prepareStatement(insertCSSQL.toString());
    }

    /**
     * An SQLException is counted and logged here, and it is rethrown only once failedRecordsCount
     * is above failureThreshold. For example, with a threshold of 2, the third failure makes the
     * count 3 and stops the run.
     */
    private void transformRecord(Connection con, ExecWorkItemBlockDefectLookup lookup) throws SQLException {
        try {
            // transform by looking up the ID(ExecWorkItemId or RequestId) in DW
            lookup.exeWorkItemId = RQMLookups.lookupTableIdByExternalId(con, lookup.ewiUUID, exeWorkItemIdLookupStmt);
            // The code treats -1 as "no warehouse row for this UUID", which matches the holder's
            // reset value.
            lookup.requestId = RQMLookups.lookupTableIdByExternalId(con, lookup.blockingDefectUUID, reqeuestIdLookupStmt);

            // Check the FKs to ExecWorkItem and Request exist
            if (lookup.exeWorkItemId == -1 || lookup.requestId == -1) {
                // ignore if FKs do not exist
                    ignoredRecordsCount++;
                // If only one side is missing, the message shows the other, resolved id, so the
                // log names which reference could not be found.
                String msg = "Ignored the record having exeWorkItemId=" + lookup.exeWorkItemId + " and requestId=" + lookup.requestId; //$NON-NLS-1$
                g_logger.trace(CLAZZ, "transformRecord", msg); //$NON-NLS-1$
                return;
            }

            // finally load the transformed record in the data warehouse
            loadRecordIntoDW(con, lookup);
        } catch (SQLException e) {
                failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);//$NON-NLS-1$ //$NON-NLS-2$

            // Because insertRecord and loadRecordIntoDW count and rethrow too, an insert error
            // that reaches this point has already been counted by both of them.
            if (failedRecordsCount > failureThreshold)
                throw e;
            }
    }

    /**
     * The existence check keeps each pair to a single row in the lookup table: a pair already
     * present only adds to matchedRecordsCount.
     */
    private void loadRecordIntoDW(Connection conn, ExecWorkItemBlockDefectLookup lookup) throws SQLException {
        ResultSet existReuslt = null;
        try {
            recExistsStmt.setInt(1, lookup.exeWorkItemId);
            recExistsStmt.setInt(2, lookup.requestId);

            existReuslt = recExistsStmt.executeQuery();
            if (!existReuslt.next()) {
                insertRecord(conn, lookup);
            } else {
                matchedRecordsCount++;
            }
        } catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold)
                throw e;
        } finally {
            // The result set is closed per row because recExistsStmt is reused for the next pair.
            if (existReuslt != null)
                existReuslt.close();
        }
    }

    /**
     * The conn argument is not used; the insert runs on the statement prepared in
     * prepareStatements.
     */
    private void insertRecord(Connection dw, ExecWorkItemBlockDefectLookup lookup) throws SQLException {
        try {
                insertRecordStmt.setInt(1, lookup.exeWorkItemId);
                insertRecordStmt.setInt(2, lookup.requestId);
                insertRecordStmt.execute();
            // Counted only after execute returns without an exception, so a failed insert never
            // adds to insertedRecordsCount.
            insertedRecordsCount++;
        } catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);//$NON-NLS-1$ //$NON-NLS-2$
            if (failedRecordsCount > failureThreshold)
                throw e;
        }
    }

    /**
     * Closes the statements in the same order they were prepared.
     */
    private void closePrepareStatements() throws SQLException {
            RQMUtil.closeStatement(exeWorkItemIdLookupStmt);
        RQMUtil.closeStatement(reqeuestIdLookupStmt);
            RQMUtil.closeStatement(recExistsStmt);
            RQMUtil.closeStatement(insertRecordStmt);
    }

    /**
     * A mutable holder for one source row: the two UUIDs read from the data source and the two
     * warehouse ids resolved from them.
     */
    private class ExecWorkItemBlockDefectLookup {
        String ewiUUID = null;
        String blockingDefectUUID = null;
        /**
         * -1 means "not yet resolved or not found", the value transformRecord tests for.
         */
        int exeWorkItemId = -1;
        int requestId = -1;

        public void resetAll() {
            ewiUUID = null;
            blockingDefectUUID = null;
            exeWorkItemId = -1;
            requestId = -1;
        }
    }
}
