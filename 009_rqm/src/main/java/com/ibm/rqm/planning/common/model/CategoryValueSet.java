package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.ICategoryValueSet;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

/**
 * Maps a key category of one category type to a list of values.
 */
public interface CategoryValueSet extends SimpleItem, CategoryValueSetHandle, ICategoryValueSet {

	/**
	 * Get the value of the categoryType property
	 * @return the value of the categoryType property
	 */
	ICategoryTypeHandle getCategoryType();

	/**
	 * Set the value of the categoryType property
	 * @param value
	 */
	void setCategoryType(ICategoryTypeHandle value);

	void unsetCategoryType();

	boolean isSetCategoryType();

	/**
	 * Get the value of the key property
	 * @return the value of the key property
	 */
	ICategoryHandle getKey();

	/**
	 * Set the value of the key property
	 * @param value
	 */
	void setKey(ICategoryHandle value);

	void unsetKey();

	boolean isSetKey();

	/**
	 * Get the value of the values property
	 * @return the value of the values property
	 */
	List getValues();

	void unsetValues();

	boolean isSetValues();

}
