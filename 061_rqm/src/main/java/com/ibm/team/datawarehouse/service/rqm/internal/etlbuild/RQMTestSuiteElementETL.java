/*
 * Copies test suite elements changed since a given time from a landing table, named by the project
 * area, into the ODS TESTSUITE_ELEMENT table. execute selects the rows and fills one reusable
 * TestSuiteElement per row. transformRecord then maps the element's external UUIDs to ODS table
 * ids through prepared lookup statements, and loadRecordIntoDW inserts or updates the row keyed by
 * suite and case id. Each loaded suite and case pair is also added to TESTSUITE_TESTCASE_LOOKUP if
 * it is not already there. prepareStatements prepares all statements once per run and
 * closePrepareStatements closes them, while SQL errors are counted against a failure threshold so
 * a few bad rows are skipped instead of ending the run.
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

import org.apache.commons.logging.Log;

public class RQMTestSuiteElementETL extends AbstractRQMETLBuild{
	/**
	 * Each of these four statements maps an external UUID to the matching ODS table id; they are
	 * prepared in prepareStatements and reused for every row.
	 */
	private PreparedStatement testSuiteIdLookupStmt = null;
	private PreparedStatement testCaseIdLookupStmt = null;
	private PreparedStatement testScriptIdLookupStmt = null;
	private PreparedStatement configIdLookupStmt = null;
	// Additional lookup tables for maintaining the running list of items
	private PreparedStatement recExistsTsTcStmt = null;
	/**
	 * Inserts a suite and case id pair into TESTSUITE_TESTCASE_LOOKUP, used only after
	 * recExistsTsTcStmt found no row for that exact pair.
	 */
	private PreparedStatement insTsTcStmt = null;
	// member logger
	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
	private static final Class<RQMTestSuiteElementETL> CLAZZ = RQMTestSuiteElementETL.class;

	public boolean execute(Connection odsConn, Connection landingDB, String odsSchemaNm, String landingSchemaNm, 
			String xdmSchemaNm, String projectAreaNm, String projectAreaId, String timeSince, Log log, String dbVendor, 
			int reportErrorLimit, IInternalDataWarehouseService dwService){
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "***********Start to execute the Java ETL of " + this.getClass().getName() + "********************");
		PreparedStatement selectStmt = null;
		ResultSet selectRslt = null;
		boolean successful = true;
		// These fields must be set before prepareStatements runs, because the statements are built
		// from odsSchemaName and every error handler reads failureThreshold.
		this.odsSchemaName = odsSchemaNm;
		this.calmSchemaName = landingSchemaNm;
		this.resourceGroupId = projectAreaId;
		this.dbVendor=dbVendor;
		this.failureThreshold=reportErrorLimit;
		try{	
			StringBuilder selectBuilder = new StringBuilder("SELECT ");
			selectBuilder.append("testsuite_uuid, configuration_uuid, remotescript_uuid, testscript_uuid, testcase_uuid, element_index, isSoftDeleted FROM ");
			selectBuilder.append("%s.RQMTestSuiteElement where modifiedsince=?");
			// The project area name is spliced into the SQL as the schema through the %s; only the
			// time bound is passed as a bound parameter.
			String tungstenSQL = String.format(selectBuilder.toString(), projectAreaNm);
			selectStmt = landingDB.prepareStatement(tungstenSQL);
			selectStmt.setString(1, timeSince);
			g_logger.trace(CLAZZ, "execute", tungstenSQL);
			selectRslt = selectStmt.executeQuery();
			// One holder serves all rows; resetAll at the top of each pass keeps values from the
			// previous row from carrying over.
			TestSuiteElement testSuiteElement = new TestSuiteElement();
			// prepare statements for processing raw data
			prepareStatements(odsConn);
			// process each selected record
			while (selectRslt.next()){
				testSuiteElement.resetAll();
				testSuiteElement.setAttributes(selectRslt);
				selectedRecordsCount++;
				// transformRecord swallows errors until failedRecordsCount exceeds
				// failureThreshold; once it rethrows, the catch below ends the loop and execute
				// returns false.
				this.transformRecord(odsConn, testSuiteElement);
			}
	       	 } catch (SQLException sqlEx){
	       		logDetailsForError(g_logger, CLAZZ, "execute", sqlEx);
	       		successful = false;    	          	 	     
	        } finally {
	     	   // Statistics on TESTSUITE_ELEMENT are refreshed even when the load failed; an error
	     	   // here is only logged and does not change the result.
	     	   try{
	      	   	dwService.updateStatistics(odsConn, odsSchemaNm, "TESTSUITE_ELEMENT");
	     	   } catch(TeamRepositoryException tre){
	     		  g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", tre);
			   }    
	    	   try{
	    		   // A failure while closing marks the run unsuccessful, and the counts below are
	    		   // logged whatever happened before.
	    		   if (selectRslt != null) selectRslt.close();
	    		   if (selectStmt != null) selectStmt.close();
	    		   closePrepareStatements();
	    	   } catch (SQLException ex) {
	    		   g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", ex);   
	    		   successful = false;
	    	   } finally {
		    	   g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "Total Records Selected = "+selectedRecordsCount);
		           g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "Total Records Inserted into DataWarehouse = "+this.insertedRecordsCount);
		           g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "Total Records Updated in DataWarehouse = "+this.updatedRecordsCount);
		           g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "Total Records Ignoted in DataWarehouse = "+this.ignoredRecordsCount);
				   g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", "***********End to execute the Java ETL of " + this.getClass().getName() + "********************");
	    	   }
	       }
		return successful;
	}

	// Prepare the lookup, insert and update statements reused for every record
	private void prepareStatements(Connection odsConn) throws SQLException{
		// prepare existence check statement for ODS
		StringBuilder recExistsSb = new StringBuilder("SELECT TESTSUITE_ELEMENT_ID FROM ");
		recExistsSb.append(this.odsSchemaName);
		recExistsSb.append(".TESTSUITE_ELEMENT WHERE TESTSUITE_ID = ? AND TESTCASE_ID = ?");
		g_logger.trace(CLAZZ, "prepareStatements", recExistsSb.toString());

		// Matches on TESTSUITE_ID and TESTCASE_ID, so each suite and case pair maps to the first
		// element row this query returns.
		recExistsStmt = odsConn.prepareStatement(recExistsSb.toString());
		// for external id lookups
		testSuiteIdLookupStmt = odsConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSUITE_ID", "TESTSUITE"));
		configIdLookupStmt = odsConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "CONFIGURATION_ID", "CONFIGURATION"));
		testCaseIdLookupStmt = odsConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTCASE_ID", "TESTCASE"));
		testScriptIdLookupStmt = odsConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSCRIPT_ID", "TESTSCRIPT"));

		StringBuilder insertTESQL = new StringBuilder("INSERT INTO ");
		insertTESQL.append(this.odsSchemaName);
		insertTESQL.append(".TESTSUITE_ELEMENT");
		insertTESQL.append("(TESTSUITE_ID, CONFIGURATION_ID, TESTCASE_ID, TESTSCRIPT_ID,");
		insertTESQL.append(" REC_DATETIME, TESTSUITE_ELEMENT_ID, ELEMENT_INDEX, ISSOFTDELETED)");
		// Parameter order must match the setInt calls in insertRecord: suite, configuration, case,
		// script, timestamp, new id, index, soft-delete flag.
		insertTESQL.append(" VALUES (?,?,?,?,?,?,?,?)");
		g_logger.trace(CLAZZ, "prepareStatements", insertTESQL.toString());
		insertRecordStmt = odsConn.prepareStatement(insertTESQL.toString());

		StringBuilder updateODSTestsuiteElementSb = new StringBuilder("UPDATE ").append(this.odsSchemaName).append(".TESTSUITE_ELEMENT ");
		// Suite and case ids are left unchanged because they are the key used to find this row;
		// parameter order matches updateRecord.
		updateODSTestsuiteElementSb.append("SET CONFIGURATION_ID = ?, TESTSCRIPT_ID = ?, ELEMENT_INDEX = ?, REC_DATETIME = ?, ISSOFTDELETED = ? WHERE TESTSUITE_ELEMENT_ID = ?");
		updateRecordStmt = odsConn.prepareStatement(updateODSTestsuiteElementSb.toString());
		g_logger.trace(CLAZZ, "prepareStatements", updateODSTestsuiteElementSb.toString());

		recExistsTsTcStmt = odsConn.prepareStatement(RQMLookups.recordExistsInLookupSQL(odsSchemaName, "TESTSUITE_ID", "TESTCASE_ID", "TESTSUITE_TESTCASE_LOOKUP"));		
		insTsTcStmt = odsConn.prepareStatement(RQMLookups.insertIntoLookupTabSQL(odsSchemaName, "TESTSUITE_TESTCASE_LOOKUP", "TESTSUITE_ID", "TESTCASE_ID"));
	}

	private void transformRecord(Connection odsConn, TestSuiteElement testSuiteElement)throws SQLException{
		try{
			// The script lookup uses testScriptEId, which setAttributes takes from the test script
			// UUID or else the remote script UUID.
			testSuiteElement.testSuiteID = RQMLookups.lookupTableIdByExternalId(odsConn, testSuiteElement.testSuiteUUID, testSuiteIdLookupStmt);
			testSuiteElement.testCaseID = RQMLookups.lookupTableIdByExternalId(odsConn, testSuiteElement.testCaseUUID, testCaseIdLookupStmt);
			testSuiteElement.testScriptID = RQMLookups.lookupTableIdByExternalId(odsConn, testSuiteElement.testScriptEId, testScriptIdLookupStmt);
			testSuiteElement.configurationID = RQMLookups.lookupTableIdByExternalId(odsConn, testSuiteElement.configUUID, configIdLookupStmt);
			loadRecordIntoDW(odsConn, testSuiteElement);
		}catch (SQLException sqlEx){
			// Errors from the four lookups, and errors rethrown by the load methods, land here;
			// with failureThreshold 5 the count must exceed 5 before the error goes on to execute.
			this.failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", sqlEx);
			if(failedRecordsCount>failureThreshold){
			 	throw sqlEx;	
			}		
		}
	}

	private void loadRecordIntoDW(Connection odsConn, TestSuiteElement testSuiteElement) throws SQLException {
		// If either id is -1 the row is dropped silently, without raising the failed or ignored
		// counts, and no lookup pair is written.
		if(testSuiteElement.testCaseID == -1 || testSuiteElement.testSuiteID == -1){
			return;
		}
		// check whether the record already exists
		PreparedStatement stmt = recExistsStmt;
		ResultSet rs = null;
		try{
			stmt.setInt(1, testSuiteElement.testSuiteID);
			stmt.setInt(2, testSuiteElement.testCaseID);

			rs = stmt.executeQuery();
			// Staying at -1 means no element row exists, so the record is inserted; otherwise the
			// found TESTSUITE_ELEMENT_ID is updated.
			int tableId = -1;
			if (rs.next()){
				tableId = rs.getInt(1);
			}

			if(tableId == -1)
				insertRecord(odsConn, testSuiteElement);
			else
				updateRecord(odsConn, testSuiteElement, tableId);
		}finally{
			// close resultSet
			if (rs != null)	rs.close();
		}
		// Maintain a list of TESTSUITE and TESTCASE IDs
		loadRecordIntoLookup(recExistsTsTcStmt, insTsTcStmt, testSuiteElement.testSuiteID, testSuiteElement.testCaseID);
	}


	/**
	 * Adds the pair only when existsStmt returns no row holding exactly these ids. Example: suite
	 * 12 and case 7 with no row leave the found ids at -1 and -1, which differ, so the pair is
	 * inserted; an existing row 12, 7 skips the insert. Each insert here also raises
	 * insertedRecordsCount, so the logged insert total includes lookup rows.
	 */
	public void loadRecordIntoLookup(PreparedStatement existsStmt, PreparedStatement insertStmt, int suiteID, int caseID)
			throws SQLException {
		ResultSet rs = null;
		try {
			existsStmt.setInt(1, suiteID);
			existsStmt.setInt(2, caseID);

			rs = existsStmt.executeQuery();
			int foundSuiteID = -1;
			int foundCaseID = -1;
			if (rs.next()){
				foundSuiteID = rs.getInt(1);
				foundCaseID = rs.getInt(2);
			}
			// if suiteID/caseID combination had not been found
			if (foundSuiteID != suiteID || foundCaseID != caseID) {
				// add ids to lookup table
				insertStmt.setInt(1, suiteID);
				insertStmt.setInt(2, caseID);

				insertStmt.execute();
				insertedRecordsCount++;
			}
		} catch (SQLException sqlEx) {
			// Errors on the lookup table follow the same threshold rule as the element load.
			this.failedRecordsCount++;
			g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", sqlEx);
			if(failedRecordsCount > failureThreshold){
				throw sqlEx;
			} 
		} finally {
			// close resultSet
			if (rs != null) rs.close();
		}
	}

	private void insertRecord(Connection odsConn, TestSuiteElement testSuiteElement) throws SQLException {
		PreparedStatement stmt = insertRecordStmt;
		int tsElementId = -1;
		try {
			// get new ID
			tsElementId = RQMUtil.generateId(odsConn, "TESTSUITE_ELEMENT_ID", "TESTSUITE_ELEMENT", this.odsSchemaName);
			// add a new record
			stmt.setInt(1, testSuiteElement.testSuiteID);
			stmt.setInt(2,testSuiteElement.configurationID);
			stmt.setInt(3, testSuiteElement.testCaseID);
			stmt.setInt(4, testSuiteElement.testScriptID);
			// REC_DATETIME holds the time of this load, not the modification time selected from
			// the landing table.
			stmt.setTimestamp(5, RQMUtil.getCurrentTime());
			stmt.setInt(6, tsElementId);
			stmt.setInt(7, testSuiteElement.element_index);
			stmt.setInt(8, testSuiteElement.isSoftDeleted);
			stmt.execute();
			insertedRecordsCount++;
		} catch (SQLException sqlEx) {
			// Below the threshold the error is only logged and not rethrown, so loadRecordIntoDW
			// still writes this pair to the lookup table.
			this.failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", sqlEx);
			if(failedRecordsCount > failureThreshold){
			   throw sqlEx;
			} 
		}
	}

	private void updateRecord(Connection odsConn, TestSuiteElement testSuiteElement, int odsId) throws SQLException {
		PreparedStatement stmt = updateRecordStmt;
		try {
			stmt.setInt(1, testSuiteElement.configurationID);
			stmt.setInt(2, testSuiteElement.testScriptID);
			stmt.setInt(3, testSuiteElement.element_index);
			stmt.setTimestamp(4, RQMUtil.getCurrentTime());
			stmt.setInt(5, testSuiteElement.isSoftDeleted);
			stmt.setInt(6, odsId);
			stmt.execute();
			updatedRecordsCount++;
		} catch (SQLException sqlEx) {
			// Same rule as in insertRecord: the error is swallowed until the failure count passes
			// the threshold.
			this.failedRecordsCount++;
			g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", sqlEx);
			if(failedRecordsCount > failureThreshold){
			     throw sqlEx;
			} 
		}
	}

	/**
	 * Closes all nine statements set up by prepareStatements; it runs from execute's finally
	 * block, so it also runs when the select failed.
	 */
	private void closePrepareStatements() throws SQLException{
		RQMUtil.closeStatement(testSuiteIdLookupStmt);
		RQMUtil.closeStatement(testCaseIdLookupStmt);
		RQMUtil.closeStatement(testScriptIdLookupStmt);
		RQMUtil.closeStatement(configIdLookupStmt);
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(updateRecordStmt);
		// lookup table statements
		RQMUtil.closeStatement(recExistsTsTcStmt);
		RQMUtil.closeStatement(insTsTcStmt);
	}

	/**
	 * Mutable holder for one landing row: the UUIDs read by setAttributes and the ODS ids filled
	 * in by transformRecord, with -1 meaning an id or index not yet set.
	 */
	private class TestSuiteElement{
		String testSuiteUUID = null;
		String remoteScriptUUID = null;
		String testScriptUUID = null;
		String testCaseUUID = null;
		String configUUID = null;
		String testScriptEId = null;
		int element_index = -1;
		// ids
		int testSuiteID = -1;
		int configurationID = -1;
		int testCaseID = -1;
		int testScriptID = -1;
		int isSoftDeleted = 0;
		
		/**
		 * Restores the starting values so the single instance can take the next row.
		 */
		public void resetAll(){
			testSuiteUUID = null;
			remoteScriptUUID = null;
			testScriptUUID = null;
			testCaseUUID = null;
			configUUID = null;
			testScriptEId = null;
			element_index = -1;
			// ids
			testSuiteID = -1;
			configurationID = -1;
			testCaseID = -1;
			testScriptID = -1;
			isSoftDeleted = 0;
		}
		
		/**
		 * Columns are read by name, so the landing SELECT must keep these names; JDBC getInt
		 * returns 0 for a NULL element_index or isSoftDeleted.
		 */
		public void setAttributes(ResultSet rs) throws SQLException {
			this.testSuiteUUID = rs.getString("testsuite_uuid");
			this.configUUID = rs.getString("configuration_uuid");
			this.remoteScriptUUID = rs.getString("remotescript_uuid");
			this.testScriptUUID = rs.getString("testscript_uuid");
			this.testCaseUUID = rs.getString("testcase_uuid");
			this.element_index = rs.getInt("element_index");
			// Prefer the test script UUID, fall back to the remote script UUID
			if (testScriptUUID != null && testScriptUUID.length() != 0){
				testScriptEId = testScriptUUID;
			}
			else{
				testScriptEId = remoteScriptUUID;
			}
			this.isSoftDeleted = rs.getInt("isSoftDeleted");
		}
	}
}
