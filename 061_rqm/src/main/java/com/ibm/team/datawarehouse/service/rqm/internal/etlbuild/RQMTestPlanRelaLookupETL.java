/*
 * Copies test plan relationship rows for one modification marker from a resource group's
 * RQMTestPlan_Relationships table into the data warehouse's link tables. execute reads each source
 * row into one reused holder, transformRecord turns each external identifier into a warehouse row
 * id through prepared lookups, and loadRecordIntoDW writes each resolved pair through
 * loadRecordIntoLookup, which inserts only when the pair is absent. All prepared statements are
 * fields created once by prepareSqlStatements before the row loop and closed in execute's finally
 * block, so the lookup and load methods only work inside an execute call. Failures are counted
 * against failureThreshold, and link table statistics are refreshed at the end.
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

import org.apache.commons.logging.Log;

/**
 * Counters such as selectedRecordsCount and the schema, vendor and threshold fields are inherited
 * from AbstractRQMETLBuild; execute assigns them before any statement is prepared.
 */
public class RQMTestPlanRelaLookupETL extends AbstractRQMETLBuild {
	/**
	 * Lookups mapping an external identifier to a warehouse row id; the test plan statement also
	 * serves child plan lookups.
	 */
	private PreparedStatement lookupTestPlanEIDStmt;
	private PreparedStatement lookupRequirementEK2Stmt;
	private PreparedStatement lookupReqEIDStmt;
	private PreparedStatement lookupTestSuiteEIDStmt;
	private PreparedStatement lookupTestCaseEIDStmt;
	private PreparedStatement lookupObjectiveEIDStmt;
	private PreparedStatement lookupReqColEIDStmt;
	private PreparedStatement lookupTestCategoryEIDStmt;
	/**
	 * Existence checks, each bound with two ids, paired with the insert statements for the same
	 * link tables.
	 */
	private PreparedStatement recExistsTPReqStmt;
	private PreparedStatement recExistsTPTestSuiteStmt;
	private PreparedStatement recExistsTPTestCategoryStmt;
	private PreparedStatement recExistsTPTestCaseStmt;
	private PreparedStatement insRecTPReqStmt;
	private PreparedStatement insRecTPTestSuiteStmt;
	private PreparedStatement insRecTPTestCategoryStmt;
	private PreparedStatement insRecTPTestCaseStmt;
	private PreparedStatement recExistsTPObjectiveStmt;
	private PreparedStatement insRecTPObjectiveStmt;
	private PreparedStatement recExistsTPReqCollStmt;
	private PreparedStatement insRecTPReqCollStmt;
	private PreparedStatement lookupTestPhaseEK2Stmt;
	private PreparedStatement recExistsTPIterationStmt;
	private PreparedStatement insRecTPIterationStmt;
	private PreparedStatement recExistsTPTPHierarchyStmt;
	private PreparedStatement insRecTPTPHierarchyStmt;	
	
	private static final Class<RQMTestPlanRelaLookupETL> CLAZZ = RQMTestPlanRelaLookupETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	
	/**
	 * Returns true once every source row has been handled, and false when either connection is
	 * null, a SQL error escapes the loop, or closing the statements fails.
	 */
	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId,
			String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {
		if (dataWarehouseConnection == null || rds == null)   
			return false;
		
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of "+this.getClass().getName()+"********************"});
		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.calmSchemaName = calmSchemaName;
		this.dbVendor = dbVendor;
		this.failureThreshold = failureThreshold;
		// One holder is reused for every row, and the finally block reads its ids to choose which
		// tables get statistics.
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		TestPlanRelaLookup oTestPlanRelaLookup = new TestPlanRelaLookup();
		try {
			// The schema comes from resourceGroupName formatted into the SQL text, while
			// modifiedSince is bound as a parameter; only rows whose modifiedsince equals it are
			// read.
			statement = rds.prepareStatement(String.format(" SELECT  uuid,externalReqId, testsuite_uuid,valueUUID,testcase_uuid,objective_uuid,reqcol_uuid,  childplan_uuid , testphase_id, requirement_uuid  FROM  %s.RQMTestPlan_Relationships  where modifiedsince=?",resourceGroupName));
			statement.setString(1, modifiedSince);
			resultSet = statement.executeQuery();
		
			// Must run before the loop, because transformRecord and loadRecordIntoLookup use the
			// statement fields it fills.
			prepareSqlStatements(dataWarehouseConnection);
			while(resultSet.next()) {
				// Puts the ids back to -1 and the strings to empty before this row's values are
				// read.
				oTestPlanRelaLookup.resetAll();
				oTestPlanRelaLookup.uuid = resultSet.getString("uuid");
				oTestPlanRelaLookup.externalReqId = resultSet.getString("externalReqId");
				oTestPlanRelaLookup.testsuite_uuid = resultSet.getString("testsuite_uuid");
				oTestPlanRelaLookup.valueUUID = resultSet.getString("valueUUID");
				oTestPlanRelaLookup.testcase_uuid = resultSet.getString("testcase_uuid");
				oTestPlanRelaLookup.objective_uuid = resultSet.getString("objective_uuid");
				oTestPlanRelaLookup.reqcol_uuid = resultSet.getString("reqcol_uuid");
				oTestPlanRelaLookup.childplan_uuid = resultSet.getString("childplan_uuid");
				oTestPlanRelaLookup.testphase_id = resultSet.getString("testphase_id");
				oTestPlanRelaLookup.requirement_uuid = resultSet.getString("requirement_uuid");
				
				// A failing row is counted inside transformRecord; only an exception past the
				// threshold leaves the loop and lands in the catch below.
				transformRecord(dataWarehouseConnection, oTestPlanRelaLookup);
				selectedRecordsCount++;				
			}
			g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[] {("Total Records Selected = "+selectedRecordsCount)});
			g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[] {("Total Records Inserted into DataWarehouse = "+insertedRecordsCount)});
			g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Matched in DataWarehouse = "+matchedRecordsCount});
			g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Ignored in DataWarehouse = "+ignoredRecordsCount});
			g_logger.info(CLAZZ, "execute","JAVA_ETL_EXEC_INFO", new Object[] {"JAVA_ETL_EXEC_INFO","***********End to execute the Java ETL of "+this.getClass().getName()+"********************"});
			
			return true;
		} catch (SQLException sqlException) {
			logDetailsForError(g_logger, CLAZZ,"execute", sqlException);
			return false;
		} finally {
			try {
				if (oTestPlanRelaLookup != null) {
					// Each table's statistics are refreshed only when the holder's id for it is
					// above -1, so the choice follows the last row processed; with no rows read,
					// the int fields keep Java's default of 0, which passes every check.
					if (oTestPlanRelaLookup.cREQUIREMENT_ID > -1)
						dwService.updateStatistics(dataWarehouseConnection,odsSchemaName, "REQUIREMENT_TESTPLAN_LOOKUP");
					
					if (oTestPlanRelaLookup.cTESTSUITE_ID > -1)
						dwService.updateStatistics(dataWarehouseConnection,odsSchemaName, "TESTSUITE_TESTPLAN_LOOKUP");

					if (oTestPlanRelaLookup.cTEST_CATEGORY_ID > -1)
						dwService.updateStatistics(dataWarehouseConnection,odsSchemaName, "TESTPLAN_CATEGORY_LOOKUP");
				
					if (oTestPlanRelaLookup.cTESTCASE_ID > -1)
						dwService.updateStatistics(dataWarehouseConnection,odsSchemaName, "TESTPLAN_TESTCASE_LOOKUP");
					
					// The objective link table was prepared against the calm schema, so its
					// statistics use calmSchemaName.
					if (oTestPlanRelaLookup.cOBJECTIVE_ID > -1)
						dwService.updateStatistics(dataWarehouseConnection,calmSchemaName, "TESTPLAN_OBJECTIVE_LOOKUP");

					if (oTestPlanRelaLookup.cREQUIREMENT_COLLECTION_ID > -1)
						dwService.updateStatistics(dataWarehouseConnection,odsSchemaName, "REQUICOL_TESTPLAN_LOOKUP");
					
					if (oTestPlanRelaLookup.cCHILDTESTPLAN_ID > -1)
						dwService.updateStatistics(dataWarehouseConnection,odsSchemaName,"TESTPLAN_TESTPLAN_HIERARCHY");
					
					if (oTestPlanRelaLookup.cITERATION_ID > -1)
						dwService.updateStatistics(dataWarehouseConnection,odsSchemaName,"TESTPLAN_ITERATION_LOOKUP");
				}				
			} catch (TeamRepositoryException teamRepositoryException) {
				// A statistics failure is only logged and does not change the result of execute.
				g_logger.error(CLAZZ,"execute", "JAVA_ETL_EXEC_ERROR", teamRepositoryException);
			}
			
			try {
				if (statement != null) {
					statement.close();
				}
				closeStatements();
			} catch (SQLException sqlException) {
				g_logger.error(CLAZZ,"execute", "JAVA_ETL_EXEC_ERROR", sqlException);
				// Because this return sits in finally, it replaces an earlier return true, so a
				// close failure reports the whole run as failed.
				return false;
			}
		}
	}

	/**
	 * Builds each SQL text through RQMLookups helpers; if any prepare fails, the exception reaches
	 * execute, which returns false and still calls closeStatements.
	 */
	private void prepareSqlStatements(Connection dataWarehouseConnection) throws SQLException {
		lookupTestPlanEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.lookupTableIDByEIDSQL(odsSchemaName, "TESTPLAN_ID", "TESTPLAN"));
		
		lookupRequirementEK2Stmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.lookupTableIdByEK2SQL("REQUIREMENT_ID", "REQUIREMENT", odsSchemaName, dbVendor));

		lookupReqEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.lookupTableIDByEIDSQL(odsSchemaName, "REQUIREMENT_ID", "REQUIREMENT"));
		
		lookupTestSuiteEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.lookupTableIDByEIDSQL(odsSchemaName, "TESTSUITE_ID", "TESTSUITE"));

		lookupTestCategoryEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.lookupTableIdByEK2SQL("TEST_CATEGORY_ID", "TEST_CATEGORY", odsSchemaName, dbVendor));			
		
		lookupTestCaseEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.lookupTableIDByEIDSQL(odsSchemaName, "TESTCASE_ID", "TESTCASE"));
		
		lookupObjectiveEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.lookupTableIDByEIDSQL(calmSchemaName, "OBJECTIVE_ID", "QUALITY_OBJECTIVE"));
		
		lookupReqColEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.lookupTableIDByEIDSQL(odsSchemaName, "REQUIREMENT_COLLECTION_ID", "REQUIREMENT_COLLECTION"));
		
		// The iteration id is found from the row's test phase identifier; transformRecord runs
		// this statement through lookupTableIdByExternalId.
		lookupTestPhaseEK2Stmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.lookupTableIdByEK2SQL("ITERATION_ID", "ITERATION", odsSchemaName, dbVendor));		
		
		recExistsTPReqStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.recordExistsInLookupSQL(odsSchemaName, "TESTPLAN_ID","REQUIREMENT_ID", "REQUIREMENT_TESTPLAN_LOOKUP"));
		
		recExistsTPTestSuiteStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.recordExistsInLookupSQL(odsSchemaName, "TESTPLAN_ID","TESTSUITE_ID", "TESTSUITE_TESTPLAN_LOOKUP"));
		
		recExistsTPTestCategoryStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.recordExistsInLookupSQL(odsSchemaName, "TESTPLAN_ID","TEST_CATEGORY_ID", "TESTPLAN_CATEGORY_LOOKUP"));
		
		recExistsTPTestCaseStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.recordExistsInLookupSQL(odsSchemaName, "TESTPLAN_ID","TESTCASE_ID", "TESTPLAN_TESTCASE_LOOKUP"));
		
		recExistsTPObjectiveStmt = dataWarehouseConnection.prepareStatement(RQMLookups
					.recordExistsInLookupSQL(calmSchemaName, "TESTPLAN_ID","OBJECTIVE_ID", "TESTPLAN_OBJECTIVE_LOOKUP"));
		
		recExistsTPReqCollStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.recordExistsInLookupSQL(odsSchemaName, "TESTPLAN_ID","REQUIREMENT_COLLECTION_ID", "REQUICOL_TESTPLAN_LOOKUP"));
	
		recExistsTPIterationStmt = dataWarehouseConnection.prepareStatement(RQMLookups
			.recordExistsInLookupSQL(odsSchemaName, "TESTPLAN_ID","ITERATION_ID", "TESTPLAN_ITERATION_LOOKUP"));		
		
		// The hierarchy table binds the parent plan id first and the child plan id second,
		// matching the insert below.
		recExistsTPTPHierarchyStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.recordExistsInLookupSQL(odsSchemaName, "PARENT_TESTPLAN_ID","CHILD_TESTPLAN_ID", "TESTPLAN_TESTPLAN_HIERARCHY"));
		
		insRecTPReqStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.insertIntoLookupTabSQL(odsSchemaName,"REQUIREMENT_TESTPLAN_LOOKUP","TESTPLAN_ID","REQUIREMENT_ID"));
		
		insRecTPTestSuiteStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.insertIntoLookupTabSQL(odsSchemaName,"TESTSUITE_TESTPLAN_LOOKUP","TESTPLAN_ID","TESTSUITE_ID"));
		
		insRecTPTestCategoryStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.insertIntoLookupTabSQL(odsSchemaName,"TESTPLAN_CATEGORY_LOOKUP","TESTPLAN_ID","TEST_CATEGORY_ID"));

		insRecTPTestCaseStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.insertIntoLookupTabSQL(odsSchemaName,"TESTPLAN_TESTCASE_LOOKUP","TESTPLAN_ID","TESTCASE_ID"));

		insRecTPObjectiveStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.insertIntoLookupTabSQL(calmSchemaName,"TESTPLAN_OBJECTIVE_LOOKUP", "TESTPLAN_ID","OBJECTIVE_ID"));
		
		insRecTPReqCollStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.insertIntoLookupTabSQL(odsSchemaName,"REQUICOL_TESTPLAN_LOOKUP", "TESTPLAN_ID","REQUIREMENT_COLLECTION_ID"));
		
		insRecTPIterationStmt = dataWarehouseConnection.prepareStatement(RQMLookups
			.insertIntoLookupTabSQL(odsSchemaName,"TESTPLAN_ITERATION_LOOKUP", "TESTPLAN_ID","ITERATION_ID"));		
		
		insRecTPTPHierarchyStmt = dataWarehouseConnection.prepareStatement(RQMLookups
				.insertIntoLookupTabSQL(odsSchemaName,"TESTPLAN_TESTPLAN_HIERARCHY", "PARENT_TESTPLAN_ID","CHILD_TESTPLAN_ID"));		
	
	}

	/**
	 * Closes every statement field set by prepareSqlStatements; execute calls it from finally
	 * whether or not the loop finished.
	 */
	private void closeStatements() throws SQLException {
		RQMUtil.closeStatement(lookupTestPlanEIDStmt);
		RQMUtil.closeStatement(lookupRequirementEK2Stmt);
		RQMUtil.closeStatement(lookupReqEIDStmt);		
		RQMUtil.closeStatement(lookupTestSuiteEIDStmt);	
		RQMUtil.closeStatement(lookupTestCategoryEIDStmt);
		RQMUtil.closeStatement(lookupTestCaseEIDStmt);
		RQMUtil.closeStatement(lookupObjectiveEIDStmt);
		RQMUtil.closeStatement(lookupReqColEIDStmt);
		RQMUtil.closeStatement(lookupTestPhaseEK2Stmt);		
		RQMUtil.closeStatement(recExistsTPReqStmt);
		RQMUtil.closeStatement(recExistsTPTestSuiteStmt);
		RQMUtil.closeStatement(recExistsTPTestCategoryStmt);
		RQMUtil.closeStatement(recExistsTPTestCaseStmt);
		RQMUtil.closeStatement(recExistsTPObjectiveStmt);
		RQMUtil.closeStatement(recExistsTPReqCollStmt);
		RQMUtil.closeStatement(recExistsTPIterationStmt);
		RQMUtil.closeStatement(recExistsTPTPHierarchyStmt);
		RQMUtil.closeStatement(insRecTPReqStmt);
		RQMUtil.closeStatement(insRecTPTestSuiteStmt);	
		RQMUtil.closeStatement(insRecTPTestCategoryStmt);
		RQMUtil.closeStatement(insRecTPTestCaseStmt);		
		RQMUtil.closeStatement(insRecTPObjectiveStmt);
		RQMUtil.closeStatement(insRecTPReqCollStmt);
		RQMUtil.closeStatement(insRecTPIterationStmt);
		RQMUtil.closeStatement(insRecTPTPHierarchyStmt);
	}	
	
	/**
	 * resolve the DataWarehouse ids of a relationship row and load them into the lookup tables
	 */
	private void transformRecord(Connection dw, TestPlanRelaLookup pTPTestPlanRelaLookup) throws SQLException {
		try {
			
	    	// Each lookup is independent, so one unresolved identifier leaves only its own id at
	    	// -1 and the other links of the row can still be written.
	    	pTPTestPlanRelaLookup.cTESTPLAN_ID = RQMLookups.lookupTableIdByExternalId(dw, pTPTestPlanRelaLookup.uuid, lookupTestPlanEIDStmt);
	    	pTPTestPlanRelaLookup.cREQUIREMENT_ID = RQMLookups.lookupTableIdByEK2EID(dw, pTPTestPlanRelaLookup.externalReqId, lookupRequirementEK2Stmt);
	    	// Example: when the EK2 lookup on externalReqId gives -1, requirement_uuid is tried
	    	// through the plain external id lookup, so a requirement known either way gets linked.
	    	if (pTPTestPlanRelaLookup.cREQUIREMENT_ID == -1)
	    		pTPTestPlanRelaLookup.cREQUIREMENT_ID = RQMLookups.lookupTableIdByExternalId(dw, pTPTestPlanRelaLookup.requirement_uuid, lookupReqEIDStmt);
	    	pTPTestPlanRelaLookup.cTESTSUITE_ID = RQMLookups.lookupTableIdByExternalId(dw, pTPTestPlanRelaLookup.testsuite_uuid, lookupTestSuiteEIDStmt);
	    	pTPTestPlanRelaLookup.cTEST_CATEGORY_ID = RQMLookups.lookupTableIdByExternalId(dw, pTPTestPlanRelaLookup.valueUUID, lookupTestCategoryEIDStmt);
	    	pTPTestPlanRelaLookup.cTESTCASE_ID = RQMLookups.lookupTableIdByExternalId(dw, pTPTestPlanRelaLookup.testcase_uuid, lookupTestCaseEIDStmt);
	    	pTPTestPlanRelaLookup.cREQUIREMENT_COLLECTION_ID =  RQMLookups.lookupTableIdByExternalId(dw, pTPTestPlanRelaLookup.reqcol_uuid, lookupReqColEIDStmt);
	    	pTPTestPlanRelaLookup.cOBJECTIVE_ID = RQMLookups.lookupTableIdByExternalId(dw, pTPTestPlanRelaLookup.objective_uuid, lookupObjectiveEIDStmt);	    			
	    	// Child plans reuse the test plan statement because both ids come from the same
	    	// TESTPLAN table.
	    	pTPTestPlanRelaLookup.cCHILDTESTPLAN_ID = RQMLookups.lookupTableIdByExternalId(dw, pTPTestPlanRelaLookup.childplan_uuid, lookupTestPlanEIDStmt);
	    	pTPTestPlanRelaLookup.cITERATION_ID = RQMLookups.lookupTableIdByExternalId(dw, pTPTestPlanRelaLookup.testphase_id, lookupTestPhaseEK2Stmt);

	    	loadRecordIntoDW(dw, pTPTestPlanRelaLookup);	
	    	
		} catch (SQLException sqlException) {
			// Example with failureThreshold 2: the third failure makes the count 3, which is above
			// 2, so the exception is rethrown and execute returns false; lower counts only log and
			// move on to the next row.
			failedRecordsCount++;
			g_logger.error(CLAZZ,"transformRecord","JAVA_ETL_EXEC_ERROR", sqlException);
			if (failedRecordsCount > failureThreshold) {
				throw sqlException;
			}
		} 
	    
	}

	/**
	 * Writes one link for each relationship whose two ids both resolved, so a row yields between
	 * zero and eight links, and a test plan id of -1 skips every one of them.
	 */
	public void loadRecordIntoDW(Connection conn, TestPlanRelaLookup pTPTestPlanRelaLookup) throws SQLException {
	    if(pTPTestPlanRelaLookup.cTESTPLAN_ID > -1 && pTPTestPlanRelaLookup.cREQUIREMENT_ID > -1){
	    	loadRecordIntoLookup(recExistsTPReqStmt, insRecTPReqStmt, pTPTestPlanRelaLookup.cTESTPLAN_ID, pTPTestPlanRelaLookup.cREQUIREMENT_ID);
	    }
	    if(pTPTestPlanRelaLookup.cTESTPLAN_ID > -1 && pTPTestPlanRelaLookup.cTESTSUITE_ID > -1){
	    	loadRecordIntoLookup(recExistsTPTestSuiteStmt, insRecTPTestSuiteStmt, pTPTestPlanRelaLookup.cTESTPLAN_ID, pTPTestPlanRelaLookup.cTESTSUITE_ID);
	    }
	    if(pTPTestPlanRelaLookup.cTESTPLAN_ID > -1 && pTPTestPlanRelaLookup.cTEST_CATEGORY_ID > -1){
	    	loadRecordIntoLookup(recExistsTPTestCategoryStmt, insRecTPTestCategoryStmt, pTPTestPlanRelaLookup.cTESTPLAN_ID, pTPTestPlanRelaLookup.cTEST_CATEGORY_ID);
	    }
	    if(pTPTestPlanRelaLookup.cTESTPLAN_ID > -1 && pTPTestPlanRelaLookup.cTESTCASE_ID > -1){
	    	loadRecordIntoLookup(recExistsTPTestCaseStmt, insRecTPTestCaseStmt, pTPTestPlanRelaLookup.cTESTPLAN_ID, pTPTestPlanRelaLookup.cTESTCASE_ID);
	    }
	    if(pTPTestPlanRelaLookup.cTESTPLAN_ID > -1 && pTPTestPlanRelaLookup.cOBJECTIVE_ID > -1){
	    	loadRecordIntoLookup(recExistsTPObjectiveStmt, insRecTPObjectiveStmt, pTPTestPlanRelaLookup.cTESTPLAN_ID, pTPTestPlanRelaLookup.cOBJECTIVE_ID);
	    }
	    if(pTPTestPlanRelaLookup.cTESTPLAN_ID > -1 && pTPTestPlanRelaLookup.cREQUIREMENT_COLLECTION_ID > -1){
	    	loadRecordIntoLookup(recExistsTPReqCollStmt, insRecTPReqCollStmt, pTPTestPlanRelaLookup.cTESTPLAN_ID, pTPTestPlanRelaLookup.cREQUIREMENT_COLLECTION_ID);
	    }
	    if(pTPTestPlanRelaLookup.cCHILDTESTPLAN_ID > -1 && pTPTestPlanRelaLookup.cTESTPLAN_ID > -1){
	    	// The current plan is passed as the parent and the resolved child plan as the child of
	    	// the hierarchy link.
	    	loadRecordIntoLookup(recExistsTPTPHierarchyStmt, insRecTPTPHierarchyStmt, pTPTestPlanRelaLookup.cTESTPLAN_ID, pTPTestPlanRelaLookup.cCHILDTESTPLAN_ID);
	    }
	    
	    if(pTPTestPlanRelaLookup.cTESTPLAN_ID > -1 && pTPTestPlanRelaLookup.cITERATION_ID > -1){
	    	loadRecordIntoLookup(recExistsTPIterationStmt, insRecTPIterationStmt, pTPTestPlanRelaLookup.cTESTPLAN_ID, pTPTestPlanRelaLookup.cITERATION_ID);
	    }
	}

	/**
	 * Inserts the pair (col1, col2) only when the existence check does not return that same pair,
	 * so running the same source row twice adds no duplicate link.
	 */
	public void loadRecordIntoLookup(PreparedStatement recExistsStmt, PreparedStatement insStmt, int col1, int col2) throws SQLException {
		ResultSet resultSet = null;
		try {
	    	recExistsStmt.setInt(1,col1);
	    	recExistsStmt.setInt(2,col2);
		    resultSet = recExistsStmt.executeQuery();
		    // Example: for col1 12 and col2 40 with no matching row, both values stay -1, differ
		    // from 12 and 40, and the insert runs; a returned row of 12 and 40 skips it.
		    int val1 = -1;
		    int val2 = -1;
		    if(resultSet.next()){
		    	val1 = resultSet.getInt(1);
		    	val2 = resultSet.getInt(2);
		    }
		    if(val1 != col1 || val2 != col2){
		    	insStmt.setInt(1,col1);
		    	insStmt.setInt(2,col2);
		    	insStmt.execute();
		    	
		    	// The counter grows per inserted link, so one source row can add up to eight to
		    	// it.
		    	insertedRecordsCount++;
		    }	
		} catch (SQLException sqlException) {
			// Shares failedRecordsCount with transformRecord; a rethrown exception is counted
			// again there before it reaches execute.
			failedRecordsCount++;
			g_logger.error(CLAZZ,"loadRecordIntoDW","JAVA_ETL_EXEC_ERROR", sqlException);
			if (failedRecordsCount > failureThreshold) {
				throw sqlException;
			}
	    	// Below the threshold the failure returns normally, so loadRecordIntoDW still tries
	    	// the row's remaining links.
	    	return;
		} finally {
			// The result set is closed on every path while the statements themselves stay open for
			// the next row.
			if(resultSet!=null)
				resultSet.close();			
		}
	}
	
	
	/**
	 * Holds one source row: the external identifiers read by execute and the warehouse ids
	 * resolved from them by transformRecord.
	 */
	private class TestPlanRelaLookup {
		public String uuid;
		public String externalReqId;
		public String testsuite_uuid;
		public String valueUUID;
		public String testcase_uuid;
		public String objective_uuid;
		public String reqcol_uuid;
		public String childplan_uuid;
		public String testphase_id;
		public String requirement_uuid;
		
		/**
		 * Resolved warehouse ids where -1 means not found; loadRecordIntoDW and the statistics
		 * step act only on values above -1.
		 */
		public int cTESTPLAN_ID;
		public int cREQUIREMENT_ID;
		public int cTESTSUITE_ID;
		public int cTEST_CATEGORY_ID;
		public int cTESTCASE_ID;
		public int cOBJECTIVE_ID;
		public int cREQUIREMENT_COLLECTION_ID;
		public int cCHILDTESTPLAN_ID;
		public int cITERATION_ID;

		/**
		 * Called at the start of each row so values from the previous row do not reach this row's
		 * lookups and checks.
		 */
		public void resetAll() {
			uuid = "";
			externalReqId = "";
			testsuite_uuid = "";
			valueUUID = "";
			testcase_uuid = "";
			objective_uuid = "";
			reqcol_uuid = "";
			childplan_uuid = "";
			testphase_id = "";
			requirement_uuid = "";
			
			cTESTPLAN_ID = -1;
			cREQUIREMENT_ID = -1;
			cTESTSUITE_ID = -1;
			cTEST_CATEGORY_ID = -1;
			cTESTCASE_ID = -1;
			cOBJECTIVE_ID = -1;
			cREQUIREMENT_COLLECTION_ID = -1;						
		}
	}	
	
}
