package com.ibm.rqm.execution.common.service.rest;

import com.ibm.rqm.execution.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Service to cover resource browser information 
 */
public interface IResourceBrowserRestService extends ITeamModelledRestService {

    /**
     * Parameters for resource info get
     *
     */
    public static class ParamsGetResourceInfo implements IParameterWrapper {

        /** The path to the directory or fileshare */
        public String dataStorePath;        
        
        /** The protocol of the fileshare */
        public String fileShareProtocol;
        
        /** String form of the resource type (TEST_PROVIDER_EXTENSION etc) */
        public String resourceType;
        
        /** The project area */
        public String projectArea;
        
        /** Simple filter extension */
        public String filterExtension;
        
        /** Should the extension filter be disabled? */
        public boolean isFilterByExtensionDisabled;
    }
    
    /**
     * Gets resource detail on the supplied locations (typically a file share directory listing (not recursive))
     * @param params
     * @return an array of resource info
     * @throws TeamRepositoryException
     */
    public ResourceInfoDTO[] getResourcesInfo(ParamsGetResourceInfo params) throws TeamRepositoryException;
    
    /**
     * Parameter wrapper for the shares enumeration
     *
     */
    public static class ParamsGetShares implements IParameterWrapper {
    
        /** The project area */
        public String projectArea;
        
    }
    
    /**
     * Returns the complete set of available shares for a project area. 
     * @param params
     * @return the set of available (system accessible) shares
     * @throws TeamRepositoryException
     */
    public String[] getAvailableShares(ParamsGetShares params) throws TeamRepositoryException;

    /**
     * Gets the sytem directory separator character
     * @return the system separator (e.g. '/' or '\')
     */
    public char  getFileSeparatorChar(); 
    
    /**
     * Checks if fileShare is permitted to the current process area
     * @param params the share and project area to check
     */
    public boolean getIsShareAccessible(ParamsGetResourceInfo params) throws TeamRepositoryException; 
    
    
}
