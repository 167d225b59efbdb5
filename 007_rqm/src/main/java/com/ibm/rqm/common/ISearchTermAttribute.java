package com.ibm.rqm.common;

import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

/**
 * One attribute of a search term, generic over the type of the values it holds.
 * @noimplement
 */
public interface ISearchTermAttribute<T> extends ISearchTermAttributeHandle, ISimpleItem {

	/**
	 * @return the values of this attribute
	 */
	List<T> getValues();

}
