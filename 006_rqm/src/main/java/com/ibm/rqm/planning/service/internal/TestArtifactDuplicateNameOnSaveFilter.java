/*
 * Decides whether saving an item would repeat another artifact's name within one project area. It
 * merges the repository items already known to share the name with the items saved in the current
 * transaction, and reports a duplicate if any of them is a different item. The class passes itself
 * to the resolver as its filter, so transaction items count only when includeArtifact accepts
 * them.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.util.TestArtifact;
import com.ibm.rqm.common.service.util.TestArtifactFactory;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Iterator;
import java.util.List;

public class  TestArtifactDuplicateNameOnSaveFilter implements TestArtifactsInSaveTransactionResolver.Filter {
	private final IProjectAreaHandle projectAreaHandle;
	private final String artifactName;
	private final IRepositoryItemService itemService;

	public TestArtifactDuplicateNameOnSaveFilter(IRepositoryItemService itemService, IProjectAreaHandle projectAreaHandle, String artifactName)
	{
		this.projectAreaHandle = projectAreaHandle;
		this.artifactName = artifactName;
		this.itemService= itemService;

	}

	/**
	 * itemsWithSameNameInRepo are converted as given, without includeArtifact. Only the
	 * transaction items go through the filter.
	 */
	public boolean isDuplicateWithinItemListOrCurrentTransaction(IItem itemToBeSaved, IItemHandle[] itemsWithSameNameInRepo, IItemType itemType) throws TeamRepositoryException {
		List<TestArtifact> artifactsWithSameName = new TestArtifactFactory().createList(itemsWithSameNameInRepo, itemService);
		TestArtifactsInSaveTransactionResolver resolver = new TestArtifactsInSaveTransactionResolver(itemService, itemType, this);
		List<TestArtifact> testArtifactsInTransactionWithSameName = resolver.resolveArtifactsInSaveTransaction();
		artifactsWithSameName.addAll(testArtifactsInTransactionWithSameName);
		return doesListContainMoreThanSelf(itemToBeSaved, artifactsWithSameName);
	}

	/**
	 * Items are compared by item id, so the item being saved can appear any number of times
	 * without counting as a duplicate, for example once from the repository and once from the
	 * transaction. Example: list [self, self] gives false, and [self, other] gives true. An empty
	 * list gives false.
	 */
	boolean doesListContainMoreThanSelf(IItem self, List<TestArtifact> artifactsWithSameName) {
		for (Iterator iterator = artifactsWithSameName.iterator(); iterator.hasNext();) {
			TestArtifact testArtifact = (TestArtifact) iterator.next();
			if(!self.sameItemId(testArtifact.item()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Include artifacts which match the following conditions:
	 * <li>test artifact is within the project area
	 * <li>test artifact is not a snapshot
	 * <li>test artifact is not archived
	 * <li>test artifact has the given name
	 */
	@Override
	public boolean includeArtifact(TestArtifact artifact) throws TeamRepositoryException
	{
		// Checks run in order and stop at the first failure. The snapshot check is skipped when
		// the artifact has no versionable item, and the name comparison is exact and
		// case-sensitive.
		if (!artifact.getProjectArea().sameItemId(projectAreaHandle))
			return false;
		if ((artifact.versionableItem() != null) && (((IVersionableItem) artifact.versionableItem()).isSnapshot()))
			return false;
		if (artifact.isArchived())
			return false;
		if (!artifact.getName().equals(artifactName))
			return false;
		return true;
	}
}
