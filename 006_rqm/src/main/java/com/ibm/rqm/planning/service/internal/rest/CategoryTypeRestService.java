/*
 * Serves REST requests for category types in a project area: looking them up by id, external id,
 * name or scope, creating, editing and archiving them, setting a default category, and building
 * DTOs from them. Lookups run prebuilt repository queries, and the argument arrays built by
 * getCategoryTypes and the helpers must follow the order in which each query created its
 * arguments. Creates and edits go through postCategoryType. It checks permissions, applies request
 * fields to a working copy, and saves inside a bucket-locked transaction keyed by scope plus name,
 * retrying up to ten times on lock collisions. Within that transaction a new type is checked
 * against a per-scope limit, every save is checked for duplicate names and dependsOn cycles, and
 * stale value sets are deleted. Archiving uses the same lock-and-retry loop and also archives the
 * type's unarchived categories.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.BucketLockCollisionException;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseCategoryTypeQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseCategoryValueSetQueryModel;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeSummaryDTO;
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
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IDataQueryResult;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * All fields declared here are static query templates shared by every request; each call supplies
 * its own argument array.
 */
public class CategoryTypeRestService extends CategoryRestCommon implements ICategoryTypeRestService {
    
    /**
     * Built once at class load and reused. Arguments are the project area UUID, then the external
     * id, which is compared exactly rather than upper-cased.
     */
    private static final IItemQuery           CATEGORY_TYPE_BY_EXTERNAL_ID_QUERY = createCategoryTypeByExternalIdQuery();

    /**
     * Arguments are the project area UUID, then scope, then name. Scope and name are upper-cased
     * on both sides, so Priority and PRIORITY match the same type. Archived and purged types are
     * not filtered out.
     */
    private static final IItemQuery           CATEGORY_TYPE_BY_NAME_QUERY = createCategoryTypeByNameQuery();
    
    /**
     * Arguments are the project area UUID, then the category type id. Archived categories are
     * included, and results sort by name using locale collation.
     */
    private static final IItemQuery           ALL_CATEGORIES_BY_TYPE_ITEMID = createAllCategoriesByTypeIdQuery();

    /**
     * Takes only the category type id and keeps categories whose archived flag is false; there is
     * no project area filter and no ordering.
     */
    private static final IItemQuery           ALL_UNARCHIVED_CATEGORIES_BY_TYPE_ITEMID = createAllUnarchivedCategoriesByTypeIdQuery();

    /**
     * Takes a category type handle and finds unarchived types whose dependsOn points at it.
     */
    private static final IItemQuery           SUBCATEGORY_QUERY = createSubCategoryQuery();
    
    /**
     * Counts every type in a project area and scope, archived and purged ones included. Arguments
     * are the project area UUID, then scope.
     */
    private static final IDataQuery CATEGORY_TYPE_COUNT_QUERY           = createCategoryTypeCountQuery();
    
    /**
     * Built on each call because the four flags change the predicate's shape. Arguments are the
     * project area UUID, then scope, compared case-insensitively. Results sort by name ascending.
     */
    private static IItemQuery                  createAllCategoryTypesQuery             (boolean includeArchived, boolean isArchived, boolean isPurged, 
                                                                                                      boolean isNotPurged) {
        BaseCategoryTypeQueryModel.CategoryTypeQueryModel queryModel = BaseCategoryTypeQueryModel.CategoryTypeQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        
        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        predicate = predicate._and(queryModel.scope()._upper()._eq(query.newStringArg()._upper()));
        // Only the first true flag, checked in the order isPurged, isNotPurged, isArchived,
        // !includeArchived, adds a filter. For example, isArchived=true gives archived types that
        // are not purged. All four false gives unarchived types only. includeArchived=true alone
        // adds no archive or purge filter at all.
        if (isPurged) {
            predicate = predicate._and(queryModel.purged()._isTrue());
        } else if (isNotPurged) {
            predicate = predicate._and(queryModel.purged()._isFalse());
        } else if (isArchived) {
            predicate = predicate._and(queryModel.archived()._isTrue())._and(queryModel.purged()._isFalse());
        } else if (!includeArchived) {
            predicate = predicate._and(queryModel.archived()._isFalse());
        } 
        
        query.filter(predicate);
        query.orderByAsc(queryModel.name());
        return query;
    }
    
    /**
     * Handles the flags exactly as createAllCategoryTypesQuery does, but has no scope argument. It
     * takes only the project area UUID and spans every scope.
     */
    private static IItemQuery                  createAllCategoryTypesUnscopedQuery             (boolean includeArchived, boolean isArchived, boolean isPurged, 
            boolean isNotPurged) {
        BaseCategoryTypeQueryModel.CategoryTypeQueryModel queryModel = BaseCategoryTypeQueryModel.CategoryTypeQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        
        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        

        if (isPurged) {
            predicate = predicate._and(queryModel.purged()._isTrue());
        } else if (isNotPurged) {
            predicate = predicate._and(queryModel.purged()._isFalse());
        } else if (isArchived) {
            predicate = predicate._and(queryModel.archived()._isTrue())._and(queryModel.purged()._isFalse());
        } else if (!includeArchived) {
            predicate = predicate._and(queryModel.archived()._isFalse());
        }

        query.filter(predicate);
        query.orderByAsc(queryModel.name());
        return query;
    }
    
    private static IDataQuery                  createCategoryTypeCountQuery() {
        BaseCategoryTypeQueryModel.CategoryTypeQueryModel queryModel = BaseCategoryTypeQueryModel.CategoryTypeQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(queryModel);
        
        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        predicate = predicate._and(queryModel.scope()._upper()._eq(query.newStringArg()._upper()));
        
        query.filter(predicate);
        // Selects a single count column, which assertMaxLimitNotExceeded reads as row 0, column 0.
        query.select(query.count());
        return query;
    }
    
    private static IItemQuery                  createCategoryTypeByExternalIdQuery() {
        BaseCategoryTypeQueryModel.CategoryTypeQueryModel queryModel = BaseCategoryTypeQueryModel.CategoryTypeQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        predicate = predicate._and(queryModel.externalId()._eq(query.newStringArg()));
        query.filter(predicate);
        return query;
    }
    
    private static IItemQuery                  createCategoryTypeByNameQuery             () {
        BaseCategoryTypeQueryModel.CategoryTypeQueryModel queryModel = BaseCategoryTypeQueryModel.CategoryTypeQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        predicate = predicate._and(queryModel.scope()._upper()._eq(query.newStringArg()._upper()));
        predicate = predicate._and(queryModel.name()._upper()._eq(query.newStringArg()._upper()));
        query.filter(predicate);
        return query;
    }
    
    private static IItemQuery                  createAllCategoriesByTypeIdQuery           () {
        BaseCategoryQueryModel.CategoryQueryModel queryModel = BaseCategoryQueryModel.CategoryQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        query.orderByAscUsingLocale(queryModel.name());
        query.filter(predicate._and(queryModel.categoryType().itemId()._eq(query.newUUIDArg())));
        return query;
    }
    
    private static IItemQuery                  createAllUnarchivedCategoriesByTypeIdQuery           () {
        BaseCategoryQueryModel.CategoryQueryModel queryModel = BaseCategoryQueryModel.CategoryQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.archived()._isFalse();

        query.filter(predicate._and(queryModel.categoryType().itemId()._eq(query.newUUIDArg())));
        return query;
    }
    
    private static IItemQuery                          createSubCategoryQuery   () {
        BaseCategoryTypeQueryModel.CategoryTypeQueryModel queryModel = BaseCategoryTypeQueryModel.CategoryTypeQueryModel.ROOT;
        IItemQuery categoryTypeQuery = IItemQuery.FACTORY.newInstance(queryModel);
        
        IPredicate predicate = queryModel.archived()._isFalse()._and(queryModel.dependsOn()._eq(categoryTypeQuery.newItemHandleArg()));
        categoryTypeQuery.filter(predicate);
        return categoryTypeQuery;
    }

    
 
    /**
     * Picks one lookup by precedence: itemId, then externalId, then name with itemType, then
     * itemType alone, then the whole project area. A set itemId bypasses the queries: the type is
     * fetched directly into a one-element array, with no project area, archive or purge filtering.
     */
    @Override
    public ICategoryType[] getCategoryTypes(ParamsGetCategoryTypes params) throws TeamRepositoryException {
        
        IItemQuery query = null;
        Object[] queryParams = IQueryService.EMPTY_PARAMETERS;

        // Parsed before any branch and placed first in every query argument array below.
        UUID projectAreaUUID = UUID.valueOf(params.processAreaUUID);
        
        if (RestUtils.isParameterSet(params.itemId)) {
            ICategoryTypeHandle typeHandle = (ICategoryTypeHandle)ICategoryType.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);
            
            ICategoryType[] results = new ICategoryType[1];
            results[0] = (ICategoryType) getService(IRepositoryItemService.class).fetchItem(typeHandle, IRepositoryItemService.COMPLETE);
            return results;
        }
        
        if (RestUtils.isParameterSet(params.externalId)) {
            query = CATEGORY_TYPE_BY_EXTERNAL_ID_QUERY;
            queryParams = new Object[]{projectAreaUUID, params.externalId};
        } else if (RestUtils.isParameterSet(params.name) && RestUtils.isParameterSet(params.itemType)) {
            query = CATEGORY_TYPE_BY_NAME_QUERY;
            // Order matches the template's argument creation: project area, scope, name.
            queryParams = new Object[] {projectAreaUUID, params.itemType, params.name};
        } else if (RestUtils.isParameterSet(params.itemType)) {
            query = createAllCategoryTypesQuery(params.includeArchived, params.isArchived, params.isPurged, params.isNotPurged);
            queryParams = new Object[] {projectAreaUUID, params.itemType};
        } else {
            query = createAllCategoryTypesUnscopedQuery(params.includeArchived, params.isArchived, params.isPurged, params.isNotPurged);
            queryParams = new Object[] {projectAreaUUID};            
        }
        
        // 512 is the page size; getAllItemsForPages turns the page into the list that is returned.
        IItemQueryPage page = getService(IQueryService.class).queryItems(query, queryParams, 512);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new ICategoryType[results.size()]);
    }
    
    /**
     * Checks whether the project area has any unarchived category types.
     * 
     * @param projectAreaUUID projectAreaUUID
     * @return boolean
     * @throws TeamRepositoryException
     */
    @Override
    public boolean areExistingCategoryTypes(UUID projectAreaUUID) throws TeamRepositoryException {
        Object[] queryParams = IQueryService.EMPTY_PARAMETERS;

        // All four flags false selects unarchived types across every scope of the project area.
        IItemQuery query = createAllCategoryTypesUnscopedQuery(false, false, false, false);
        
        queryParams = new Object[] {projectAreaUUID};

        IItemQueryPage page = getService(IQueryService.class).queryItems(query, queryParams, 512);
        // Only the first page's size is checked, which is enough to tell whether any unarchived
        // type exists.
        if (page.getSize() > 0) {
            return true;
        }
        return false;
    }
    
    /**
     * True when at least one unarchived type names this handle as its dependsOn parent.
     */
    public boolean hasSubcategoryTypes(ICategoryTypeHandle categoryTypeHandle) throws TeamRepositoryException {
        Object[] parameters = new Object[]{categoryTypeHandle};
        IItemQueryPage page = getService(IQueryService.class).queryItems(SUBCATEGORY_QUERY, parameters, 512);
        if(page.getSize() > 0){
        	return true;
        }
        return false;
    }
    
    /**
     * Zero matches give null and one match gives that type. Two or more raise an error carrying
     * the count; for example, 3 types matching by name report 3.
     */
    @Override
    public ICategoryType getCategoryType(ParamsGetCategoryTypes params) throws TeamRepositoryException {
        ICategoryType[] categoryTypes = getCategoryTypes(params);
        if (categoryTypes != null && categoryTypes.length > 1) {
            throw new TeamRepositoryException(
                    Messages.getClientString(
                            "Planning_CategoryTypeRestService_2", Integer.valueOf(categoryTypes.length))); //$NON-NLS-1$
        } else if (categoryTypes != null && categoryTypes.length == 1) {
            return categoryTypes[0];
        }
        return null;
    }
    
    @Override
    public CategoryTypeDTO[] getCategoryTypesDTO(ParamsGetCategoryTypes params) throws TeamRepositoryException {
        // Converts every result; resolveCategories and simplifiedCategoryValues decide whether
        // categories are attached and in which form.
        return toDTO(getCategoryTypes(params), params.resolveCategories, params.simplifiedCategoryValues);
    }

    public CategoryTypeSummaryDTO[] getCategoryTypesSummaryDTO(ParamsGetCategoryTypes params) throws TeamRepositoryException {
        // Summary form; includeArchived is reused here to decide whether archived categories are
        // listed.
        return toSummaryDTO(getCategoryTypes(params), params.resolveCategories, params.includeArchived);
    }

    /**
     * Archives a type and its categories. A purged type is returned unchanged, before any
     * permission check or save.
     */
    public ICategoryType postArchiveCategoryType(ParamsPostArchiveCategoryType params) throws TeamRepositoryException {
        IItemHandle itemHandle = getItemHandle(ICategoryType.ITEM_TYPE, params.itemId);
    	IItem item = getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
        final ICategoryType categoryType = (ICategoryType)item.getWorkingCopy();
        
        if (categoryType.isPurged()) {
            return categoryType;
        }
        
        IPermissionService permissionSvc = getService(IPermissionService.class);
        // Archive permission is required both in the request's process area and in the type's
        // owning project area.
        permissionSvc.assertPermissionProcessArea(params.processArea, "com.ibm.rqm.planning.categorytype.save", "archive");
        permissionSvc.assertPermissionProcessArea(categoryType.getProjectArea().getItemId().getUuidValue(), "com.ibm.rqm.planning.categorytype.save", "archive");
        categoryType.setArchived(true);
        
        final IRepositoryItemService itemSvc = getItemService();
        final IProjectAreaHandle processArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);

        IBucketLockService bucketLockService = getService(IBucketLockService.class);
        // The lock key joins scope and name; for example, scope TestPlan and name Priority give
        // TestPlanPriority. postCategoryType builds the same key for the same type.
        final String bucketKey = categoryType.getScope() + categoryType.getName();
        
        ICategoryType result = null;
        
        // Retry on bucket lock collisions, up to 10 attempts
        for (int x=0;x<10;x++){    
            try {
                // The runnable first saves the type, then archives and saves each unarchived
                // category of the saved type, all inside the same locked call.
                result = bucketLockService.runInTransactionS(new ITransactionRunnable<ICategoryType>() {
                    @Override
                    public ICategoryType run() throws TeamRepositoryException {
                        ICategoryType saved = TransactionUtils.saveItem(itemSvc, categoryType);  
                        
                        ICategory[] categories = getUnarchivedCategoriesForType(saved);
                        for (ICategory category : categories) {
                            category = (ICategory)category.getWorkingCopy();
                            category.setArchived(true);
                            getService(IRepositoryItemService.class).saveItem(category);
                        }
                        return saved;
                    }
                }, processArea, ICategoryType.ITEM_TYPE.getName(), bucketKey);
                // Leaves the loop after a successful run. Collisions before the tenth attempt fall
                // through and retry at once, with no delay.
                break;
            } catch (BucketLockCollisionException e) {
                // x is 9 on the tenth attempt. Only then does the collision become an error, with
                // BucketLock in its message replaced by Category Type.
                if (9 == x) {
                    String message = e.getLocalizedMessage();
                    message = message.replace("BucketLock", "Category Type");
                    throw new TeamRepositoryException(message, e);
                }
            }
        }
        
        return result;

    }
    
    /**
     * Handles create, edit and archive requests. Archive is delegated to postArchiveCategoryType,
     * and only itemId and processArea are carried over.
     */
    @Override
    public ICategoryType postCategoryType(final ParamsPostCategoryType params) throws TeamRepositoryException {

        if (params.archive) {
            ParamsPostArchiveCategoryType archiveParams = new ParamsPostArchiveCategoryType();
            archiveParams.itemId = params.itemId;
            archiveParams.processArea = params.processArea;
            return postArchiveCategoryType(archiveParams);
        }
        final IPermissionService permissionSvc = getService(IPermissionService.class);
        final IRepositoryItemService itemSvc = getItemService();

        
        final boolean isNew;
        final ICategoryType categoryType;
        if (params.newCategoryType) {
            
            // Creation requires create permission in the request's process area before anything
            // else is checked.
            permissionSvc.assertPermissionProcessAreaParam(params, "com.ibm.rqm.planning.categorytype.save", "create");
            isNew = true;
    		if (!RestUtils.isParameterSet(params.itemType)) {
    			throw new TeamRepositoryException(Messages.getClientString("Planning_CategoryTypeRestService_3")); //$NON-NLS-1$
    		}
    		// The resolved type's registered name, not the raw itemType string, becomes the new
    		// type's scope.
    		IItemType itemType = findItemType(params.itemType); 
    		if (itemType == null) {
    			throw new TeamRepositoryException(
    					Messages.getClientString("Planning_CategoryTypeRestService_4", params.itemType)); //$NON-NLS-1$
    		}
            
                // Restore and return an archived CategoryType with the same name.
                ParamsGetCategoryTypes getParams = new ParamsGetCategoryTypes();
                // getCategoryTypes prefers externalId over name, so when externalId is set the
                // archived match is found by external id alone.
                getParams.processAreaUUID = params.processArea;
                getParams.name = params.name;
                getParams.itemType = itemType.getName();
                getParams.externalId = params.externalId;
                // getCategoryType throws if more than one type matches. A match that is not
                // archived does not stop creation here; the duplicate check inside the transaction
                // decides.
                ICategoryType type = getCategoryType(getParams);
                if (type != null && type.isArchived()) {
                    type = (ICategoryType) type.getWorkingCopy();
                    type.setArchived(false);
					// Same externalURI rule as a normal save: null leaves the value alone, a blank
					// value clears it, and anything else must be an absolute URI.
					if (params.externalURI != null) {
						if (params.externalURI.trim().length() > 0) {
							URI uriValue = URI.create(params.externalURI);
							if (!uriValue.isAbsolute()) {
								throw new TeamRepositoryException(
										Messages.getClientString(
												"Planning_InvalidValueForParameter", params.externalURI, "externalURI"));
							}
							type.setExternalURI(uriValue.toString());
						} else {
							type.setExternalURI(null);
						}
					}
                    // The restored type is saved directly, outside the bucket lock. It skips the
                    // limit, duplicate and cycle checks, the other request fields, and the TRS
                    // event.
                    return TransactionUtils.saveItem(getItemService(), type);
                }
            
            // A brand-new item; its scope is the item type name and its project area is the
            // request's process area.
            categoryType = (ICategoryType) ICategoryType.ITEM_TYPE.createItem();
            
            categoryType.setScope(itemType.getName());
            categoryType.setProjectArea((IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null));
            if (RestUtils.isParameterSet(params.externalId)) {
                categoryType.setExternalId(params.externalId);
            }
            // The name is checked only after scope and project area are set. A missing name fails
            // a create, while an edit with no name keeps the old one.
            if (!RestUtils.isParameterSet(params.name)) {
                throw new TeamRepositoryException(Messages.getClientString("Planning_CategoryTypeRestService_5")); //$NON-NLS-1$
            }
            // The new type records the authenticated contributor as its originator.
            categoryType.setOriginator(getAuthenticatedContributor());
        } else {
        	isNew = false;
        	// Edits work on a working copy of the fully fetched stored type.
        	IItemHandle itemHandle = getItemHandle(ICategoryType.ITEM_TYPE, params.itemId);
	    	IItem item = getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
	        categoryType = (ICategoryType)item.getWorkingCopy();
	        
	        // A purged type is returned unchanged, before any permission check or field change.
	        if (categoryType.isPurged()) {
	            return categoryType;
	        }
	        
	        String ownerArea = categoryType.getProjectArea().getItemId().getUuidValue();
	        // Edit permission on the type is probed without failing, so a user with only category
	        // edit rights can still clear the default category.
	        boolean canEdit = permissionSvc.hasPermissionProcessArea(ownerArea, "com.ibm.rqm.planning.categorytype.save", "edit");

	        if (!canEdit) {
	        	permissionSvc.assertPermissionProcessArea(ownerArea, "com.ibm.rqm.planning.category.save", "edit");
                // In that restricted case only removeDefault with an existing default is allowed.
                // It saves just the cleared default and returns, without the bucket lock and
                // ignoring every other field in the request.
                if (params.removeDefault && categoryType.getDefaultCategory() != null) {
                    // It's ok to remove a default category if category.save only
                    categoryType.setDefaultCategory(null);
                    return TransactionUtils.saveItem(itemSvc, categoryType);
                }
                // Fail
	        	permissionSvc.assertPermissionProcessArea(ownerArea, "com.ibm.rqm.planning.categorytype.save", "edit");
	        }
        }
        
        // From here on, new and existing types take the same path.
        if (RestUtils.isParameterSet(params.name)) {
            categoryType.setName(params.name);
        }
        if (params.removeDefault) {
            categoryType.setDefaultCategory(null);
        }
        // required and multiSelectable are plain booleans, so the request value is always applied;
        // the comparison only skips the setter when nothing changes.
        if (params.required != categoryType.isRequired()) {
        	categoryType.setRequired(params.required);
        }
        if (params.multiSelectable != categoryType.isMultiSelectable()) {
        	categoryType.setMultiSelectable(params.multiSelectable);
        }
        ICategoryTypeHandle dependencyHandle = null;
        // dependsOn must name an existing type. When it is not set, dependencyHandle stays null
        // and the setter below clears any existing dependency.
        if (RestUtils.isParameterSet(params.dependsOn)) {
            dependencyHandle = (ICategoryTypeHandle) ICategoryType.ITEM_TYPE.createItemHandle(UUID.valueOf(params.dependsOn), null);
            if (!getService(IRepositoryItemService.class).itemExists(dependencyHandle)) {
                throw new TeamRepositoryException("Category Type with UUID "+params.dependsOn+" does not exist.");
            }
        }
        categoryType.setDependsOn(dependencyHandle);
        
        if (params.externalURI != null) {
			if (params.externalURI.trim().length() > 0) {
				// URI.create throws IllegalArgumentException on malformed syntax. A well-formed
				// but relative value such as folder/item reaches the isAbsolute check and is
				// rejected with the parameter message.
				URI uriValue = URI.create(params.externalURI);
				if (!uriValue.isAbsolute()) {
					throw new TeamRepositoryException(
							Messages.getClientString(
									"Planning_InvalidValueForParameter", params.externalURI, "externalURI"));
				}
				categoryType.setExternalURI(uriValue.toString());
			} else {
				categoryType.setExternalURI(null);
			}
		}

        // The transaction runs in the request's process area, which for edits may differ from the
        // type's owning project area.
        final IProjectAreaHandle processArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
        IBucketLockService bucketLockService = getService(IBucketLockService.class);
        
        // A final copy lets the anonymous runnable read the working copy.
        final ICategoryType _categoryType = categoryType;
        // The key is built after the name change is applied, so a rename locks under the new scope
        // and name.
        final String bucketKey = categoryType.getScope() + categoryType.getName();
       
        ICategoryType result = null;
        // Retry on bucket lock collisions, up to 10 attempts
        for (int x=0;x<10;x++){    
        	try {
		        // Inside the lock: the count limit for new types only, then the duplicate and
		        // cycle checks, the save, and finally removal of value sets that no longer match
		        // the dependsOn parent.
		        result = bucketLockService.runInTransactionS(new ITransactionRunnable<ICategoryType>() {
		            @Override
		            public ICategoryType run() throws TeamRepositoryException {
		                if (isNew) {
		                    assertMaxLimitNotExceeded(_categoryType);
		                }
		                
		                validate(_categoryType);
		                
		                ICategoryType saved = TransactionUtils.saveItem(itemSvc, _categoryType);
		                
		                // Receives the raw dependsOn string; null makes removeStaleSets delete
		                // every value set of the type.
		                removeStaleSets(_categoryType, params.dependsOn);

		                return saved;
		            }
		        }, processArea, ICategoryType.ITEM_TYPE.getName(), bucketKey);
		        // Leaves the retry loop after a successful save.
		        break;

            } catch (BucketLockCollisionException e) {
                // A concurrent save may have created the same category type;
                // fail if it is now a duplicate.
                assertNoDuplicate(categoryType);
            	
                // The tenth collision is rethrown with BucketLock renamed to Category Type in the
                // message.
                if (9 == x) {
                    String message = e.getLocalizedMessage();
                    message = message.replace("BucketLock", "Category Type");
                    throw new TeamRepositoryException(message, e);
                }
            }
        }
        
        // Reached only after a save, because the loop either breaks after saving or throws. A
        // project-modified event is raised only when that service is available.
        ITrsEventService trsEventService = getService( ITrsEventService.class );
        if ( trsEventService != null) {
            trsEventService.createProjectModifiedEvents(result, result.getProjectArea());
        }
        
        return result;
    }

    /**
     * The duplicate check always runs; the cycle walk runs only when dependsOn is set.
     */
    private void validate(ICategoryType categoryType) throws TeamRepositoryException {
        assertNoDuplicate(categoryType);
        
        if (categoryType.getDependsOn() == null) {
            return;
        }
        assertHasNoCircularDependencies(categoryType, new ArrayList<ICategoryTypeHandle>());
    }

    /**
     * Fails when the scope of the project area already holds 50 or more category types.
     * 
     * @throws TeamRepositoryException
	 */
	private void assertMaxLimitNotExceeded(ICategoryType categoryType) throws TeamRepositoryException {
        // Arguments follow the count query: project area id, then scope.
        Object[] queryParams = new Object[] {categoryType.getProjectArea().getItemId(), categoryType.getScope()};
        
        IDataQueryPage page = getService(IQueryService.class).queryData(CATEGORY_TYPE_COUNT_QUERY, queryParams, 512);
        // The count query returns one row with one column. For example, with 50 types already in
        // the scope, count is 50 and the 51st create fails; archived and purged types count toward
        // the limit.
        int count = page.getRow(0).getInt(0);
        
        if (count >= 50) {
            throw new TeamRepositoryException("CategoryType limit exceeded for "+categoryType.getScope());
		}
	}

	/**
	 * Looks up types with the same name and scope, case-insensitive and with archived ones
	 * included. For a new item any match is a duplicate; for an existing item only a match with a
	 * different item id is.
	 */
	private void assertNoDuplicate(ICategoryType categoryType) throws TeamRepositoryException {
        ParamsGetCategoryTypes params = new ParamsGetCategoryTypes();
        params.processAreaUUID = categoryType.getProjectArea().getItemId().getUuidValue();
        params.itemType = categoryType.getScope();
        params.name = categoryType.getName();
        ICategoryType[] categoryTypes = getCategoryTypes(params);
        if (categoryTypes != null && categoryTypes.length > 0) {
            if (categoryType.isNewItem()) {
                throw new TeamRepositoryException(Messages.getClientString("CATEGORY_TYPE_DUPLICATE", params.name));
            }
            for (ICategoryType type : categoryTypes) {
                if (!type.getItemId().getUuidValue().equals(categoryType.getItemId().getUuidValue())) {
                    throw new TeamRepositoryException(Messages.getClientString("CATEGORY_TYPE_DUPLICATE", params.name));
                }
            }
        }
    }
    
    /**
     * Walks the dependsOn chain, recording each visited type in bucket and failing when a type is
     * met twice. For example, if A depends on B and B on A, bucket becomes [A], then B is fetched
     * and added, then A is fetched again and found, so the error is thrown. A chain that ends
     * without a dependsOn returns normally.
     */
    @SuppressWarnings("boxing")
	private void assertHasNoCircularDependencies(ICategoryType categoryType, List<ICategoryTypeHandle> bucket) throws TeamRepositoryException {
        /* Check if the bucket already has this categorytype */
        for (ICategoryTypeHandle handle : bucket) {
            if (categoryType.getItemId().getUuidValue().equals(handle.getItemId().getUuidValue())) {
                throw new CategoryTypeValidationException("SubCategory (dependsOn) constraint violation. Circular dependency.");
            }
        }
        // The type itself is stored as a handle, so later steps compare item ids against it.
        bucket.add(categoryType);
        if (categoryType.getDependsOn() != null) {
            // Each parent is fetched from the repository, so only the starting type's dependsOn
            // comes from the unsaved working copy.
            ICategoryType dependsOn = (ICategoryType) getService(IRepositoryItemService.class).fetchItem(categoryType.getDependsOn(), IRepositoryItemService.COMPLETE);
            assertHasNoCircularDependencies(dependsOn, bucket);
        }
    }
    
    /**
     * Passing null makes removeStaleSets drop the exclusion filter, so every value set of the type
     * is deleted.
     */
    public void deleteAllValueSets(ICategoryType categoryType) throws TeamRepositoryException {
        removeStaleSets(categoryType, null);
    }

    /**
     * Deletes value sets of a type within its project area. When newCatId is given, sets whose key
     * belongs to that parent type survive and all others are deleted; with null, all are deleted.
     */
    private void removeStaleSets(ICategoryType theCatType, String newCatId) throws TeamRepositoryException {
    	
    	BaseCategoryValueSetQueryModel.CategoryValueSetQueryModel queryModel = BaseCategoryValueSetQueryModel.CategoryValueSetQueryModel.ROOT;
    	// Instantiate query 
    	IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
    	// Value sets of this category type within its project area
    	IPredicate predicate = queryModel.categoryType().projectArea().itemId()._eq(query.newUUIDArg())
			._and(queryModel.categoryType().itemId()._eq(query.newUUIDArg()));

    	// Create parameters array
    	Object[] queryParams;

    	// With a new parent category type, keep only the value sets keyed by it
        if(null != newCatId) {
        	// _not keeps sets keyed by the new parent. The third argument is that parent's UUID,
        	// matching the order in which the arguments were created.
        	predicate = predicate._and(queryModel.key().categoryType().itemId()._eq(query.newUUIDArg())._not());
            queryParams = new Object[]{theCatType.getProjectArea().getItemId(), theCatType.getItemId(), UUID.valueOf(newCatId)};
        }
        else {
        	queryParams = new Object[]{theCatType.getProjectArea().getItemId(), theCatType.getItemId()};
        }
        
        // Once parameters are specified set the filter to the given query
        query.filter(predicate);
        // Run the query
        IItemQueryPage page = getService(IQueryService.class).queryItems(query, queryParams, 512);
        // Get the result
        List<IItemHandle> results = getAllItemHandlesForPages(page);

        // Process  all retrieved objects - delete each object. 
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

        // Each matching handle is deleted by its own call.
        for (IItemHandle result : results) {
            rSvc.deleteItem(result);
        }
    }
    
    /**
     * Requires category edit permission in the request's project area and, after lookup, in the
     * type's owning project area. The category must exist. Its type is fetched, a working copy
     * gets the new default, and saveItemInTxn stores it. The returned value is that working copy,
     * not a freshly fetched item.
     */
    @Override
    public ICategoryType postDefaultCategory(ParamsPostDefaultCategory params) throws TeamRepositoryException {
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

        getService(IPermissionService.class).assertPermissionProcessArea(params.projectAreaItemId, "com.ibm.rqm.planning.category.save", "edit");
        
        IItemHandle catHandle = ICategory.ITEM_TYPE.createItemHandle(params.defaultCategoryItemId, null);
        boolean exists = itemSvc.itemExists(catHandle);
        if (!exists) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_CategoryTypeRestService_6", catHandle.getItemId().getUuidValue())); //$NON-NLS-1$
        }
        ICategory category = (ICategory) itemSvc.fetchItem(catHandle, IRepositoryItemService.COMPLETE);
        ICategoryType type = (ICategoryType) itemSvc.fetchItem(category.getCategoryType(), IRepositoryItemService.COMPLETE);
        getService(IPermissionService.class).assertPermissionProcessArea(type.getProjectArea().getItemId().getUuidValue(), "com.ibm.rqm.planning.category.save", "edit");
        type = (ICategoryType) type.getWorkingCopy();
        type.setDefaultCategory(category);
        
        itemSvc.saveItemInTxn(type);

        return type;
    }

    public CategoryTypeDTO postCategoryTypeDTO(ParamsPostCategoryType params)
            throws TeamRepositoryException {
        // Builds one DTO from the single saved type. Simplified category values are never used
        // here, and [0] reads that one DTO.
        return toDTO(new ICategoryType[]{postCategoryType(params)}, params.resolveCategories, false)[0];
    }
    
    /**
     * Adapts postCategoryType to the transaction-item save path; the saved type is cast to EObject
     * for the status.
     */
    @Override
    public ITransactionStatus save(TransactionItem item, ParamsPostCategoryType wrapper) throws TeamRepositoryException {
        ICategoryType result = postCategoryType(wrapper);
        return new TransactionStatus(Status.OK_STATUS, result.getItemId(), (EObject) result);
    }

    public void linkAdded(IReference link) throws TeamRepositoryException {
        // Nothing really to do here just let it return.
    }
    
    /**
     * Builds one DTO per type, in input order.
     */
    private CategoryTypeDTO[] toDTO(ICategoryType[] categoryTypes, boolean resolveCategories, boolean simplifiedValues) throws TeamRepositoryException {
        List<CategoryTypeDTO> dtoList = new ArrayList<CategoryTypeDTO>(); 
        for (ICategoryType categoryType : categoryTypes) {
            dtoList.add(categoryTypeToDTO(categoryType, resolveCategories, simplifiedValues));
        }
        return dtoList.toArray(new CategoryTypeDTO[dtoList.size()]);
    }
    
    private CategoryTypeDTO categoryTypeToDTO(ICategoryType categoryType, boolean resolveCategories, boolean simplifiedCategoryValues) throws TeamRepositoryException {
        CategoryTypeDTO dto = RestFactory.eINSTANCE.createCategoryTypeDTO();
        
        dto.setItemId(categoryType.getItemId().getUuidValue());
        dto.setName(categoryType.getName());
        dto.setArchived(categoryType.isArchived());
        dto.setPurged(categoryType.isPurged());
        dto.setScope(categoryType.getScope());
        
        // Archived or purged types also report who changed them last and when, as milliseconds
        // text. A purged type stops here with only id, name, flags, scope and these two fields.
        if (categoryType.isArchived() || categoryType.isPurged()) {
            IContributorHandle modifiedBy = categoryType.getModifiedBy();
            if (modifiedBy != null) {
                // Fetches the modifying contributor with a null profile so its DTO can be built.
                IContributor contributor = (IContributor)getItemService().fetchItem(categoryType.getModifiedBy(), null);
                dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
            }
            if (categoryType.modified() != null) {
                dto.setModified(Long.toString(categoryType.modified().getTime()));
            }
            if (categoryType.isPurged()) {
                return dto;
            }
        }
        
        dto.setRequired(categoryType.isRequired());
        dto.setMultiSelectable(categoryType.isMultiSelectable());
        dto.setExternalURI(categoryType.getExternalURI());
        // The state id lets clients see which stored state of the type this DTO reflects.
        dto.setStateId(categoryType.getStateId().getUuidValue());
        
        if (categoryType.getDependsOn() != null) {
            dto.setDependsOn(categoryType.getDependsOn().getItemId());
        }

        ICategoryHandle defaultCat = categoryType.getDefaultCategory();
        if (defaultCat != null) {
            dto.setDefaultCategoryId(defaultCat.getItemId().getUuidValue());
        }
        // With resolveCategories, simplified values list only unarchived categories with id and
        // name. The full form lists every category, archived ones included, with state, owner and
        // externalURI.
        if (resolveCategories) {
        	if(simplifiedCategoryValues){
        		dto.getCategories().addAll(Arrays.asList(getUnarchivedSimplifiedCategoriesForType(categoryType)));
        	}else{
        		ICategory[] categories = getCategoriesForType(categoryType);
                dto.getCategories().addAll(Arrays.asList(categoriesToDTO(categories))); 	
        	}
        }
        
        return dto;
    }
    
    /**
     * With useTypeSummary true only the item id is filled; otherwise the item type name, name and
     * archived flag are added.
     */
    @Override
    public ItemDTO toItemDTO(ICategoryTypeHandle typeHandle, boolean useTypeSummary) throws TeamRepositoryException {
        ICategoryType type = (ICategoryType) getItemService().fetchItem(typeHandle, IRepositoryItemService.COMPLETE);
        ItemDTO itemDTO = RestFactory.eINSTANCE.createItemDTO();
        itemDTO.setItemId(type.getItemId().getUuidValue());
        if (!useTypeSummary) {
	        itemDTO.setItemType(typeHandle.getItemType().getName());
	        itemDTO.setName(type.getName());
	        itemDTO.setArchived(type.isArchived());
        }
        return itemDTO;    	
    }
    
    /**
     * Category ids and names are appended in pairs, so index i of both lists describes the same
     * category. includeArchived decides whether archived categories are kept.
     */
    private CategoryTypeSummaryDTO[] toSummaryDTO(ICategoryType[] categoryTypes, boolean resolveCategories, boolean includeArchived) throws TeamRepositoryException {
        List<CategoryTypeSummaryDTO> dtoList = new ArrayList<CategoryTypeSummaryDTO>(); 
        for (ICategoryType categoryType : categoryTypes) {
            CategoryTypeSummaryDTO dto = RestFactory.eINSTANCE.createCategoryTypeSummaryDTO();
            
            dto.setItemId(categoryType.getItemId().getUuidValue());
            dto.setName(categoryType.getName());
            dto.setScope(categoryType.getScope());
            if (resolveCategories) {
                ICategory[] categories = getCategoriesForType(categoryType);
                for (int j=0;j<categories.length;j++) { 
                    if (includeArchived || !categories[j].isArchived()) {
                        dto.getCategoryItemIds().add(categories[j].getItemId().getUuidValue());
                        dto.getCategoryNames().add(categories[j].getName());
                    }
                }
            }
            dtoList.add(dto);
        }
        return dtoList.toArray(new CategoryTypeSummaryDTO[dtoList.size()]);
    }
    
    /**
     * Owner id is set only when the category has an owner; other fields are copied straight
     * across.
     */
    private CategoryDTO[] categoriesToDTO(ICategory[] categories) throws TeamRepositoryException {
        List<CategoryDTO> dtoList = new ArrayList<CategoryDTO>(); 
        for (ICategory category : categories) {
            CategoryDTO dto = RestFactory.eINSTANCE.createCategoryDTO();
            dto.setItemId(category.getItemId().getUuidValue());
            dto.setStateId(category.getStateId().getUuidValue());
            dto.setName(category.getName());
            dto.setArchived(category.isArchived());
            if (category.getOwner() != null) {
                dto.setOwnerItemId(category.getOwner().getItemId().getUuidValue());
            }
            dto.setExternalURI((category.getExternalURI()));
            dtoList.add(dto);
        }
        return dtoList.toArray(new CategoryDTO[dtoList.size()]);
    }
    
    /**
     * Returns every category of the type in its project area, archived ones included, sorted by
     * name.
     */
    protected ICategory[] getCategoriesForType(ICategoryType type) throws TeamRepositoryException {
        Object[] params = new Object[]{type.getProjectArea().getItemId(), type.getItemId()};
        IItemQueryPage page = getService(IQueryService.class).queryItems(ALL_CATEGORIES_BY_TYPE_ITEMID, params, 512);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new ICategory[results.size()]);
    }
    
    /**
     * Runs a server-side data query that selects only item id and name, so full items are not
     * loaded. Arguments are the type id and Boolean.FALSE for the archived flag. The result is
     * closed in finally even if reading a row throws.
     */
    protected CategoryDTO[] getUnarchivedSimplifiedCategoriesForType(ICategoryType type) throws TeamRepositoryException {
        List<CategoryDTO> list = new ArrayList<CategoryDTO>();
        IServerQueryService service = getService(IServerQueryService.class);
        
        BaseCategoryQueryModel.CategoryQueryModel categoryQueryModel = BaseCategoryQueryModel.CategoryQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(categoryQueryModel);
        query.filter(categoryQueryModel.categoryType().itemId()._eq(query.newUUIDArg())._and(categoryQueryModel.archived()._eq(query.newBooleanArg())));
        query.select(categoryQueryModel.itemId());
        query.select(categoryQueryModel.name());
        
        IDataQueryResult result = service.queryData(query, new Object[]{type.getItemId(), Boolean.FALSE});
        try {
            while (result.hasNext()) {
                CategoryDTO dto = RestFactory.eINSTANCE.createCategoryDTO();
                IDataRow row = result.nextDataRow();
                // Column 0 is the item id and column 1 the name, following the order of the select
                // calls.
                UUID itemId = row.getUUID(0);
                dto.setItemId(itemId.getUuidValue());
                dto.setName(row.getString(1));
                list.add(dto);
            }
        } finally {
            result.close();
        }
        return list.toArray(new CategoryDTO[list.size()]);
    }
    
    /**
     * Filters by type id and the unarchived flag only, with no project area filter and no
     * ordering; postArchiveCategoryType uses it to find the categories to archive.
     */
    protected ICategory[] getUnarchivedCategoriesForType(ICategoryType type) throws TeamRepositoryException {
        Object[] params = new Object[]{type.getItemId()};
        IItemQueryPage page = getService(IQueryService.class).queryItems(ALL_UNARCHIVED_CATEGORIES_BY_TYPE_ITEMID, params, 512);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new ICategory[results.size()]);
    }
    
    /**
     * Keeps only the text after the last dot; for example, a.b.TestPlan becomes TestPlan. It tries
     * the registry under the planning namespace first, then scans all registered types for an
     * exact name match, taking the first one. Returns null when nothing matches.
     */
    @Override
    public IItemType findItemType(String itemTypeName) {
        if (itemTypeName.indexOf(".") != -1) {
            itemTypeName = itemTypeName.substring(itemTypeName.lastIndexOf(".")+1);
        }
        IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, 
        		"com.ibm.rqm.planning");
        
        if ( itemType == null) {
        	IItemType[] allItemTypes = IItemType.IRegistry.INSTANCE.getAllItemTypes();
            for (int i=0;i<allItemTypes.length; i++) {
                if (allItemTypes[i].getName().equals(itemTypeName)) {
                	itemType = allItemTypes[i];
                    break;
                }
            }
        } 
    
        return itemType;
    }
    
    /**
     * Package-private save helper with no bucket lock, permission or validation checks.
     */
    ICategoryType saveCategoryType(ICategoryType workingCopy) throws TeamRepositoryException {
        return TransactionUtils.saveItem(getService(IRepositoryItemService.class), workingCopy);
    }
    
    /**
     * Each call returns a new restore handler bound to this service.
     */
    public RestoreHandler<ICategoryType> getRestoreHandler() {
        return new CategoryTypeRestoreHandler(this);
    }

    @Override
    public PurgeHandler<ICategoryType> getPurgeHandler() {
        // Each call returns a new purge handler bound to this service.
        return new CategoryTypePurgeHandler(this);
    }

    /**
     * Always throws, so callers cannot use archive follow-up for category types.
     */
    public void archiveFollowUp(IItemHandle itemHandle) throws TeamRepositoryException {
        throw new TeamRepositoryException("archiveFollowUp Not Supported");
    }
}
