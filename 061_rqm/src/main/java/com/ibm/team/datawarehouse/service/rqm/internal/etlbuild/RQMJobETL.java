/*
 * Copies job records changed since a given marker from the source RQMJob view into the warehouse
 * JOB table. execute reads the source rows, and for each row transformRecord resolves the
 * warehouse project id and any existing job id. loadRecordIntoDW then either inserts the row under
 * a new id or updates the row that already exists. The five statements used per row are prepared
 * once, after the source query and before the row loop, and are closed in execute's finally block.
 * Counters for selected, inserted, updated and failed rows are kept across the whole run, and a
 * failure count above the threshold ends it.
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
import java.util.Calendar;

import org.apache.commons.logging.Log;

/**
 * ETL class for JOB table
 */
public class RQMJobETL extends AbstractRQMETLBuild {

    /**
     * Takes the project UUID bound twice, as parameters 1 and 2, and returns the warehouse project
     * id in column 1.
     */
    private PreparedStatement projIdLookupStmt = null;

    /**
     * Finds the JOB_ID of an existing row by external key; it is passed to RQMLookups rather than
     * run here.
     */
    private PreparedStatement jobIdLookupStmt = null;

    /**
     * Used to allocate JOB_ID values for new rows: current maximum plus one.
     */
    private PreparedStatement jobIdMaxValStmt = null;

    /**
     * The first eight parameters bind in the same order as the update statement, and JOB_ID is
     * always parameter 9.
     */
    private PreparedStatement insertRecordStmt = null;

    private PreparedStatement updateRecordStmt = null;
    
    /**
     * Used both to normalize the name and to build the lookup SQL, so it must be set before
     * initPrepareStatements runs.
     */
    private String dbVendor = null;

    private static final Class<RQMJobETL> CLAZZ = RQMJobETL.class;

    private static final ITracer g_logger = RQMUtil.getGlogger();

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.AbstractRQMETLBuild#execute(java.sql.Connection, java.sql.Connection,
     * java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, org.apache.commons.logging.Log,
     * java.lang.String, int, com.ibm.team.datawarehouse.service.IInternalDataWarehouseService)
     */
    @Override
    public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName,
            String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder(
                "***********Start to execute the Java ETL of ").append(getClass().getName()).append("********************").toString() });

        // Declared outside the try so the finally block can close them on every path.
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        this.odsSchemaName = odsSchemaName;
        this.resourceGroupId = resourceGroupId;
        this.modifiedSince = modifiedSince;
        this.dbVendor = dbVendor;
        this.failureThreshold = failureThreshold;

        try {
            // The resource group name is appended directly as the schema qualifier, while the
            // modified-since marker is bound as a parameter.
            StringBuilder extractSQL = new StringBuilder("SELECT name, itemId, url, uuid, projectId, isSoftDeleted, DATASOURCE_ID FROM ")
                    .append(resourceGroupName).append(".RQMJob").append(" WHERE modifiedsince=? ");
            statement = rds.prepareStatement(extractSQL.toString());
            statement.setString(1, this.modifiedSince);
            resultSet = statement.executeQuery();
            
            // One Job instance is reused for every row. This is safe only because each row
            // overwrites every field, including jobId and projectId in transformRecord.
            Job job = new Job();
            // If preparing any statement fails, the SQLException makes execute return false. The
            // finally block still closes whichever statements were created.
            initPrepareStatements(dataWarehouseConnection);

            while (resultSet.next()) {
                // The name passes through handleEmptyString with the vendor, so empty names follow
                // the vendor-specific rule.
                job.name = RQMUtil.handleEmptyString(dbVendor, resultSet.getString("name"));
                job.itemId = resultSet.getString("itemId");
                job.url = resultSet.getString("url");
                job.uuid = resultSet.getString("uuid");
                job.projectUUID = resultSet.getString("projectId");
                job.dataSourceId = resultSet.getString("DATASOURCE_ID");
                // getInt returns 0 for a SQL NULL, so a missing flag loads as not deleted.
                job.isSoftDeleted = resultSet.getInt("isSoftDeleted");
                selectedRecordsCount = selectedRecordsCount + 1;

                transformRecord(dataWarehouseConnection, job);
            }
            //Print the execution statistics
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Selected = ").append(
                    selectedRecordsCount).toString() });
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Inserted into DataWarehouse = ")
                    .append(insertedRecordsCount).toString() });
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Updated in DataWarehouse = ").append(
                    updatedRecordsCount).toString() });
            g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("***********End to execute the Java ETL of ")
                    .append(getClass().getName()).append("********************").toString() });
        } catch (SQLException e) {
            // This is reached by any SQLException that is not absorbed, including the one rethrown
            // when failures pass the threshold.
            logDetailsForError(g_logger, CLAZZ, "execute", e);
            return false;
        } finally {
            try {
                // Table statistics are refreshed whether the run succeeded or failed.
                dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "JOB");
            } catch (TeamRepositoryException e) {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            }
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (statement != null) {
                    statement.close();
                }
                closePrepareStatements();
            } catch (SQLException e) {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            }
        }
        // Returns true even when some rows failed, as long as their count stayed within the
        // threshold.
        return true;
    }

    /**
     * Relies on odsSchemaName and dbVendor already being assigned; execute sets both before
     * calling this.
     */
    private void initPrepareStatements(Connection dwConn) throws SQLException {
        projIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName, dbVendor));
        jobIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("JOB_ID", "JOB", odsSchemaName, dbVendor));

        StringBuilder jobIdMaxValSQL = new StringBuilder("SELECT MAX(JOB_ID) FROM ");
        jobIdMaxValSQL.append(odsSchemaName);
        jobIdMaxValSQL.append(".JOB ");
        jobIdMaxValStmt = dwConn.prepareStatement(jobIdMaxValSQL.toString());

        StringBuilder insertJobSQL = new StringBuilder("INSERT INTO ");
        insertJobSQL.append(odsSchemaName);
        insertJobSQL.append(".JOB (NAME, EXTERNAL_KEY2, SOURCE_ID,");
        insertJobSQL.append(" REC_DATETIME, PROJECT_ID, URL, ISSOFTDELETED, EXTERNAL_ID, JOB_ID)");
        insertJobSQL.append(" VALUES (?,?,?,?,?,?,?,?,?)");
        insertRecordStmt = dwConn.prepareStatement(insertJobSQL.toString());

        StringBuilder updateJobSQL = new StringBuilder("UPDATE ");
        updateJobSQL.append(odsSchemaName);
        updateJobSQL.append(".JOB SET NAME = ?, EXTERNAL_KEY2 = ?, SOURCE_ID = ?, ");
        updateJobSQL.append(" REC_DATETIME = ?, PROJECT_ID = ?, URL = ?, ISSOFTDELETED = ?, EXTERNAL_ID = ? ");
        updateJobSQL.append(" WHERE JOB_ID = ? ");
        updateRecordStmt = dwConn.prepareStatement(updateJobSQL.toString());
    }

    // Update the JobId and ProjectId before data load
    private void transformRecord(Connection con, Object record) throws SQLException {
        ResultSet projIdLookupRS = null;
        ResultSet jobIdLookupRS = null;
        Job job = (Job) record;

        try {
            projIdLookupStmt.setString(1, job.projectUUID);
            projIdLookupStmt.setString(2, job.projectUUID);
            projIdLookupRS = projIdLookupStmt.executeQuery();
            // If no project matches, -1 is kept and written as PROJECT_ID unchanged.
            long projectId = -1;
            if (projIdLookupRS.next()) {
                projectId = projIdLookupRS.getLong(1);
            }
            job.projectId = projectId;
            // The id returned here decides between insert and update in loadRecordIntoDW.
            job.jobId = RQMLookups.lookupTableIdByEK2EID(con, job.itemId, jobIdLookupStmt);
            loadRecordIntoDW(con, job);
        } finally {
            if (projIdLookupRS != null) {
                projIdLookupRS.close();
            }
            if (jobIdLookupRS != null) {
                jobIdLookupRS.close();
            }
        }
    }

    // If jobId is -1, insert into DataWarehouse; Else, update DataWarehouse.
    private void loadRecordIntoDW(Connection con, Object record) throws SQLException {
        ResultSet jobIdMaxValRS = null;
        Job job = (Job) record;
        long jobId = job.jobId;

        try {
            if (jobId == -1) {
                // The maximum is queried again for every new row, so each insert sees the rows
                // already inserted earlier in this run. For example, a maximum of 41 gives the new
                // row 42. On an empty table MAX yields NULL, getLong reads it as 0, and the first
                // id becomes 1.
                jobIdMaxValRS = jobIdMaxValStmt.executeQuery();
                if (jobIdMaxValRS.next()) {
                    jobId = jobIdMaxValRS.getLong(1);
                }
                job.jobId = jobId + 1;
                insertRecord(con, job);
            } else {
                updateRecord(con, job);
            }
        } finally {
            if (jobIdMaxValRS != null) {
                jobIdMaxValRS.close();
            }
        }
    }

    /**
     * A failed insert is counted, logged and swallowed until failedRecordsCount exceeds
     * failureThreshold. With a threshold of 2, the third failure across inserts and updates is
     * rethrown and aborts execute.
     */
    private void insertRecord(Connection dw, Job job) throws SQLException {
        try {
            insertRecordStmt.setString(1, job.name);
            insertRecordStmt.setString(2, job.itemId);
            insertRecordStmt.setString(3, job.dataSourceId);
            // REC_DATETIME records the load time, not the source modification time.
            insertRecordStmt.setTimestamp(4, new Timestamp(getCurrentTime()));
            insertRecordStmt.setLong(5, job.projectId);
            insertRecordStmt.setString(6, job.url);
            insertRecordStmt.setInt(7, job.isSoftDeleted);
            insertRecordStmt.setString(8, job.uuid);
            insertRecordStmt.setLong(9, job.jobId);
            insertRecordStmt.execute();
            insertedRecordsCount = insertedRecordsCount + 1;
        } catch (SQLException e) {
            failedRecordsCount = failedRecordsCount + 1;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) {
                throw e;
            }
        }
    }

    /**
     * Binds the same values as insertRecord, with JOB_ID in the WHERE clause. It shares the same
     * failure counter and threshold rule.
     */
    private void updateRecord(Connection dw, Job job) throws SQLException {
        try {
            updateRecordStmt.setString(1, job.name);
            updateRecordStmt.setString(2, job.itemId);
            updateRecordStmt.setString(3, job.dataSourceId);
            updateRecordStmt.setTimestamp(4, new Timestamp(getCurrentTime()));
            updateRecordStmt.setLong(5, job.projectId);
            updateRecordStmt.setString(6, job.url);
            updateRecordStmt.setInt(7, job.isSoftDeleted);
            updateRecordStmt.setString(8, job.uuid);
            updateRecordStmt.setLong(9, job.jobId);
            updateRecordStmt.execute();
            updatedRecordsCount = updatedRecordsCount + 1;
        } catch (SQLException e) {
            failedRecordsCount = failedRecordsCount + 1;
            g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) {
                throw e;
            }
        }
    }

    /**
     * Each statement is closed only if initPrepareStatements got far enough to create it.
     */
    private void closePrepareStatements() throws SQLException {
        if (projIdLookupStmt != null) {
            projIdLookupStmt.close();
        }
        if (jobIdLookupStmt != null) {
            jobIdLookupStmt.close();
        }
        if (jobIdMaxValStmt != null) {
            jobIdMaxValStmt.close();
        }
        if (insertRecordStmt != null) {
            insertRecordStmt.close();
        }
        if (updateRecordStmt != null) {
            updateRecordStmt.close();
        }
    }

    /**
     * Wall-clock milliseconds in the default time zone's calendar, used for REC_DATETIME.
     */
    private long getCurrentTime() {
        long curTime = Calendar.getInstance().getTimeInMillis();
        return curTime;
    }

    /**
     * Mutable holder for one source row. A jobId or projectId of -1 means not yet resolved or not
     * found.
     */
    private class Job {
        String name = null;
        String itemId = null;
        String dataSourceId = null;
        String url = null;
        String uuid = null;
        String projectUUID;
        long jobId = -1;
        long projectId = -1;
        int isSoftDeleted = 0;
    }
}
