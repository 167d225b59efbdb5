package com.ibm.rqm.integration.service.constants;

/**
 * Message identifiers for informational log entries, following the same pattern as Error.
 */
public enum Info {
	
	/*
	 * Invalid request
	 */
	INVALID_REQUEST_INFO ("INVALID_REQUEST_INFO"), //$NON-NLS-1$
	/*
	 * History item request
	 */
	HISTORY_REQUEST_INFO ("HISTORY_REQUEST_INFO"); //$NON-NLS-1$

	/**
	 * Creates a message identifier.
	 */
	private Info(final String messageID) {
	
		// The identifier is stored once and never changed.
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
