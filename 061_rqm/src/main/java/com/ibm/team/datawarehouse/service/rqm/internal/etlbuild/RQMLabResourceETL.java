/*
 * Copies lab resources tagged with a given modification marker from a staging table into the
 * LAB_RESOURCE table of the data warehouse schema. execute reads the staging rows and fills one
 * reused LabResource holder per row. It passes the holder to transformRecord, which resolves the
 * project and resource group ids and skips rows without a project. loadRecord then looks the row
 * up by item id and picks insertRecord or updateRecord. The warehouse statements are prepared once
 * per run by prepareSqlStatements, after the staging query and before the first row is
 * transformed, and are closed by closeStatements. Per-record failures are counted and tolerated
 * until the count exceeds failureThreshold; after that the SQLException ends the run.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.rqm.util.DBVendor;
import com.ibm.team.datawarehouse.service.rqm.util.RQMLookups;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;

/**
 * The run's state lives in instance fields: schema, vendor, threshold, the prepared statements and
 * the record counters it updates. Overlapping calls on one instance would therefore share and
 * overwrite them.
 */
public class RQMLabResourceETL extends AbstractRQMETLBuild {
	// PreparedStatement objects used for processing
	private PreparedStatement selectLabResourceStmt;
	/**
	 * Resolves a resource group's warehouse id from its external id (the staging
	 * resourcegroup_uuid); it is bound and executed once per row in transformRecord.
	 */
	private PreparedStatement lookupResourceGroupStmt;
	/**
	 * Resolves the warehouse project id from the run's resource group id and the row's project
	 * item id.
	 */
	private PreparedStatement lookupProjectStmt;
	private PreparedStatement insertLabResourceStmt;
	private PreparedStatement updateLabResourceStmt;
	/**
	 * Finds an existing LAB_RESOURCE_ID by the row's item id; loadRecord decides between insert
	 * and update from its result.
	 */
	private PreparedStatement labResourceExistsStmt;
	
	// Logging Mechanism
	private static final Class<RQMLabResourceETL> CLAZZ = RQMLabResourceETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	
	/**
	 * Returns true when the staging set was processed and every statement closed. It returns false
	 * when either connection is null, when a SQLException escapes the row loop (for instance once
	 * failures pass failureThreshold), or when closing fails. The select runs on rds, with
	 * resourceGroupName used as the schema of the staging table. All lookups and writes run on
	 * dataWarehouseConnection.
	 */
	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService)  {
		if(dataWarehouseConnection == null || rds == null)
			return false;
		
		// Logging - start
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", 
				new Object[] { new StringBuilder("***********Start to execute the Java ETL of ").append(getClass().getName()).append("********************").toString() });
		// Initialize the variables
		this.odsSchemaName = odsSchemaName;
		// These are stored in fields because the lookup SQL, the DERBY check and the project
		// lookup in the helper methods read them, not parameters.
		this.resourceGroupId = resourceGroupId;
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThreshold;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		LabResource oLabResource = new LabResource();
		try {
			// SQL to fetch modified data from staging tables
			statement = rds.prepareStatement(String.format(                                              
					"SELECT\t" +
							"primaryMacAddress, cpuArchitecture, cpuType, cpuManufacturer, operationalStatus," +
							" memory, osLocale ,  ipAddress, name ,  labresource_type , diskspace , osType ," +
							"  hostname , systemId ,  cpuArchitectureWidth ,  fullyQualifiedDomainName ," +
							"  cpuSpeed ,  administrativeStatus ,  osKernelWidth ,  " +
							"resourcegroup_uuid ,  title ,  itemId , software , url, uuid, isSoftDeleted, projectId, DATASOURCE_ID" +
							" FROM  %s.RQMLabResource where modifiedsince=?", 
							resourceGroupName));
			// modifiedSince is matched by equality, so only staging rows tagged with exactly this
			// marker are loaded.
			statement.setString(1, modifiedSince);
			// The warehouse statements are prepared only after this query succeeds. If it throws,
			// they stay null and closeStatements skips them.
			resultSet = statement.executeQuery();
			// Prepare all the sql statements
			prepareSqlStatements(dataWarehouseConnection);
			
			// Iterate the modified records from the stage table
			while (resultSet.next()) {
				// Read the data from the result set
				oLabResource.resetAll();
				// Columns are read by position, so each index here must match the order of the
				// SELECT list above. resetAll has already cleared the reused holder.
				oLabResource.primaryMacAddress = resultSet.getString(1);
				oLabResource.cpuArchitecture = resultSet.getString(2);
				oLabResource.cpuType = resultSet.getString(3);
				oLabResource.cpuManufacturer = resultSet.getString(4);
				// Both status values are camel-cased as they are read. insertRecord and
				// updateRecord pass them through the same conversion again when binding.
				oLabResource.operationalStatus = RQMUtil.convertToCamelCase(resultSet.getString(5));
				// getObject keeps a SQL NULL as null for memory, diskspace and cpuSpeed, where
				// getInt would give 0. checkAndSetObject depends on seeing that null.
				oLabResource.memory = resultSet.getObject(6);
				oLabResource.osLocale = resultSet.getString(7);
				oLabResource.ipAddress = resultSet.getString(8);
				// name and title pass through a vendor-dependent empty-string handler before they
				// are stored.
				oLabResource.name = RQMUtil.handleEmptyString(dbVendor, resultSet.getString(9));
				oLabResource.labresource_type = resultSet.getString(10);
				oLabResource.diskspace = resultSet.getObject(11);
				oLabResource.osType = resultSet.getString(12);
				oLabResource.hostname = resultSet.getString(13);
				oLabResource.systemId = resultSet.getString(14);
				oLabResource.cpuArchitectureWidth = resultSet.getString(15);
				oLabResource.fullyQualifiedDomainName = resultSet.getString(16);
				oLabResource.cpuSpeed = resultSet.getObject(17);
				oLabResource.administrativeStatus = RQMUtil.convertToCamelCase(resultSet.getString(18));
				oLabResource.osKernelWidth = resultSet.getString(19);
				oLabResource.resourcegroup_uuid = resultSet.getString(20);
				oLabResource.title = RQMUtil.handleEmptyString(dbVendor, resultSet.getString(21));
				oLabResource.itemid = resultSet.getString(22);
				oLabResource.software = resultSet.getString(23);
				oLabResource.url = resultSet.getString(24);
				oLabResource.uuid = resultSet.getString(25);
				// getInt gives 0 for a NULL soft-delete flag, which is the same as the resetAll
				// default.
				oLabResource.isSoftDeleted = resultSet.getInt(26);
				// The staging project id is an item id; transformRecord turns it into the
				// warehouse PROJECT_ID.
				oLabResource.projectItemId = resultSet.getString(27);
				oLabResource.datasource_id = resultSet.getString(28);
				// Increase the selected records count
				selectedRecordsCount++;
				// Transform the result set information and load it into the DataWarehouse
				transformRecord(dataWarehouseConnection, oLabResource);
			}
						
			// Log the summary of the execution result
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", 
					new Object[] { new StringBuilder("Total Records Selected = ").append(selectedRecordsCount).toString() });
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", 
					new Object[] { new StringBuilder("Total Records Inserted into DataWarehouse = ").append(insertedRecordsCount).toString() });
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", 
					new Object[] { new StringBuilder("Total Records Updated in DataWarehouse = ").append(updatedRecordsCount).toString() });
			// "Unmatched" counts rows skipped because no project id was found. Failed rows go into
			// failedRecordsCount, which is not part of this summary.
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", 
					new Object[] { new StringBuilder("Total Records Unmatched in DataWarehouse = ").append(ignoredRecordsCount).toString() });
			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", 
					new Object[] { new StringBuilder("***********End to execute the Java ETL of ").append(getClass().getName()).append("********************").toString() });
		} catch (SQLException sqlEx) {
			// Log the exception and return false
			logDetailsForError(g_logger, CLAZZ, "execute", sqlEx);
			// Returning here still runs the finally block, so statistics are refreshed and
			// statements are closed on failure too.
			return false;
		}
		finally{
			try {
				// Statistics on LAB_RESOURCE are refreshed on every exit path after the null
				// check. An error here is only logged and does not change the result.
				dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "LAB_RESOURCE");
			} catch (TeamRepositoryException te) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", te);
			}
			// Close the statements at the end of the execution
			try {
				if (statement != null) {
					// The staging select is a local statement on rds, separate from the warehouse
					// statements that closeStatements handles.
					statement.close();
				}
				closeStatements();
			} catch (SQLException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				// A return inside finally replaces any pending result, so a close failure turns a
				// successful run into false.
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Prepare all the sql statements for processing
	 * 
	 * @throws SQLException
	 */
	private void prepareSqlStatements(Connection dataWarehouseConnection)
			throws SQLException {
		// Each lookup statement is bound and run once per staging row; preparing them once here
		// avoids re-parsing the SQL for every record.
		lookupResourceGroupStmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "RESOURCE_GROUP_ID", "RESOURCE_GROUP"));
		lookupProjectStmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName, dbVendor));
		// The lookup SQL is built from odsSchemaName and, for two of the statements, dbVendor.
		// This is why prepareSqlStatements must run after execute has set those fields.
		labResourceExistsStmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("LAB_RESOURCE_ID", "LAB_RESOURCE", odsSchemaName, dbVendor));
		// INSERT statement in the ODS for lab resource
		StringBuffer insODSWorkItemSb = new StringBuffer("INSERT INTO ")
		.append(odsSchemaName)
		.append(".LAB_RESOURCE (")
		.append(" PRIMARY_MAC_ADDRESS , CPU_ARCHITECTURE ,CPU_TYPE ,OPERATIONAL_STATUS ,MEMORY ,OS_LOCALE,")
		.append(" IP_ADDRESS,DISK_SPACE ,LAB_RESOURCE_NAME,LAB_RESOURCE_TYPE,OS_TYPE,HOSTNAME,CPU_ARCHITECTURE_WIDTH ,") .append(" FULLY_QUALIFIED_DOMAIN_NAME ,CPU_SPEED,ADMINISTRATIVE_STATUS ,OS_KERNEL_WIDTH ,NAME ,SOURCE_ID, ") .append(" RESOURCE_GROUP_ID, REC_DATETIME, LAB_RESOURCE_ID, EXTERNAL_KEY2, SOFTWARE , PROJECT_ID , URL, ") .append(" ISSOFTDELETED , EXTERNAL_ID ")
		.append(") VALUES (?, ?, ?, ?, ? , ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? , ?, ?, ?, ?, ?, ? , ? , ? , ?, ?)");
		// The 28 placeholders follow the column list, which insertRecord binds by position.
		// LAB_RESOURCE_NAME takes the staging name, NAME the title, SOURCE_ID the data source id,
		// EXTERNAL_KEY2 the item id and EXTERNAL_ID the uuid. LAB_RESOURCE_ID is generated in
		// insertRecord.
		insertLabResourceStmt = dataWarehouseConnection.prepareStatement(insODSWorkItemSb.toString());
		// UPDATE statement in the ODS for lab resource
		StringBuffer updateODSWorkItemSb = new StringBuffer("UPDATE ") .append(odsSchemaName) .append(".LAB_RESOURCE ") .append(" SET PRIMARY_MAC_ADDRESS = ?, CPU_ARCHITECTURE = ?, CPU_TYPE = ?, OPERATIONAL_STATUS = ?, MEMORY= ?, OS_LOCALE= ?, "). append(" IP_ADDRESS =?,DISK_SPACE =? ,LAB_RESOURCE_NAME=?,LAB_RESOURCE_TYPE=?, OS_TYPE = ? , HOSTNAME=?,CPU_ARCHITECTURE_WIDTH=? , ") .append(" FULLY_QUALIFIED_DOMAIN_NAME =? ,CPU_SPEED = ?,ADMINISTRATIVE_STATUS =? ,OS_KERNEL_WIDTH= ? ,NAME =? ,SOURCE_ID =?, ") .append(" RESOURCE_GROUP_ID =?, REC_DATETIME =?, EXTERNAL_KEY2= ?, SOFTWARE= ? , PROJECT_ID=? ,URL= ?, ") .append(" ISSOFTDELETED= ? , EXTERNAL_ID = ? ") .append(" WHERE LAB_RESOURCE_ID = ?");
		// The update sets the same columns as the insert except LAB_RESOURCE_ID, so from
		// EXTERNAL_KEY2 on its positions are one lower than in the insert. The key is parameter
		// 28, in the WHERE clause.
		updateLabResourceStmt = dataWarehouseConnection.prepareStatement(updateODSWorkItemSb.toString());
	}

	/**
	 * Close all the created statements
	 * 
	 * @throws SQLException
	 */
	private void closeStatements() throws SQLException {
		// Each statement is null-checked because the run can fail before prepareSqlStatements
		// runs. If one close throws, the statements after it are not closed and execute returns
		// false.
		if(selectLabResourceStmt != null)
			selectLabResourceStmt.close();
		if(insertLabResourceStmt != null)
			insertLabResourceStmt.close();
		if(updateLabResourceStmt != null)
			updateLabResourceStmt.close();
		if(lookupProjectStmt != null)
			lookupProjectStmt.close();
		if(lookupResourceGroupStmt != null)
			lookupResourceGroupStmt.close();
		if(labResourceExistsStmt != null)
			labResourceExistsStmt.close();
	}

	
	/**
	 * Resolve the lookup ids of the lab resource and load it into DataWarehouse
	 * @param pLabResource
	 * @throws SQLException
	 */
	private void transformRecord(Connection dw, LabResource pLabResource) throws SQLException {
		// Lookup errors, and load errors that insertRecord or updateRecord rethrow, add to
		// failedRecordsCount here. With failureThreshold 2, failures counted as 1 and 2 are logged
		// and the loop goes on; count 3 is rethrown and ends execute's loop.
		try {
			// Fetch the required lookup ids from DW
			pLabResource.cPROJECT_ID = RQMLookups.lookupProjectEK2(dw, resourceGroupId, pLabResource.projectItemId, lookupProjectStmt);
			pLabResource.cRESOURCE_GROUP_ID = RQMLookups.lookupTableIdByExternalId(dw, pLabResource.resourcegroup_uuid, lookupResourceGroupStmt);
			// Only a project id of -1 skips the row. The resource group id is not checked and is
			// bound exactly as the lookup returned it.
			if(pLabResource.cPROJECT_ID == -1) {
				// Increase the ignored records count
				ignoredRecordsCount++;
			} else {
				// If lookups information found, insert or update the record into DataWarehouse
				loadRecord(dw, pLabResource);
			}
		} catch (SQLException sqlEx) {
			// Increase the failed records count
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", sqlEx);
			// Log the error and throw exception, if failed record count is greater than failure threshold value
			if(failedRecordsCount > failureThreshold) throw sqlEx;
		}
	}
	
	/**
	 * Load the records into DataWarehouse
	 * @param pLabResource
	 * @throws SQLException
	 */
	private void loadRecord(Connection dw, LabResource pLabResource) throws SQLException {
		// There is no catch here, so an exception from the existence query propagates to
		// transformRecord, where it is counted.
		PreparedStatement existsStatement = labResourceExistsStmt;
		ResultSet resultSet = null;
		try {
			existsStatement.setString(1, pLabResource.itemid);
			resultSet = existsStatement.executeQuery();
			// -1 means no existing row: an empty result leads to an insert, otherwise the first
			// column's id picks the row to update.
			int tableId = -1;
			if(resultSet.next()) {
				tableId = resultSet.getInt(1);
			}
			
			if (tableId == -1) {
				insertRecord(dw, pLabResource);
			} else {
				updateRecord(dw, pLabResource, tableId);
			}
		} finally {
			// Only the result set is closed; the shared lookup statement stays open for the next
			// row.
			if(resultSet != null) resultSet.close();
		}
	}

	/**
	 * Insert the records into DataWarehouse
	 * @param pLabResource
	 * @throws SQLException 
	 */
	private void insertRecord(Connection dw, LabResource pLabResource) throws SQLException {
		// generateId runs inside the try, so an id-generation failure is counted and handled like
		// a failed insert.
		try {
			PreparedStatement statement = insertLabResourceStmt; 
			// The new key comes from RQMUtil.generateId for this table and schema, not from the
			// database during the insert.
			int labResourceId = RQMUtil.generateId(dw, "LAB_RESOURCE_ID", "LAB_RESOURCE", odsSchemaName);
			statement.setString(1, pLabResource.primaryMacAddress);
			statement.setString(2, pLabResource.cpuArchitecture);
			statement.setString(3, RQMUtil.convertToCamelCase(pLabResource.cpuType));
			statement.setString(4, RQMUtil.convertToCamelCase(pLabResource.operationalStatus));
			// memory, diskspace and cpuSpeed go through checkAndSetObject, so on DERBY a missing
			// value becomes -1.
			checkAndSetObject(statement, 5, pLabResource.memory);
			statement.setString(6, pLabResource.osLocale);
			statement.setString(7, pLabResource.ipAddress);
			checkAndSetObject(statement, 8, pLabResource.diskspace);
			statement.setString(9, pLabResource.name);
			statement.setString(10, RQMUtil.convertToCamelCase(pLabResource.labresource_type));
			statement.setString(11, RQMUtil.convertToCamelCase(pLabResource.osType));
			statement.setString(12, pLabResource.hostname);
			statement.setString(13, pLabResource.cpuArchitectureWidth);
			statement.setString(14, pLabResource.fullyQualifiedDomainName);
			checkAndSetObject(statement, 15, pLabResource.cpuSpeed);
			statement.setString(16, RQMUtil.convertToCamelCase(pLabResource.administrativeStatus));
			statement.setString(17, pLabResource.osKernelWidth);
			statement.setString(18, pLabResource.title);
			statement.setString(19, pLabResource.datasource_id);
			statement.setInt(20, pLabResource.cRESOURCE_GROUP_ID);
			// REC_DATETIME records when this load wrote the row, not when the source record
			// changed.
			statement.setTimestamp(21, RQMUtil.getCurrentTime());
			statement.setInt(22, labResourceId);
			statement.setString(23, pLabResource.itemid);
			statement.setString(24, pLabResource.software);
			statement.setInt(25, pLabResource.cPROJECT_ID);
			statement.setString(26, pLabResource.url);
			statement.setInt(27, pLabResource.isSoftDeleted);
			statement.setString(28, pLabResource.uuid);
			statement.execute();
			// Increase the inserted records count
			insertedRecordsCount++;
		} catch (SQLException sqlEx) {
			// Increase the failed records count
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", sqlEx);
			// Log the error and throw exception, if failed record count is greater than failure threshold value
			if(failedRecordsCount > failureThreshold) throw sqlEx;
		}
	}
	
	/**
	 * For DERBY & DERBY_NET, a null value is stored as -1
	 * 
	 * @param s
	 * @param index
	 * @param val
	 * @throws SQLException
	 */
	private void checkAndSetObject(PreparedStatement s, int index, Object val) throws SQLException {
		// Example: a resource with no memory value gets MEMORY bound as the integer -1 on DERBY or
		// DERBY_NET, while other vendors receive setObject with null. Non-null values always go
		// through setObject unchanged.
		if((DBVendor.getDBEnum(dbVendor) == DBVendor.DERBY || DBVendor.getDBEnum(dbVendor) == DBVendor.DERBY_NET) && val == null)
			s.setInt(index, -1);
		else
			s.setObject(index,  val);
	}

	/**
	 * Update the records into DataWarehouse
	 * @param pLabResource
	 * @throws SQLException 
	 */
	private void updateRecord(Connection dw, LabResource pLabResource, int id) throws SQLException {
		// id is the LAB_RESOURCE_ID found by loadRecord. The row keeps that key, and every other
		// listed column is overwritten, including REC_DATETIME.
		try {
			PreparedStatement statement = updateLabResourceStmt; 
			statement.setString(1, pLabResource.primaryMacAddress);
			statement.setString(2, pLabResource.cpuArchitecture);
			statement.setString(3, RQMUtil.convertToCamelCase(pLabResource.cpuType));
			statement.setString(4, RQMUtil.convertToCamelCase(pLabResource.operationalStatus));
			checkAndSetObject(statement, 5, pLabResource.memory);
			statement.setString(6, pLabResource.osLocale);
			statement.setString(7, pLabResource.ipAddress);
			checkAndSetObject(statement, 8, pLabResource.diskspace);
			statement.setString(9, pLabResource.name);
			statement.setString(10, RQMUtil.convertToCamelCase(pLabResource.labresource_type));
			statement.setString(11, RQMUtil.convertToCamelCase(pLabResource.osType));
			statement.setString(12, pLabResource.hostname);
			statement.setString(13, pLabResource.cpuArchitectureWidth);
			statement.setString(14, pLabResource.fullyQualifiedDomainName);
			checkAndSetObject(statement, 15, pLabResource.cpuSpeed);
			statement.setString(16, RQMUtil.convertToCamelCase(pLabResource.administrativeStatus));
			statement.setString(17, pLabResource.osKernelWidth);
			statement.setString(18, pLabResource.title);
			statement.setString(19, pLabResource.datasource_id);
			statement.setInt(20, pLabResource.cRESOURCE_GROUP_ID);
			statement.setTimestamp(21, RQMUtil.getCurrentTime());
			statement.setString(22, pLabResource.itemid);
			statement.setString(23, pLabResource.software);
			statement.setInt(24, pLabResource.cPROJECT_ID);
			statement.setString(25, pLabResource.url);
			statement.setInt(26, pLabResource.isSoftDeleted);
			statement.setString(27, pLabResource.uuid);
			// Parameter 28 binds the WHERE key, so the update touches only the row found by the
			// existence lookup.
			statement.setInt(28, id);
			statement.execute();
			// Increase the updated records count
			updatedRecordsCount++;
		} catch (SQLException sqlEx) {
			// Increase the failed records count
			failedRecordsCount++;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", sqlEx);
			// Log the error and throw exception, if failed record count is greater than failure threshold value
			if(failedRecordsCount > failureThreshold) throw sqlEx;
		}
	}
	
	/**
	 * Holder for one lab resource record
	 */
	private class LabResource {
		/**
		 * Fields are public and set directly by execute and transformRecord. One instance is
		 * reused for all rows, so it holds only the current row's values.
		 */
		public String primaryMacAddress;
		public String cpuArchitecture;
		public String cpuType;
		public String cpuManufacturer;
		public String operationalStatus;
		public Object memory;
		public String osLocale;
		public String ipAddress;
		public String name;
		public String labresource_type;
		public Object diskspace;
		public String osType;
		public String hostname;
		public String systemId;
		public String cpuArchitectureWidth;
		public String fullyQualifiedDomainName;
		public Object cpuSpeed;
		public String administrativeStatus;
		public String osKernelWidth;
		public String resourcegroup_uuid;
		public String title;
		public String uuid;
		public String software;
		public String url;
		public String datasource_id;
		/**
		 * Warehouse ids computed by transformRecord; resetAll sets both to -1 before each row.
		 */
		public int cRESOURCE_GROUP_ID;
		public int cPROJECT_ID;
		public String itemid;
		public int isSoftDeleted;
		public String projectItemId;		
		/**
		 * Restores defaults before each row: strings become empty, the numeric objects null, both
		 * lookup ids -1, the soft-delete flag 0 and the project item id null. This way nothing
		 * from the previous row carries over if reading or a lookup stops early.
		 */
		public void resetAll() {
			this.primaryMacAddress = "";
			this.administrativeStatus = "";
			this.cpuArchitecture = "";
			this.cpuArchitectureWidth = "";
			this.cpuManufacturer = "";
			this.cpuSpeed = null;
			this.cpuType = "";
			this.diskspace = null;
			this.fullyQualifiedDomainName = "";
			this.hostname = "";
			this.uuid = "";
			this.ipAddress = "";
			this.labresource_type = "";
			this.memory = null;
			this.name = "";
			this.operationalStatus = "";
			this.osKernelWidth = "";
			this.osLocale = "";
			this.osType = "";
			this.resourcegroup_uuid = "";
			this.software = "";
			this.systemId = "";
			this.title = "";
			this.url = "";
			this.datasource_id = "";
			this.cPROJECT_ID = -1;
			this.cRESOURCE_GROUP_ID = -1;
			this.isSoftDeleted = 0;
			this.projectItemId = null;
		}
	}

	

}
