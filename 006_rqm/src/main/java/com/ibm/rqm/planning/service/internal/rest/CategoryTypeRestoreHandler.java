/*
 * Restores a trashed category type and the categories that belong to it. Before a restore,
 * assertRestorable rejects the type when its dependsOn parent is purged or archived, or when an
 * unarchived type with the same name, scope and project area already exists.
 * assertUniqueExternalId separately looks up an unarchived type in the same project area with the
 * same external id and hands any match to the base check. After the restore, restoreRemnants
 * restores each category of the type and then runs the base remnant handling. Reindexing does
 * nothing and no information artifact is supplied for category types.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.model.query.BaseCategoryTypeQueryModel;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.rqm.service.util.UnableToRestoreException;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

public class CategoryTypeRestoreHandler extends RestoreHandler<ICategoryType> {
	protected final CategoryTypeRestService categoryTypeRestService;
	protected final RestoreHandler<ICategory> categoryRestoreHandler;
	protected final IQueryService queryService;
	
	public CategoryTypeRestoreHandler(ITrashService<ICategoryType> service) {
		super(service);
		this.categoryTypeRestService = this.service.getService(CategoryTypeRestService.class);
		// Categories are restored through a handler built over a CategoryPurgeHandler on the same
		// service; the cast throws ClassCastException if that service is not an AbstractService.
		this.categoryRestoreHandler = new CategoryRestoreHandler(new CategoryPurgeHandler((AbstractService) service));
		this.queryService = this.service.getService(IQueryService.class);
	}

	@Override
	protected void reindex(ICategoryType restored) {
	}

	@Override
	protected IInformationArtifact getInformationArtifact(ICategoryType restored) {
		/** not supported */
		return null;
	}
	
	@Override
	protected void restoreRemnants(ICategoryType restored) throws TeamRepositoryException {
		// Categories are restored first, before the base class handles the remaining remnants.
		this.restoreCategories(restored);
		super.restoreRemnants(restored);
		return;
	}
	
	protected void restoreCategories(final ICategoryType restored) throws TeamRepositoryException {
		final ICategory[] categories = this.categoryTypeRestService.getCategoriesForType(restored);
		for (int i = 0; i < categories.length; i++) {
			// A category that cannot be restored is skipped so the loop goes on with the rest; any
			// other TeamRepositoryException stops the loop and propagates.
			try {
				this.categoryRestoreHandler.restore(categories[i]);
			} catch (UnableToRestoreException x) {
				// ignore
			}
		}
		return;
	}
	
	@Override
	protected void assertRestorable(ICategoryType item) throws TeamRepositoryException {
		super.assertRestorable(item);
		ICategoryTypeHandle parentHandle = item.getDependsOn();
		// A type without a parent skips the parent checks and goes straight to the duplicate
		// check.
		if (parentHandle != null) {
			ICategoryType parent = (ICategoryType) this.repoService.fetchItem(parentHandle, IRepositoryItemService.COMPLETE);
			// The purge check comes first, so a parent that is both purged and archived reports
			// the purge message.
			if(parent.isPurged()) {
				String msg = Messages.getClientString("CATEGORY_RESTORE_FAILED_CATEGORYTYPE_PURGE", item.getName());
				throw new UnableToRestoreException(msg);
			}
			if(parent.isArchived()) {
				String msg = Messages.getClientString("CATEGORY_RESTORE_FAILED_CATEGORYTYPE_ARCHIVE", item.getName(), parent.getName());
				throw new UnableToRestoreException(msg);
			}
		}

		// Looks up a live type matching this one by scope, project area and name, excluding
		// archived types.
		ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
		params.includeArchived = false;
		params.isArchived = false;
		params.itemType = item.getScope();
		params.processAreaUUID = item.getProjectArea().getItemId().getUuidValue();
		params.name = item.getName();
		final ICategoryType existingCategoryType = this.categoryTypeRestService.getCategoryType(params);
		// The condition amounts to: an existing type was found and it is not archived.
		if (existingCategoryType != null && (existingCategoryType.isArchived() ? false : true)) {
			final String msg = Messages.getClientString("CATEGORYTYPE_RESTORE_FAILED_DUPLICATE_TYPE", existingCategoryType.getName());
			throw new UnableToRestoreException(msg);
		}
	}
	
	@Override
	protected void assertUniqueExternalId(ICategoryType item) throws TeamRepositoryException {
		/**
		 * Checks the external id against the unarchived category types of
		 * the same project area.
		 */
		final String externalIdToRestore = item.getExternalId();
		// A null or empty external id skips the uniqueness check entirely.
		if(externalIdToRestore != null && !externalIdToRestore.isEmpty()) {
			BaseCategoryTypeQueryModel.CategoryTypeQueryModel itemQueryModel = BaseCategoryTypeQueryModel.CategoryTypeQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(itemQueryModel);
			IPredicate whereClause = itemQueryModel.projectArea()._eq(query.newItemHandleArg());
			whereClause = whereClause._and(itemQueryModel.externalId()._eq(query.newStringArg()));
			whereClause = whereClause._and(itemQueryModel.archived()._isFalse());
			query.filter(whereClause);
			// The arguments bind in the order the query declares them, project area then external
			// id, and at most one result is requested.
			IItemQueryPage page = this.queryService.queryItems(query, new Object[]{item.getProjectArea(), externalIdToRestore}, 1);
			if(page.getResultSize() > 0) {
				final IItem items[] = this.repoService.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
				// Only the first match is compared, which is enough to detect a clash.
				final ICategoryType existingItem = (ICategoryType) items[0];
				assertUniqueExternalId(item, existingItem, externalIdToRestore);
			}
		}
	}
	
}
