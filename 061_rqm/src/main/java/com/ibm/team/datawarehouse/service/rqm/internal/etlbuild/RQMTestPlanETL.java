/*
 * Copies test plan rows changed since a given marker from a source schema's RQMTestPlan table into
 * the ODS TESTPLAN table of the data warehouse. execute runs the source query, prepares the
 * warehouse statements once, then fills one reused TestPlan holder per row and passes it to
 * transformRecord. transformRecord resolves the project, owner and classification ids, then
 * loadRecord looks up an existing row by item id and chooses insertRecord or updateRecord. The
 * prepared statements are shared fields, so prepareSqlStatements must run before the first record
 * and closeStatements after the last. Per-record SQL failures are counted and rethrown only once
 * the count passes failureThreshold.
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

public class RQMTestPlanETL extends AbstractRQMETLBuild{  
    /**
     * Each of these is prepared on the warehouse connection by prepareSqlStatements and stays null
     * until then, which is why closeStatements checks each one for null.
     */
    private PreparedStatement lookupProjectEK2Stmt;
    private PreparedStatement lookupClassificationIDStmt;
    private PreparedStatement insertODSTestPlanStmt;
    private PreparedStatement updateODSTestPlanStmt;
    private PreparedStatement testPlanODSExistsStmt;
    private PreparedStatement lkpUserByEIDStmt;

    private static final Class<RQMTestPlanETL> CLAZZ = RQMTestPlanETL.class;
    private static final ITracer g_logger = RQMUtil.getGlogger();
    
    public boolean execute(Connection dw, Connection datasource, String rqmODSSchema, String rqmCollectorDatasourceSchemaName, String rqmCollectorDWSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, 
    		Log logger,String dataWarehouseJNDIName, int iErrorThresholdLimit,IInternalDataWarehouseService dataWarehouseService)
    {
    	// This return comes before the try, so the statistics update and the closing in the
    	// finally block are skipped when either connection is missing.
    	if(dw == null || datasource == null){
    		return false;
    	}
        
    	g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of "+ getClass().getName() +"********************"});

    	// These inherited fields feed the SQL builders and lookups below; dbVendor holds the JNDI
    	// name and is passed on to RQMLookups and checkAndSetObject.
    	odsSchemaName = rqmODSSchema;
    	this.resourceGroupId = resourceGroupId;
    	this.dbVendor = dataWarehouseJNDIName;
    	this.failureThreshold = iErrorThresholdLimit;
        
        Statement s= null;
        ResultSet r = null;
        
        // A single holder is reused for every row, and resetAll clears the previous row's values
        // before each fill.
        TestPlan oTestPlan = new TestPlan();
        
        try
        {
            // The schema name is formatted into the SQL text, while the modifiedSince value is
            // bound as a parameter.
            String selStr = String.format("SELECT\tupdated, title, owner, uuid, owner_uuid, testplan_state, creationDate, DATASOURCE_ID, webId, url,itemId, isSoftDeleted, projectId FROM  %s.RQMTestPlan  where modifiedsince= ? ", 
            		resourceGroupName);
            
            PreparedStatement selStmt = datasource.prepareStatement(selStr);
            // Keeping the select statement in s lets the finally block close it.
            s = selStmt;
            selStmt.setString(1, modifiedSince);
            r = selStmt.executeQuery();
            
            // If preparing any warehouse statement throws, control goes to the catch, and
            // closeStatements later closes whichever statements were already created.
            prepareSqlStatements(dw);
            
            while(r.next())
            {
            	oTestPlan.resetAll();
            	
            	oTestPlan.updated = r.getTimestamp("updated");
            	oTestPlan.title =r.getString("title");
            	oTestPlan.owner = r.getString("owner");
            	oTestPlan.owner_uuid = r.getString("owner_uuid");
            	oTestPlan.uuid = r.getString("uuid");
            	// The raw state text goes through extractStr first, and the result is then
            	// camel-cased before it is stored in TESTPLAN_STATE.
            	oTestPlan.testplan_state = RQMUtil.convertToCamelCase(RQMUtil.extractStr(r.getString("testplan_state")));
                oTestPlan.creationDate = r.getTimestamp("creationDate");
                oTestPlan.dataSourceId =r.getString("DATASOURCE_ID");
                oTestPlan.url =r.getString("url");
                oTestPlan.itemid =r.getString("itemId");
                oTestPlan.webId = r.getInt("webId");
                // getInt returns 0 for SQL NULL, so wasNull is what tells a missing value apart;
                // webId then becomes null and REFERENCE_ID is written as NULL.
                if (r.wasNull()){
                	oTestPlan.webId = null;
                }
                
                oTestPlan.isSoftDeleted = r.getInt("isSoftDeleted");
                oTestPlan.projectItemId= r.getString("projectId");
                selectedRecordsCount++;
                
              // Failures below the threshold are absorbed inside transformRecord. Once one is
              // rethrown, the loop ends and execute returns false.
              transformRecord(dw, oTestPlan);
            }
            
            g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Selected = "+selectedRecordsCount});
            g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
            g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Updated in DataWarehouse = " + updatedRecordsCount});
            g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Ignored in DataWarehouse = " + ignoredRecordsCount});
            
            g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO", new Object[]{"JAVA_ETL_EXEC_INFO", "***********End to execute the Java ETL of "+ getClass().getName() +"********************"});
            
            return true;
        }
        catch (SQLException e)
        {
        	logDetailsForError(g_logger, CLAZZ, "execute", e);
            return false;
        }
        finally
        {
            // The finally block runs after either return, so statistics are refreshed even after a
            // failed run; a TeamRepositoryException here is only logged.
            try
            {
                dataWarehouseService.updateStatistics(dw, odsSchemaName, "TESTPLAN");
				
			} catch (TeamRepositoryException e) {
				g_logger.error(CLAZZ,"execute","JAVA_ETL_EXEC_ERROR",e);
			}
            try
            {
                if (r != null)
                {
                    r.close();
                }
                if (s != null)
                {
                    s.close();
                }
                closeStatements();
                
             
            }
            catch (SQLException e)
            {
            	g_logger.error(CLAZZ,"execute","JAVA_ETL_EXEC_ERROR",e);
                // A return inside finally replaces the earlier return value, so a run that
                // succeeded still reports false if closing fails.
                return false;
            }
        }
    }


    /**
     * Prepare various SQL Statement to be used in ETL Process
     * @param dw 
     * @throws SQLException 
     */
    private void prepareSqlStatements(Connection dw) throws SQLException {
    	// Owner lookup: maps an external id (the owner UUID) to RESOURCE_ID in the RESOURCE table.
    	lkpUserByEIDStmt = dw.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "RESOURCE_ID", "RESOURCE"));
		
		lookupProjectEK2Stmt = dw.prepareStatement(RQMLookups.lookupProjEK2SQL(odsSchemaName, dbVendor));
		
    	lookupClassificationIDStmt = dw.prepareStatement(RQMLookups.lookupClassificationIDSQL(odsSchemaName, "TESTPLAN_CLASS_ID", "TESTPLAN_CLASSIFICATION"));
    	    	
    	testPlanODSExistsStmt = dw.prepareStatement(
    			RQMLookups.lookupTableIdByEK2SQL("TESTPLAN_ID", "TESTPLAN", odsSchemaName, dbVendor));
       
        // There are 15 placeholders, and insertRecord sets them in exactly this column order.
        // EXTERNAL_KEY2 receives the item id that loadRecord later searches on.
        StringBuffer insODSTestPlanSb = new StringBuffer("INSERT INTO "+odsSchemaName+".TESTPLAN (")
        				.append(" LAST_UPDATED, SOURCE_ID, TESTPLAN_STATE, ")
        				.append(" EXTERNAL_ID, NAME, REC_DATETIME, TESTPLAN_ID, OWNER_ID, TESTPLAN_CLASS_ID, PROJECT_ID, URL, ")
        				.append(" ISSOFTDELETED ,EXTERNAL_KEY2, REFERENCE_ID, CREATION_DATE")
        				.append(") VALUES (?,?,?,?,?,?,?,?,?,?,? ,?, ?, ?, ?)");
        
        insertODSTestPlanStmt = dw.prepareStatement(insODSTestPlanSb.toString());
        
        // EXTERNAL_KEY2 is absent from the SET list, so an update never changes the item id. The
        // 15th placeholder is the WHERE key, and TESTPLAN_ID is rewritten with that same value.
        StringBuffer updateODSTestPlanSb = new StringBuffer("UPDATE ").append(odsSchemaName).append(".TESTPLAN ")
        			.append(" SET LAST_UPDATED = ?, SOURCE_ID = ?, TESTPLAN_STATE = ?, EXTERNAL_ID = ?, ")
        			.append(" NAME = ?, REC_DATETIME = ? ,TESTPLAN_ID = ? , OWNER_ID =? , TESTPLAN_CLASS_ID=?,")
        			.append(" PROJECT_ID=? , URL=? , ISSOFTDELETED =?, REFERENCE_ID=?, CREATION_DATE=? WHERE TESTPLAN_ID=?");
        
        updateODSTestPlanStmt = dw.prepareStatement(updateODSTestPlanSb.toString());
	}

	/**
	 * Statements are closed in sequence, so an exception from one close leaves the ones after it
	 * open.
	 */
	private void closeStatements() throws SQLException {
    	if(insertODSTestPlanStmt != null){
    		insertODSTestPlanStmt.close();
    	}
    	if(updateODSTestPlanStmt != null){
    		updateODSTestPlanStmt.close();
    	}
    	if(lookupProjectEK2Stmt != null){
    		lookupProjectEK2Stmt.close();
    	}
    	if(lookupClassificationIDStmt != null){
    		lookupClassificationIDStmt.close();
    	}
    	if(testPlanODSExistsStmt != null){
    		testPlanODSExistsStmt.close();
    	}
    	if(lkpUserByEIDStmt != null){
    		lkpUserByEIDStmt.close();
    	}
	}

	/**
     * Transform the record set fetched from the RQM Schema to fit the DW model. 
     * @param dw DW Connection
     * @param pTestPlan Input TestPlan record
     * @throws SQLException 
     */
    private void transformRecord(Connection dw, TestPlan pTestPlan) throws SQLException {
    	int testPlanClassID = -1;
        int resourceId = -1;
        int projectId = -1;
        
        try
        {
        	testPlanClassID = 2;
            
        	// Only a missing classification skips the record; the project and owner ids are stored
        	// exactly as these lookups return them.
        	projectId= RQMLookups.lookupProjectEK2(dw, resourceGroupId, pTestPlan.projectItemId, lookupProjectEK2Stmt);
		
			resourceId = RQMLookups.lookupTableIdByExternalId(dw, pTestPlan.owner_uuid, lkpUserByEIDStmt);
			
        	// The name looked up is always "RQM Test Plan", because resetAll fixes
        	// TEST_PLAN_CLASS_ID to it for every row.
        	testPlanClassID = RQMLookups.lookupTableIdByName(dw, pTestPlan.TEST_PLAN_CLASS_ID, lookupClassificationIDStmt);
    		
	        // A classification result of -1 counts the row as ignored, and nothing is written for
	        // it.
	        if (testPlanClassID == -1)
	        {
	        	ignoredRecordsCount++;
	            return;
	        }
	        
	        pTestPlan.testPlanClassId = testPlanClassID;
	        pTestPlan.projectId = projectId;
	        pTestPlan.resourceId = resourceId;
	        
	        loadRecord(dw, pTestPlan);

        }
        catch (SQLException e)
        {
        	// Errors rethrown from insertRecord or updateRecord are counted again here. For
        	// example, with a threshold of 5, a sixth failed insert raises the count to 6 there
        	// and to 7 here before propagating.
        	failedRecordsCount++;
        	g_logger.error(CLAZZ,"transformRecord","JAVA_ETL_EXEC_ERROR",e);
        
        	if (failedRecordsCount > failureThreshold)
            {
        		throw e;
            }
        }
    }

    /**
     * Load the record into DW Star Schema
     * @param dw DW Connection
     * @param pTestPlan Input TestPlan record
     * @throws SQLException
     */
	private void loadRecord(Connection dw, TestPlan pTestPlan) throws SQLException {

        // The shared lookup statement is rebound for each record; only its result set is closed
        // here, so the statement stays open for the next row.
        PreparedStatement s = testPlanODSExistsStmt;
        ResultSet r = null;

        try{				
            s.setString( 1, pTestPlan.itemid);
            r = s.executeQuery();
            int tableId = -1;

            // Only the first column of the first row is read. With no match tableId stays -1, and
            // the record is inserted instead of updated.
            if (r.next()){
                tableId = r.getInt(1);
            }
            if (tableId == -1){
                insertRecord(dw, pTestPlan);
            }else{
                updateRecord(dw, pTestPlan, tableId);
            }
        }finally{
            if (r != null){
                r.close();
            }
        }
    }
	
	/**
     * Insert an RQM TestPlan ODS record into DW Star Schema
     * @param dw DW Connection
     * @param pTestPlan Input TestPlan record
     * @throws SQLException 
     */
    private void insertRecord(Connection dw, TestPlan pTestPlan)throws SQLException {

        try
        {
            PreparedStatement s = insertODSTestPlanStmt;

            // Generate a key for insert
            int testPlanId = RQMUtil.generateId(dw, "TESTPLAN_ID", "TESTPLAN", odsSchemaName);

            s.setTimestamp(1, pTestPlan.updated);
            s.setString(2, pTestPlan.dataSourceId);
            s.setString(3, pTestPlan.testplan_state);
            s.setString(4, pTestPlan.uuid);
            s.setString(5, pTestPlan.title);
            // REC_DATETIME records the load time, while LAST_UPDATED carries the source row's own
            // timestamp.
            s.setTimestamp(6, RQMUtil.getCurrentTime());
            s.setInt(7, testPlanId);
            s.setInt(8, pTestPlan.resourceId);
            s.setInt(9, pTestPlan.testPlanClassId);
            s.setInt(10,pTestPlan.projectId );
            s.setString(11, pTestPlan.url);
            s.setInt(12, pTestPlan.isSoftDeleted);
            // Parameter 13 is EXTERNAL_KEY2, which loadRecord matches on to find this row again in
            // later runs.
            s.setString(13, pTestPlan.itemid);
            // Sets NULL when REFERENCE_ID is not present
            RQMUtil.checkAndSetObject(s, 14, pTestPlan.webId, dbVendor, "SMALL_STRING");
            s.setTimestamp(15, pTestPlan.creationDate);
            s.execute();

            insertedRecordsCount++;
        }
        catch (SQLException e)
        {
        	// After the threshold is exceeded, the exception goes back to transformRecord, which
        	// counts and checks it once more.
        	failedRecordsCount++;
        	g_logger.error(CLAZZ,"insertRecord","JAVA_ETL_EXEC_ERROR",e);
        	
            if (failedRecordsCount > failureThreshold)
            {
                throw e;
            }
        }
    }

    /**
     * Update the TestPlan row in the ODS schema with the new TestPlan information
     * @param dw DW Connection
     * @param pTestPlan Input TestPlan record
     * @param id TEST_PLAN ID of existing record in ODS schema
     * @throws SQLException 
     */
    private void updateRecord(Connection dw, TestPlan pTestPlan, int id) throws SQLException {
    	
        try
        {
            PreparedStatement s = updateODSTestPlanStmt;
            
            s.setTimestamp(1, pTestPlan.updated);
            s.setString(2, pTestPlan.dataSourceId);
            s.setString(3, pTestPlan.testplan_state);
            s.setString(4, pTestPlan.uuid);
            s.setString(5, pTestPlan.title);
            s.setTimestamp(6, RQMUtil.getCurrentTime());
            // The existing id is bound twice: here as the new TESTPLAN_ID value and in parameter
            // 15 as the WHERE key, so the key never changes.
            s.setInt(7, id);
            s.setInt(8, pTestPlan.resourceId);
            s.setInt(9, pTestPlan.testPlanClassId);
            s.setInt(10,pTestPlan.projectId);
            s.setString(11, pTestPlan.url);
            s.setInt(12, pTestPlan.isSoftDeleted);
            // Sets NULL when REFERENCE_ID is not present
            RQMUtil.checkAndSetObject(s, 13, pTestPlan.webId, dbVendor, "SMALL_STRING");
            s.setTimestamp(14, pTestPlan.creationDate);
            //For Where Clause condition
            s.setInt(15, id);
            s.execute();
            updatedRecordsCount++;
        }
        catch (SQLException e)
        {
        	failedRecordsCount++;
        	g_logger.error(CLAZZ,"updateRecord","JAVA_ETL_EXEC_ERROR",e);
        	
            if (failedRecordsCount > failureThreshold)
            {
                throw e;
            }
        }
    }

    // Internal data structure for storing test RQMTestPlan ODS information
   private class TestPlan
    {
	    /**
	     * These fields hold one source row plus the warehouse ids that transformRecord resolves
	     * for it.
	     */
	    public Timestamp updated;
	    public String title;
	    public String owner;
	    public String owner_uuid;
	    public String uuid;
	    public String testplan_state;
	    public String url;
	    public Timestamp  creationDate;
	    public String dataSourceId;
	    /**
	     * This field starts as null but is set to -1 by resetAll; execute then overwrites it from
	     * webId for every row.
	     */
	    public Integer webId = null;
	    public int testPlanClassId;
	    public int projectId;
	    public int resourceId;
	    public String itemid;
	    /**
	     * This is the classification name, not an id; transformRecord uses it as the lookup key
	     * for TESTPLAN_CLASS_ID.
	     */
	    public String TEST_PLAN_CLASS_ID;
	    public int isSoftDeleted;
	    public String  projectItemId;
	   
	    /**
	     * Called at the start of each row so that no value carries over from the previous record.
	     * Fields not read from the row (projectId, resourceId, testPlanClassId) are restored here
	     * to their defaults.
	     */
	    public void resetAll(){
	        projectId = -1;
	    	updated = null;
	        uuid = null;
	        owner_uuid = null;
	        title = null;
	        url = null;
	        creationDate = null;
        	dataSourceId = null;
        	webId = -1;
            testPlanClassId = 2;
        	resourceId = -1;
            // Unlike the other text fields, itemid resets to an empty string rather than null;
            // execute then replaces it with the row's itemId.
            itemid = "";
        	TEST_PLAN_CLASS_ID = "RQM Test Plan";
            isSoftDeleted =  0;
            projectItemId = null;
	     }
    }

}
