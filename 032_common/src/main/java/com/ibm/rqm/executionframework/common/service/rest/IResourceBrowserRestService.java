package com.ibm.rqm.executionframework.common.service.rest;

import com.ibm.rqm.executionframework.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Service that allows for browsing of a file system to fetch
 * resources within it.
 * 
 *
 */
public interface IResourceBrowserRestService extends ITeamModelledRestService {
	
	/**
	 * Parameters for browsing a share; isFilterByExtensionDisabled defaults to false, so
	 * filterExtension applies unless it is set.
	 */
	public static class ParamsGetResourceInfo implements IParameterWrapper{
		public String dataStorePath;
		public String fileShareProtocol;
		public String resourceType;
		public String projectArea;
		public String filterExtension;
		public boolean isFilterByExtensionDisabled;
	}
	
	/**
	 * Only the project area is needed to list its shares.
	 */
	public static class ParamsGetShares implements IParameterWrapper{
		public String projectArea;
	}
	
	/**
	 * Is this URL accessible on the server machine or not
	 * @param params to validate
	 * @return true if accessible, false otherwise.
	 * @throws TeamRepositoryException
	 */
	public boolean getIsShareAccessible(ParamsGetResourceInfo params) throws TeamRepositoryException;
	
	/**
	 * Gets the resources found at the given location
	 * @param params describing the location to browse
	 * @return ResourceInfoDTO[] containing all the resources
	 * @throws TeamRepositoryException
	 */
	public ResourceInfoDTO[] getResourcesInfo(ParamsGetResourceInfo params) throws TeamRepositoryException;

	/**
	 * List of all shares in the projectArea
	 * @param params naming the projectArea to get the list of shares for
	 * @return a list of paths to list {@link ResourceInfoDTO}s from.
	 */
	public String[] getAvailableShares(ParamsGetShares params) throws TeamRepositoryException;
	
	/**
	 * Returns the file separator used by the system.
	 * @return usually '/' or '\\'
	 */
	public char getFileSeparatorChar();

}
