/*
 * Decides, from rows in the data warehouse, whether the migration pre-check passes, and returns
 * true at the first of three checks that succeeds. Each check builds its own SQL query on the
 * caller's connection and closes its own statement and result set. Apart from the static logger,
 * no state is shared between calls. Only the fresh-install check writes anything: it updates
 * CONFIG.ETL_INFO through RQMMigrationUtil. An SQLException inside a check is logged and counts as
 * false, so execute moves on to the next check.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;
import com.ibm.team.datawarehouse.service.rqmmigration.util.RQMMigrationUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Pre-check task for the RQM resourceID migration ETLs. It checks the ETL_INFO table and, for a fresh
 * install without RQM 2.x projects, marks the migration as done in ETL_INFO.
 */
public class RQMMigrationPreTaskETL {
    

	/**
	 * Passed as the class argument on every logger call.
	 */
	private static final Class<RQMMigrationPreTaskETL> CLAZZ = RQMMigrationPreTaskETL.class;
	
	private static final ITracer g_logger = RQMUtil.getGlogger();
    
    /**
     * Returns true as soon as one check succeeds, and false only when all three fail. The
     * connection is used but never closed here.
     */
    public boolean execute(Connection dataWarehouseConnection) {
        g_logger.info(CLAZZ, "execute", "JAVA_ETL_EXEC_INFO", //$NON-NLS-1$
    			new Object[] { "***********Start to execute the Java ETL of " + this.getClass().getName() + "********************" }); //$NON-NLS-1$ //$NON-NLS-2$

        // Runs before the fresh-install check because that check writes to ETL_INFO, and the write
        // should not happen once a matching row already has STATUS 1.
        if(checkNoMigrationResourceIdUpdated(dataWarehouseConnection)) {
        	return true;
        }
        
     
        // Has a side effect: when no RQM 2.x project is found, it updates ETL_INFO for
        // "_000000000000000001_MIG" before returning true.
        if(checkOOTBFreshInstall(dataWarehouseConnection)) { 
        	return true;
        }
        
        if(checkRepoToolsMigrationRun(dataWarehouseConnection)) {
        	return true; //Migration ran successfully. 
        }
        return false;
    }
    
  
    
    /**
     * Returns true if either of the two listed datasource IDs has a row with STATUS 1. The flag is
     * never reset, so rows with statuses 0 and 1 in any order still give true. No rows gives
     * false.
     */
    private boolean checkNoMigrationResourceIdUpdated(
    		Connection dataWarehouseConnection) {
		String methodName = "checkNoMigrationResourceIdUpdated";
    	boolean isNoResourceIdUpdated = false;

		Statement s = null;
		ResultSet r = null;
		String etl_id = "";
		int status = 0;
		String dataSourceId = "";
		
		try {
			s = dataWarehouseConnection.createStatement();
			
			StringBuffer queryBuffer = new StringBuffer();
			
			// Matches the two IDs exactly, unlike the LIKE pattern used in
			// checkRepoToolsMigrationRun.
			queryBuffer.append("SELECT ETL_ID,STATUS,DATASOURCE_ID FROM ").append("CONFIG")
			.append(".ETL_INFO WHERE  DATASOURCE_ID in ('").append("_000000000000000000_MIG")
			.append("','").append("_000000000000000001_MIG").append("')");
			
			r = s.executeQuery(queryBuffer.toString());
			int selectedRecordsCount=0;

			while (r.next()) {
				selectedRecordsCount++;
				etl_id = r.getString("ETL_ID");
				status = r.getInt("STATUS");
				dataSourceId = r.getString("DATASOURCE_ID");

				if(dataSourceId != null && dataSourceId.length() > 0 && status == 1) {
					g_logger.info(CLAZZ,methodName,"JAVA_ETL_EXEC_INFO", //$NON-NLS-1$
							new Object[]{"No Migration resource Id's ETL id  && dataSourceId:: "+etl_id+"::"+dataSourceId});
					isNoResourceIdUpdated = true;
				}
			}
			g_logger.trace(CLAZZ, methodName, "isNoResourceIdUpdated : :"+isNoResourceIdUpdated);
					
			g_logger.traceExit(CLAZZ, methodName);
		} catch (SQLException e) {
			g_logger.error(CLAZZ,methodName,"JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$
			return false;
		} finally {
			try {
				if (r != null) {
					r.close();
				}

				if (s != null) {
					s.close();
				}
			} catch (SQLException e) {
				g_logger.error(CLAZZ,methodName,"JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$
				// A return inside finally replaces the try's result, so a failed close gives false
				// even after a row with STATUS 1 was found.
				return false;
			}
		}
    	return isNoResourceIdUpdated;	
	}
    

    /**
     * Returns true when any row whose DATASOURCE_ID ends in MIG has STATUS 1. It returns false for
     * no rows, for only non-1 statuses, or on an SQL error.
     */
    private boolean checkRepoToolsMigrationRun(
    		Connection dataWarehouseConnection) {
		String methodName = "checkRepoToolsMigrationRun";
    	boolean repotoolsSuccess = false;

		Statement s = null;
		ResultSet r = null;
		String etl_id = "";
		int status = 0;
		String dataSourceId = "";
		
		try {
			s = dataWarehouseConnection.createStatement();
			
			StringBuffer queryBuffer = new StringBuffer();
			
			// In LIKE, '_' matches any single character, so this finds values with at least one
			// character before "MIG", not only the literal "_MIG" suffix.
			queryBuffer.append("SELECT ETL_ID,STATUS,DATASOURCE_ID FROM ").append("CONFIG")
			.append(".ETL_INFO WHERE DATASOURCE_ID LIKE '%").append("_MIG").append("'");
			
			r = s.executeQuery(queryBuffer.toString());
			int selectedRecordsCount=0;

			// One row with STATUS 1 is enough, whatever the row order: the loop stops at it, so a
			// row with STATUS 0 never resets the flag. Other status values leave the flag unchanged.
			while (!repotoolsSuccess && r.next()) {
				selectedRecordsCount++;
				etl_id = r.getString("ETL_ID");
				status = r.getInt("STATUS");
				dataSourceId = r.getString("DATASOURCE_ID");

				if(dataSourceId != null && dataSourceId.length() > 0) {
					if(status == 1) {
						g_logger.info(CLAZZ,methodName,"JAVA_ETL_EXEC_INFO", //$NON-NLS-1$
								new Object[]{"Migration sucessfull for ETL id  && dataSourceId:: "+etl_id+"::"+dataSourceId});
						repotoolsSuccess = true;
					} else if(status == 0){
						g_logger.info(CLAZZ,methodName,"JAVA_ETL_EXEC_INFO", //$NON-NLS-1$
								new Object[]{"Migration NOT sucessfull for ETL id  && dataSourceId:: "+etl_id+"::"+dataSourceId});
						repotoolsSuccess = false;

					}
				} 
			}
			g_logger.trace(CLAZZ, methodName, " repotoolsSuccess : :"+repotoolsSuccess);
					
			g_logger.traceExit(CLAZZ, methodName);
		} catch (SQLException e) {
			g_logger.error(CLAZZ,methodName,"JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$
			return false;
		} finally {
			try {
				if (r != null) {
					r.close();
				}

				if (s != null) {
					s.close();
				}
			} catch (SQLException e) {
				g_logger.error(CLAZZ,methodName,"JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$
				return false;
			}
		}
    	return repotoolsSuccess;
	}

	/**
	 * Returns true after marking "_000000000000000001_MIG" in ETL_INFO when every 'RQM Project'
	 * project has a non-blank URL. An empty project list also counts as a fresh install. One blank
	 * or null URL gives false with no write.
	 */
	private boolean checkOOTBFreshInstall(Connection dataWarehouseConnection) {
		String methodName = "checkOOTBFreshInstall";
		g_logger.traceEntry(CLAZZ, methodName);
    	boolean isFreshInstall = false;

		Statement s = null;
		ResultSet r = null;
	
		try {
			s = dataWarehouseConnection.createStatement();
			
			StringBuffer queryBuffer = new StringBuffer();
			
			// The subquery picks the classification IDs named 'RQM Project' from RIDW, and the
			// outer query lists RIODS projects in those classes.
			queryBuffer.append("SELECT PROJECT_ID,NAME,URL FROM ").append("RIODS")
			.append(".PROJECT P WHERE P.PROJECT_CLASS_ID IN ").append(" (SELECT PROJECT_CLASS_ID FROM ")
			.append("RIDW").append(".D_PROJECT_CLASSIFICATION  WHERE NAME ='RQM Project')");
			
			r = s.executeQuery(queryBuffer.toString());
			int projectId = -1;
			String projectName = "";
			String url = "";
			int selectedRecordsCount=0;
			boolean rqm2XprojectExists = false;
			
			while (r.next()) {
				selectedRecordsCount++;
				projectId = r.getInt("PROJECT_ID");
				projectName = r.getString("NAME");
				url = r.getString("URL");
				
				// a project without URL counts as an RQM 2.x project
				if(url == null || url.trim().equalsIgnoreCase("")) {
					rqm2XprojectExists = true;
					g_logger.trace(CLAZZ, methodName, "project Id :: "+projectId);

					g_logger.trace(CLAZZ, methodName, "project Name :: "+projectName);
				}	
			}
				
			g_logger.trace(CLAZZ, methodName, "rqmProjectexists :: "+rqm2XprojectExists);

			if(rqm2XprojectExists) {
				// Returning inside try still runs the finally block, so the result set and
				// statement are closed.
				return false;
			}
			RQMMigrationUtil.updateETLINFOTable(dataWarehouseConnection,"_000000000000000001_MIG",true);
			// Set only after the update returns, so an SQLException from the query or the update
			// leaves the result false.
			isFreshInstall = true;
		} catch (SQLException e) {
			// Unlike the other checks, this catch only logs and falls through to the final return,
			// which still yields false.
			g_logger.error(CLAZZ,methodName,"JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$
		} finally {
			try {
				if (r != null) {
					r.close();
				}

				if (s != null) {
					s.close();
				}
			} catch (SQLException e) {
				g_logger.error(CLAZZ,methodName,"JAVA_ETL_EXEC_ERROR",e); //$NON-NLS-1$
				return false;
			}
		}
		
    	return isFreshInstall;
	}
}
