package com.ibm.rqm.integration.service;

import com.ibm.rqm.integration.common.IArtifactLink;

/**
 * Plain holder for a link's relation and target URI.
 */
public class ArtifactLink implements IArtifactLink {
	

	
	private  String relation;
	private  String linkTargetURI;
	/**
	 * Starts as the empty string rather than null until setUUID is called.
	 */
	private  String UUID=""; //  UUID is stubbed out for now 


	/**
	 * Return the Link Target URI
	 */
	public String getLinkTargetURI() {
		return linkTargetURI;
	}

	/**
	 * Set the Link Target URI
	 */
	public void setLinkTargetURI(String linkTargetURI) {
		this.linkTargetURI = linkTargetURI;
	}

	/**
	 *  Return the relation 
	 */
	public String getRelation() {
		return relation;
	}

	/**
	 * Set the relationship
	 */
	public void setRelation(String relation) {
		this.relation = relation;
	}

	/**
	 * Return the UUID of the link
	 */
	public String getUUID() {
		return UUID;
	}

	/**
	 * Set the UUID of the link
	 * 
	 */
	public void setUUID(String UUID) {
		this.UUID = UUID;
	}

}
