/*
 * Copies lab request state-change rows from a staging table into the warehouse
 * LABREQUEST_CHANGESTATE table. execute reads the staging rows for one modifiedSince value and
 * prepares the warehouse statements once. For each row it resolves the lab request and user table
 * IDs from their external IDs, then inserts the row or updates the existing one that has the same
 * state UUID and lab request. The per-row methods share the prepared-statement fields, so
 * prepareStatements must run before the loop and closePrepareStatements after it. Per-row SQL
 * failures count against failureThreshold; once it is exceeded, the exception reaches execute,
 * which then returns false.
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
 * This task selects RQM Lab Request ChangeState data from the RQMLabRequest_ChangeState staging table in the Staging Database and copies it to the
 * LabRequest_ChangeState table.
 */
public class RQMLabRequestChangeStateETL extends AbstractRQMETLBuild
{
  /**
   * Created in prepareStatements and closed in closePrepareStatements; it maps a lab request
   * external ID to its LABREQUEST_ID for each row.
   */
  private PreparedStatement reqIdLookupStmt = null;
  /**
   * Unlike the other statements, this one is built against odsSchemaName, so the user ID comes
   * from that schema's RESOURCE table.
   */
  private PreparedStatement lkpUserByEIDStmt;

  public boolean execute(Connection dw, Connection rds, String odsSchemaName, String calmSchemaName, String dwSchemaName,
      String rgName, String resourceGroupId, String modifiedSince, Log logger, String dbVendor, int failureThreshold,
      IInternalDataWarehouseService dwService)
  {
    g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of "
        + this.getClass().getName() + "********************"});
    Statement s = null;
    ResultSet r = null;
    boolean rtn = true;

    // These values must be stored before prepareStatements runs, because it builds its SQL from
    // calmSchemaName and odsSchemaName.
    this.odsSchemaName = odsSchemaName;
    this.resourceGroupId = resourceGroupId;
    this.calmSchemaName = calmSchemaName;
    this.dbVendor = dbVendor;
    this.failureThreshold = failureThreshold;
    this.modifiedSince = modifiedSince;
    try
    {
      // The staging schema name rgName is concatenated into the SQL, while modifiedSince is bound
      // as a parameter.
      StringBuilder extractSQL = new StringBuilder(" SELECT request_uuid, stateid, oldstate, newstate, statechangedate, oldstatechangedate, statechangedby, statechangedby_uuid, DATASOURCE_ID, isSoftDeleted FROM ");
      extractSQL.append(rgName);
      extractSQL.append(".RQMLabRequest_ChangeState where modifiedsince=?");
      PreparedStatement extractStmt = rds.prepareStatement(extractSQL.toString());
      // Keeping the extract statement in s lets the finally block close it even if a later step
      // throws.
      s = extractStmt;
      extractStmt.setString(1, modifiedSince);
      g_logger.trace(CLAZZ, "execute", extractSQL.toString());
      r = extractStmt.executeQuery();
      // One holder object is reused for every row. resetAll clears the previous row's values, so
      // labRequestId and userID start at -1 again before the lookups fill them.
      LabRequestChangeState changeState = new LabRequestChangeState();
      // Any SQLException here or in the loop, including a rethrow once failureThreshold is
      // exceeded, ends extraction and makes execute return false.
      prepareStatements(dw);
      while (r.next())
      {
        changeState.resetAll();
        changeState.setAttributes(r);
        selectedRecordsCount++;
        transformRecord(dw, changeState);
      }
    } catch (SQLException e)
    {
      logDetailsForError(g_logger, CLAZZ, "execute", e);
      rtn = false;
    } finally
    {
        // Update DW statistics
        try {
			// Statistics are refreshed even after a failed run. A failure here is only logged and
			// does not change the return value.
			dwService.updateStatistics(dw, calmSchemaName, "LABREQUEST_CHANGESTATE" );
		} catch (TeamRepositoryException e1) {
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e1);
		}
      try
      {
        if (r != null)
          r.close();
        if (s != null)
          s.close();
        // An SQLException while closing marks the run as failed, even if every row loaded.
        closePrepareStatements();
      } 
      catch (SQLException e)
      {
        g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
        rtn = false;
      }
      g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Selected = " + selectedRecordsCount});
      g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount});
      g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Updated in DataWarehouse = " + updatedRecordsCount});
      g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Ignoted in DataWarehouse = " + ignoredRecordsCount});
      g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********End to execute the Java ETL of " + this.getClass().getName() + "********************"});
    }

    return rtn;
  }

  private void prepareStatements(Connection dwConn) throws SQLException
  {
    // A row counts as existing when both its state UUID and its resolved lab request ID match.
    StringBuilder recExistsSb = new StringBuilder("SELECT CHANGESTATE_ID FROM ");
    recExistsSb.append(calmSchemaName);
    recExistsSb.append(".LABREQUEST_CHANGESTATE WHERE STATE_UUID =? AND LABREQUEST_ID =?");
    g_logger.trace(CLAZZ, "prepareStatements", recExistsSb.toString());
    recExistsStmt = dwConn.prepareStatement(recExistsSb.toString());

    reqIdLookupStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(calmSchemaName, "LABREQUEST_ID", "LABREQUEST"));

    lkpUserByEIDStmt = dwConn.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "RESOURCE_ID", "RESOURCE"));

    StringBuilder insertCSSQL = new StringBuilder("INSERT INTO ");
    insertCSSQL.append(calmSchemaName);
    insertCSSQL.append(".LABREQUEST_CHANGESTATE(STATE_UUID, FROM_STATE, TO_STATE, FROM_TIME, TO_TIME,");
    insertCSSQL.append(" CHANGESTATE_ID, LABREQUEST_ID, USER_ID, ISSOFTDELETED)");
    // The parameter order here must match the indexes bound in insertRecord.
    insertCSSQL.append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)");
    g_logger.trace(CLAZZ, "prepareStatements", insertCSSQL.toString());
    insertRecordStmt =  dwConn.prepareStatement(insertCSSQL.toString());    
    
    StringBuilder updateODSChangeStateSb = new StringBuilder("UPDATE ")
    .append(calmSchemaName)
    .append(".LABREQUEST_CHANGESTATE ")
    .append("SET FROM_STATE = ?, TO_STATE = ?, FROM_TIME = ?, TO_TIME = ?, USER_ID = ?, ISSOFTDELETED = ? WHERE CHANGESTATE_ID = ?");

    g_logger.trace(CLAZZ, "prepareStatements", updateODSChangeStateSb.toString());
    updateRecordStmt = dwConn.prepareStatement(updateODSChangeStateSb.toString());
  }

  private void transformRecord(Connection con, LabRequestChangeState changeState) throws SQLException
  {
    try
    {
    	// Both lookups must finish before loadRecordIntoDW, because the existence check and both
    	// writes bind labRequestId and userID.
    	changeState.labRequestId = RQMLookups.lookupTableIdByExternalId(con, changeState.requestUUID, reqIdLookupStmt);

      changeState.userID = RQMLookups.lookupTableIdByExternalId(con, changeState.statechangedby_uuid, lkpUserByEIDStmt);
      
      loadRecordIntoDW(con, changeState);
    } catch (SQLException e)
    {
      // For example, with failureThreshold 2, the third counted failure gives 3 > 2, so the
      // exception is rethrown and stops the loop in execute. Failures at or below the threshold
      // are logged and the row is skipped.
      failedRecordsCount++;
      g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
      if (failedRecordsCount > failureThreshold)
      {
        throw e;
      }
    }
  }

  private void loadRecordIntoDW(Connection dw, LabRequestChangeState changeState) throws SQLException
  {
    PreparedStatement s = recExistsStmt;
    ResultSet r = null;
    try
    {
      s.setString(1, changeState.stateID);
      s.setInt(2, changeState.labRequestId);
      r = s.executeQuery();
      // -1 means no matching row. Otherwise the first matching CHANGESTATE_ID selects the row to
      // update.
      int tableId = -1;
      if (r.next())
        tableId = r.getInt(1);
      if (tableId == -1)
        insertRecord(dw, changeState);
      else 
        updateRecord(dw, changeState, tableId);
    } 
    finally
    {
      // Only the result set is closed here, because the statement is shared and reused for the
      // next row.
      if (r != null)
      {
        r.close();
      }
    }
  }

  private void insertRecord(Connection dw, LabRequestChangeState changeState) throws SQLException
  {
    PreparedStatement s = insertRecordStmt;
    int changeStateID = -1;
    try
    {
      // A fresh CHANGESTATE_ID is generated for each insert. If generation fails, the catch below
      // counts it like a failed insert.
      changeStateID = RQMUtil.generateId(dw, "CHANGESTATE_ID", "LABREQUEST_CHANGESTATE", calmSchemaName);
      s.setString(1, changeState.stateID);
      s.setString(2, changeState.oldState);
      s.setString(3, changeState.newState);
      // FROM_TIME gets the old state's change date and TO_TIME gets the new state's change date,
      // the same mapping updateRecord uses.
      s.setTimestamp(4, changeState.oldStateChangeDate);
      s.setTimestamp(5, changeState.stateChangeDate);
      s.setInt(6, changeStateID);
      s.setInt(7, changeState.labRequestId);
      s.setInt(8, changeState.userID);
      s.setInt(9, changeState.isSoftDeleted);
      s.execute();
      insertedRecordsCount++;

    } catch (SQLException e)
    {
      failedRecordsCount++;
      g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
      if (failedRecordsCount > failureThreshold)
      {
        throw e;
      }
    }
  }
  
  /**
   * Updates the row whose CHANGESTATE_ID was found by loadRecordIntoDW. STATE_UUID and
   * LABREQUEST_ID are left unchanged because they form the match key.
   */
  private void updateRecord(Connection dw, LabRequestChangeState changeState, int id) throws SQLException
  {
    PreparedStatement s = updateRecordStmt;
    try {
      s.setString(1, changeState.oldState);
      s.setString(2, changeState.newState);
      s.setTimestamp(3, changeState.oldStateChangeDate);
      s.setTimestamp(4, changeState.stateChangeDate);
      s.setInt(5, changeState.userID);
      s.setInt(6, changeState.isSoftDeleted);
      s.setInt(7, id);

      s.execute();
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
   * Closes all five statements created by prepareStatements, in order.
   */
  private void closePrepareStatements() throws SQLException
  {
    RQMUtil.closeStatement(recExistsStmt);
    RQMUtil.closeStatement(insertRecordStmt);
    RQMUtil.closeStatement(updateRecordStmt);
    RQMUtil.closeStatement(reqIdLookupStmt);
    RQMUtil.closeStatement(lkpUserByEIDStmt);
  }

  /**
   * A mutable holder for one staging row plus the two table IDs resolved for it.
   */
  private class LabRequestChangeState
  {
	 
    String oldState = null;
    String newState = null;
    String requestUUID = null;
    String stateID = null;
    Timestamp stateChangeDate = null;
    Timestamp oldStateChangeDate = null;
    String statechangedby = null;
    String statechangedby_uuid = null;
    /**
     * -1 marks an ID that the lookups in transformRecord have not yet set.
     */
    int labRequestId = -1;
    int userID = -1;
    int isSoftDeleted = 0; 

    public void resetAll()
    {
      oldState = null;
      newState = null;
      requestUUID = null;
      stateID = null;
      stateChangeDate = null;
      oldStateChangeDate = null;
      statechangedby = null;
      statechangedby_uuid = null;
      labRequestId = -1;
      userID = -1;
      isSoftDeleted = 0;
    }
    
    public void setAttributes(ResultSet r) throws SQLException
    {
      // The column labels must match the aliases in the extract SELECT in execute.
      requestUUID = r.getString("request_uuid");
      stateID = r.getString("stateid");
      oldState = r.getString("oldstate");
      newState = r.getString("newstate");
      stateChangeDate = r.getTimestamp("statechangedate");
      oldStateChangeDate = r.getTimestamp("oldstatechangedate");
      statechangedby = r.getString("statechangedby");
      statechangedby_uuid = r.getString("statechangedby_uuid");
      isSoftDeleted = r.getInt("isSoftDeleted");
    }
  }

  /**
   * The tracer and CLAZZ are shared by every method for logging.
   */
  private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.team.datawarehouse.service.rqm"); //$NON-NLS-1$
  private static final Class<RQMLabRequestChangeStateETL> CLAZZ = RQMLabRequestChangeStateETL.class;
}
