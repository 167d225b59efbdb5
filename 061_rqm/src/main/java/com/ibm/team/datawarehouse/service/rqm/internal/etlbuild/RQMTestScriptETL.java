/*
 * Copies test scripts from a resource group's RQMTestScript table into the TESTSCRIPT table of
 * schema odsSchemaName, taking only rows whose modifiedsince column equals the given value.
 * execute streams the extracted rows into one reused TestScript holder and hands each to
 * transformRecord. transformRecord resolves the owner's RESOURCE_ID and any existing
 * TESTSCRIPT_ID, then loadRecordIntoDW either inserts under a newly allocated id or updates the
 * matching row. initPrepareStatements must run before the row loop because every per-row method
 * uses the statements it creates, and execute's finally block releases them. Per-record SQL
 * failures are counted and tolerated until failedRecordsCount exceeds failureThreshold.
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
import java.util.Calendar;

import org.apache.commons.logging.Log;

/**
 *
 * This class extracts test scripts from the resource group's RQMTestScript table
 * and loads them into the data warehouse.
 *
 */
public class RQMTestScriptETL extends AbstractRQMETLBuild {

    /**
     * Finds the TESTSCRIPT_ID already stored for a script's itemId, using SQL built by RQMLookups
     * for the current dbVendor.
     */
    private PreparedStatement tsIdLookupStmt = null;
    /**
     * Reads MAX(TESTSCRIPT_ID); loadRecordIntoDW uses it to allocate ids for new rows.
     */
    private PreparedStatement tsIdMaxValStmt = null;
    private PreparedStatement insertRecordStmt = null;
    private PreparedStatement updateRecordStmt = null;
    /**
     * Passed to RQMLookups for the id lookup SQL and to checkAndSetObject when binding
     * REFERENCE_ID.
     */
    private String dbVendor;
    /**
     * Maps the script owner's owner_uuid to a RESOURCE_ID, which is written as OWNER_ID.
     */
    private PreparedStatement lkpUserByEIDStmt;
    private static final Class<RQMTestScriptETL> CLAZZ = RQMTestScriptETL.class;
    private static final ITracer g_logger = RQMUtil.getGlogger();

    /**
     * Returns true once every extracted row has been processed. Returns false when an SQLException
     * escapes, which includes a record failure rethrown after the threshold is exceeded. The
     * parameters are stored in fields first because the helper methods read them from there.
     */
    public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {

        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********Start to execute the Java ETL of " + getClass().getName() + "********************" });
        Statement s = null;
        ResultSet r = null;
        this.odsSchemaName = odsSchemaName;
        this.resourceGroupId = resourceGroupId;
        this.modifiedSince = modifiedSince;
        this.failureThreshold = failureThreshold;
        this.dbVendor = dbVendor;
        try {
            // Single quotes in modifiedSince are doubled so the value stays one SQL literal; for
            // example a'b is embedded as 'a''b'.
            StringBuilder extractSQL = new StringBuilder("SELECT itemId, owner, owner_uuid, scripttype, title, updated, state,")
            .append("creationDate, url, uuid, DATASOURCE_ID, webId, isSoftDeleted FROM ")
            .append(resourceGroupName+".RQMTestScript")
            .append(" where modifiedsince='")
            .append(this.modifiedSince == null ? null : this.modifiedSince.replace("'", "''"))
            .append("' ");

            s = rds.createStatement();

            r = s.executeQuery(extractSQL.toString());
            // One holder serves every row; each loop pass overwrites all extracted fields, and the
            // lookups later overwrite resourceId and testScriptId.
            TestScript testScript = new TestScript();
            // Runs only after the extract query succeeds, so a failed extract leaves the statement
            // fields null, and closePrepareStatements skips null fields.
            initPrepareStatements(dataWarehouseConnection);
            while (r.next()) {
                testScript.itemId = r.getString(TestScript.ITEM_ID);
                testScript.owner = r.getString(TestScript.OWNER);
                testScript.owner_uuid = r.getString(TestScript.OWNER_UUID);
                testScript.scriptType = r.getString(TestScript.SCRIPT_TYPE);
                testScript.title = r.getString(TestScript.TITLE);
                testScript.updated = r.getTimestamp(TestScript.UPDATED);
                testScript.testScriptState = RQMUtil.convertToCamelCase(RQMUtil.extractStr(r.getString(TestScript.TESTSCRIPT_STATE)));
                testScript.creationDate = r.getTimestamp(TestScript.CREATION_DATE);
                testScript.url = r.getString(TestScript.URL);
                testScript.uuid = r.getString(TestScript.UUID);
                testScript.dataSourceId = r.getString(TestScript.DATASOURCE_ID);
                testScript.webId = r.getInt(TestScript.WEBID);
                // getInt returns 0 for SQL NULL, so wasNull is what keeps a missing webId null
                // rather than 0 when it is bound as REFERENCE_ID.
                if (r.wasNull())
                    testScript.webId = null;
                // A NULL isSoftDeleted reads as 0 here.
                testScript.isSoftDeleted = r.getInt(TestScript.ISSOFTDELETED);
                selectedRecordsCount++;
                transformRecord(dataWarehouseConnection, testScript);
            }

            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Selected = " + selectedRecordsCount });
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Inserted into DataWarehouse = " + insertedRecordsCount });
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Updated in DataWarehouse = " + updatedRecordsCount });
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********End to execute the Java ETL of " + getClass().getName() + "********************" });

            return true;
        } catch (SQLException e) {
            logDetailsForError(g_logger, CLAZZ, "execute", e);
            return false;
        } finally {
            try {
                // Runs in finally, so TESTSCRIPT statistics are refreshed after both successful
                // and failed runs.
                dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "TESTSCRIPT");
            } catch (TeamRepositoryException e1) {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1);
            }

            try {
                if (r != null ) r.close();
                if (s != null )s.close();
                // Prepared statements are closed per run because initPrepareStatements recreates
                // them on each execute.
                closePrepareStatements();
            }  catch (SQLException e) {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            }
        }
    }

    /**
     * Builds all five statements against the warehouse connection; the placeholder order in the
     * INSERT and UPDATE text fixes the bind indexes used in insertRecord and updateRecord.
     */
    private void initPrepareStatements(Connection dwConn) throws SQLException {
        lkpUserByEIDStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "RESOURCE_ID", "RESOURCE"));
        tsIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("TESTSCRIPT_ID", "TESTSCRIPT", odsSchemaName, dbVendor));
        //prepare testscript id max
        StringBuilder tsIdMaxValSQL = new StringBuilder("SELECT MAX(TESTSCRIPT_ID) FROM ");
        tsIdMaxValSQL.append(odsSchemaName);
        tsIdMaxValSQL.append(".TESTSCRIPT ");
        tsIdMaxValStmt = dwConn.prepareStatement(tsIdMaxValSQL.toString());

        //prepare insert statement
        StringBuilder insertTsSQL =  new StringBuilder("INSERT INTO ");
        insertTsSQL.append(odsSchemaName);
        insertTsSQL.append(".TESTSCRIPT (NAME, TESTSCRIPT_STATE, EXTERNAL_KEY2, LAST_UPDATED, SOURCE_ID,");
        insertTsSQL.append(" OWNER_ID, REC_DATETIME, TYPE, URL, ISSOFTDELETED, EXTERNAL_ID, TESTSCRIPT_ID, REFERENCE_ID)");
        insertTsSQL.append(" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        insertRecordStmt = dwConn.prepareStatement(insertTsSQL.toString());

        //prepare update statement
        StringBuilder updateTslSQL = new StringBuilder("UPDATE ");
        updateTslSQL.append(odsSchemaName);
        updateTslSQL.append(".TESTSCRIPT SET NAME = ?, TESTSCRIPT_STATE = ?, EXTERNAL_KEY2 = ?, LAST_UPDATED = ?, SOURCE_ID = ?, ");
        updateTslSQL.append(" OWNER_ID = ?, REC_DATETIME = ?, TYPE = ?, URL = ?, ISSOFTDELETED = ?, EXTERNAL_ID = ?, REFERENCE_ID = ?");
        updateTslSQL.append(" WHERE TESTSCRIPT_ID = ? ");
        updateRecordStmt = dwConn.prepareStatement(updateTslSQL.toString());
    }

    /**
     * Fills resourceId from the owner lookup and testScriptId from the itemId lookup, then loads
     * the row. A testScriptId of -1 is what sends the row to the insert path.
     */
    private void transformRecord(Connection con, Object record) throws SQLException {
        ResultSet resIdLookupRS = null;
        ResultSet tsIdLookupRS = null;
        TestScript testScript = (TestScript)record;
        try {
            testScript.resourceId = RQMLookups.lookupTableIdByExternalId(con, testScript.owner_uuid, lkpUserByEIDStmt);
            testScript.testScriptId = RQMLookups.lookupTableIdByEK2EID(con, testScript.itemId, tsIdLookupStmt);
            loadRecordIntoDW(con, testScript);
        } finally {
            if (resIdLookupRS != null)
                resIdLookupRS.close();
            if (tsIdLookupRS != null)
                tsIdLookupRS.close();
        }        
    }

    private void loadRecordIntoDW(Connection con, Object record) throws SQLException {
        ResultSet tsIdMaxValRS = null;
        TestScript testScript = (TestScript)record;
        long testScriptId = testScript.testScriptId;
        try {
            // A -1 id means no warehouse row was found for this itemId, so a new id is allocated.
            if (testScriptId == -1) {
                tsIdMaxValRS = tsIdMaxValStmt.executeQuery();
                if (tsIdMaxValRS.next()) {
                    // On an empty table MAX returns NULL, which getLong reads as 0, so the first
                    // script gets id 1.
                    testScriptId = tsIdMaxValRS.getLong(1);
                }
                // The new id is the current maximum plus one; with a maximum of 41 the inserted
                // row gets 42. The maximum is read again for each insert, so ids inserted earlier
                // in the same run are counted.
                testScript.testScriptId = (testScriptId + 1);
                insertRecord(con, testScript);
            } else {
                updateRecord(con, testScript);
            }
        }finally {
            if (tsIdMaxValRS != null) tsIdMaxValRS.close();
        }
    }

    /**
     * Binds the holder in the INSERT column order. An SQLException is logged and counted, and it
     * is rethrown only when failedRecordsCount exceeds failureThreshold; with a threshold of 2,
     * the first two failures are skipped and the third aborts execute.
     */
    private void insertRecord(Connection dw, TestScript testScript) throws SQLException {
        try {
            insertRecordStmt.setString(1, testScript.title);
            insertRecordStmt.setString(2, testScript.testScriptState);
            insertRecordStmt.setString(3, testScript.itemId);
            insertRecordStmt.setTimestamp(4, testScript.updated);
            insertRecordStmt.setString(5, testScript.dataSourceId);
            insertRecordStmt.setLong(6, testScript.resourceId);
            // REC_DATETIME records when this load wrote the row, not when the script changed.
            insertRecordStmt.setTimestamp(7, new Timestamp(getCurrentTime()));
            insertRecordStmt.setString(8, testScript.scriptType);
            insertRecordStmt.setString(9, testScript.url);
            insertRecordStmt.setInt(10, testScript.isSoftDeleted);
            insertRecordStmt.setString(11, testScript.uuid);
            insertRecordStmt.setLong(12, testScript.testScriptId);
            // REFERENCE_ID receives webId, which may be null after the wasNull check in execute.
            RQMUtil.checkAndSetObject(insertRecordStmt, 13, testScript.webId, dbVendor, "SMALL_STRING");
            insertRecordStmt.execute();
            insertedRecordsCount++;
        } catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) throw e;
        }
    }

    /**
     * Binds the same values as insertRecord, except that REFERENCE_ID moves to index 12 and
     * TESTSCRIPT_ID becomes the WHERE key at index 13. It uses the same failure counting and
     * threshold as insertRecord.
     */
    private void updateRecord(Connection dw, TestScript testScript)throws SQLException {
        try {
            updateRecordStmt.setString(1, testScript.title);
            updateRecordStmt.setString(2, testScript.testScriptState);
            updateRecordStmt.setString(3, testScript.itemId);
            updateRecordStmt.setTimestamp(4, testScript.updated);
            updateRecordStmt.setString(5, testScript.dataSourceId);
            updateRecordStmt.setLong(6, testScript.resourceId);
            updateRecordStmt.setTimestamp(7, new Timestamp(getCurrentTime()));
            updateRecordStmt.setString(8, testScript.scriptType);
            updateRecordStmt.setString(9, testScript.url);
            updateRecordStmt.setInt(10, testScript.isSoftDeleted);
            updateRecordStmt.setString(11, testScript.uuid);
            RQMUtil.checkAndSetObject(updateRecordStmt, 12, testScript.webId, dbVendor, "SMALL_STRING");
            updateRecordStmt.setLong(13, testScript.testScriptId);
            updateRecordStmt.execute();
            updatedRecordsCount++;
        } catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) throw e;
        }
    }

    /**
     * Each statement is null-checked because initPrepareStatements may not have run or may have
     * stopped partway.
     */
    private void closePrepareStatements() throws SQLException {
        if (lkpUserByEIDStmt != null) lkpUserByEIDStmt.close();
        if (tsIdLookupStmt != null) tsIdLookupStmt.close();
        if (tsIdMaxValStmt != null) tsIdMaxValStmt.close();
        if (insertRecordStmt != null) insertRecordStmt.close();
        if (updateRecordStmt != null) updateRecordStmt.close();
    }

    /**
     * Current wall-clock time in milliseconds, used for REC_DATETIME.
     */
    private long getCurrentTime() {
        long curTime = Calendar.getInstance().getTimeInMillis();
        return curTime;
    }

    /**
     * The constants are the column labels read from the extract query; the instance fields carry
     * one row plus its looked-up ids, with -1 meaning not yet resolved.
     */
    private class TestScript {
        public static final String ITEM_ID = "itemId";
        public static final String OWNER = "owner";
        public static final String OWNER_UUID = "owner_uuid";
        public static final String SCRIPT_TYPE = "scripttype";
        public static final String TITLE = "title";
        public static final String UPDATED = "updated";
        public static final String TESTSCRIPT_STATE = "state";
        public static final String CREATION_DATE = "creationDate";
        public static final String URL = "url";
        public static final String UUID = "uuid";
        public static final String DATASOURCE_ID = "DATASOURCE_ID";
        public static final String WEBID = "webId";
        public static final String ISSOFTDELETED = "isSoftDeleted";

        String title = null;
        String testScriptState = null;
        String itemId = null;
        String owner = null;
        String owner_uuid = "";
        Timestamp creationDate = null;
        String scriptType = null;
        Timestamp updated = null;
        String dataSourceId = null;
        String url = null;
        String uuid = null;
        long resourceId = -1;
        long testScriptId = -1;
        Integer webId = null;
        int isSoftDeleted = 0;
    }
}
