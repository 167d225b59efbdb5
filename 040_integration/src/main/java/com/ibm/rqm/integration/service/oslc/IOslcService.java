/*
 * Declares a contract with two servlet request handlers, each given a service URI and the raw
 * request and response.
 */
package com.ibm.rqm.integration.service.oslc;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface IOslcService
{
    /**
     * Returns nothing, so an implementation must write any result into repoResponse; failures
     * surface as TeamRepositoryException.
     */
    public void handleCatalogRequest(IIntegrationServiceURI serviceURI,
            HttpServletRequest repoRequest, HttpServletResponse repoResponse)
            throws TeamRepositoryException;

    /**
     * Takes the same parameters and failure contract as handleCatalogRequest, but for the services
     * request.
     */
    public void handleServicesRequest(IIntegrationServiceURI serviceURI,
            HttpServletRequest repoRequest, HttpServletResponse repoResponse)
            throws TeamRepositoryException;

}
