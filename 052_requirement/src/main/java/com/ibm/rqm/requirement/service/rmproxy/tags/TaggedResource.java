/*
 * Holds one resource URL to tag; PerTagResources fills it and completTag reads it.
 */
package com.ibm.rqm.requirement.service.rmproxy.tags;

public class TaggedResource {

	protected String resource;

	public String getResource() {
		return resource;
	}

	public void setResource(String value) {
		this.resource = value;
	}

}
