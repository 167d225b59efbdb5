package com.ibm.rqm.integration.service;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;

/**
 * Singleton for obtaining URI parsers. All lookups currently return null.
 */
public class URIParserManager {

	static URIParserManager Instance = new URIParserManager();
	
	/**
	 *  Disallow direct instantiation of this class
	 */
	protected URIParserManager(){
		
	}
	
	/**
	 * Lazily creates the singleton instance if needed.
	 * @return
	 */
	static URIParserManager getInstance() {
		// Lazy creation is not synchronized; the field is already set when the class loads, so
		// this branch runs only if something clears it.
		if ( Instance==null ) {
			Instance =  new URIParserManager();
		}
		return Instance;
	}
	
	/**
	 * Method for getting the URI Parser by path
	 * @param path
	 * @return
	 */
	IIntegrationServiceURI getURIParserByPath(String path ) {
		// No parser is available by path; callers must handle null.
		return null;
	}
	
	/**
	 * Gets the URI parser for a project and external id.
	 * @param project
	 * @param externalId
	 */
	IIntegrationServiceURI getURIParser(String project, String externalId) {
		return null;
	}
	
	/**
	 * Gets the URI parser for a project, external id and section.
	 * @param project
	 * @param externalId
	 * @param section
	 */
	IIntegrationServiceURI getURIParser(String project, String externalId, String section) {
		return null;
	}
	
	/**
	 * Gets the URI parser for a project.
	 * @param project
	 * @return
	 */
	IIntegrationServiceURI getURIParserByProject(String project){
		return null;
	}
	
}
