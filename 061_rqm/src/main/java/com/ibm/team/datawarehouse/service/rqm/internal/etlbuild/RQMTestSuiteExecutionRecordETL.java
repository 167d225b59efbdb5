/*
 * Copies test suite execution records from a source table, read over the rds connection, into the
 * TESTSUITE_EXECUTION_RECORD table of the warehouse schema. execute selects the rows matching the
 * given modifiedsince value and fills one reused TestSuiteExecutionRecord per row. It hands each
 * to transformRecord, which resolves every referenced uuid to an integer table id before
 * loadRecordIntoDW chooses between insert and update. prepareStatements creates all prepared
 * statements once before the row loop, every record shares them, and closeStatements closes them
 * in execute's finally block. Per-record SQL failures are counted and skipped until
 * failedRecordsCount exceeds failureThreshold; the exception then ends the run and execute returns
 * false.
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

/**
 * Class for extracting the testsuiteexecution record tables in ODS to Datawarehouse.
 */
public class RQMTestSuiteExecutionRecordETL extends AbstractRQMETLBuild
{
    /**
     * Lookup statements that translate a uuid into a warehouse table id. They are created by
     * prepareStatements on the warehouse connection and reused for every row, so each is prepared
     * once per run rather than once per record.
     */
    private PreparedStatement creatorIdLookupStmt = null;
    private PreparedStatement ownerIdLookupStmt = null;
    private PreparedStatement testplanIdLookupStmt = null;
    private PreparedStatement testphaseIdLookupStmt = null;
    private PreparedStatement testsuiteLookupStmt = null;
    private PreparedStatement configurationLookupStmt = null;
    private PreparedStatement cursuitelogLookupStmt = null;
    private PreparedStatement lookupProjectEK2Stmt = null;

    /**
     * Shared tracer; every log call in this class passes CLAZZ and the method name so entries can
     * be traced to their source method.
     */
    private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");

    private static final Class<RQMTestSuiteExecutionRecordETL> CLAZZ = RQMTestSuiteExecutionRecordETL.class;

    /**
     * Returns true only when the extract query, the row loop and the closing of statements all
     * finish without an SQLException escaping. Up to failureThreshold per-record failures are
     * tolerated without making the result false.
     */
    public boolean execute(Connection connection, Connection rds, String odsSchemaName, String calmSchemaName,
            String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger,
            String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService)
    {
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********Start to execute the Java ETL of " + this.getClass().getName() + "********************"});

        boolean rtn = true;
        Statement s = null;
        ResultSet r = null;

        // These values are stored in inherited fields before anything else because
        // prepareStatements, setAttributes and transformRecord read them later instead of
        // receiving them as arguments.
        this.odsSchemaName = odsSchemaName;
        this.resourceGroupId = resourceGroupId;
        this.dbVendor = dbVendor;
        this.failureThreshold = failureThreshold;

        /*
         * Generate the SQL query with applicable attributes from the results.
         */
        StringBuilder extractSQL = new StringBuilder("SELECT ");
        // The column aliases selected here must match the names read by
        // TestSuiteExecutionRecord.setAttributes; renaming one without the other makes getString
        // or getInt fail for every row.
        extractSQL.append("itemId, uuid, url, title, creator,");
        extractSQL.append("creator_uuid, owner,");
        extractSQL.append(" owner_uuid,");
        extractSQL.append("weight, sequentialExecution, creation_date, updated, ");
        extractSQL.append("testplan_uuid, testphase_uuid,");
        extractSQL.append(" testsuite_uuid, configuration_uuid, ");
        extractSQL.append("currentTestsuiteLog_uuid, ");
        extractSQL.append("DATASOURCE_ID, webId, isSoftDeleted,projectId ");
        extractSQL.append("FROM ");
        // The two %s placeholders become the schema of the source table and the quoted
        // modifiedsince value when String.format runs below.
        extractSQL.append("%s.RQMTestSuiteExecRecord WHERE modifiedsince='%s'");

        try
        {
            s = rds.createStatement();
            // Single quotes in modifiedSince are doubled so the value stays inside the SQL string
            // literal; for example a'b becomes 'a''b'. The query runs on rds, while all writes
            // below go to connection.
            String xdcSQL = String.format(extractSQL.toString(), resourceGroupName, modifiedSince == null ? null : modifiedSince.replace("'", "''"));
            g_logger.trace(CLAZZ, "execute", xdcSQL);
            r = s.executeQuery(xdcSQL);

            // One record object is reused for every row, which is why resetAll must run before
            // each setAttributes call.
            TestSuiteExecutionRecord tser = new TestSuiteExecutionRecord();

            // Statements are prepared only after the extract query succeeds; if executeQuery
            // throws, the lookup fields stay null and closeStatements receives nulls.
            prepareStatements(connection);

            while (r.next())
            {
                tser.resetAll();

                tser.setAttributes(r);

                selectedRecordsCount++;

                // An SQLException thrown from here means the failure threshold was exceeded; it
                // leaves the loop immediately and is handled by the catch below.
                transformRecord(connection, tser);
            }
        }
        catch (SQLException e)
        {
            logDetailsForError(g_logger, CLAZZ, "execute", e);
            rtn = false;
        }
        finally
        {
            try
            {
                // Runs in finally so table statistics are refreshed even when the loop stopped
                // early; a TeamRepositoryException here is logged but does not change the return
                // value.
                dwService.updateStatistics(connection, odsSchemaName, "TESTSUITE_EXECUTION_RECORD");
            }
            catch (TeamRepositoryException e)
            {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            }

            try
            {
                // The result set is closed before its statement, and the prepared statements
                // afterwards.
                if (r != null)
                    r.close();

                if (s != null)
                    s.close();

                closeStatements();
            }
            catch (SQLException e)
            {
                rtn = false;
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            }
            finally
            {
                // Totals are logged in a nested finally so they appear even if closing fails. The
                // counters are inherited fields incremented by the methods below.
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Selected = " + selectedRecordsCount });
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Inserted into DataWarehouse = " + insertedRecordsCount });
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Updated in DataWarehouse = " + updatedRecordsCount });
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount });
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********End to execute the Java ETL of " + this.getClass().getName() + "********************"});
            }

        }

        return rtn;
    }

    /*
     * Lookup data warehouse table indexes and load the record into the datawarehouse.
     */
    private void transformRecord(Connection dwConn, TestSuiteExecutionRecord tser) throws SQLException
    {
        try
        {
            // Each uuid is resolved against its own prepared statement. Creator and owner use
            // separate statements built from the same RESOURCE lookup SQL.
            tser.creator_ID = RQMLookups.lookupTableIdByExternalId(dwConn, tser.creator_uuid, creatorIdLookupStmt);

            tser.owner_ID = RQMLookups.lookupTableIdByExternalId(dwConn, tser.owner_uuid, ownerIdLookupStmt);

            tser.testplan_ID = RQMLookups.lookupTableIdByExternalId(dwConn, tser.testplan_uuid, testplanIdLookupStmt);

            tser.testphase_ID = RQMLookups.lookupTableIdByExternalId(dwConn, tser.testphase_uuid, testphaseIdLookupStmt);

            tser.testsuite_ID = RQMLookups.lookupTableIdByExternalId(dwConn, tser.testsuite_uuid, testsuiteLookupStmt);

            tser.configuration_ID = RQMLookups.lookupTableIdByExternalId(dwConn, tser.configuration_uuid, configurationLookupStmt);

            tser.currentTestsuiteLog_ID = RQMLookups.lookupTableIdByExternalId(dwConn, tser.currentTestsuiteLog_uuid, cursuitelogLookupStmt);

            // The project id is resolved from the resource group id together with the row's
            // projectId column rather than from a uuid.
            tser.project_ID = RQMLookups.lookupProjectEK2(dwConn, this.resourceGroupId, tser.projectItemId, lookupProjectEK2Stmt);

            // Loading happens only after every lookup succeeds, so a failing lookup skips the
            // record entirely.
            loadRecordIntoDW(dwConn, tser);
        }
        catch (SQLException e)
        {
            // Example with failureThreshold 3: the first three failures are logged and the loop
            // continues, and the fourth makes the count 4, which is greater than 3, so the
            // exception is rethrown. An exception rethrown by insertRecord or updateRecord passes
            // through here as well, is counted again and rethrown.
            failedRecordsCount++;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);

            if (failedRecordsCount > failureThreshold)
            {
                throw e;
            }
        }
    }

    /*
     * Either insert the record into the data warehouse or update the record if it already exists.
     */
    private void loadRecordIntoDW(Connection dwConn, TestSuiteExecutionRecord tser) throws SQLException
    {
        PreparedStatement s = null;
        ResultSet r = null;

        // recExistsStmt is an inherited field prepared in prepareStatements; it is bound with
        // itemId, the same value insertRecord writes as the first insert column, EXTERNAL_KEY2.
        s = recExistsStmt;

        try
        {
            s.setString(1, tser.itemId);
            r = s.executeQuery();

            // -1 marks "no existing row": if the query returns nothing the record is inserted,
            // otherwise the first column of the first row is the id to update.
            int tableId = -1;

            if (r.next())
            {
                tableId = r.getInt(1);
            }

            if (tableId == -1)
            {
                insertRecord(dwConn, tser);
            }
            else
            {
                updateRecord(dwConn, tser, tableId);
            }
        }
        finally
        {
            // Only the result set is closed here; the prepared statement is shared across records
            // and is closed by closeStatements.
            if (r != null)
                r.close();
        }
    }

    /**
     * Inserts a new row with a freshly generated TESTSUITE_EXECRECORD_ID. Parameter indexes follow
     * the column order built in prepareStatements, so both must change together.
     */
    private void insertRecord(Connection dwConn, TestSuiteExecutionRecord tser) throws SQLException
    {
        PreparedStatement s = null;
        int tser_ID = -1;

        s = insertRecordStmt;

        try
        {
            // The id is generated before any parameter is bound; if generation throws, the failure
            // is counted like any other insert error.
            tser_ID = RQMUtil.generateId(dwConn, "TESTSUITE_EXECRECORD_ID",
                    "TESTSUITE_EXECUTION_RECORD", this.odsSchemaName);

            s.setString(1, tser.itemId);
            s.setString(2, tser.uuid);
            s.setString(3, tser.url);
            s.setString(4, tser.title);
            // We do not keep creator
            // We do not keep owner
            s.setInt(5, tser.weight);
            s.setInt(6, tser.sequentialExecution);
            s.setTimestamp(7, tser.creation_date);
            s.setTimestamp(8, tser.updated);

            // Indexes 5 to 10 bind the scalar attributes, and 11 to 18 bind the ids resolved in
            // transformRecord, which stay -1 when the record was reset and never resolved.
            s.setString(9, tser.dataSourceId);
            s.setInt(10, tser.isSoftDeleted);
            s.setInt(11, tser.creator_ID);
            s.setInt(12, tser.owner_ID);
            s.setInt(13, tser.testplan_ID);
            s.setInt(14, tser.testphase_ID);
            s.setInt(15, tser.testsuite_ID);
            s.setInt(16, tser.configuration_ID);
            s.setInt(17, tser.currentTestsuiteLog_ID);
            s.setInt(18, tser.project_ID);
            // The generated id goes into TESTSUITE_EXECRECORD_ID, the nineteenth insert column,
            // and REC_DATETIME receives the current time.
            s.setInt(19, tser_ID);
            s.setTimestamp(20, RQMUtil.getCurrentTime());
            // webId is written as text; for example 42 becomes "42" in REFERENCE_ID.
            s.setString(21, String.valueOf(tser.webId));

            s.execute();

            insertedRecordsCount++;
        }
        catch (SQLException e)
        {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);

            if (failedRecordsCount > failureThreshold)
            {
                throw e;
            }
        }
    }

    /**
     * Updates the existing row whose TESTSUITE_EXECRECORD_ID equals id. EXTERNAL_KEY2 is not in
     * the SET list, so the key used to find the row never changes.
     */
    private void updateRecord(Connection dwConn, TestSuiteExecutionRecord tser, int id) throws SQLException
    {
        PreparedStatement s = null;

        s = updateRecordStmt;

        try
        {
            // We do not set creator
            // We do not set owner

            s.setString(1, tser.uuid);// external_id
            s.setString(2, tser.url);// url
            s.setString(3, tser.title);// name
            s.setInt(4, tser.weight);
            s.setInt(5, tser.sequentialExecution);
            s.setTimestamp(6, tser.creation_date);
            s.setTimestamp(7, tser.updated);
            s.setString(8, tser.dataSourceId);
            s.setInt(9, tser.isSoftDeleted);
            s.setInt(10, tser.creator_ID);
            s.setInt(11, tser.owner_ID);
            s.setInt(12, tser.testplan_ID);
            s.setInt(13, tser.testphase_ID);
            s.setInt(14, tser.testsuite_ID);
            s.setInt(15, tser.configuration_ID);
            s.setInt(16, tser.currentTestsuiteLog_ID);
            s.setInt(17, tser.project_ID);
            // REC_DATETIME is refreshed on every update, just as on insert.
            s.setTimestamp(18, RQMUtil.getCurrentTime());

            s.setString(19, String.valueOf(tser.webId));// reference_id

            // Parameter 20 is the WHERE clause; the 19 SET parameters before it must match the
            // order built in prepareStatements.
            s.setInt(20, id);

            s.execute();

            updatedRecordsCount++;
        }
        catch (SQLException e)
        {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);

            if (failedRecordsCount > failureThreshold)
            {
                throw e;
            }
        }
    }

    /*
     * Prepare the SQL statements to lookup the ODS table identifier from the record's attributes.
     */
    private void prepareStatements(Connection con) throws SQLException
    {
        // Must run before the row loop because transformRecord and loadRecordIntoDW use these
        // fields without checking for null.
        creatorIdLookupStmt = con.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "RESOURCE_ID",
                "RESOURCE"));

        ownerIdLookupStmt = con.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "RESOURCE_ID",
                "RESOURCE"));

        testplanIdLookupStmt = con.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "TESTPLAN_ID",
                "TESTPLAN"));

        // The test phase uuid is resolved against the ITERATION table and stored in ITERATION_ID.
        testphaseIdLookupStmt = con.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "ITERATION_ID",
                "ITERATION"));

        testsuiteLookupStmt = con.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "TESTSUITE_ID",
                "TESTSUITE"));

        configurationLookupStmt = con.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "CONFIGURATION_ID",
                "CONFIGURATION"));

        cursuitelogLookupStmt = con.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "TESTSUITELOG_ID",
                "TESTSUITELOG"));

        // The project lookup SQL depends on dbVendor, so dbVendor must be set in execute before
        // this call.
        lookupProjectEK2Stmt = con.prepareStatement(RQMLookups.lookupProjEK2SQL(this.odsSchemaName, this.dbVendor));

        StringBuilder insertODSTSERSb = new StringBuilder("INSERT INTO ");
        insertODSTSERSb.append(odsSchemaName);
        insertODSTSERSb.append(".");
        insertODSTSERSb.append("TESTSUITE_EXECUTION_RECORD");
        insertODSTSERSb.append(" (");
        insertODSTSERSb.append("EXTERNAL_KEY2").append(", ");
        insertODSTSERSb.append("EXTERNAL_ID").append(", ");
        insertODSTSERSb.append("URL").append(", ");
        insertODSTSERSb.append("NAME").append(", ");
        insertODSTSERSb.append("WEIGHT").append(", ");
        insertODSTSERSb.append("ISSEQUENTIAL").append(", ");
        insertODSTSERSb.append("CREATION_DATE").append(", ");
        insertODSTSERSb.append("LAST_UPDATED").append(", ");
        insertODSTSERSb.append("SOURCE_ID").append(", ");
        insertODSTSERSb.append("ISSOFTDELETED").append(", ");
        insertODSTSERSb.append("CREATOR_ID").append(", ");
        insertODSTSERSb.append("OWNER_ID").append(", ");
        insertODSTSERSb.append("TESTPLAN_ID").append(", ");
        insertODSTSERSb.append("ITERATION_ID").append(", ");
        insertODSTSERSb.append("TESTSUITE_ID").append(", ");
        insertODSTSERSb.append("CONFIGURATION_ID").append(", ");
        insertODSTSERSb.append("CURRENT_SUITELOG_ID").append(", ");
        insertODSTSERSb.append("PROJECT_ID").append(", ");
        insertODSTSERSb.append("TESTSUITE_EXECRECORD_ID").append(", ");
        insertODSTSERSb.append("REC_DATETIME").append(", ");
        insertODSTSERSb.append("REFERENCE_ID");

        // There are 21 placeholders, one for each column listed above, and insertRecord binds
        // indexes 1 to 21 in the same order.
        insertODSTSERSb.append(") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

        g_logger.trace(CLAZZ, "prepareStatements", insertODSTSERSb.toString());

        StringBuilder updateODSTSERSb = new StringBuilder("UPDATE ");
        updateODSTSERSb.append(odsSchemaName);
        updateODSTSERSb.append(".");
        updateODSTSERSb.append("TESTSUITE_EXECUTION_RECORD");
        updateODSTSERSb.append(" SET ");
        updateODSTSERSb.append("EXTERNAL_ID").append("=?, ");
        updateODSTSERSb.append("URL").append("=?, ");
        updateODSTSERSb.append("NAME").append("=?, ");
        updateODSTSERSb.append("WEIGHT").append("=?, ");
        updateODSTSERSb.append("ISSEQUENTIAL").append("=?, ");
        updateODSTSERSb.append("CREATION_DATE").append("=?, ");
        updateODSTSERSb.append("LAST_UPDATED").append("=?, ");
        updateODSTSERSb.append("SOURCE_ID").append("=?, ");
        updateODSTSERSb.append("ISSOFTDELETED").append("=?, ");
        updateODSTSERSb.append("CREATOR_ID").append("=?, ");
        updateODSTSERSb.append("OWNER_ID").append("=?, ");
        updateODSTSERSb.append("TESTPLAN_ID").append("=?, ");
        updateODSTSERSb.append("ITERATION_ID").append("=?, ");
        updateODSTSERSb.append("TESTSUITE_ID").append("=?, ");
        updateODSTSERSb.append("CONFIGURATION_ID").append("=?, ");
        updateODSTSERSb.append("CURRENT_SUITELOG_ID").append("=?, ");
        updateODSTSERSb.append("PROJECT_ID").append("=?, ");
        updateODSTSERSb.append("REC_DATETIME").append("=?, ");
        updateODSTSERSb.append("REFERENCE_ID").append("=?");

        updateODSTSERSb.append(" WHERE ");
        updateODSTSERSb.append("TESTSUITE_EXECRECORD_ID");
        // The key column appears only in WHERE, so the update binds 19 SET values followed by the
        // id as parameter 20.
        updateODSTSERSb.append("=?");

        g_logger.trace(CLAZZ, "prepareStatements", updateODSTSERSb.toString());

        // The existence check, insert and update statements are stored in inherited fields and
        // prepared after the SQL text is logged.
        recExistsStmt = con.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("TESTSUITE_EXECRECORD_ID",
                "TESTSUITE_EXECUTION_RECORD", odsSchemaName, this.dbVendor));
        insertRecordStmt = con.prepareStatement(insertODSTSERSb.toString());
        updateRecordStmt = con.prepareStatement(updateODSTSERSb.toString());
    }

    /*
     * Close the ID and record lookup SQL statements.
     */
    private void closeStatements() throws SQLException
    {
        // Each of the eleven statements prepared in prepareStatements is closed here, once per
        // run, after the row loop has finished.
        RQMUtil.closeStatement(creatorIdLookupStmt);
        RQMUtil.closeStatement(ownerIdLookupStmt);
        RQMUtil.closeStatement(testplanIdLookupStmt);
        RQMUtil.closeStatement(testphaseIdLookupStmt);
        RQMUtil.closeStatement(testsuiteLookupStmt);
        RQMUtil.closeStatement(configurationLookupStmt);
        RQMUtil.closeStatement(cursuitelogLookupStmt);
        RQMUtil.closeStatement(lookupProjectEK2Stmt);
        RQMUtil.closeStatement(recExistsStmt);
        RQMUtil.closeStatement(insertRecordStmt);
        RQMUtil.closeStatement(updateRecordStmt);
    }

    /**
     * A non-static inner class so setAttributes can read the enclosing dbVendor. It holds one
     * source row plus the warehouse ids resolved for it.
     */
    private class TestSuiteExecutionRecord
    {
        public String itemId;
        public String uuid;
        public String url;
        public String title;
        public String creator;
        public String creator_uuid;
        public String owner;
        public String owner_uuid;
        public int weight;
        public int sequentialExecution;
        public Timestamp creation_date;
        public Timestamp updated;
        public String testplan_uuid;
        public String testphase_uuid;
        public String testsuite_uuid;
        public String configuration_uuid;
        public String currentTestsuiteLog_uuid;

        public String dataSourceId;
        public int webId = -1;// -1 means null
        public int isSoftDeleted;

        /**
         * The resolved ids start at -1 and are overwritten by transformRecord before the record is
         * loaded.
         */
        public int creator_ID = -1;
        public int owner_ID = -1;
        public int testplan_ID = -1;
        public int testphase_ID = -1;
        public int testsuite_ID = -1;
        public int configuration_ID = -1;
        public int currentTestsuiteLog_ID = -1;

        public int project_ID = -1;

        public String projectItemId = null;

        /**
         * Clears every field back to its initial value so nothing from the previous row survives
         * into the next one when the object is reused.
         */
        public void resetAll()
        {
            itemId = null;
            uuid = null;
            url = null;
            title = null;
            creator = null;
            creator_uuid = null;
            owner = null;
            owner_uuid = null;
            weight = 0;
            sequentialExecution = 0;
            creation_date = null;
            updated = null;
            testplan_uuid = null;
            testphase_uuid = null;
            testsuite_uuid = null;
            configuration_uuid = null;
            currentTestsuiteLog_uuid = null;

            dataSourceId = null;
            webId = -1;// -1 means null
            isSoftDeleted = 0;

            creator_ID = -1;
            owner_ID = -1;
            testplan_ID = -1;
            testphase_ID = -1;
            testsuite_ID = -1;
            configuration_ID = -1;
            currentTestsuiteLog_ID = -1;
            project_ID = -1;
            projectItemId = null;
        }

        /**
         * Reads columns by the aliases selected in execute. getInt returns 0 for SQL NULL, so
         * weight, sequentialExecution, webId and isSoftDeleted become 0 when the source column is
         * null.
         */
        public void setAttributes(ResultSet r) throws SQLException
        {
            itemId = r.getString("itemId");
            uuid = r.getString("uuid");
            url = r.getString("url");
            // The title passes through handleEmptyString together with dbVendor, so its stored
            // form can differ by database vendor.
            title = RQMUtil.handleEmptyString(dbVendor, r.getString("title"));
            creator = r.getString("creator");
            creator_uuid = r.getString("creator_uuid");
            owner = r.getString("owner");
            owner_uuid = r.getString("owner_uuid");
            weight = r.getInt("weight");
            sequentialExecution = r.getInt("sequentialExecution");
            creation_date = r.getTimestamp("creation_date");
            updated = r.getTimestamp("updated");
            testplan_uuid = r.getString("testplan_uuid");
            testphase_uuid = r.getString("testphase_uuid");
            testsuite_uuid = r.getString("testsuite_uuid");
            configuration_uuid = r.getString("configuration_uuid");
            currentTestsuiteLog_uuid = r.getString("currentTestsuiteLog_uuid");

            dataSourceId = r.getString("DATASOURCE_ID");
            webId = r.getInt("webId");
            isSoftDeleted = r.getInt("isSoftDeleted");

            // The source column projectId is kept as projectItemId and used only for the project
            // lookup in transformRecord.
            projectItemId = r.getString("projectId");
        }
    }
}
