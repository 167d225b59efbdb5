/*
 * Declares the remote service contract for browsing requirement packages: listing packages, the
 * items under a package, a page of requirements by package key, and views. All four calls take the
 * same ParametersGetReqPackage wrapper and may throw TeamRepositoryException.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementPackageDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementViewDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IRequirementPackageRestService extends ITeamModelledRestService {
    
    
    
    public RequirementPackageDTO[] getRequirementPackagesDTO( ParametersGetReqPackage params) throws TeamRepositoryException;    
    
    public RequirementItemDTO[] getSubRequirementItemsByPackage( ParametersGetReqPackage params) throws TeamRepositoryException;        
    
    public PagingRequirementsDTO getPagedRequirementsByPackageKey( ParametersGetReqPackage params) throws TeamRepositoryException;
        
    public RequirementViewDTO[] getRequirementViewsDTO(ParametersGetReqPackage params) throws TeamRepositoryException;

    /* Rest service parameter objects */

    public final static class ParametersGetReqPackage implements IParameterWrapper {

        public String connectionItemId;
        public String projectItemId;
        public String rqmProcessAreaItemId;
        public String packageKey;
        public String packageName;
        
        /**
         * Paging is carried twice, as pageOffset and as page with pageSize. Int fields left unset
         * reach the service as 0.
         */
        public int pageOffset;
        public String type;
        
        public int page;
        public int pageSize;
        
        
    }
}
