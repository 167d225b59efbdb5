/*
 * Copies requirement rows changed since a given marker from a source table in the resource group's
 * schema into the warehouse REQUIREMENT table, inserting new rows and updating existing ones.
 * execute reads the source rows into one reused Requirement holder and derives a name, reference
 * id and key from the requirement class. transformRecord then resolves the project, class and
 * warehouse ids through lookups, and loadRecordIntoDW chooses between insert and update. The
 * prepared statements are built once per run after the source query and closed in execute's
 * finally block. Failed records are counted and tolerated until the inherited failedRecordsCount
 * exceeds failureThreshold.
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
 * One run of execute uses the statement fields below, so they hold state only between
 * initPrepareStatements and closePrepareStatements.
 */
public class RQMRequirementETL extends AbstractRQMETLBuild { 
	
	  //
	  // Prepared statements
	  //
	private PreparedStatement resIdLookupStmt = null;
	private PreparedStatement projIdLookupStmt = null;
	private PreparedStatement reqClassIdLookupStmt = null;
	private PreparedStatement reqIdLookupStmt = null;
	/**
	 * Returns the highest REQUIREMENT_ID in use; a new requirement receives that value plus one.
	 */
	private PreparedStatement reqIdMaxValStmt = null;
	private PreparedStatement insertRecordStmt = null;
	private PreparedStatement updateRecordStmt = null;
	//
	// DB Vendor
	//
	private String dbVendor;
	//
	// class and logger
	//
	private static final Class<RQMRequirementETL> CLAZZ = RQMRequirementETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
  

	// 
	// Requirement class
	//
	private class Requirement{   
		/**
		 * Holds the values of the current source row. The -1 defaults mean no value has been
		 * looked up yet.
		 */
		String title = null;
		String dataSourceId = null;
		String url = null;
		int isSoftDeleted = 0;
		String referenceId = "";
		String name = "";
		int webId = -1;
		String uuid = null;
		String projectItemId = null;
		String requirementClassName = null;
		String exKey2Value = null;
		long projectId = -1;
		/**
		 * Stays -1 when no warehouse row matches exKey2Value, and loadRecordIntoDW treats that as
		 * an insert.
		 */
		long requirementId = -1;
		int requirementClassId = -1;
		
		/**
		 * One instance is reused for every row, so each field must return to its default. Without
		 * this, a row of another class would keep the previous row's exKey2Value and be loaded.
		 */
		public void resetAll(){
			title = null;
			dataSourceId = null;
			url = null;
			isSoftDeleted = 0;
			referenceId = "";
			name = "";
			webId = -1;
			uuid = null;
			projectItemId = null;
			requirementClassName = null;
			exKey2Value = null;
			projectId = -1;
			requirementId = -1;
			requirementClassId = -1;
		}
	}
 
	/**
	 * Returns true once all rows are processed. Returns false on any SQLException, including one
	 * rethrown after the failure threshold is passed. Statistics and cleanup run in either case.
	 */
	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, 
			String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, 
			String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
			
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of " + this.getClass().getName() + "********************"});
		
		PreparedStatement s = null;
		ResultSet r = null;
		
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.modifiedSince = modifiedSince;
		this.failureThreshold = failureThreshold;
		this.dbVendor = dbVendor;
		
		try{
			// The resource group name is spliced in as the schema, and only the modifiedsince
			// value is bound as a parameter.
			StringBuilder extractSQL = new StringBuilder("SELECT title, externalReqId, url, webId, DATASOURCE_ID, isSoftDeleted, " + 
					"projectId, itemId, uuid FROM ").append(resourceGroupName).append(".RQMRequirement ")
					.append(" WHERE modifiedsince=? ");
						
			s = rds.prepareStatement(extractSQL.toString());
			s.setString(1, this.modifiedSince);
			r = s.executeQuery();
			
			Requirement req = new Requirement();
			
			// If this throws partway, the finally block still closes the statements already
			// created, because closePrepareStatements checks each field for null.
			initPrepareStatements(dataWarehouseConnection);
			
			while(r.next()){  
				//Reset all fields
				req.resetAll(); 
				
				//Initialize all fields
				req.title = r.getString("title");
				req.url = r.getString("url");
				req.webId = r.getInt("webId");
				req.dataSourceId = r.getString("DATASOURCE_ID");
				req.isSoftDeleted = r.getInt("isSoftDeleted");
				req.projectItemId = r.getString("projectId");
				req.isSoftDeleted= r.getInt("isSoftDeleted");
				req.uuid = r.getString("uuid");
				// The class is taken from the URL, and it decides below how the key, name and
				// reference id are filled.
				req.requirementClassName = RQMUtil.getReqClassNameFromURL(req.url);				
				selectedRecordsCount++;
				
				// ReqPro key comes from externalReqId. For the title "REQ1: Login", referenceId
				// becomes "REQ1" and name becomes " Login" with its leading space. A title without
				// a colon becomes the referenceId alone, and a null title leaves both at their
				// defaults.
				if("ReqPro Requirement".equals(req.requirementClassName)){
					req.exKey2Value = r.getString("externalReqId");
					String[] tag_name = parseReqProTitle(req.title);
					if(tag_name.length == 2 ){
						req.referenceId = tag_name[0];
						req.name = tag_name[1];	
					}else{
						if(tag_name.length ==1 ){
							req.referenceId = tag_name[0];			 
						}
					}
				}else if ("Doors Requirement".equals(req.requirementClassName)){
					req.exKey2Value = r.getString("itemId");
					req.name = req.title;
					req.referenceId = String.valueOf(req.webId);	
				}	
		
				// Rows of any other class never get a key, so they are skipped here but still
				// counted as selected.
				if(req.exKey2Value != null && req.exKey2Value.length() != 0) {
					transformRecord(dataWarehouseConnection, req);
				}	
			}  
			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Selected = " + selectedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Updated in DataWarehouse = " + updatedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********End to execute the Java ETL of " + this.getClass().getName() + "********************"});
			
			return true;
			
		}catch(SQLException e){
			logDetailsForError(g_logger, CLAZZ, "execute", e);
			return false;	
		}finally{
			try {
				// Statistics for REQUIREMENT are refreshed even when the extract failed.
				dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "REQUIREMENT");
			} catch (TeamRepositoryException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}
			try{
				if(r != null) r.close();
				if(s != null) s.close();
				closePrepareStatements();
			}catch(SQLException e){
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}
		}
		
	}
	
	
	private void initPrepareStatements(Connection dwConn) throws SQLException{

		// Each lookup statement is passed to RQMLookups in transformRecord, so these must exist
		// before the row loop starts.
		projIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName, dbVendor));
		reqClassIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupClassificationIDSQL(odsSchemaName, 
				"REQUIREMENT_CLASS_ID", "REQUIREMENT_CLASSIFICATION")); 
		reqIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("REQUIREMENT_ID", "REQUIREMENT", 
				odsSchemaName, dbVendor));
		
      
	    StringBuilder reqIdMaxValSQL = new StringBuilder("SELECT MAX(REQUIREMENT_ID) FROM ");
	    reqIdMaxValSQL.append(odsSchemaName).append(".REQUIREMENT ");
	    reqIdMaxValStmt =  dwConn.prepareStatement(reqIdMaxValSQL.toString());

	    // The order of the placeholders matches the column list, and insertRecord binds its
	    // parameters in this order.
	    StringBuilder insertReqSQL = new StringBuilder("INSERT INTO ").append(odsSchemaName)
	      .append(".REQUIREMENT (NAME, EXTERNAL_KEY2, EXTERNAL_ID, SOURCE_ID, ") 
	      .append(" REC_DATETIME, REQUIREMENT_ID, REQUIREMENT_CLASS_ID, ")
	      .append(" PROJECT_ID, URL, REFERENCE_ID, ISSOFTDELETED)")
	      .append(" VALUES (?,?,?,?,?,?,?,?,?,?,?)");
	    insertRecordStmt = dwConn.prepareStatement(insertReqSQL.toString());

	    StringBuilder updateReqSQL = new StringBuilder("UPDATE ");
	    updateReqSQL.append(odsSchemaName).append(".REQUIREMENT SET NAME = ?, EXTERNAL_KEY2 = ?, EXTERNAL_ID = ?, SOURCE_ID = ?, ");
	    updateReqSQL.append(" REC_DATETIME = ?, REQUIREMENT_CLASS_ID = ?, PROJECT_ID = ?, "); 
	    updateReqSQL.append(" URL = ?, REFERENCE_ID = ?, ISSOFTDELETED = ? ");
	    // The id is the last parameter, after the ten SET values, and updateRecord binds it at
	    // index 11.
	    updateReqSQL.append(" WHERE REQUIREMENT_ID = ? ");
	    updateRecordStmt = dwConn.prepareStatement(updateReqSQL.toString());
	}
	
 
	/**
	 * All three lookups and the load run in one try block. A failure at any step skips the row
	 * while the count stays within the threshold. Failures rethrown from insertRecord or
	 * updateRecord are caught here and counted again.
	 */
	private void transformRecord(Connection con, Object record) throws SQLException{
		Requirement req = (Requirement) record;

		try {
			// retrieve Project ID
			req.projectId = RQMLookups.lookupProjectEK2(con, resourceGroupId, req.projectItemId, projIdLookupStmt);

			// retrieve Associated Requirement Class
			req.requirementClassId = RQMLookups.lookupTableIdByEK2EID(con, req.requirementClassName, reqClassIdLookupStmt);

			// retrieve DW Id for an Entity
			req.requirementId = RQMLookups.lookupTableIdByEK2EID(con, req.exKey2Value, reqIdLookupStmt);

			// load each record into the DW
			loadRecordIntoDW(con, req);

		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) throw e;
		}
	}
	
	private void loadRecordIntoDW(Connection conn, Object record) throws SQLException { 
		ResultSet reqIdMaxValRS = null;
	    Requirement req = (Requirement) record;
	    long requirementId = req.requirementId;
	    try {
	    	// A new id is MAX plus one, so a maximum of 41 gives 42. On an empty table MAX is
	    	// NULL, getLong reads it as 0, and the first id is 1.
	    	if (requirementId == -1) {
	    		reqIdMaxValRS = reqIdMaxValStmt.executeQuery();
	    		if (reqIdMaxValRS.next()) {
	    			requirementId = reqIdMaxValRS.getLong(1);
	    		}
	    		req.requirementId = requirementId + 1;          
	    		// Insert a Requirement into the DW                                                
	    		insertRecord(conn, req);             
	    	} else {
	    		// Update a Requirement at the Data Warehouse
	    		updateRecord(conn, req);    
	    	}
	    }
	    finally {
	    	if (reqIdMaxValRS != null) {
	    		reqIdMaxValRS.close();
	    	}
	    }
	}
	
	/**
	 * The name goes through a vendor-specific empty-string handler. The reference id is cut to
	 * REFERENCE_ID_LENGTH, and REC_DATETIME is stamped with the current time.
	 */
	private void insertRecord(Connection dw, Requirement req) throws SQLException {
		try {
			insertRecordStmt.setString(1, RQMUtil.handleEmptyString(dbVendor, req.name));
			insertRecordStmt.setString(2, req.exKey2Value);
			insertRecordStmt.setString(3, req.uuid);
			insertRecordStmt.setString(4, req.dataSourceId);
			insertRecordStmt.setTimestamp(5, new Timestamp(getCurrentTime()));
			insertRecordStmt.setLong(6, req.requirementId);
			insertRecordStmt.setInt(7, req.requirementClassId);
			insertRecordStmt.setLong(8, req.projectId);
			insertRecordStmt.setString(9, req.url);
			insertRecordStmt.setString(10, RQMUtil.truncate(req.referenceId, RQMUtil.REFERENCE_ID_LENGTH));
			insertRecordStmt.setInt(11, req.isSoftDeleted);
			insertRecordStmt.execute();
			insertedRecordsCount ++;			
		}catch(SQLException e){
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			// Past the threshold the exception propagates to transformRecord and then ends
			// execute's loop.
			if (failedRecordsCount > failureThreshold) throw e;
		}
	}

	/**
	 * The values are the same as in insertRecord, except that the class and project columns move
	 * up one place and the id binds to the WHERE clause.
	 */
	private void updateRecord(Connection dw, Requirement req) throws SQLException {
		try {
			updateRecordStmt.setString(1, RQMUtil.handleEmptyString(dbVendor, req.name));
			updateRecordStmt.setString(2, req.exKey2Value);
			updateRecordStmt.setString(3, req.uuid);
			updateRecordStmt.setString(4, req.dataSourceId);
			updateRecordStmt.setTimestamp(5, new Timestamp(getCurrentTime()));
			updateRecordStmt.setInt(6, req.requirementClassId);
			updateRecordStmt.setLong(7, req.projectId);
			updateRecordStmt.setString(8, req.url);
			updateRecordStmt.setString(9, RQMUtil.truncate(req.referenceId, RQMUtil.REFERENCE_ID_LENGTH));
			updateRecordStmt.setInt(10, req.isSoftDeleted);
			updateRecordStmt.setLong(11, req.requirementId); 
			updateRecordStmt.execute();
	      
			updatedRecordsCount ++;
		}catch(SQLException e){
			failedRecordsCount++;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) throw e;
		}
	}

	/**
	 * Each statement is checked for null, so this works after a partial initPrepareStatements. The
	 * fields keep their closed statements until the next run reassigns them.
	 */
	private void closePrepareStatements() throws SQLException{
		if (resIdLookupStmt != null) resIdLookupStmt.close();
		if (projIdLookupStmt != null) projIdLookupStmt.close();
		if (reqClassIdLookupStmt != null) reqClassIdLookupStmt.close();
		if (reqIdLookupStmt != null) reqIdLookupStmt.close();
		if (reqIdMaxValStmt != null) reqIdMaxValStmt.close();
		if (insertRecordStmt != null) insertRecordStmt.close();
		if (updateRecordStmt != null) updateRecordStmt.close();
	}

	// split title with format "TAG : Name"
	private String[] parseReqProTitle(String title){
		// A limit of 2 splits only at the first colon, so "A:B:C" yields "A" and "B:C". A null
		// title yields an empty array.
		if(title!=null)
			return title.split(":",2);
		
		return new String[0];
		
	}
	

	private long getCurrentTime(){
	    // Returns the current wall-clock time in milliseconds, used for REC_DATETIME.
	    long curTime = Calendar.getInstance().getTimeInMillis();
	    return curTime;
	}
	
}
