package com.ibm.rqm.integration.service;

public class LinkEntryElement extends EntryElement {
	
	private String relation;
	private String targetURI;

	
	/**
	 * The id argument becomes the relation and relativePath becomes the target URI.
	 */
	public LinkEntryElement(String name, String type, String value, String id, String relativePath) {
		super(name, type, value);
		this.relation = id;
		this.targetURI = relativePath;
	}
	

	/**
	 * @return the relation
	 */
	public String getRelation() {
		return relation;
	}

	/**
	 * @param relation the relation to set
	 */
	public void setRelation(String relation) {
		this.relation = relation;
	}

	/**
	 * @return the targetURI
	 */
	public String getTargetURI() {
		return targetURI;
	}

	/**
	 * @param targetURI the targetURI to set
	 */
	public void setTargetURI(String targetURI) {
		this.targetURI = targetURI;
	} 


}
