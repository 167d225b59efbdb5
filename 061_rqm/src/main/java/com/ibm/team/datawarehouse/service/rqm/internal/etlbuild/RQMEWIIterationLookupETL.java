/*
 * Builds link rows in the ODS EXECWORKITEM_ITERATION_LOOKUP table from execution work items
 * changed since a given marker. execute reads each item's uuid and test phase uuid from the
 * source. transformRecord turns both into warehouse ids through external-id lookups on
 * EXECUTION_WORKITEM and ITERATION. loadRecordIntoDW then inserts the pair only when it is not
 * already present, so an existing pair is counted as matched and left unchanged. SQL errors per
 * row are tolerated until failedRecordsCount exceeds failureThreshold.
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
import java.sql.Statement;

import org.apache.commons.logging.Log;

public class RQMEWIIterationLookupETL extends AbstractRQMETLBuild {

	/**
	 * Shared by the helper methods. closeStatements null-checks each field, so any field
	 * prepareSqlStatements did not set is skipped.
	 */
	private PreparedStatement selectExecWorkItemStmt, 
	lookupIterationByEIDStmt, lookupExecutionWorkItemEIDStmt,
	insertODSExecWorkItemStmt, updateODSExecWorkItemStmt, ExecWorkItemODSExistsStmt; 

	private static final Class<RQMEWIIterationLookupETL> CLAZZ = RQMEWIIterationLookupETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();

	/**
	 * Returns false at once, without logging, when either connection is null. The record totals
	 * are logged, and closeStatements called, only on the path with no SQLException; the finally
	 * block closes just the source statement.
	 */
	@Override
	public boolean execute(Connection dataWarehouseConnection, Connection rds, String odsSchemaName, String calmSchemaName, 
			String dwSchemaName, String resourceGroupName, String resourceGroupId, String modifiedSince, Log logger, 
			String dbVendor, int failureThreshold, IInternalDataWarehouseService dwService) {

		if (dataWarehouseConnection == null || rds == null) return false;

		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of "+getClass().getName()+"********************"});

		this.odsSchemaName = odsSchemaName;
		this.resourceGroupId = resourceGroupId;
		this.failureThreshold = failureThreshold;
		Statement s = null;
		ResultSet r = null;
		ExecWorkItem oExecWorkItem = new ExecWorkItem();

		try {
			s = rds.createStatement();
			// The schema name and modifiedSince, with its single quotes doubled, are formatted
			// straight into the SQL text.
			String query = String.format("SELECT\tuuid, testphase_uuid FROM  %s.RQMExecutionWorkItem  where modifiedsince='%s'", resourceGroupName,modifiedSince == null ? null : modifiedSince.replace("'", "''"));

			r = s.executeQuery(query);

			prepareSqlStatements(dataWarehouseConnection);
			while (r.next()) {
				oExecWorkItem.resetAll();
				// Read by position: column 1 is uuid and column 2 is testphase_uuid, matching the
				// SELECT order.
				oExecWorkItem.uuid = r.getString(1);
				oExecWorkItem.testphase_uuid = r.getString(2);
				transformRecord(dataWarehouseConnection,oExecWorkItem);
				// Counted after transformRecord, so a row whose error ends the run is left out of
				// the selected total.
				selectedRecordsCount++;
			}

			closeStatements();
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Selected = "+selectedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Inserted into DataWarehouse = "+insertedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Updated in DataWarehouse = "+updatedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Ignored in DataWarehouse = "+ignoredRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Matched in DataWarehouse = "+matchedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********End to execute the Java ETL of "+getClass().getName()+"********************"});


		} catch (SQLException e) {
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
			return false;
		} finally {
			try {
				if (s != null) s.close();
			} catch (SQLException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e);
				return false;
			}
		}

		return true;
	}

	private void prepareSqlStatements(Connection dataWarehouseConnection) throws SQLException {
		lookupIterationByEIDStmt = dataWarehouseConnection.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "ITERATION_ID", "ITERATION"));
		lookupExecutionWorkItemEIDStmt= dataWarehouseConnection.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "EXECWORKITEM_ID", "EXECUTION_WORKITEM"));

		// Checks for the exact pair; any returned row means the link already exists.
		String fetchODSExistsSB = String.format("SELECT ITERATION_ID, EXECWORKITEM_ID FROM %s.EXECWORKITEM_ITERATION_LOOKUP  WHERE ITERATION_ID= ?  AND  EXECWORKITEM_ID =? ", odsSchemaName);
		ExecWorkItemODSExistsStmt = dataWarehouseConnection.prepareStatement(fetchODSExistsSB);

		StringBuffer insODSExecWorkItemSb = new StringBuffer("INSERT INTO ").append(odsSchemaName).append(".EXECWORKITEM_ITERATION_LOOKUP (")
		.append(" ITERATION_ID, EXECWORKITEM_ID ")
		.append(") VALUES (?,?)");
		insertODSExecWorkItemStmt = dataWarehouseConnection.prepareStatement(insODSExecWorkItemSb.toString());

	}
	private void closeStatements() throws SQLException {
		if (selectExecWorkItemStmt != null) selectExecWorkItemStmt.close();
		if (insertODSExecWorkItemStmt != null) insertODSExecWorkItemStmt.close();
		if (updateODSExecWorkItemStmt != null) updateODSExecWorkItemStmt.close();
		if (ExecWorkItemODSExistsStmt != null) ExecWorkItemODSExistsStmt.close();

		if (lookupExecutionWorkItemEIDStmt != null) lookupExecutionWorkItemEIDStmt.close();
		if (lookupIterationByEIDStmt != null) lookupIterationByEIDStmt.close();

	}	


	/**
	 * MAP the ExecWorkItem Data
	 */
	private class ExecWorkItem {

		public String uuid;
		public String testphase_uuid;
		public int iteration_id;
		public int execworkitem_id;


		/**
		 * Ids go back to -1, the value transformRecord treats as not found.
		 */
		public void resetAll() {
			uuid = "";
			testphase_uuid = "";
			iteration_id = -1;
			execworkitem_id = -1;
		}
	}

	/**
	 * A link needs both ends in the warehouse, so if either lookup gives -1 the row is counted as
	 * ignored. An SQLException is logged and counted, and rethrown only once failures exceed
	 * failureThreshold. For example, a threshold of 0 ends the run on the first failure.
	 */
	private void transformRecord(Connection dw, ExecWorkItem pExecWorkItem) throws SQLException {	
		try {

			pExecWorkItem.iteration_id = RQMLookups.lookupTableIdByExternalId(dw, pExecWorkItem.testphase_uuid, lookupIterationByEIDStmt);
			pExecWorkItem.execworkitem_id = RQMLookups.lookupTableIdByExternalId(dw, pExecWorkItem.uuid, lookupExecutionWorkItemEIDStmt);

			if (pExecWorkItem.iteration_id == -1 || pExecWorkItem.execworkitem_id == -1) { 
				ignoredRecordsCount++;
				return;
			}

			loadRecordIntoDW(dw, pExecWorkItem);

		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw(e);
			}
		}
	}

	/**
	 * The result set is closed on every call, while the shared statement stays open for the next
	 * row.
	 */
	private void loadRecordIntoDW(Connection dw, ExecWorkItem pExecWorkItem) throws SQLException {
		PreparedStatement s =  ExecWorkItemODSExistsStmt;
		ResultSet r = null;

		try {
			s.setInt(1, pExecWorkItem.iteration_id);
			s.setInt(2, pExecWorkItem.execworkitem_id);                        

			r = s.executeQuery();
			if (r.next()) {

				matchedRecordsCount++;
			} else {
				insertRecord(dw, pExecWorkItem);
			}
		} finally {
			if (r != null) r.close();
		}

	}

	/**
	 * Binds the ids in the column order ITERATION_ID, EXECWORKITEM_ID. An error is counted and
	 * rethrown only past failureThreshold.
	 */
	private void insertRecord(Connection dw, ExecWorkItem pExecWorkItem) throws SQLException {

		try {
			PreparedStatement s = insertODSExecWorkItemStmt;
			s.setInt(1, pExecWorkItem.iteration_id);
			s.setInt(2, pExecWorkItem.execworkitem_id);
			s.execute();
			insertedRecordsCount++;
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
			if (failedRecordsCount > failureThreshold) {
				throw(e);
			}
		}
	}

}
