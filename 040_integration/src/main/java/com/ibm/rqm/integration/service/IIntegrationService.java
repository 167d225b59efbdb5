package com.ibm.rqm.integration.service;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.ISchemaEnhancer;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.ITeamRestService;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Service to support integrations.
 */
public interface IIntegrationService extends ITeamRestService {

	/**
	 * Get the IURIHandler with the specified urlPrefix.
	 *
	 * @param projectId The project id.
	 * @param urlPrefix The urlPrefix for the IURIHandler to get.
	 *
	 * @return The IURIHandler with the specified urlPrefix.
	 */
	IURIHandler getHandler(String projectId, String urlPrefix);

    /**
     * Return the list of ISchemaEnhancers for the given project.
     * 
     * @param projectId the project for which the enhancers are desired
     * @return the list of ISchemaEnhancers for the project
     * @throws TeamServiceRegistryException
     */
    public List<ISchemaEnhancer> getSchemaEnhancers(String projectId) throws TeamServiceRegistryException;
    
	/**
	 * Marshal the resources specified by the integration service uri to a representation.
	 *
	 * @param iuri The integration service uri.
	 * @param request The request.
	 * @param response The response.
	 *
	 * @throws TeamRepositoryException
	 * @throws IOException
	 */
	void marshal(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException, IOException;

	/**
	 * Get an integration service uri from a URI.
	 *
	 * @param uri The URI.
	 *
	 * @return The integration service uri.
	 *
	 * @throws IntegrationServiceURIException
	 */
	IIntegrationServiceURI resolveHref(URI uri) throws IntegrationServiceURIException;

	/**
	 * Resolve an integration service uri.
	 *
	 * @param iuri The integration service uri.
	 *
	 * @return An IItemHandle that represents the integration service uri.
	 *
	 * @throws TeamRepositoryException
	 */
	IItemHandle resolve(IIntegrationServiceURI iuri) throws TeamRepositoryException;

	/**
	 * Create an IIntegrationServiceURI that represents a feed in the specified project area.
	 *
	 * @param projectArea The project area for the feed.
	 * @param feed The name of the URI handler prefix that is associated with the feed.
	 * @param parameters The value parameter values.
	 *
	 * @return an IIntegrationServiceURI that represents the feed.
	 *
	 * @throws IntegrationServiceURIException
	 */
	IIntegrationServiceURI createFeedURI(IProjectAreaHandle projectArea, String feed, Map<String,String[]> parameters) throws IntegrationServiceURIException;

    /**
     * Create an IIntegrationServiceURI that represents the resource associated with the specified external id.
     *
     * @param projectArea
     *            The project area that owns this resource
     *  @param itemType
     *            The item type of resource associated with the external id
     * @param identifier
     *            The external identifier.
     * @param parameters The parameter values.
     *
     * @return an IIntegrationServiceURI that represents a resource with the specified external id.
     *
     * @throws IntegrationServiceURIException
     */
    IIntegrationServiceURI createExternalIdURI(IProjectAreaHandle projectArea, String itemType, String identifier, Map<String,String[]> parameters) throws IntegrationServiceURIException;

    /**
     * Create an IIntegrationServiceURI that represents the specified resource.
     *
     * @param projectArea
     *            The project area that owns this resource
     *  @param itemType
     *            The item type of the resource associated with the id
     * @param id
     *            The id.
     * @param parameters The parameter values.
     *
     * @return an IIntegrationServiceURI that represents a resource with the specified ID.
     *
     * @throws IntegrationServiceURIException
	 */
    IIntegrationServiceURI createInternalIdURI(IProjectAreaHandle projectArea, String itemType, int id, Map<String,String[]> parameters) throws IntegrationServiceURIException;


	/**
	 * The URI of a process resource of the project area, e.g. a workflow state: the public
	 * repository URL, "process-info", the project area's item id, the type's path and the ids
	 * (URL encoded), separated by slashes.
	 */
	String createProcessResourceURI(IProjectAreaHandle projectArea, IntegrationFrameworkConstants.ProcessResourceType type, String[] ids)
			throws TeamRepositoryException;
}
