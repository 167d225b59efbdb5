/*
 * Stores test case groups as two linked kinds of item: a group item (ITestCaseGroup) holding id,
 * name, originator and owner, and versioned wrapper items (IVersionedTestCaseGroup) that point at
 * a group. A wrapper whose versionStateId is null is the group's current state; the others are
 * snapshots tied to a group state id and a revision number. Lookups run static prebuilt queries
 * through the query service, pass their arguments as positional arrays, and gather the hits with
 * getAllItemsForPages. Saving a wrapper first saves and indexes its group working copy. Snapshots
 * are built recursively over child groups and test cases. Deleting removes every wrapper before
 * the group item and its index entry.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.ITestCaseGroup;
import com.ibm.rqm.planning.common.ITestCaseGroupHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroup;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroupHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionableItem;
import com.ibm.rqm.planning.common.model.query.BaseTestCaseGroupQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseGroupQueryModel;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.ITestCaseGroupService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.service.internal.query.TestCaseGroupArtifact;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.HashMap;
import java.util.List;

public class TestCaseGroupService extends TestArtifactCommon implements ITestCaseGroupService {

	/**
	 * Each query is built once when the class loads and shared by all calls. Every newXxxArg
	 * placeholder is filled, in the order it was created, by the Object[] passed to queryItems.
	 */
	private static final IItemQuery ALL_TEST_GROUPS_QUERY = createAllTestGroupsQuery();
	private static final IItemQuery ALL_TEST_GROUPS_BY_ID_QUERY = createTestGroupsByIdQuery();
	private static final IItemQuery ALL_TEST_GROUPS_BY_NAME_QUERY = createTestGroupsByNameQuery();
	private static final IItemQuery ALL_TEST_GROUPS_BY_ORIGNATOR_QUERY = createTestGroupsByOriginatorQuery();

	/**
	 * Most versioned queries add versionStateId is null, so they return only current-state
	 * wrappers. The version, state-id and all-versions queries also match snapshots.
	 */
	private static final IItemQuery ALL_TEST_CASE_GROUPS_QUERY_VERSIONED = createAllTestCaseGroupsQuery_Versioned();
	private static final IItemQuery ALL_TEST_CASE_GROUPS_BY_ID_QUERY_VERSIONED = createTestCaseGroupsByIdQuery_Versioned();
	private static final IItemQuery ALL_TEST_CASE_GROUPS_BY_NAME_QUERY_VERSIONED = createTestCaseGroupsByNameQuery_Versioned();
	private static final IItemQuery ALL_TEST_CASE_GROUPS_BY_ORIGNATOR_QUERY_VERSIONED = createTestCaseGroupsByOriginatorQuery_Versioned();
	private static final IItemQuery TEST_CASE_GROUP_CURRENT_STATE_QUERY = createTestCaseGroupCurrentStateQuery();
	private static final IItemQuery TEST_CASE_GROUP_BY_VERSION_QUERY = createTestCaseGroupByVersionQuery();
	private static final IItemQuery TEST_CASE_GROUP_BY_STATEID_QUERY = createTestGroupByStateIdQuery();
	private static final IItemQuery ALL_VERSIONS_FOR_TEST_CASE_GROUP_QUERY = createAllVersionsForTestCaseGroupQuery();
	/**
	 * Kept as a constant and handed to inherited code through getMaxSnapshotRevisionQuery.
	 */
	private static final IDataQuery MAX_SNAPSHOT_REVISION_QUERY = createMaxSnapshotRevisionQuery();

	public TestCaseGroupService() {
	}

	private static IItemQuery createAllTestGroupsQuery() {
		BaseTestCaseGroupQueryModel.TestCaseGroupQueryModel queryModel = BaseTestCaseGroupQueryModel.TestCaseGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		return query;
	}

	private static IItemQuery createTestGroupsByIdQuery() {
		BaseTestCaseGroupQueryModel.TestCaseGroupQueryModel queryModel = BaseTestCaseGroupQueryModel.TestCaseGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// The single integer placeholder is filled by the one-element array { id } in
		// findTestGroupWithId.
		query.filter(queryModel.id()._eq(query.newIntegerArg()));
		return query;
	}

	private static IItemQuery createTestGroupsByOriginatorQuery() {
		BaseTestCaseGroupQueryModel.TestCaseGroupQueryModel queryModel = BaseTestCaseGroupQueryModel.TestCaseGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(queryModel.originator()._eq(query.newItemHandleArg()));
		return query;
	}

	private static IItemQuery createTestGroupsByNameQuery() {
		BaseTestCaseGroupQueryModel.TestCaseGroupQueryModel queryModel = BaseTestCaseGroupQueryModel.TestCaseGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(queryModel.name()._eq(query.newStringArg()));
		return query;
	}

	private static IItemQuery createTestCaseGroupCurrentStateQuery() {
		BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel queryModel = BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Matches the one wrapper of the given group that has no version state id, which is its
		// current state.
		query.filter(queryModel.versionStateId()._isNull()._and(queryModel.testCaseGroup()._eq(query.newItemHandleArg())));
		return query;
	}

	private static IItemQuery createTestCaseGroupByVersionQuery() {
		BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel queryModel = BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Two placeholders in this order: group handle, then revision. This matches { handle,
		// revision } in findTestCaseGroupVersion.
		query.filter(queryModel.testCaseGroup()._eq(query.newItemHandleArg())._and(queryModel.revision()._eq(query.newIntegerArg())));
		return query;
	}

	private static IItemQuery createAllTestCaseGroupsQuery_Versioned() {
		BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel queryModel = BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(queryModel.versionStateId()._isNull());
		return query;
	}

	private static IItemQuery createTestCaseGroupsByIdQuery_Versioned() {
		BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel queryModel = BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Reaches through the testCaseGroup reference to compare the group's id, while keeping
		// only current-state wrappers.
		query.filter(queryModel.versionStateId()._isNull()._and(queryModel.testCaseGroup().id()._eq(query.newIntegerArg())));
		return query;
	}

	private static IItemQuery createTestCaseGroupsByNameQuery_Versioned() {
		BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel queryModel = BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(queryModel.versionStateId()._isNull()._and(queryModel.testCaseGroup().name()._eq(query.newStringArg())));
		return query;
	}

	private static IItemQuery createTestCaseGroupsByOriginatorQuery_Versioned() {
		BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel queryModel = BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(queryModel.versionStateId()._isNull()._and(queryModel.testCaseGroup().originator()._eq(query.newItemHandleArg())));
		return query;
	}

	private static IItemQuery createAllVersionsForTestCaseGroupQuery() {
		BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel queryModel = BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// There is no versionStateId filter, so the current state and every snapshot of the group
		// are returned; deleteAllVersions relies on this.
		IPredicate predicate = queryModel.testCaseGroup()._eq(query.newItemHandleArg());
		query.filter(predicate);
		return query;
	}

	private static IItemQuery createTestGroupByStateIdQuery() {
		BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel queryModel = BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Two placeholders, a group handle and then a UUID. They are used to find an existing
		// snapshot taken from the same group state.
		query.filter(queryModel.testCaseGroup()._eq(query.newItemHandleArg())._and(queryModel.versionStateId()._eq(query.newUUIDArg())));
		return query;
	}

	private static IDataQuery createMaxSnapshotRevisionQuery() {
		BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel model = BaseVersionedTestCaseGroupQueryModel.VersionedTestCaseGroupQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		
		query.filter(model.testCaseGroup()._eq(query.newItemHandleArg()));
		// The max covers every wrapper of the group, the current state included, because no
		// versionStateId filter is applied.
		query.select(query.max(model.revision()));
		
		return query;
	}

	/**
	 * Builds new items in memory only; nothing is stored until save. The wrapper is given the full
	 * group item, so save can read it back through getFullState and store it first.
	 */
	public IVersionedTestCaseGroup createTestCaseGroup(String name) throws TeamRepositoryException {
		ITestCaseGroup testCaseGroup = (ITestCaseGroup) ITestCaseGroup.ITEM_TYPE.createItem();
		testCaseGroup.setName(name);
		testCaseGroup.setOriginator(getAuthenticatedContributor());
		testCaseGroup.setOwner(getDefaultOwner());
		IVersionedTestCaseGroup current = (IVersionedTestCaseGroup) IVersionedTestCaseGroup.ITEM_TYPE.createItem();
		current.setTestCaseGroup(testCaseGroup);
		return current;
	}

	public IVersionedTestCaseGroup save(IVersionedTestCaseGroup workingCopy) throws TeamRepositoryException {
		// getFullState may return null when the wrapper holds only a handle. In that case the
		// group is not saved here, and neither is a group that is not a working copy.
		ITestCaseGroup testCaseGroup = (ITestCaseGroup) workingCopy.getTestCaseGroup().getFullState();

		if (testCaseGroup != null && testCaseGroup.isWorkingCopy()) {
			saveAuditable(testCaseGroup);
		}

		// A new snapshot gets a revision one above the current maximum. For example, if
		// maxSnapshotId returns 3, the snapshot is saved with revision 4. This must be set before
		// saveItem so the stored wrapper carries it.
		if (workingCopy.isNewItem() && workingCopy.isSnapshot()) {
			int id = maxSnapshotId(workingCopy.getTestCaseGroup());
			((VersionableItem) workingCopy).setRevision(++id);
		}

		// The wrapper is saved after its group, so it references an already stored group.
		IVersionedTestCaseGroup current = (IVersionedTestCaseGroup) getService(IRepositoryItemService.class).saveItem(workingCopy);
		
		return current;
	}

	public ITestCaseGroup saveAuditable(ITestCaseGroup workingCopy) throws TeamRepositoryException {
		// Only new groups receive a number from computeId; saved groups keep the id they already
		// have.
		if (workingCopy.isNewItem()) {
			int id = computeId();
			workingCopy.setId(id);
		}
		ITestCaseGroup testCaseGroup = (ITestCaseGroup) getService(IRepositoryItemService.class).saveItem(workingCopy);

		// Indexes the copy returned by saveItem rather than the caller's working copy.
		IInformationArtifact artifact = new TestCaseGroupArtifact(testCaseGroup, getService(IRepositoryItemService.class));
		index(artifact);

		return testCaseGroup;
	}

	/**
	 * Wrappers that reference the group are deleted first, then the group item itself and its
	 * index entry.
	 */
	public void delete(ITestCaseGroupHandle handle) throws TeamRepositoryException {
		deleteAllVersions(handle);
		deleteAuditable(handle);
	}

	/**
	 * Fetches the complete group, then walks the sections of the editor layout registered under
	 * the test group key. Each section id is looked up in dataMap, and only sections with an entry
	 * get a work item. For example, a map holding one section id yields one call to
	 * createSectionWorkItem.
	 */
	public void createDefaultWorkItems(ITestCaseGroupHandle handle, HashMap<String, WorkItemData> dataMap)
			throws TeamRepositoryException {

		ITestCaseGroup testGroup = (ITestCaseGroup) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);

		List<Section> sections = EditorExtensionRegistry.getInstance().getEditorDTO("com.ibm.rqm.planning.editor.testgroup").getSections();

		for (Section section : sections) {

			WorkItemData wiData = dataMap.get(section.getId());

			if (wiData != null) {
				createSectionWorkItem(section, wiData, testGroup);
			}
		}
	}

	/**
	 * Fills any missing owner and summary directly into the caller's WorkItemData. The owner falls
	 * back to the group owner and then to the authenticated contributor. The summary is a message
	 * built from the localized section name and the group name. When the owner is the null
	 * contributor, no work item or link is made and null is returned. Otherwise the summary is
	 * passed twice to createWorkItem, and the group is linked to the new item with the label
	 * "group name: summary".
	 */
	public IWorkItem createSectionWorkItem(Section section, WorkItemData wiData, ITestCaseGroup testGroup) throws TeamRepositoryException {
		IWorkItem sectionWI = null;

		if (wiData.owner == null) {
			wiData.owner = testGroup.getOwner() != null ? testGroup.getOwner() : getAuthenticatedContributor();
		}

		if (wiData.summary == null) {
			wiData.summary = com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Planning_AuthoringWorkItemSectionSummary",
					com.ibm.rqm.planning.service.internal.rest.Messages.getClientString(section.getName()), testGroup.getName());
		}

		if (!wiData.owner.getItemId().equals(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID)) {
			sectionWI = createWorkItem(wiData.summary, wiData.summary, section.getId(), wiData);
			createLink("com.ibm.rqm.planning.linktype.relatedgroup", testGroup, sectionWI, testGroup.getName() + ": " + wiData.summary);
		}

		return sectionWI;
	}

	/**
	 * Uses Integer.MAX_VALUE as the page size and copies every matching group item into a typed
	 * array; an empty result gives an empty array.
	 */
	public ITestCaseGroup[] findAllTestGroups() throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_GROUPS_QUERY, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		return ((ITestCaseGroup[]) results.toArray(new ITestCaseGroup[results.size()]));
	}

	/**
	 * Fetches with a page size of 10. More than one match throws, because ids are expected to be
	 * unique. No match returns null.
	 */
	public ITestCaseGroup findTestGroupWithId(int id) throws TeamRepositoryException {
		Object[] parmValues = { id };
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_GROUPS_BY_ID_QUERY, parmValues, 10);
		List results = getAllItemsForPages(page);
		if (results.size() > 1) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseGroupService_1", id));
		}
		if (results.size() == 1) {
			return (ITestCaseGroup) results.get(0);
		}

		return null;
	}

	/**
	 * Name matching is exact equality, and several groups may share a name.
	 */
	public ITestCaseGroup[] findTestGroupsWithName(String name) throws TeamRepositoryException {
		Object[] parmValues = { name };
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_GROUPS_BY_NAME_QUERY, parmValues, 1000);
		List results = getAllItemsForPages(page);
		return ((ITestCaseGroup[]) results.toArray(new ITestCaseGroup[results.size()]));
	}

	/**
	 * Matches groups whose originator equals the given contributor handle.
	 */
	public ITestCaseGroup[] findAllTestGroupsByOriginator(IContributorHandle originator) throws TeamRepositoryException {
		Object[] parmValues = { originator };
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_GROUPS_BY_ORIGNATOR_QUERY, parmValues, 1000);
		List results = getAllItemsForPages(page);
		return ((ITestCaseGroup[]) results.toArray(new ITestCaseGroup[results.size()]));
	}

	/**
	 * Returns null both when no current-state wrapper exists and when more than one matches,
	 * instead of raising an error.
	 */
	public IVersionedTestCaseGroup findVersionedTestCaseGroupCurrentState(ITestCaseGroupHandle handle) throws TeamRepositoryException {
		Object[] parmValues = { handle };
		IItemQueryPage page = getQueryService().queryItems(TEST_CASE_GROUP_CURRENT_STATE_QUERY, parmValues, 1000);
		List results = getAllItemsForPages(page);
		if (results.size() == 1) {
			return (IVersionedTestCaseGroup) results.get(0);
		}

		return null;
	}

	/**
	 * Returns the wrapper with exactly this revision; zero or several matches give null.
	 */
	public IVersionedTestCaseGroup findTestCaseGroupVersion(ITestCaseGroupHandle handle, int revision) throws TeamRepositoryException {
		Object[] parmValues = { handle, revision };
		IItemQueryPage page = getQueryService().queryItems(TEST_CASE_GROUP_BY_VERSION_QUERY, parmValues, 1000);
		List results = getAllItemsForPages(page);
		if (results.size() == 1) {
			return (IVersionedTestCaseGroup) results.get(0);
		}
		return null;
	}

	/**
	 * Used only by createSnapshot to detect a snapshot already taken from the group's present
	 * state id.
	 */
	private IVersionedTestCaseGroup findTestCaseGroupVersion(ITestCaseGroupHandle handle, UUID stateId) throws TeamRepositoryException {
		Object[] parmValues = { handle, stateId };
		IItemQueryPage page = getQueryService().queryItems(TEST_CASE_GROUP_BY_STATEID_QUERY, parmValues, 1000);
		List results = getAllItemsForPages(page);
		if (results.size() == 1) {
			return (IVersionedTestCaseGroup) results.get(0);
		}
		return null;
	}

	/**
	 * Selects the largest id over all group items, not over wrappers.
	 */
	@Override
	protected IDataQuery getMaxIdQuery() {
		BaseTestCaseGroupQueryModel.TestCaseGroupQueryModel model = BaseTestCaseGroupQueryModel.TestCaseGroupQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(query.max(model.id()));
		return query;
	}

	/**
	 * Fetches the wrapper with only its testCaseGroup property filled, then deletes the whole
	 * group. Deleting any one wrapper therefore removes every version along with the group item.
	 */
	public void deleteVersionable(IVersionedTestCaseGroupHandle handle) throws TeamRepositoryException {

		IVersionedTestCaseGroup versionable = (IVersionedTestCaseGroup) getService(IRepositoryItemService.class).fetchItem(handle,
				new String[] { PlanningPackage.eINSTANCE.getVersionedTestCaseGroup_TestCaseGroup().getName() });

		delete(versionable.getTestCaseGroup());
	}

	/**
	 * Deletes each wrapper one at a time. findAllVersions fetches with a page size of 1000.
	 */
	private void deleteAllVersions(ITestCaseGroupHandle testCaseGroup) throws TeamRepositoryException {
		IVersionedTestCaseGroup[] versions = findAllVersions(testCaseGroup);
		for (int i = 0; i < versions.length; i++) {
			getService(IRepositoryItemService.class).deleteItem(versions[i]);
		}
	}

	private void deleteAuditable(ITestCaseGroupHandle testCaseGroup) throws TeamRepositoryException {
		getService(IRepositoryItemService.class).deleteItem(testCaseGroup);
		removeFromIndex(testCaseGroup);
	}

	/**
	 * Returns only current-state wrappers, one for each group that has one.
	 */
	public IVersionedTestCaseGroup[] findAllTestGroupsAsVersionable() throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_CASE_GROUPS_QUERY_VERSIONED, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		return ((IVersionedTestCaseGroup[]) results.toArray(new IVersionedTestCaseGroup[results.size()]));
	}

	/**
	 * Like findAllTestGroupsByOriginator, but returns the current-state wrappers instead of the
	 * group items.
	 */
	public IVersionedTestCaseGroup[] findAllTestGroupsByOriginatorAsVersionable(IContributorHandle originator) throws TeamRepositoryException {
		Object[] parmValues = { originator };
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_CASE_GROUPS_BY_ORIGNATOR_QUERY_VERSIONED, parmValues, 1000);
		List results = getAllItemsForPages(page);
		return ((IVersionedTestCaseGroup[]) results.toArray(new IVersionedTestCaseGroup[results.size()]));
	}

	/**
	 * Returns the current state and all snapshots of one group, in no order set here.
	 */
	public IVersionedTestCaseGroup[] findAllVersions(ITestCaseGroupHandle handle) throws TeamRepositoryException {
		Object[] parmValues = { handle };
		IItemQueryPage page = getQueryService().queryItems(ALL_VERSIONS_FOR_TEST_CASE_GROUP_QUERY, parmValues, 1000);
		List results = getAllItemsForPages(page);
		return ((IVersionedTestCaseGroup[]) results.toArray(new IVersionedTestCaseGroup[results.size()]));
	}

	/**
	 * Same rules as findTestGroupWithId: more than one match throws, none returns null. The result
	 * is the current-state wrapper.
	 */
	public IVersionedTestCaseGroup findTestGroupWithIdAsVersionable(int id) throws TeamRepositoryException {
		Object[] parmValues = { id };
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_CASE_GROUPS_BY_ID_QUERY_VERSIONED, parmValues, 10);
		List results = getAllItemsForPages(page);
		if (results.size() > 1) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseGroupService_1", id));
		}
		if (results.size() == 1) {
			return (IVersionedTestCaseGroup) results.get(0);
		}

		return null;
	}

	/**
	 * Exact name match, restricted to current-state wrappers.
	 */
	public IVersionedTestCaseGroup[] findTestGroupsWithNameAsVersionable(String name) throws TeamRepositoryException {
		Object[] parmValues = { name };
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_CASE_GROUPS_BY_NAME_QUERY_VERSIONED, parmValues, 1000);
		List results = getAllItemsForPages(page);
		return ((IVersionedTestCaseGroup[]) results.toArray(new IVersionedTestCaseGroup[results.size()]));
	}

	/**
	 * A wrapper that is already a snapshot is returned unchanged. Otherwise an existing snapshot
	 * of the group's current state id is reused, so repeated calls on an unchanged group do not
	 * create duplicates. Only when neither exists is a new snapshot built.
	 */
	public IVersionedTestCaseGroup createSnapshot(IVersionedTestCaseGroup testGroup, String name, String description, IVersionableItem origin)
			throws TeamRepositoryException {
		if (testGroup.isSnapshot()) {
			return testGroup;
		} else {
			ITestCaseGroupHandle auditableHandle = testGroup.getTestCaseGroup();

			IVersionedTestCaseGroup existingSnapshot = findTestCaseGroupVersion(auditableHandle, auditableHandle.getStateId());
			if (existingSnapshot != null) {
				return existingSnapshot;
			} else {
				IVersionedTestCaseGroup snapshot = (IVersionedTestCaseGroup) IVersionedTestCaseGroup.ITEM_TYPE.createItem();
				snapshot.setTestCaseGroup(auditableHandle);
				// setSnapshotDetails receives the origin as passed in, which may still be null.
				// The reassignment below affects only the children.
				setSnapshotDetails(snapshot, auditableHandle.getStateId(), name, description, origin, testGroup);

				// With no caller-supplied origin, this new snapshot becomes the origin for every
				// nested child snapshot. The whole tree then shares the top-level snapshot as its
				// origin.
				if (origin == null) {
					origin = snapshot;
				}

				List<IVersionedTestCaseGroupHandle> childGroups = testGroup.getTestCaseGroups();

				// Each child group is loaded from its handle when no full state is present, then
				// snapshotted through the service interface; this recursion repeats the same
				// reuse-or-create rule. Each child snapshot returned is added to this snapshot's
				// list of groups.
				for (IVersionedTestCaseGroupHandle childGroup : childGroups) {
					IVersionedTestCaseGroup item = (IVersionedTestCaseGroup) childGroup.getFullState();
					if (item == null) {
						item = (IVersionedTestCaseGroup) getService(IRepositoryItemService.class).fetchItem(childGroup, null);
					}
					IVersionedTestCaseGroup childGroupSnapshot = getService(ITestCaseGroupService.class).createSnapshot(item, name, description, origin);
					snapshot.getTestCaseGroups().add(childGroupSnapshot);
				}

				List<IVersionedTestCaseHandle> testCases = testGroup.getTestCases();
				// Test cases are snapshotted by the test case service in the same way. Their
				// snapshots replace the live handles in the new group snapshot.
				for (IVersionedTestCaseHandle testCase : testCases) {
					IVersionedTestCase item = (IVersionedTestCase) testCase.getFullState();
					if (item == null) {
						item = (IVersionedTestCase) getService(IRepositoryItemService.class).fetchItem(testCase, null);
					}
					IVersionedTestCase testCaseSnapshot = getService(ITestCaseService.class).createSnapshot(item, name, description, origin);
					snapshot.getTestCases().add(testCaseSnapshot);
				}

				// Children are already saved by their own createSnapshot calls, so the parent is
				// stored last. When the item reports isSnapshot, save gives it the next revision.
				return save(snapshot);
			}
		}
	}

	/**
	 * Supplies the shared constant query to inherited code instead of building a new one on each
	 * call.
	 */
	@Override
	protected IDataQuery getMaxSnapshotRevisionQuery() {
		return MAX_SNAPSHOT_REVISION_QUERY;
	}
}
