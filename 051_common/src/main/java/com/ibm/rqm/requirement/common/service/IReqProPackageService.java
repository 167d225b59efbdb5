/*
 * Declares packages of a requirements project, which is passed as the workspace handle. Packages
 * can be created one at a time or in bulk, saved, added to, deleted from or set for a versioned
 * test plan, and looked up per plan or by key. Every test-plan method takes an array of package
 * handles, so one call can cover several packages.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.requirement.common.IReqProPackage;
import com.ibm.rqm.requirement.common.IReqProPackageHandle;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IReqProPackageService {

    IReqProPackage createPackage(String uniqueID, String name, String position, IReqProProjectHandle workspace)
            throws TeamRepositoryException;

    /**
     * The three arrays are read by index together. The entries at one index give the unique ID,
     * name and position of one package, the same values createPackage takes singly.
     */
    IReqProPackage[] createPackages(String[] uniqueIDs, String[] names, String[] positions, IReqProProjectHandle workspace)
            throws TeamRepositoryException;

    IReqProPackage save(IReqProPackage pack) throws TeamRepositoryException;

    void addPackagesToTestPlan(IReqProPackageHandle[] packages, IVersionedTestPlanHandle testPlan)
            throws TeamRepositoryException;

    void deletePackagesFromTestPlan(IReqProPackageHandle[] packages, IVersionedTestPlanHandle testPlan)
            throws TeamRepositoryException;

    void setPackagesForTestPlan(IReqProPackageHandle[] packages, IVersionedTestPlanHandle testPlan)
            throws TeamRepositoryException;

    IReqProPackageHandle[] findPackagesForTestPlan(IVersionedTestPlanHandle testPlan) throws TeamRepositoryException;

    /**
     * Same lookup as findPackagesForTestPlan, but narrowed to the given requirements projects.
     */
    IReqProPackageHandle[] findPackagesForTestPlanInReqProProjects(IVersionedTestPlanHandle testPlan,
            IReqProProjectHandle[] reqProProjectHandles) throws TeamRepositoryException;

    /** The package of the project with the server's key, null when there is none. */
    IReqProPackageHandle findReqProPackageWithKey(String reqProKey, IReqProProjectHandle reqProProject) throws TeamRepositoryException;
}
