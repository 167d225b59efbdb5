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
 * Loads RQMKeyWord rows from the ODS into the KEYWORD table of the warehouse, one at a time: each
 * row is inserted when no warehouse row has its itemId, and updated in place otherwise.
 */
public class RQMKeyWordETL extends AbstractRQMETLBuild {

	
	// prepared statements for keyword lookups
    private PreparedStatement tsIdLookupStmt = null;
    private PreparedStatement projectIdLookupStmt = null;
    private PreparedStatement kwIdLookupStmt = null;
    
	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
	private static final Class<RQMKeyWordETL> CLAZZ = RQMKeyWordETL.class;
	
	@Override
    public boolean execute(Connection dwConn, Connection xdcConn, 
    		String xDCSchema, String calmSchemaName, String dwSchemaName, String xDCResourcSchemaName,
    		String resourcGroupId, String modifiedSince,	Log log,	String dbVendor,	int threshold,
    		IInternalDataWarehouseService service) {

		 g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of "+this.getClass().getName()+"********************"});

        boolean rtn = true;
        Statement stmt = null;
        ResultSet rs = null;

        // initialize member vars
        this.odsSchemaName = xDCSchema;
        this.resourceGroupId = resourcGroupId;
        this.calmSchemaName = calmSchemaName;
        this.dbVendor = dbVendor;
        this.failureThreshold = threshold;
        
        try {
            // extract the ODS KeyWord records
           StringBuilder extractSQL = new StringBuilder();

            extractSQL.append("SELECT title, tag, updated, DATASOURCE_ID, defaultscript_uuid, itemId, url, uuid, webId, projectId, isSoftDeleted ");
            extractSQL.append("FROM ");
            extractSQL.append("%s.RQMKeyWord where modifiedsince='%s'");
         
            // execute query 
            stmt = xdcConn.createStatement();
            // The schema name and modifiedSince value, its single quotes doubled, are put into the
            // SQL text, so a quote in the schema name changes the query.
            String xdcSQL = String.format(extractSQL.toString(), xDCResourcSchemaName, modifiedSince == null ? null : modifiedSince.replace("'", "''"));
        	g_logger.trace(CLAZZ, "execute", xdcSQL);

            // execute query 
            rs = stmt.executeQuery(xdcSQL);

            // create variables for transforming KeyWord records
     		KeyWord keyWord = new KeyWord();

     		// prepare statements
     		prepareStatements(dwConn);
     		
            // process resultset
            while (rs.next()) {

            	// One KeyWord object is reused for every row, so it must be reset before it is
            	// filled, or lookup IDs from the previous row would carry over when a lookup
            	// leaves them unset.
            	keyWord.resetAll();      
                keyWord.setAttributes(rs);
                selectedRecordsCount++;
                transformRecord(dwConn, keyWord);
            }
        } catch (SQLException e) {
            logDetailsForError(g_logger, CLAZZ, "execute", e);
            rtn = false;
        } finally {
            // Update KeyWord Stats
            try {
                // Statistics are refreshed in finally, so this runs whether the extract finished,
                // failed, or stopped at the failure threshold.
                service.updateStatistics(dwConn, calmSchemaName, "KEYWORD");
            }  catch (TeamRepositoryException e) {
	        	g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
            }
        	
            // The statistics call comes before this, and its TeamRepositoryException is caught, so
            // a failure there still lets the statements below be closed.
            try {
            	// close all opened resources
                if (rs != null )     rs.close();
                if (stmt != null)    stmt.close();

                // close prepare statements
                closePrepareStatements();
            } catch (SQLException e) {
    	        g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
                // A failure while closing also makes the run return false, even when every record
                // loaded.
                rtn = false;
            } finally {
            	// log the record totals
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Selected = "+selectedRecordsCount});
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Inserted into DataWarehouse = "+insertedRecordsCount});
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Updated in DataWarehouse = "+updatedRecordsCount});
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Ignoted in DataWarehouse = "+ignoredRecordsCount});
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********End to execute the Java ETL of "+this.getClass().getName()+"********************"});
            }
        }
        
        return rtn;
    }
	
    /**
     * Prepare sql statements as pre-requisite for loading KeyWord record into DW DB
     * @param dwConn
     * @throws SQLException
     */
    private void prepareStatements(Connection dwConn) throws SQLException {
        
     	// Statement to check for item in DW
		recExistsStmt = dwConn.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("KEYWORD_ID", "KEYWORD", calmSchemaName, dbVendor));

		// Statement to retrieve ID from KEYWORD_CLASSIFICATION
        kwIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupClassificationIDSQL(calmSchemaName, "KEYWORD_CLASS_ID", "KEYWORD_CLASSIFICATION"));

        // Statement to retrieve ID from TESTSCRIPT
        tsIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TESTSCRIPT_ID", "TESTSCRIPT"));

        // Statement to retrieve ID from  PROJECTAREA
        projectIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName, dbVendor));

        // Statement to insert a new record into DW
        StringBuilder insertKWSQL = new StringBuilder();

        insertKWSQL.append("INSERT INTO ");
        insertKWSQL.append(calmSchemaName);
        insertKWSQL.append(".KEYWORD");
        insertKWSQL.append("(TITLE, TAG, LAST_UPDATED, URL,");
        insertKWSQL.append(" EXTERNAL_ID, SOURCE_ID, REC_DATETIME, KEYWORD_ID, KEYWORD_CLASS_ID, ");
        insertKWSQL.append("DEFAULT_SCRIPT_ID, PROJECT_ID, EXTERNAL_KEY2, REFERENCE_ID, ISSOFTDELETED)");
        insertKWSQL.append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");    
    g_logger.trace(CLAZZ, "prepareStatements", insertKWSQL.toString());
        // The placeholder order here must match the setter indexes in insertRecord: KEYWORD_ID is
        // the 8th and REFERENCE_ID the 13th.
        insertRecordStmt = dwConn.prepareStatement(insertKWSQL.toString());

        // Statement to update an existing record in DW with new values from ODS
        StringBuilder updateODSKeyWordSb = new StringBuilder();

        updateODSKeyWordSb.append("UPDATE ")
        .append(calmSchemaName)
        .append(".KEYWORD ")
        .append("SET TITLE = ?, TAG = ?, LAST_UPDATED = ?, URL = ?, EXTERNAL_ID = ?, SOURCE_ID = ?, KEYWORD_CLASS_ID = ?, ")
        .append("DEFAULT_SCRIPT_ID = ?, PROJECT_ID = ?, REFERENCE_ID = ?, REC_DATETIME = ?, ISSOFTDELETED = ? WHERE KEYWORD_ID = ?");
    g_logger.trace(CLAZZ, "prepareStatements", updateODSKeyWordSb.toString());

        // KEYWORD_ID is the 13th placeholder, in the WHERE clause, and must stay last to match
        // updateRecord; EXTERNAL_KEY2 is not in SET, so the itemId a row is matched on never
        // changes.
        updateRecordStmt = dwConn.prepareStatement(updateODSKeyWordSb.toString());
    }
    
    /**
     * This method is used for transforming KeyWord record from ODS to DW
     * @param dwConn
     * @throws SQLException
     */
    private void transformRecord(Connection dwConn, KeyWord keyWord) throws SQLException {

        try {
        	// lookup the KEYWORD_CLASSIFICATION
        	keyWord.keyWordClassID = RQMLookups.lookupTableIdByName(dwConn, "RQM KeyWord", kwIdLookupStmt);
        	// lookup the TEST_SCRIPT
        	keyWord.defaultScriptID = RQMLookups.lookupTableIdByExternalId(dwConn, keyWord.defaultScriptUUID, tsIdLookupStmt);
            // lookup the PROJECT
            keyWord.projectID = RQMLookups.lookupProjectEK2(dwConn, resourceGroupId, keyWord.projectId, projectIdLookupStmt);
        	// load the DW
            loadRecordIntoDW(dwConn, keyWord);
        } catch (SQLException e) {
            // An insert or update failure is already counted inside insertRecord or updateRecord,
            // so only a lookup failure, or a rethrow once the threshold is passed, reaches this
            // point.
            failedRecordsCount++;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
            // Failures are counted across the whole run, not per record, so with a threshold of 3
            // the fourth failed record rethrows and ends the loop in execute; earlier failures are
            // only logged and skipped.
            if (failedRecordsCount > failureThreshold) {
                throw e;
            }

        }
    }
    
    /**
     * This method is used for loading KeyWord record into DW
     * @param dwConn
     * @throws SQLException
     */
    private void loadRecordIntoDW(Connection dwConn, KeyWord keyWord) throws SQLException {

        PreparedStatement stmt = recExistsStmt;
        ResultSet rs = null; 

        try {
			// set parameters
            // check for the record in DW
			stmt.setString(1, keyWord.itemID);
			
            rs = stmt.executeQuery();
            int keyWordId = -1;
            // zero or 1 DW record exists for the KEYWORD
            if (rs.next()) {
                keyWordId = rs.getInt(1);
            } 
            // A real KEYWORD_ID read back as -1 would be taken as missing and inserted a second
            // time; the lookup is taken to hold at most one row per itemId, and only the first row
            // is read.
            if (keyWordId == -1) {
            	insertRecord(dwConn, keyWord);
            } else {
            	updateRecord(dwConn, keyWord, keyWordId);
            }
        } finally {
            if (rs != null) {
                rs.close();
            }
        }
    }
    
    /**
     * Method to insert a new record into DW given the keyWord object
     * @param dwConn
     * @param keyWord
     * @throws SQLException
     */
    private void insertRecord(Connection dwConn, KeyWord keyWord) throws SQLException
    {
        PreparedStatement stmt = insertRecordStmt;
    	int keyWordId = -1;
		try {
			// generate Id
			keyWordId = RQMUtil.generateId(dwConn, "KEYWORD_ID", "KEYWORD", calmSchemaName);
			// set parameters
			stmt.setString(1, keyWord.title);
			stmt.setString(2, keyWord.tag);
			stmt.setTimestamp(3, keyWord.updated);
			stmt.setString(4, keyWord.URL);
			stmt.setString(5, keyWord.UUID);
			stmt.setString(6, keyWord.dataSourceID);
			// REC_DATETIME records when this load wrote the row, not the source update time, which
			// goes in LAST_UPDATED.
			stmt.setTimestamp(7, RQMUtil.getCurrentTime());
			stmt.setInt(8, keyWordId);
			stmt.setInt(9, keyWord.keyWordClassID);
			stmt.setInt(10, keyWord.defaultScriptID);
			stmt.setInt(11, keyWord.projectID);
			stmt.setString(12, keyWord.itemID);
			// webId is stored as text; a SQL NULL read through getInt comes back as 0 and is
			// stored as "0".
			stmt.setString(13, String.valueOf(keyWord.webId));
			stmt.setInt(14, keyWord.isSoftDeleted);
			// execute the insert
			stmt.execute();
	    	insertedRecordsCount++;
		} catch (SQLException e) {
            // Each failure adds one to the shared failedRecordsCount; when this rethrows,
            // transformRecord counts the same failure again before passing it on.
            failedRecordsCount++;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) {
                throw e;
            }
		}
    	
    }
    
    /**
     * Method to update an existing record in DW given the keyWord object
     * @param dwConn
     * @param keyWord
     * @param id
     * @throws SQLException
     */
    private void updateRecord(Connection dwConn, KeyWord keyWord, int id) throws SQLException
    {
        PreparedStatement stmt = updateRecordStmt;
		try {
			// set parameters
			stmt.setString(1, keyWord.title);
			stmt.setString(2, keyWord.tag);
			stmt.setTimestamp(3, keyWord.updated);
			stmt.setString(4,keyWord.URL);
			stmt.setString(5, keyWord.UUID);
			stmt.setString(6, keyWord.dataSourceID);
			stmt.setInt(7, keyWord.keyWordClassID);
			stmt.setInt(8, keyWord.defaultScriptID);
			stmt.setInt(9, keyWord.projectID);
			stmt.setString(10, String.valueOf(keyWord.webId));
			stmt.setTimestamp(11, RQMUtil.getCurrentTime());
			stmt.setInt(12, keyWord.isSoftDeleted);
			// keyword id is the last parameter, used in the WHERE clause
			stmt.setInt(13, id);
			stmt.execute();
	    	updatedRecordsCount++;
			} catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "updateRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold) {
                throw e;
            }
		}
    }
    
    /**
     * All six prepared statements are closed in one place; the ones that were never prepared stay
     * null.
     */
    private void closePrepareStatements() throws SQLException {
		
		// close all statements
		RQMUtil.closeStatement(kwIdLookupStmt);
		RQMUtil.closeStatement(tsIdLookupStmt);
		RQMUtil.closeStatement(projectIdLookupStmt);
		
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(updateRecordStmt);
	}
    
    /**
     * Data class
     */
    private class KeyWord {
    	
        String title = null;
        String tag = null;
        Timestamp updated = null;
        String defaultScriptUUID = null;
        String itemID = null;
        String URL = null;
        String UUID = null;
        int webId = -1;
        String dataSourceID = null;
        String projectId = null;
        
        /**
         * -1 marks an ID that has not been looked up yet; resetAll puts every ID back to -1.
         */
        int keyWordClassID = -1;
        int defaultScriptID = -1;
        int projectID = -1;
        int isSoftDeleted = 0;
        
		public void resetAll() {
	        title = null;
	        tag = null;
	        updated = null;
	        defaultScriptUUID = null;
	        itemID = null;
	        URL = null;
	        UUID = null;
	        webId = -1;
	        dataSourceID = null;
	        projectId = null;
	        
	        keyWordClassID = -1;
	        defaultScriptID = -1;
	        projectID = -1;
	        isSoftDeleted = 0;
		}
		
		public void setAttributes(ResultSet rs) throws SQLException {
            // Only the title is passed through the vendor-specific empty-string handling; the
            // other string columns are copied as they are.
            title = RQMUtil.handleEmptyString(dbVendor, rs.getString("title"));
            tag = rs.getString("tag");
            updated = rs.getTimestamp("updated");
            dataSourceID = rs.getString("DATASOURCE_ID");
            URL = rs.getString("url");
            itemID = rs.getString("itemid");
            UUID = rs.getString("uuid");
            // getInt gives 0 for SQL NULL, so a missing webId or isSoftDeleted reads as 0, not as
            // the -1 or 0 defaults set in resetAll.
            webId = rs.getInt("webId");
            defaultScriptUUID = rs.getString("defaultscript_uuid");  
            projectId = rs.getString("projectId");
            isSoftDeleted = rs.getInt("isSoftDeleted");
		}
    }
}
