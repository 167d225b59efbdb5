/*
 * Copies each category type's title and archived state from an XDC table onto the TEST_CATEGORY
 * rows whose EXTERNAL_ID equals that type's uuid, and never inserts rows. execute reads every row
 * of the extract, prepares two updates and an id lookup on the warehouse connection, and passes
 * each row through transformRecord. transformRecord checks that a matching row exists before
 * loadRecordIntoDW runs updateTerm and then updateIsSoftDeleted. prepareStatements must run before
 * the loop, since those methods use the statements it stores in shared fields. matchedRecordsCount
 * and updatedRecordsCount add up affected warehouse rows, not source rows.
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
 * Updates records in DW TEST_CATEGORY with the corresponding attributes from RQMcategoryType.
 * RQMcategoryType is from the XDC Tables.  Ignores 
 * records in TEST_CATEGORY if they are not in DW. 
 *
 */
public class RQMCategoryTypeETL extends AbstractRQMETLBuild {
	
	private static final Class<RQMCategoryTypeETL> CLAZZ = RQMCategoryTypeETL.class;
	private static final ITracer g_logger = RQMUtil.getGlogger();
	
	 /**
	  * Second update statement, used only to mark rows soft-deleted and closed along with the
	  * others.
	  */
	 private PreparedStatement updateSoftDeletedStmt;
	
	public boolean execute(Connection dw, Connection xdc, String ods, String dwSchema, String dwSchemaXDC,
			String resGrpTypeTbl, String resGrpTypeId, String rqmRef, Log dwLogger, String dbStr, int maxAllowedInsertErrors, IInternalDataWarehouseService service)
	{
		g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********Start to execute the Java ETL of "+this.getClass().getName()+"********************"}); //$NON-NLS-1$ //$NON-NLS-2$
		
		odsSchemaName = ods;
		resourceGroupId = resGrpTypeId;
		dbVendor        = dbStr;
		failureThreshold = maxAllowedInsertErrors;
		final StringBuffer extractSQL = new StringBuffer();
		Statement stmt               = null;
		ResultSet rs                 = null;
		
		try {
			
			// There is no modifiedsince filter, so every category type in the table is processed
			// on each run.
			extractSQL.append("SELECT title, uuid, isSoftDeleted FROM ")
			  .append("%s.RQMCategoryType");
			
			stmt = xdc.createStatement();
			String sql = String.format(extractSQL.toString(), resGrpTypeTbl);
            g_logger.trace(CLAZZ, "execute", sql);

			rs = stmt.executeQuery(sql);
			
			CategoryType object = new CategoryType();
			
			prepareStatements(dw);
			
			while(rs.next()){
				object.resetAll();
				
				object.setAttributes(rs);
				selectedRecordsCount++;
				
				// Errors that pass the failure threshold are rethrown out of the loop, land in the
				// catch below, and make execute return false.
				transformRecord(dw, object);
			}		
		} catch(SQLException se) {
			logDetailsForError(g_logger, CLAZZ, "execute", se);			
			return false;
		}finally {
			try {
				// Runs even after a failure; a repository error here is only logged.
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
                closeAllPreparedStatementObjects();
            } catch (SQLException e) {
                g_logger.error(CLAZZ, "execute", "JAVA_ETL_EXEC_ERROR",e);
                return false;
            } finally {
                g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Category Type Selected = "+selectedRecordsCount});
            	g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records that updating TERM column = "+matchedRecordsCount});
            	g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"Total Records that updating ISSOFTDELETED column to 1 in archived category type = "+updatedRecordsCount});
            	g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", new Object[]{"***********End to execute the Java ETL of "+this.getClass().getName()+"********************"});
            }

		}
		return true;
	}
	
	
	/**
	 * Both updates match on EXTERNAL_ID, so one category type can touch several TEST_CATEGORY
	 * rows. The lookup statement is used only to test whether a match exists.
	 */
	private void prepareStatements(Connection dw) throws SQLException {
        StringBuffer sb = new StringBuffer();
        
		sb.append("UPDATE ").append(odsSchemaName).append(".TEST_CATEGORY ")		//$NON-NLS-1$
			.append("SET TERM = ?, REC_DATETIME = ? WHERE EXTERNAL_ID =?");
		g_logger.trace(CLAZZ, "prepareStatements", sb.toString());                  //$NON-NLS-1$
		updateRecordStmt = dw.prepareStatement(sb.toString());
		
		 sb = new StringBuffer();                  
	        
		sb.append("UPDATE ").append(odsSchemaName).append(".TEST_CATEGORY ")		//$NON-NLS-1$
			.append("SET ISSOFTDELETED = ?, REC_DATETIME = ? WHERE EXTERNAL_ID =?");
		g_logger.trace(CLAZZ, "prepareStatements", sb.toString());                  //$NON-NLS-1$
		updateSoftDeletedStmt = dw.prepareStatement(sb.toString());
		
		recExistsStmt = dw.prepareStatement(RQMLookups.lookupTableIDByEIDSQL(odsSchemaName, "TEST_CATEGORY_ID", "TEST_CATEGORY" ));  //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * A failed lookup is counted like a failed update. Below the threshold it leaves tableId at
	 * -1, so the row is skipped rather than updated. With a threshold of 0, the first lookup error
	 * is rethrown at once.
	 */
	private void transformRecord(Connection dw, CategoryType object) throws SQLException{
		int tableId = -1;
		
        try {
                tableId = RQMLookups.lookupTableIdByExternalId(dw, object.uuid, recExistsStmt);
        } catch (SQLException e) {
            failedRecordsCount++;
            g_logger.error(CLAZZ, "transformRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold){
                throw (e);
            }
        }

        // Only a result other than -1 leads to the updates, so a uuid with no category row is
        // ignored.
        if (tableId != -1 ){
               loadRecordIntoDW(dw, object);
        }
	}
	
	private void loadRecordIntoDW(Connection dw, CategoryType object) throws SQLException {
	                
	    // The term update always runs, and the soft-delete update runs after it.
	    updateTerm(dw, object);
	    updateIsSoftDeleted(dw, object);
	}
	
	private void updateTerm(Connection dw, CategoryType object) throws SQLException {
		PreparedStatement ps = updateRecordStmt;
		
		try {
			ps.setString(1, object.title);                                
			ps.setTimestamp(2, RQMUtil.getCurrentTime());  
			ps.setString(3, object.uuid);
			
			// executeUpdate returns the number of rows changed, so three categories sharing the
			// uuid add 3 here.
			int num=ps.executeUpdate();
			matchedRecordsCount+=num;
			
		} catch (SQLException e){
            failedRecordsCount++;
            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
            if (failedRecordsCount > failureThreshold){
                throw (e);
            }
        }
	}

	/**
	 * Only the value 1 is written. A type with 0 leaves ISSOFTDELETED on existing rows as it was,
	 * so this path never clears the flag.
	 */
	private void updateIsSoftDeleted(Connection dw, CategoryType object) throws SQLException {
	    PreparedStatement ps = updateSoftDeletedStmt;
	    	
	    
	    int temp = object.isSoftDeleted;
	    if(temp==1){
	    	try {
	    		ps.setInt(1, temp);                                
	    		ps.setTimestamp(2, RQMUtil.getCurrentTime());      
	    		ps.setString(3, object.uuid);
	    	    
	    	    int num=ps.executeUpdate();
	    	    updatedRecordsCount+=num;

	        } catch (SQLException e){
	            failedRecordsCount++;
	            g_logger.error(CLAZZ, "insertRecord", "JAVA_ETL_EXEC_ERROR", e);
	            if (failedRecordsCount > failureThreshold){
	                throw (e);
	            }
	        }
	    }
	}
	
	
	/**
	 * This method closes the PreparedStatements object used by this ETL.
	 * @throws SQLException
	 */
	private void closeAllPreparedStatementObjects() throws SQLException{
		RQMUtil.closeStatement(updateRecordStmt);
		RQMUtil.closeStatement(updateSoftDeletedStmt);
		RQMUtil.closeStatement(recExistsStmt);
	}
	
    /**
     * Holder reused for every extracted row; resetAll clears it before setAttributes reads the
     * next one.
     */
    private class CategoryType {
	    
	    public String title = null;
	    public String uuid = null;
	    public int  isSoftDeleted;
        	    
	    public void resetAll(){
	    	title = null;
	    	uuid = null;
	    	isSoftDeleted = 0;
	    }
	    
	    public void setAttributes(ResultSet rs) throws SQLException{
	    	title = rs.getString("title");                   //$NON-NLS-1$
	    	uuid = rs.getString("uuid");         //$NON-NLS-1$
	        // A NULL isSoftDeleted reads as 0, so updateIsSoftDeleted never writes it.
	        isSoftDeleted = rs.getInt("isSoftDeleted");
	     }
	    
	}
	
}
