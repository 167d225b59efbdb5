package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes {@link TestArtifact}s of item handles.
 */
public class TestArtifactFactory {

	public static final TestArtifactFactory INSTANCE = new TestArtifactFactory();

	/** The artifact of the handle, its item fetched complete. */
	public TestArtifact createTestArtifact(IItemHandle handle, IRepositoryItemService itemService) throws TeamRepositoryException {
		return new TestArtifact(itemService.fetchItem(handle, IRepositoryItemService.COMPLETE), itemService);
	}

	/** The artifacts of the handles, in their order. */
	public List<TestArtifact> createList(IItemHandle[] handles, IRepositoryItemService itemService) throws TeamRepositoryException {
		// The list view shares the array, which is only read here.
		return createList(java.util.Arrays.asList(handles), itemService);
	}

	/** The artifacts of the handles, in their order. */
	public List<TestArtifact> createList(List<? extends IItemHandle> handles, IRepositoryItemService itemService)
			throws TeamRepositoryException {
		List<TestArtifact> artifacts = new ArrayList<TestArtifact>(handles.size());
		// An empty list returns early, so no fetch is made for it.
		if (handles.isEmpty()) {
			return artifacts;
		}
		IItem[] items = RepositoryUtils.fetchItems(itemService, handles.toArray(new IItemHandle[handles.size()]),
				IRepositoryItemService.COMPLETE);
		// Items the fetch answers as null are skipped. The result can then be shorter than the
		// handles, and positions no longer line up with them.
		for (IItem item : items) {
			if (item != null) {
				artifacts.add(new TestArtifact(item, itemService));
			}
		}
		return artifacts;
	}
}
