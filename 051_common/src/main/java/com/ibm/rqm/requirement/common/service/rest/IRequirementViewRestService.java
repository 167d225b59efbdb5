/*
 * Declares the remote service contract for requirement views read by server and project: view
 * info, a page of view data, and syncing collections from a test plan. It also has two helpers
 * that turn a requirement item config or a requirement handle into a ReqProRequirementDTO. Unlike
 * the other calls, these two helpers take plain objects instead of an IParameterWrapper class.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementViewDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IRequirementViewRestService extends ITeamModelledRestService {

    public RequirementViewDTO getRequirementViewInfo( ParametersGetReqView params) throws TeamRepositoryException;    
    
    public PagingRequirementsDTO getRequirementViewData( ParametersGetReqView params) throws TeamRepositoryException;
        
    public ReqProRequirementDTO[] postSyncReqProCollectionsFromTestPlan( ParametersPostSyncReqCollection params) throws TeamRepositoryException;
    
    /**
     * The fully qualified return type names the same ReqProRequirementDTO class that the import
     * brings in.
     */
    public com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementDTO itemConfigToReqProRequirementDTO(
            IRequirementItem.RequirementItemConfig itemConfig, IReqProProject reqproProject) throws TeamRepositoryException;
    
    public ReqProRequirementDTO reqHandleToDTO(IReqProRequirementHandle requirementHandle) throws TeamRepositoryException;
    
    /* Rest service parameter objects */

    public final static class ParametersGetReqView implements IParameterWrapper {
        public String serverItemId;
        public String projectItemId;
        public String viewKey;
        
        /**
         * As in the package wrapper, paging comes as pageOffset plus page and pageSize. Unset ints
         * arrive as 0.
         */
        public int pageOffset;
        
        public int page;
        public int pageSize;        
    }
    
    public final static class ParametersPostSyncReqCollection implements IParameterWrapper {
        public String vtestplanItemId;
        public String projectAreaItemId;
        
    }
}
