package com.ibm.rqm.appscan.common.service.rest;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.lang.reflect.Field;
import java.sql.SQLException;

/**
 * Provides the REST API for App Scan scanning.
 */
public interface IScanRestService extends ITeamModelledRestService {
	
	/**
	 * Base class for REST parameters using reflection to print contents.
	 */
	abstract class RestParams implements IParameterWrapper {
		@Override
		public String toString() {
			int i;
			StringBuffer sb = new StringBuffer();
			Class<?> clazz = this.getClass();
			sb.append(clazz.getName() + ": "); //$NON-NLS-1$
			
			// getFields() returns only public fields, including inherited ones. Subclasses must
			// declare their parameters public for them to appear here.
			Field[] fields = clazz.getFields();
			int count = fields.length;
			for (i=0; i<count; ++i) {
				try {				
					Field field = fields[i];
					// The separator is written before every field except the first, giving "a = 1,
					// b = 2".
					if (i > 0) {
						sb.append(", "); //$NON-NLS-1$
					}
					sb.append(field.getName() + " = "); //$NON-NLS-1$
					// A field that cannot be read is skipped silently. Its name has already been
					// appended, so the output then shows it without a value.
					Object value = field.get(this);
					if (value != null) {
						sb.append(value.toString());
					} else {
						sb.append("<null>"); //$NON-NLS-1$
					}
				}
				catch (IllegalArgumentException e) {}
				catch (IllegalAccessException e) {}
			}
			return sb.toString();			
		}
	}
	
	/**
	 * GetUser parameter wrapper.
	 */
    final class UserIdParams extends RestParams {
		/**
		 * Parameter fields are public so that the reflective toString() above can list them.
		 */
		public int userId;
	}
	
	/**
	 * GetScan parameter wrapper.
	 */
	final class GetScanParams extends RestParams {
		/**
		 * Identifies the scan by job and report pack, the same pair used by the update, delete and
		 * run parameters.
		 */
		public int jobId;
		public int reportPackId;
	}
	
	/**
	 * GetRunInfo parameter wrapper.
	 */
	final class SelectRunInfoParams extends RestParams {
		public int jobId;
		public int iteration;
	}

	/**
	 * CreateScan parameter wrapper.
	 */
	final class CreateScanParams extends RestParams {
		/**
		 * Creating a scan uses the template's job and report pack ids, plus the target folder and
		 * the new name and description.
		 */
		public int folderId;
		public String name;
		public String description;
		public int templateJobId;
		public int templateReportPackId;
	}
	
	/**
	 * UpdateScan parameter wrapper.
	 */
	final class UpdateScanParams extends RestParams {
		public int jobId;
		public int reportPackId;
	    public String name;
	    public String description;
	}
	
	/**
	 * DeleteScan parameter wrapper.
	 */
	final class DeleteScanParams extends RestParams {
		public int jobId;
		public int reportPackId;
	}

	/**
	 * RunScan parameter wrapper.
	 */
	final class RunScanParams extends RestParams {
		/**
		 * Shared by run, cancel, status, summary and log-count requests, so not every field is
		 * used by each of them.
		 */
		public int jobId;
		public int reportPackId;
		public int lastPageId;
		public int lastVulnId;
		public int iteration;
	}


	/**
     * Create a scan.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String postCreateScan(CreateScanParams args) throws TeamRepositoryException, SQLException;
   
    /**
     * Update a scan.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String postUpdateScan(UpdateScanParams args) throws TeamRepositoryException, SQLException;

    /**
     * Delete a scan by id.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String postDeleteScan(DeleteScanParams args) throws TeamRepositoryException, SQLException;
    
    /**
     * Run a scan by id.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String getRunScan(RunScanParams args) throws TeamRepositoryException, SQLException;
    
    /**
     * Cancel a scan by id.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String getCancelScan(RunScanParams args) throws TeamRepositoryException, SQLException;
    
    /**
     * Get scan information by id.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String getScan(GetScanParams args) throws TeamRepositoryException, SQLException;
    
    /**
     * Get the scan status by id.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String getScanStatus(RunScanParams args) throws TeamRepositoryException, SQLException;
  
    /**
     * Return the list of available scan templates.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String getTemplates() throws TeamRepositoryException, SQLException;
    
    /**
     * Read the list of available test policies.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String getTestPolicies() throws TeamRepositoryException, SQLException;

    /**
     * Get run information by scan id.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String getRunInfo(SelectRunInfoParams args) throws TeamRepositoryException, SQLException;

    /**
     * Get scan summary information by id.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String getScanSummary(RunScanParams args) throws TeamRepositoryException, SQLException;
    
    /**
     * Get scan log entry count by id.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String getScanLogCount(RunScanParams args) throws TeamRepositoryException, SQLException;
    
    /**
     * Get the user info by id.
     * 
     * @return the response.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String getUserById(UserIdParams args) throws TeamRepositoryException, SQLException;
}
