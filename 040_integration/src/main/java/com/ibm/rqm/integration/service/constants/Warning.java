package com.ibm.rqm.integration.service.constants;

/**
 * Message identifiers for warning log entries, following the same pattern as Error.
 */
public enum Warning {
	
	/*
	 * History item request
	 */
	HISTORY_REQUEST_WARNING ("HISTORY_REQUEST_WARNING"), //$NON-NLS-1$
	
	/**
	 * Used when a modified-since value cannot be parsed.
	 */
	API_MODIFIED_SINCE_PARSE_FAILURE ("API_MODIFIED_SINCE_PARSE_FAILURE"); //$NON-NLS-1$
	
	/**
	 * Creates a message identifier.
	 */
	private Warning(final String messageID) {
	
		this.messageID = messageID;
	}
	
	/**
	 * Returns the message identifier .
	 */
	public String id() {
	
		return messageID;
	}
	
	private final String messageID;

}
