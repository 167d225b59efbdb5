/*
 * Serves REST requests for test case groups: it looks groups up by several filters, creates or
 * updates a group from posted fields, deletes groups, lists snapshots and converts groups into
 * DTOs. A post goes through postTestCaseGroup, which edits working copies of the group and its
 * versioned wrapper, saves them through the group service, then may create or update work items
 * and take a snapshot before the result is turned into a DTO. testCaseGroupToDTO and toDTO call
 * each other, so a group's child groups are expanded recursively into nested DTOs. Every lookup
 * goes through service instances obtained with getService.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.ITestCaseGroup;
import com.ibm.rqm.planning.common.ITestCaseGroupHandle;
import com.ibm.rqm.planning.common.ITransactionStatus;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroup;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroupHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.ITestCaseGroupService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseGroupRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsGetSnapshots;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.doc.transaction.TransactionItem;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseGroupDTO;
import com.ibm.rqm.planning.service.save.TransactionStatus;
import com.ibm.rqm.planning.service.utils.ContributorDTOManager;
import com.ibm.team.links.common.ILink;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class TestCaseGroupRestService extends TestArtifactRestCommon implements ITestCaseGroupRestService {

	public ITestCaseGroup[] getTestCaseGroups(final ParamsGetTestCaseGroup params) throws TeamRepositoryException {
		// The first non-null filter wins, in the order id, name, originator; with no filter set,
		// every group is returned. A non-numeric id makes Integer.parseInt throw
		// NumberFormatException.
		if (params.id != null) {
			final ITestCaseGroup testCaseGroup = getTestCaseGroupService().findTestGroupWithId(Integer.parseInt(params.id));
			return testCaseGroup != null ? new ITestCaseGroup[] { testCaseGroup } : new ITestCaseGroup[0];
		} else if (params.name != null) {
			return getTestCaseGroupService().findTestGroupsWithName(params.name);
		} else if (params.originator != null) {
			final UUID uuid = UUID.valueOf(params.originator);
			// The handle is built with a null state id, so it names the contributor as an item
			// rather than one of its states.
			final IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(uuid, null);
			return getTestCaseGroupService().findAllTestGroupsByOriginator(contributor);
		}
		return getTestCaseGroupService().findAllTestGroups();
	}

	@Override
	public TestCaseGroupDTO[] getTestCaseGroupsDTO(final ParamsGetTestCaseGroup params) throws TeamRepositoryException {
		// Lookup and conversion are separate steps, so the same filter rules as
		// getTestCaseGroupsAsVersionable apply here, and the resolveWorkItems flag is passed down
		// to every nested test case and group.
		final IVersionedTestCaseGroup[] testCaseGroups = getTestCaseGroupsAsVersionable(params);
		return toDTO(testCaseGroups, params.resolveWorkItems);
	}
	
	public TestCaseGroupDTO postTestCaseGroupDTO(final ParamsPostTestCaseGroup params) throws TeamRepositoryException {
		// The returned DTO always has work items resolved, whatever the request asked.
		return testCaseGroupToDTO(postTestCaseGroup(params), true);
	}

	public IVersionedTestCaseGroup postTestCaseGroup(final ParamsPostTestCaseGroup params) throws TeamRepositoryException {
		IVersionedTestCaseGroup versionable = null;
		ITestCaseGroup testGroup = null;
		boolean isNew = false;
		// A new group gets a fresh versioned wrapper; otherwise the existing one is fetched and
		// both objects become working copies so they can be edited.
		if (params.newTestGroup) {
			versionable = getTestCaseGroupService().createTestCaseGroup(null);
			testGroup = (ITestCaseGroup) versionable.getTestCaseGroup().getFullState();
			isNew = true;
		} else {
			// itemId may name either the plain group or its versioned wrapper; the fetched item's
			// type decides which branch below runs.
			IItemHandle itemHandle = getItemHandle(IVersionedTestCaseGroup.ITEM_TYPE, params.itemId);
			IItem item = getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			// Given the plain group, its wrapper is found through the group's current versioned
			// state.
			if (item.getItemType().equals(ITestCaseGroup.ITEM_TYPE)) {
				testGroup = (ITestCaseGroup) item.getWorkingCopy();
				versionable = (IVersionedTestCaseGroup) getTestCaseGroupService().findVersionedTestCaseGroupCurrentState(testGroup).getWorkingCopy();
			} else {
				// Given the wrapper, the group it points to is fetched completely.
				versionable = (IVersionedTestCaseGroup) item.getWorkingCopy();
				itemHandle = versionable.getTestCaseGroup();
				item = getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
				testGroup = (ITestCaseGroup) item.getWorkingCopy();
			}
			// Attaching the edited working copy to the wrapper lets the single save below persist
			// both objects.
			versionable.setTestCaseGroup(testGroup);
		}
		// params.name must be non-null, since it is trimmed before being stored.
		testGroup.setName(params.name.trim());
		testGroup.setDescription(params.description);
		testGroup.setState(params.state);
		if (isNew) {
			// The originator is set only on creation, so an update never changes who created the
			// group.
			testGroup.setOriginator(getAuthenticatedContributor());
		}
		// A null or empty ownerId clears the owner by pointing it at the model's null-contributor
		// item id instead of leaving a null handle.
		if ((params.ownerId != null) && (params.ownerId.length() > 0)) {
			testGroup.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
		} else {
			testGroup.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
		}
		if ((params.testCaseGroupsAdded != null) && (params.testCaseGroupsAdded.length > 0)) {
			for (final String uuid : params.testCaseGroupsAdded) {
				final IVersionedTestCaseGroupHandle testGroupHandle = (IVersionedTestCaseGroupHandle) this.getItemHandle(
						IVersionedTestCaseGroup.ITEM_TYPE, uuid);
				// A group may not contain itself directly; the check compares item ids and throws
				// before anything is saved.
				if (testGroupHandle.getItemId().equals(versionable.getItemId())) {
					throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseGroupRestService_1")); //$NON-NLS-1$
				}
				// Handles are appended without checking whether the wrapper already holds them.
				versionable.getTestCaseGroups().add(testGroupHandle);
			}
		}
		if ((params.testCaseGroupsRemoved != null) && (params.testCaseGroupsRemoved.length > 0)) {
			for (final String uuid : params.testCaseGroupsRemoved) {
				final IVersionedTestCaseGroupHandle testGroupHandle = (IVersionedTestCaseGroupHandle) this.getItemHandle(
						IVersionedTestCaseGroup.ITEM_TYPE, uuid);
				// This is the wrapper's own list, the same one additions go into, so removing from
				// it changes the group's membership.
				final List<IVersionedTestCaseGroup> handles = versionable.getTestCaseGroups();
				// The matching entry from the list is removed rather than the freshly built
				// handle; an id that is not in the list is ignored.
				final IVersionedTestCaseGroupHandle found = (IVersionedTestCaseGroupHandle) findIn(
						handles.toArray(new IVersionedTestCaseGroupHandle[handles.size()]), testGroupHandle);
				if (found != null) {
					handles.remove(found);
				}
			}
		}
		// Test case additions run before removals, as they do for child groups above.
		if ((params.testCasesAdded != null) && (params.testCasesAdded.length > 0)) {
			for (final String uuid : params.testCasesAdded) {
				final IVersionedTestCaseHandle testCase = (IVersionedTestCaseHandle) this.getItemHandle(IVersionedTestCase.ITEM_TYPE, uuid);
				versionable.getTestCases().add(testCase);
			}
		}
		if ((params.testCasesRemoved != null) && (params.testCasesRemoved.length > 0)) {
			for (final String uuid : params.testCasesRemoved) {
				final IVersionedTestCaseHandle testCase = (IVersionedTestCaseHandle) this.getItemHandle(IVersionedTestCase.ITEM_TYPE, uuid);
				final List<IVersionedTestCase> handles = versionable.getTestCases();
				final IVersionedTestCaseHandle found = (IVersionedTestCaseHandle) findIn(
						handles.toArray(new IVersionedTestCaseHandle[handles.size()]), testCase);
				if (found != null) {
					handles.remove(found);
				}
			}
		}

		// save returns the persisted wrapper, which replaces the local reference so the snapshot
		// and the return value use the saved state.
		versionable = getTestCaseGroupService().save(versionable);
		// A new group always gets default work items. An existing group gets them only when the
		// posted work item JSON has no workItemItemId; when it has one, that work item is updated
		// instead.
		boolean createWI = isNew;
		if (!isNew && (params.workItemJsonString != null) && (params.workItemJsonString.length() > 0)) {
			JSONObject wiJSON = toJSONObject(params.workItemJsonString);
			String workItemId = (String) wiJSON.get("workItemItemId"); //$NON-NLS-1$
			if ((workItemId == null) || (workItemId.trim().length() == 0)) {
				createWI = true;
			} else {
				updateWorkItemFromJSON(wiJSON);
			}
		}
		if (createWI) {
			HashMap<String, ITestArtifactCommon.WorkItemData> workItemMap = new HashMap<String, ITestArtifactCommon.WorkItemData>();
			// Without posted JSON the single map entry is null.
			ITestArtifactCommon.WorkItemData data = (params.workItemJsonString != null) ? newWorkItemDataFromJSON(params.workItemJsonString) : null;
			workItemMap.put("-1", data);//$NON-NLS-1$
			// The work items are created for the group working copy edited above, not for the
			// wrapper returned by save.
			getTestCaseGroupService().createDefaultWorkItems(testGroup, workItemMap);
		}
		// The snapshot is taken only after save, so it captures the just-persisted state.
		if (params.createSnapshot) {
			getService(ITestCaseGroupService.class).createSnapshot(versionable, params.snapshotName, params.snapshotDescription,
					null);
		}
		return versionable;
	}

	/**
	 * The first parameter set wins, in the order uuid, id, uuid_versionable. The first two delete
	 * the group itself, the third only the given versioned wrapper; with none set, an exception is
	 * thrown.
	 */
	public void postDeleteTestCaseGroup(final ParamsDeleteGroup params) throws TeamRepositoryException {
		ITestCaseGroupHandle handle = null;
		if (RestUtils.isParameterSet(params.uuid)) {
			handle = (ITestCaseGroupHandle) getItemHandle(ITestCaseGroup.ITEM_TYPE, params.uuid);
			getTestCaseGroupService().delete(handle);
		} else if (RestUtils.isParameterSet(params.id)) {
			handle = getTestCaseGroupService().findTestGroupWithId(Integer.parseInt(params.id));
			getTestCaseGroupService().delete(handle);
		} else if (RestUtils.isParameterSet(params.uuid_versionable)) {
			final IVersionedTestCaseGroupHandle vtc = (IVersionedTestCaseGroupHandle) getItemHandle(
					IVersionedTestCaseGroup.ITEM_TYPE, params.uuid_versionable);
			getTestCaseGroupService().deleteVersionable(vtc);
		} else {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseGroupRestService_2")); //$NON-NLS-1$
		}
	}

	/**
	 * Output order matches input order, and an empty input gives an empty array.
	 */
	public TestCaseGroupDTO[] toDTO(final IVersionedTestCaseGroup[] testCaseGroups, final boolean resolveWorkItems) throws TeamRepositoryException {
		final List<TestCaseGroupDTO> dtos = new ArrayList<TestCaseGroupDTO>();

		for (final IVersionedTestCaseGroup group : testCaseGroups) {
			dtos.add(testCaseGroupToDTO(group,resolveWorkItems));
		}

		return dtos.toArray(new TestCaseGroupDTO[dtos.size()]);
	}

	private ITestCaseGroupService getTestCaseGroupService() {
		return getService(ITestCaseGroupService.class);
	}

	/**
	 * Builds one DTO from the wrapper, its group, the fetched originator and owner, its test
	 * cases, its nested child groups and, when requested, its related work items.
	 */
	private TestCaseGroupDTO testCaseGroupToDTO(final IVersionedTestCaseGroup versionable, boolean resolveWorkItems) throws TeamRepositoryException {
		final TestCaseGroupDTO dto = RestFactory.eINSTANCE.createTestCaseGroupDTO();
		dto.setVersionableItemId(versionable.getItemId().getUuidValue());
		// Snapshot info is attached only to snapshot wrappers.
		if (versionable.isSnapshot()) {
			final SnapshotInfo snapshotInfo = createSnapshotInfo(versionable);
			dto.setSnapshotInfo(snapshotInfo);
		}
		// When the handle carries no full state, a snapshot fetches the group state recorded under
		// the wrapper's version state id, so the DTO shows the group as it was captured; otherwise
		// the current item is fetched.
		ITestCaseGroup testCaseGroup = (ITestCaseGroup) versionable.getTestCaseGroup().getFullState();
		if (testCaseGroup == null) {
			if (versionable.isSnapshot()) {
				final IAuditableHandle testCaseHandle = (IAuditableHandle) ITestCaseGroup.ITEM_TYPE
						.createItemHandle(versionable.getTestCaseGroup().getItemId(), versionable.getVersionStateId());
				testCaseGroup = (ITestCaseGroup) (getService(IRepositoryItemService.class))
						.fetchState(testCaseHandle, null);
			} else {
				testCaseGroup = (ITestCaseGroup) (getService(IRepositoryItemService.class))
						.fetchItem(versionable.getTestCaseGroup(), null);
			}
		}
		dto.setId(testCaseGroup.getId());
		dto.setName(testCaseGroup.getName());
		dto.setDescription(testCaseGroup.getDescription());
		dto.setItemId(testCaseGroup.getItemId().getUuidValue());
		// The modification time is sent as milliseconds since the epoch in decimal text.
		dto.setModified(new Long(testCaseGroup.modified().getTime()).toString());
		dto.setState(testCaseGroup.getState());
		// The originator and owner are fetched as full contributors because the DTO manager needs
		// the items, not handles.
		final IContributor contributor = (IContributor) (getService(IRepositoryItemService.class))
				.fetchItem(testCaseGroup.getOriginator(), null);
		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));
		
		final IContributor owner = (IContributor) (getService(IRepositoryItemService.class))
				.fetchItem(testCaseGroup.getOwner(), null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));

		final IVersionedTestCaseHandle[] handles = (IVersionedTestCaseHandle[]) versionable.getTestCases().toArray();
		final List<IVersionedTestCase> fetchedTests = new ArrayList<IVersionedTestCase>();
		// Test cases that can no longer be found are skipped.
		for (final IVersionedTestCaseHandle handle : handles) {
			try {
				// Each test case is fetched in its current state; conversion is then handed to the
				// test case REST service with the same resolveWorkItems flag.
				final IVersionedTestCase test = (IVersionedTestCase) this.getItemService().fetchItem(handle, null);
				fetchedTests.add(test);
			} catch (final ItemNotFoundException e) {
				e.printStackTrace();
			}
		}
		final TestCaseDTO[] testCasesDTO = this.getService(ITestCaseRestService.class).toDTO(
				fetchedTests.toArray(new IVersionedTestCase[fetchedTests.size()]),resolveWorkItems);
		dto.getTestCases().addAll(Arrays.asList(testCasesDTO));

		final IVersionedTestCaseGroupHandle[] groupHandles = (IVersionedTestCaseGroupHandle[]) versionable.getTestCaseGroups().toArray();
		final List<IVersionedTestCaseGroup> fetchedGroups = new ArrayList<IVersionedTestCaseGroup>();
		// Groups that can no longer be found are skipped.
		for (final IVersionedTestCaseGroupHandle handle : groupHandles) {
			try {
				final IVersionedTestCaseGroup group = (IVersionedTestCaseGroup) this.getItemService().fetchItem(handle, null);
				fetchedGroups.add(group);
			} catch (final ItemNotFoundException e) {
				e.printStackTrace();
			}
		}
		// Calling toDTO here recurses into testCaseGroupToDTO for each child, so the DTO tree is
		// as deep as the group nesting.
		final TestCaseGroupDTO[] testGroupDTO = this.toDTO(fetchedGroups.toArray(new IVersionedTestCaseGroup[fetchedGroups.size()]),resolveWorkItems);
		dto.getTestCaseGroups().addAll(Arrays.asList(testGroupDTO));
		// Only links of the related-group type where this group is the target endpoint are
		// reported, each converted into one work item DTO.
		if(resolveWorkItems) {
		  /*
		   * Grab any related work items of the resolved test case group state.
		   */
		  final Collection<ILink> groupLinks = getTestCaseGroupService().findLinks(testCaseGroup,
				LinkEndpoints.RELATED_GROUP.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
		
		  for (final ILink link : groupLinks) {
			final TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
			dto.getWorkItems().add(wiDTO);
		  }
		}
		return dto;
	}

	/**
	 * A failure in postTestCaseGroupDTO propagates as an exception; on success the status is OK
	 * and carries the versionable id and the DTO, which is cast to EObject.
	 */
	public ITransactionStatus save(final TransactionItem item, final ParamsPostTestCaseGroup wrapper) throws TeamRepositoryException {
		final TestCaseGroupDTO result = postTestCaseGroupDTO(wrapper);
		return new TransactionStatus(Status.OK_STATUS, UUID.valueOf(result.getVersionableItemId()), (EObject) result);
	}

	/**
	 * Filters are tried in the order revision, uid, id, name, originator; with none set, all
	 * groups are returned. A revision without a uid yields an empty array, and with a uid it
	 * returns that numbered version.
	 */
	public IVersionedTestCaseGroup[] getTestCaseGroupsAsVersionable(final ParamsGetTestCaseGroup params) throws TeamRepositoryException {
		if (params.revision != null) {
			if (params.uid != null) {
				final ITestCaseGroupHandle handle = (ITestCaseGroupHandle) ITestCaseGroup.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uid), null);
				final IVersionedTestCaseGroup testGroup = getTestCaseGroupService().findTestCaseGroupVersion(handle, Integer.parseInt(params.revision));
				return new IVersionedTestCaseGroup[] { testGroup };
			}
			return new IVersionedTestCaseGroup[0];
		} else if (params.uid != null) {
			final ITestCaseGroupHandle handle = (ITestCaseGroupHandle) ITestCaseGroup.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uid), null);
			// Without a revision, uid resolves to the group's current versioned state.
			final IVersionedTestCaseGroup testGroup = getTestCaseGroupService().findVersionedTestCaseGroupCurrentState(handle);
			return new IVersionedTestCaseGroup[] { testGroup };
		} else if (params.id != null) {
			final IVersionedTestCaseGroup testGroup = getTestCaseGroupService().findTestGroupWithIdAsVersionable(Integer.parseInt(params.id));
			// An unknown id gives an empty array rather than an array holding null.
			return testGroup != null ? new IVersionedTestCaseGroup[] { testGroup } : new IVersionedTestCaseGroup[0];
		} else if (params.name != null) {
			return getTestCaseGroupService().findTestGroupsWithNameAsVersionable(params.name);
		} else if (params.originator != null) {
			final UUID uuid = UUID.valueOf(params.originator);
			final IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(uuid, null);
			return getTestCaseGroupService().findAllTestGroupsByOriginatorAsVersionable(contributor);
		}
		return getTestCaseGroupService().findAllTestGroupsAsVersionable();
	}

	
	public SnapshotInfo[] getSnapshots(final ParamsGetSnapshots params) throws TeamRepositoryException {
		// Every stored version of the group is listed, each converted to snapshot info by the
		// inherited helper.
		final ITestCaseGroupHandle handle = (ITestCaseGroupHandle) ITestCaseGroup.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uuid), null);
		final IVersionableItem[] snapshots = this.getService(ITestCaseGroupService.class).findAllVersions(handle);
		return createSnapshotInfo(snapshots);
	}
}
