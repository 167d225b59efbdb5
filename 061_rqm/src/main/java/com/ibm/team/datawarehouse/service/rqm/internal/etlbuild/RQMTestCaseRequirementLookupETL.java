/*
 * Copies test case to requirement links from the resource group's RQMTestCase_Requirement_Lookup
 * table into the ODS REQUIREMENT_TESTCASE_LOOKUP table. execute selects UUID pairs for
 * modifiedSince, skips rows whose requirement UUID is null or blank, and passes the rest to
 * transformRecord, which maps both UUIDs to table IDs. loadRecordIntoDW then checks for an
 * identical ID pair and calls insert only when none is found. The four prepared statements are
 * fields set by prepareStatements before the loop and closed in execute's finally block, and the
 * counters are inherited from the base class.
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

public class RQMTestCaseRequirementLookupETL extends AbstractRQMETLBuild {

	private static final Class<RQMTestCaseRequirementLookupETL> CLAZZ = RQMTestCaseRequirementLookupETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	/**
	 * Created on the warehouse connection by prepareStatements and reused for every row.
	 */
	private PreparedStatement recExistsStmt;
	private PreparedStatement insertRecordStmt;
	private PreparedStatement lookupRequirementEIDStmt;
	private PreparedStatement lookupTestCaseEIDStmt;
	
	
	/**
	 * Returns false when the source query, statement preparation, closing, or a per-record failure
	 * rethrown past failureThreshold throws SQLException. odsSchemaName, failureThreshold and
	 * resourceGroupId are stored first because prepareStatements and the error handling read them
	 * from fields.
	 */
	@Override
	public boolean execute(Connection dataWarehouseConnection, Connection rds,
			String odsSchemaName, String calmSchemaName, String dwSchemaName,
			String resourceGroupName, String resourceGroupId,
			String modifiedSince, Log logger, String dbVendor,
			int failureThreshold, IInternalDataWarehouseService dwService) 
	{
		g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO",
				new Object[] { "***********Start to execute the Java ETL of " + this.getClass().getName() + "********************" }); //$NON-NLS-1$
		boolean rtn = true;
		Statement s = null;
		ResultSet r = null;
		this.odsSchemaName = odsSchemaName;
		this.failureThreshold = failureThreshold;
		this.resourceGroupId = resourceGroupId;
		// One holder is reused for all rows and reset at the start of each iteration.
		TestCaseRequirement record = new TestCaseRequirement();
			
			try {
				s = rds.createStatement(); 
				// quotes in the timestamp are doubled so it stays inside the SQL literal
				r = s.executeQuery(String.format("SELECT uuid,requirement_uuid FROM %s.RQMTestCase_Requirement_Lookup where modifiedsince='%s'", resourceGroupName,
						modifiedSince == null ? null : modifiedSince.replace("'", "''")));
				// Prepared only after the source query has run, and once for the whole loop.
				prepareStatements(dataWarehouseConnection);
				while (r.next()) {

					record.resetAll();
					record.uuid = r.getString("uuid");
					record.requirementUUId = r.getString("requirement_uuid");

					selectedRecordsCount++;
					// A missing or whitespace-only requirement UUID is counted as ignored without
					// any lookup. The test case UUID is not checked here and goes to
					// transformRecord as it is.
					if (record.requirementUUId != null && !record.requirementUUId.trim().equals("")) { //$NON-NLS-1$
						transformRecord(dataWarehouseConnection, record);
					}
					else
					{
						ignoredRecordsCount++;
						continue;
					}
				}
			} catch (SQLException e) {
				g_logger.error(CLAZZ,"execute", "JAVA_ETL_EXEC_ERROR",	e); //$NON-NLS-1$;
				rtn = false;
			}
			finally
			{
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
					g_logger.error(CLAZZ,"execute", "JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$
				}finally
				{
					g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",
							new Object[]{"Total Records Selected = " + selectedRecordsCount}); //$NON-NLS-1$
					g_logger.info(CLAZZ,"execute","JAVA_ETL_EXEC_INFO",
							new Object[]{"Total Records Inserted into DataWarehouse = " + insertedRecordsCount}); //$NON-NLS-1$
					g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO",
							new Object[]{"Total Records Matched in DataWarehouse = " + matchedRecordsCount}); //$NON-NLS-1$
					g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO",
							new Object[]{"Total Records Ignored in DataWarehouse = " + ignoredRecordsCount}); //$NON-NLS-1$
					g_logger.info(CLAZZ,"execute", "JAVA_ETL_EXEC_INFO",
							new Object[]{"***********End to execute the Java ETL of " + this.getClass().getName() + "********************" }); //$NON-NLS-1$
				
					
				}
			}
			
		return rtn;
	}
	
	/**
	 * A -1 from either lookup means the UUID resolved to no table ID, so the pair is ignored.
	 * SQLExceptions, including those from loadRecordIntoDW, are counted as failed and rethrown
	 * only once failedRecordsCount exceeds failureThreshold.
	 */
	public void transformRecord(Connection conn, TestCaseRequirement record)
			throws SQLException {
			try {
				record.testCaseId = RQMLookups.lookupTableIdByExternalId(conn, record.uuid, lookupTestCaseEIDStmt);
				record.requirementId = RQMLookups.lookupTableIdByExternalId(conn, record.requirementUUId, lookupRequirementEIDStmt);
				
				if(record.testCaseId==-1 || record.requirementId==-1)
				{
					ignoredRecordsCount++;
					g_logger.trace(CLAZZ,"transformRecord", new StringBuilder( "*********** Not inserting the record with testCaseId :")
							                                        .append(record.testCaseId).append(" and requirementId :")
							                                        .append(record.requirementId).toString());
					return;
				}	
				
				loadRecordIntoDW(conn, record);
				
			} catch (SQLException e) {
				failedRecordsCount++;
				g_logger.error(CLAZZ,"transformRecord", "JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$;
				if (failedRecordsCount > failureThreshold) {
					throw e;
				}
			}
	}
	
	/**
	 * Has no catch of its own, so a failing existence query propagates to transformRecord, where
	 * it is counted. The query filters on both IDs, so any returned row matches. With no row, the
	 * locals stay -1, which differs from the record's resolved IDs, and insert is called.
	 */
	public void loadRecordIntoDW(Connection conn, TestCaseRequirement record)
			throws SQLException {
		PreparedStatement s = recExistsStmt;
		ResultSet r = null;
		try {
			s.setInt(1, record.testCaseId);
			s.setInt(2, record.requirementId);
			
			r = s.executeQuery();
			int testCaseId = -1;
			int requirementId = -1;
			if(r.next())
			{
				testCaseId = r.getInt(1);
				requirementId = r.getInt(2);
			}
			
			

			if (testCaseId == record.testCaseId
					&& requirementId == record.requirementId) {
					matchedRecordsCount++;
			}else {
				insert(conn, record, testCaseId, requirementId);
			}
		} finally {
			if (r != null)
				r.close();
		}
	}
	
	/**
	 * Writes the record's resolved IDs. A failed insert is counted and rethrown only past
	 * failureThreshold; for example, with a threshold of 3 the fourth failure is rethrown.
	 */
	private void insert(Connection dw, TestCaseRequirement record, int testCaseId, int requirementId)
			throws SQLException 
	{
		PreparedStatement s = insertRecordStmt;
		try{
			s.setInt(1, record.testCaseId);
			s.setInt(2, record.requirementId);
			s.execute();
			insertedRecordsCount++;
		}catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ,"insertRecord", "JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$;

			if(failedRecordsCount > failureThreshold)
			{
				throw e;
			}
		}
	}

	
	/**
	 * Builds the existence check and insert for REQUIREMENT_TESTCASE_LOOKUP, plus the two
	 * external-ID lookups whose SQL comes from RQMLookups. execute must set odsSchemaName before
	 * this runs.
	 */
	private void prepareStatements(Connection conn) throws SQLException 
	{
		StringBuilder recExistsSb = new StringBuilder(
				"SELECT TESTCASE_ID, REQUIREMENT_ID FROM ").append(odsSchemaName)
				.append(".REQUIREMENT_TESTCASE_LOOKUP WHERE TESTCASE_ID =? AND REQUIREMENT_ID =?");

		StringBuilder insODSSb = new StringBuilder("INSERT INTO ")
				.append(odsSchemaName)
				.append(".REQUIREMENT_TESTCASE_LOOKUP (")
				.append("TESTCASE_ID, REQUIREMENT_ID ) VALUES (?, ?)");

		recExistsStmt = conn.prepareStatement(recExistsSb
				.toString());
		// create insert statements
		insertRecordStmt = conn.prepareStatement(insODSSb.toString());
		
		lookupRequirementEIDStmt = conn.prepareStatement(RQMLookups
				.lookupTableIDByEIDSQL(odsSchemaName, "REQUIREMENT_ID",
						"REQUIREMENT"));
		lookupTestCaseEIDStmt = conn.prepareStatement(RQMLookups
				.lookupTableIDByEIDSQL(odsSchemaName, "TESTCASE_ID",
						"TESTCASE"));

	}
	
	private void closeStatements() throws SQLException
	{
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(lookupRequirementEIDStmt);
		RQMUtil.closeStatement(lookupTestCaseEIDStmt);
	}
	
	/**
	 * Per-row holder for the source UUIDs and the table IDs they resolve to, where -1 is the value
	 * transformRecord treats as not found.
	 */
	private class TestCaseRequirement {
		public String uuid;
		public String requirementUUId;
		public int testCaseId = -1;
		public int requirementId = -1;

		public void resetAll() {
			uuid = null;
			requirementUUId = null;
			testCaseId = -1;
			requirementId = -1;
		}

	}
	
	
	

}
