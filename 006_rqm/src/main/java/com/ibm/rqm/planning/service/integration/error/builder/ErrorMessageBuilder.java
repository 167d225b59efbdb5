package com.ibm.rqm.planning.service.integration.error.builder;

/**
 * Builds the error messages for the failed posts based on attachment size.
 * 
 */
public interface ErrorMessageBuilder  {
    
	/**
	 * Returns the complete message text. Each implementation takes its inputs in its constructor.
	 */
	public String build();
}
