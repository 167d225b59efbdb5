/*
 * Base for RQM ETL build steps. By default it lets the ETL continue after a failure, and it holds
 * protected per-run settings, record counters and three prepared statements for subclasses to use.
 * logDetailsForError picks a log message by scanning the exception text for HTTP-style status
 * codes.
 */
package com.ibm.team.datawarehouse.service.rqm.internal.etlbuild;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.team.datawarehouse.service.rqm.IRQMODSETLBuild;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.PreparedStatement;

public abstract class AbstractRQMETLBuild implements IRQMODSETLBuild {

    public boolean continueOnFailure() {
        return true; // by default the ETL goes on even when this build fails
    }

    protected String odsSchemaName = null;
    protected String calmSchemaName = null;
    protected String modifiedSince = null;
    protected String dbVendor = null;

    protected long selectedRecordsCount = 0;
    protected long insertedRecordsCount = 0;
    protected long updatedRecordsCount = 0;
    protected long failedRecordsCount = 0;
    protected long ignoredRecordsCount = 0;
    protected long matchedRecordsCount = 0;
    /**
     * Defaults to 20 until a subclass assigns the value received by execute.
     */
    protected int failureThreshold = 20;

    protected String resourceGroupId  = "";

    protected String resourceGroupName = "";
    
    /**
     * The existence-check, insert and update statements start null and are not prepared here.
     */
    protected PreparedStatement recExistsStmt = null;
    protected PreparedStatement insertRecordStmt = null;
    protected PreparedStatement updateRecordStmt = null;
    
	protected void logDetailsForError(ITracer g_logger, Class<?> throwingClass, String method, Exception e) {
	    String msg = "";
	    // The match is on the exception's string form, and 403 is tested first, so text containing
	    // both "code: 403" and "code: 500" gets the licence or membership hint.
	    if (e.toString().indexOf("code: 403") > -1) {
	        msg = "An exception has occurred. This could be because the user doesn't have the appropriate RQM License or \r\n the user is not a member of the project area with the process role as Test Team Member.";
	        TeamRepositoryException e1 = new TeamRepositoryException(msg,e);
        	g_logger.error(throwingClass, method, "JAVA_ETL_EXEC_ERROR", e1);
	    } else if (e.toString().indexOf("code: 500") > -1) {
	        TeamRepositoryException e1 = new TeamRepositoryException("An exception has occurred. This could be because the user doesn't have the JazzAdmins repository permission or \r\n does not have a Data Collector client access license.",e);
        	g_logger.error(throwingClass, method, "JAVA_ETL_EXEC_ERROR", e1);
	    } else {
        	// Exceptions without a recognised code are logged unchanged, with no extra hint.
        	g_logger.error(throwingClass, method, "JAVA_ETL_EXEC_ERROR", e);
	    }
	}

}
