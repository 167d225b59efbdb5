/*
 * Declares create, read, update and delete of one resource type T, plus reading, replacing and
 * adding to collections, each addressed by an IOslcServiceUri.
 */
package com.ibm.rqm.integration.oslc.common;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public interface IOslcLifecycleManager<T> {
	
	public IOslcServiceUri create( IOslcServiceUri serviceUri, T resource ) throws TeamRepositoryException;
	
	public T read( IOslcServiceUri serviceUri ) throws TeamRepositoryException;
	
	/**
	 * Update, delete and both collection writes return an int status instead of a resource, while
	 * create returns a URI for the new resource.
	 */
	public int update( IOslcServiceUri serviceUri, T resource ) throws TeamRepositoryException;
	
	public int delete( IOslcServiceUri serviceUri ) throws TeamRepositoryException;
	
	public Object getCollection( IOslcServiceUri serviceUri ) throws TeamRepositoryException;
	
	public int replaceCollection( IOslcServiceUri serviceUri, Object collection ) throws TeamRepositoryException;
	
	public int addToCollection( IOslcServiceUri serviceUri, Object collection ) throws TeamRepositoryException;

	/**
	 * Besides repository errors, IllegalArgumentException is declared, so callers may get either
	 * one for an unsuitable URI.
	 */
	public UUID getCurrentStateId( IOslcServiceUri serviceUri ) throws TeamRepositoryException, IllegalArgumentException;
		
}
