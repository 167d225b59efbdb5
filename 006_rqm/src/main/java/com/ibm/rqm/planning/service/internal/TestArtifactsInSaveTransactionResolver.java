/*
 * Collects the test artifacts of one item type that the current repository transaction has saved,
 * optionally narrowed by a Filter. getModifiedUncommittedItems asks the item service for the
 * transaction's saved and deleted handles and keeps only the saved ones.
 * resolveArtifactsInSaveTransaction turns those into TestArtifact objects and filters them, and
 * resolveSavedArtifactNames builds on that to list their names.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.util.TestArtifact;
import com.ibm.rqm.common.service.util.TestArtifactFactory;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class TestArtifactsInSaveTransactionResolver {
	public static abstract interface Filter {
		public abstract boolean includeArtifact(TestArtifact artifact) throws TeamRepositoryException;
	}

	private final IRepositoryItemService itemService;
	private final IItemType itemType;
	private final Filter filter;

	public TestArtifactsInSaveTransactionResolver(IRepositoryItemService itemService, IItemType itemType)
	{
		this(itemService, itemType, null);
	}

	public TestArtifactsInSaveTransactionResolver(IRepositoryItemService itemService, IItemType itemType, Filter filter)
	{
		this.itemService = itemService;
		this.itemType = itemType;
		this.filter = filter;
	}

	public List<TestArtifact> resolveArtifactsInSaveTransaction() throws TeamRepositoryException
	{
		List<TestArtifact> artifacts = TestArtifactFactory.INSTANCE.createList(getModifiedUncommittedItems(), itemService);

		return collectFilteredResults(artifacts);
	}

	List<TestArtifact> collectFilteredResults(List<TestArtifact> artifacts) throws TeamRepositoryException {
		List<TestArtifact> results = new ArrayList();
		for (TestArtifact artifact : artifacts) {
			// A null filter, as set by the two-argument constructor, accepts every artifact.
			if (filter == null) {
				results.add(artifact);
			} else {
				if (filter.includeArtifact(artifact))
					results.add(artifact);
			}
		}
		return results;
	}

	public List<String> resolveSavedArtifactNames() throws TeamRepositoryException
	{
		List<String> savedArtifactNames = new ArrayList();
		List<TestArtifact> artifactsBeingSaved = resolveArtifactsInSaveTransaction();
		// Names keep the order of the filtered artifacts, and repeated names are kept.
		for (TestArtifact artifact : artifactsBeingSaved) {
			savedArtifactNames.add(artifact.getName());
		}
		return savedArtifactNames;
	}

	
	public List<IItemHandle> getModifiedUncommittedItems() throws TeamRepositoryException
	{
		List<IItemHandle> itemsSaved = new ArrayList();
		List<IItemHandle> itemsDeleted = new ArrayList();
		// itemsModifiedInTxn fills both lists passed in. The deleted handles are thrown away, so
		// deleted items never reach the filter.
		itemService.itemsModifiedInTxn(itemType, itemsSaved, itemsDeleted);

		return itemsSaved;
	}
}
