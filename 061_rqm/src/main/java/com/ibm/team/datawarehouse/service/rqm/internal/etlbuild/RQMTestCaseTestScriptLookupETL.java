/*
 * Copies test-case-to-test-script links from a source connection into the ODS
 * TESTCASE_TESTSCRIPT_LOOKUP table. execute reads (testscript_uuid, uuid) pairs filtered by
 * modifiedsince, then has prepareSqlStatements build four data-warehouse statements kept in fields
 * that the per-row methods share. Each row goes execute → transformRecord → loadRecord →
 * insertRecord: both external ids are resolved to table ids, and the pair is inserted only when
 * both resolve and it is not already stored. Selected, ignored, matched, inserted and failed
 * counts live in superclass fields. Per-row SQL errors are tolerated until failedRecordsCount
 * exceeds failureThreshold, after which the exception reaches execute and it returns false.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.rqm.util.RQMLookups;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;

public class RQMTestCaseTestScriptLookupETL
  extends AbstractRQMETLBuild
{
  private PreparedStatement testCaseTestScriptExistsStmt;
  private PreparedStatement lookupTestScriptEIDStmt;
  private PreparedStatement lookupTestCaseEIDStmt;
  private PreparedStatement insertODSTCTestScriptStmt;
  private static final Class<RQMTestCaseTestScriptLookupETL> CLAZZ = RQMTestCaseTestScriptLookupETL.class;
  private static final ITracer g_logger = RQMUtil.getGlogger();
  
  public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService)
  {
    // Either missing connection makes the run return false at once, before any logging or
    // counting.
    if ((dataWarehouseConnection == null) || (rds == null)) {
      return false;
    }
    g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********Start to execute the Java ETL of " + getClass().getName() + "********************" });
    
    // These must be set before prepareSqlStatements, which builds every statement from
    // odsSchemaName.
    this.odsSchemaName = odsSchemaName;
    this.failureThreshold = failureThreshold;
    
    this.resourceGroupId = resourceGroupId;
    
    PreparedStatement s = null;
    ResultSet r = null;
    boolean rtn = true;
    // One holder serves every row; resetAll at the top of each iteration stops values from the
    // previous row carrying over.
    TCTestScript oTCTestScript = new TCTestScript();
    try
    {
      // resourceGroupName is formatted in as the schema of the source table, while modifiedSince
      // is bound as a parameter.
      s = rds.prepareStatement(String.format("SELECT\ttestscript_uuid, uuid FROM  %s.RQMTestCase_TestScript_Lookup  where modifiedsince=?", new Object[] { resourceGroupName }));
      s.setString(1, modifiedSince);
      r = s.executeQuery();
      
      // Statements are prepared only after the source query has run, so a failing source query
      // leaves them unprepared.
      prepareSqlStatements(dataWarehouseConnection);
      while (r.next())
      {
        oTCTestScript.resetAll();
        oTCTestScript.testscript_uuid = r.getString(1);
        oTCTestScript.uuid = r.getString(2);
        this.selectedRecordsCount += 1L;
        // A row whose test case uuid is empty or null is counted as ignored and never looked up.
        if (oTCTestScript.uuid == null || oTCTestScript.uuid.equals(""))
        {
          this.ignoredRecordsCount += 1L;
        }
        else
        {
          transformRecord(dataWarehouseConnection, oTCTestScript);
        }
      }
      // Reached only once the loop has handled every row.
      closeStatements();
      g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Selected = ").append(this.selectedRecordsCount).toString() });
      g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Inserted into DataWarehouse = ").append(this.insertedRecordsCount).toString() });
      g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Matched in DataWarehouse = ").append(this.matchedRecordsCount).toString() });
      g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Ignored in DataWarehouse = ").append(this.ignoredRecordsCount).toString() });
      g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("***********End to execute the Java ETL of ").append(getClass().getName()).append("********************").toString() });
    }
    catch (SQLException e)
    {
      // This also catches an exception rethrown by transformRecord once failures pass the
      // threshold, so the whole run reports false.
      rtn = false;
      g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
    }
    finally
    {
      try
      {
        if (s != null) {
          s.close();
        }
      }
      catch (SQLException e)
      {
        g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
        // A failure closing the source statement overrides rtn and returns false even after a
        // successful loop.
        return false;
      }
    }
    return rtn;
  }
  
  private void prepareSqlStatements(Connection dataWarehouseConnection)
    throws SQLException
  {
    // Both id lookups come from the same RQMLookups SQL builder, given the id column and the table
    // to search.
    String lookuptestscript = RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "TESTSCRIPT_ID", "TESTSCRIPT");
    this.lookupTestScriptEIDStmt = dataWarehouseConnection.prepareStatement(lookuptestscript);
    
    String lookuptestcase = RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "TESTCASE_ID", "TESTCASE");
    this.lookupTestCaseEIDStmt = dataWarehouseConnection.prepareStatement(lookuptestcase);
    
    // Matches on both ids, so a row exists only for this exact script/case pair.
    String recordExistsInLookupSQL = String.format("SELECT TESTSCRIPT_ID, TESTCASE_ID FROM  %s.TESTCASE_TESTSCRIPT_LOOKUP WHERE TESTSCRIPT_ID= ?  AND TESTCASE_ID =? ", new Object[] { this.odsSchemaName });
    
    this.testCaseTestScriptExistsStmt = dataWarehouseConnection.prepareStatement(recordExistsInLookupSQL);
    
    StringBuffer insODSReqTestPlanSb = new StringBuffer("INSERT INTO ").append(this.odsSchemaName).append(".TESTCASE_TESTSCRIPT_LOOKUP (").append(" TESTSCRIPT_ID, TESTCASE_ID ").append(") VALUES (?,?)");
    
    this.insertODSTCTestScriptStmt = dataWarehouseConnection.prepareStatement(insODSReqTestPlanSb.toString());
  }
  
  private void closeStatements()
    throws SQLException
  {
    if (this.lookupTestCaseEIDStmt != null) {
      this.lookupTestCaseEIDStmt.close();
    }
    if (this.lookupTestScriptEIDStmt != null) {
      this.lookupTestScriptEIDStmt.close();
    }
    if (this.testCaseTestScriptExistsStmt != null) {
      this.testCaseTestScriptExistsStmt.close();
    }
    if (this.insertODSTCTestScriptStmt != null) {
      this.insertODSTCTestScriptStmt.close();
    }
  }
  
  private void transformRecord(Connection dw, TCTestScript pTCTestScript)
    throws SQLException
  {
    try
    {
      // A result of -1 from either lookup is taken below as an unresolved external id.
      pTCTestScript.cTESTSCRIPT_ID = RQMLookups.lookupTableIdByExternalId(dw, pTCTestScript.testscript_uuid, this.lookupTestScriptEIDStmt);
      pTCTestScript.cTESTCASE_ID = RQMLookups.lookupTableIdByExternalId(dw, pTCTestScript.uuid, this.lookupTestCaseEIDStmt);
      // If either side is unresolved, nothing is written and the row counts as ignored.
      if ((pTCTestScript.cTESTSCRIPT_ID == -1) || (pTCTestScript.cTESTCASE_ID == -1))
      {
        this.ignoredRecordsCount += 1L;
      }
      else
      {
        loadRecord(dw, pTCTestScript);
      }
    }
    catch (SQLException e)
    {
      // With failureThreshold 2, the first two failures are logged and skipped; the third makes
      // the count 3, which is greater than 2, so it is rethrown.
      this.failedRecordsCount += 1L;
      g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
      if (this.failedRecordsCount > this.failureThreshold) {
        throw e;
      }
    }
  }
  
  private void loadRecord(Connection dw, TCTestScript pTCTestScript)
    throws SQLException
  {
    PreparedStatement s = this.testCaseTestScriptExistsStmt;
    ResultSet r = null;
    try
    {
      s.setInt(1, pTCTestScript.cTESTSCRIPT_ID);
      s.setInt(2, pTCTestScript.cTESTCASE_ID);
      r = s.executeQuery();
      // Stays -1 when the existence query returns no row, which triggers an insert; any returned
      // row counts as matched.
      int tableId = -1;
      if (r.next()) {
        tableId = r.getInt(1);
      }
      if (tableId == -1)
      {
        insertRecord(dw, pTCTestScript);
      }
      else
      {
        this.matchedRecordsCount += 1L;
      }
    }
    finally
    {
      if (r != null) {
        r.close();
      }
    }
  }
  
  private void insertRecord(Connection dw, TCTestScript pTCTestScript)
    throws SQLException
  {
    try
    {
      PreparedStatement s = this.insertODSTCTestScriptStmt;
      s.setInt(1, pTCTestScript.cTESTSCRIPT_ID);
      s.setInt(2, pTCTestScript.cTESTCASE_ID);
      s.execute();
      this.insertedRecordsCount += 1L;
    }
    catch (SQLException e)
    {
      // Insert failures add to the same failedRecordsCount as lookup failures, so the threshold
      // applies to their total.
      this.failedRecordsCount += 1L;
      g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
      if (this.failedRecordsCount > this.failureThreshold) {
        throw e;
      }
    }
  }
  
  /**
   * Per-row holder: uuid is the test case's external id and testscript_uuid the script's; the c
   * fields hold the resolved table ids, with -1 meaning unresolved.
   */
  private class TCTestScript
  {
    public String uuid;
    public String testscript_uuid;
    public int cTESTSCRIPT_ID;
    public int cTESTCASE_ID;
    
    public void resetAll()
    {
      // Reset to empty strings rather than null.
      this.uuid = "";
      this.cTESTCASE_ID = -1;
      this.cTESTSCRIPT_ID = -1;
      this.testscript_uuid = "";
    }
  }
}
