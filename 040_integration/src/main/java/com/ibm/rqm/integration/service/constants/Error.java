package com.ibm.rqm.integration.service.constants;

/**
 * Message identifiers for error log entries; each constant carries its own name as the identifier
 * string returned by id().
 */
public enum Error {
	
	/**
	 * Raised when a request fails for a reason that matches none of the more specific identifiers
	 * below.
	 */
	API_GET_UNKNOWN_ERROR ("API_GET_UNKNOWN_ERROR"), //$NON-NLS-1$
	
	API_GET_ENHANCE_ERROR ("API_GET_ENHANCE_ERROR"), //$NON-NLS-1$
	/*
	 * Error when getting the content for an artifact
	 */
	API_GET_CONTENT_ERROR ("API_GET_CONTENT_ERROR"), //$NON-NLS-1$
	/*
	 * Transformer error when getting the content for an artifact
	 */
	API_GET_CONTENT_TRANSFORMER_ERROR ("API_GET_CONTENT_TRANSFORMER_ERROR"), //$NON-NLS-1$
	/*
	 * Error when treating the URL for getting the resource
	 */
	API_GET_URL_SYNTAX_ERROR ("API_GET_URL_SYNTAX_ERROR"), //$NON-NLS-1$
	/*
	 * General error when getting content 
	 */
	API_GET_CONTENT_GENERAL_ERROR ("API_GET_CONTENT_GENERAL_ERROR"), //$NON-NLS-1$
	/*
	 * Other general error when getting the content of an integration resource content
	 */
	API_GET_CONTENT_DETAILS_ERROR ("API_GET_CONTENT_DETAILS_ERROR"), //$NON-NLS-1$
	/*
	 * Unsupported field when parsing the request to get the resource
	 */
	API_GET_UNSUPPORTED_FIELDS_ERROR ("API_GET_UNSUPPORTED_FIELDS_ERROR"), //$NON-NLS-1$
	
	/*
	 * Invalid field when parsing the request to get the resource
	 */
	API_GET_INVALID_FIELDS_ERROR ("API_GET_INVALID_FIELDS_ERROR"), //$NON-NLS-1$
	/*
	 * Unsupported field filter when parsing the request to get the resource
	 */
	API_GET_UNSUPPORTED_FIELDS_FILTER_ERROR ("API_GET_UNSUPPORTED_FIELDS_FILTER_ERROR"), //$NON-NLS-1$
	/*
	 * Unsupported field combination when parsing the filter for the request to get the resource
	 */
	API_GET_UNSUPPORTED_FIELDS_COMBINATION_ERROR ("API_GET_UNSUPPORTED_FIELDS_COMBINATION_ERROR"), //$NON-NLS-1$
	
	/**
	 * Logged by Fields when a filter value cannot be bound by its predicate binding; the filter
	 * term is dropped instead of failing the request.
	 */
	API_GET_INVALID_FIELDS_FILTER_ERROR ("API_GET_INVALID_FIELDS_FILTER_ERROR"), //$NON-NLS-1$
	
	/**
	 * The only constant without a NON-NLS marker; its identifier still equals its name.
	 */
	CANNOT_INITIALIZE_DOM_IMPL ("CANNOT_INITIALIZE_DOM_IMPL");

	
	/**
	 * Creates a message identifier.
	 */
	private Error(final String messageID) {
	
		// Identifiers are fixed at construction, so id() always returns the same string for a
		// constant.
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
