/*
 * Copies keyword-to-test-script link pairs from a source table into the warehouse
 * KEYWORD_SCRIPT_LOOKUP table. execute reads the rows for one resource group and modifiedsince
 * value over the rds connection. For each row, transformRecord resolves both uuids to table ids,
 * loadRecordIntoDW checks whether the id pair already exists, and insertRecord adds it if it does
 * not. The prepared statements are fields shared by these methods, so prepareStatements must run
 * before the row loop and closeStatements runs in the finally block. Inherited counters track
 * selected, inserted, matched, ignored and failed rows, and per-row SQL errors are tolerated until
 * failedRecordsCount exceeds failureThreshold.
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

public class RQMKeyWordTestScriptLookupETL extends AbstractRQMETLBuild {

	/**
	 * Prepared on the target connection in prepareStatements and reused for every row, so each
	 * uuid lookup needs no new statement.
	 */
	private PreparedStatement keyWordLookupStmt = null;
	private PreparedStatement testScriptLookupStmt = null;

	/**
	 * One instance is reused for all rows of a run; an id of -1 means the uuid has not been
	 * resolved.
	 */
	private class KeyWordTestScriptLookup {
		public String keyword_uuid = null;
		public String testscript_uuid = null;
		public int keyword_ID = -1;
		public int testscript_ID = -1;

		/**
		 * Called before each row is filled, so a row never carries uuids or ids left over from the
		 * previous one.
		 */
		public void resetAll() {
			keyword_uuid = null;
			testscript_uuid = null;
			keyword_ID = -1;
			testscript_ID = -1;
		}
	}

	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
	private static final Class<RQMKeyWordTestScriptLookupETL> CLAZZ = RQMKeyWordTestScriptLookupETL.class;

	public boolean execute(Connection connection, Connection rds, String odsSchemaName, String calmSchemaName,
			String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger,
			String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of "
				+ this.getClass().getName() + "********************" });
		boolean rtn = true;
		Statement s = null;
		ResultSet r = null;
		// Stored on fields because prepareStatements and transformRecord read the schema names and
		// threshold from there rather than from parameters.
		this.odsSchemaName = odsSchemaName;
		this.calmSchemaName = calmSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThreshold;

		KeyWordTestScriptLookup lookup = new KeyWordTestScriptLookup();

		try
		{
			StringBuilder extractSQL = new StringBuilder("SELECT uuid, testscript_uuid FROM ");
			extractSQL.append("%s.RQMKeyWord_TestScript_Lookup where modifiedsince='%s'");

			s = rds.createStatement();
			// quotes in the literal are doubled so the value cannot end the SQL string
			String safeModifiedSince = modifiedSince == null ? null : modifiedSince.replace("'", "''");
			// For example, resourceGroupName RG1 and modifiedSince x give SELECT uuid,
			// testscript_uuid FROM RG1.RQMKeyWord_TestScript_Lookup where modifiedsince='x'.
			String xdcSQL = String.format(extractSQL.toString(), resourceGroupName, safeModifiedSince);
			g_logger.trace(CLAZZ, "execute", xdcSQL);
			r = s.executeQuery(xdcSQL);

			// Runs after the extract query, so the per-row statements exist only once source rows
			// are available to process.
			prepareStatements(connection);

			while (r.next()) {
				lookup.resetAll();
				lookup.keyword_uuid = r.getString("uuid");
				lookup.testscript_uuid = r.getString("testscript_uuid");
				// Counted before transforming, so ignored and failed rows are included in the
				// selected total.
				selectedRecordsCount = selectedRecordsCount + 1;

				transformRecord(connection, lookup);	
			} 
		} catch (SQLException e) {
			// Also reached when transformRecord rethrows after the failure threshold is passed;
			// the loop stops and execute returns false.
			logDetailsForError(g_logger, CLAZZ, "execute", e);
			rtn = false;
		}
		finally {
			try{
				// Runs on success and on failure; a TeamRepositoryException here is only logged
				// and does not change the return value.
				dwService.updateStatistics(connection, this.calmSchemaName, "KEYWORD_SCRIPT_LOOKUP");
			}catch (TeamRepositoryException e){
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}
			try {
				if (r != null) {
					r.close();
				}

				if (s != null) {
					s.close();
				}
				closeStatements();
			} catch (SQLException e) {
				rtn = false;
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			}finally{
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object [] {"Total Records Selected = " + selectedRecordsCount} );
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object [] {"Total Records Inserted into DataWarehouse = " + insertedRecordsCount} );
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object [] {"Total Records Matched in DataWarehouse = " + matchedRecordsCount} );
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object [] {"Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount} );
				g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object [] {"***********End to execute the Java ETL of "
						+ this.getClass().getName() + "********************" });
			}

		}
		return rtn;
	}
	/**
	 * TO lookup FK id and generate denormalized record for inserting
	 * @param conn
	 * @param rec
	 * @throws SQLException 
	 */
	private void transformRecord(Connection conn, KeyWordTestScriptLookup rec) throws SQLException {

		try {
			rec.keyword_ID = RQMLookups.lookupTableIdByExternalId(conn, rec.keyword_uuid, keyWordLookupStmt);
			rec.testscript_ID = RQMLookups.lookupTableIdByExternalId(conn, rec.testscript_uuid, testScriptLookupStmt);
			// Rows whose keyword or test script cannot be resolved are counted as ignored, not
			// failed, so they never count toward the failure threshold.
			if (rec.keyword_ID == -1 || rec.testscript_ID == -1){
				ignoredRecordsCount = ignoredRecordsCount + 1;
				String msg = 	String.format( "Not inserting the record with keyword_ID :%s and testscript_ID :%s",
						rec.keyword_ID, rec.testscript_ID );
				g_logger.trace(CLAZZ, "transformRecord",msg);
			} else {
				loadRecordIntoDW(conn, rec);			
			} 
		} catch (SQLException e) {
			failedRecordsCount = failedRecordsCount + 1;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			// With failureThreshold 3, the first three failures are logged and swallowed; the
			// fourth raises the count to 4, which is above 3, so the exception is rethrown to
			// execute.
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}

	/**
	 * To find out if the records need to be inserted or ignored
	 * @param conn
	 * @param rec
	 * @throws SQLException 
	 */
	private void loadRecordIntoDW(Connection conn, KeyWordTestScriptLookup rec) throws SQLException {

		// Uses the existence query that prepareStatements placed on an inherited field; it must
		// already be prepared.
		PreparedStatement s =  recExistsStmt;
		ResultSet r = null;
		try {
			s.setInt(1, rec.keyword_ID);
			s.setInt(2, rec.testscript_ID);
			r= s.executeQuery();

			int keywordID = -1;
			int testscriptID = -1;
			// Only the first row is read. When no row comes back, both ids stay -1.
			// transformRecord has already ruled out -1 for rec, so the comparison fails and an
			// insert follows.
			if (r.next()){
				keywordID = r.getInt(1);
				testscriptID = r.getInt(2);			
			}

			if (keywordID == rec.keyword_ID && testscriptID == rec.testscript_ID){
				matchedRecordsCount = matchedRecordsCount + 1;
			}
			else{
				// the pair is not yet in the warehouse
				insertRecord(conn, rec);
			}
		} finally {
			if (r != null) {
				r.close();
			}
		}
	}

	/**
	 * Initialise global prepared statements
	 * @param conn
	 * @throws SQLException 
	 */
	private void prepareStatements(Connection conn) throws SQLException {
		StringBuilder recExistsSb = new StringBuilder(
				"SELECT KEYWORD_ID, TESTSCRIPT_ID FROM ");
		recExistsSb.append(calmSchemaName);
		recExistsSb.append (".KEYWORD_SCRIPT_LOOKUP WHERE KEYWORD_ID =? AND TESTSCRIPT_ID =?" );

		g_logger.trace(CLAZZ, "prepareStatements",recExistsSb.toString() );

		StringBuilder insODSSb = new StringBuilder( "INSERT INTO ");
		insODSSb.append(calmSchemaName).append(".KEYWORD_SCRIPT_LOOKUP (");
		insODSSb.append("KEYWORD_ID, TESTSCRIPT_ID ");
		insODSSb.append( ") VALUES (?, ?)" );

		g_logger.trace(CLAZZ, "prepareStatements",insODSSb.toString() );

		recExistsStmt = conn.prepareStatement(recExistsSb.toString());
		insertRecordStmt = conn.prepareStatement(insODSSb.toString());

		keyWordLookupStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(calmSchemaName, "KEYWORD_ID", "KEYWORD"));
		// The keyword id is resolved in the calm schema, but the test script id is resolved in the
		// ODS schema.
		testScriptLookupStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSCRIPT_ID", "TESTSCRIPT"));

	}

	/**
	 * Insert record into Calm DW.
	 *
	 * @param rec Record to add.
	 */
	private void insertRecord(Connection dw, KeyWordTestScriptLookup rec) throws SQLException {

		PreparedStatement s =  insertRecordStmt;
		try {

			// Set variable parts of the statement...
			s.setInt(1, rec.keyword_ID);
			s.setInt(2, rec.testscript_ID);
			// Each successful execute adds one row; no commit is issued here.
			s.execute();

			this.insertedRecordsCount = this.insertedRecordsCount+1;

		} catch (SQLException e) {
			failedRecordsCount = failedRecordsCount + 1;    		
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			// Insert failures share failedRecordsCount with lookup failures. When this rethrows,
			// transformRecord catches the same exception, increments the count once more, and
			// rethrows it to execute.
			if (failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
	}

	/**
	 * Close prepared statements
	 * @throws SQLException 
	 */
	private void closeStatements() throws SQLException {

		// Closes all four statements that prepareStatements creates; execute calls this after
		// closing its own result set and statement.
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);

		RQMUtil.closeStatement(keyWordLookupStmt);
		RQMUtil.closeStatement(testScriptLookupStmt);
	}

}
