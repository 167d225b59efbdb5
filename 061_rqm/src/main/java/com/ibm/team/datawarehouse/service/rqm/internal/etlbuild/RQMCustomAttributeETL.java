/*
 * Copies custom attribute rows for one artifact kind from an XDC table, read over the rds
 * connection, into four typed extension tables in the warehouse schema. execute stores the run
 * settings in inherited fields, queries the XDC rows, then prepares every write statement on the
 * target connection. For each row that has a type, the artifact's internal ID is looked up from
 * its uuid, a statement set is chosen by that type, and the row is updated if it already exists or
 * inserted if not. Failures add to one shared counter, and once it exceeds failureThreshold the
 * SQLException ends the run. Statistics refresh, cleanup and count logging then always follow.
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

public class RQMCustomAttributeETL extends AbstractRQMETLBuild {
    
    /**
     * Write statements come in one select/insert/update set per target table. prepareStatements
     * creates them once per run on the warehouse connection, loadRecordIntoDW reuses them for
     * every row, and closeStatements releases them.
     */
    private PreparedStatement stringRecExistsStmt;
    private PreparedStatement stringInsertRecordStmt;
    private PreparedStatement stringUpdateRecordStmt;
    private PreparedStatement stringMRecExistsStmt;
    private PreparedStatement stringMInsertRecordStmt;
    private PreparedStatement stringMUpdateRecordStmt;
    private PreparedStatement intRecExistsStmt;
    private PreparedStatement intInsertRecordStmt;
    private PreparedStatement intUpdateRecordStmt;
    private PreparedStatement timeRecExistsStmt;
    private PreparedStatement timeInsertRecordStmt;
    private PreparedStatement timeUpdateRecordStmt;
    private PreparedStatement lookupArtifactEIDStmt;

    /**
     * Maps each artifact kind to the XDC column and table it is read from, the ID column of its
     * target rows, and its four extension tables (small string, medium string, integer,
     * timestamp).
     */
    public enum ArtifactType {
        TESTCASE("testcase_uuid", "RQMTestCase_CustomAttribute", "TESTCASE_ID", "TESTCASE_STRING_EXT", "TESTCASE_STRING_M_EXT", "TESTCASE_INT_EXT", "TESTCASE_TIMESTAMP_EXT"),
        TESTPLAN("testplan_uuid", "RQMTestPlan_CustomAttribute", "TESTPLAN_ID", "TESTPLAN_STRING_EXT", "TESTPLAN_STRING_M_EXT", "TESTPLAN_INT_EXT", "TESTPLAN_TIMESTAMP_EXT"),
        TESTSCRIPT("testscript_uuid", "RQMTestScript_CustomAttribute", "TESTSCRIPT_ID", "TESTSCRIPT_STRING_EXT", "TESTSCRIPT_STRING_M_EXT", "TESTSCRIPT_INT_EXT", "TESTSCRIPT_TIMESTAMP_EXT"),
        /**
         * REMOTESCRIPT has its own XDC source but the same ID column and extension tables as
         * TESTSCRIPT, so both kinds write into the same rows.
         */
        REMOTESCRIPT("remotescript_uuid", "RQMRemoScript_CustomAttribute", "TESTSCRIPT_ID", "TESTSCRIPT_STRING_EXT", "TESTSCRIPT_STRING_M_EXT", "TESTSCRIPT_INT_EXT", "TESTSCRIPT_TIMESTAMP_EXT"),
        TESTSUITE("testsuite_uuid", "RQMTestSuite_CustomAttribute", "TESTSUITE_ID", "TESTSUITE_STRING_EXT", "TESTSUITE_STRING_M_EXT", "TESTSUITE_INT_EXT", "TESTSUITE_TIMESTAMP_EXT"),
        EXECUTION_RESULT("execResult_uuid", "RQMExecResult_CustomAttribute", "EXECUTION_RESULT_ID", "EXECRES_STRING_EXT", "EXECRES_STRING_M_EXT", "EXECRES_INT_EXT", "EXECRES_TIMESTAMP_EXT"),
        TESTSUITELOG("testSuiteLog_uuid", "RQMSuiteLog_CustomAttribute", "TESTSUITELOG_ID", "TESTSUITELOG_STRING_EXT", "TESTSUITELOG_STRING_M_EXT", "TESTSUITELOG_INT_EXT", "TESTSUITELOG_TIMESTAMP_EXT");
        
        private final String xdcColumn;
        private final String xdcTable;
        private final String idColumn;
        private final String stringExtTable;
        private final String mStringExtTable;
        private final String intExtTable;
        private final String timeExtTable;
        
        ArtifactType(String xdcColumn, String xdcTable, String idColumn, String stringExtTable, String mStringExtTable, String intExtTable, String timeExtTable) {
            this.xdcColumn = xdcColumn;
            this.xdcTable = xdcTable;
            this.idColumn = idColumn;
            this.stringExtTable = stringExtTable;
            this.mStringExtTable = mStringExtTable;
            this.intExtTable = intExtTable;
            this.timeExtTable = timeExtTable;
        }
        
        public String getXDCColumn() {
            return xdcColumn;
        }
        
        public String getXDCTable() {
            return xdcTable;
        }
        
        public String getIDColumn() {
            return idColumn;
        }
        
        public String getStringTable() {
            return stringExtTable;
        }
        
        public String getMStringTable() {
            return mStringExtTable;
        }
        
        public String getIntTable() {
            return intExtTable;
        }
        
        public String getTimeTable() {
            return timeExtTable;
        }
        
        /**
         * Reports REMOTESCRIPT as "TESTSCRIPT". prepareStatements passes this string to
         * RQMLookups.lookupTableIDByEIDSQL, so remote scripts get the same ID lookup statement as
         * test scripts.
         */
        public String toString() {
            if (REMOTESCRIPT.equals(this))
                return TESTSCRIPT.toString();
            return super.toString();
        }
    };
    /**
     * Chooses every table and column name used by the SQL builders below. It is set only by the
     * constructor.
     */
    private ArtifactType artifact= null;
    private static final ITracer g_logger = RQMUtil.getGlogger();
    private static final Class<RQMCustomAttributeETL> CLAZZ = RQMCustomAttributeETL.class;
    
    public RQMCustomAttributeETL(ArtifactType artifact) {
        this.artifact = artifact;
    }
    
    /**
     * This is the main execution method of this JavaETL. It satisfies the interface contract of every JavaETL
     */
    @Override
    public boolean execute(Connection connection, Connection rds, String odsSchemaName,
            String calmSchemaName, String dwSchemaName, String resourceGroupName,
            String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder(
                "***********Start to execute the Java ETL of ").append(getClass().getName())
                .append("********************").toString() });
        boolean rtn = true;
        Statement s = null;
        ResultSet r = null;
        // The SQL builders and the insert/update methods read these inherited fields, so they must
        // be assigned before buildXDCQuerySQL and prepareStatements run.
        this.resourceGroupId = resourceGroupId;
        this.resourceGroupName = resourceGroupName;
        this.modifiedSince = modifiedSince;
        this.odsSchemaName = odsSchemaName;
        this.calmSchemaName = calmSchemaName;
        this.dbVendor = dbVendor;
        this.failureThreshold = failureThreshold;
        // A single bean is reused for every row, which is why each pass through the loop starts
        // with resetAll.
        RQMCustomAttribute attribute = new RQMCustomAttribute(artifact);
        
        try {
            // The XDC rows are read over rds, while all lookups and writes go through connection.
            s = rds.createStatement();
            r = s.executeQuery(buildXDCQuerySQL());
            // Statements are prepared only after the XDC query has succeeded. If the query throws,
            // no write statements are created.
            prepareStatements(connection);
            
            while (r.next()) {
                // setAttributes assigns every field it reads from the row. artifact_ID is not one
                // of them, and transformRecord assigns it later.
                attribute.resetAll();
                attribute.setAttributes(r);
                
                //records without a type are skipped
                if (attribute.type != null && attribute.type.length() > 0) {
                    // Counts every typed row, including those whose type loadRecordIntoDW then
                    // ignores. Those rows are counted both here and as ignored.
                    ++selectedRecordsCount;
                    transformRecord(connection, attribute);
                }
            }
        } catch (SQLException e) {
            // Reached when the query or statement preparation fails, or when transformRecord
            // rethrows after the failure count passes the threshold. Any rows not yet processed
            // are skipped, and the run reports false.
            logDetailsForError(g_logger, CLAZZ, "execute", e);
            rtn = false;
        } finally {
        	// Statistics are refreshed even when processing failed. Every enum constant supplies
        	// non-empty names, so all four extension tables are refreshed. A
        	// TeamRepositoryException is only logged and does not change the result.
        	try {
				String tableName = "";
				if (artifact != null) {
					if (artifact.getStringTable().length() > 0) {
						tableName = artifact.getStringTable();
						dwService.updateStatistics(connection, calmSchemaName, tableName);
					}
					if (artifact.getIntTable().length() > 0) {
						tableName = artifact.getIntTable();
						dwService.updateStatistics(connection, calmSchemaName, tableName);
					}
					if (artifact.getMStringTable().length() > 0) {
						tableName = artifact.getMStringTable();
						dwService.updateStatistics(connection, calmSchemaName, tableName);
					}
					if (artifact.getTimeTable().length() > 0) {
						tableName = artifact.getTimeTable();
						dwService.updateStatistics(connection, calmSchemaName, tableName);
					}
				}
			} catch (TeamRepositoryException e1) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1);
			}
            // A failure while closing makes the run report false even if every row was loaded.
            try {
                if (r != null)
                    r.close();
                if (s != null)
                    s.close();
                closeStatements();
            } catch (SQLException e) {
                rtn = false;
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            } finally {
                // Counts are logged in this inner finally, so they appear whether or not closing
                // succeeded.
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
                        new Object[] {new StringBuilder("Total Records Selected = ")
                                .append(selectedRecordsCount).toString() });
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
                        new Object[] { new StringBuilder("Total Records Inserted into DataWarehouse = ")
                                .append(insertedRecordsCount).toString() });
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
                        new Object[] { new StringBuilder("Total Records Updated in DataWarehouse = ")
                                .append(updatedRecordsCount).toString() });
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO",
                        new Object[] { new StringBuilder("Total Records Ignoted in DataWarehouse = ")
                                .append(ignoredRecordsCount).toString() });
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder(
                        "***********End to execute the Java ETL of ").append(getClass().getName())
                        .append("********************").toString() });
            }
        }
        return rtn;
    }

    /**
     * This method transforms a row of the XDC data into the Data Warehouse.
     * 
     * @param attribute - the current XDC data
     * @throws SQLException - propagates database failures
     */
    private void transformRecord(Connection conn, RQMCustomAttribute attribute) throws SQLException {
        // Resolves the artifact's internal ID from its uuid, then writes the row. A SQLException
        // thrown by the lookup or the existence check is handled here. Failures from insert or
        // update are counted in their own catch first; when they are rethrown they pass through
        // here too, which raises the count again and rethrows. Example with failureThreshold 2:
        // the first two failures are logged and skipped, and the third raises the count to 3,
        // which is greater than 2, so the run stops.
        try{
            attribute.artifact_ID = RQMLookups.lookupTableIdByExternalId(conn,attribute.artifact_uuid,lookupArtifactEIDStmt);
            loadRecordIntoDW(conn,attribute);
        } catch (SQLException e){
            ++failedRecordsCount;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold)
                throw e;
        }
    }
    
    /**
     * This method loads a transformed row of the XDC data into the Data
     * Warehouse. The appropriate method will be called respectively according
     * to the type of the attribute.
     *
     * @param conn - Database connection to the Data Warehouse
     * @param attribute - the XDC data
     * @throws SQLException - propagates database failures
     */
    private void loadRecordIntoDW(Connection conn, RQMCustomAttribute attribute) throws SQLException {
        // Picks the statement set by an exact, case-sensitive match on the type string. Both
        // string kinds write their value with setString, but into different tables.
        PreparedStatement selectStat = null;
        PreparedStatement insertStat = null;
        PreparedStatement updateStat = null;
        ResultSet r = null;
        String attType = attribute.type;
        if ("SMALL_STRING".equals(attType)) {
            selectStat = stringRecExistsStmt;
            insertStat = stringInsertRecordStmt;
            updateStat = stringUpdateRecordStmt;
        } else if ("MEDIUM_STRING".equals(attType)) {
            selectStat = stringMRecExistsStmt;
            insertStat = stringMInsertRecordStmt;
            updateStat = stringMUpdateRecordStmt;
        } else if ("INTEGER".equals(attType) ) {
            selectStat = intRecExistsStmt;
            insertStat = intInsertRecordStmt;
            updateStat = intUpdateRecordStmt;
        } else if ("TIMESTAMP".equals(attType) ) {
            selectStat = timeRecExistsStmt;
            insertStat = timeInsertRecordStmt;
            updateStat = timeUpdateRecordStmt;
        } else {
            ++ignoredRecordsCount;
            String msg = new StringBuilder("The type of custom attribute is not supported, the type is ").append(attType).toString();
            g_logger.trace(CLAZZ, "loadRecordIntoDW", msg);
            // An unsupported type is counted as ignored and the row is skipped, so it does not
            // use up the failure threshold.
            return;
        }
        try{
            // Binding order follows buildRecExistsSQL: identifier first, then artifact ID.
            selectStat.setString(1, attribute.identifier);
            selectStat.setInt(2, attribute.artifact_ID);
            r = selectStat.executeQuery();
            // A row counts as existing only if the select returns one with a non-empty identifier
            // and an artifact ID that was actually read. Only the first returned row is examined.
            // Example: identifier "x" for artifact 42 returns ("x", 42), so the row is updated; no
            // match leaves identifier null, so it is inserted.
            String identifier = null;
            int artifactId = -1;
            if(r.next()){
                identifier = r.getString(1);
                artifactId = r.getInt(2);
            }
            if (artifactId != -1 && identifier != null && identifier.length() != 0){
                updateRecord(conn,attribute,updateStat);
            } else {
                insertRecord(conn,attribute,insertStat);
            }
        }finally{
            if(r != null)
                r.close();
        }
    }

    /**
     * This method inserts a row of the transformed XDC data into the Data
     * Warehouse.
     *
     * @param conn - Database connection to the Data Warehouse
     * @param attribute - the XDC data
     * @param s - insert prepared statement for Data Warehouse
     * @throws SQLException - propagates database failures
     */
    private void insertRecord(Connection conn, RQMCustomAttribute attribute, PreparedStatement s) throws SQLException {
        // Parameter positions follow buildInsertSQL's column list: IDENTIFIER, NAME, VAR,
        // ISSOFTDELETED, then the artifact ID column. VAR is bound as a timestamp, as an integer,
        // or as a string, depending on the type.
        try{
            s.setString(1, attribute.identifier);
            s.setString(2, attribute.name);
            if ("TIMESTAMP".equals(attribute.type)) {
                s.setTimestamp(3, attribute.timeValue);
            } else if ("INTEGER".equals(attribute.type)) {
                // Binding the string value as INTEGER is delegated to RQMUtil.checkAndSetObject,
                // which also receives dbVendor.
                RQMUtil.checkAndSetObject(s, 3, attribute.value, dbVendor, "INTEGER");
            } else {
                s.setString(3,attribute.value);
            }
            s.setInt(4,  attribute.isSoftDeleted);
            s.setInt(5, attribute.artifact_ID);
            s.execute();
            // Counted only after execute returns without an exception.
            ++insertedRecordsCount;
        }catch(SQLException e){
            // A failed insert is logged and skipped until the shared failure count exceeds
            // failureThreshold. The exception is rethrown from that point on.
            ++failedRecordsCount;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold)
                throw e;
        }
    }

    /**
     * This method updates a row of the transformed XDC data into the Data
     * Warehouse.
     *
     * @param conn - Database connection to the Data Warehouse
     * @param attribute - the XDC data
     * @param s - update prepared statement for Data Warehouse
     * @throws SQLException - propagates database failures
     */
    private void updateRecord(Connection conn, RQMCustomAttribute attribute, PreparedStatement s) throws SQLException {
        // Parameter positions follow buildUpdateSQL: NAME, VAR, ISSOFTDELETED in SET, then
        // IDENTIFIER and the artifact ID in WHERE. This order differs from insertRecord, so each
        // method must stay in sync with its own builder.
        try{
            s.setString(1, attribute.name);
            if ("TIMESTAMP".equals(attribute.type)) {
                s.setTimestamp(2, attribute.timeValue);
            } else if ("INTEGER".equals(attribute.type)) {
                RQMUtil.checkAndSetObject(s, 2, attribute.value, dbVendor, "INTEGER");
            } else {
                s.setString(2,attribute.value);
            }
            s.setInt(3,  attribute.isSoftDeleted);
            s.setString(4, attribute.identifier);
            s.setInt(5, attribute.artifact_ID);
            s.execute();
            // Counts every executed update, whatever number of rows it actually changed.
            ++updatedRecordsCount;
        }catch(SQLException e){
            ++failedRecordsCount;
            g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold)
                throw e;
        }
    }


    /**
     * This method preparers all the statements used in this JavaETL
     * 
     * @param conn - Database connection to the Data Warehouse
     * @throws SQLException if statement preparation fails
     */
    private void prepareStatements(Connection conn) throws SQLException{
        // Builds a select, an insert and an update for each of the four extension tables using the
        // same three builders, plus the ID lookup. calmSchemaName and odsSchemaName must already
        // be set by execute.
        String stringExtTable = artifact.getStringTable();
        String mStringExtTable = artifact.getMStringTable();
        String intExtTable = artifact.getIntTable();
        String timeExtTable = artifact.getTimeTable();
        
        String recExistsSQL = buildRecExistsSQL(stringExtTable);
        g_logger.trace(CLAZZ, "prepareStatements", new StringBuilder("stringRecExistsSQL:").append(recExistsSQL).toString());
        stringRecExistsStmt = conn.prepareStatement(recExistsSQL);
        
        String insertSQL = buildInsertSQL(stringExtTable);
        g_logger.trace(CLAZZ, "prepareStatements", new StringBuilder("stringInsertRecordSQL:").append(insertSQL).toString());
        stringInsertRecordStmt = conn.prepareStatement(insertSQL);

        String updateSQL = buildUpdateSQL(stringExtTable);
        g_logger.trace(CLAZZ, "prepareStatements", new StringBuilder("stringUpdateRecordSQL:").append(updateSQL).toString());
        stringUpdateRecordStmt = conn.prepareStatement(updateSQL);
        
        recExistsSQL = buildRecExistsSQL(mStringExtTable);
        g_logger.trace(CLAZZ, "prepareStatements", new StringBuilder("mStringRecExistsSQL:").append(recExistsSQL).toString());
        stringMRecExistsStmt = conn.prepareStatement(recExistsSQL);
        
        insertSQL = buildInsertSQL(mStringExtTable);
        g_logger.trace(CLAZZ, "prepareStatements", new StringBuilder("mStringInsertRecordSQL:").append(insertSQL).toString());
        stringMInsertRecordStmt = conn.prepareStatement(insertSQL);

        updateSQL = buildUpdateSQL(mStringExtTable);
        g_logger.trace(CLAZZ, "prepareStatements", new StringBuilder("mStringUpdateRecordSQL:").append(updateSQL).toString());
        stringMUpdateRecordStmt = conn.prepareStatement(updateSQL);

        recExistsSQL = buildRecExistsSQL(intExtTable);
        g_logger.trace(CLAZZ, "prepareStatements", new StringBuilder("intRecExistsSQL:").append(recExistsSQL).toString());
        intRecExistsStmt = conn.prepareStatement(recExistsSQL);
        
        insertSQL = buildInsertSQL(intExtTable);
        g_logger.trace(CLAZZ, "prepareStatements", new StringBuilder("intInsertRecordSQL:").append(insertSQL).toString());
        intInsertRecordStmt = conn.prepareStatement(insertSQL);

        updateSQL = buildUpdateSQL(intExtTable);
        g_logger.trace(CLAZZ, "prepareStatements", new StringBuilder("intUpdateRecordSQL:").append(updateSQL).toString());
        intUpdateRecordStmt = conn.prepareStatement(updateSQL);
        
        recExistsSQL = buildRecExistsSQL(timeExtTable);
        g_logger.trace(CLAZZ, "prepareStatements", new StringBuilder("timeRecExistsSQL:").append(recExistsSQL).toString());
        timeRecExistsStmt = conn.prepareStatement(recExistsSQL);
        
        insertSQL = buildInsertSQL(timeExtTable);
        g_logger.trace(CLAZZ, "prepareStatements", new StringBuilder("timeInsertRecordSQL:").append(insertSQL).toString());
        timeInsertRecordStmt = conn.prepareStatement(insertSQL);

        updateSQL = buildUpdateSQL(timeExtTable);
        g_logger.trace(CLAZZ, "prepareStatements", new StringBuilder("timeUpdateRecordSQL:").append(updateSQL).toString());
        timeUpdateRecordStmt = conn.prepareStatement(updateSQL);
        
        // The lookup runs against the ODS schema, keyed by the artifact ID column and the enum's
        // toString value, so REMOTESCRIPT uses the TESTSCRIPT lookup.
        lookupArtifactEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, artifact.getIDColumn(),artifact.toString()));
    }

    /**
     * This method will build the SQL to query rows from XDC table
     * 
     * @return the query SQL
     */
    private String buildXDCQuerySQL(){
        // The selected column labels are the ones setAttributes reads by name. The two %s markers
        // are filled by String.format below.
        StringBuilder sql = new StringBuilder("SELECT ");
        sql.append(artifact.getXDCColumn());
        sql.append(", identifier, type, name, value, timeValue, isSoftDeleted FROM %s.");
        sql.append(artifact.getXDCTable());
        sql.append(" where modifiedsince='%s'");
        
        // resourceGroupName becomes the schema of the XDC table. modifiedSince has its single
        // quotes doubled for the SQL literal, so a'b becomes 'a''b'. A null modifiedSince is
        // formatted as the text null, so the clause compares against the string 'null'.
        String xdcSQL = String.format(sql.toString(), resourceGroupName, modifiedSince == null ? null : modifiedSince.replace("'", "''"));
        g_logger.trace(CLAZZ, "buildXDCQuerySQL", xdcSQL);
        return xdcSQL;
    }

    /**
     * This method will build the SQL to check if a row exists in a table
     * 
     * @param tableName the name of the target table for the existence test
     * @return the check SQL
     */
    private String buildRecExistsSQL(String tableName){
        // Returns IDENTIFIER and the ID column in that order, because loadRecordIntoDW reads them
        // by positions 1 and 2. For TESTCASE and its string table this gives SELECT IDENTIFIER,
        // TESTCASE_ID FROM schema.TESTCASE_STRING_EXT WHERE IDENTIFIER = ? AND TESTCASE_ID = ?.
        String idColumnName = artifact.getIDColumn();
        StringBuilder sql = new StringBuilder("SELECT IDENTIFIER, ");
        sql.append(idColumnName);
        sql.append(" FROM ");
        sql.append(calmSchemaName);
        sql.append(".");
        sql.append(tableName);
        sql.append(" WHERE IDENTIFIER = ? AND ");
        sql.append(idColumnName);
        sql.append(" = ?");
        
        g_logger.trace(CLAZZ, "buildRecExistsSQL", sql.toString());
        return sql.toString();
    }

    /**
     * This method will build the SQL to insert a row into a table
     * 
     * @param tableName the name of the target table for the insertion of a row
     * @return the insert SQL
     */
    private String buildInsertSQL(String tableName) {
        // The five placeholders are bound by position in insertRecord. The value always goes into
        // VAR, whichever table is targeted.
        StringBuilder sql = new StringBuilder("INSERT INTO ");
        sql.append(calmSchemaName);
        sql.append(".");
        sql.append(tableName);
        sql.append(" (IDENTIFIER, NAME, VAR, ISSOFTDELETED, ");
        sql.append(artifact.getIDColumn());
        sql.append(") VALUES (?, ?, ?, ?, ?)");
        
        g_logger.trace(CLAZZ, "buildInsertSQL", sql.toString());
        return sql.toString();
    }

    /**
     * This method will build the SQL to update a row in a table
     * 
     * @param tableName the name of the target table for the updating of a row
     * @return the update SQL
     */
    private String buildUpdateSQL(String tableName) {
        // Rows are matched on the identifier together with the artifact ID, the same key the
        // existence check uses, so an update only touches the row that check found.
        StringBuilder sql = new StringBuilder("UPDATE ");
        sql.append(calmSchemaName);
        sql.append(".");
        sql.append(tableName);
        sql.append(" SET NAME = ?, VAR = ?, ISSOFTDELETED = ? WHERE IDENTIFIER = ? AND ");
        sql.append(artifact.getIDColumn());
        sql.append(" = ?");
        
        g_logger.trace(CLAZZ, "buildUpdateSQL", sql.toString());
        return sql.toString();
    }

    /**
     * This method will close all the statements used in this JavaETL
     * 
     * @throws SQLException if statement closing fails
     */
    private void closeStatements() throws SQLException {
        // Releases all thirteen statements prepared by prepareStatements, the twelve table
        // statements plus the ID lookup.
        RQMUtil.closeStatement(stringRecExistsStmt);
        RQMUtil.closeStatement(stringInsertRecordStmt);
        RQMUtil.closeStatement(stringUpdateRecordStmt);
        RQMUtil.closeStatement(stringMRecExistsStmt);
        RQMUtil.closeStatement(stringMUpdateRecordStmt);
        RQMUtil.closeStatement(stringMInsertRecordStmt);
        RQMUtil.closeStatement(intRecExistsStmt);
        RQMUtil.closeStatement(intInsertRecordStmt);
        RQMUtil.closeStatement(intUpdateRecordStmt);
        RQMUtil.closeStatement(timeRecExistsStmt);
        RQMUtil.closeStatement(timeInsertRecordStmt);
        RQMUtil.closeStatement(timeUpdateRecordStmt);
        RQMUtil.closeStatement(lookupArtifactEIDStmt);
    }

    /**
     * RQM Custom Attribute class is a structure of the Custom Attribute record
     * bean for the RQM extension data ETL in this JavaETL.
     */
    private class RQMCustomAttribute {
        private ArtifactType artifactType = null;

        public String artifact_uuid = null;
        public String identifier = null;
        public String type = null;
        public String name = null;
        public String value = null;
        public Timestamp timeValue = null;
        
        /**
         * -1 marks an ID that has not been looked up yet. isSoftDeleted is written as an integer
         * flag.
         */
        public int artifact_ID = -1;
        public int isSoftDeleted = 0;
        
        public RQMCustomAttribute(ArtifactType artifactType) {
            this.artifactType = artifactType;
        }
        
        /**
         * Returns every field to its initial value, so nothing from the previous row carries over
         * into the next one.
         */
        public void resetAll() {
            artifact_uuid = null;
            identifier = null;
            type = null;
            name = null;
            value = null;
            timeValue = null;
            
            artifact_ID = -1;
            isSoftDeleted = 0;
        }
        
        /**
         * Reads columns by the labels that buildXDCQuerySQL selects. Under JDBC, an SQL NULL comes
         * back as null for the strings and timeValue, and as 0 for isSoftDeleted.
         */
        public void setAttributes(ResultSet r) throws SQLException {
            artifact_uuid = r.getString(artifactType.getXDCColumn());
            identifier = r.getString("identifier");
            type = r.getString("type");
            name = r.getString("name");
            value = r.getString("value");
            timeValue = r.getTimestamp("timeValue");
            isSoftDeleted = r.getInt("isSoftDeleted");
        }
    }
}
