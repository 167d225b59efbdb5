/*
 * Restores a category from the trash, running checks beyond those of the base RestoreHandler. Its
 * category type must be neither purged nor archived, and no unarchived category in the same
 * project area may share its name and category type. A non-empty external id must also not clash
 * with an unarchived category in that project area. A failed check raises UnableToRestoreException
 * with a localized message naming the category. Reindexing is a no-op and no information artifact
 * is supplied.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.rqm.service.util.UnableToRestoreException;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

public class CategoryRestoreHandler extends RestoreHandler<ICategory> {

	/**
	 * Field initializers run after the super constructor returns, so service must already be set
	 * by RestoreHandler's constructor when this lookup runs.
	 */
	protected final IQueryService queryService = service
			.getService(IQueryService.class);

	public CategoryRestoreHandler(ITrashService<ICategory> trashService) {
		super(trashService);
	}

	public CategoryRestoreHandler(CategoryPurgeHandler purgeHandler) {
		super(purgeHandler);
	}

	@Override
	protected void reindex(ICategory restored) {
	}

	@Override
	protected IInformationArtifact getInformationArtifact(ICategory restored) {
		return null;
	}

	@Override
	protected void assertRestorable(ICategory item)
			throws TeamRepositoryException {
		// The base checks run first, so their failures take precedence over the category type and
		// duplicate checks below.
		super.assertRestorable(item);

		ICategoryTypeHandle categoryTypeHandle = item.getCategoryType();
		// The category type is fetched complete because its purged and archived flags, its name
		// and its scope are all read below.
		ICategoryType categoryType = (ICategoryType) repoService
				.fetchItem(categoryTypeHandle, IRepositoryItemService.COMPLETE);

		if (categoryType.isPurged()) {
			throw new UnableToRestoreException(
					Messages.getClientString("CATEGORY_RESTORE_FAILED_CATEGORYTYPE_PURGE", //$NON-NLS-1$
	                		item.getName()));
        }
        
	    if(categoryType.isArchived()){
	    	throw new UnableToRestoreException(
	    			Messages.getClientString("CATEGORY_RESTORE_FAILED_CATEGORYTYPE_ARCHIVE", //$NON-NLS-1$
	                		item.getName(), categoryType.getName()));
	    }
	    
	    UUID projectAreaUUID = item.getProjectArea().getItemId();
	    
	    // No active category with the same name and category type in the same project area may already exist.
	    Object[] queryParams = IQueryService.EMPTY_PARAMETERS;
	    // The values must follow the order in which createCategoryByNameAndTypeNameQuery creates
	    // its arguments: project area UUID, category name, type name, then type scope.
	    queryParams = new Object[]{ projectAreaUUID, item.getName(), categoryType.getName(), categoryType.getScope()};

	    // One result is enough to refuse the restore, and the first match is fetched only to put
	    // its name in the message.
	    IItemQueryPage page = queryService.queryItems(createCategoryByNameAndTypeNameQuery(), queryParams, 1);
	    if (page.getResultSize() > 0) {
		    IItem[] items =  repoService.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
		    ICategory existingCategory = (ICategory) items[0];
		    throw new UnableToRestoreException(
		    		Messages.getClientString("CATEGORY_RESTORE_FAILED_DUPLICATE_VALUE", existingCategory.getName())); //$NON-NLS-1$
	    }
		
	}

	private static IItemQuery createCategoryByNameAndTypeNameQuery() {
		BaseCategoryQueryModel.CategoryQueryModel queryModel = BaseCategoryQueryModel.CategoryQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.projectArea().itemId()
				._eq(query.newUUIDArg());
		// Both sides are upper-cased, so names match regardless of case. For example, a restored
		// "Release" collides with an active "RELEASE" of the same type name and scope, while scope
		// itself is compared exactly.
		predicate = predicate._and(queryModel.name()._upper()
				._eq(query.newStringArg()._upper()));
		predicate = predicate._and(queryModel.categoryType().name()._upper()
				._eq(query.newStringArg()._upper()));
		predicate = predicate._and(
				queryModel.categoryType().scope()._eq(query.newStringArg()));
		predicate = predicate._and(queryModel.archived()._isFalse());
		query.filter(predicate);
		return query;
	}

	@Override
	protected void assertUniqueExternalId(ICategory item)
			throws TeamRepositoryException {
		String externalId = item.getExternalId();
		// A null or empty external id is not checked, so a category without one never fails here.
		if (externalId != null && !externalId.isEmpty()) {
			BaseCategoryQueryModel.CategoryQueryModel queryModel = BaseCategoryQueryModel.CategoryQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

			// Predicate
			IPredicate predicate = queryModel.projectArea()
					._eq(query.newItemHandleArg());
			predicate = predicate._and(
					queryModel.externalId()._eq(query.newStringArg()));
			predicate = predicate._and(queryModel.archived()._isFalse());
			query.filter(predicate);
			// The parameters follow the argument creation order, project area handle then external
			// id, and at most one unarchived match is requested.
			IItemQueryPage page = queryService.queryItems(query,
					new Object[] { item.getProjectArea(), externalId }, 1);
			if (page.getResultSize() > 0) {
				IItem[] items = repoService.fetchItems(page.handlesAsArray(),
						IRepositoryItemService.COMPLETE);
				ICategory existingItem = (ICategory) items[0];
				// The decision about the clash is handed to the three-argument overload, together
				// with the match that was found.
				assertUniqueExternalId(item, existingItem, externalId);
			}
		}
	}

}
