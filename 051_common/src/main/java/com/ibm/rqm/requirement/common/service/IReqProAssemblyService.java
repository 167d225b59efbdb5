/*
 * Declares operations on assembly items tied to versioned test plans: create one for a plan, save
 * it, find the assembly of a plan, list the active assemblies of a project area, and delete by
 * handle. Lookups return handles, while create and save return full items.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.requirement.common.IReqProAssembly;
import com.ibm.rqm.requirement.common.IReqProAssemblyHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IReqProAssemblyService {

    IReqProAssembly createAssembly(IVersionedTestPlanHandle testPlan) throws TeamRepositoryException;

    IReqProAssembly save(IReqProAssembly assembly) throws TeamRepositoryException;

    IReqProAssemblyHandle findAssemblyForTestPlan(IVersionedTestPlanHandle testPlan) throws TeamRepositoryException;

    /**
     * Returns an array of handles, whereas the per-plan lookup returns a single handle.
     */
    IReqProAssemblyHandle[] findActiveAssemblyByProjectArea(IProjectAreaHandle projectAreaHandle)
            throws TeamRepositoryException;

    void delete(IReqProAssemblyHandle handle) throws TeamRepositoryException;
}
