package com.ibm.rqm.oslc.common;

import com.hp.hpl.jena.rdf.model.Model;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

/**
 * This interface is implemented by an OSLC 2.0 resource manager to provide
 * operations to operate on properties of resources
 * 
 * @param <T> Type of the resources that are managed by the resource manager
 */
public interface IOslcLifecycleManager<T> {

	/**
	 * Create a resource that is identified by the specified service URI and is of type {@code T}.
	 * @param serviceUri Service URI identifying a resource
	 * @param resource A resource to create
	 * @return A service URI of the created resource
	 * @throws OslcLifecycleOperationException
	 * @throws TeamRepositoryException
	 */
	public IOslcServiceUri create(IOslcServiceUri serviceUri, T resource) throws OslcLifecycleOperationException,
			TeamRepositoryException;

	/**
	 * Read (fetch) the current state of a resource
	 * @param serviceUri Service URI identifying a resource
	 * @param forUpdate Read the resource for update
	 * @return The resource that corresponds to the service URI
	 * @throws OslcLifecycleOperationException
	 * @throws TeamRepositoryException
	 */
	public T read(IOslcServiceUri serviceUri, boolean forUpdate) throws OslcLifecycleOperationException,
			TeamRepositoryException;

	/**
	 * Write the updated resource
	 * @param originalServiceUri Original service URI
	 * @param resource Resource that needs to be updated
	 * @return The updated resource
	 * @throws OslcLifecycleOperationException
	 * @throws TeamRepositoryException
	 */
	public T update(IOslcServiceUri originalServiceUri, T resource)
			throws OslcLifecycleOperationException, TeamRepositoryException;

	/**
	 * Delete a resource
	 * @param serviceUri Service URI identifying a resource
	 * @throws OslcLifecycleOperationException
	 * @throws TeamRepositoryException
	 */
	public void delete(IOslcServiceUri serviceUri) throws OslcLifecycleOperationException, TeamRepositoryException;

	/**
	 * Get a current state ID of a resource
	 * @param serviceUri Service URI identifying a resource
	 * @return ID of the current state of a resource
	 * @throws OslcLifecycleOperationException
	 * @throws TeamRepositoryException
	 * @throws IllegalArgumentException
	 */
	public UUID getCurrentStateId(IOslcServiceUri serviceUri) throws OslcLifecycleOperationException,
			TeamRepositoryException, IllegalArgumentException;

	/**
	 * Check if the specified property is supported by the resource manager
	 * @param name Property name
	 * @return True if supported by the resource manager, false otherwise
	 */
	public boolean isSupportedProperty(String name);

	/**
	 * Check if the list of properties contains illegal properties (or attributes).
	 * @param props List of properties to validate
	 * @throws OslcLifecycleOperationException
	 */
	public void validatePropertyList(IOslcPropertyList props) throws OslcLifecycleOperationException;
	
	/**
	 * Return an instance of a supported query manager
	 *
	 * @return The supported query implementation
	 * @throws TeamRepositoryException 
	 */
	public IOslcQuerySupport getQuerySupport() throws TeamRepositoryException;

	/**
	 * Shapes are returned as Jena RDF models for the resource named by the request URI.
	 */
	public Model getResourceShape(IOslcServiceUri oslcRequest);
	public Model getCreationShape(IOslcServiceUri oslcRequest);
	/**
	 * Resource type string identifying what this manager handles.
	 */
	public String getResourceType();
}
