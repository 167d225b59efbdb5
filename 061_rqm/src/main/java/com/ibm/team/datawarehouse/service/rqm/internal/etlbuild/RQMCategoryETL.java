/*
 * Copies category rows tagged with a given modifiedsince value from an XDC table into the
 * warehouse TEST_CATEGORY table, inserting new rows and updating existing ones. execute reads the
 * extract with a plain statement, prepares three statements on the warehouse connection, and for
 * each row fills one reused Category holder and hands it to loadRecordIntoDW. That method looks up
 * the existing id and picks insertRecord or updateRecord. prepareStatements must run before the
 * loop, because the load methods use the statements it stores in shared fields. Counters for
 * selected, inserted, updated and failed rows grow across these calls and are logged at the end.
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

import org.apache.commons.logging.Log;

/**
 * Updates records in DW TEST_CATEGORY with the corresponding attributes from RQMCategory.
 * RQMCategory is from the XDC Tables.  Inserts 
 * records in TEST_CATEGORY if they are not in DW. 
 *
 */
public class RQMCategoryETL extends AbstractRQMETLBuild {
	
	private static final Class<RQMCategoryETL> CLAZZ = RQMCategoryETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	
	
	/**
	 * Returns true when the extract and cleanup finish, and false when a SQL error escapes the
	 * loop or closing fails; the statistics refresh runs in either case.
	 */
	public boolean execute(Connection dw, Connection xdc, String ods, String dwSchema, String dwSchemaXDC,
			String resGrpTypeTbl, String resGrpTypeId, String rqmRef, Log dwLogger, String dbStr, int maxAllowedInsertErrors, IInternalDataWarehouseService service)
	{
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of "+this.getClass().getName()+"********************"}); //$NON-NLS-1$ //$NON-NLS-2$
		
		// prepareStatements and the insert and update paths read these fields, so they are set
		// before anything else runs.
		odsSchemaName = ods;
		resourceGroupId = resGrpTypeId;
		dbVendor        = dbStr;
		failureThreshold = maxAllowedInsertErrors;
		final StringBuffer extractSQL = new StringBuffer();
		Statement stmt               = null;
		ResultSet rs                 = null;
		
		try {
			
			extractSQL.append("SELECT itemId, title, categoryType_uuid, isSoftDeleted, DATASOURCE_ID FROM ")
			  .append("%s.RQMCategory where modifiedsince='%s'");
			
			stmt = xdc.createStatement();
			// The first %s takes the XDC table schema and the second the rqmRef value, so only
			// rows whose modifiedsince equals rqmRef are extracted.
			String sql = String.format(extractSQL.toString(), resGrpTypeTbl, rqmRef);
            g_logger.trace(CLAZZ, "execute", sql);

			rs = stmt.executeQuery(sql);
			
			// One holder serves every row; resetAll clears the previous row's values before
			// setAttributes fills it again.
			Category object = new Category();
			
			prepareStatements(dw);
			
			while(rs.next()){
				object.resetAll();
				
				object.setAttributes(rs);
				// Counted before loading, so a row whose insert or update fails still counts as
				// selected.
				selectedRecordsCount++;
				
				loadRecordIntoDW(dw, object);
			}		
		} catch(SQLException se) {
			// Reached when the extract fails, when the lookup fails, or when a load method
			// rethrows after the failure threshold is passed; the remaining rows are skipped.
			logDetailsForError(g_logger, CLAZZ, "execute", se);			
			return false;
		}finally {
			try {
				// Runs whether or not the load succeeded; a TeamRepositoryException here is only
				// logged and does not change the result.
				service.updateStatistics(dw, odsSchemaName, "TEST_CATEGORY");
			} catch (TeamRepositoryException e) {
				g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR",e);
			}
			
            try {
                if (rs != null) {
                    rs.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
                // If closing the result set or statement throws, the later closes are skipped and
                // execute returns false.
                closeAllPreparedStatementObjects();
            } catch (SQLException e) {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR",e);
                return false;
            } finally {
                // The counters are logged even when execute returns false, so partial progress
                // still shows in the log.
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Selected = "+selectedRecordsCount});
            	g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Inserted into DataWarehouse = "+insertedRecordsCount});
            	g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records Updated in DataWarehouse = "+updatedRecordsCount});
            	g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********End to execute the Java ETL of "+this.getClass().getName()+"********************"});
            }

		}
		return true;
	}
	
	/**
	 * Builds the insert, update and existence-lookup statements against the ODS schema and stores
	 * each in a field that the load methods share. The insert takes seven parameters in column
	 * order, ending with the generated id, and the update keys on TEST_CATEGORY_ID.
	 */
	private void prepareStatements(Connection dw) throws SQLException {
        StringBuffer sb = new StringBuffer();
        sb.append("INSERT INTO ").append(odsSchemaName).append(".TEST_CATEGORY ")     //$NON-NLS-1$ //$NON-NLS-2$
			.append("(EXTERNAL_KEY2, VALUE, EXTERNAL_ID, ISSOFTDELETED, SOURCE_ID, REC_DATETIME, TEST_CATEGORY_ID) ")         //$NON-NLS-1$
			.append("VALUES (?, ?, ?, ?, ?, ?, ?)");                                                //$NON-NLS-1$
        g_logger.trace(CLAZZ, "prepareStatements", sb.toString());                                                              //$NON-NLS-1$
        insertRecordStmt = dw.prepareStatement(sb.toString());
			
        
        sb = new StringBuffer();
		sb.append("UPDATE ").append(odsSchemaName).append(".TEST_CATEGORY ")		//$NON-NLS-1$
			.append("SET VALUE = ?, EXTERNAL_ID = ?, ISSOFTDELETED = ?, SOURCE_ID = ?, REC_DATETIME = ? ")
			.append("WHERE TEST_CATEGORY_ID = ?");     //$NON-NLS-1$ 
		g_logger.trace(CLAZZ, "prepareStatements", sb.toString());                  //$NON-NLS-1$
		updateRecordStmt = dw.prepareStatement(sb.toString());
		
		recExistsStmt = dw.prepareStatement(RQMLookups.lookupTableIdByEK2SQL("TEST_CATEGORY_ID", "TEST_CATEGORY", odsSchemaName, dbVendor));	//$NON-NLS-1$ //$NON-NLS-2$
	}

	
	/**
	 * Binds the item id into the lookup statement and reads the first column of its first row as
	 * the existing id, with -1 standing for no row. An empty result therefore leads to an insert,
	 * and a returned 42 updates row 42. Errors from the lookup are not counted against the
	 * threshold and propagate at once.
	 */
	private void loadRecordIntoDW(Connection dw, Category object) throws SQLException {
		PreparedStatement ps = recExistsStmt;
		ResultSet rs = null;
		try{
			ps.setString(1, object.itemId);
			rs = ps.executeQuery();
			int tableId = -1;
			if (rs.next()){
				tableId = rs.getInt(1);
			}
			if (tableId == -1) {
				insertRecord(dw, object);
			} else {
				updateRecord(dw, object, tableId);	
			}
		}		
		finally{
			// Only the result set is closed, so recExistsStmt stays open for the next row.
			if (rs!=null){
				rs.close();
			}
		}
	}
	
	/**
	 * Inserts under a newly generated id, mapping itemId to EXTERNAL_KEY2, title to VALUE and
	 * categoryType_uuid to EXTERNAL_ID. A failure, including one from generating the id, is logged
	 * and counted, and it is swallowed while failedRecordsCount stays at or below
	 * failureThreshold. With a threshold of 2, the first two failures are skipped and the third is
	 * rethrown, ending the run.
	 */
	private void insertRecord(Connection dw, Category object) throws SQLException {
	    PreparedStatement ps = insertRecordStmt;   
	    int categoryId = -1;
	    try {
	        categoryId = RQMUtil.generateId(dw, "TEST_CATEGORY_ID", "TEST_CATEGORY", odsSchemaName); //$NON-NLS-1$ //$NON-NLS-2$
    		
    	    ps.setString(1, object.itemId);
    		ps.setString(2, object.title);
    		ps.setString(3, object.categoryType_uuid);
    		ps.setInt(4, object.isSoftDeleted);
    		ps.setString(5, object.datasourceId);
    		// The record timestamp is the load time, not a value from the source row.
    		ps.setTimestamp(6, RQMUtil.getCurrentTime());
    		ps.setInt(7, categoryId); 
    		
    		ps.execute();
    		insertedRecordsCount++;

	    } catch (SQLException e){
	        failedRecordsCount++;
	        g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
	        if (failedRecordsCount > failureThreshold){
	            throw (e);
	        }
	    }
	}
	
   	
	
	/**
	 * Overwrites the copied columns of the row with the given id and leaves EXTERNAL_KEY2
	 * unchanged. Failures share the counter and threshold with insertRecord.
	 */
	private void updateRecord(Connection dw, Category object, int id) throws SQLException {
		PreparedStatement ps = updateRecordStmt;
        try {
            ps.setString(1, object.title);
            ps.setString(2, object.categoryType_uuid);
            ps.setInt(3, object.isSoftDeleted);
            ps.setString(4, object.datasourceId);
            ps.setTimestamp(5, RQMUtil.getCurrentTime());
            ps.setInt(6, id); 
            ps.execute();
            updatedRecordsCount++;
            
        } catch (SQLException e){
            failedRecordsCount++;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold){
                throw (e);
            }
        }
	}
	
	/**
	 * This method closes the PreparedStatements object used by this ETL.
	 * @throws SQLException
	 */
	private void closeAllPreparedStatementObjects() throws SQLException{
		RQMUtil.closeStatement(recExistsStmt);
		RQMUtil.closeStatement(insertRecordStmt);
		RQMUtil.closeStatement(updateRecordStmt);
	}
	
    /**
     * Mutable holder for one extracted row; the insert and update methods read its fields
     * directly.
     */
    private class Category {
	    
	    public String itemId = null;
	    public String title = null;
	    public String categoryType_uuid = null;
	    public String datasourceId = null;
	    public int  isSoftDeleted;
        	    
	    public void resetAll(){
	        itemId = null;
	        title = null;
	        categoryType_uuid = null;
	        datasourceId = null;
	        isSoftDeleted = 0;
	    }
	    
	    public void setAttributes(ResultSet rs) throws SQLException{
	        itemId = rs.getString("itemId");                   //$NON-NLS-1$
	        title = rs.getString("title");         //$NON-NLS-1$
	        categoryType_uuid = rs.getString("categoryType_uuid");                  //$NON-NLS-1$
	        datasourceId = rs.getString("DATASOURCE_ID");          //$NON-NLS-1$
	        // getInt returns 0 for SQL NULL, so a missing isSoftDeleted value loads as 0.
	        isSoftDeleted = rs.getInt("isSoftDeleted");
	     }
	    
	}
	
}
