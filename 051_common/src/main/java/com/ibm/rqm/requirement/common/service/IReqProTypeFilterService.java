/*
 * Declares type filters, each pairing a project area with a requirements project. A filter can be
 * created, saved and deleted. A type can be added by name and key, which returns the new type's
 * handle, and types can be removed in bulk by handle. Filters are found per project area, per
 * requirements project or per pair, and a filter's types can be read back as full items.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProType;
import com.ibm.rqm.requirement.common.IReqProTypeFilter;
import com.ibm.rqm.requirement.common.IReqProTypeFilterHandle;
import com.ibm.rqm.requirement.common.IReqProTypeHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IReqProTypeFilterService {

    IReqProTypeFilter createFilter(IProjectAreaHandle project, IReqProProjectHandle reqProject)
            throws TeamRepositoryException;

    IReqProTypeFilter save(IReqProTypeFilter filter) throws TeamRepositoryException;

    void delete(IReqProTypeFilterHandle filter) throws TeamRepositoryException;

    IReqProTypeHandle addTypeToFilter(IReqProTypeFilterHandle filter, String name, String key)
            throws TeamRepositoryException;

    /**
     * Despite the singular parameter name, this takes an array, so several types are removed in
     * one call.
     */
    void removeTypesFromFilter(IReqProTypeFilterHandle filter, IReqProTypeHandle[] type)
            throws TeamRepositoryException;

    IReqProTypeFilterHandle[] findFiltersForRqmProject(IProjectAreaHandle projectArea) throws TeamRepositoryException;

    IReqProTypeFilterHandle findFilterForReqProProject(IReqProProjectHandle project) throws TeamRepositoryException;

    /**
     * Shares its parameters and return type with getFilterByReqProProjectAndRqmProject, and both
     * return one handle for the pair.
     */
    IReqProTypeFilterHandle findFilterForReqProProjectAndRqmProject(IProjectAreaHandle projectArea,
            IReqProProjectHandle reqProProject) throws TeamRepositoryException;

    IReqProTypeFilterHandle getFilterByReqProProjectAndRqmProject(IProjectAreaHandle projectArea,
            IReqProProjectHandle reqProProject) throws TeamRepositoryException;

    /**
     * Returns full type items, not handles, unlike the lookups above.
     */
    IReqProType[] getTypefromFilter(IReqProTypeFilterHandle filter) throws TeamRepositoryException;

}
