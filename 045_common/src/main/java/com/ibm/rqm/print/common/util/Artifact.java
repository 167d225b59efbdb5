/*
 * Mutable holder for what identifies an artifact to print: its URI, resource type, item handle,
 * state id and a name.
 */
package com.ibm.rqm.print.common.util;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

public class Artifact {
	
	public String name;
	public IIntegrationServiceURI uri;
	public IntegrationFrameworkConstants.ResourceType resourceType;
	public IItemHandle handle;
	public UUID stateId;
	
	/**
	 * The no-argument constructor leaves every field null; the four-argument one sets all fields
	 * except name.
	 */
	public Artifact() {}
	
	public Artifact(IIntegrationServiceURI uri, IntegrationFrameworkConstants.ResourceType resourceType, IItemHandle handle, UUID stateId){
		this.uri = uri;
		this.resourceType = resourceType;
		this.handle = handle;
		this.stateId = stateId;
	}

}
