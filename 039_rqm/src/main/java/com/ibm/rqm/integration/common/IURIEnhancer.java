/*
 * Adjusts objects of type T against a request URI: one enhance works on a target alone, the other
 * also receives an item handle, both take the field selection, and edit returns a T.
 */
package com.ibm.rqm.integration.common;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IURIEnhancer<T> {

	public void enhance(IIntegrationServiceURI uri, T target, IFields fields)
			throws TeamRepositoryException;

	public void enhance(IIntegrationServiceURI uri, T source,
			IItemHandle itemHandle, IFields fields)
			throws TeamRepositoryException;

	public T edit(IIntegrationServiceURI uri, T target)
			throws TeamRepositoryException;

}
