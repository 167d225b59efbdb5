package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.planning.common.ICategorizedItem;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.model.Category;
import com.ibm.rqm.planning.common.model.CategoryColumnMapping;
import com.ibm.rqm.planning.common.model.CategoryHandle;
import com.ibm.rqm.planning.common.model.CategoryType;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseCategoryColumnMappingQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseCategoryTypeQueryModel;
import com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ColumnMappingService extends AbstractService implements IColumnMappingService
{
    private static final String COLUMN_PREFIX         = "s";  // $NON-NLS-1$
    private static final String SET_COLUMN_PREFIX     = "setS"; //$NON-NLS-1$
    private static final String GET_COLUMN_PREFIX     = "basicGetS"; //$NON-NLS-1$
    private static final String UNASSIGNED            = "Unassigned"; //$NON-NLS-1$

    /**
     * This writes category into the destination's column for categoryType. If the type has no
     * column yet, a mapping is created for it first. A null category clears the column. Reflection
     * failures are wrapped in TeamRepositoryException.
     */
    @Override
    public void setCategoryColumn(IProjectAreaHandle paHandle,
            ArtifactType artifactType,
            CategoryType categoryType,
            Category category,
            ICategorizedItem destination) throws TeamRepositoryException 
    {
        // getSlot returns -1 when no mapping row exists for this project area, artifact type and
        // category type. createSlot returns -1 only when the artifact type's column limit has been
        // reached.
        int slot = getSlot(artifactType,categoryType,paHandle);
        if(slot == -1)
        {
            slot = createSlot(artifactType,categoryType,paHandle);
            if(slot == -1)
            {
                throw new TeamRepositoryException("All available slots are filled");  // $NON-NLS-1$
            }
        }
        try
        {
            setSlotValue(slot,destination,category);
        }
        catch (Exception e)
        {
            throw new TeamRepositoryException(e);
        }
        
    }

    /**
     * This returns null when the named category type has no column mapping, so callers must handle
     * a missing sort field. An unknown type name throws TeamRepositoryException from getSlot,
     * unlike a type that merely has no column.
     */
    @Override
    public IField getCategorySortField(IProjectAreaHandle paHandle,
            ArtifactType artifactType,
            ISingleItemQueryModel queryModel,
            String categoryTypeName) throws TeamRepositoryException 
    {
        int slotNumber = getSlot(artifactType,categoryTypeName,paHandle);
        if(slotNumber == -1)
        {
            return null;
        }
        try
        {
            return getSlotQuery(slotNumber,queryModel);
        }
        catch (Exception e)
        {
            throw new TeamRepositoryException(e);
        }
    }
    
    /**
     * This returns null when the category type has no column mapping yet. It never creates a
     * mapping.
     */
    @Override
    public IField getCategorySortFieldByType(IProjectAreaHandle paHandle,
            ArtifactType artifactType,
            ISingleItemQueryModel queryModel,
            ICategoryTypeHandle categoryType) throws TeamRepositoryException 
    {
        int slotNumber = getSlot(artifactType,categoryType,paHandle);
        if(slotNumber == -1)
        {
            return null;
        }
        try
        {
            return getSlotQuery(slotNumber,queryModel);
        }
        catch (Exception e)
        {
            throw new TeamRepositoryException(e);
        }
    }
        
    /**
     * This returns the item id field of the type's column, or null when the type has no column
     * mapping. It never creates a mapping.
     */
    public IField getCategoryItemIdFieldByType(IProjectAreaHandle paHandle,
            ArtifactType artifactType,
            ISingleItemQueryModel queryModel,
            ICategoryTypeHandle categoryType) throws TeamRepositoryException 
    {
        int slotNumber = getSlot(artifactType,categoryType,paHandle);
        if(slotNumber == -1)
        {
            return null;
        }
        try
        {
            return getItemIdFieldQuery(slotNumber,queryModel);
        }
        catch (Exception e)
        {
            throw new TeamRepositoryException(e);
        }
    }

    /**
     * This builds the item's new category list grouped by category type and writes one column
     * value per affected type. Types listed in categoryTypeIds, or every old and new type when
     * doReplace is true, get their categories replaced. Other types keep their old categories.
     * Empty strings in the id arrays are ignored.
     */
    private List<ICategoryHandle> createCategoriesCollection( ICategorizedItem destination, ArtifactType type, IProjectAreaHandle projectArea,
            UUID[] categoryTypeIds, String[] categoryIds, String[] sortableCategoryIds, boolean doReplace, boolean assertRequiredCategories) throws TeamRepositoryException
    {
        
        HashMap<String, List<ICategoryHandle>> categoryListsByType = null;
        HashMap<String, List<ICategoryHandle>> newCategoryListsByType = null;
        List<ICategoryHandle> oldCategories = destination.getCollections();
        
        HashMap<String, Category> sortableCategoriesByType = new HashMap<String, Category>();
        
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);

        //extract categories by type from the initial value of the destination collection
        categoryListsByType = createCategoryListsByType(oldCategories);

        //get the new list of categories (categoryIds) and extract them by type as well
        List<ICategoryHandle> newCategories = null;
        if (RestUtils.isParameterSet(categoryIds))
        {
            newCategories = new ArrayList<ICategoryHandle>();
            // A category that is also listed as sortable is skipped here, because the sortable
            // loop below adds it. Adding it in both places would list it twice for its type.
            for(String categoryId :categoryIds)
            {
        		if(!categoryId.equalsIgnoreCase((""))){
		        	if(!isSortableCategory(categoryId, sortableCategoryIds)){// if id exists on the sortable listing, it does not need to be on this new categories collection as it will result in 2 categories of the same type
		                ICategoryHandle newCategoryHandle = (ICategoryHandle) ICategory.ITEM_TYPE.createItemHandle(UUID.valueOf(categoryId), null);
		                newCategories.add(newCategoryHandle);
		            }
        		}
            }
        }
        
        newCategoryListsByType = createCategoryListsByType(newCategories);
         
        //Manage sortable category parameter (allow one sortable category per type). The sortable category is added to the final categories collection too. Even if 2 categories for the same type are provided wrong result may happen
        //create a new hash map with type keys and category values. This will store the sortable category for the type
        if(RestUtils.isParameterSet(sortableCategoryIds)){
           
        	// Only one sortable category is kept per type. If two are given for the same type, the
        	// later one wins the column, but both still go into the type's list.
        	for(String sortableCategoryId :sortableCategoryIds)
        	{
        		if(!sortableCategoryId.equalsIgnoreCase(""))
        		{
		        	ICategoryHandle sortableCategoryHandle = (ICategoryHandle) ICategory.ITEM_TYPE.createItemHandle(UUID.valueOf(sortableCategoryId), null);
		        	Category sortableCategory = (Category) repoService.fetchItem(sortableCategoryHandle, IRepositoryItemService.COMPLETE);
		        	
		            String categoryTypeUuid = sortableCategory.getCategoryType().getItemId().getUuidValue();
		           
		            sortableCategoriesByType.put(categoryTypeUuid, sortableCategory);
		                        
		            if(!newCategoryListsByType.containsKey(categoryTypeUuid))
		            {
		            	// If there is no category with the same type as the sortable one, creates a new entry with an empty list
		            	newCategoryListsByType.put(categoryTypeUuid, new ArrayList<ICategoryHandle>());
		            }
		            newCategoryListsByType.get(categoryTypeUuid).add(sortableCategoryHandle);
        		}
        	}
        	
        }
       
        List<ICategoryHandle> newCategoryList;

        //------------------------------------------------
        //an update of all columns is made for specified category types
        if(doReplace){ // If replace categorie operation fill the category type list with all categories types mappings (NEW and OLD)
        	Set<String> uuidValuesSet = new HashSet<String>(); // given we are always updating all columns for a redundant category type (in case of a replace categories operation) we create a new list with all types data (new and old)
        	uuidValuesSet.addAll(newCategoryListsByType.keySet());
        	uuidValuesSet.addAll(categoryListsByType.keySet());
        	categoryTypeIds=uuidValuesToUUIDs(uuidValuesSet.toArray());
        }
        // When doReplace is false, categoryTypeIds must not be null, because the loop iterates it
        // directly. Types not in the array keep their old categories and columns untouched.
        for(UUID categoryTypeId :categoryTypeIds) 
        {
            Category sortableCategory = null;
            String categoryTypeUuid = categoryTypeId.getUuidValue();
            // This is reset on every pass, so a type with no new categories is treated as cleared
            // rather than inheriting the previous type's list.
            newCategoryList = null;
            if (newCategoryListsByType.containsKey(categoryTypeUuid)) // if there is any new category for this category type
            { 
            	newCategoryList = newCategoryListsByType.get(categoryTypeUuid);//list with the new categories of the type
                if (sortableCategoriesByType.containsKey(categoryTypeUuid))
                {
                	sortableCategory=sortableCategoriesByType.get(categoryTypeUuid);//Add sortable category to the category type sortable column
                }
                else if(newCategoryList!=null && newCategoryList.size()>0)// if there isn't any sortable category, we use the first one from the listing 
                {
                	ICategoryHandle sortableCategoryHandle = newCategoryList.get(0);
                	sortableCategory =  (Category)repoService.fetchItem(sortableCategoryHandle, IRepositoryItemService.COMPLETE);
                }
            }
            
            if (newCategoryList != null)
            {
                categoryListsByType.put(categoryTypeUuid, newCategoryList); // Replace the type's categories in the final listing with the new ones
            }
            else
            {
                // Removing the type drops its old categories from the result. In that case
                // sortableCategory stays null, so setCategoryColumn below clears the column.
                categoryListsByType.remove(categoryTypeUuid);// If there is no category type to add or remove the key is removed to allow to clear the columns for that type
                
            }
            
            ICategoryTypeHandle categoryTypeHandle = (ICategoryTypeHandle) ICategoryType.ITEM_TYPE.createItemHandle(categoryTypeId, null);
            CategoryType categoryType = (CategoryType) repoService.fetchItem(categoryTypeHandle, IRepositoryItemService.COMPLETE);
            
            // setCategoryColumn is called for every processed type, so a type's column mapping is
            // created on first use even when its value is null.
            setCategoryColumn(projectArea, type, categoryType, sortableCategory, destination);
         
           
        }
        List<ICategoryHandle> finalCategoriesCollection = new ArrayList<ICategoryHandle>();
        for(List<ICategoryHandle> auxCategoryList : categoryListsByType.values()){
            finalCategoriesCollection.addAll(auxCategoryList);
        }
        
        // Required-category checks run against the grouped lists after replacement. The collection
        // is therefore rejected before the caller writes it back.
        if(assertRequiredCategories)
        {
           assertRequiredCategories(projectArea, type, categoryListsByType);
        }
        
        return finalCategoriesCollection;
    }

	/**
	 * The comparison ignores case, matching how the ids are compared elsewhere in this class. A
	 * null sortable array means no category is sortable.
	 */
	private boolean isSortableCategory(String categoryId, String[] sortableCategoryIds) {
		
		if(sortableCategoryIds!=null)
        {
	    	for(String sortableCategoryId :sortableCategoryIds)
	    	{
	    		if(categoryId.equalsIgnoreCase(sortableCategoryId))
	    		{
	    			return true;
	    		}
	    	}
	    	return false;
        }
		return false;
	}

    /**
     * Method to cast objects to UUIDs
     */
    private UUID[] uuidValuesToUUIDs(Object[] uuidValues){
    	if(uuidValues!=null){
    		 UUID[] UUIDs = new UUID[uuidValues.length];
        	 for(int x=0;x<uuidValues.length;x++)
        	 {
        		 UUIDs[x]=UUID.valueOf(uuidValues[x].toString());
        	 }
        	 return UUIDs;
         }
    	else{
    		return new UUID[0];
    	}
    }
    /**
     * @param {@link List} of {@link ICategoryHandle}
     * @return HashMap with categoryType uuid as key and respective categories list as values
     * @throws TeamRepositoryException 
     */
    private HashMap<String, List<ICategoryHandle>> createCategoryListsByType(List<ICategoryHandle> categories) throws TeamRepositoryException{
    	IRepositoryItemService repoService = getService(IRepositoryItemService.class);
    	
    	HashMap<String, List<ICategoryHandle>> categoryListsByType = new HashMap<String, List<ICategoryHandle>>();
    	if(categories!=null){
    		for(ICategoryHandle categoryHandle : categories){
    			Category category = (Category) repoService.fetchItem(categoryHandle, null);
    			String categoryTypeUuid = category.getCategoryType().getItemId().getUuidValue();
    			if(!categoryListsByType.containsKey(categoryTypeUuid)) 
        		{
                    // Creates a new entry with an empty list
        			categoryListsByType.put(categoryTypeUuid, new ArrayList<ICategoryHandle>());
        		}
                categoryListsByType.get(categoryTypeUuid).add(categoryHandle);    		
        	}
        	return categoryListsByType;
    	}
    	else{
    		return categoryListsByType;
    	}
    	
    	
    }
   
    /**
     * Only category types that define a default category are replaced, and every type is replaced
     * because doReplace is true. Types without a default are therefore cleared. Required
     * categories are not checked here.
     */
    public void setDefaultCategories(ICategorizedItem destination, ArtifactType type, IProjectAreaHandle projectArea)
            throws TeamRepositoryException {

        ICategoryTypeRestService.ParamsGetCategoryTypes getParam = new ICategoryTypeRestService.ParamsGetCategoryTypes();
        getParam.processAreaUUID = projectArea.getItemId().getUuidValue();
        getParam.itemType = type.name();
        ICategoryTypeRestService ctrs = getService(ICategoryTypeRestService.class);
        ICategoryType[] categoryTypes = ctrs.getCategoryTypes(getParam);
       
        List<String> categoryIds = new ArrayList<String>();
        List<UUID> categoryTypeIds = new ArrayList<UUID>();
        for(ICategoryType categoryType : categoryTypes){
        	if(categoryType.getDefaultCategory() != null){
        		categoryTypeIds.add(categoryType.getItemId());
        		categoryIds.add(categoryType.getDefaultCategory().getItemId().getUuidValue());
        	}
        }
       
        //replace the destination collection with the default categories
            List<ICategoryHandle> newCategoriesCollection = createCategoriesCollection(destination, type, projectArea, categoryTypeIds.toArray(new UUID[categoryTypeIds.size()]), categoryIds.toArray(new String[categoryIds.size()]),null, true, false);
            destination.getCollections().clear();
            destination.getCollections().addAll(newCategoriesCollection);
        
    }
    
    /**
     * This method will create the new categories collection and update the columns of the specified destination
     * @param {@link ICategorizedItem} destination
     * @param {@link ArtifactType} type
     * @param {@link IProjectAreaHandle} projectArea
     * @param {@link UUID}[] categoryTypeIds
     * @param {@link String} categories
     * @param {@link String} sortableCategories
     * @param {@link boolean} doReplace
     * @return {@link List} of {@link ICategoryHandle}
     * @throws TeamRepositoryException
     *  */
    private List<ICategoryHandle> manageCategoriesCollection(
    		ICategorizedItem destination,
            ArtifactType type,
            IProjectAreaHandle projectArea,
            UUID[] categoryTypeIds,
            String categories,
            String sortableCategories,
            boolean doReplace) throws TeamRepositoryException {
    	
        // Input is a comma-separated uuid list. The literal "Unassigned", a blank string or null
        // is treated as no categories, which clears the affected types.
        String[] categoryIdsArray = null;//Array pattern: "mouebfeoeo,egvewbnocck,moijnzkcn". COMMA jointly the the uuids
        String[] sortableCategoryIdsArray = null;
    	// Only the whole string is trimmed, so a space after a comma stays in that id and is
    	// passed on to UUID.valueOf unchanged.
    	if(categories != null && !categories.equals(UNASSIGNED) && categories.trim().length()>0){
    		 categoryIdsArray = categories.trim().split(",");
    	}
    	if(sortableCategories!=null && !sortableCategories.equals(UNASSIGNED) && sortableCategories.trim().length()>0){
    		sortableCategoryIdsArray = sortableCategories.trim().split(",");
    	}
        List<ICategoryHandle> newCategoriesCollection = createCategoriesCollection(destination, type, projectArea, categoryTypeIds, categoryIdsArray, sortableCategoryIdsArray, doReplace, true);
        // The destination's collection is replaced in place, not reassigned, so the item's own
        // list is modified.
        destination.getCollections().clear();
        destination.getCollections().addAll(newCategoriesCollection);
        return newCategoriesCollection;
    }
    /**
     * This method will update categories collection and update columns for specified category types. categoryIds and sortableCategoryIds are comma separated lists of uuids
     * @param {@link ICategorizedItem} destination
     * @param {@link ArtifactType} type
     * @param {@link IProjectAreaHandle} projectArea
     * @param {@link UUID}[] categoryTypeIds
     * @param {@link String} categoryIds
     * @param {@link String} sortableCategoryIds
     * @return {@link List} of {@link ICategoryHandle}
     * @throws TeamRepositoryException
     * @see {@link #manageCategoriesCollection(ICategorizedItem, ArtifactType, IProjectAreaHandle, UUID[], String, String, boolean)} doReplace=false
     */
    @Override
    public List<ICategoryHandle> updateCategoriesCollectionNEW( 
            ICategorizedItem destination,
            ArtifactType type,
            IProjectAreaHandle projectArea,
            UUID[] categoryTypeIds,
            String categoryIds,
            String sortableCategoryIds) throws TeamRepositoryException {
    	
    	return manageCategoriesCollection(destination, type, projectArea, categoryTypeIds, categoryIds, sortableCategoryIds, false);
    }
    /**
     * This method will replace categories collection and update all columns. categoryIds and sortableCategoryIds are comma separated lists of uuids
     * @param {@link ICategorizedItem} destination
     * @param {@link ArtifactType} type
     * @param {@link IProjectAreaHandle} projectArea
     * @param {@link String} categoryIds
     * @param {@link String} sortableCategoryIds
     * @return {@link List} of {@link ICategoryHandle}
     * @throws TeamRepositoryException
     * @see {@link #manageCategoriesCollection(ICategorizedItem, ArtifactType, IProjectAreaHandle, UUID[], String, String, boolean)} doReplace=true
     */
	@Override
	public List<ICategoryHandle> replaceCategoriesCollectionNEW(
			ICategorizedItem destination, 
			ArtifactType type,
			IProjectAreaHandle projectArea, 
			String categoryIds,
			String sortableCategoryIds) throws TeamRepositoryException {
		
		// A null categoryTypeIds is allowed here only because doReplace is true, which rebuilds
		// the type list from old and new categories.
		return manageCategoriesCollection(destination, type, projectArea, null, categoryIds, sortableCategoryIds, true);
	}
    /**
     * Updates a single category in the destination's collection: the existent category of the given type is removed
     * and the new one is inserted, if set. The column of the category type is updated as well.
     * @param {@link ICategorizedItem} destination
     * @param {@link ArtifactType} type
     * @param {@link IProjectAreaHandle} projectArea
     * @param {@link UUID} categoryTypeId
     * @param {@link String} categoryId
     * @return {@link List} of {@link ICategoryHandle}
     * @throws TeamRepositoryException
     */
    public List<ICategoryHandle> updateCategoriesCollection( 
            ICategorizedItem destination,
            ArtifactType type,
            IProjectAreaHandle projectArea,
            UUID categoryTypeId,
            String categoryId) throws TeamRepositoryException {
        
        List<ICategoryHandle> categories = destination.getCollections();
        if(RestUtils.isParameterSet(categoryTypeId)) { //only execute if categoryTypeId is set
            IRepositoryItemService repoService = getService(IRepositoryItemService.class);
            ICategoryHandle newCategoryHandle = null;
            Category newCategory = null;
            // An empty categoryId removes the type's current category without adding one, and the
            // column is then cleared with null.
            if(RestUtils.isParameterSet(categoryId) && categoryId.length() > 0)
            { //if categoryId is set AND it has a value
                newCategoryHandle = (ICategoryHandle) ICategory.ITEM_TYPE.createItemHandle(UUID.valueOf(categoryId), null);
                newCategory = (Category)repoService.fetchItem(newCategoryHandle, IRepositoryItemService.COMPLETE);
            }
            
            // Only the first category of the matching type is removed. The loop breaks right after
            // remove so iteration does not continue over the modified list.
            for(ICategoryHandle categoryHandle : categories) { //loop through every category in the collections list
                Category category = (Category) repoService.fetchItem(categoryHandle, null);
                if(category.getCategoryType().getItemId().equals(categoryTypeId)) {
                    categories.remove(categoryHandle); //removes the current category if it matches the received 'categoryTypeId'
                    break;
                }
            }
            if(newCategory != null) {
                categories.add(newCategory); //if the new category is set, it is inserted in the collections list
            }
            ICategoryTypeHandle categoryTypeHandle = (ICategoryTypeHandle) ICategoryType.ITEM_TYPE.createItemHandle(categoryTypeId, null);
            CategoryType categoryType = (CategoryType) repoService.fetchItem(categoryTypeHandle, IRepositoryItemService.COMPLETE);
            // call to set the category column
            setCategoryColumn(projectArea, type, categoryType, newCategory, destination);
                
            return categories;
        } else {
            //do not change the collection and do not change the categories if the categoryTypeId was not set
            return categories;
        }
    }
    
    /**
     * This method replaces all the existent categories with the a new list of categories (ICategoryHandle)
     * @param destination
     * @param newCategories
     * @throws TeamRepositoryException 
     */
    public List<ICategoryHandle> replaceCategoriesCollection( 
            ICategorizedItem destination,
            ArtifactType type,
            List<ICategoryHandle> newCategories,
            IProjectAreaHandle projectArea) throws TeamRepositoryException 
    {
        // Types are keyed by name, so two distinct types sharing a name count as one. Types that
        // lose all categories are cleared in the final loop.
        List<ICategoryHandle> categories = destination.getCollections();
        HashMap<String, CategoryType> categoriesToClear = new HashMap<String, CategoryType>(categories.size());
        
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);
        for(ICategoryHandle categoryHandle : categories) 
        {
            Category category = (Category) repoService.fetchItem(categoryHandle, null);
            CategoryType categoryType = (CategoryType) repoService.fetchItem(category.getCategoryType(), null);
            categoriesToClear.put(categoryType.getName(), categoryType);
        }
        
        categories.clear();
        
        // If newCategories has several categories of one type, each call overwrites that type's
        // column, so the last one in the list is stored.
        for(ICategoryHandle categoryHandle : newCategories) {
            categories.add(categoryHandle);
            Category category = (Category) repoService.fetchItem(categoryHandle, null);
            CategoryType categoryType = (CategoryType) repoService.fetchItem(category.getCategoryType(), null);
            setCategoryColumn(projectArea, type, categoryType, category, destination);
            // A type that receives a new category is dropped from the clear set, so only types
            // absent from newCategories have their columns set to null.
            categoriesToClear.remove(categoryType.getName());
        }
        for(CategoryType clearedCatType : categoriesToClear.values()) 
        {
            setCategoryColumn(projectArea, type, clearedCatType, null, destination);
        }
        
        return categories;
    }
        
    /**
     * This method sets all the columns of the Category destination.
     * @param destination
     * @param categoryHandles
     * @param projectArea
     * @throws TeamRepositoryException
     */
    public void setAllCategoryColumns(ICategorizedItem destination,ArtifactType type,List<ICategoryHandle> categoryHandles,IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);
        // A null or empty list does nothing. Existing column values are not cleared.
        if(categoryHandles != null && categoryHandles.size() > 0){
	        IItem[] categories = repoService.fetchItems(categoryHandles.toArray(new IItemHandle[categoryHandles.size()]), IRepositoryItemService.COMPLETE);
	        for(IItem catItem : categories)
	        {
	            Category category = (Category)catItem;
	            CategoryType catType = (CategoryType) repoService.fetchItem(category.getCategoryType(),IRepositoryItemService.COMPLETE);
	            setCategoryColumn(projectArea, type, catType, category , destination);
	        }
        }
    }
    
    /**
     * Get the uuids of the categories set in the category columns, each followed by a comma
     */
    @Override
    public String getAllCategoryColumns(ICategorizedItem destination, ArtifactType type, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        
        String categoryUuid;
        String names = ""; // $NON-NLS-1$
        int x = 0;
        
        // Slots are probed from 0 upward until the getter for a slot does not exist, so the loop's
        // bound is the number of generated getS accessors on the destination class. Empty slots
        // are skipped. The result keeps a trailing comma, for example "a,b,", and is "" when every
        // slot is empty.
        for (;;) {
            try {
                categoryUuid = getSlotCategory(x, destination);
                if (categoryUuid != null) {
                    names += getSlotCategory(x, destination) + ","; // $NON-NLS-1$
                }  
            } catch (NoSuchMethodException e) {
                break;
            } catch (Exception e) {
                throw new TeamRepositoryException(e);
            }
            x++;
        }
        return names;
    }

    /**
     * The category type is matched ignoring case on its name and on the upper-cased scope. Only
     * the first hit is used. An unknown name throws rather than returning -1.
     */
    private int getSlot(ArtifactType type,String categoryTypeString, IProjectAreaHandle paHandle) throws TeamRepositoryException
    {
        //find the CategoryType
        BaseCategoryTypeQueryModel.CategoryTypeQueryModel queryModel  = BaseCategoryTypeQueryModel.CategoryTypeQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        List<Object> queryParams = new ArrayList<Object>();
        
        IPredicate predicate = queryModel.projectArea()._eq(query.newItemHandleArg());
        queryParams.add(paHandle);
        
        predicate = predicate._and(queryModel.scope()._upper()._eq(query.newStringArg()));
        queryParams.add(type.toString());
        
        query.filter(predicate._and(queryModel.name()._lower()._eq(query.newStringArg())));
        queryParams.add(categoryTypeString.toLowerCase(Locale.ROOT));
        
        
        IQueryService queryService = getService(IQueryService.class);
        IItemQueryPage page = queryService.queryItems(query,queryParams.toArray(),1);
        
        if(page.getResultSize() > 0)
        {
            ICategoryTypeHandle categoryType = (ICategoryTypeHandle) page.getItemHandles().get(0);
            return getSlot(type,categoryType,paHandle);
        } 

        throw new TeamRepositoryException("Unknown CategoryType: " + categoryTypeString);  // $NON-NLS-1$
        
    }
            
    /**
     * This only reads the mapping and returns -1 when none exists. Slot creation is left to
     * createSlot.
     */
    private int getSlot(ArtifactType type,ICategoryTypeHandle categoryType, IProjectAreaHandle paHandle) throws TeamRepositoryException 
    {
        int slotNumber = -1;
        /*
         * Query the CategoryColumnMapping table for the slot number of 
         * the category type passed in
         */
        BaseCategoryColumnMappingQueryModel.CategoryColumnMappingQueryModel queryModel = BaseCategoryColumnMappingQueryModel.CategoryColumnMappingQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(queryModel);
        List<Object> queryParams= new ArrayList<Object>();
        IPredicate searchExistingPredicate = queryModel.projectArea()._eq(query.newItemHandleArg());
        queryParams.add(paHandle);
        searchExistingPredicate = searchExistingPredicate._and(queryModel.artifactType()._eq(query.newStringArg()));
        queryParams.add(type.name());
        searchExistingPredicate = searchExistingPredicate._and(queryModel.categoryType()._eq(query.newItemHandleArg()));
        queryParams.add(categoryType);
        query.select(queryModel.columnIndex());
        query.filter(searchExistingPredicate);
        IQueryService queryService = getService(IQueryService.class);
                
        IDataQueryPage page = queryService.queryData(query,queryParams.toArray(), 1);
        
        if (page.getResultSize() > 0)
        {
            slotNumber = page.getRow(0).getInt(0);
        }
        return slotNumber;
    }
    
    private int createSlot(final ArtifactType type,final CategoryType categoryType,final IProjectAreaHandle paHandle) throws TeamRepositoryException
    {
        
        final IRepositoryItemService repositoryService = getService(IRepositoryItemService.class);
        /*
         * Query the CategoryColumnMapping table for the highest slot number
         * being used. If any items are returned then we need to bump the
         * slot number to the next available slot. If no items are returned 
         * then we are dealing with an empty table and we can start with slot
         * 0
         */
        final BaseCategoryColumnMappingQueryModel.CategoryColumnMappingQueryModel queryModel = BaseCategoryColumnMappingQueryModel.CategoryColumnMappingQueryModel.ROOT;
        IQueryService queryService = getService(IQueryService.class);
        IBucketLockService bucketLockService = getService(IBucketLockService.class);
        final IQueryService _queryService = queryService;

        // The slot is chosen inside a bucket-locked transaction with retry, so two requests for
        // the same project area and artifact type cannot both take the same free column index. The
        // lookup is repeated inside the transaction because another request may have created the
        // mapping after the unlocked getSlot call returned -1.
        int slotNumber = ((Integer) bucketLockService.runInTransactionWithRetry(new ITransactionRunnable<Integer>(){

            @Override
            public Integer run() throws TeamRepositoryException
            {
                IDataQuery query = IDataQuery.FACTORY.newInstance(queryModel);
                IDataQueryPage page;
                List<Object> queryParams= new ArrayList<Object>();
                
                IPredicate searchExistingPredicate = queryModel.projectArea()._eq(query.newItemHandleArg());
                queryParams.add(paHandle);
                searchExistingPredicate = searchExistingPredicate._and(queryModel.artifactType()._eq(query.newStringArg()));
                queryParams.add(type.name());
                searchExistingPredicate = searchExistingPredicate._and(queryModel.categoryType()._eq(query.newItemHandleArg()));
                queryParams.add(categoryType.getItemHandle());
                query.select(queryModel.columnIndex());
                query.filter(searchExistingPredicate);
                
                page = _queryService.queryData(query,queryParams.toArray(), 1);
                
                Integer _slotNumber = -1;
                if (page.getResultSize() > 0)
                {
                    _slotNumber = page.getRow(0).getInt(0);
                    return _slotNumber;
                }

                List<IItemHandle> columnsSaved = new ArrayList<IItemHandle>();
                List<IItemHandle> columnsDeleted = new ArrayList<IItemHandle>();
                getService(IRepositoryItemService.class).itemsModifiedInTxn(query, columnsSaved, columnsDeleted);

                // A mapping for this category type may already have been saved earlier in the
                // current transaction. Its index is reused so the same type is not given a second
                // column.
                for (IItemHandle handle : columnsSaved)
                {
                    CategoryColumnMapping mapping = (CategoryColumnMapping) (repositoryService.fetchItem(handle, null));

                    if (mapping.getCategoryType().getItemId().equals(categoryType.getItemId()) && mapping.getArtifactType().equalsIgnoreCase(type.name()))
                    { //Apparently this mapping already has been created in txn.
                        return mapping.getColumnIndex();
                    }
                }

                // Mappings saved earlier in this same transaction are not yet visible to the max
                // query, so their count is added to the next index. For example, a stored max of 4
                // with 2 mappings saved in this transaction gives slot 4 + 1 + 2 = 7.
                int columnMappinsCreatedInTxnCounter = columnsSaved.size();
                query = IDataQuery.FACTORY.newInstance(queryModel);
                queryParams.clear();
                IPredicate searchMaxPredicate = queryModel.projectArea()._eq(query.newItemHandleArg());
                queryParams.add(paHandle);
                searchMaxPredicate = searchMaxPredicate._and(queryModel.artifactType()._eq(query.newStringArg()));
                queryParams.add(type.name());
                query.select(query.max(queryModel.columnIndex()));
                query.filter(searchMaxPredicate);

                page = _queryService.queryData(query,queryParams.toArray(), 1);
                // A null max or no row means no mapping exists yet for this project area and
                // artifact type. Numbering then starts at 0 plus the mappings created in this
                // transaction.
                if(page.getResultSize() == 0 || page.getRow(0).getObject(0) == null)
                { // There isn't any columns in the database yet, so we start with 0 + the amount of cols created in txn.
                    _slotNumber = 0 + columnMappinsCreatedInTxnCounter;
                }
                else
                { // Otherwise we increment up to the last in database + new created in txn.
                    _slotNumber = page.getRow(0).getInt(0) + 1 + columnMappinsCreatedInTxnCounter;
                }

                // Check if we already reached the maximum columns
                if (_slotNumber >= type.getMaxColumnCount())
                {
                    _slotNumber = -1;
                }
                else
                { // Create the column mapping in transaction context.
                    // The new mapping is saved only in the transaction, so it becomes visible to
                    // other requests only after the locked transaction commits.
                    CategoryColumnMapping newMapping = (CategoryColumnMapping)IItemType.IRegistry.INSTANCE.getItemType(PlanningPackage.eINSTANCE.getCategoryColumnMapping().getName(), "com.ibm.rqm.planning").createItem(); // $NON-NLS-1$
                    newMapping.setProjectArea(paHandle);
                    newMapping.setArtifactType(type.name());
                    newMapping.setCategoryType(categoryType);
                    newMapping.setColumnIndex(_slotNumber);
                    repositoryService.saveItemInTxn(newMapping);
                    
                }
                return _slotNumber;
            }
        }, paHandle, "com.ibm.rqm.planning.category.columnMapping", 0)).intValue();
       
        return slotNumber;
    }
    
    /**
     * Column setters are found by name, as "setS" plus the slot number, for example setS3 for slot
     * 3. A slot with no matching setter on the destination class throws NoSuchMethodException.
     * Passing a null category clears the column.
     */
    private void setSlotValue(int slotNumber,Object destination,CategoryHandle category) throws 
        NoSuchMethodException, InvocationTargetException, IllegalAccessException
    {
        Method m = destination.getClass().getMethod(SET_COLUMN_PREFIX + Integer.toString(slotNumber),new Class[]{ICategoryHandle.class});
        m.invoke(destination, new Object[]{category});
    }
    
    /**
     * The query model is expected to expose one accessor per slot, named "s" plus the number, for
     * example s3(). It must return a CategoryQueryModelImpl, otherwise the cast fails. Sorting
     * uses the category name field of that column.
     */
    private IField getSlotQuery(int slotNumber,Object model) throws 
        NoSuchMethodException, InvocationTargetException, IllegalAccessException
    {
        Method m = model.getClass().getMethod(COLUMN_PREFIX + Integer.toString(slotNumber));
        CategoryQueryModelImpl catQuery = (CategoryQueryModelImpl) m.invoke(model);
        return catQuery.name();
    }
    
    /**
     * This uses the same "s" plus slot accessor as getSlotQuery but returns the item id field
     * instead of the name.
     */
    private IField getItemIdFieldQuery(int slotNumber,Object model) throws
        NoSuchMethodException, InvocationTargetException, IllegalAccessException
    {
        Method m = model.getClass().getMethod(COLUMN_PREFIX + Integer.toString(slotNumber));
        CategoryQueryModelImpl catQuery = (CategoryQueryModelImpl) m.invoke(model);
        return catQuery.itemId();
    }
    
    /**
     * This reads the slot through "basicGetS" plus the slot number. It returns the category uuid,
     * or null when the column is empty. A missing getter throws NoSuchMethodException, which
     * getAllCategoryColumns treats as the end of the columns.
     */
    private String getSlotCategory(int slotNumber,Object destination) throws
    	NoSuchMethodException, InvocationTargetException, IllegalAccessException
    {
    	Method m = destination.getClass().getMethod(GET_COLUMN_PREFIX + Integer.toString(slotNumber));
		ICategoryHandle categoryHandle =  (ICategoryHandle) m.invoke(destination); 
		if(categoryHandle!=null){//returns the category uuid if the category exists
			return categoryHandle.getItemId().getUuidValue();
		}
		return null; //if column is empty returns uuid null
    }
    
    private void assertRequiredCategories(IProjectAreaHandle projectArea,ArtifactType artifactType,HashMap<String, List<ICategoryHandle>> categoryListsByType ) throws TeamRepositoryException
    {
        ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
        params.itemType = artifactType.name();
        params.processAreaUUID = projectArea.getItemId().getUuidValue();
        
        ICategoryTypeRestService service = getService(ICategoryTypeRestService.class);
        ICategoryType[] categoryTypes = service.getCategoryTypes(params);
        
        for(ICategoryType categoryType: categoryTypes)
        {
           if(categoryType.isRequired())
           {
              List<ICategoryHandle> categoriesByType = categoryListsByType.get(categoryType.getItemId().getUuidValue());
                     
              // A required type with a missing or empty list fails the whole update with a
              // localized message naming that type.
              if(categoriesByType == null || categoriesByType.size() == 0)
              {
                 throw new TeamRepositoryException(Messages.getClientString("Planning_TestArtifactRestCommon_1",categoryType.getName())); //$NON-NLS-1$
              }
           }
        }
    }

    /**
     * Unlike assertRequiredCategories, this checks the item's stored collection. A single category
     * of the type is enough.
     */
    @Override
    public void assertRequiredCategoriesAreSet( ICategorizedItem item, ArtifactType artifactType, IProjectAreaHandle projectArea ) throws TeamRepositoryException
    {
       ICategoryTypeRestService categoryTypeRestService = getService( ICategoryTypeRestService.class );
       
       // Gets the set of categories that are associated to the given item
       List<ICategoryHandle> handles = item.getCollections();
       ICategory[] categories = fetchCategories( handles.toArray( new ICategoryHandle[ handles.size() ] ) );

       // Gets the set of category types that are supported for this type of artifact
       ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
       params.itemType = artifactType.toString();
       params.processAreaUUID = projectArea.getItemId().getUuidValue();
       
       ICategoryType[] categoryTypes = categoryTypeRestService.getCategoryTypes( params );
       
       // Check if each required category type is set with some value
       for( ICategoryType categoryType : categoryTypes )
       {
          if( categoryType.isRequired() )
          {
             boolean hasValue = false;
             
             for( ICategory category : categories )
             {
                if( category.getCategoryType().sameItemId( categoryType ) )
                {
                    hasValue = true;
                    break;
                }
             }
             
             if( !hasValue )
             {
                throw new TeamRepositoryException( Messages.getClientString("Planning_TestArtifactRestCommon_1",categoryType.getName()) ); //$NON-NLS-1$
             }
          }
       }
    }
    
    /**
     * Every handle is fetched one at a time. A missing category fails the whole call instead of
     * being skipped.
     */
    private ICategory[] fetchCategories( ICategoryHandle[] categoryHandles ) throws TeamRepositoryException
    {
       IRepositoryItemService itemService = getService( IRepositoryItemService.class );
       List<ICategoryHandle> fetchedCategories = new ArrayList<ICategoryHandle>();

       for( ICategoryHandle handle : categoryHandles )
       {
          try
          {
              ICategory category = (ICategory)itemService.fetchItem( handle, null );
              fetchedCategories.add( category );
          }
          catch( ItemNotFoundException e )
          {
              throw new TeamRepositoryException( e );
          }
       }
       
       return fetchedCategories.toArray( new ICategory[ fetchedCategories.size() ] );
    }
}
