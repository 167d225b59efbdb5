package com.ibm.rqm.common;

import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

/**
 * Search term attribute whose values are handles of further search terms, so terms nest.
 * @noimplement
 */
public interface IReferenceSearchTermAttribute<T> extends IReferenceSearchTermAttributeHandle, ISimpleItem {

	/**
	 * @return the handles of the referenced search terms
	 */
	List<T> getValues();

}
