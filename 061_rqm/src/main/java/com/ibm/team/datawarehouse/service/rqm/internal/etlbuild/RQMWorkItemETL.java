/*
 * Copies work items from the RQMWorkItem table in a source schema into the REQUEST table of the
 * ODS schema in the data warehouse. execute reads every source row into one reused WorkItem holder
 * and passes it to transformRecord. transformRecord resolves the project and owner keys, then
 * loadRecord updates a matching REQUEST row or inserts a new one. The prepared statements live in
 * fields and are created by prepareSqlStatements, which must run before any row is transformed.
 * Per-record SQL failures are counted against failureThreshold, and once the count exceeds it the
 * exception reaches execute, which returns false.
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
import java.sql.Timestamp;

import org.apache.commons.logging.Log;

public class RQMWorkItemETL extends AbstractRQMETLBuild {

    /**
     * Statements prepared on the warehouse connection by prepareSqlStatements and reused for every
     * row; they stay null until execute reaches that call.
     */
    private PreparedStatement selectWorkItemStmt;
    private PreparedStatement LkpUserByLoginNameStmt;
    private PreparedStatement LookupProjectEK2Stmt;
    private PreparedStatement insertODSWorkItemStmt;
    private PreparedStatement updateODSWorkItemStmt;
    private PreparedStatement WorkItemODSExistsStmt;

    /**
     * Copied from execute's arguments so the helper methods can build SQL and run lookups without
     * having them passed along.
     */
    private String odsSchemaName;
    private String resourceGroupId;

    private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
    private static final Class<RQMWorkItemETL> CLAZZ = RQMWorkItemETL.class;
    
    @Override
    public boolean execute(
             Connection dataWarehouseConnection, Connection rds,
            String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName,
            String resourceGroupId, String modifiedSince, Log logger,
            String dbVendor, int failureThreshold,
            IInternalDataWarehouseService dwService) {

        // Both connections are required; if either is null nothing runs and the result is false.
        if ((dataWarehouseConnection != null)  && (rds != null)) {
            g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********Start to execute the Java ETL of " + getClass().getName() + "********************" });
            this.odsSchemaName = odsSchemaName;
            this.resourceGroupId = resourceGroupId;
            // These are inherited fields: dbVendor selects the project lookup SQL in
            // prepareSqlStatements, and failureThreshold bounds the per-record failures.
            this.dbVendor = dbVendor;
            this.failureThreshold = failureThreshold;

            Statement s = null;
            ResultSet r = null;
            // One holder serves every row; resetAll at the top of the loop clears the previous
            // row's values.
            WorkItem oWorkItem = new WorkItem();
            try {
                s = rds.createStatement();              
                // The schema name comes from resourceGroupName and is formatted into the SQL text.
                // The columns are read back by position 1 to 16 below, so the select list and the
                // getter indexes must stay in the same order.
                r= s.executeQuery(String.format("SELECT" +
                		"\tupdated," +
                		"  title," +
                		"  resolvedtime," +
                		"  id," +
                		"  workitem_state," +
                		"  ownerid," +
                		"  creationtime," +
                		"  workitem_type,"+
                		" priority, severity, tags, resolverid, webId, url, projectId, DATASOURCE_ID"+
                		" FROM  %s.RQMWorkItem",resourceGroupName));  
                // Prepared after the source query and before the loop, because transformRecord and
                // the methods it calls use these fields.
                prepareSqlStatements(dataWarehouseConnection);
                while (r.next()) {
					oWorkItem.resetAll();
                    
					oWorkItem.updated = r.getTimestamp(1);
                    oWorkItem.title = r.getString(2);
                    oWorkItem.resolvedtime = r.getTimestamp(3);
                    oWorkItem.id = r.getString(4);
                    oWorkItem.workitem_state = r.getString(5);
                    oWorkItem.ownerid = r.getString(6);
                    oWorkItem.creationtime = r.getTimestamp(7);
                    oWorkItem.workitem_type = r.getString(8);
                    oWorkItem.priority = r.getString(9);
                    oWorkItem.severity = r.getString(10);
                    oWorkItem.tags = r.getString(11);
                    oWorkItem.resolverid = r.getString(12);        
                    // getInt returns 0 for a SQL NULL, so a missing webId becomes 0 rather than
                    // the -1 set by resetAll.
                    oWorkItem.webId = r.getInt(13);
                    oWorkItem.url = r.getString(14);
                    // Column 15, projectId, holds the source project's item ID; transformRecord
                    // resolves the warehouse project key from it.
                    oWorkItem.projectItemId = r.getString(15);
                    oWorkItem.DATASOURCE_ID = r.getString(16);
                    selectedRecordsCount++;
                    transformRecord(dataWarehouseConnection, oWorkItem);               
                }
                
                closeStatements();

				g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Selected = " + selectedRecordsCount });
				g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Inserted into DataWarehouse = " + insertedRecordsCount });
				g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Matched in DataWarehouse = " + matchedRecordsCount });
				g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO", new Object[] { "Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount });
				g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********End to execute the Java ETL of " + getClass().getName() + "********************" });
            } catch (SQLException e) {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
                return false;
            } finally {
                // The source statement is closed on every path, and a failure to close it also
                // makes the result false.
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException e) {
                	g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * Mutable per-row holder: source columns plus the warehouse keys that transformRecord fills
     * in.
     */
    @SuppressWarnings("unused")
	private class WorkItem {
        public Timestamp updated;
        public String title;
        public Timestamp resolvedtime;
        public String id;
        public String workitem_state;
        public String ownerid;
        public Timestamp creationtime;
        public String workitem_type;
        public String priority;
        public String severity;
        public String tags;
        public String resolverid;
        public String DATASOURCE_ID;
        public String url;
        public int webId = -1;

        // Foreign Keys to be mapped to the DataWarehouse
        public int projectId;
        public int resourceId;
        
        /**
         * Nothing in this file assigns anything but 2, so every inserted or updated REQUEST row
         * gets class 2.
         */
        public int REQUEST_CLASS_ID;
        
        //project Item ID
        public String projectItemId;

        /**
         * Timestamps and projectItemId go back to null, text fields to empty strings and the
         * numeric keys to -1, so nothing from the previous row carries into the next one.
         */
        public void resetAll() {
            updated = null;
            title = "";
            resolvedtime = null;
            id = "";
            workitem_state = "";
            ownerid = "";
            creationtime = null;
            workitem_type = "";
            priority = "";
            severity = "";
            tags = "";
            resolverid = "";
            DATASOURCE_ID = "";
            url = "";

            projectId = -1;
            resourceId = -1;
            REQUEST_CLASS_ID = 2;
            webId = -1;
            
            projectItemId = null;
        }
    }

    /**
     * Closes the select, insert, update and project-lookup statements, each only if it is
     * non-null.
     */
    private void closeStatements() throws SQLException {
    	if (selectWorkItemStmt != null) {
            selectWorkItemStmt.close();
        }
        if (insertODSWorkItemStmt != null) {
            insertODSWorkItemStmt.close();
        }
    	if (updateODSWorkItemStmt != null) {
            updateODSWorkItemStmt.close();
        }
    	if (LookupProjectEK2Stmt != null) {
    		LookupProjectEK2Stmt.close();
    	}

    }

    /**
     * Schema names are concatenated into each SQL string, while row values are bound later as ?
     * parameters. The insert lists REQUEST_ID as its ninth column, but the update moves it to the
     * WHERE clause as parameter 18. Because of this, the two setter sequences differ from position
     * 9 onward.
     */
    private void prepareSqlStatements(Connection dataWarehouseConnection) throws SQLException {
        LkpUserByLoginNameStmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupUserByLoginNameSQL(odsSchemaName));
        LookupProjectEK2Stmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName, dbVendor));
        WorkItemODSExistsStmt = dataWarehouseConnection.prepareStatement(String.format("SELECT REQUEST_ID, SOURCE_ID, EXTERNAL_KEY2 FROM %s .REQUEST WHERE SOURCE_ID= ? AND EXTERNAL_KEY2 =? ",odsSchemaName));
        
        StringBuffer insODSWorkItemSb = new StringBuffer("INSERT INTO ").append(odsSchemaName).append(".REQUEST (")
                .append(" NAME, RESOLVED_DATE, EXTERNAL_KEY2, ")
                .append(" REQUEST_STATE, CREATION_DATE, SOURCE_ID, OWNER_ID, REC_DATETIME, REQUEST_ID, REQUEST_CLASS_ID, ")
                .append(" REQUEST_TYPE, PRIORITY, SEVERITY, TAGS, PROJECT_ID , RESOLVER_ID, URL, REFERENCE_ID ")
                .append(") VALUES (?, ?, ?, ?, ? , ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        insertODSWorkItemStmt = dataWarehouseConnection.prepareStatement(insODSWorkItemSb.toString());
        
        StringBuffer updateODSWorkItemSb = new StringBuffer("UPDATE ").append(odsSchemaName).append(".REQUEST ")
                .append(" SET NAME = ?, RESOLVED_DATE = ?, EXTERNAL_KEY2 = ?, ")
                .append(" REQUEST_STATE = ?, CREATION_DATE = ? ,SOURCE_ID = ? , OWNER_ID =? , REC_DATETIME=?, ")
                .append("REQUEST_CLASS_ID =? ,REQUEST_TYPE =?,PRIORITY =?, SEVERITY=? ,TAGS= ?,PROJECT_ID =?, RESOLVER_ID= ? , URL= ?, REFERENCE_ID = ?")
                .append(" WHERE REQUEST_ID = ?");
        updateODSWorkItemStmt = dataWarehouseConnection.prepareStatement(updateODSWorkItemSb.toString());
	}
    /**
     * Resolves the project key from the project item ID within resourceGroupId, then stores the
     * row. Failures are counted against failureThreshold: with a threshold of 2, the first two
     * failing rows are logged and skipped, and the third (count 3 > 2) is rethrown.
     */
    private void transformRecord(Connection dw, WorkItem pWorkItem) throws SQLException {
            try {
                pWorkItem.projectId = RQMLookups.lookupProjectEK2(dw, resourceGroupId, pWorkItem.projectItemId, LookupProjectEK2Stmt);
                // The user lookup is keyed on ownerid, and its result is stored as OWNER_ID.
                pWorkItem.resourceId = RQMLookups.lookupUserByLoginName(dw, pWorkItem.ownerid, LkpUserByLoginNameStmt);
                loadRecord(dw, pWorkItem);
            } catch (SQLException e) {
            	// An exception rethrown by insertRecord or updateRecord was already counted there,
            	// so it is counted again here. Either way the count is over the threshold and the
            	// exception is rethrown.
            	failedRecordsCount++;
            	g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
                if (failedRecordsCount > failureThreshold) {
                    throw e;
                }
            }
        }

    /**
     * Finds an existing REQUEST row by data source (SOURCE_ID) and work item id (EXTERNAL_KEY2)
     * and uses only the first match's REQUEST_ID. With no match, tableId stays -1 and the row is
     * inserted; a match with REQUEST_ID 12 leads to an update WHERE REQUEST_ID = 12.
     */
    private void loadRecord(Connection dw, WorkItem pWorkItem) throws SQLException {
        PreparedStatement s = WorkItemODSExistsStmt;
        ResultSet r = null;

        try {
            s.setString(1, pWorkItem.DATASOURCE_ID);
            s.setString(2, pWorkItem.id);
            r = s.executeQuery();
			int tableId = -1;
            if (r.next()) {
                tableId = (r.getInt(1));

            }
            if (tableId == -1) {
                insertRecord(dw, pWorkItem);
            } else {
                updateRecord(dw, pWorkItem, tableId);
            }
        } finally {
            if (r != null) {
                r.close();
            }
        }
    }

    private void insertRecord(Connection dw, WorkItem pWorkItem) throws SQLException {
        try {
            PreparedStatement s = insertODSWorkItemStmt;
            
            
            // The new key is obtained before any parameter is bound, from RQMUtil.generateId for
            // the REQUEST_ID column of the ODS REQUEST table.
            int WorkItemId = RQMUtil.generateId(dw, "REQUEST_ID", "REQUEST", odsSchemaName);
           
            s.setString(1, pWorkItem.title);
            s.setTimestamp(2, pWorkItem.resolvedtime);
            s.setString(3, pWorkItem.id);
            s.setString(4, pWorkItem.workitem_state);
			s.setTimestamp(5, pWorkItem.creationtime);
			s.setString(6, pWorkItem.DATASOURCE_ID);
            s.setInt(7, pWorkItem.resourceId);
            // REC_DATETIME records when this run wrote the row, not any timestamp from the source.
            s.setTimestamp(8, RQMUtil.getCurrentTime());
            s.setInt(9, WorkItemId);
            s.setInt(10, pWorkItem.REQUEST_CLASS_ID);
            s.setString(11, pWorkItem.workitem_type);
            s.setString(12, pWorkItem.priority);
            s.setString(13, pWorkItem.severity);
            s.setString(14, pWorkItem.tags);
            s.setInt(15, pWorkItem.projectId);
            s.setString(16, pWorkItem.resolverid);
            s.setString(17, pWorkItem.url);
            // webId is bound as a string, so 1234 becomes "1234", and a NULL source value becomes
            // "0".
            s.setString(18, String.valueOf(pWorkItem.webId));
            s.execute();
            insertedRecordsCount++;
        } catch (SQLException e) {
        	failedRecordsCount++;
        	g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) {
                throw e;
            }
        }
    }
    /**
     * Rewrites every mapped column of the matched row, including SOURCE_ID and EXTERNAL_KEY2 that
     * it was matched on. Values are bound in insertRecord's order with REQUEST_ID left out of the
     * SET list.
     */
    private void updateRecord(Connection dw, WorkItem pWorkItem,int id) throws SQLException {
        try {
            PreparedStatement s = updateODSWorkItemStmt;
              
            s.setString(1, pWorkItem.title);
            s.setTimestamp(2, pWorkItem.resolvedtime);
            s.setString(3, pWorkItem.id);
            s.setString(4, pWorkItem.workitem_state);
			s.setTimestamp(5, pWorkItem.creationtime);
			s.setString(6, pWorkItem.DATASOURCE_ID);
            s.setInt(7, pWorkItem.resourceId);
            s.setTimestamp(8, RQMUtil.getCurrentTime());
            s.setInt(9, pWorkItem.REQUEST_CLASS_ID);
            s.setString(10, pWorkItem.workitem_type);
            s.setString(11, pWorkItem.priority);
            s.setString(12, pWorkItem.severity);
            s.setString(13, pWorkItem.tags);
            s.setInt(14, pWorkItem.projectId);
            s.setString(15, pWorkItem.resolverid);
            s.setString(16, pWorkItem.url);
            s.setString(17, String.valueOf(pWorkItem.webId));
            // The REQUEST_ID found by loadRecord fills the WHERE clause, so only that row changes.
            s.setInt(18, id);
            s.execute();
            updatedRecordsCount++;
       } catch (SQLException e) {
        	// Follows the same rule as insertRecord: log and skip until failures exceed
        	// failureThreshold, then rethrow to transformRecord.
        	failedRecordsCount++;
        	g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) {
                throw e;
            }
        }
    }
    
}
