/*
 * Declares the requirement service. It creates, updates and saves requirement items bound to a
 * requirements project and a project area, and links or unlinks them to versioned test plans and
 * test cases. It finds requirements by key, external UID, source id, project name or whether they
 * have a GUID, and builds a query predicate for filtering. Because it extends IPagedSearchService,
 * an implementation also has to provide that interface's paged search. Single-item calls take the
 * modified date as a Timestamp, while the bulk create takes modified dates as strings.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.sql.Timestamp;

public interface IReqProRequirementService extends IPagedSearchService {

    /**
     * Each requirement is described by name, key, source id, requirement id, GUID string, method
     * and modified date, scoped by the requirements project and the project area.
     */
    IReqProRequirement createRequirement(String name, IReqProProjectHandle reqProProject, String key, String srcId,
            String reqProID, String guidString, String method, Timestamp modifiedDate, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    /**
     * Every array is read by index together with the others. The element at one position in names,
     * keys, srcIds, reqProIDs, guidStrings, methods and modifiedDates describes one requirement,
     * and the modified dates arrive here as strings, not Timestamps.
     */
    IReqProRequirementHandle[] createRequirements(String[] names, IReqProProjectHandle reqProProject, String[] keys,
            String[] srcIds, String[] reqProIDs, String[] guidStrings, String[] methods, String[] modifiedDates,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * Same parameter list as createRequirement, with one requirement in and one full item out.
     */
    IReqProRequirement createOrUpdateRequirement(String name, IReqProProjectHandle reqProProject, String key,
            String srcId, String reqProID, String guidString, String method, Timestamp modifiedDate,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * Takes the same parallel arrays as createRequirements but no modified dates, and returns
     * handles rather than items.
     */
    IReqProRequirementHandle[] updateRequirements(String[] names, IReqProProjectHandle project, String[] keys,
            String[] srcIds, String[] reqProIDs, String[] guidStrings, String[] methods, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    /**
     * Only keys and source ids are passed, as two parallel arrays scoped to one requirements
     * project.
     */
    IReqProRequirementHandle[] updateRequirementsSrcId(IReqProProjectHandle project, String[] keys, String[] srcIds)
            throws TeamRepositoryException;

    IReqProRequirement save(IReqProRequirement requirement) throws TeamRepositoryException;

    /**
     * This is the only test-plan call with an updateTestCases flag. The add and remove variants
     * take no such flag.
     */
    void setRequirementsForTestPlan(IVersionedTestPlanHandle testPlan, IReqProRequirementHandle[] requirements,
            boolean updateTestCases) throws TeamRepositoryException;

    void addRequirementsToTestPlan(IVersionedTestPlanHandle testPlan, IReqProRequirementHandle[] requirements)
            throws TeamRepositoryException;

    void removeRequirementsFromTestPlan(IVersionedTestPlanHandle testPlan, IReqProRequirementHandle[] requirements)
            throws TeamRepositoryException;

    /**
     * Takes only the plan and no requirement list, unlike removeRequirementsFromTestPlan.
     */
    void removeAllRequirementsFromTestPlan(IVersionedTestPlanHandle testPlan) throws TeamRepositoryException;

    /**
     * The test-case calls mirror the test-plan calls (set, add, remove, remove all) but have no
     * updateTestCases flag.
     */
    void setRequirementsForTestCase(IVersionedTestCaseHandle testCase, IReqProRequirementHandle[] requirements)
            throws TeamRepositoryException;

    void addRequirementsToTestCase(IVersionedTestCaseHandle testCase, IReqProRequirementHandle[] requirements)
            throws TeamRepositoryException;

    void removeRequirementsFromTestCase(IVersionedTestCaseHandle testCase, IReqProRequirementHandle[] requirements)
            throws TeamRepositoryException;

    void removeAllRequirementsFromTestCase(IVersionedTestCaseHandle testCaseHandle) throws TeamRepositoryException;

    IReqProRequirementHandle[] findRequirementsForTestPlan(IVersionedTestPlanHandle testPlan)
            throws TeamRepositoryException;

    IReqProRequirementHandle[] findRequirementsForTestCase(IVersionedTestCaseHandle testCase)
            throws TeamRepositoryException;

    /**
     * The key lookup is scoped by both the requirements project and the project area and returns a
     * single handle.
     */
    IReqProRequirementHandle findRequirementWithKey(String key, IReqProProjectHandle reqProProject,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * The external-UID and source-id lookups are scoped only by project area and return a single
     * handle.
     */
    IReqProRequirementHandle findRequirementWithExternalUID(String externalUID, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    IReqProRequirementHandle findRequirementWithSrcId(String srcId, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    IReqProRequirementHandle[] findRequirementByProjectName(String projectName) throws TeamRepositoryException;

    /**
     * Two GUID lookups split a project's requirements into those without a GUID and those with
     * one. The third variant below drops the project-area scope.
     */
    IReqProRequirementHandle[] findNoGUIDRequirementInReqProProject(IReqProProjectHandle project,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    IReqProRequirementHandle[] findRequirementWithGUIDInReqProProject(IReqProProjectHandle project,
            IProjectAreaHandle projectArea) throws TeamRepositoryException;

    IReqProRequirementHandle[] findNoGUIDRequirementInReqProProjectWithoutProjectArea(IReqProProjectHandle project)
            throws TeamRepositoryException;

    /**
     * Takes a requirement item plus a title and a last-modified Timestamp and returns a boolean.
     * It declares no checked exception.
     */
    boolean isRequirmentUpdated(IReqProRequirement requirement, String title, Timestamp lastModifiedTimestamp);

    /**
     * Takes full server and project items rather than handles and returns a String. It declares no
     * checked exception.
     */
    String getRequirementSrcId(String requirementID, IReqProServer reqProServer, IReqProProject reqProProject);

    /**
     * Returns a query AST predicate built from a project area plus a test case and a test plan
     * handle.
     */
    IPredicate getRequirementsFilterPredicate(IProjectAreaHandle projectAreaHandle, IVersionedTestCaseHandle testCase,
            IVersionedTestPlanHandle testPlan) throws TeamRepositoryException;

}
