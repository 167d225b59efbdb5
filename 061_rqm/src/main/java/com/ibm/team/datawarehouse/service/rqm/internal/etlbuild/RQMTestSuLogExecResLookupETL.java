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

public class RQMTestSuLogExecResLookupETL extends AbstractRQMETLBuild
{
	private PreparedStatement execResultIdLookupStmt = null;
	private PreparedStatement tsLogIdStmt = null;
	private PreparedStatement tslExecResIdLookupStmt = null;
	private PreparedStatement insertRecordStmt = null;
	
	/**
	 * Both calculated ids start at -1, the same value treated as "not found" after lookup.
	 */
	private class TestSuiteLogExecRes {
		String uuid = null;
		String execResUUID = null;
		long calcTestsuiteLogId =-1L;
		long calcExecResId =-1L;
	}

	private static final Class<RQMTestSuLogExecResLookupETL> CLAZZ = RQMTestSuLogExecResLookupETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	
	//-----------------------------------------------------------------------------------------
	//execute():
	//Entry point for the execution of ETL.
	//
	@Override
	public boolean execute(
			Connection dataWarehouseConnection, 
			Connection rds, 
			String odsSchemaName,
			String calmSchemaName,
			String dwSchemaName, 
			String resourceGroupName,
			String resourceGroupId,
			String modifiedSince, 
			Log logger, 
			String dbVendor,
			int failureThreshold,
			IInternalDataWarehouseService dwService) {
		
		ResultSet r = null;
		PreparedStatement s = null;
		
		// These fields must be set before initPrepareStatements, which builds its SQL from
		// odsSchemaName.
		this.odsSchemaName = odsSchemaName;
		this.modifiedSince = modifiedSince;
		this.failureThreshold = failureThreshold;
		
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL of " + this.getClass().getName() +"********************"});
		
		try{
						
			StringBuilder extractSQL = new StringBuilder("SELECT uuid, executionresult_uuid FROM ");
			extractSQL.append(resourceGroupName);
			extractSQL.append(".RQMTestSuLog_ExecRes_Lookup");
			// Only modifiedsince is bound as a parameter. The table name is qualified by
			// resourceGroupName through string concatenation.
			extractSQL.append(" where modifiedsince=? ");
			
			s = rds.prepareStatement(extractSQL.toString());
			s.setString(1, this.modifiedSince);
			r = s.executeQuery();
			
			// One holder object is reused for every row; each iteration overwrites uuid and
			// execResUUID, and transformRecord overwrites both calculated ids before reading them.
			TestSuiteLogExecRes tslogExecRes = new TestSuiteLogExecRes();
			
			// The statements are prepared once on the warehouse connection and then re-bound for
			// each row, rather than prepared per record.
			initPrepareStatements( dataWarehouseConnection );
			
			while (r.next()) {
			
				tslogExecRes.uuid = r.getString("uuid");
				tslogExecRes.execResUUID = r.getString("executionresult_uuid");
				
				// Every fetched row is counted as selected, including rows that are later ignored
				// or fail. The selected count is therefore at least inserted + matched + ignored.
				selectedRecordsCount++;
				
				// Rows with a null or empty identifier on either side cannot be looked up, so they
				// are counted as ignored and skipped.
				if(tslogExecRes.uuid == null || tslogExecRes.execResUUID == null || "".equals(tslogExecRes.uuid) || "".equals(tslogExecRes.execResUUID)){
					ignoredRecordsCount++;
					continue;
				}
					
				transformRecord( dataWarehouseConnection, tslogExecRes );
			}
			
			closePrepareStatements();
			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Selected = "+this.selectedRecordsCount });
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Inserted into DataWarehouse = "+this.insertedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Matched in DataWarehouse = "+this.matchedRecordsCount});
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Ignored in DataWarehouse = "+this.ignoredRecordsCount});		
			
			g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[] {"***********End to execute the Java ETL of " + this.getClass().getName() +"********************"});
			
			return true;
			
		} catch (SQLException e) {
			g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e );
		}
		finally{			
			try{ 
				if (r !=null) {
					r.close(); 
				}
                if (s != null) { 
                    s.close(); 
                }
			} catch(SQLException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR", e );
			}	
		}
		
		// This is reached only after an SQLException, either from the extract query or one
		// rethrown once the failure threshold is exceeded.
		return false;
			
	}
	
	//-----------------------------------------------------------------------------------------
	//initPrepareStatements():
	//Initialize various prepare statements.
	//Each prepare statement is executed multiple times during ETL execution for variable data.
	// 
	private void initPrepareStatements(Connection dwConn) throws SQLException
	{
		execResultIdLookupStmt = dwConn.prepareStatement( RQMLookups.lookupTableIDByEIDSQL( odsSchemaName, "EXECUTION_RESULT_ID", "EXECUTION_RESULT" ) );

		tsLogIdStmt = dwConn.prepareStatement( RQMLookups.lookupTableIDByEIDSQL( odsSchemaName, "TESTSUITELOG_ID", "TESTSUITELOG" ) );
		
		// The row is selected only to test whether the pair exists; its column values are never
		// read.
		tslExecResIdLookupStmt = dwConn.prepareStatement("SELECT EXECUTION_RESULT_ID, TESTSUITELOG_ID FROM "
										+ odsSchemaName 
										+ ".TESTSUITELOG_EXECRESULT_LOOKUP WHERE EXECUTION_RESULT_ID = ? AND TESTSUITELOG_ID = ? ");
		
		StringBuilder insertRecSQL = new StringBuilder("INSERT INTO ");
		insertRecSQL.append(odsSchemaName);
		insertRecSQL.append(".TESTSUITELOG_EXECRESULT_LOOKUP (EXECUTION_RESULT_ID, TESTSUITELOG_ID) ");
		insertRecSQL.append(" VALUES (?,?)");

		insertRecordStmt = dwConn.prepareStatement(insertRecSQL.toString());
	}
	
	//-----------------------------------------------------------------------------------------
	//transformRecord()
	//Performs various lookup operations and pre-processing of the record 
	//before inserting the same into Data Warehouse.
	//
	private void transformRecord(Connection con, Object record) throws SQLException {

		// The cast assumes the caller passes a TestSuiteLogExecRes.
		TestSuiteLogExecRes tslogExecRes = (TestSuiteLogExecRes) record;
		
		try {
	
			tslogExecRes.calcExecResId = RQMLookups.lookupTableIdByEK2EID( con, tslogExecRes.execResUUID, execResultIdLookupStmt);
			tslogExecRes.calcTestsuiteLogId = RQMLookups.lookupTableIdByEK2EID( con, tslogExecRes.uuid, tsLogIdStmt);
			
			// A -1 from either lookup is treated as a missing warehouse row. The pair is counted
			// as ignored and nothing is inserted.
			if(tslogExecRes.calcExecResId == -1 || tslogExecRes.calcTestsuiteLogId == -1){
				ignoredRecordsCount++;
				g_logger.trace(CLAZZ, "transformRecord", "*********** Ignored the record having calcExecResId=" + tslogExecRes.calcExecResId + " and calcTestsuiteLogId=" +tslogExecRes.calcTestsuiteLogId);
				return;
			}
			
			loadRecordIntoDW(con, tslogExecRes);
		
		} catch (SQLException e) {
			failedRecordsCount++;
			g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e );	
			// failedRecordsCount is shared by transformRecord, loadRecordIntoDW and insertRecord,
			// and each catch rethrows to the next one up. One failing insert can therefore raise
			// the count up to three times. For example, with threshold 0 the first failure is
			// counted in insertRecord, again in loadRecordIntoDW, and again here before it reaches
			// execute.
			if(failedRecordsCount > failureThreshold) {
				throw e;
			}
		}
		
	}
	
	//-----------------------------------------------------------------------------------------
	//loadRecordIntoDW()
	//1. Checks if the transformed record already exists in datawarehouse. 
	//2. If it doesn't exist, then it inserts the same into datawarehouse.
	//
	private void loadRecordIntoDW(Connection conn, Object record) throws SQLException {
		ResultSet tslExecResIdLookupRS = null;
        TestSuiteLogExecRes tslogExecRes = (TestSuiteLogExecRes)record;
        try {                       
        	tslExecResIdLookupStmt.setLong(1, tslogExecRes.calcExecResId );
        	tslExecResIdLookupStmt.setLong(2, tslogExecRes.calcTestsuiteLogId );
        	tslExecResIdLookupRS = tslExecResIdLookupStmt.executeQuery();

        	// Checking before inserting keeps each (EXECUTION_RESULT_ID, TESTSUITELOG_ID) pair
        	// from being inserted twice by this ETL. The check and the insert are separate
        	// statements.
        	if(!tslExecResIdLookupRS.next()) {
        		insertRecord(conn, tslogExecRes);
        	} else {
        		matchedRecordsCount++;
        		g_logger.trace(CLAZZ, "loadRecordIntoDW", "*********** Record already exists for ExecResultId =" + tslogExecRes.calcExecResId +" and TestsuiteLogId =" + tslogExecRes.calcTestsuiteLogId);
        	}
        } catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "loadRecordIntoDW", "JAVA_ETL_EXEC_ERROR", e );
            // A rethrown exception is caught again in transformRecord, which increments
            // failedRecordsCount a second time.
            if(failedRecordsCount > failureThreshold) {
            	throw e;
            }
        }finally{
        	// The result set is closed on every path so the shared lookup statement can be
        	// executed again for the next row.
        	if(tslExecResIdLookupRS != null){
        		tslExecResIdLookupRS.close();
        	}
        }
	}
	
	//-----------------------------------------------------------------------------------------
	//insertRecord()
	//Inserts a record into Data Warehouse.
	//
    private void insertRecord(Connection dw, TestSuiteLogExecRes tslogExecRes ) throws SQLException {
        try {           
        	
        	//Inserts records into TESTSUITELOG_EXECRESULT_LOOKUP
        	insertRecordStmt.setLong(1, tslogExecRes.calcExecResId);
        	insertRecordStmt.setLong(2, tslogExecRes.calcTestsuiteLogId);
        	insertRecordStmt.execute();
        	
        	insertedRecordsCount++;
        	
        }
        catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e ); 
            // Below the threshold the exception is swallowed and processing moves on to the next
            // row. Above it, the exception propagates up and execute returns false.
            if(failedRecordsCount > failureThreshold) {
            	throw e;
            }
        }
    }
    
	//-----------------------------------------------------------------------------------------
	//closePrepareStatements()
	//Closes various prepared statements.
	//
    private void closePrepareStatements() throws SQLException {
    	if (execResultIdLookupStmt != null)
    		execResultIdLookupStmt.close();
    	if (tsLogIdStmt != null)
    		tsLogIdStmt.close();
    	 if (tslExecResIdLookupStmt != null)
     		tslExecResIdLookupStmt.close();
    	 if (insertRecordStmt != null)
     		insertRecordStmt.close();
    	
    }
	
}
