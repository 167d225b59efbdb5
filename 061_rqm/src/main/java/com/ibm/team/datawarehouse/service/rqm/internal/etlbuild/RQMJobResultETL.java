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

public class RQMJobResultETL extends AbstractRQMETLBuild {

	
	private PreparedStatement resIdLookupStmt = null;
	
	private PreparedStatement labResIdLookupStmt = null;
	
	private PreparedStatement jobIdLookupStmt = null;
	
	private PreparedStatement jobResultIdStmt = null;	
	
	private PreparedStatement jobResultIdMaxValStmt = null;		
	
	private PreparedStatement insertRecordStmt = null;
	
	private PreparedStatement updateRecordStmt = null;
	
	private String dbVendor = null;   
	    
	 private static final Class<RQMJobResultETL> CLAZZ = RQMJobResultETL.class;
	    
	 private static final ITracer g_logger = RQMUtil.getGlogger();	
	
	// Container for storing JobResult
	private class JobResult {
		
		String owner = null;
		String ownerUUID = null;
		String state = null;
		Timestamp endTime = null;
		String labresourceUUID = null;
		Timestamp startTime = null;
		String jobUUID = null;
		long duration = -1;
		String itemId = null;
		String name = null;
		String result = null;
		String dataSourceId = null;
		String url = null;
		String uuid = null;
		int isSoftDeleted  =0;
		
		/**
		 * The calc* fields are surrogate keys found from the UUIDs by the lookups in
		 * transformRecord. jobResultId keeps -1 until the JOB_RESULT lookup or a new key from
		 * loadRecordIntoDW replaces it.
		 */
		long calcOwnerId = -1; //from resource table
		long calcJobId = -1; //from job table
		long calcLabresourceId = -1; //from labresource table
		long jobResultId = -1; //in jobresult table


	}
	
	
	
	@Override
	public boolean execute(Connection dataWarehouseConnection, Connection rds,
			String odsSchemaName, String calmSchemaName, String dwSchemaName,
			String resourceGroupName, String resourceGroupId,
			String modifiedSince, Log logger,String dbVendor, int failureThreshold,
			IInternalDataWarehouseService dwService) {
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", //$NON-NLS-1$
				new Object[] { "***********Start to execute the Java ETL of " //$NON-NLS-1$
						+ this.getClass().getName() + "********************" }); //$NON-NLS-1$

		Statement s = null;
		ResultSet r = null;

		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.modifiedSince = modifiedSince;
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThreshold;
		
		try {
			
			//Extract phase, extracts the JOBRESULT data modified since the given value
			
			StringBuilder extractSQL = new StringBuilder("SELECT owner, owner_uuid, state, endTime, " //$NON-NLS-1$
					+ "labresource_uuid, startTime, job_uuid, " //$NON-NLS-1$
					+ " duration, itemId, name, result, url, uuid, isSoftDeleted," //$NON-NLS-1$
					+ "projectId, DATASOURCE_ID FROM " + resourceGroupName //$NON-NLS-1$
					+ ".RQMJobResult" + " WHERE modifiedsince='" //$NON-NLS-1$ //$NON-NLS-2$
					+ (this.modifiedSince == null ? null : this.modifiedSince.replace("'", "''")) + "' "); //$NON-NLS-1$

			s = rds.createStatement();
			r = s.executeQuery(extractSQL.toString());
			
			/*
			 * RDS to ODS Transform and Load phase.
			 * Each row of the ResultSet is copied into a JobResult object;
			 * transformRecord looks up the parent keys and loads the record into the ODS database 
			 */
			
			JobResult jobResult = new JobResult();
			
			//Prepare statements for extracting  parent keys and load the records into ODS database
			initPrepareStatements(dataWarehouseConnection );			
			
			//loop for JobResult Object
			while (r.next()) {
				
				jobResult.owner = r.getString("owner");
				jobResult.ownerUUID = r.getString("owner_uuid");
				// The source state is converted to camel case before loading; the other string
				// columns are copied unchanged.
				jobResult.state= RQMUtil.convertToCamelCase(r.getString("state"));
				jobResult.endTime= r.getTimestamp("endTime"); 			
				jobResult.labresourceUUID  = r.getString("labresource_uuid");
				jobResult.startTime= r.getTimestamp("startTime");
				jobResult.jobUUID  = r.getString("job_uuid");
				// Duration is read with getInt but bound with setLong, so source values beyond int
				// range do not survive; a SQL NULL duration arrives as 0.
				jobResult.duration = r.getInt("duration");
				jobResult.itemId = r.getString("itemId");
				jobResult.name = r.getString("name");
				jobResult.result = r.getString("result");
				jobResult.url = r.getString("url");
				jobResult.uuid = r.getString("uuid");
			    jobResult.dataSourceId = r.getString("DATASOURCE_ID");
				jobResult.isSoftDeleted = r.getInt("isSoftDeleted");
				
				selectedRecordsCount++;
				transformRecord(dataWarehouseConnection, jobResult);

			}

			g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[]{
				"Total Records Selected = " + selectedRecordsCount});
			
			g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[]{
					"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
			
			g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[]{
					"Total Records Updated in DataWarehouse = " + updatedRecordsCount});
			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", //$NON-NLS-1$
					new Object[] { "***********End to execute the Java ETL of " //$NON-NLS-1$
							+ this.getClass().getName() + "********************" }); //$NON-NLS-1$
			return true;
			
		}catch(SQLException e) {
			// Reached when the extract query or a statement preparation fails, or when a rethrown
			// record failure passes the threshold. Records already loaded before the failure are
			// not undone here.
			logDetailsForError(g_logger, CLAZZ, "execute", e);
		
			return false;			
		}finally {
			// Statistics on JOB_RESULT are refreshed on success and on failure alike, and a
			// failure here is only logged so that the cleanup below still runs.
			try {
				dwService.updateStatistics(dataWarehouseConnection, odsSchemaName, "JOB_RESULT");
			} catch (TeamRepositoryException e1) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1); //$NON-NLS-1$
			}

			try {
				if (r != null)
					r.close();
				if (s != null)
					s.close();
				
				// Runs even if initPrepareStatements failed partway, so each field is null-checked
				// before close. If one close throws, the statements after it are left open.
				closePrepareStatements();
			} catch(SQLException e){
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e); //$NON-NLS-1$
			}
		}
		
	}
	
	/**
	 * Method to initial prepare statements for looking up the parent keys and insert/update JobResult records into database
	 * @param dwConn Database Connection
	 * @throws SQLException
	 */
	private void initPrepareStatements(Connection dwConn) throws SQLException  {
		
		// The owner is looked up with lookupTableIdByExternalId, while lab resources, jobs and job
		// results use lookupTableIdByEK2EID. Keep each statement paired with its matching lookup
		// call.
		this.resIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "RESOURCE_ID", "RESOURCE"));
		this.labResIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "LAB_RESOURCE_ID", "LAB_RESOURCE"));
		this.jobIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "JOB_ID", "JOB"));
		
		this.jobResultIdStmt = dwConn.prepareStatement(
				RQMLookups.lookupTableIdByEK2SQL("JOB_RESULT_ID", "JOB_RESULT", odsSchemaName, dbVendor)); 
		
		StringBuilder  idMaxValSQL = new StringBuilder("SELECT MAX(JOB_RESULT_ID) FROM ");
		idMaxValSQL.append(odsSchemaName);
		idMaxValSQL.append(".JOB_RESULT ");
		this.jobResultIdMaxValStmt = dwConn.prepareStatement(idMaxValSQL.toString());
		
		// Initial prepare statement for inserting into ODS Database
		StringBuilder insertRecSQL = new StringBuilder("INSERT INTO ");
		insertRecSQL.append(this.odsSchemaName);
		insertRecSQL.append(".JOB_RESULT (OWNER_ID, STATE, END_TIME, LAB_RESOURCE_ID, START_TIME, ");
		insertRecSQL.append(" JOB_ID, DURATION, EXTERNAL_KEY2, NAME, VERDICT, SOURCE_ID, ");
		insertRecSQL.append(" REC_DATETIME, URL, ISSOFTDELETED, EXTERNAL_ID, JOB_RESULT_ID )");
		// Sixteen placeholders. Parameters 1 to 15 follow the same order as the UPDATE SET list,
		// and parameter 16 is the key, so insertRecord and updateRecord bind identical indexes.
		insertRecSQL.append(" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");				
		this.insertRecordStmt = dwConn.prepareStatement(insertRecSQL.toString());
		
		
		// Initial prepare statement for updating into ODS database
		StringBuilder updateRecSQL = new StringBuilder("UPDATE ");
		updateRecSQL.append(this.odsSchemaName);
		updateRecSQL.append(".JOB_RESULT SET OWNER_ID = ?, STATE = ?, END_TIME = ?, LAB_RESOURCE_ID = ?, START_TIME = ?, ");
		updateRecSQL.append(" JOB_ID = ?, DURATION = ?, EXTERNAL_KEY2 = ?, NAME =?, VERDICT = ?, SOURCE_ID = ?, "); 
		updateRecSQL.append(" REC_DATETIME = ?, URL = ?, ISSOFTDELETED = ?, EXTERNAL_ID = ? " );
		// The key is bound last, at index 16, matching the insert's column order so both
		// statements share one binding sequence.
		updateRecSQL.append(" WHERE JOB_RESULT_ID = ? " );			
		this.updateRecordStmt = dwConn.prepareStatement(updateRecSQL.toString());	
		
		
	}
	
	
	/**
	 * Transform Records to ODS Database ready, add translated value and ODS unique Id  
	 * @param con Connection to DW Database
	 * @param record JobResult Object
	 * @throws SQLException
	 */
	
	private void transformRecord(Connection con, Object record ) throws SQLException{

		//Look up the parent table ids from the UUIDs; all other values are used as is
		JobResult jobResult = (JobResult) record;
		try {     
				//for RESOURCE table
				jobResult.calcOwnerId = RQMLookups.lookupTableIdByExternalId(con, jobResult.ownerUUID, this.resIdLookupStmt);
			
				//for LAB_RESOURCE table
				jobResult.calcLabresourceId = RQMLookups.lookupTableIdByEK2EID  (con, jobResult.labresourceUUID, this.labResIdLookupStmt);
				
				//for JOB table
				jobResult.calcJobId = RQMLookups.lookupTableIdByEK2EID   (con, jobResult.jobUUID, this.jobIdLookupStmt);
				
				
				//for JOB_RESULT table to check whether this record exists or not, we can tell it this is insert or update statement 
				jobResult.jobResultId = RQMLookups.lookupTableIdByEK2EID(con, jobResult.itemId, this.jobResultIdStmt);
				
		
				loadRecordIntoDW(con,jobResult);

		} catch (SQLException e)  {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e); //$NON-NLS-1$
			
			// Record failures are counted across the whole run, and only once the count exceeds
			// failureThreshold is the exception rethrown to abort execute. A threshold of 0
			// therefore aborts on the first failure.
			if(failedRecordsCount > this.failureThreshold){
				throw e;
			}
		}

		
	}	
	
	
	/**
	 * Load data into DW
	 * 
	 * @param conn DW Database Connection
	 * @param record JobResult Record Object
	 * @throws SQLException SQLException
	 */
	private void loadRecordIntoDW(Connection conn, Object record) throws SQLException {
				
		ResultSet jrIdMaxValRS = null;
		
		JobResult jobResult = (JobResult) record;
		
		long jobResultId  = jobResult.jobResultId;
		try {
		
			// -1 is the lookup result for an itemId that is not yet in JOB_RESULT; it routes the
			// record to insert, and any other value is the existing key that the update's WHERE
			// clause targets.
			if(jobResultId == -1){
			 
				jrIdMaxValRS = this.jobResultIdMaxValStmt.executeQuery();
				if(jrIdMaxValRS.next()){
					jobResultId = jrIdMaxValRS.getLong(1);
				}
				// A new key is one past the current MAX(JOB_RESULT_ID), so an empty table (MAX is
				// SQL NULL, read by getLong as 0) starts at 1. The max is re-queried for every
				// insert, so keys stay unique only while this loader is the sole writer of
				// JOB_RESULT during the run.
				jobResult.jobResultId = ++jobResultId;			
				insertRecord(conn, jobResult);
			}else {				
				
				updateRecord(conn, jobResult);				
						
			}
		}finally {
			if(jrIdMaxValRS != null)
				jrIdMaxValRS.close();
		}
		
		
	}
	
	
	
	/**
	 * Insert results into DW
	 * @param dw    Connection to the DW database
	 * @param jobResult  results record
	 * @throws SQLException SQLException
	 */
	private void insertRecord(Connection dw,  JobResult jobResult) throws SQLException {

		
			try{
				
				
				this.insertRecordStmt.setLong(1,jobResult.calcOwnerId);
				this.insertRecordStmt.setString(2,jobResult.state);
				this.insertRecordStmt.setTimestamp(3, jobResult.endTime);
				this.insertRecordStmt.setLong(4,jobResult.calcLabresourceId);
				this.insertRecordStmt.setTimestamp(5, jobResult.startTime);
				this.insertRecordStmt.setLong(6,jobResult.calcJobId);
				this.insertRecordStmt.setLong(7,jobResult.duration);
				this.insertRecordStmt.setString(8,jobResult.itemId);
				this.insertRecordStmt.setString(9,jobResult.name);
				this.insertRecordStmt.setString(10,jobResult.result);
				this.insertRecordStmt.setString(11,jobResult.dataSourceId);
				// REC_DATETIME is the load time taken from this JVM's clock, not a value read from
				// the source row.
				this.insertRecordStmt.setTimestamp(12,new Timestamp(getCurrentTime()));
				this.insertRecordStmt.setString(13,jobResult.url);
				this.insertRecordStmt.setInt(14,jobResult.isSoftDeleted);
				this.insertRecordStmt.setString(15,jobResult.uuid);
				this.insertRecordStmt.setLong(16,jobResult.jobResultId);
				
				this.insertRecordStmt.execute();
				
				insertedRecordsCount++;
			}catch(SQLException e){
				failedRecordsCount++;
				g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e); //$NON-NLS-1$
				
				// This catch shares failedRecordsCount with transformRecord; below the threshold
				// the failed record is skipped, and it is not counted as inserted.
				if(failedRecordsCount > failureThreshold){
					throw e;
				}
			
			
		}
		
	}	
	
	/**
	 * Update results into DW 
	 * @param dw    Connection to the DW database
	 * @param jobResult results record
	 * @throws SQLException SQLException
	 */
	private void updateRecord(Connection dw, JobResult jobResult) throws SQLException  {
	
		try {
			this.updateRecordStmt.setLong(1,jobResult.calcOwnerId);
			this.updateRecordStmt.setString(2,jobResult.state);
			this.updateRecordStmt.setTimestamp(3, jobResult.endTime);
			this.updateRecordStmt.setLong(4,jobResult.calcLabresourceId);
			this.updateRecordStmt.setTimestamp(5, jobResult.startTime);
			this.updateRecordStmt.setLong(6,jobResult.calcJobId);
			this.updateRecordStmt.setLong(7,jobResult.duration);
			this.updateRecordStmt.setString(8,jobResult.itemId);
			this.updateRecordStmt.setString(9,jobResult.name);
			this.updateRecordStmt.setString(10,jobResult.result);
			this.updateRecordStmt.setString(11,jobResult.dataSourceId);
			this.updateRecordStmt.setTimestamp(12,new Timestamp(getCurrentTime()));
			this.updateRecordStmt.setString(13,jobResult.url);
			this.updateRecordStmt.setInt(14,jobResult.isSoftDeleted);
			this.updateRecordStmt.setString(15,jobResult.uuid);
			this.updateRecordStmt.setLong(16,jobResult.jobResultId);
			
			this.updateRecordStmt.execute();
			
			updatedRecordsCount++;
			
		}catch(SQLException e){
			failedRecordsCount++;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e); //$NON-NLS-1$
			
			// Same shared counter and threshold rule as insertRecord; a skipped record is not
			// counted as updated.
			if(failedRecordsCount > failureThreshold){
				throw e;
			}
			
			
		}
		
	}	
	
	/**
	 * Close all prepared statements used for lookups and loading
	 * @throws SQLException 
	 */
	private void closePrepareStatements() throws SQLException {
		if(this.resIdLookupStmt!=null)
			this.resIdLookupStmt.close();
		
		if(this.labResIdLookupStmt!=null)
			this.labResIdLookupStmt.close();
		
		if(this.jobIdLookupStmt!=null)
			this.jobIdLookupStmt.close();
		
		if(this.jobResultIdStmt!=null)
			this.jobResultIdStmt.close();
		
		if(this.jobResultIdMaxValStmt!=null)
			this.jobResultIdMaxValStmt.close();
		
		if(this.insertRecordStmt!=null)
			this.insertRecordStmt.close();
		
		if(this.updateRecordStmt!=null)
			this.updateRecordStmt.close();
		
		
	}	
	
	
	/**
	 * Get current time for record ODS insertion and updating  
	 */
	private long getCurrentTime() {
		long curTime = Calendar.getInstance().getTimeInMillis();
		return curTime;
	}
}
