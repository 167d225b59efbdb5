/*
 * Copies quality objective rows that changed since a given marker from the per-resource-group
 * RQMObjective table in the ODS into the warehouse QUALITY_OBJECTIVE table. execute reads the rows
 * into one reused Objective holder and passes each to transformRecord. transformRecord resolves
 * the classification, project and creator ids through prepared lookups, then loadRecordIntoDW
 * chooses insert or update by item id. prepareStatements must run before the loop because every
 * per-row step uses the statements it fills, and closeStatements releases them in execute's
 * finally block. Inherited counters track the selected, inserted, updated, ignored and failed
 * rows.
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
 * A class to move quality objective data from the ODS to the Team Data Warehouse
 */
public class RQMObjectiveETL extends AbstractRQMETLBuild {

	/**
	 * Prepared once per run in prepareStatements, reused for every row and closed by
	 * closeStatements.
	 */
	private PreparedStatement lookupProjectEK2Stmt;
	private PreparedStatement lookupClassificationIdStmt;
	private PreparedStatement lkpUserByEIDStmt;
	
	/**
	 * Shared tracer; CLAZZ is passed with every log call so entries name this class.
	 */
	static private final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
	static private final Class<RQMObjectiveETL> CLAZZ = RQMObjectiveETL.class;
	
	/**
	 * Returns false when extraction fails, when a row failure goes past failureThreshold, or when
	 * closing fails. Warehouse statistics for QUALITY_OBJECTIVE are refreshed in the finally block
	 * even after a failure.
	 */
	@Override
	public boolean execute(Connection dw, Connection ods, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince,Log logger,String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
	
		g_logger.info(CLAZZ,"execute" , "JAVA_ETL_EXEC_INFO",new Object[]{"***********Start to execute the Java ETL of " + getClass().getName() +"********************"});
		
		boolean rtn=true;
		
		Statement extractStmt = null;
		ResultSet extractRS = null;
      
      // Stored in fields because the per-row methods and Objective.setAttributes read them from
      // the instance rather than taking them as parameters.
      this.resourceGroupId = resourceGroupId;
      this.odsSchemaName = odsSchemaName;
      this.calmSchemaName = calmSchemaName;
      this.dbVendor = dbVendor;
      this.failureThreshold = failureThreshold;

		try {
			StringBuilder extractSQL = new StringBuilder("SELECT ");
			extractSQL.append("description, creator,creator_uuid, operator, targetValue, ").append("evaluatorId, updated, ");
			extractSQL.append("itemId, title, url, uuid, ").append("DATASOURCE_ID, isSoftDeleted, ");
         // The %s placeholder is filled by String.format below with the resource group name as
         // the schema. modifiedSince is bound as a parameter.
         extractSQL.append("projectId FROM ").append("%s.RQMObjective where modifiedsince=?");
			// For resource group name RG1 this yields "... projectId FROM RG1.RQMObjective where
			// modifiedsince=?".
			String xdcSQL = String.format(extractSQL.toString(), resourceGroupName);
			g_logger.trace(CLAZZ,"execute" , xdcSQL);
			PreparedStatement extractPStmt = ods.prepareStatement(xdcSQL);
			extractStmt = extractPStmt;
			extractPStmt.setString(1, modifiedSince);
			extractRS = extractPStmt.executeQuery();
			
			// A single holder serves the whole result set; resetAll puts the lookup ids back to -1
			// so values from the previous row do not carry over.
			Objective obj = new Objective();
			
			// Prepare the statement that will be used to check whether
			// the record already exists in the warehouse based on item id
			prepareStatements(dw);
			// The loop stops early only when transformRecord rethrows, which lands in the catch
			// below and sets rtn to false.
			while(extractRS.next()) {
				obj.resetAll();
				obj.setAttributes(extractRS);
				selectedRecordsCount++;
				// Transform and insert into DW
				transformRecord(dw, obj);
			}
		} catch (SQLException e) {
			logDetailsForError(g_logger,CLAZZ,"execute",e);
			rtn=false;
		}finally {
			try {
				// Runs in finally so statistics are updated even when extraction failed; a
				// TeamRepositoryException here is only logged and leaves rtn unchanged.
				dwService.updateStatistics( dw, calmSchemaName, "QUALITY_OBJECTIVE");
			} catch (TeamRepositoryException e) {
				g_logger.error(CLAZZ,"execute" , "JAVA_ETL_EXEC_ERROR",e);
			}
			try {
				if (extractRS != null)
				{
					extractRS.close();
				}
				if (extractStmt != null)
				{
					extractStmt.close();
				}
				
				closeStatements();
			} catch (SQLException ignore) {
				// A failure while closing marks the run as failed even if every row loaded.
				rtn=false;
				g_logger.error(CLAZZ,"execute" , "JAVA_ETL_EXEC_ERROR",ignore);
			}
			finally{
				// In the innermost finally so the totals are logged even when closing threw.
				g_logger.info(CLAZZ, "execute",  "JAVA_ETL_EXEC_INFO",new Object[]{"Total Records Selected = " + selectedRecordsCount});
				g_logger.info(CLAZZ, "execute",  "JAVA_ETL_EXEC_INFO",new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
				g_logger.info(CLAZZ, "execute",  "JAVA_ETL_EXEC_INFO",new Object[]{"Total Records Updated in DataWarehouse = " + updatedRecordsCount});
				g_logger.info(CLAZZ, "execute",  "JAVA_ETL_EXEC_INFO",new Object[]{"Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount});
				g_logger.info(CLAZZ,"execute" , "JAVA_ETL_EXEC_INFO",new Object[]{"***********End to execute the Java ETL of " + getClass().getName() +"********************"});
			}
		}
		return rtn;
	}
	
	/**
	 * A SQLException increments failedRecordsCount and is logged and skipped until the count
	 * exceeds failureThreshold. With a threshold of 3, the fourth failure is rethrown to execute.
	 * An exception rethrown by insertRecord or updateRecord is counted again here and, being
	 * already past the threshold, rethrown.
	 */
	private void transformRecord(Connection dw, Objective pObj) throws SQLException {
		try{
			// Step 1 of 3 - Lookup the Classification ID
			pObj.objectClass_ID = RQMLookups.lookupTableIdByName( dw, "RQM Quality Objective", lookupClassificationIdStmt);
			if (pObj.objectClass_ID == -1) {
				// Classification is not present - cannot be loaded
				ignoredRecordsCount++;
				return;
			}
			
			// Step 2 of 3 - Lookup the ODS Project -> RQM_PROJECT EK2
			pObj.project_ID = RQMLookups.lookupProjectEK2( dw, resourceGroupId, pObj.projectItemId, lookupProjectEK2Stmt);
			
			// The creator is matched by creator_uuid against the RESOURCE external id. Neither
			// this result nor the project result is checked, so whatever the lookup returns is
			// written to the warehouse.
			pObj.creator_ID = RQMLookups.lookupTableIdByExternalId(dw, pObj.creator_uuid, lkpUserByEIDStmt);
			
			// Step 3 of 3 - Insert or update the record in the warehouse
			loadRecordIntoDW(dw, pObj);
			
		}catch (SQLException e){
			failedRecordsCount++;
			g_logger.error(CLAZZ,"transformRecord" , "JAVA_ETL_EXEC_ERROR",e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}
	
	private void loadRecordIntoDW(Connection dw, Objective pObj) throws SQLException {
		// recExistsStmt is an inherited field set in prepareStatements. Its one parameter is the
		// item id, the value insertRecord stores in EXTERNAL_KEY2.
		PreparedStatement selectExisting= recExistsStmt;
		ResultSet rs = null;
		try {
			selectExisting.setString(1, pObj.itemId);
			rs = selectExisting.executeQuery();
			// -1 is the not-found marker, and only the first matching row is read. If the item id
			// matches OBJECTIVE_ID 57, updateRecord is called with 57.
			int warehouseId = -1;
			
			if ( rs.next() ) {
				warehouseId = rs.getInt(1);
			}
			if ( warehouseId == -1 ) {
				// Data we are working with isn't in the warehouse - do an insert
				insertRecord(dw, pObj);
			} else {
				// Record exists in the warehouse - update it
				updateRecord(dw, pObj, warehouseId);
			}
		} finally {
			// Closing the result set here lets the reused statement run again for the next row.
			if (rs != null){
				rs.close();
			}
		}
	}
	
	/*
	 * Insert a record into the warehouse
	 * QUALITY_OBJECTIVE table columns:
	 * DESCRIPTION, TITLE, OPERATOR, TARGET_VALUE,
	 * EVALUATOR_ID, LAST_UPDATED, EXTERNAL_KEY2, URL,
	 * EXTERNAL_ID, SOURCE_ID, OBJECTIVE_ID, REC_DATETIME,
	 * PROJECT_ID, OBJECTIVE_CLASS_ID, ISSOFTDELETED, CREATOR_ID
	 */
	private void insertRecord( 	Connection dw,Objective pObj )
																throws SQLException {
		PreparedStatement insert= insertRecordStmt;
		int objectiveId = -1;
		try{
			// A fresh OBJECTIVE_ID is generated for QUALITY_OBJECTIVE before binding; a failure
			// there is handled by the same catch and threshold.
			objectiveId = RQMUtil.generateId( dw, "OBJECTIVE_ID",	"QUALITY_OBJECTIVE", calmSchemaName);
			
			// Parameter positions follow the column order of the INSERT built in
			// prepareStatements, so adding a column means changing both places.
			insert.setString( 1, pObj.description);
			insert.setString( 2, pObj.title);
			insert.setString( 3, pObj.operator);
			insert.setInt(4, pObj.targetValue);
			
			insert.setString( 5, pObj.evaluatorId);
			insert.setTimestamp( 6, pObj.updated);
			
			insert.setString( 7,pObj.itemId );
			insert.setString( 8, pObj.url);
			insert.setString( 9,pObj.uuId);
			insert.setString( 10, pObj.dataSourceId);
			
			insert.setInt(11, objectiveId);
			// REC_DATETIME gets the load time, while LAST_UPDATED at position 6 keeps the ODS
			// updated timestamp.
			insert.setTimestamp(12, RQMUtil.getCurrentTime());
			
			insert.setInt(13, pObj.project_ID);
			insert.setInt(14, pObj.objectClass_ID );
			
			insert.setInt(15, pObj.isSoftDeleted);
			insert.setInt(16, pObj.creator_ID );
			
			insert.execute();
			insertedRecordsCount++;
		}catch (SQLException e){
			failedRecordsCount++;
			g_logger.error(CLAZZ,"insertRecord" , "JAVA_ETL_EXEC_ERROR",e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}
	
	
	/* 
	 * Update a record in the warehouse
	 * QUALITY_OBJECTIVE table columns set:
	 * DESCRIPTION, TITLE, OPERATOR, TARGET_VALUE,
	 * EVALUATOR_ID, LAST_UPDATED, URL, EXTERNAL_ID,
	 * SOURCE_ID, PROJECT_ID, OBJECTIVE_CLASS_ID, ISSOFTDELETED,
	 * CREATOR_ID, REC_DATETIME, keyed by OBJECTIVE_ID
	 */
	private void updateRecord(	Connection dw, Objective pObj,int id)
																			throws SQLException {
		// The UPDATE never sets EXTERNAL_KEY2 or OBJECTIVE_ID, so the row matched by item id keeps
		// both.
		PreparedStatement update = updateRecordStmt;
		try {
			update.setString( 1,pObj.description);
			update.setString( 2,pObj.title);
			update.setString( 3, pObj.operator);
			update.setInt(4, pObj.targetValue);
			
			update.setString( 5, pObj.evaluatorId);
			update.setTimestamp( 6, pObj.updated);
			update.setString( 7,pObj.url );
			update.setString( 8, pObj.uuId);
			update.setString( 9,pObj.dataSourceId);
			
			update.setInt( 10, pObj.project_ID );
			
			update.setInt( 11, pObj.objectClass_ID );
			update.setInt( 12, pObj.isSoftDeleted );
			
			update.setInt( 13, pObj.creator_ID );
			
			update.setTimestamp( 14, RQMUtil.getCurrentTime());
			// id is the warehouseId found in loadRecordIntoDW and is bound to the WHERE
			// OBJECTIVE_ID clause.
			update.setInt( 15, id);
			
			update.execute();
			updatedRecordsCount++;
		} catch (SQLException e) {
			// Same threshold rule as insertRecord: logged and skipped until failedRecordsCount
			// exceeds failureThreshold.
			failedRecordsCount++;
			g_logger.error(CLAZZ,"updateRecord" , "JAVA_ETL_EXEC_ERROR",e);
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}
	
	//Prepare the statements used over any one run in the warehouse
	private void prepareStatements(Connection dw ) throws SQLException{
		// Build the insert statement
		StringBuilder recInsertSb = new StringBuilder("INSERT INTO ");
		recInsertSb.append(calmSchemaName) .append(".QUALITY_OBJECTIVE (");
		recInsertSb.append("DESCRIPTION, TITLE, OPERATOR, ");
		recInsertSb.append("TARGET_VALUE, EVALUATOR_ID, LAST_UPDATED, EXTERNAL_KEY2, URL, EXTERNAL_ID, ");
		recInsertSb.append("SOURCE_ID, OBJECTIVE_ID, REC_DATETIME, PROJECT_ID, ");
		recInsertSb.append("OBJECTIVE_CLASS_ID, ISSOFTDELETED, CREATOR_ID ");
		// Sixteen placeholders, one for each column listed, bound in insertRecord in the same
		// order.
		recInsertSb.append(") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		
		g_logger.trace(CLAZZ,"prepareStatements" , recInsertSb.toString());
		
		//Build the update statement
		StringBuilder recUpdateSb = new StringBuilder("UPDATE ");
		recUpdateSb.append(calmSchemaName).append(".QUALITY_OBJECTIVE ");
		recUpdateSb.append("SET DESCRIPTION = ?, TITLE = ?, OPERATOR = ?, ");
		recUpdateSb.append("TARGET_VALUE = ?, EVALUATOR_ID = ?, LAST_UPDATED = ?, URL = ?, EXTERNAL_ID = ?, ");
		// Fifteen placeholders: fourteen SET values followed by the OBJECTIVE_ID key.
		recUpdateSb.append("SOURCE_ID = ?, PROJECT_ID = ?, OBJECTIVE_CLASS_ID = ? ,ISSOFTDELETED = ? , CREATOR_ID = ?, REC_DATETIME = ? WHERE OBJECTIVE_ID = ?");
		
		g_logger.trace(CLAZZ,"prepareStatements" , recUpdateSb.toString());
		
		// Prepare Statement
		recExistsStmt = dw.prepareStatement(RQMLookups.lookupTableIdByEK2SQL( "OBJECTIVE_ID", "QUALITY_OBJECTIVE", calmSchemaName,dbVendor));
		// recExistsStmt, insertRecordStmt and updateRecordStmt are inherited fields, so
		// closeStatements closes them along with the three declared here.
		insertRecordStmt = dw.prepareStatement( recInsertSb.toString());
		updateRecordStmt = dw.prepareStatement( recUpdateSb.toString());
		// The project and user lookups are built against odsSchemaName, while the classification
		// lookup uses calmSchemaName.
		lookupProjectEK2Stmt = dw.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName,dbVendor));
		lookupClassificationIdStmt = dw.prepareStatement(RQMLookups.lookupClassificationIDSQL( calmSchemaName, "OBJECTIVE_CLASS_ID", "OBJECTIVE_CLASSIFICATION"));
		lkpUserByEIDStmt = dw.prepareStatement(RQMLookups.lookupTableIDByEIDSQL( odsSchemaName, "RESOURCE_ID", "RESOURCE"));
	}
	
	// Close the statements
	private void closeStatements() throws SQLException {
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement( insertRecordStmt);
		RQMUtil.closeStatement( updateRecordStmt);
		RQMUtil.closeStatement( lookupProjectEK2Stmt);
		RQMUtil.closeStatement( lookupClassificationIdStmt);
		RQMUtil.closeStatement( lkpUserByEIDStmt );
	}
	
	/*
	 * Private class to encapsulate data we need to flow from the ODS to the Warehouse.
	 * Helps reduce list of parameter passing :)
	 */
	private class Objective {
		/**
		 * setAttributes fills the fields taken from the ODS row. transformRecord fills project_ID,
		 * creator_ID and objectClass_ID through lookups.
		 */
		public Timestamp updated;
		public String itemId;
		public String title;
		public String url;
		public String uuId;
		public String description;
		public  String dataSourceId;
		public  Integer targetValue;
		public String creator;
		public String creator_uuid;
		public String operator;
		public String evaluatorId;
		
		public  int project_ID;
		public  int creator_ID;
		public  int objectClass_ID;
		public int isSoftDeleted;
		public String projectItemId;

		/**
		 * Clears every field before a row is read, so the -1 ids mean "not yet looked up".
		 */
		public void resetAll() {
			project_ID=-1;
			creator_ID=-1;
			updated=null;
			itemId=null;
			title=null;
			url=null;
			uuId=null;
			description=null;
			targetValue=null;
			dataSourceId=null;
			creator=null;
			creator_uuid = null;
			operator = null;
			evaluatorId = null;
			objectClass_ID=-1;
			isSoftDeleted=0;
			projectItemId=null;
		}
		public void setAttributes(ResultSet r) throws SQLException{
	      updated=r.getTimestamp("updated");
	      itemId=r.getString("itemId");
	      // title is the only column passed through a vendor-specific helper, using the outer
	      // class's dbVendor.
	      title=RQMUtil.handleEmptyString(dbVendor,r.getString("title"));
	      url=r.getString("url");
	      uuId=r.getString("uuid");
	      dataSourceId=r.getString("DATASOURCE_ID");
	      description=r.getString("description");
	      creator=r.getString("creator");
	      creator_uuid=r.getString("creator_uuid");
	      operator=r.getString("operator");
	      // ResultSet.getInt returns 0 for SQL NULL, so a null targetValue or isSoftDeleted column
	      // arrives as 0.
	      targetValue=r.getInt("targetValue");
	      evaluatorId=r.getString("evaluatorId");
	      isSoftDeleted=r.getInt("isSoftDeleted");
	      projectItemId=r.getString("projectId");
	   }
	}
}
