/*
 * For one category type, holds a key category and the list of categories tied to that key.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

/** 
 * Represents a value set for some dependent category type. 
*/
public interface ICategoryValueSet extends ICategoryValueSetHandle, ISimpleItem {

	public static final IItemType ITEM_TYPE =
		IItemType.IRegistry.INSTANCE.getItemType(
			PlanningPackage.eINSTANCE.getCategoryValueSet().getName(),
			"com.ibm.rqm.planning");





	public ICategoryTypeHandle getCategoryType();
	public void setCategoryType(ICategoryTypeHandle newCategoryType);

	/**
	 * The key is a single category handle.
	 */
	public ICategoryHandle getKey();
	public void setKey(ICategoryHandle newKey);

	public List<ICategoryHandle> getValues();




	
	
	
	
	
	/**
	 * Reports whether the values feature has been set, which reading getValues alone does not
	 * show.
	 */
	public boolean isSetValues();
}
