/*
 * Declares the remote service contract for type filters keyed by a reqpro project and a process
 * area id named rqmProcssAreaId. It covers creating and deleting a filter, adding, removing or
 * updating the types it holds, and reading the filter for a project pair, optionally with
 * requirement numbers. Each call takes one nested IParameterWrapper class whose public fields
 * carry its inputs, and most return a ReqProTypeFilterDTO.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeFilterDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IReqProTypeFilterRestService extends ITeamModelledRestService {

    public ReqProTypeFilterDTO postReqProTypeFilter(ParametersPostReqProTypeFilter params) throws TeamRepositoryException;

    public void postDeleteTypeFilter(ParametersPostDeleteTypeFilter params) throws TeamRepositoryException;

    /**
     * Adds types given as typePrefixs and typeNames arrays to the filter named by itemId and
     * returns a filter DTO.
     */
    public ReqProTypeFilterDTO postAddReqProTypesToFilter(ParametersPostAddReqProTypesToFilter params) throws TeamRepositoryException;

    public void postRemoveTypesToFilter(ParametersPostRemoveTypesToFilter params) throws TeamRepositoryException;

    public ReqProTypeFilterDTO getReqProTypeFiltersForRqmProjectByReqProProject(
        ParametersGetReqProProjectsForRqmProjectByReqProProject params)
        throws TeamRepositoryException;

    /**
     * Same project pair lookup as the method above, but its wrapper also carries connectionItemId
     * and packageKey.
     */
    public ReqProTypeFilterDTO getReqProTypeFiltersWithRequirementNumberForRqmProjectByReqProProject(
        ParametersGetReqProTypeFiltersWithRequirementNumberForRqmProjectByReqProProject params)
        throws TeamRepositoryException;

    /**
     * Update takes per-type arrays for prefixes, names and item ids plus a boolean array named
     * tags.
     */
    public void postUpdateReqProTypesToFilter(ParameterpostUpdateReqProTypesToFilter params) throws TeamRepositoryException;

    /* Rest service parameter objects */

    public static final class ParametersGetReqProTypeFiltersWithRequirementNumberForRqmProjectByReqProProject implements
        IParameterWrapper {
        public String rqmProcssAreaId;
        public String reqProProjectItemId;
        public String connectionItemId;
        public String packageKey;
    }

    public static final class ParametersPostDeleteTypeFilter implements IParameterWrapper {
        public String itemId;
    }

    public static final class ParametersPostRemoveTypesToFilter implements IParameterWrapper {
        public String itemId;
        public String[] typeItemIds;

    }

    public static final class ParametersPostAddReqProTypesToFilter implements IParameterWrapper {

        public String itemId;
        public String[] typePrefixs;
        public String[] typeNames;
    }

    /**
     * This class lacks the public and static modifiers of its siblings. A class nested in an
     * interface is implicitly public and static, so it is reachable the same way.
     */
    final class ParameterpostUpdateReqProTypesToFilter implements IParameterWrapper {
        public boolean[] tags;
        public String itemId;
        public String[] typePrefixs;
        public String[] typeNames;
        public String[] typeItemIds;
    }

    public static final class ParametersGetReqProProjectsForRqmProjectByReqProProject implements IParameterWrapper {
        public String reqProProjectItemId;
        public String rqmProcssAreaId;
    }

    public static final class ParametersPostReqProTypeFilter implements IParameterWrapper {
        public String reqProProjectItemId;
        public String rqmProcssAreaId;
    }

}
