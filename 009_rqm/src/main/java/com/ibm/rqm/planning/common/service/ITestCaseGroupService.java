package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.ITestCaseGroup;
import com.ibm.rqm.planning.common.ITestCaseGroupHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroup;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroupHandle;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.HashMap;

/**
 * Service for test case groups in both auditable and versioned forms; most finders come in pairs
 * returning each form.
 */
public interface ITestCaseGroupService extends ITestArtifactCommon
{
	/**
     * Create / save / find
     * @throws TeamRepositoryException 
     */
	public IVersionedTestCaseGroup createTestCaseGroup(String name) throws TeamRepositoryException;
	
    /**
     * save works on the versioned form and saveAuditable on the auditable one; pick the method
     * matching the item type held.
     */
    public IVersionedTestCaseGroup save(IVersionedTestCaseGroup testCaseGroup) throws TeamRepositoryException;
    
    public ITestCaseGroup saveAuditable(ITestCaseGroup auditableTestCaseGroup) throws TeamRepositoryException;
    
    /**
     * Creates a labelled snapshot of the given group; the versionable argument is passed in
     * alongside the group.
     */
    public IVersionedTestCaseGroup createSnapshot(IVersionedTestCaseGroup testCaseGroup, String label, String description, IVersionableItem versionable) throws TeamRepositoryException;

	
    /**
     * delete takes an auditable handle, while deleteVersionable takes a versioned handle.
     */
    public void delete(ITestCaseGroupHandle testCaseGroupHandle) throws TeamRepositoryException;
    
    public void deleteVersionable(IVersionedTestCaseGroupHandle testCaseGroupHandle) throws TeamRepositoryException;
    
    public ITestCaseGroup[] findAllTestGroups() throws TeamRepositoryException;
	
	/**
	 * Looks up by the numeric id field exposed by the query model, not by item handle.
	 */
	public ITestCaseGroup findTestGroupWithId(int id) throws TeamRepositoryException;
	
	/**
	 * Can return several groups, since names are not required to be unique by this contract.
	 */
	public ITestCaseGroup[] findTestGroupsWithName(String name) throws TeamRepositoryException;
	
	public ITestCaseGroup[] findAllTestGroupsByOriginator (IContributorHandle originatorHandle) throws TeamRepositoryException;
	
	/**
	 * These AsVersionable finders mirror the ones above but return versioned items.
	 */
	public IVersionedTestCaseGroup[] findAllTestGroupsAsVersionable() throws TeamRepositoryException;
	
	public IVersionedTestCaseGroup findTestGroupWithIdAsVersionable(int id) throws TeamRepositoryException;
	
	public IVersionedTestCaseGroup[] findTestGroupsWithNameAsVersionable(String name) throws TeamRepositoryException;
	
	public IVersionedTestCaseGroup[] findAllTestGroupsByOriginatorAsVersionable (IContributorHandle originatorHandle) throws TeamRepositoryException;
	
	/**
	 * Returns the current versioned state for an auditable handle, as opposed to a specific
	 * version number.
	 */
	IVersionedTestCaseGroup findVersionedTestCaseGroupCurrentState(ITestCaseGroupHandle handle) throws TeamRepositoryException;

	/**
	 * Find a specific version of a test group.
	 * @param handle - handle of the test group
	 * @param version - the required version
	 * @return The found versioned test group by version
	 * @throws TeamRepositoryException
	 */
	IVersionedTestCaseGroup findTestCaseGroupVersion(ITestCaseGroupHandle handle, int version) throws TeamRepositoryException;
	
	/**
	 * Find all versioned variants of a given test group
	 * @param handle - handle of the test group
	 * @return An array of test group versions for a given test group
	 * @throws TeamRepositoryException
	 */
	IVersionedTestCaseGroup[] findAllVersions(ITestCaseGroupHandle handle) throws TeamRepositoryException;
	
	/**
	 * Creates the default work items for a test case group.
	 * @param groupHandle - ITestCaseGroupHandle pointing to the group that needs default
	 * work items
	 * @param workItems - Map of work item name -> work item data
	 * @throws TeamRepositoryException
	 */
	public void createDefaultWorkItems(ITestCaseGroupHandle groupHandle, HashMap<String, WorkItemData> workItems) 
			throws TeamRepositoryException;
	
	/**
	 * Creates a new work item under section work item.
	 * @param section - the new work item will created under this work item
	 * @param workItem - section work item and other info needed for the new work item
	 * @param artifact - artifact that will be associated with the new work item
	 * @throws TeamRepositoryException
	 */
	public IWorkItem createSectionWorkItem(Section section, WorkItemData workItem, ITestCaseGroup artifact)
			throws TeamRepositoryException;
}
