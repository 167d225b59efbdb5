/*
 * Declares the requirement item service. It creates items from loose string fields, saves and
 * deletes them, and lists all items or only updated ones. It also builds a filter predicate for
 * search, and reads or changes an item's GUID and type during migration. It extends the paged
 * search service, and the filter method takes startIndex and pageSize along with its filters. The
 * short createRequirementItem overload is a default method that forwards to the full one, so
 * implementations supply only the thirteen-argument form.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementItemHandle;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.IRequirementTypeHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;

public interface IRequirementItemService extends IPagedSearchService {

    /**
     * Every descriptive value arrives as a string, including weight and suspect status; the
     * attribute config array and the type handle are the only structured inputs.
     */
    IRequirementItem createRequirementItem(String sourceSystem, String name, String identifier,
        String description, String priority, String category, String suspectStatus, String owner, String web_url,
        String weight, String creator, IRequirementItem.RequirementAttributeConfig[] requirementAttributes,
        IRequirementTypeHandle requirementTypeHandle) throws TeamRepositoryException;

    /**
     * A narrower creation path with six string values and no source system, priority, weight,
     * attributes or type handle.
     */
    IRequirementItem createRequirementItemSimple(String name, String identifier,
        String description, String contributor, String web_url, String creator)
        throws TeamRepositoryException;

    IRequirementItem save(IRequirementItem requirementItem) throws TeamRepositoryException;

    void deleteRequirementItem(
            IRequirementItemHandle requirementItemHandle
            ) throws TeamRepositoryException;

    IRequirementItem[] findAllRequirementItems() throws TeamRepositoryException;

    IRequirementItem[] findUpdatedRequirementItems() throws TeamRepositoryException;

/**
 * Get a predicate which encapsulates a binding filter on project area.
 * @param projectAreaHandle
 * @throws TeamRepositoryException
 */
public IPredicate getRequirementsFilterPredicate(IProjectAreaHandle projectAreaHandle, boolean filterType, boolean filtStatus,
                                    int importType, String requirementKeyword, String itemKeyword, String[] sourceSystems,
                                    UUID[] requirementItemIds,  String priority, String[] weight, String suspectStatus,
                                    int startIndex, int pageSize, IVersionedTestCaseHandle testCaseHandle,
                                    IVersionedTestPlanHandle[] testPlanHandles, IVersionedTestPlanHandle testPlanHandle,
                                    String requirementSelectionMethod, boolean isIncludeSharedRequirement,
                                    boolean isIncludeSubProcessArea, String[] fields)
        throws TeamRepositoryException;

    /*
     * operation APIs for migration: begin
     */
    public boolean updateRequirementItemGUID(IRequirementItem requirmentItem, String gUID);

    /**
     * Unlike the GUID setter above it, this one declares TeamRepositoryException, so repository
     * failures reach the caller; both setters report their outcome as a boolean.
     */
    public boolean updateRequirementItemType(IRequirementItem requirmentItem, IRequirementType requirementType) throws TeamRepositoryException;

    public String getRequirementItemGUID(IRequirementItem requirmentItem);
    /*
     * operation APIs for migration: end
     */

    /** Creates a requirement item of no type, without GUID and attributes. */
    default IRequirementItem createRequirementItem(String name, String tag, String description, String status, String reqKey,
            String priority, String reviewStatus, String suspect, String version, String packageInfo) throws TeamRepositoryException {
        // Passes the ten values by position into the first ten parameters of the
        // thirteen-parameter overload, with null for creator, the attribute array and the type
        // handle. An implementation of that overload must therefore accept those three as null.
        return createRequirementItem(name, tag, description, status, reqKey, priority, reviewStatus, suspect, version, packageInfo,
                null, null, null);
    }

    /** Brings the stored information of a requirement work item (the older form of requirements) up to date after its save. */
    void updateRequirementInfo(com.ibm.team.workitem.common.model.IWorkItem requirement) throws TeamRepositoryException;
}
