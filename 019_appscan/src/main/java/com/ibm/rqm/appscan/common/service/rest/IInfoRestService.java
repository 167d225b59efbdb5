package com.ibm.rqm.appscan.common.service.rest;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.sql.SQLException;

/**
 * Provides information about the App Scan integration.
 */
public interface IInfoRestService extends ITeamModelledRestService {
    
    /**
     * Get the current version of the integration.
     * 
     * @return the version.
     * @throws TeamRepositoryException  application error
     * @throws SQLException  database error
     */
    public String getVersion() throws TeamRepositoryException, SQLException;
    
    /**
     * Get the base URL.
     * 
     * @return the url
     */
    public String getBaseUrl();
}
