/*
 * Copies links between test cases and work items from a source connection into the ODS
 * REQUEST_TESTCASE_LOOKUP table. execute reads uuid and workitem_uuid from the resource group's
 * RQMTestCase table filtered by modifiedsince. It skips rows where either value is null or blank
 * and passes the rest to transformRecord, which resolves the test case against TESTCASE and the
 * work item against REQUEST. loadRecordIntoDW then inserts the id pair when it is not already
 * present. The four field statements are created by prepareStatements after the source query and
 * closed in execute's finally block, where the superclass counters are also logged whether or not
 * the run failed. Per-record SQL errors are tolerated until failedRecordsCount exceeds
 * failureThreshold.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.rqm.util.RQMLookups;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;

public class RQMTestCaseWorkItemLookupETL
  extends AbstractRQMETLBuild
{
  private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm");
  private static final Class<RQMTestCaseWorkItemLookupETL> CLAZZ = RQMTestCaseWorkItemLookupETL.class;
  private PreparedStatement recExistsStmt;
  private PreparedStatement insertRecordStmt;
  private PreparedStatement lookupRequestEIDStmt;
  private PreparedStatement lookupTestCaseEIDStmt;
  
  public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService)
  {
    boolean rtn = true;
    PreparedStatement s = null;
    ResultSet r = null;
    this.odsSchemaName = odsSchemaName;
    this.failureThreshold = failureThreshold;
    
    this.resourceGroupId = resourceGroupId;
    // One holder is reused for every row and cleared by resetAll each iteration.
    TestCaseWorkItem record = new TestCaseWorkItem();
    
    g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { "***********Start to execute the Java ETL of " + getClass().getName() + "********************" });
    try
    {
      // The resource group name supplies the source schema, and modifiedSince is bound as the
      // filter value.
      s = rds.prepareStatement(String.format("SELECT uuid,workitem_uuid FROM %s.RQMTestCase where modifiedsince=?", new Object[] { resourceGroupName }));
      s.setString(1, modifiedSince);
      
      r = s.executeQuery();
      
      prepareStatements(dataWarehouseConnection);
      while (r.next())
      {
        record.resetAll();
        record.uuId = r.getString("uuid");
        record.workitemUUId = r.getString("workitem_uuid");
        this.selectedRecordsCount += 1L;
        // trim makes whitespace-only ids count as blank. When both ids are present, continue skips
        // the ignored increment below; otherwise the row is counted as ignored.
        if ((record.uuId != null) && (!record.uuId.trim().equals("")))
        {
          if ((record.workitemUUId != null) && (!record.workitemUUId.trim().equals("")))
          {
            transformRecord(dataWarehouseConnection, record);
            continue;
          }
        }
        this.ignoredRecordsCount += 1L;
      }
    }
    catch (SQLException e)
    {
      g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
      rtn = false;
    }
    finally
    {
      try
      {
        if (r != null) {
          r.close();
        }
        if (s != null) {
          s.close();
        }
        // Shares a try with the closing of r and s, so an exception while closing either of those
        // skips this call.
        closeStatements();
      }
      catch (SQLException e)
      {
        g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
        rtn = false;
      }
      finally
      {
        // The nested finally logs the counts even when the run or the cleanup failed.
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Selected = ").append(this.selectedRecordsCount).toString() });
        
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Inserted into DataWarehouse = ").append(this.insertedRecordsCount).toString() });
        
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Matched in DataWarehouse = ").append(this.matchedRecordsCount).toString() });
        
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("Total Records Ignoted in DataWarehouse = ").append(this.ignoredRecordsCount).toString() });
        
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] { new StringBuilder("***********End to execute the Java ETL of ").append(getClass().getName()).append("********************").toString() });
      }
    }
    return rtn;
  }
  
  public void transformRecord(Connection conn, TestCaseWorkItem record)
    throws SQLException
  {
    try
    {
      // The test case uuid is resolved against TESTCASE and the work item uuid against REQUEST; -1
      // from either means unresolved.
      record.testCaseId = RQMLookups.lookupTableIdByExternalId(conn, record.uuId, this.lookupTestCaseEIDStmt);
      
      record.requestId = RQMLookups.lookupTableIdByExternalId(conn, record.workitemUUId, this.lookupRequestEIDStmt);
      if ((record.testCaseId != -1) && (record.requestId != -1))
      {
        loadRecordIntoDW(conn, record);
      }
      else
      {
        this.ignoredRecordsCount += 1L;
        g_logger.trace(CLAZZ, "transformRecord", new StringBuilder(" Not inserting the record with testCaseId :").append(record.testCaseId).append(" and requirementId :").append(record.requestId).toString());
      }
    }
    catch (SQLException e)
    {
      // With failureThreshold 0, the first failure already makes the count 1, which is greater
      // than 0, so it is rethrown and execute returns false.
      this.failedRecordsCount += 1L;
      g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
      if (this.failedRecordsCount > this.failureThreshold) {
        throw e;
      }
    }
  }
  
  public void loadRecordIntoDW(Connection conn, TestCaseWorkItem record)
    throws SQLException
  {
    PreparedStatement s = this.recExistsStmt;
    ResultSet r = null;
    try
    {
      s.setInt(1, record.testCaseId);
      s.setInt(2, record.requestId);
      r = s.executeQuery();
      int testCaseId = -1;
      int requestId = -1;
      // The query filters on both ids, so any returned row equals the record's pair and is
      // matched. For a record (5, 7) with no row, the locals stay -1 and the pair (5, 7) is
      // inserted.
      if (r.next())
      {
        testCaseId = r.getInt(1);
        
        requestId = r.getInt(2);
      }
      if ((testCaseId == record.testCaseId) && (requestId == record.requestId))
      {
        this.matchedRecordsCount += 1L;
      }
      else
      {
        // The insert binds its values from record, not from the testCaseId and requestId locals
        // passed alongside.
        insert(conn, record, testCaseId, requestId);
      }
    }
    finally
    {
      if (r != null) {
        r.close();
      }
    }
  }
  
  private void insert(Connection dw, TestCaseWorkItem record, int testCaseId, int requestId)
    throws SQLException
  {
    PreparedStatement s = this.insertRecordStmt;
    try
    {
      s.setInt(1, record.testCaseId);
      s.setInt(2, record.requestId);
      s.execute();
      this.insertedRecordsCount += 1L;
    }
    catch (SQLException e)
    {
      // Insert errors count toward the same threshold as lookup errors; below it, they are logged
      // and the record is skipped.
      this.failedRecordsCount += 1L;
      g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
      if (this.failedRecordsCount > this.failureThreshold) {
        throw e;
      }
    }
  }
  
  private void prepareStatements(Connection conn)
    throws SQLException
  {
    // The existence check and the insert target the same table and the same column order: test
    // case id, then request id.
    StringBuilder recExistsSb = new StringBuilder(new StringBuilder("SELECT TESTCASE_ID, REQUEST_ID FROM ").append(this.odsSchemaName).append(".REQUEST_TESTCASE_LOOKUP WHERE TESTCASE_ID =? AND REQUEST_ID =?").toString());
    
    StringBuilder insODSSb = new StringBuilder("INSERT INTO ").append(this.odsSchemaName).append(".REQUEST_TESTCASE_LOOKUP (").append("TESTCASE_ID, REQUEST_ID ").append(") VALUES (?, ?)");
    
    this.recExistsStmt = conn.prepareStatement(recExistsSb.toString());
    this.insertRecordStmt = conn.prepareStatement(insODSSb.toString());
    
    this.lookupRequestEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "REQUEST_ID", "REQUEST"));
    
    this.lookupTestCaseEIDStmt = conn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(this.odsSchemaName, "TESTCASE_ID", "TESTCASE"));
  }
  
  private void closeStatements()
    throws SQLException
  {
    RQMUtil.closeStatement(this.recExistsStmt);
    RQMUtil.closeStatement(this.insertRecordStmt);
    RQMUtil.closeStatement(this.lookupRequestEIDStmt);
    RQMUtil.closeStatement(this.lookupTestCaseEIDStmt);
  }
  
  /**
   * Per-row holder for the source uuids and their resolved table ids; resetAll sets the ids back
   * to -1 and nulls both uuids.
   */
  private class TestCaseWorkItem
  {
    public String uuId;
    public String workitemUUId;
    public int testCaseId = -1;
    public int requestId = -1;
    
    public void resetAll()
    {
      this.uuId = null;
      this.workitemUUId = null;
      this.testCaseId = -1;
      this.requestId = -1;
    }
  }
}
