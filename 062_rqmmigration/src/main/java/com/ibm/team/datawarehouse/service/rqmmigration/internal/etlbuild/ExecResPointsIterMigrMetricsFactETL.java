/*
 * Builds a fact snapshot for one process date: it sums execution points per group from each
 * execution work item's latest result before that date, and writes one row per group into
 * F_EXECRESPOINTS_ITER_METRICS, but only when no row exists yet for that date's id. Control runs
 * from execute through prepareStatements, the per-date count check, the aggregation query and a
 * per-row loop of transformRecord, loadRecordIntoDW and insertRecord. closeStatements runs in
 * execute's final cleanup. The prepared statements are bound to the connection passed to execute,
 * and prepareStatements must run before any of them is used. One ExecResPointsMetrics holder is
 * reused for every row, and the counters are instance fields that are never reset, so repeated
 * calls on one instance report running totals.
 */
package com.ibm.team.datawarehouse.service.rqmmigration.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.team.datawarehouse.service.rqmmigration.IRQMStarMigrationETLBuild;
import com.ibm.team.datawarehouse.service.rqmmigration.util.DBVendor;
import com.ibm.team.datawarehouse.service.rqmmigration.util.RQMMigrationLookups;
import com.ibm.team.datawarehouse.service.rqmmigration.util.RQMMigrationUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.commons.logging.Log;

public class ExecResPointsIterMigrMetricsFactETL implements IRQMStarMigrationETLBuild
{
	/**
	 * Created in prepareStatements and released in closeStatements, so they live only for one
	 * execute call.
	 */
	private PreparedStatement 		insertRecordStmt, lookupVerdictStmt;
	
	private PreparedStatement checkDateIdExistsStmt;
	
	/**
	 * Set at the start of execute. prepareStatements builds its SQL from dwSchemaName, so the
	 * assignment has to happen first.
	 */
	private String	dwSchemaName, odsSchemaName;

    /**
     * Logged in execute's last finally block. selectedRecordsCount counts the aggregated groups
     * read. insertedRecordsCount counts only inserts that completed.
     */
    private long selectedRecordsCount = 0;
    private long insertedRecordsCount = 0; 
	
	private static final Class<ExecResPointsIterMigrMetricsFactETL>	CLAZZ	= ExecResPointsIterMigrMetricsFactETL.class;
	private static final ITracer g_logger = RQMMigrationUtil.getGlogger();
	
	/**
	 * Returns false if any SQLException occurs, including one raised while closing resources.
	 * Otherwise it returns true, including when pprocessDate is null or when the date already has
	 * fact rows and nothing is written.
	 */
	public boolean execute(Connection dataWarehouseConnection, String pOdsSchemaName, String calmSchemaName, String dwSchemaName, Log logger, String dbVendor, Calendar pprocessDate) 
	{	
		g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "JAVA_ETL_EXEC_INFO", new Object[] {"***********Start to execute the Java ETL " + getClass().getName() + "********************"});
		
        boolean rtn = true;
        // Starts as the current time but is only used after it is overwritten with pprocessDate's
        // time.
        Calendar processDate = Calendar.getInstance();
        Timestamp currentProcessDate = null;
        
        String selectQueryFormatted = null;
        Statement stmt = null;
        Statement dateStmt = null;
        ResultSet rs = null;
        ResultSet rsMaxDate = null;
        ResultSet rsDate = null;
        ResultSet rsRecExists = null;
        
        this.odsSchemaName = pOdsSchemaName;
        this.dwSchemaName = dwSchemaName;
        
        // A single holder is reused for every result row. resetAll clears it before each row is
        // filled.
        ExecResPointsMetrics metrics = new ExecResPointsMetrics();
        
        try
        {
        	/*
        	 * Latest execution result of each execution work item before the process date,
        	 * aggregated per date, class, project, iteration, test case, test plan and verdict.
        	 * The first %s is the date id, the second the process date.
        	 */
        	 StringBuilder selQuery = new StringBuilder(" SELECT DATE_ID, EXECRES_CLASS_ID, PROJECT_ID, ITERATION_ID, ")
        	.append(" SUM(POINTS_PASSED) AS SUM_POINTS_PASSED,SUM(POINTS_BLOCKED) AS SUM_POINTS_BLOCKED,")
        	.append(" SUM(POINTS_INCONCLUSIVE) AS SUM_POINTS_INCONCLUSIVE,")
        	.append("SUM(POINTS_ATTEMPTED) AS SUM_POINTS_ATTEMPTED,SUM(POINTS_FAILED) AS SUM_POINTS_FAILED,")
        	.append(" SUM(POINTS_PERMFAILED) AS SUM_POINTS_PERMFAILED,")
        	.append(" TESTPLAN_ID, TESTCASE_ID, VERDICT, COUNT(EXECUTION_RESULT_ID) AS TOTAL_EXECRECS FROM ")
        	.append("( SELECT DISTINCT %s")
        	.append(" AS DATE_ID,ER.EXECRES_CLASS_ID,")
        	.append(" COALESCE(I.ITERATION_ID,-1) AS ITERATION_ID,EW.PROJECT_ID,")
        	.append(" COALESCE(ER.POINTS_PASSED,0) AS POINTS_PASSED,COALESCE(ER.POINTS_BLOCKED,0) AS POINTS_BLOCKED,")
        	.append(" COALESCE(ER.POINTS_INCONCLUSIVE,0) AS POINTS_INCONCLUSIVE,COALESCE(ER.POINTS_ATTEMPTED,0) AS POINTS_ATTEMPTED,")
        	.append("COALESCE(ER.POINTS_FAILED,0) AS POINTS_FAILED,")
        	.append(" COALESCE(ER.POINTS_PERMFAILED,0) AS POINTS_PERMFAILED,")
        	.append(" COALESCE(EW.TESTPLAN_ID,-1) AS TESTPLAN_ID,COALESCE(EW.TESTCASE_ID,-1) AS TESTCASE_ID, ")
        	.append("UPPER(ER.VERDICT) AS VERDICT, ER.EXECUTION_RESULT_ID")
        	.append(" FROM ").append(pOdsSchemaName).append(".EXECUTION_WORKITEM EW")
        	.append(" LEFT JOIN ").append(pOdsSchemaName).append(".EXECRES_EXECWKITEM_LOOKUP L ")
        	.append("on L.EXECWORKITEM_ID = EW.EXECWORKITEM_ID ")
        	.append(" LEFT JOIN ").append(pOdsSchemaName).append(".EXECUTION_RESULT ER ")
        	.append("ON ER.EXECUTION_RESULT_ID=L.EXECUTION_RESULT_ID ")
        	.append(" LEFT JOIN ").append(pOdsSchemaName).append(".EXECWORKITEM_ITERATION_LOOKUP I ")
        	.append("ON EW.EXECWORKITEM_ID=I.EXECWORKITEM_ID ")
        	.append(" WHERE EW.EXECWORKITEM_ID>-1 AND EW.ISSOFTDELETED=0 ");
        	// Only the end-date literal differs per vendor; every branch refers to the second
        	// String.format argument by position, so the literal can be used more than once.
        	String endDateBound;
        	// Any vendor other than ORACLE or SQLSERVER gets the generic TIMESTAMP('...') literal.
        	switch (DBVendor.getDBEnum(dbVendor)) {
    		case	ORACLE:
    			endDateBound = " TO_TIMESTAMP ('%2$s','YYYY-MM-DD HH24:MI:SS.FF3') ";
    			break;
    		case SQLSERVER:
    			endDateBound = " CONVERT(DATETIME,'%2$s',121) ";
    			break;
    		default:
    			endDateBound = " TIMESTAMP ('%2$s') ";
    		}
        	// The strict less-than compares against midnight at the start of the process date, so
        	// results that end during that day are not counted.
        	selQuery.append(" AND ER.END_DATE < ").append(endDateBound);

        	// Keeps only the result whose END_DATE equals the work item's latest END_DATE before
        	// the process date.
        	selQuery.append(" AND ER.END_DATE = ")
        	.append(" ( SELECT MAX(END_DATE) FROM ").append(pOdsSchemaName).append(".EXECUTION_RESULT ER2 ")
        	.append(" JOIN ").append(pOdsSchemaName).append(".EXECRES_EXECWKITEM_LOOKUP L2 ")
        	.append("ON L2.EXECUTION_RESULT_ID = ER2.EXECUTION_RESULT_ID ")
        	.append(" WHERE L2.EXECWORKITEM_ID = L.EXECWORKITEM_ID AND ER2.END_DATE < ").append(endDateBound).append(") ")
        	.append(" ) TEMP ")
        	.append(" GROUP BY DATE_ID, EXECRES_CLASS_ID, PROJECT_ID, ITERATION_ID, TESTCASE_ID, TESTPLAN_ID, VERDICT ");


        	// Produces yyyy-MM-dd. The " 00:00:00.000" appended later fits the FF3 Oracle mask,
        	// SQL Server style 121 and the TIMESTAMP literal alike.
        	SimpleDateFormat	formatter = new SimpleDateFormat("yyyy-MM-dd"); 
        	
            // A null date skips every query and insert, logs a message and leaves rtn true.
            if (pprocessDate != null) {
            	processDate.setTime(pprocessDate.getTime());
            	
    			g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "JAVA_ETL_EXEC_INFO", new Object[] {getClass().getName() + " Starting date for FACT processing: " + formatter.format(processDate.getTime())});
    			      			      	            	
        		// Must come before the count check below, because that check uses
        		// checkDateIdExistsStmt.
        		prepareStatements(dataWarehouseConnection);
        		
        		currentProcessDate = new Timestamp(processDate.getTime().getTime());
            	// The same date id is bound into the count query and also written as the literal
            	// DATE_ID of every selected row.
            	int dateId = RQMMigrationUtil.getETLDateId(currentProcessDate, dwSchemaName, dataWarehouseConnection, dbVendor);

            	checkDateIdExistsStmt.setInt(1, dateId); 
            	rsRecExists = checkDateIdExistsStmt.executeQuery();                
            	int recCount = 0;
              	// COUNT returns a single row, so the loop simply captures that value. It stays 0
              	// only if the query returns no row at all.
              	while (rsRecExists.next()) {
              		recCount = rsRecExists.getInt(1);
              	}
              	
     			g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "JAVA_ETL_EXEC_INFO", new Object[] {getClass().getName() + " Migrating FACT for date: " + formatter.format(processDate.getTime())}); 

              	// Any existing row for the date id skips the whole date, so a rerun never adds
              	// duplicates or fills in a partial load.
              	if (recCount == 0) {
            	try {    				
            		// The plain %s takes the first argument and each %2$s takes the second, so
            		// dateId 42 yields "SELECT DISTINCT 42 AS DATE_ID". The timestamp string fills
            		// both the outer END_DATE filter and the MAX subquery.
            		selectQueryFormatted = String.format(selQuery.toString(), dateId, 
            				formatter.format(processDate.getTime())+" 00:00:00.000" );		
                    
            		stmt = dataWarehouseConnection.createStatement(); 
            		g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "JAVA_ETL_EXEC_INFO", new Object[] { getClass().getName() + "\nExecuting Select Query: " +  selectQueryFormatted });

				    // A plain Statement is used because the date id and timestamp are spliced into
				    // the SQL text rather than bound as parameters.
				    rs = stmt.executeQuery(selectQueryFormatted);	 
					 
	                // Each row is one group of date, class, project, iteration, test case, test
	                // plan and verdict, and it becomes one fact row.
	                while ( rs.next() )
		            {
	                  // Resets execResMetricId and verdictId to -1. They are not read from the
	                  // result set and are only assigned later by the transform and load steps.
	                  metrics.resetAll();
	                  metrics.dateId = rs.getInt("DATE_ID");
                      metrics.execResClassId = rs.getInt("EXECRES_CLASS_ID");
                      metrics.projectId = rs.getInt("PROJECT_ID");
                      metrics.iterationId = rs.getInt("ITERATION_ID");
                      metrics.sumPointsPassed = rs.getInt("SUM_POINTS_PASSED");
                      metrics.sumPointsBlocked = rs.getInt("SUM_POINTS_BLOCKED");
                      metrics.sumPointsInconclusive = rs.getInt("SUM_POINTS_INCONCLUSIVE");
                      metrics.sumPointsAttempted = rs.getInt("SUM_POINTS_ATTEMPTED");
                      metrics.sumPointsFailed = rs.getInt("SUM_POINTS_FAILED");
                      metrics.sumPointsPermFailed = rs.getInt("SUM_POINTS_PERMFAILED");
                      metrics.testPlanId = rs.getInt("TESTPLAN_ID");
                      metrics.testCaseId = rs.getInt("TESTCASE_ID");
                      metrics.verdict = rs.getString("VERDICT");
                      // TOTAL_EXECRECS is the number of execution results in the group.
                      metrics.totalCurExecResults = rs.getInt("TOTAL_EXECRECS");
	                  
	                  selectedRecordsCount++;
	                  
	                  transformRecord(dataWarehouseConnection, metrics);
		            }		            
                    }finally {
                          try {
                              if (rs != null) rs.close();
                              if (stmt != null) stmt.close();
                          } catch (SQLException sqle) {
                        	  // A close failure marks the run as failed, but the rows already
                        	  // inserted remain.
                        	  rtn = false; 
                              g_logger.error(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "error occurred",  sqle);
               			}
                    }
              	}
                else {
         			g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "JAVA_ETL_EXEC_INFO", new Object[] {getClass().getName() + 
         					" Did NOT migrate FACT for Date ID: " + dateId + ". Record(s) already present in FACT table for this Date Id."}); 
                }
            }
            else {
      			g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "JAVA_ETL_EXEC_INFO", new Object[] {getClass().getName() + "******** No Records in EXECUTION_RESULT for FACT Migration!!"});  

            }         
        } catch (SQLException e) {
            // An error in the preparation, lookup, select or any insert ends the run at once. Rows
            // inserted before the error are left to the connection's commit mode.
            rtn = false; 
            g_logger.error(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "error occurred", e);
        } finally{
        try {
            if (rsDate != null) rsDate.close();
            if (rsMaxDate != null) rsMaxDate.close();
            if (rsRecExists != null) rsRecExists.close();
            if (dateStmt != null) dateStmt.close();
            if (rs != null) rs.close();
            if (stmt != null) stmt.close();
            
            // The prepared statements are closed even when the run failed or skipped the date.
            closeStatements();
            
            } catch (SQLException sqle) {
            	rtn = false; 
                g_logger.error(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "error occurred",  sqle);
            } finally {
    			// The totals are logged even after a failure, so they show how far the run got.
    			g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Selected = " + selectedRecordsCount});
    			g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_EXECUTE, "JAVA_ETL_EXEC_INFO", new Object[] {"Total Records Inserted into DataWarehouse = " + insertedRecordsCount}); 
           }
        } 
        
        return rtn;
	}
	
	
	/**
	 * The insert lists 16 columns with 16 placeholders. insertRecord binds by position, so the
	 * column order here and the parameter indices there must change together.
	 */
	private void prepareStatements(Connection conn)
	throws SQLException
	{

		StringBuilder chkDateIdExistsQuery = new StringBuilder(
				"SELECT COUNT(EXECRES_METRIC_ID) FROM ").append(dwSchemaName).append(".F_EXECRESPOINTS_ITER_METRICS")
				.append(" WHERE DATE_ID = ? ");
		// The column list is missing its opening parenthesis because insDWSb supplies it just
		// before appending this text.
		StringBuilder insertSQL = new StringBuilder("EXECRES_METRIC_ID, SUM_POINTS_PASSED, SUM_POINTS_BLOCKED, ")
				.append("SUM_POINTS_ATTEMPTED,  ").append("SUM_POINTS_FAILED, SUM_POINTS_INCONCLUSIVE, ")
				.append("REC_DATETIME, TESTCASE_ID, TESTPLAN_ID, DATE_ID, ")
				.append("EXECRES_CLASS_ID, VERDICT_ID, ").append("TOTAL_CURRENT_EXECRES, SUM_POINTS_PERMFAILED, ")
				.append("PROJECT_ID, ITERATION_ID ")
				.append(") VALUES ").append("(?, ?, ")
				.append("?, ?, ?, ?, ?, ?, ?, ?, ").append("?, ?, ?, ?,")
				.append("?, ?)");

		StringBuilder insDWSb = new StringBuilder("INSERT" + " INTO ").append(dwSchemaName)
				.append(".F_EXECRESPOINTS_ITER_METRICS (").append(insertSQL);
		this.checkDateIdExistsStmt = conn.prepareStatement(chkDateIdExistsQuery.toString());
		this.insertRecordStmt = conn.prepareStatement(insDWSb.toString());
		// Looks up VERDICT_ID in D_VERDICT by name. The SQL comes from RQMMigrationLookups and is
		// prepared once per run.
		this.lookupVerdictStmt = conn.prepareStatement(RQMMigrationLookups.lookupIdWithNameSQL(dwSchemaName, "VERDICT_ID", "D_VERDICT"));
	}
	
	private void closeStatements() throws SQLException
    {
        RQMMigrationUtil.closeStatement(this.checkDateIdExistsStmt);
        RQMMigrationUtil.closeStatement(this.insertRecordStmt);
        RQMMigrationUtil.closeStatement(this.lookupVerdictStmt);
    }

	/**
	 * The verdict text arrives upper-cased from the aggregation query and is resolved to a
	 * dimension id before the row is loaded.
	 */
	private void transformRecord(Connection dw, ExecResPointsMetrics record) throws SQLException
	{
		record.verdictId = RQMMigrationLookups.lookupTableIdByName(dw, record.verdict, this.lookupVerdictStmt);
		loadRecordIntoDW(dw, record);
	}
	
	/**
	 * Generates a new EXECRES_METRIC_ID for every row. The counter is incremented only after the
	 * insert returns, so a failed insert is not counted.
	 */
	private void loadRecordIntoDW(Connection dw, ExecResPointsMetrics record) throws SQLException        
	{      
		int tableId = -1;
		
		tableId = RQMMigrationUtil.generateId(dw, "EXECRES_METRIC_ID", "F_EXECRESPOINTS_ITER_METRICS", dwSchemaName);
		record.execResMetricId = tableId;
					
		insertRecord(dw, this.insertRecordStmt,record);
	      
		insertedRecordsCount++;
	}
	
	
	/**
	 * Parameter indices follow the column order in prepareStatements: for example, 6 is
	 * SUM_POINTS_INCONCLUSIVE and 7 is REC_DATETIME, which is stamped with the current time for
	 * each row.
	 */
	private void insertRecord(Connection dw, PreparedStatement stmt, ExecResPointsMetrics record)
	throws SQLException
	{
		stmt.setInt(1, record.execResMetricId);
		stmt.setInt(2, record.sumPointsPassed);
        stmt.setInt(3, record.sumPointsBlocked);
        stmt.setInt(4, record.sumPointsAttempted);
        stmt.setInt(5, record.sumPointsFailed);
        stmt.setInt(6, record.sumPointsInconclusive);
        stmt.setTimestamp(7, RQMMigrationUtil.getCurrentTime());
        stmt.setInt(8, record.testCaseId);
        stmt.setInt(9, record.testPlanId);
        stmt.setInt(10, record.dateId);
        stmt.setInt(11, record.execResClassId);
        stmt.setInt(12, record.verdictId);
        stmt.setInt(13, record.totalCurExecResults);
        stmt.setInt(14, record.sumPointsPermFailed);
        stmt.setInt(15, record.projectId);
        stmt.setInt(16, record.iterationId);
		stmt.execute();
	}

			
	/**
	 * Holds the values of one aggregated row. Id fields use -1 for "not set", the same value the
	 * query's COALESCE gives a missing iteration, test plan or test case. Point sums and the
	 * result count default to 0.
	 */
	private class ExecResPointsMetrics
	{
		public int execResMetricId = -1;
		public int dateId = -1;
		public int testCaseId = -1;
        public int testPlanId = -1;
        public int execResClassId = -1;
        public int projectId = -1;
		public String verdict;
		public int verdictId = -1;
        public int iterationId = -1;
		public int sumPointsBlocked;
        public int sumPointsPassed;
        public int sumPointsAttempted;
        public int sumPointsFailed;
        public int sumPointsInconclusive;
        public int sumPointsPermFailed;
        public int totalCurExecResults;
		public ExecResPointsMetrics()
		{
		}
		
		/**
		 * Restores the same defaults as the field initializers, so every row starts from an
		 * identical state.
		 */
		public void resetAll()
		{
	          this.execResMetricId = -1;
	          this.dateId = -1;
	          this.testCaseId = -1;
          this.testPlanId = -1;
          this.execResClassId = -1;
          this.projectId = -1;
	          this.verdict = null;
	          this.verdictId = -1;
	          this.iterationId = -1;
	          this.sumPointsBlocked = 0;
	          this.sumPointsPassed = 0;
	          this.sumPointsAttempted = 0;
	          this.sumPointsFailed = 0;
	          this.sumPointsInconclusive = 0;
	          this.sumPointsPermFailed = 0;
	          this.totalCurExecResults = 0;
		}
	}
}
