package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * This interface is implemented by an OSLC 2.0 resource manager to provide
 * access to multivalued properties
 *
 */
public interface IMultivaluedPropertyManager<T> extends
		IOslcLifecycleManager<T> {

	/**
	 * @param serviceUri Service URI specifying resource and property
	 * @return Value of the property identified by the URI
	 * @throws OslcLifecycleOperationException
	 * @throws TeamRepositoryException
	 */
	public Object getProperty(IOslcServiceUri serviceUri)
			throws OslcLifecycleOperationException, TeamRepositoryException;

	/**
	 * @param serviceUri Service URI specifying resource and property
	 * @param value New value for the property
	 * @throws OslcLifecycleOperationException
	 * @throws TeamRepositoryException
	 */
	public void replaceProperty(IOslcServiceUri serviceUri, Object value)
			throws OslcLifecycleOperationException, TeamRepositoryException;

	/**
	 * @param serviceUri Service URI specifying resource and property
	 * @param value New value for the property
	 * @throws OslcLifecycleOperationException
	 * @throws TeamRepositoryException
	 */
	public void addToProperty(IOslcServiceUri serviceUri, Object value)
			throws OslcLifecycleOperationException, TeamRepositoryException;
}
