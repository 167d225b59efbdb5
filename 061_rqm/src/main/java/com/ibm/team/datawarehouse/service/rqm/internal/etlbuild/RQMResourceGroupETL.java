/*
 * Copies the resource-group rows tagged with a given modifiedsince value from a source schema into
 * the ODS RESOURCE_GROUP table. A row whose item id is already stored is updated, and any other
 * row is inserted. execute reads the source rows into one reused ResourceGroup holder and passes
 * each to transformRecord, which resolves the project key and calls loadRecordIntoDW to choose
 * between insert and update. prepareStatements must run before the first row is transformed, and
 * closeStatements releases the same four statements at the end. Failed rows are counted and
 * tolerated until the count exceeds failureThreshold, at which point the SQLException propagates
 * and stops the run.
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

public class RQMResourceGroupETL extends AbstractRQMETLBuild {
	private static final Class<RQMResourceGroupETL> CLAZZ = RQMResourceGroupETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	
	/**
	 * Prepared once per run on the warehouse connection and reused for every row, with only the
	 * parameters rebound each time.
	 */
	private PreparedStatement recExistsStmt;
	private PreparedStatement insertRecordStmt;
	private PreparedStatement updateRecordStmt;
	private PreparedStatement lookupProjectEK2Stmt;
	
	/**
	 * Returns false when a SQLException leaves the row loop, including one rethrown past the
	 * failure threshold, or when closing resources fails. RESOURCE_GROUP statistics are refreshed
	 * in the finally block even after a failure, and a TeamRepositoryException from that refresh
	 * is only logged.
	 */
	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName,
			String resourceGroupName,String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of " + this.getClass().getName() + "********************"});
        boolean rtn = true;
        PreparedStatement statement = null;  
        ResultSet resultSet = null;
        this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
        this.failureThreshold = failureThreshold;
        this.dbVendor = dbVendor;
		
		// One holder serves all rows; resetAll restores its defaults before each row is read into
		// it.
		ResourceGroup resourceGroup = new ResourceGroup();
		
		try {
			String rds_resoureGroup_query_sql ="SELECT " +
					"isExpireable ," +
					"expirationdate , " +
					"name , " +
					"startDate ," +
					"itemId," +
					"url," +
					"uuid, " +
					"DATASOURCE_ID, " +
					"isSoftDeleted," +
					"projectId " +
					"FROM %s.RQMResourceGroup" ;
			// The resourceGroupName argument is substituted as the schema of the source table,
			// while modifiedSince is bound as a parameter. For example, "RG1" yields FROM
			// RG1.RQMResourceGroup where modifiedsince=?.
			String rds_query_SQL = String.format(rds_resoureGroup_query_sql, resourceGroupName);
			rds_query_SQL += " where modifiedsince=?";
			statement = rds.prepareStatement(rds_query_SQL);
			statement.setString(1, modifiedSince);
			resultSet = statement.executeQuery();
            // The warehouse statements must exist before the first transformRecord call, because
            // every per-row step uses them.
            prepareStatements(dataWarehouseConnection);
			while (resultSet.next()) {
				resourceGroup.resetAll();
				resourceGroup.isExpireable = resultSet.getString("isExpireable");
				resourceGroup.expirationDate = resultSet.getTimestamp("expirationdate");
				resourceGroup.name = resultSet.getString("name");
				resourceGroup.startDate = resultSet.getTimestamp("startDate");
				resourceGroup.itemId = resultSet.getString("itemId");
				resourceGroup.url = resultSet.getString("url");
				resourceGroup.uuId = resultSet.getString("uuid");
				resourceGroup.dataSourceId = resultSet.getString("DATASOURCE_ID");
				resourceGroup.isSoftDeleted = resultSet.getInt("isSoftDeleted");
				resourceGroup.projectItemId = resultSet.getString("projectId");
				
				// Counts every row read from the source, whether or not its load later succeeds.
				selectedRecordsCount++;
				transformRecord(dataWarehouseConnection, resourceGroup);
			}
		} catch (SQLException e) {
			logDetailsForError(g_logger, CLAZZ, "execute", e);
			rtn = false;
		} finally {
           try {
                dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "RESOURCE_GROUP");
            } catch (TeamRepositoryException e1) {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1); 
            }
            // Runs even after a failure, so the source cursor and the four prepared statements are
            // released in every case.
            try {
				if(resultSet != null)
					resultSet.close();
				if(statement != null)
					statement.close();
                closeStatements();
			} catch (SQLException e) {
				rtn = false;
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e); 
			} finally {
	
				// The totals are logged even when closing failed; failures are counted separately
				// and not reported here.
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Selected = " + selectedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Updated in DataWarehouse = " + updatedRecordsCount});

			}
		}
		
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********End to execute the Java ETL of " + this.getClass().getName() + "********************"});
		return rtn;
	}

    /**
     * insertRecord binds its 12 placeholders in this column order. For example, position 7 is the
     * generated RESOURCE_GROUP_ID, 8 is the item id stored as EXTERNAL_KEY2 and 11 is the uuid
     * stored as EXTERNAL_ID.
     */
    private void prepareStatements(Connection conn) throws SQLException {
        
        StringBuilder insODSTestCaseSb = new StringBuilder("INSERT INTO ");
        insODSTestCaseSb.append(odsSchemaName)
                .append(".RESOURCE_GROUP (")
                .append("IS_EXPIREABLE, EXPIRATION_DATE, NAME, START_DATE,  ")
                .append("SOURCE_ID, REC_DATETIME, RESOURCE_GROUP_ID, ")
                .append("EXTERNAL_KEY2, PROJECT_ID, URL, EXTERNAL_ID, ISSOFTDELETED ")
                .append(") VALUES (?, ?, ?, ?,?, ?,?,?,?,?,?,?)");

        // updateRecord binds the ten SET values in order, ending with SOURCE_ID at 10, and binds
        // RESOURCE_GROUP_ID at 11 to select the row. The row's EXTERNAL_KEY2 is left unchanged.
        StringBuilder updateODSTestCaseSb= new StringBuilder("UPDATE ");
        updateODSTestCaseSb.append(odsSchemaName).append(".RESOURCE_GROUP ")
            .append("SET IS_EXPIREABLE = ?, EXPIRATION_DATE = ?, NAME = ?, START_DATE = ?, REC_DATETIME = ?, PROJECT_ID = ?, URL = ?, EXTERNAL_ID=?, ISSOFTDELETED=?, SOURCE_ID=? ")
            .append(" WHERE RESOURCE_GROUP_ID = ?");
        
        // Finds the existing RESOURCE_GROUP_ID by external key; loadRecordIntoDW binds the item id
        // as its only parameter.
        recExistsStmt = conn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("RESOURCE_GROUP_ID", "RESOURCE_GROUP", odsSchemaName, dbVendor));
        insertRecordStmt = conn.prepareStatement(insODSTestCaseSb.toString());
        updateRecordStmt = conn.prepareStatement(updateODSTestCaseSb.toString());
        lookupProjectEK2Stmt = conn.prepareStatement(RQMLookups.lookupProjEK2SQL(
                odsSchemaName, dbVendor));
    }

    private void closeStatements() throws SQLException {
        RQMUtil.closeStatement(recExistsStmt);
        RQMUtil.closeStatement(insertRecordStmt);
        RQMUtil.closeStatement(updateRecordStmt);
        RQMUtil.closeStatement(lookupProjectEK2Stmt);
    }
	
	/**
	 * insertRecord and updateRecord count and absorb their own errors below the threshold, so this
	 * catch mainly sees failures from the project lookup and from the existence query. With
	 * failureThreshold 2, the third failure raises the count to 3, the exception is rethrown, and
	 * execute's loop ends.
	 */
	private void transformRecord(Connection dw, ResourceGroup resourceGroup) throws SQLException {

		try {
           // The resolved project key replaces the -1 default and is written to PROJECT_ID by both
           // insert and update.
           resourceGroup.projectId = RQMLookups.lookupProjectEK2(dw, resourceGroupId, resourceGroup.projectItemId, lookupProjectEK2Stmt); 
			loadRecordIntoDW(dw, resourceGroup);
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}
	
	/**
	 * A tableId of -1 marks that the lookup returned no row; otherwise the first column of the
	 * first row is taken as the id to update. The result set is closed in finally, so the shared
	 * statement can be reused for the next row.
	 */
	private void loadRecordIntoDW(Connection dw, ResourceGroup resourceGroup) throws SQLException {
		PreparedStatement stmt = recExistsStmt;
		ResultSet rs = null;
		try {
		    stmt.setString(1, resourceGroup.itemId);
		    rs = stmt.executeQuery();
		    int tableId = -1;
		    if (rs.next()) {
		        tableId = rs.getInt(1);
		    }
		    // no existing row for this external key means a new record
		    if (tableId == -1) {
		        insertRecord(dw, resourceGroup);
		    } else {
		        updateRecord(dw, resourceGroup, tableId);
		    }
		} finally {
		    if (rs != null ) {
		        rs.close();
		    }
		}
	}
	
    private void insertRecord(Connection dw, ResourceGroup resourceGroup) throws SQLException {
        PreparedStatement stmt = insertRecordStmt;
        // Stays -1 only if generateId throws, in which case nothing is bound or executed for this
        // row.
        int resourceGroupId = -1;
        try {
            resourceGroupId = RQMUtil.generateId(dw, "RESOURCE_GROUP_ID", "RESOURCE_GROUP", odsSchemaName);
            stmt.setString(1, resourceGroup.isExpireable);
            stmt.setTimestamp(2, resourceGroup.expirationDate);
            stmt.setString(3, resourceGroup.name);
            stmt.setTimestamp(4, resourceGroup.startDate);
            stmt.setString(5, resourceGroup.dataSourceId);
            // REC_DATETIME records when this load ran, not any time taken from the source row.
            stmt.setTimestamp(6, RQMUtil.getCurrentTime());
            stmt.setInt(7, resourceGroupId);
            stmt.setString(8, resourceGroup.itemId);
            stmt.setInt(9, resourceGroup.projectId);
            stmt.setString(10, resourceGroup.url);
            stmt.setString(11, resourceGroup.uuId);
            stmt.setInt(12, resourceGroup.isSoftDeleted);
            stmt.execute();
            insertedRecordsCount++;
        }
        catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) {
                throw e;
            }
        }
    }
    
    /**
     * id is the table id found by loadRecordIntoDW, so the update targets exactly the row matched
     * by external key.
     */
    private void updateRecord(Connection dw, ResourceGroup resourceGroup, int id) throws SQLException {
        PreparedStatement stmt = updateRecordStmt;
        try {
            stmt.setString(1, resourceGroup.isExpireable);
            stmt.setTimestamp(2, resourceGroup.expirationDate);
            stmt.setString(3, resourceGroup.name);
            stmt.setTimestamp(4, resourceGroup.startDate);
            stmt.setTimestamp(5, RQMUtil.getCurrentTime());
            stmt.setInt(6, resourceGroup.projectId);
            stmt.setString(7, resourceGroup.url);
            stmt.setString(8, resourceGroup.uuId);
            stmt.setInt(9, resourceGroup.isSoftDeleted);
            stmt.setString(10, resourceGroup.dataSourceId);
            stmt.setInt(11, id);
            stmt.execute();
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
	 * Mutable holder for one source row. Inner (non-static) class, so each instance is tied to the
	 * enclosing ETL object.
	 */
	private class ResourceGroup {
	    public String itemId;
	    public String isExpireable;
	    public Timestamp expirationDate;
	    public String name;
	    public Timestamp startDate;
	    public String url;
	    public String dataSourceId;
	    /**
	     * -1 until transformRecord stores the project key looked up from projectItemId.
	     */
	    public int projectId = -1;
	    public String uuId;
	    public int isSoftDeleted;
	    public String projectItemId;
		
		/**
		 * Returns every field to its declared default, including projectId to -1 and isSoftDeleted
		 * to 0.
		 */
		public void resetAll() {
		    itemId = null;
		    isExpireable = null;
		    expirationDate = null;
		    name = null;
		    startDate = null;
		    url = null;
		    dataSourceId = null;
		    projectId = -1;
		    uuId = null;
		    isSoftDeleted = 0;
		    projectItemId = null;
		}
	}
}
