/*
 * Loads requirement types from pages of REST rows into the RQRMENT_TYPE table. The constructor
 * prepares every SQL statement once on the given connection and records the table's starting row
 * count. Each execute call filters a page, drops repeated type identifiers and resolves the
 * project id. It then updates the row found by IDENTIFIER, or inserts one whose id is one past the
 * table's current maximum. Counters kept across pages drive the debug totals and the choice to
 * refresh table statistics, after which the starting count is read again; cleanup closes the
 * statements and sets them to null.
 */
package com.ibm.rdm.fronting.server.rrs.etl.internal.etlbuild;

import com.ibm.rdm.fronting.server.rrs.etl.IRMODSETLBuild;
import com.ibm.rdm.fronting.server.rrs.etl.RMETLFilter;
import com.ibm.rdm.fronting.server.rrs.etl.RMETLMetrics;
import com.ibm.rdm.fronting.server.rrs.etl.util.ETLTracer;
import com.ibm.rdm.fronting.server.rrs.etl.util.FullTableName;
import com.ibm.rdm.fronting.server.rrs.etl.util.RESTResourceRow;
import com.ibm.rdm.fronting.server.rrs.etl.util.RMLookups;
import com.ibm.rdm.fronting.server.rrs.etl.util.RMUtil;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RMRequirementTypeETL extends RMJobETL implements
														IRMODSETLBuild{
	
	public static final String REQUIREMENT_FORMAT_COLLECTION = "Collection"; //$NON-NLS-1$
	public static final String REQUIREMENT_FORMAT_MODULE = "Module"; //$NON-NLS-1$
	
	/**
	 * Used in every generated statement and as the table whose statistics are refreshed.
	 */
	public static final String TABLE_NAME = "RQRMENT_TYPE"; //$NON-NLS-1$

    /**
     * These counters are never reset, so they accumulate over every execute call on this instance
     * and the debug totals are running sums.
     */
    private long selectedRecordsCount = 0;
    private long insertedTypesCount = 0;
    private long insertedRecordsCount = 0;
    private long updatedRecordsCount = 0;
    private long ignoredRecordsCount = 0;
    private long failedRecordCount = 0; 
    /**
     * Once failures pass the threshold this turns false and stays false for the rest of this
     * object's life.
     */
    private boolean continueOnFailure = true;

	/**
	 * Table size when last measured, either at construction or after a statistics update. Together
	 * with insertedTypesCount it sizes the growth check in needsStatisticsUpdate.
	 */
	private int initialTypesCount = 0;
    private PreparedStatement countTypesStmt = null;
    
    private boolean statementsPrepared = false;
    private PreparedStatement projIdLookupStmt = null;
    private PreparedStatement reqTypeIdLookupStmt = null;
    private PreparedStatement reqTypeIdMaxValStmt = null;
    private PreparedStatement insertRecordStmt = null;
    private PreparedStatement updateRecordStmt = null;
    
    private final static Log g_logger = LogFactory.getLog(RMRequirementTypeETL.class);
	/**
	 * Name under which metrics times one whole execute call, started on entry and stopped in the
	 * finally block.
	 */
	private String metricsOp = "RM Requirement Type Job";
    
    public RMRequirementTypeETL(Connection dwConn, 
    		IInternalDataWarehouseService dwHelperService, int failureThreshold, RMETLMetrics metrics,
    		boolean filterETLRows, ETLTracer tracer, RMUtil.VersionInfo vInfo) throws SQLException, TeamRepositoryException {
		super(dwHelperService, failureThreshold, metrics, filterETLRows, tracer, vInfo);
    	// Statements must exist before resetInitialCounts runs, because it executes
    	// countTypesStmt.
    	if (!statementsPrepared) {
	    	initPrepareStatements(dwConn);
	    	statementsPrepared = true;
    	}
    	resetInitialCounts();
    }
    
    /**
     * Re-measures the table and zeroes the inserted count, so the next statistics check measures
     * growth from the current size rather than from construction.
     */
    private void resetInitialCounts() throws SQLException {
    	getTracer().record(getSource("resetInitialCounts()"), "CALL"); //$NON-NLS-1$ //$NON-NLS-2$
		initialTypesCount = getRowsCount(countTypesStmt);
		insertedTypesCount = 0;
	}
    
    /**
     * Returns true for a null page and for a processed page, even if some rows failed within the
     * threshold. Returns false when an exception escapes the row loop or the statistics step.
     */
    @Override
	public boolean execute(Connection con, List<RESTResourceRow> page, String modifiedSince) {
    	String traceSource = getSource("execute(?,...)"); //$NON-NLS-1$
    	getTracer().record(traceSource, "CALL"); //$NON-NLS-1$
    	boolean isSucceed = false;
    	metrics.start(metricsOp, 3);
    	
        g_logger.debug("***********Start to execute the Java ETL of " + //$NON-NLS-1$
                this.getClass().getName() + "********************"); //$NON-NLS-1$

        if (page == null) {
        	getTracer().record(traceSource, "Page is null"); //$NON-NLS-1$
        	g_logger.debug("Null page; no more pages?"); //$NON-NLS-1$
        	return true;
        }
        
        try {
        	// Scoped to this call, so a type seen again on a later page is looked up and written
        	// again, which updates its row.
        	Set<String> processed = new HashSet<String>(page.size());
        	getTracer().record(traceSource, "Processing page results", new Object[] { page.size() }); //$NON-NLS-1$
	    	for (RESTResourceRow row: page) {
	    		if (row == null) {
	    			continue;
	    		}
	    		getTracer().record(traceSource, "Processing [row]", new Object[] { row }); //$NON-NLS-1$
	    		
				// Deleted rows are skipped outright. Rows that are written always get
				// ISSOFTDELETED set to 0.
				if (row.IsDeleted) {
	            	g_logger.trace(row.URL + " deleted. Ignoring..."); //$NON-NLS-1$
	            	continue;
	            }

				// With filtering on, checks run in the order project area, type id, type name, and
				// only the first missing field is reported. With filtering off, rows lacking these
				// fields go on to the lookups unchanged.
				if (filterRowsON() && !row.IsDeleted) {
					if (RMUtil.isNullOrEmpty(row.ProjectAreaUUID)) {
						RMETLFilter.warning(this.getClass(), "No project area detected for the artifact. Filtering row:"); //$NON-NLS-1$
						RMETLFilter.warning(this.getClass(), row.toString());
						continue;
					}
					else if (RMUtil.isNullOrEmpty(row.TypeItemId)) {
						RMETLFilter.warning(this.getClass(), "No type identifier detected. Filtering row:"); //$NON-NLS-1$
						RMETLFilter.warning(this.getClass(), row.toString());
						continue;
					}
					else if (RMUtil.isNullOrEmpty(row.TypeName)) {
						RMETLFilter.warning(this.getClass(), "No type name detected. Filtering row:"); //$NON-NLS-1$
						RMETLFilter.warning(this.getClass(), row.toString());
						continue;
					}
				}
				
				// Each type is loaded only once per page
				if (!processed.add(row.TypeItemId)) { 
					continue;
				}
	            
	            RequirementType reqType = new RequirementType();
	            reqType.typeItemId = row.TypeItemId;
	            reqType.typeName = row.TypeName;
	            reqType.projectAreaUUID = row.ProjectAreaUUID;
	            // Counts distinct types attempted, including those later ignored for an unknown
	            // project or that fail.
	            selectedRecordsCount++;
	            
	            try {
	            	getTracer().record(traceSource, "Transforming [row]", new Object[] { row });
	            	transformRecord(con, reqType);
	            } catch (Exception e) {
					failedRecordCount++;
		        	g_logger.error(String.format("Could not transform requirement type %s for %s", //$NON-NLS-1$
		        			row.TypeName, row.Name));
		        	g_logger.info("\t" + row.toString()); //$NON-NLS-1$
		        	// A threshold of -1 disables the limit. With a threshold of 2, the third
		        	// failure (3 > 2) stops the page. The rethrow is caught by the outer catch, so
		        	// the remaining rows are skipped and execute returns false.
		        	if (failureThreshold > -1 && failedRecordCount > failureThreshold) {
		        		g_logger.warn(String.format("Failure threshold %s exceeded", failureThreshold)); //$NON-NLS-1$
		        		continueOnFailure = false;
		        		throw e;
		        	}
				}
	    	}
	    	// Runs once per page, after all rows are written, so the row count it checks includes
	    	// this page's inserts.
	    	if (needsStatisticsUpdate()) {
	    		getTracer().record(traceSource, "Updating statistics"); //$NON-NLS-1$
	    		metrics.start("Updating RM tables statistics", 1); //$NON-NLS-1$
	    		FullTableName tableName = getTableNamesForStats()[0];
	    		getTracer().record(traceSource, "Updating statistics", new Object[] {tableName});
	    		g_logger.info("Updating statistics for " + tableName.getTableName()); //$NON-NLS-1$
	    		try {
					// A statistics failure is only logged. The page still counts as a success and
					// the counts are still reset below.
					dwHelperService.updateStatistics(con, tableName.getSchema(),
							tableName.getTableName());
				} catch (TeamRepositoryException e) {
					g_logger.warn(e.getMessage());
					getTracer().dump();
				}
	    		resetInitialCounts();
	    		metrics.stop("Updating RM tables statistics"); //$NON-NLS-1$
	    	}

            g_logger.debug("Total Records Selected = "+ selectedRecordsCount); //$NON-NLS-1$
            g_logger.debug("Total Records Inserted into DataWarehouse = "+ insertedRecordsCount); //$NON-NLS-1$
            g_logger.debug("Total Records Updated in DataWarehouse = "+ updatedRecordsCount); //$NON-NLS-1$
            g_logger.debug("Total Records Ignored in DataWarehouse = "+ ignoredRecordsCount); //$NON-NLS-1$

            g_logger.debug("***********End to execute the Java ETL of " + this.getClass().getName()  //$NON-NLS-1$
                    + "********************"); //$NON-NLS-1$

            isSucceed = true;
        } catch (Exception e) {
        	g_logger.error(e);
        	getTracer().dump();
        	isSucceed = false;
        } finally {
        	metrics.stop(metricsOp);
        }
        return isSucceed;
    }
    

    
    /**
     * Binds schema names into the SQL text once. Project ids come from the ODS schema; every
     * requirement-type statement targets the calm schema.
     */
    private void initPrepareStatements(Connection dwConn) throws SQLException {
    	getTracer().record(getSource("initPrepareStatements(?)"), "CALL"); //$NON-NLS-1$ //$NON-NLS-2$
		projIdLookupStmt = dwConn.prepareStatement(
				RMLookups.lookupTableIDByEIDSQL(odsSchemaName, "PROJECT_ID", //$NON-NLS-1$
				"PROJECT")); //$NON-NLS-1$
		
		// Maps the external IDENTIFIER to the table's numeric REQUIREMENT_TYPE_ID. If several rows
		// match, transformRecord takes the first.
		StringBuilder reqTypeIdLookupSQL = new StringBuilder("SELECT ");
		reqTypeIdLookupSQL.append("REQUIREMENT_TYPE_ID");
		reqTypeIdLookupSQL.append(" FROM ");
		reqTypeIdLookupSQL.append(calmSchemaName);
		reqTypeIdLookupSQL.append("." + TABLE_NAME + " WHERE IDENTIFIER = ?");

		reqTypeIdLookupStmt = dwConn.prepareStatement(reqTypeIdLookupSQL.toString());
		
		// MAX yields one row holding SQL NULL on an empty table. getLong reads NULL as 0, so the
		// first inserted type gets id 1.
		StringBuilder reqTypeIdMaxValSQL = new StringBuilder("SELECT MAX(");
		reqTypeIdMaxValSQL.append("REQUIREMENT_TYPE_ID");
		reqTypeIdMaxValSQL.append(") FROM ");
		reqTypeIdMaxValSQL.append(calmSchemaName);
		reqTypeIdMaxValSQL.append(".");
		reqTypeIdMaxValSQL.append(TABLE_NAME);
		reqTypeIdMaxValSQL.append(" ");
		reqTypeIdMaxValStmt = dwConn.prepareStatement(reqTypeIdMaxValSQL.toString());
		
    	StringBuilder insertSQL = new StringBuilder("INSERT INTO ");
    	insertSQL.append(calmSchemaName);
    	insertSQL.append(".");
    	insertSQL.append(TABLE_NAME);
    	insertSQL.append(" (IDENTIFIER, NAME, PROJECT_ID, ISSOFTDELETED, REQUIREMENT_TYPE_ID)");
    	insertSQL.append(" VALUES (?,?,?,?,?)");
		insertRecordStmt = dwConn.prepareStatement(insertSQL.toString());
		
		StringBuilder updateSQL = new StringBuilder("UPDATE ");
		updateSQL.append(calmSchemaName);
		updateSQL.append(".");
		updateSQL.append(TABLE_NAME);
		updateSQL.append(" SET IDENTIFIER = ?, NAME = ?, PROJECT_ID = ?, ISSOFTDELETED = ? ");
		updateSQL.append(" WHERE REQUIREMENT_TYPE_ID = ? ");
		updateRecordStmt = dwConn.prepareStatement(updateSQL.toString());
		
		StringBuilder typesCountSQL = new StringBuilder("SELECT COUNT(*) FROM ");
		typesCountSQL.append(calmSchemaName).append(".").append(TABLE_NAME).append(" ");
		
		countTypesStmt = dwConn.prepareStatement(typesCountSQL.toString());
    }

    
	/**
	 * Fills projectId and reqTypeId on the holder, then hands it to loadRecordIntoDW. A reqTypeId
	 * of -1 there means the identifier is not yet in the table.
	 */
	private void transformRecord(Connection con, Object record) throws SQLException {
    	getTracer().record(getSource("transformRecord(?, record)"), "CALL", new Object[] { record }); //$NON-NLS-1$ //$NON-NLS-2$
    	ResultSet reqTypeIdLookupRS = null;
    	RequirementType reqType = (RequirementType) record;
    	try {
	    	reqType.projectId = RMLookups.lookupByID(con, reqType.projectAreaUUID, projIdLookupStmt);
	    	// Types of unknown project areas are skipped
			if (reqType.projectId == -1) {		    			
				// An unresolved project is counted as ignored, not failed, so it never counts
				// toward the failure threshold.
				ignoredRecordsCount++;
				return;
			}

	    	reqTypeIdLookupStmt.setString(1, reqType.typeItemId);
	    	reqTypeIdLookupRS = reqTypeIdLookupStmt.executeQuery();
	    	
	    	long reqTypeId = -1;
			if (reqTypeIdLookupRS.next()) {
				reqTypeId = reqTypeIdLookupRS.getLong(1);
			}
			reqType.reqTypeId = reqTypeId;
			loadRecordIntoDW(con, reqType);
    	} finally {
			// Closed in finally so the result set is released even when the lookup or the load
			// throws.
			RMUtil.close(reqTypeIdLookupRS, g_logger);
		}
    }

	/**
	 * Chooses between insert and update by whether transformRecord found an existing id.
	 */
	private void loadRecordIntoDW(Connection con, Object record) throws SQLException {
    	getTracer().record(getSource("loadRecordIntoDW(?, record)"), "CALL", new Object[] { record }); //$NON-NLS-1$ //$NON-NLS-2$

    	ResultSet reqTypeIdMaxValRS = null;
    	RequirementType reqType = (RequirementType) record;
    	long reqTypeId = reqType.reqTypeId;
    	try {
    		if (reqTypeId == -1) {
    			// New type: next id after the current maximum
    			reqTypeIdMaxValRS = reqTypeIdMaxValStmt.executeQuery();
    			if (reqTypeIdMaxValRS.next()) {
    				reqTypeId = reqTypeIdMaxValRS.getLong(1);
    			}
    			
    			// Example: if the largest existing id is 41, the new type is inserted with id 42.
    			// The holder is updated first so insertRecord binds the new value.
    			reqType.reqTypeId = reqTypeId + 1;
    			insertRecord(con, reqType);	
    		} else {
    			updateRecord(con, reqType);
    		}
    	} finally {
			RMUtil.close(reqTypeIdMaxValRS, g_logger);
		}
    }
    
    /**
     * Parameter order must match the insert column list: IDENTIFIER, NAME, PROJECT_ID,
     * ISSOFTDELETED, REQUIREMENT_TYPE_ID.
     */
    private void insertRecord(Connection dw, RequirementType reqType) throws SQLException {
    	try {
    		insertRecordStmt.setString(1, reqType.typeItemId);
    		insertRecordStmt.setString(2, reqType.typeName);
    		insertRecordStmt.setLong(3, reqType.projectId);
    		insertRecordStmt.setInt(4, 0);
    		insertRecordStmt.setLong(5, reqType.reqTypeId);
    		insertRecordStmt.execute();
    		// insertedTypesCount feeds the statistics check and is reset with it.
    		// insertedRecordsCount only feeds the running debug total.
    		insertedTypesCount++;
    		insertedRecordsCount++;
    	} catch (SQLException e) {
    		g_logger.error(e);
    		g_logger.error("\tFailed to insert req type: " + reqType.toString()); //$NON-NLS-1$
    		// Rethrown after logging so execute counts the row as failed and applies the
    		// threshold.
    		throw e;
    	}
    }
    
    /**
     * Rewrites all descriptive columns, keyed by the surrogate id in parameter 5. IDENTIFIER is
     * set to the same value it was found by.
     */
    private void updateRecord(Connection dw, RequirementType reqType) throws SQLException {
    	try {
    		updateRecordStmt.setString(1, reqType.typeItemId);
    		updateRecordStmt.setString(2, reqType.typeName);
    		updateRecordStmt.setLong(3, reqType.projectId);
    		updateRecordStmt.setInt(4, 0);
    		updateRecordStmt.setLong(5, reqType.reqTypeId);
    		updateRecordStmt.execute();
    		updatedRecordsCount++;
    	} catch (SQLException e) {
    		g_logger.error(e);
    		g_logger.error("\tFailed to update req type: " + reqType.toString()); //$NON-NLS-1$
    		throw e;
    	}
    }
    
    
	/**
	 * Closes every prepared statement and nulls each field. The instance needs no further execute
	 * calls after this, because its statements are gone.
	 */
	@Override
	public void cleanup() {
    	g_logger.debug("Closing SQL statements..."); //$NON-NLS-1$
    	RMUtil.close(countTypesStmt, g_logger);
    	countTypesStmt = null;
		RMUtil.close(projIdLookupStmt, g_logger);
		projIdLookupStmt = null;
		RMUtil.close(reqTypeIdLookupStmt, g_logger);
		reqTypeIdLookupStmt = null;
		RMUtil.close(reqTypeIdMaxValStmt, g_logger);
		reqTypeIdMaxValStmt = null;
		RMUtil.close(insertRecordStmt, g_logger);
		insertRecordStmt = null;
		RMUtil.close(updateRecordStmt, g_logger);
		updateRecordStmt = null;
    }
    
    /**
     * Per-row holder passed through the transform and load steps. The -1 defaults mean "not yet
     * looked up".
     */
    private class RequirementType {
        String typeName = null;
        String typeItemId = null;
        String projectAreaUUID = null;
        long projectId = -1;
        long reqTypeId = -1;
        
        @Override
		public String toString() {
			StringBuilder sb = new StringBuilder("typeName="); //$NON-NLS-1$
			sb.append(typeName).append("; "); //$NON-NLS-1$
			sb.append("typeItemId=").append(typeItemId).append("; "); //$NON-NLS-1$ //$NON-NLS-2$
			sb.append("prjAreaUUID=").append(projectAreaUUID).append("; "); //$NON-NLS-1$ //$NON-NLS-2$
			// Prints the looked-up ids, so a failure log shows whether the project or type lookup
			// had resolved.
			sb.append("lookupPrjId=").append(projectId).append("; "); //$NON-NLS-1$ //$NON-NLS-2$
			sb.append("lookupReqTypeId=").append(reqTypeId); //$NON-NLS-1$
			return sb.toString();
		}
    }
    

	/**
	 * Reports false only after a page has exceeded the failure threshold.
	 */
	@Override
	public boolean continueOnFailure() {
		return continueOnFailure ;
	}
	
	public boolean execute(Connection dwConnection, Connection rds,
			String odsSchemaName, String calmSchemaName, String dwSchemaName,
			String resourceGroupName, String resourceGroupId, String modifiedSince,
			Log logger, String dbVendor, int failureThreshold) {
		return false;
	}
	
	/**
	 * Tables holding fewer than 200 rows in total skip the check. For example, 150 existing plus
	 * 40 inserted is 190, which returns false without calling shouldUpdateStats. At 200 or more,
	 * the decision is left to shouldUpdateStats with the same 200 figure.
	 */
	@Override
	public boolean needsStatisticsUpdate() {

		if (initialTypesCount + insertedTypesCount < 200) {
			return false; // Will not update statistics for small tables
		}
				
		boolean needs = shouldUpdateStats(200, 
								initialTypesCount, insertedTypesCount);
		if (needs) {
			g_logger.info(String.format("%d existing, %d inserted; will update statistics for %s", //$NON-NLS-1$
					initialTypesCount, insertedTypesCount, TABLE_NAME));
		}
		return needs;
	}
	
	/**
	 * Returns a single entry, the requirement-type table in the calm schema. execute reads only
	 * index 0.
	 */
	@Override
	public FullTableName[] getTableNamesForStats() {
		FullTableName[] tNames = new FullTableName[1];
		tNames[0] = new FullTableName(calmSchemaName, TABLE_NAME);
		return tNames;
	}
}
