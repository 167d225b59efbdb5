/*
 * Checked repository exception thrown by the IOslcService URI factory methods. Each constructor
 * passes its arguments straight on to TeamRepositoryException.
 */
package com.ibm.rqm.integration.oslc.common;

import com.ibm.team.repository.common.TeamRepositoryException;

public class OslcServiceUriException extends TeamRepositoryException {

	private static final long serialVersionUID = 1L;
	
	public OslcServiceUriException( String message ) {
		super( message );
	}
	
	public OslcServiceUriException( Throwable t ) {
		super( t );
	}
	
	public OslcServiceUriException( String message, Throwable t ) {
		super( message, t );
	}
	
	public OslcServiceUriException( Object owner, String message ) {
		super( owner, message );
	}
	
	public OslcServiceUriException( Object owner, String message, Throwable t ) {
		super( owner, message, t );
	}

}
