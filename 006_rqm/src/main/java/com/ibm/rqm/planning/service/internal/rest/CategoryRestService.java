/*
 * Serves category items for a planning REST layer: it looks them up with repository item queries,
 * creates and edits them, converts them to DTOs, and reads category value sets that map keys to
 * the categories allowed for a category type. Lookups share prebuilt static queries whose
 * positional arguments are bound on each call, and most reads walk result pages of 512 handles,
 * fetching complete items page by page. postCategory reuses getCategories to find an existing or
 * duplicate category before saving. It guards name uniqueness with a check in the current
 * transaction and a bucket-locked transaction keyed by type and name. Value lookups and term
 * search end in toDTO or categoryToDTO.
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.common.service.rest.RestUtils.isParameterSet;
import static com.ibm.rqm.planning.common.service.rest.RestUtils.removeEmptyElements;

import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.BucketLockCollisionException;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.ICategoryValueSet;
import com.ibm.rqm.planning.common.ICategoryValueSetHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseCategoryValueSetQueryModel.CategoryValueSetQueryModel;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTermDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryValuesDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * Helpers called here but not declared, such as getService, getItemService, getAllItemsForPages
 * and findCategoryByNameInCurrentTransaction, come from CategoryRestCommon or above.
 */
public class CategoryRestService extends CategoryRestCommon implements ICategoryRestService
{

    /**
     * Static queries are built once at class load and reused; each call binds its arguments by
     * position, in the order the newUUIDArg, newStringArg or newItemHandleArg calls were made
     * while the query was built.
     */
    private static final IItemQuery CATEGORY_BY_EXTERNALID_QUERY = createCategoryByExternalIdQuery();
    private static final IItemQuery CATEGORY_BY_NAME_AND_TYPE_NAME = createCategoryByNameAndTypeNameQuery();
    private static final IItemQuery CATEGORY_BY_NAME_AND_TYPE_ITEMID = createCategoryByNameAndTypeIdQuery();
	private static final IItemQuery CATEGORY_VALUE_SET = createCategoryValueSetQuery();
	private static final IItemQuery CATEGORY_VALUE_SET_ALL = createAllCategoryValueSetsQuery();
	private static final IItemQuery CATEGORY_TERM_QUERY = createCategoryTermQuery();
	/**
	 * Page size for the term search, smaller than the 512 used by the other reads in this class.
	 */
	private static final int MAX_TERMS_PAGE_SIZE = 256;

	/**
	 * Matches categories of one project area with an exact external id; arguments are the project
	 * area UUID, then the external id.
	 */
	private static IItemQuery createCategoryByExternalIdQuery()
	{
		CategoryQueryModel queryModel = CategoryQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
		query.filter(predicate._and(queryModel.externalId()._eq(query.newStringArg())));
		return query;
    }

	/**
	 * Matches value sets of one category type whose key item has the given id; arguments are the
	 * type UUID, then the key UUID.
	 */
	private static IItemQuery createCategoryValueSetQuery()
	{
		CategoryValueSetQueryModel queryModel = CategoryValueSetQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate = queryModel.categoryType().itemId()._eq(query.newUUIDArg());
		query.filter(predicate._and(queryModel.key().itemId()._eq(query.newUUIDArg())));
		return query;
	}

	/**
	 * Built per call because the IN list length depends on keys. The caller must put the type UUID
	 * into queryParams first, because getBoundInListUUIDPredicate receives the same list after
	 * that argument has already been created, keeping values in argument order.
	 */
	private static IItemQuery createCategoryValueSetsQuery(UUID[] keys, List<Object> queryParams)
	{
		CategoryValueSetQueryModel queryModel = CategoryValueSetQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate = queryModel.categoryType().itemId()._eq(query.newUUIDArg());
		IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.key().itemId(), keys, queryParams, query);

		query.filter(predicate._and(inListPredicate));
		return query;
	}

	/**
	 * Matches every value set of a category type; the single argument is the type handle itself,
	 * not its UUID.
	 */
	private static IItemQuery createAllCategoryValueSetsQuery()
	{
		CategoryValueSetQueryModel queryModel = CategoryValueSetQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate = queryModel.categoryType()._eq(query.newItemHandleArg());
		query.filter(predicate);
		return query;
	}

    /**
     * Compares category name and type name upper-cased on both sides, so 'Priority' matches
     * 'PRIORITY'; the type scope must match exactly. Arguments: project area UUID, name, type
     * name, scope.
     */
    private static IItemQuery createCategoryByNameAndTypeNameQuery()
    {
        CategoryQueryModel queryModel = CategoryQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        predicate = predicate._and(queryModel.name()._upper()._eq(query.newStringArg()._upper()));
        predicate = predicate._and(queryModel.categoryType().name()._upper()._eq(query.newStringArg()._upper()));
        predicate = predicate._and(queryModel.categoryType().scope()._eq(query.newStringArg()));
        query.filter(predicate);
        return query;
    }

    /**
     * Arguments are the project area UUID, the type UUID, then the name, which is compared
     * case-insensitively.
     */
    private static IItemQuery createCategoryByNameAndTypeIdQuery()
    {
        CategoryQueryModel queryModel = CategoryQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        predicate = predicate._and(queryModel.categoryType().itemId()._eq(query.newUUIDArg()));
        predicate = predicate._and(queryModel.name()._upper()._eq(query.newStringArg()._upper()));
        query.filter(predicate);
        return query;
    }

    /**
     * Built per call because the filter depends on flags checked in priority order: isPurged, then
     * isNotPurged, then isArchived, then includeArchived. For example isPurged and isArchived both
     * true give only purged categories; all four false give only non-archived ones;
     * includeArchived true alone adds no state filter.
     */
    private static IItemQuery createAllCategoriesQuery(boolean includeArchived, boolean isArchived, boolean isPurged, boolean isNotPurged)
    {
        CategoryQueryModel queryModel = CategoryQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        if (isPurged) {
            predicate = predicate._and(queryModel.purged()._isTrue());
        } else if (isNotPurged) {
            predicate = predicate._and(queryModel.purged()._isFalse());
        } else if (isArchived) {
            predicate = predicate._and(queryModel.archived()._isTrue())._and(queryModel.purged()._isFalse());
        } else if(!includeArchived) {
            predicate = predicate._and(queryModel.archived()._isFalse());
        }
        query.filter(predicate);
        return query;
    }

    /**
     * Same flag priority as createAllCategoriesQuery, narrowed to one category type; arguments are
     * the project area UUID, then the type UUID.
     */
    private static IItemQuery createAllCategoriesByTypeIdQuery(boolean includeArchived, boolean isArchived, boolean isPurged, boolean isNotPurged)
    {
        CategoryQueryModel queryModel = CategoryQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        predicate = predicate._and(queryModel.categoryType().itemId()._eq(query.newUUIDArg()));
        if (isPurged){
            predicate = predicate._and(queryModel.purged()._isTrue());
        } else if (isNotPurged) {
            predicate = predicate._and(queryModel.purged()._isFalse());
        } else if (isArchived){
            predicate = predicate._and(queryModel.archived()._isTrue())._and(queryModel.purged()._isFalse());
        } else if(!includeArchived) {
            predicate = predicate._and(queryModel.archived()._isFalse());
        }
        query.filter(predicate);
        return query;
    }

    /**
     * Unlike the name-and-type-name query, the type name here is compared exactly, not
     * upper-cased; arguments are the project area UUID, type name and scope.
     */
    private static IItemQuery createAllCategoriesByTypeQuery(boolean includeArchived)
    {
        CategoryQueryModel queryModel = CategoryQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        predicate = predicate._and(queryModel.categoryType().name()._eq(query.newStringArg()));
        predicate = predicate._and(queryModel.categoryType().scope()._eq(query.newStringArg()));
        if(!includeArchived) {
            predicate = predicate._and(queryModel.archived()._isFalse());
        }
        query.filter(predicate);
        return query;
    }

	/**
	 * Matches non-archived, non-purged categories whose name is like the pattern argument ignoring
	 * case, with '!' as the LIKE escape character; callers supply the wildcards.
	 */
	public static IItemQuery createCategoryTermQuery() {
		CategoryQueryModel queryModel = CategoryQueryModel.ROOT;
		IItemQuery iq = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate = queryModel.projectArea().itemId()._eq(iq.newUUIDArg());
		predicate = predicate
				._and(queryModel.name()._ignoreCaseLike(iq.newStringArg(), '!'));
		predicate = predicate._and(queryModel.archived()._isFalse());
		predicate = predicate._and(queryModel.purged()._isFalse());

		iq.filter(predicate);
		return iq;
	}

    /**
     * Picks one lookup in a fixed priority: an itemId fetches that item directly; otherwise name
     * with type name and scope, then name with type id, then external id, then type name with
     * scope, then type id, then every category of the project area. For example name, typeItemId
     * and externalId together use the name-and-type-id query and ignore externalId. Only the last
     * three cases look at the archive and purge flags.
     */
    @Override
    public ICategory[] getCategories(ParamsGetCategories params) throws TeamRepositoryException
    {
        IItemQuery query = null;
        Object[] queryParams = IQueryService.EMPTY_PARAMETERS;

        UUID projectAreaUUID = UUID.valueOf(params.processAreaUUID);

        // The direct fetch returns a one-element array with no project area, archive or purge
        // filtering.
        if (isParameterSet(params.itemId)) {
            ICategoryHandle catHandle = (ICategoryHandle)ICategory.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);
            ICategory[] results = new ICategory[1];

            results[0] = (ICategory) (getService(IRepositoryItemService.class))
                    .fetchItem(catHandle, IRepositoryItemService.COMPLETE);

            return results;
        }

        if (isParameterSet(params.name) && isParameterSet(params.typeName) && isParameterSet(params.typeItemType)) {
            query = CATEGORY_BY_NAME_AND_TYPE_NAME;
            queryParams = new Object[] { projectAreaUUID, params.name, params.typeName, params.typeItemType };
        } else if (isParameterSet(params.name) && isParameterSet(params.typeItemId)) {
            query = CATEGORY_BY_NAME_AND_TYPE_ITEMID;
            queryParams = new Object[] { projectAreaUUID, UUID.valueOf(params.typeItemId), params.name };
        } else if (isParameterSet(params.externalId)) {
            query = CATEGORY_BY_EXTERNALID_QUERY;
            queryParams = new Object[] { projectAreaUUID, params.externalId };
        } else if (isParameterSet(params.typeName) && isParameterSet(params.typeItemType)) {
            query = createAllCategoriesByTypeQuery(params.includeArchived);
            queryParams = new Object[] { projectAreaUUID, params.typeName, params.typeItemType };
        } else if (isParameterSet(params.typeItemId)) {
            query = createAllCategoriesByTypeIdQuery(params.includeArchived, params.isArchived, params.isPurged, params.isNotPurged);
            queryParams = new Object[] { projectAreaUUID, UUID.valueOf(params.typeItemId)};
        } else {
            query = createAllCategoriesQuery(params.includeArchived, params.isArchived, params.isPurged, params.isNotPurged);
            queryParams = new Object[] { projectAreaUUID };
        }

        IQueryService qSvc = getService(IQueryService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        // Results come in pages of up to 512 handles; each page's handles are fetched as complete
        // items before the next page is requested, until hasNext is false.
        IItemQueryPage page = qSvc.queryItems(query, queryParams, 512);
        // Presized to the total result count, so the list never grows while pages are added.
        ArrayList<ICategory> results = new ArrayList<ICategory>(page.getResultSize());
        while (true) {

            IItem[] items = rSvc.fetchItems(page.handlesAsArray(),
                    IRepositoryItemService.COMPLETE);

            for(IItem item : items) {
                results.add((ICategory) item);
            }

            if(!page.hasNext()) {
                break;
            } else {
                // Later pages are read through the page token and next start position instead of
                // running the query again.
                page = (IItemQueryPage)qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
            }
        }


        return results.toArray(new ICategory[results.size()]);
    }

    /**
     * Returns the single match of getCategories, null when there is none, and throws with the
     * match count when the parameters select more than one category.
     */
    @Override
    public ICategory getCategory(ParamsGetCategories params) throws TeamRepositoryException
    {
        ICategory[] categories = getCategories(params);

        if (categories != null && categories.length > 1) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_CategoryRestService_1", categories.length));
        }

        if (categories != null && categories.length == 1) {
            return categories[0];
        }
        return null;
    }

    /**
     * Converts the single lookup result with its project area and the full, not summary, form of
     * its type.
     */
    public CategoryDTO getCategoryDTO(ParamsGetCategories params) throws TeamRepositoryException
    {
        return categoryToDTO(getCategory(params), params.includeOwnerId, true, false);
    }

    /**
     * Same conversion as getCategoryDTO, applied to every match.
     */
    @Override
    public CategoryDTO[] getCategoriesDTO(ParamsGetCategories params) throws TeamRepositoryException
    {
        return toDTO(getCategories(params), params.includeOwnerId, true, false);
    }

    /**
     * Creates or edits one category and returns the saved item. A new category needs create
     * permission, a name, and either type name with scope or a type id. Edits need edit
     * permission, plus archive permission when the archive flag changes. Purged categories are
     * returned without saving.
     */
    @Override
    public ICategory postCategory(ParamsPostCategory params) throws TeamRepositoryException {

    	ICategory category = null;
        boolean isNew = false;

        IPermissionService permissionSvc = getService(IPermissionService.class);
        ParamsGetCategories getParams = null;

        // The existing-category lookup reuses getCategories, so its lookup priority decides which
        // of the copied fields identify the existing category.
        if (params.newCategory) {
            permissionSvc.assertPermissionProcessAreaParam(params, "com.ibm.rqm.planning.category.save", "create");
            isNew = true;
            getParams = new ICategoryRestService.ParamsGetCategories();
            getParams.processAreaUUID = params.processArea;
            getParams.name = params.name;
            getParams.typeName = params.typeName;
            getParams.typeItemId = params.typeItemId;
            getParams.typeItemType = params.typeItemType;
            getParams.externalId = params.externalId;

            category = getCategory(getParams);

            if (category != null) {
                // Reviving keeps the archived category's name, type and owner; only the archive
                // flag and external URI change before it is saved and returned, so no owner check,
                // default-category update or TRS event follows.
                if (category.isArchived()) { // Put back the previously archived
                                             // category
                    category = (ICategory) category.getWorkingCopy();
                    category.setArchived(false);

                    // Apply the external URI here, since the code below is skipped by this return

                    if (params.externalURI != null) {
                        if (params.externalURI.trim().length() > 0) {
                            // Only absolute URIs pass, so a URI with a scheme is kept while a
                            // relative path such as 'docs/a' is rejected; a blank string clears
                            // the stored URI and null leaves it as it is.
                            URI uriValue = URI.create(params.externalURI);
                            if (!uriValue.isAbsolute()) {
                                throw new TeamRepositoryException(Messages.getClientString("Planning_InvalidValueForParameter", params.externalURI, "externalURI"));
                            }

                            category.setExternalURI(uriValue.toString());
                        } else {
                            category.setExternalURI(null);
                        }
                    }

                    category = TransactionUtils.saveItem(getItemService(), category);

                    return category;
                } else {
                    // A non-archived category already matching the lookup makes the create fail as
                    // a duplicate.
                    launchDuplicateCategoryException(params.name);
                }
            }

            // No matching category exists, so a new item is created; name and type are set further
            // down once validated.
            category = (ICategory) ICategory.ITEM_TYPE.createItem();
            category.setOriginator(getAuthenticatedContributor());
            category.setProjectArea((IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null));

            if (isParameterSet(params.externalId)) {
                category.setExternalId(params.externalId);
            }
        } else {
            permissionSvc.assertPermissionProcessArea(params.processArea, "com.ibm.rqm.planning.category.save", "edit");

            ICategoryHandle itemHandle = (ICategoryHandle)ICategory.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);
            IItem item = getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
            // Edits are applied to a working copy of the freshly fetched item.
            category = (ICategory) item.getWorkingCopy();
        }

        // A purged category is handed back as fetched, with none of the requested changes saved.
        if (category.isPurged()) {
            return category;
        }

        // Uniqueness is checked for every new category, and for an edit only when a name is sent
        // that differs from the current one; this comparison is case-sensitive.
        boolean needsDuplicatedNameValidation = (isNew || (params.name != null && !params.name.equals(category.getName())));
        if ( isNew) {
            // name is mandatory when creating a category
            if (!isParameterSet(params.name)) {
                throw new TeamRepositoryException(Messages.getClientString("Planning_CategoryRestService_2"));
            }
            // The type must be named either by type name with scope or by type id; a type name
            // without scope and no id fails here.
            if (!(isParameterSet(params.typeName) && isParameterSet(params.typeItemType)) && !isParameterSet(params.typeItemId)) {
                throw new TeamRepositoryException(Messages.getClientString("Planning_CategoryRestService_3"));
            }
            category.setName(params.name);
            category.setOriginator(getAuthenticatedContributor());

            ICategoryTypeRestService.ParamsGetCategoryTypes getTypeParams = new ICategoryTypeRestService.ParamsGetCategoryTypes();

            getTypeParams.processAreaUUID = params.processArea;
            getTypeParams.itemId = params.typeItemId;
            getTypeParams.name = params.typeName;
            getTypeParams.itemType = params.typeItemType;

            // When several types match, the first one returned is used.
            ICategoryType[] types = getCategoryTypeService().getCategoryTypes(getTypeParams);

            if (types == null || types.length == 0) {
                throw new TeamRepositoryException(Messages.getClientString("Planning_CategoryRestService_4", params.typeItemId, params.typeName, params.typeItemType));
            }

            category.setCategoryType(types[0]);

        } else { //Edit existing Category
            // On edit the name is overwritten only when the caller sent one.
            if (params.name != null) {
                category.setName(params.name);
            }

            // The archive flag is written only when the requested value differs from the stored
            // one, and only then is the extra archive permission asserted.
            if (params.archive != category.isArchived()) {  //This performs archive operations when the rest service calls back.
                permissionSvc.assertPermissionProcessArea(params.processArea, "com.ibm.rqm.planning.category.save", "archive");
                category.setArchived(params.archive);
            }
        }

        // set the Owner if provided.
        if (isParameterSet(params.ownerItemId)) {
            // The owner must already exist in the repository; otherwise the request fails before
            // anything is written.
            IItemHandle handle = IContributor.ITEM_TYPE.createItemHandle(UUID.valueOf(params.ownerItemId), null);

            if (getItemService().itemExists(handle)) {
                category.setOwner((IContributorHandle) handle);
            } else {
                throw new TeamRepositoryException(Messages.getClientString("Planning_BadContributor", "ownerItemId", params.ownerItemId));
            }

        }

        if (params.externalURI != null) {
            if (params.externalURI.trim().length() > 0) {
                URI uriValue = URI.create(params.externalURI);
                if (!uriValue.isAbsolute()) {
                    throw new TeamRepositoryException(Messages.getClientString("Planning_InvalidValueForParameter", params.externalURI, "externalURI"));
                }

                category.setExternalURI(uriValue.toString());
            } else {
                category.setExternalURI(null);
            }
        }

        ICategory cat = null;
        // Project area handle that scopes the bucket lock below.
        IProjectAreaHandle processArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);

        // The name is guarded twice: first against categories in the current transaction, then
        // against stored categories inside a transaction locked on a key made of the type UUID
        // followed by the name. For type UUID value U and name High the key is U followed by High,
        // so concurrent saves of that name in that type contend for the same lock.
        if (needsDuplicatedNameValidation) {
            // will make sure there is only one category with a given name within our current transaction
            assertNoDuplicateInCurrentTransaction(category);

            // info to build the bucket key
            String bucketKey = new StringBuilder(category.getCategoryType().getItemId().getUuidValue()).append(category.getName()).toString();
            IBucketLockService bucketLockService = getService(IBucketLockService.class);

            // final ref for use in inner class
            final ICategory categoryToSave = category;

            // Up to 10 attempts, attempt 0 through 9. On a lock collision the stored categories
            // are checked again, so a competing save of the same name shows up as a duplicate
            // error; on the tenth collision the lock error is rethrown with 'BucketLock' replaced
            // by 'Category' in its message.
            int attempt = 0;
            while (attempt < 10) {
                try {
                    // here we use a bucket lock transaction to protect against any concurrent category save transactions
                    cat = bucketLockService.runInTransactionS(new ITransactionRunnable<ICategory>() {
                        public ICategory run() throws TeamRepositoryException {
                            // will make sure there is no category with the same name in the back end
                            assertNoDuplicate(categoryToSave);

                            return TransactionUtils.saveItem(getItemService(), categoryToSave);
                        }
                    }, processArea, ICategory.ITEM_TYPE.getName(), bucketKey);
                    // Leaves the retry loop once the locked transaction has saved.
                    break;
                } catch (BucketLockCollisionException e) {
                	// check again for an existing category with the same name before retrying
                	assertNoDuplicate(categoryToSave);
                	if (9 == attempt) {
                		String message = e.getLocalizedMessage();
                		message = message.replace("BucketLock", "Category");
                		throw new TeamRepositoryException(message, e);
                	}
                	attempt++;
                }
            }
        } else {
            // Edits that keep the current name are saved without the bucket lock.
            cat = TransactionUtils.saveItem(getItemService(), category);
        }

        // Makes the saved category its type's default through the category type service; the
        // assert runs only when assertions are enabled.
        if (params.setDefault) {
            ICategoryType type = getCategoryTypeService().postDefaultCategory(new ICategoryTypeRestService.ParamsPostDefaultCategory(params.processArea, category.getItemId()));
            assert type.getDefaultCategory().getItemId().equals(cat.getItemId());
        }

        // TRS project-modified events are created only when that service is available.
        ITrsEventService trsEventService = getService(ITrsEventService.class);
        if (trsEventService != null) {
            trsEventService.createProjectModifiedEvents(cat, cat.getProjectArea());
        }

        return cat;
    }



    /**
     * Wraps the single saved category as a DTO without the owner's user id.
     */
    public CategoryDTO postCategoryDTO(ParamsPostCategory params) throws TeamRepositoryException
    {

    	return toDTO(new ICategory[] { postCategory(params) }, false, true, false)[0];
    }

    /**
     * Adapts postCategory to the transaction save contract, reporting OK with the saved item's id
     * and the item itself.
     */
    @Override
    public ITransactionStatus save(TransactionItem item, ParamsPostCategory wrapper) throws TeamRepositoryException
    {
        ICategory result = postCategory(wrapper);

        return new TransactionStatus(Status.OK_STATUS, result.getItemId(), (EObject) result);
    }

    public void linkAdded(IReference link) throws TeamRepositoryException
    {
    }

    /**
     * Produces one DTO per category, keeping input order.
     */
    @Override
    public CategoryDTO[] toDTO(ICategory[] categories, boolean includeOwnerId, boolean includeProjectArea, boolean useTypeSummary) throws TeamRepositoryException
    {
    	List<CategoryDTO> dtoList = new ArrayList<CategoryDTO>();

		for (ICategory category : categories) {
			dtoList.add(categoryToDTO(category, includeOwnerId,
					includeProjectArea, useTypeSummary));
		}

		return dtoList.toArray(new CategoryDTO[dtoList.size()]);
    }

    /**
     * Archived or purged categories also carry who modified them and when, as epoch milliseconds
     * in a string. Purged ones stop there, without owner, project area, state id, type or external
     * URI. The owner item id is set whenever there is an owner; the owner's user id costs one more
     * fetch and is added only when includeOwnerId is true.
     */
    public CategoryDTO categoryToDTO(ICategory category, boolean includeOwnerId, boolean includeProjectArea, boolean useTypeSummary) throws TeamRepositoryException
    {
		CategoryDTO dto = RestFactory.eINSTANCE.createCategoryDTO();

    	dto.setItemId(category.getItemId().getUuidValue());

    	dto.setName(category.getName());

    	dto.setArchived(category.isArchived());
		dto.setPurged(category.isPurged());

		if (category.isArchived() || category.isPurged()) {
			// Include modification info if the entity is archived or purged
			IContributorHandle modifiedBy = category.getModifiedBy();
			if (modifiedBy != null) {
				IContributor contributor = (IContributor) getItemService()
						.fetchItem(category.getModifiedBy(), null);
				dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
			}
			if (category.modified() != null) {
				dto.setModified(Long.toString(category.modified().getTime()));
			}

			if (category.isPurged()) {
				return dto;
			}
		}


		IContributorHandle ownerHandler = category.getOwner();

		if(ownerHandler != null) {
			dto.setOwnerItemId(ownerHandler.getItemId().getUuidValue());
			if(includeOwnerId) {
				IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
				IContributor contributor = (IContributor) itemSvc.fetchItem(ownerHandler, new String[] { IContributor.USERID_PROPERTY });
				dto.setOwnerId(contributor.getUserId());
			}

		}

        dto.setSortable(false);

        if (includeProjectArea) {
            ItemDTO projectAreaDTO = RestFactory.eINSTANCE.createItemDTO();

            projectAreaDTO.setItemId(category.getProjectArea().getItemId().getUuidValue());
            dto.setProjectArea(projectAreaDTO);
        }

    	dto.setStateId(category.getStateId().getUuidValue());
    	// The type is rendered by the category type service, in summary form when useTypeSummary
    	// is true.
    	dto.setCategoryType(getService(ICategoryTypeRestService.class).toItemDTO(category.getCategoryType(), useTypeSummary));
    	dto.setExternalURI(category.getExternalURI());


    	return dto;
    }

    /**
     * Lookup of the type service, used by postCategory to resolve the type and to set the default
     * category.
     */
    protected ICategoryTypeRestService getCategoryTypeService() {
        return getService(ICategoryTypeRestService.class);
    }

    /**
     * Always fills the values associated with the keys. With includeAll it also requires keys and
     * adds every non-purged category of the first type id, including owner user ids; without
     * includeAll the all-values list stays empty.
     */
    public CategoryValuesDTO getCategoryValuesExt(ParamsGetValuesExt params) throws TeamRepositoryException {
        CategoryValuesDTO dto = RestFactory.eINSTANCE.createCategoryValuesDTO();

        dto.getAssociatedValues().addAll(Arrays.asList(getCategoryValues(params)));

        if (!params.includeAll) {
            return dto;
        }

        if (!isParameterSet(params.keys)) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "keys"));
        }

        // fetch all non-purged categories of the first type
        ParamsGetCategories getCategoriesParams = new ParamsGetCategories();

        getCategoriesParams.processAreaUUID = params.projectAreaItemId;
        getCategoriesParams.typeItemId = params.typeItemIds[0];
        getCategoriesParams.isNotPurged = true;
        dto.getAllValues().addAll(Arrays.asList(toDTO(getCategories(getCategoriesParams), true, false, false)));

        return dto;
    }

    /**
     * For each non-empty type id, loads the value sets for the keys and adds their category
     * handles to one union that is not cleared between types, so later rounds fetch earlier
     * handles again; the uuids set keeps each category once, in first-seen order. If types A and B
     * both map a key to category C, C appears once.
     */
    public CategoryDTO[] getCategoryValues(ParamsGetValues params) throws TeamRepositoryException {
        // At least one non-empty type id is required. The loop iterates only the non-empty entries.
        if (!isParameterSet(removeEmptyElements(params.typeItemIds))) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "typeItemIds"));
        }

        ICategoryValueSet[] valueSets;
        ICategoryHandle[] valueHandles;
        IItem[] items;
        Set<String> uuids = new HashSet<String>();
        Set<ICategoryHandle> valuesUnion = new HashSet<ICategoryHandle>();
        ArrayList<ICategory> results = new ArrayList<ICategory>();

        // Empty entries are filtered here as well, so blank ids never reach UUID.valueOf.
        for (String itemId : removeEmptyElements(params.typeItemIds)) {
            valueSets = getCategoryValueSets(UUID.valueOf(itemId), params.keys);

            for (ICategoryValueSet valueSet : valueSets) {
                valuesUnion.addAll(valueSet.getValues());
            }

            valueHandles = valuesUnion.toArray(new ICategoryHandle[valuesUnion.size()]);

            items = getService(IRepositoryItemService.class)
                    .fetchItems(valueHandles, IRepositoryItemService.COMPLETE);
            // Sort out any duplicates
            for (IItem item : items) {
                if (!uuids.contains(item.getItemId().getUuidValue())) {
                    results.add((ICategory)item);
                    uuids.add(item.getItemId().getUuidValue());
                }
            }
        }

        return toDTO(results.toArray(new ICategory[results.size()]), false, true, false);
    }

    /**
     * Get a ICategoryValueSet which maps the given key to values for the given type
     * @param categoryTypeUUID
     * @param key
     * @return the ICategoryValueSet, or null if the Set is not found
     * @throws TeamRepositoryException
     */
    @Override
    public ICategoryValueSet getCategoryValueSet(UUID categoryTypeUUID, UUID key) throws TeamRepositoryException {
        // Binds the type UUID, then the key, in the argument order of CATEGORY_VALUE_SET.
        Object[] queryParams = {categoryTypeUUID, key};

        IQueryService qSvc = getService(IQueryService.class);
        IItemQueryPage page = qSvc.queryItems(CATEGORY_VALUE_SET, queryParams, 512);

        if (page.getResultSize() == 0) {
            return null;
        } else {
            page.getResultSize();
            // When several value sets match, only the first handle of the first page is fetched.
            ICategoryValueSetHandle resultHandle = (ICategoryValueSetHandle)page.getItemHandles().get(0);
            ICategoryValueSet valueSet = (ICategoryValueSet)(getService(IRepositoryItemService.class))
                    .fetchItem(resultHandle, IRepositoryItemService.COMPLETE);
            return valueSet;
        }
    }

    /**
     * Get the ICategoryValueSets which map the given keys to values for the given type
     * @param categoryTypeUUID
     * @param keys
     * @return the array containing the CategoryValueSets for the associated categoryTypeUUID and keys, or an empty array if the sets are not found
     * @throws TeamRepositoryException
     */
	public ICategoryValueSet[] getCategoryValueSets(UUID categoryTypeUUID, UUID[] keys) throws TeamRepositoryException {

    	// The type UUID goes in first; building the query then fills this list with the key
    	// arguments after it.
    	List<Object> queryParams = new ArrayList<Object>();
    	queryParams.add(categoryTypeUUID);


        IQueryService qSvc = getService(IQueryService.class);
        IItemQueryPage page = qSvc.queryItems(
				createCategoryValueSetsQuery(keys, queryParams),
				queryParams.toArray(), 512);

        // An empty first page returns at once without walking pages.
        if (page.getResultSize() == 0)
            return new ICategoryValueSet[0];

        List<IItem> results = getAllItemsForPages(page);

        // With a single key only the first matching set is returned, even if the query found more.
        if (results.size() > 0 && keys.length == 1) {
        	return new ICategoryValueSet[] { (ICategoryValueSet) results.get(0) };
        }

        return results.toArray(new ICategoryValueSet[results.size()]);
    }

    @Override
    public ICategoryValueSet[] getCategoryValueSets(ICategoryTypeHandle categoryTypeHandle) throws TeamRepositoryException {

		// The handle itself is the argument, matching the item-handle argument of
		// CATEGORY_VALUE_SET_ALL.
		Object[] queryParams = { categoryTypeHandle };

		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage page = qSvc.queryItems(CATEGORY_VALUE_SET_ALL,
				queryParams, 512);

		if (page.getResultSize() == 0) {
			return new ICategoryValueSet[0];
		}

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new ICategoryValueSet[results.size()]);
	}

    /**
     * Get a Lists of ICategoryValueSet for the given Category types
     *
     * @param categoryTypeUUIDs
     *            - List of category type UUID
     * @return Lists of ICategoryValueSet for the given Category types or empty Array.
     * @throws TeamRepositoryException
     */
    @Override
	public ICategoryValueSet[] getCategoryValueSetsForTypeList(List<UUID> categoryTypeUUIDs) throws TeamRepositoryException {
		// Null or empty input returns an empty array without querying.
		if (categoryTypeUUIDs == null || categoryTypeUUIDs.size() == 0)
			return new ICategoryValueSet[0];

		CategoryValueSetQueryModel queryModel = CategoryValueSetQueryModel.ROOT;
		// Built per call because the IN list grows with the number of type ids; queryParams is
		// filled by getBoundInListUUIDPredicate and then passed as the query arguments.
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		List<Object> queryParams = new ArrayList<Object>();

		IPredicate predicate = CommonUtils.getBoundInListUUIDPredicate(
				queryModel.categoryType().itemId(),
				categoryTypeUUIDs.toArray(new UUID[categoryTypeUUIDs.size()]),
				queryParams, query);

		query.filter(predicate);

		IItemQueryPage page = getService(IQueryService.class)
				.queryItems(query, queryParams.toArray(),
						512);

		// Unlike the other value set reads, the first page goes to getAllItemsForPages without an
		// empty-result check.
		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new ICategoryValueSet[results.size()]);
	}

    /**
     * Make sure there is no other category with the name in the saved resources
    * @throws TeamRepositoryException
     *
     */
    private void assertNoDuplicate(ICategory category) throws TeamRepositoryException
    {
        // Looks up stored categories with the same project area, type id and name, which
        // getCategories resolves with the case-insensitive name-and-type-id query, so 'High' and
        // 'HIGH' collide. Any hit, archived or not, raises the duplicate error.
        ICategoryRestService.ParamsGetCategories params = new ICategoryRestService.ParamsGetCategories();
        params.processAreaUUID = category.getProjectArea().getItemId().getUuidValue();
        params.typeItemId = category.getCategoryType().getItemId().getUuidValue();
        params.name = category.getName();
        ICategory[] categories = getCategories(params);

        if (categories != null && categories.length > 0) {
            launchDuplicateCategoryException(params.name);
        }

    }

    /**
     * Make sure there is no other category with the name in the current transaction
     * @throws TeamRepositoryException
     *
     */
    private void assertNoDuplicateInCurrentTransaction(ICategory category) throws TeamRepositoryException
    {
        // Complements assertNoDuplicate by searching the current transaction for a category with
        // the same project area, item type, category type and name.
        ICategory foundCategory = findCategoryByNameInCurrentTransaction(getItemService(), getService(ITransactionService.class), category.getProjectArea(), category.getItemType().getName(), category.getCategoryType().getItemId(), category.getName());
        if (foundCategory != null) {
            launchDuplicateCategoryException(category.getName());
        }
    }

    /**
     * Never returns normally; it always throws the localized duplicate-name error naming the
     * category.
     */
    private void launchDuplicateCategoryException(String categoryName) throws TeamRepositoryException
    {
        throw new TeamRepositoryException(Messages.getClientString("CATEGORY_DUPLICATE_VALUE", categoryName));
    }

	/**
	 * The search term is wrapped in % on both sides, so 'ig' matches 'High' and 'bigger'
	 * regardless of case; only non-archived, non-purged categories of the project area are
	 * searched.
	 */
	public CategoryTermDTO[] getCategoryTermsDTO(
			ParamsGetCategoryTerms params)
			throws TeamRepositoryException {

		IItemQuery query = CATEGORY_TERM_QUERY;
		Object[] queryParams = new Object[] { params.projectAreaItemId,
				"%" + params.searchTerm + "%" };

		IQueryService queryService = getService(IQueryService.class);
		IRepositoryItemService repositoryService = getService(IRepositoryItemService.class);
		String[] fetchProperties = { PlanningPackage.eINSTANCE.getCategory_Name().getName() };

		// The tree set compares terms by value, so it keeps one entry per
		// distinct name, in sorted order
		final Set<CategoryTermDTO> results = new TreeSet<CategoryTermDTO>(
				new Comparator<CategoryTermDTO>() {
					@Override
					public int compare(CategoryTermDTO term1,
							CategoryTermDTO term2) {
						// The comparison is case-sensitive, so 'High' and 'high' stay as two
						// separate terms.
						return term1.getValue().compareTo(term2.getValue());
					}
				});



		// Walks pages of 256 handles, fetching only the name property of each item since nothing
		// else goes into a term.
		IItemQueryPage page = queryService.queryItems(query, queryParams,
				MAX_TERMS_PAGE_SIZE);

		while (true) {
			IItem[] items = repositoryService.fetchItems(page.handlesAsArray(),
					fetchProperties);

			for (IItem item : items) {
				CategoryTermDTO termDto = RestFactory.eINSTANCE
						.createCategoryTermDTO();
				ICategory category = (ICategory) item;
				termDto.setValue(category.getName());
				results.add(termDto);
			}

			if (!page.hasNext()) {
				break;
			}

			page = (IItemQueryPage) queryService.fetchPage(page.getToken(),
					page.getNextStartPosition(), MAX_TERMS_PAGE_SIZE);

		}
		return results.toArray(new CategoryTermDTO[results.size()]);
	}

    /**
     * Gets the restore handler for categories
     * @return the CategoryRestoreHandler which knows about restoring categories
     */
    public RestoreHandler<ICategory> getRestoreHandler() {
        // A new handler bound to this service is created on every call.
        return new CategoryRestoreHandler(this);
	}

	/**
	 * Gets the purge handler for categories
	 * @return the CategoryPurgeHandler which is responsible for purging categories
	 */
	@Override
	public PurgeHandler<ICategory> getPurgeHandler() {
        // Like the restore handler, a new purge handler bound to this service is created on every
        // call.
        return new CategoryPurgeHandler(this);
	}

	/**
	 * Archive follow-up is not supported for categories; every call throws.
	 */
	public void archiveFollowUp(IItemHandle itemHandle)
			throws TeamRepositoryException {
		throw new TeamRepositoryException("archiveFollowUp Not Supported");
	}
}
