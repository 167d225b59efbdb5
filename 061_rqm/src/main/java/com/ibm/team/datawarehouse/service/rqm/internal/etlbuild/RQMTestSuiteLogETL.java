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
 * Test Suite Log ETL job for RQM
 * To load Test SuiteLog into ODS
 * 
 */

public class RQMTestSuiteLogETL extends AbstractRQMETLBuild {
	
	private PreparedStatement resIdLookupStmt = null; //Statement to lookup a Resource ID based on the creator uuid
	private PreparedStatement tslClassIdLookupStmt = null; //Statement to lookup Class ID of TestSuiteLog from TestSuiteLog_CLASSIFICATION
	private PreparedStatement tslIdLookupStmt = null; //Statement to lookup a TestSuiteLog Id from TestSuiteLog Table Based on Item Id 
	private PreparedStatement tpIdLookupStmt = null; //Statement to lookup Test Plan Id
	private PreparedStatement tserIdLookupStmt = null; //Statement to lookup TESTSUITE_EXECUTION_RECORD Id
	private PreparedStatement tslIdMaxValStmt = null; //Statement to lookup maximum TestSuiteLog Id
	private PreparedStatement tsLookupTestPhaseIdStmt = null; //Statement to get Test Phase Id
	private PreparedStatement buildIdLookupStmt = null; //Statement to get build Id

	private PreparedStatement insertRecordStmt = null; //Statement to insert record into TestSuiteLog table
	private PreparedStatement updateRecordStmt = null; //Statement to update record in TestSuiteLog table
	
	private String dbVendor ;
	
	private static final Class<RQMTestSuiteLogETL> CLAZZ = RQMTestSuiteLogETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();

	
	/**
	 * Extracts the test suite logs modified since the given mark and loads them into the ODS.
	 */
	@Override
	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName,
			String dwSchemaName, String resourceGroupName, String resourceGroupId,
			String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
		
		g_logger.info(
				CLAZZ,
				"execute", //$NON-NLS-1$
				"JAVA_ETL_EXEC_INFO", //$NON-NLS-1$
				new Object[] { new StringBuilder(
						"***********Start to execute the Java ETL of ") //$NON-NLS-1$
						.append(this.getClass().getName())
						.append("********************")//$NON-NLS-1$
						.toString() });
		Statement s = null;
		ResultSet r = null;
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.modifiedSince = modifiedSince;
		this.failureThreshold = failureThreshold;
		this.dbVendor=dbVendor;

		try {

			StringBuilder extractSQL = new StringBuilder("SELECT itemId, testsuitelog_state, endtime, creator, creator_uuid, starttime, ") //$NON-NLS-1$
										     .append(" title, testplan_uuid, testphase_uuid, buildrecord_uuid, weight, points_passed, ")//$NON-NLS-1$
										     .append(" points_failed, points_blocked, points_inconclusive, points_attempted, ")//$NON-NLS-1$
										     .append(" url, uuid, tser_uuid, webId, isSoftDeleted, DATASOURCE_ID FROM ")//$NON-NLS-1$
										     .append(resourceGroupName) 
										     .append(".RQMTestSuiteLog") //$NON-NLS-1$
										     .append(" where modifiedsince='")//$NON-NLS-1$
										     .append(this.modifiedSince == null ? null : this.modifiedSince.replace("'", "''"))
										     .append("' ");//$NON-NLS-1$

			s = rds.createStatement();

			r = s.executeQuery(extractSQL.toString());

			//Container for the TestSuiteLog object
			TestSuiteLog tsLog = new TestSuiteLog();

			//Create Prepared Statements for Lookup and Update 
			initPrepareStatements(dataWarehouseConnection);

			// One TestSuiteLog holder is reused for every row. Each field is reassigned below or
			// in transformRecord, so no value carries over from the previous row as long as every
			// field keeps being set here.
			while (r.next()) {
				
				tsLog.itemId = r.getString("itemId"); //$NON-NLS-1$
				tsLog.testSuiteLogState = RQMUtil.convertToCamelCase(RQMUtil.extractStr(r.getString("testsuitelog_state"))); //$NON-NLS-1$
				tsLog.endDate = r.getTimestamp("endtime"); //$NON-NLS-1$
				tsLog.creator = r.getString("creator"); //$NON-NLS-1$
				tsLog.creator_uuid = r.getString("creator_uuid"); //$NON-NLS-1$
				tsLog.startDate = r.getTimestamp("starttime"); //$NON-NLS-1$

				tsLog.title = r.getString("title"); //$NON-NLS-1$
				tsLog.testplan_uuid = r.getString("testplan_uuid"); //$NON-NLS-1$
				tsLog.testphase_uuid = r.getString("testphase_uuid"); //$NON-NLS-1$
				tsLog.buildrecord_uuid = r.getString("buildrecord_uuid"); //$NON-NLS-1$
				tsLog.weight = r.getInt("weight"); //$NON-NLS-1$
				tsLog.points_passed = r.getInt("points_passed"); //$NON-NLS-1$
				tsLog.points_failed = r.getInt("points_failed"); //$NON-NLS-1$
				tsLog.points_blocked = r.getInt("points_blocked"); //$NON-NLS-1$
				tsLog.points_inconclusive = r.getInt("points_inconclusive"); //$NON-NLS-1$
				tsLog.points_attempted = r.getInt("points_attempted"); //$NON-NLS-1$
				
				tsLog.url = r.getString("url"); //$NON-NLS-1$
				tsLog.uuid = r.getString("uuid"); //$NON-NLS-1$				
				tsLog.tser_uuid = r.getString("tser_uuid"); //$NON-NLS-1$				
				
				tsLog.webId = r.getInt("webId"); //$NON-NLS-1$
				// getInt returns 0 for SQL NULL, so wasNull is the only way to tell a missing
				// webId from a real 0. The holder uses Integer so null can reach
				// checkAndSetObject.
				if(r.wasNull()){
				tsLog.webId = null;
				}
				// isSoftDeleted is read with getInt, so a NULL column becomes 0.
				tsLog.isSoftDeleted = r.getInt("isSoftDeleted"); //$NON-NLS-1$
				tsLog.dataSourceId = r.getString("DATASOURCE_ID"); //$NON-NLS-1$
				//Increment selected records count by 1
				this.selectedRecordsCount++;

				// Rows are loaded one at a time as they are read, so earlier rows are already
				// written if a later row makes the job stop.
				transformRecord(dataWarehouseConnection, tsLog);
			}
			
			// This runs only when the loop ends normally. Later runs prepare new statements in
			// initPrepareStatements.
			closePrepareStatements();
			
			g_logger.info(CLAZZ,
					       "execute",  //$NON-NLS-1$
					       "JAVA_ETL_EXEC_INFO", //$NON-NLS-1$
					       new Object[] {new StringBuilder("Total Records Selected = ") //$NON-NLS-1$
					                          .append(selectedRecordsCount)
					                          .toString()}); 
			
			g_logger.info(CLAZZ,
				          "execute",  //$NON-NLS-1$
			              "JAVA_ETL_EXEC_INFO", //$NON-NLS-1$
				          new Object[] {new StringBuilder("Total Records Inserted into DataWarehouse = ") //$NON-NLS-1$
				                             .append(this.insertedRecordsCount)
				                             .toString()});

			g_logger.info(CLAZZ,
			 	          "execute",  //$NON-NLS-1$
				          "JAVA_ETL_EXEC_INFO", //$NON-NLS-1$
				          new Object[] {new StringBuilder("Total Records Updated in DataWarehouse = ") //$NON-NLS-1$
				                             .append(this.updatedRecordsCount)
				                             .toString()});

			
			g_logger.info(
					CLAZZ,
					"execute", //$NON-NLS-1$
					"JAVA_ETL_EXEC_INFO", //$NON-NLS-1$
					new Object[] { new StringBuilder(
							"***********End to execute the Java ETL of ") //$NON-NLS-1$
							.append(getClass().getName())
							.append("********************")//$NON-NLS-1$
							.toString() });
			
			// Returns true even when some rows failed, as long as failures stayed within
			// failureThreshold.
			return true;
		} catch (SQLException e) {
			// Failures from the extract query or from a rethrown insert or update failure end
			// here, and the job reports false.
			logDetailsForError(g_logger, CLAZZ, "execute", e); //$NON-NLS-1$
			return false;
		}
		finally
		{
			// Statistics on TESTSUITELOG are updated whether the load succeeded or failed. A
			// failure here is only logged and does not change the return value.
			try {
				dwService.updateStatistics(dataWarehouseConnection,
						this.odsSchemaName, "TESTSUITELOG"); //$NON-NLS-1$
			} catch (TeamRepositoryException e1) {
			     g_logger.error(CLAZZ,
			 			       "execute", //$NON-NLS-1$
							   "JAVA_ETL_EXEC_ERROR", //$NON-NLS-1$
							   e1);
			}
			try {
				// The result set is closed before its statement. Closing the statement first would
				// already close the result set.
				if (r != null)
					r.close();
				if (s != null)
					s.close();
			} catch (SQLException e) {
				g_logger.error(CLAZZ,
			 			       "execute", //$NON-NLS-1$
							   "JAVA_ETL_EXEC_ERROR", //$NON-NLS-1$
							   e);
			}
		}		
	}	



	/**
	 * 
	 * Prepare the lookup statements and the Insert and Update statements.
	 * 
	 * 
	 * @throws SQLException
	 */

	private void initPrepareStatements(Connection dwConn) throws SQLException {
		StringBuilder lookupSqlBuilder; //utility attribute to construct sql strings
		
		//prepare the resId lookup statement
		resIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "RESOURCE_ID", "RESOURCE")); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$

		//prepare the TestSuiteLog_class_id lookup statement 
		tslClassIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupClassificationIDSQL(odsSchemaName, "TESTSUITELOG_CLASS_ID", //$NON-NLS-1$
				"TESTSUITELOG_CLASSIFICATION")); //$NON-NLS-1$

		//prepare the TestSuiteLog_id lookup statement
		tslIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("TESTSUITELOG_ID", "TESTSUITELOG", odsSchemaName, dbVendor)); //$NON-NLS-1$ //$NON-NLS-2$

		// test plan Id lookup statement
		tpIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTPLAN_ID", "TESTPLAN"));//$NON-NLS-1$ //$NON-NLS-2$
 
		// tser id lookup statement
		tserIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSUITE_EXECRECORD_ID", "TESTSUITE_EXECUTION_RECORD"));//$NON-NLS-1$ //$NON-NLS-2$

		// test Phase Id lookup statement
		tsLookupTestPhaseIdStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "ITERATION_ID", "ITERATION"));//$NON-NLS-1$ //$NON-NLS-2$

		// Prepare statement to find the build Id
		buildIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "BUILD_ID", "BUILD"));//$NON-NLS-1$ //$NON-NLS-2$
		
		//prepare statement for the maximum TestSuiteLog ID 
		lookupSqlBuilder = new StringBuilder("SELECT MAX(TESTSUITELOG_ID) FROM "); //$NON-NLS-1$
		// There is no WHERE clause, so this is the highest id across the whole table, not just
		// this resource group.
		lookupSqlBuilder.append(odsSchemaName);
		lookupSqlBuilder.append(".TESTSUITELOG "); //$NON-NLS-1$ //$NON-NLS-2$
		// This takes no parameters, so one prepared statement is run again for every inserted row.
		tslIdMaxValStmt = dwConn.prepareStatement(lookupSqlBuilder.toString());

		// initialize the insert statement
		StringBuilder insertTslSQL = new StringBuilder ("INSERT INTO "); //$NON-NLS-1$
		// The order of the insert parameters must match this column list exactly. TESTSUITELOG_ID
		// is the 9th column and REFERENCE_ID, which receives webId, is the 23rd.
		insertTslSQL.append(odsSchemaName)
		.append(".TESTSUITELOG (NAME, VERDICT, EXTERNAL_KEY2, END_DATE, START_DATE, ") //$NON-NLS-1$
		.append(" SOURCE_ID, OWNER_ID, REC_DATETIME, TESTSUITELOG_ID, TESTSUITELOG_CLASS_ID,") //$NON-NLS-1$
		.append(" URL, EXTERNAL_ID, ISSOFTDELETED, TESTPLAN_ID,ITERATION_ID, TESTSUITE_EXECRECORD_ID,") //$NON-NLS-1$
		.append(" WEIGHT, POINTS_PASSED, POINTS_FAILED, POINTS_BLOCKED, POINTS_INCONCLUSIVE, POINTS_ATTEMPTED, REFERENCE_ID, BUILD_ID)") //$NON-NLS-1$
		.append(" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$

		insertRecordStmt = dwConn.prepareStatement(insertTslSQL.toString());

		// Code to initialize the update statement
		StringBuilder updateTslSQL = new StringBuilder ("UPDATE "); //$NON-NLS-1$
		// The update has no TESTSUITELOG_ID in SET. From TESTSUITELOG_CLASS_ID onward its
		// parameter indexes are one lower than the insert's, and the id moves to the last slot,
		// 24, for the WHERE clause.
		updateTslSQL.append(odsSchemaName)
		.append(".TESTSUITELOG SET NAME = ?, VERDICT = ?, EXTERNAL_KEY2 = ?, END_DATE = ?, START_DATE = ?, ")//$NON-NLS-1$ //$NON-NLS-2$
		.append(" SOURCE_ID = ?, OWNER_ID = ?, REC_DATETIME = ?, TESTSUITELOG_CLASS_ID = ?, URL = ?, ")//$NON-NLS-1$ //$NON-NLS-2$
		.append(" EXTERNAL_ID = ?, ISSOFTDELETED = ?, TESTPLAN_ID = ?,ITERATION_ID=?, TESTSUITE_EXECRECORD_ID = ?, WEIGHT = ?, ")//$NON-NLS-1$ //$NON-NLS-2$
		.append(" POINTS_PASSED = ?, POINTS_FAILED = ?, POINTS_BLOCKED = ?, POINTS_INCONCLUSIVE = ?, POINTS_ATTEMPTED = ?, REFERENCE_ID = ?, BUILD_ID=? ")//$NON-NLS-1$ //$NON-NLS-2$
		.append(" WHERE TESTSUITELOG_ID = ? "); //$NON-NLS-1$

		updateRecordStmt = dwConn.prepareStatement(updateTslSQL.toString());
		
	}


	/**
	 * Transform a single record by calling the lookup and then insert or update the record in to the DWH.
	 * 
	 * @param con
	 * @param record
	 * @throws SQLException
	 */
	private void transformRecord(Connection con, Object record) throws SQLException {
		ResultSet resIdLookupRS = null;
		ResultSet tslIdLookupRS = null;
		
		// record must be a TestSuiteLog, or the cast throws ClassCastException.
		TestSuiteLog tsLog = (TestSuiteLog)record; //Container for the TestSuiteLog object

		try {
			//invoke lookups to get the resource id 
			tsLog.resourceId = RQMLookups.lookupTableIdByExternalId(con, 
					tsLog.creator_uuid, 
					resIdLookupStmt);

			//invoke lookup to get the TestSuiteLog class id 
			tsLog.testSuiteLogClassId = RQMLookups.lookupTableIdByEK2EID(con, "RQM Test Suite Log", 
					tslClassIdLookupStmt); //$NON-NLS-1$

			//invoke the test suite log id lookup
			tsLog.testSuiteLogId = RQMLookups.lookupTableIdByEK2EID(con, 
					tsLog.itemId, 
					tslIdLookupStmt);

			// invoke the test plan id lookup
			tsLog.testplan_ID = RQMLookups.lookupTableIdByExternalId(con, 
					tsLog.testplan_uuid, 
					tpIdLookupStmt);
			//invoke tser id lookup
			tsLog.tser_ID = RQMLookups.lookupTableIdByExternalId(con, 
					tsLog.tser_uuid, 
					tserIdLookupStmt);
			
			//invoke iteration id lookup
			tsLog.iteration_id = RQMLookups.lookupTableIdByExternalId(con, 
					tsLog.testphase_uuid, 
					tsLookupTestPhaseIdStmt);
			
			//invoke buildrecord id lookup
			tsLog.buildId = RQMLookups.lookupTableIdByExternalId(con, 
					tsLog.buildrecord_uuid, 
					buildIdLookupStmt);
			//Invoke insert or update
			loadRecordIntoDW(con, tsLog);


		} finally {
			// resIdLookupRS and tslIdLookupRS are never assigned in this method, so these checks
			// always see null.
			if (resIdLookupRS != null)
				resIdLookupRS.close();
			if (tslIdLookupRS != null)
				tslIdLookupRS.close();
		}

	}
	
	
	/**
	 * Insert or Update the TestSuiteLog object into the DWH depending on whether it was found during lookup or not.
	 * 
	 * @param con
	 * @param record
	 * @throws SQLException
	 */
	private void loadRecordIntoDW(Connection con, Object record) throws SQLException {
		
		ResultSet tslIdMaxValRS = null;
		TestSuiteLog tsLog = (TestSuiteLog)record;
		// A local copy is used so MAX can be read into it without changing the holder before the
		// new id is set.
		long testSuiteLogId = tsLog.testSuiteLogId;
		try {
			//no id found => the record was not found in the DATAWAREHOUSE => insert
			if(testSuiteLogId == -1) {
				//Find the last value to set the Id for the Test Suite Log;
				//on an empty table MAX yields null, read as 0, so the first record gets Id 1
				tslIdMaxValRS = tslIdMaxValStmt.executeQuery();
				// MAX over an empty table gives one row holding NULL. getLong reads that as 0, so
				// the first id is 1.
				if (tslIdMaxValRS.next()) {
					testSuiteLogId = tslIdMaxValRS.getLong(1); //getting the result of the query
				}
				//Assign the next test Suite Log Id
				tsLog.testSuiteLogId = testSuiteLogId + 1;
				
				//Invoke insert
				insertRecord(con, tsLog);


			}
			else {
				//found id, record was found in datawarehouse => update
				updateRecord(con, tsLog);

			}

		} finally {
            if (tslIdMaxValRS != null) {
                tslIdMaxValRS.close();
            }
		}

	}
	
	
	/**
	 * Accepts a TestSuiteLog object and inserts it into the data warehouse
	 * 
	 * @param dw
	 * @param tsLog
	 * @throws SQLException
	 */

	private void insertRecord(Connection dw, TestSuiteLog tsLog) throws SQLException {

		try {

			insertRecordStmt.setString(1, tsLog.title);
			insertRecordStmt.setString(2, tsLog.testSuiteLogState);
			insertRecordStmt.setString(3, tsLog.itemId);
			insertRecordStmt.setTimestamp(4, tsLog.endDate);
			insertRecordStmt.setTimestamp(5, tsLog.startDate);

			insertRecordStmt.setString(6, tsLog.dataSourceId);
			insertRecordStmt.setLong(7, tsLog.resourceId);
			// REC_DATETIME is the load time from the JVM clock, not a value from the source row.
			insertRecordStmt.setTimestamp(8, new Timestamp(getCurrentTime()));
			insertRecordStmt.setLong(9, tsLog.testSuiteLogId);
			insertRecordStmt.setInt(10, tsLog.testSuiteLogClassId);

			insertRecordStmt.setString(11, tsLog.url);
			insertRecordStmt.setString(12, tsLog.uuid);
			insertRecordStmt.setInt(13, tsLog.isSoftDeleted);
			insertRecordStmt.setInt(14, tsLog.testplan_ID);
			insertRecordStmt.setInt(15, tsLog.iteration_id);
			insertRecordStmt.setInt(16, tsLog.tser_ID);
			insertRecordStmt.setInt(17, tsLog.weight);
			insertRecordStmt.setInt(18, tsLog.points_passed);
			insertRecordStmt.setInt(19, tsLog.points_failed);
			insertRecordStmt.setInt(20, tsLog.points_blocked);
			insertRecordStmt.setInt(21, tsLog.points_inconclusive);
			insertRecordStmt.setInt(22, tsLog.points_attempted);
			// webId may be null. This helper is used instead of setInt, which cannot bind null.
			// Index 23 is REFERENCE_ID.
			RQMUtil.checkAndSetObject(insertRecordStmt, 23, tsLog.webId,this.dbVendor, "SMALL_STRING"); //$NON-NLS-1$
			insertRecordStmt.setInt(24, tsLog.buildId);
			
			
			insertRecordStmt.execute();

			// insertedRecordsCount only counts rows whose execute did not throw.
			this.insertedRecordsCount++;
		} catch (SQLException e) {
			// One failure counter is shared by inserts and updates. The job continues until the
			// count is greater than failureThreshold. With a threshold of 5, the sixth failure is
			// rethrown and stops the run, and failures one to five are only logged.
			this.failedRecordsCount++;
			g_logger.error(CLAZZ,
						  "insertRecord",  //$NON-NLS-1$
						  "JAVA_ETL_EXEC_ERROR", //$NON-NLS-1$
						  e);
			if (this.failedRecordsCount > this.failureThreshold) {
				throw e;
			}
        }
    }


	/**
	 * Updates a TestSuiteLog object in the data warehouse.
	 * 
	 * @param dw
	 * @param tsLog
	 * @throws SQLException
	 */
	
	private void updateRecord(Connection dw, TestSuiteLog tsLog) throws SQLException {

		try {
			
			updateRecordStmt.setString (1, tsLog.title);
			updateRecordStmt.setString (2, tsLog.testSuiteLogState);
			updateRecordStmt.setString (3, tsLog.itemId);
			updateRecordStmt.setTimestamp (4, tsLog.endDate);
			updateRecordStmt.setTimestamp (5, tsLog.startDate);
			
			updateRecordStmt.setString (6, tsLog.dataSourceId);
			updateRecordStmt.setLong (7, tsLog.resourceId);
			// REC_DATETIME is reset to the current time on every update, so it records the last
			// load, not the first.
			updateRecordStmt.setTimestamp (8, new Timestamp(getCurrentTime()));
			updateRecordStmt.setInt(9, tsLog.testSuiteLogClassId);

			updateRecordStmt.setString (10, tsLog.url);
			updateRecordStmt.setString (11, tsLog.uuid);
			updateRecordStmt.setInt(12, tsLog.isSoftDeleted);
			updateRecordStmt.setInt(13, tsLog.testplan_ID);
			updateRecordStmt.setInt(14, tsLog.iteration_id);
			updateRecordStmt.setInt(15, tsLog.tser_ID);
			updateRecordStmt.setInt(16, tsLog.weight);
			updateRecordStmt.setInt(17, tsLog.points_passed);
			updateRecordStmt.setInt(18, tsLog.points_failed);
			updateRecordStmt.setInt(19, tsLog.points_blocked);
			updateRecordStmt.setInt(20, tsLog.points_inconclusive);
			updateRecordStmt.setInt(21, tsLog.points_attempted);
			RQMUtil.checkAndSetObject(updateRecordStmt, 22, tsLog.webId,this.dbVendor, "SMALL_STRING"); //$NON-NLS-1$
			updateRecordStmt.setInt(23, tsLog.buildId);
			// Parameter 24 is the WHERE key. If no row has this id, nothing is updated and
			// updatedRecordsCount still goes up.
			updateRecordStmt.setLong(24, tsLog.testSuiteLogId); 
			updateRecordStmt.execute();

			this.updatedRecordsCount++;
		} catch (SQLException e) {
			// This uses the same counter and threshold as insertRecord, so insert and update
			// failures add up together.
			this.failedRecordsCount++;
			g_logger.error(CLAZZ,
						  "updateRecord",  //$NON-NLS-1$
						  "JAVA_ETL_EXEC_ERROR", //$NON-NLS-1$
						  e);
			if (this.failedRecordsCount > this.failureThreshold) {
				throw e;
			}
		}


	}
	


	/**
	 * Close all the PrepareStatements
	 * 
	 * @throws SQLException
	 */
	private void closePrepareStatements() throws SQLException {
		if (resIdLookupStmt != null) 
			resIdLookupStmt.close();
		if (tslIdLookupStmt != null)
			tslIdLookupStmt.close();
		if (tslClassIdLookupStmt != null)
			tslClassIdLookupStmt.close();
		if (tpIdLookupStmt != null)
			tpIdLookupStmt.close();
		if (tserIdLookupStmt != null)
			tserIdLookupStmt.close();
		if (tsLookupTestPhaseIdStmt != null)
			tsLookupTestPhaseIdStmt.close();

		if (tslIdMaxValStmt != null) 
			tslIdMaxValStmt.close();
		if (insertRecordStmt != null)
			insertRecordStmt.close();
		if (updateRecordStmt != null)
			updateRecordStmt.close();
		if (buildIdLookupStmt != null)
			buildIdLookupStmt.close();
	}


	// Get the current time in milliseconds
	private long getCurrentTime() {
		// Calendar.getInstance() gives the current instant, and getTimeInMillis is milliseconds
		// since the epoch whatever the default time zone.
		long curTime = Calendar.getInstance().getTimeInMillis() ;
		return curTime;
	}	
	

	/*
	 * Class to hold a Test Suite Log object
	 */
	private class TestSuiteLog{
		String title = null;
		String testSuiteLogState = null;
		String itemId = null;
		String creator = null;
		String creator_uuid = null;
		Timestamp startDate = null;
		Timestamp endDate = null;
		String dataSourceId = null;
		String url = null;
		String uuid = null;
		/**
		 * resourceId and testSuiteLogId are long. The other looked-up ids are int and are bound
		 * with setInt.
		 */
		long resourceId = -1;
		long testSuiteLogId = -1;
		int testSuiteLogClassId = -1;
		int isSoftDeleted = 0; 
		String testplan_uuid = null;
		String testphase_uuid = null;
		
		String tser_uuid = null;

		int weight=0;
		int points_passed=0;
		int points_failed=0;
		int points_blocked=0;
		int points_inconclusive=0;
		int points_attempted=0;
		/**
		 * webId is an Integer and not an int so that a NULL source value stays null through to
		 * REFERENCE_ID.
		 */
		Integer webId = null;
		
		int testplan_ID = -1;
		
		int tser_ID = -1;
		
		int iteration_id = -1;
		String buildrecord_uuid=null;
		int buildId = -1;	  
	}

}
