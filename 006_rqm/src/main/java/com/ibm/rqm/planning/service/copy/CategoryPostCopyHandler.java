package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.ICategoryValueSet;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryValueSetRestService;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.IPostCopyHandler;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * CategoryPostCopyHandler - Class for handling category hierarchies that may get dropped in the copy operation
 * 		and ensure the hierarchy is restored as definitions are different in the target project area
 */
public class CategoryPostCopyHandler  extends AbstractService implements IPostCopyHandler	 {

	@SuppressWarnings("unchecked")
	@Override
	public void handlePostCopy(ICopyContext context) throws TeamRepositoryException {		
		// Only real copies into a different project area need repair; compare mode and same-area
		// copies keep the source definitions as they are.
		if ( !context.inCopyMode() || context.isSameProjectArea()  )
			return ;
				
		Map<IItemType, Collection<Collection<IItemHandle>>> categoryMap = context.getCategoryMap() ;
		for( Collection<Collection<IItemHandle>> categoriesForGivenType : categoryMap.values())
		{
			ensureConsistent( categoriesForGivenType) ;
		}
	}

	
	/**
	 * Ensure that the categories that were set on a given type are consistent with the category definitions in the 
	 * 		target project area
	 * <p>
	 * Given a list of category value handles that are set on a given entity, and assuming that the list represents a valid 
	 * 		category hierarchy in the source project area, we compare with the definitions in the target project area.  
	 * 		if the values are no longer a valid parent/child relationship in the destination project area, then we restore those links 
	 
	 * @param categoriesForGivenType - list of sets of categories that are assigned to an entity of given type.
	 *  
	 * @throws TeamRepositoryException
	 */
	protected void ensureConsistent(Collection<Collection<IItemHandle>> categoriesForGivenType) throws TeamRepositoryException  {
		// Post parameters are merged per category type and parent category across every item, so
		// each value set is posted at most once.
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		ICategoryRestService crSvc = getService(ICategoryRestService.class);
		Map<String, ICategoryValueSetRestService.ParamsPostCategoryValueSet> postParamMap = new HashMap<String, ICategoryValueSetRestService.ParamsPostCategoryValueSet>() ;
		
		for( Collection<IItemHandle> categoriesForGivenItem : categoriesForGivenType)
		{
			List<ICategory> categories = new ArrayList<ICategory>(categoriesForGivenItem.size()) ;
			// Keyed by category type; if two categories on one item share a type, the later one
			// replaces the earlier.
			Map<UUID, ICategory> categoryTypeToCategory = new HashMap<UUID, ICategory> (categoriesForGivenItem.size()) ;
			
			for (  IItemHandle itemHandle : categoriesForGivenItem ) {
				ICategoryHandle categoryHandle = ( ICategoryHandle ) itemHandle ;
				// Handles may already be full items; anything else, or anything not complete, is
				// fetched complete before its category type is read.
				ICategory category = (categoryHandle instanceof ICategory ) ?  ( ICategory ) categoryHandle : ( ICategory )rSvc.fetchItem(  categoryHandle, IRepositoryItemService.COMPLETE);
				if (! category.isComplete())
					category = ( ICategory ) rSvc.fetchItem(  categoryHandle, IRepositoryItemService.COMPLETE);
				categories.add( category  ) ;
				
				//for each category we will also remember the category type id.
				//  this will be used later on to determine if a category has been set as "dependsOn" in another category type
				UUID categoryTypeUUID =  category.getCategoryType().getItemId();
				categoryTypeToCategory.put( categoryTypeUUID, category );
			}
		
			for ( Iterator<ICategory> iterator = categories.iterator() ; iterator.hasNext() ; )
			{
				ICategory category = iterator.next(); 
				ICategoryTypeHandle categoryTypeHandle = category.getCategoryType() ;
				ICategoryType categoryType = (categoryTypeHandle instanceof ICategoryType ) ?  ( ICategoryType ) categoryTypeHandle : ( ICategoryType )rSvc.fetchItem(  categoryTypeHandle, IRepositoryItemService.COMPLETE);
				if (! categoryType.isComplete())
					categoryType = ( ICategoryType ) rSvc.fetchItem(  categoryTypeHandle, IRepositoryItemService.COMPLETE);
				ICategoryTypeHandle parentCategoryTypeHandle = categoryType.getDependsOn() ;					
				// A category type with no dependsOn has no parent to check.
				if ( parentCategoryTypeHandle == null) 
					continue ;
				
				ICategory parentCategory = categoryTypeToCategory.get( parentCategoryTypeHandle.getItemId()) ;				
				// The parent type has no category set on this item, so there is no parent and
				// child pair to check.
				if (parentCategory == null) 	//parent category is not in the list of categories we are setting, so it is safe and we can skip over that part of the validation.
					continue ;
				
				// Fetches the value set in the target that lists which values of this type are
				// allowed under this parent category.
				ICategoryValueSet parentCategoryValueSet = crSvc.getCategoryValueSet(categoryTypeHandle.getItemId(), parentCategory.getItemId()) ;  //get the value set based on the currently understood parent category type and parent category
				boolean isValidSubType = false ;
				if ( parentCategoryValueSet != null )
				{
					//we have a valueset, let's see if the current category is part of the list of values
					List<ICategoryHandle> valueHandles = parentCategoryValueSet.getValues() ;	
					// Values are compared by item id only.
					for (ICategoryHandle valueHandle : valueHandles)  //compare by item id as that may be all we have, but it is unique per project  //TODO: what about process templates - would we have duplicates?
					{
						if ( valueHandle.getItemId().equals( category.getItemId()))
						{
							isValidSubType = true ;
							break ;						
						}
					}
				}
				
				// A missing value set is treated the same as one that does not list this category.
				if (! isValidSubType)  //not a valid hierarchy in destination project area
				{
					//hierarchy has changed, so we try to restore it.  this only affects the definitions on the target side
					String key = computePostParamMapKey(categoryTypeHandle, parentCategory) ;
					ICategoryValueSetRestService.ParamsPostCategoryValueSet postParams = postParamMap.get(key) ;
					if ( postParams == null )
					{
						postParams = new ICategoryValueSetRestService.ParamsPostCategoryValueSet() ;
						postParams.categoryType = categoryTypeHandle.getItemId().getUuidValue() ;
						postParams.key = parentCategory.getItemId().getUuidValue() ;
						postParams.valuesAdded = new String[]{ category.getItemId().getUuidValue() } ;
						postParamMap.put(key, postParams) ;
					}
					else
					{
						//shouldn't happen, but... just in case, we can add the value to the valuesAdded array, and we will make sure it is not already in the list
						//   we can't reliably compare by name or uuid, because we do not know if the current category type is part of a process template or a project area and it would
						//   not always translate across.  instead, we will used itemId which is consistent across.
						String valueToAdd = category.getItemId().getUuidValue() ;
						boolean alreadyAdded = false ;
						// Skips a duplicate so the same value is not posted twice for one type and
						// parent.
						for ( String value : postParams.valuesAdded)
						{
							if ( value.equals(valueToAdd))
							{
								alreadyAdded = true ;
								break ;
							}
						}						
						if ( ! alreadyAdded) //let's create a new list to add to it.
						{
							// The array is grown by one and copied; for example two values become
							// three, with the new one last.
							String[] newValuesAdded = new String[postParams.valuesAdded.length + 1] ;
							System.arraycopy(postParams.valuesAdded, 0, newValuesAdded, 0, postParams.valuesAdded.length) ;
							newValuesAdded[newValuesAdded.length -1] = valueToAdd ;
							postParams.valuesAdded = newValuesAdded ;
						}
					}
				}
			}
		
		}		
		
		//if we have collected parameters for posting a value set, do it now
		if ( ! postParamMap.isEmpty() )
		{
			ICategoryValueSetRestService cvSvc = getService( ICategoryValueSetRestService.class) ;
			for ( ICategoryValueSetRestService.ParamsPostCategoryValueSet postParams : postParamMap.values())
			{
				cvSvc.postCategoryValueSet( postParams)  ;
			}
		}
	}
	
	/**
	 * compute a key for cache purpose... we need to store the post category value set parameters for a given category type and key...
	 */
	private String computePostParamMapKey(ICategoryTypeHandle categoryTypeHandle, ICategory parentCategory) {
		// The key has the form "typeUuid_parentUuid"; the same type and parent on several items
		// map to one entry.
		StringBuffer strBuff = new StringBuffer();
		strBuff.append( categoryTypeHandle.getItemId().getUuidValue()) ;
		strBuff.append("_") ;
		strBuff.append( parentCategory.getItemId().getUuidValue()) ;
		return strBuff.toString() ;
	}

	

}
