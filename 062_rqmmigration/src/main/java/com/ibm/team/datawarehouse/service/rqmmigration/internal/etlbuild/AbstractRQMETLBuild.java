/*
 * Holds state shared by migration ETL builds that implement IRQMMigrationETLBuild: schema names, a
 * modified-since filter, the database vendor, per-run record counters, resource group identifiers
 * and three prepared statements for an existence check, an insert and an update. Subclasses
 * inherit continueOnFailure returning true unless they override it.
 */
package com.ibm.team.datawarehouse.service.rqmmigration.internal.etlbuild;

import com.ibm.team.datawarehouse.service.rqmmigration.IRQMMigrationETLBuild;

import java.sql.PreparedStatement;

public abstract class AbstractRQMETLBuild implements IRQMMigrationETLBuild {
	
	protected String odsSchemaName = null;
	protected String calmSchemaName = null;
	protected String modifiedSince = null;
	protected String dbVendor = null;
    /**
     * The counters start at zero and are not reset anywhere in this class.
     */
    protected long selectedRecordsCount = 0;
    protected long insertedRecordsCount = 0; 
    protected long updatedRecordsCount = 0; 
    protected long failedRecordsCount = 0;
    protected long ignoredRecordsCount = 0;
    protected long matchedRecordsCount = 0;
    protected int failureThreshold = 20;
    protected String resourceGroupId = "";
    protected String resourceGroupName = "";
    
    public boolean continueOnFailure() {
    	return true;
    }
    
	protected PreparedStatement recExistsStmt = null;
	protected PreparedStatement insertRecordStmt = null;
	protected PreparedStatement updateRecordStmt = null;
	

}
