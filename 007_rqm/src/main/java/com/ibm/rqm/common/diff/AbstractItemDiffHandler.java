package com.ibm.rqm.common.diff;

import com.ibm.rqm.common.rest.diff.dto.DiffFactory;
import com.ibm.rqm.common.rest.diff.dto.DiffResult;
import com.ibm.rqm.common.rest.diff.dto.SectionChangeType;
import com.ibm.rqm.common.rest.diff.dto.SectionDiff;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Base of the diff handler of an item type: diffs the items' features (and, once
 * {@link #aboutToDiff} set them on the context, those of the auditable states behind them) and
 * hands on to {@link #followUpDiff} for what the features don't show (sections). Merging defaults
 * to copying the item alone and saving each copied item.
 */
public abstract class AbstractItemDiffHandler<T extends IItem> extends AbstractEmfDiffer implements IDiffHandler<T> {

	public DiffResult diff(T from, T to, DiffContext context) throws TeamRepositoryException {
		// The first handler keeps its place on the context, so a handler run for a nested item
		// does not replace it. Context.resolveReference always goes to that first handler.
		if (context.getDiffHandler() == null) {
			context.setDiffHandler(this);
		}
		// Runs before the features are compared, so the auditable states it sets are on the
		// context in time.
		aboutToDiff(from, to, context);
		EObject eFrom = (EObject) from;
		List<IDifference> differences = diffEmf(eFrom.eClass().getEAllStructuralFeatures(), eFrom, (EObject) to, context);
		// Differences accumulate on the context across all diffs that share it.
		context.addDifferences(differences);

		DiffResult result = DiffFactory.eINSTANCE.createDiffResult();
		// Set from the feature differences before followUpDiff runs.
		result.setHasDifferences(!differences.isEmpty());
		if (!isSectionAware()) {
			// all differences in one entry, at the position of the common attributes
			SectionDiff section = DiffFactory.eINSTANCE.createSectionDiff();
			section.setPosition(DiffConstants.COMMON_ATTRIBUTES_POSITION);
			section.setChangeType(differences.isEmpty() ? SectionChangeType.UNMODIFIED_LITERAL : SectionChangeType.MODIFIED_LITERAL);
			for (IDifference difference : differences) {
				section.getDifferences().add(difference.toDiffAttribute());
			}
			result.getSections().add(section);
		}
		// Runs after the common attributes entry is added, so a section-aware handler adds all its
		// sections here.
		followUpDiff(from, to, result, context);
		return result;
	}

	/** Prepares the context before the features are compared (e.g. sets the auditable states). */
	protected void aboutToDiff(T from, T to, DiffContext context) throws TeamRepositoryException {
	}

	/** Adds to the result what the features don't show; nothing by default. */
	public void followUpDiff(T from, T to, DiffResult diffResult, DiffContext context) throws TeamRepositoryException {
	}

	public boolean isSectionAware() {
		return false;
	}

	public boolean isDeleted(T item, DiffContext context) throws TeamRepositoryException {
		return false;
	}

	public boolean isLocked(T item, DiffContext context, IConfiguration configuration) throws TeamRepositoryException {
		return false;
	}

	public IProcessAreaHandle getProcessContext(T item, DiffContext context, IConfiguration configuration) throws TeamRepositoryException {
		return null;
	}

	public List<IItemHandle> getNonModelledReferencesForMerge(IItem item, IConfiguration configuration, boolean includeOptional)
			throws TeamRepositoryException {
		return Collections.emptyList();
	}

	public void saveItems(List<IItem> items) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		for (IItem item : items) {
			// Saves in list order, one call per item.
			itemService.saveItem(item);
		}
	}

	public void cleanUpRemnants(IItemHandle item, IConfiguration configuration) throws TeamRepositoryException {
	}

	public EObject[] mergeListSection(String sectionId, DiffContext context) throws TeamRepositoryException {
		// Null: this handler merges no list section itself.
		return null;
	}

	public boolean isMergeDelegatedToSectionHandler(String sectionId) {
		return false;
	}

	public EObject[] getMergeListSectionContent(IItemHandle[] handles, String sectionId, DiffContext context) throws TeamRepositoryException {
		throw new UnsupportedOperationException("IDiffHandler doesn't support merging list content"); //$NON-NLS-1$
	}

	/**
	 * Runs the data query, whose first selected column is an item id, over all its pages and
	 * answers handles of the item type for the ids.
	 */
	protected List<IItemHandle> getHandlesFromAllPages(IDataQuery query, IItemType itemType, Object[] parameters) throws TeamRepositoryException {
		IQueryService queryService = getService(IQueryService.class);
		List<IItemHandle> handles = new ArrayList<IItemHandle>();
		// Rows are fetched 512 at a time.
		IDataQueryPage page = queryService.queryData(query, parameters, 512);
		while (true) {
			for (int i = 0; i < page.getSize(); i++) {
				// Column 0 must hold the item id; rows with a null id are skipped.
				UUID itemId = page.getRow(i).getUUID(0);
				if (itemId != null) {
					// The handles carry no state id.
					handles.add(itemType.createItemHandle(itemId, null));
				}
			}
			if (!page.hasNext()) {
				return handles;
			}
			// Fetches the next page by the last page's token and start position, until a page
			// reports no more.
			page = queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
		}
	}
}
