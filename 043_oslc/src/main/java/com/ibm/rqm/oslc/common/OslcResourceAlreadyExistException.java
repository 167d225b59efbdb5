/*
 * Signals that a resource already exists and carries that resource's URI in the public field
 * alreadyExistUri, which is set from the constructor argument.
 */
package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.TeamRepositoryException;

public class OslcResourceAlreadyExistException extends TeamRepositoryException {
	private static final long serialVersionUID = 1L;
	public IOslcServiceUri alreadyExistUri = null;
	
	public OslcResourceAlreadyExistException(String message, IOslcServiceUri oslcUri){
		super(message);

		alreadyExistUri = oslcUri;
	}
}
