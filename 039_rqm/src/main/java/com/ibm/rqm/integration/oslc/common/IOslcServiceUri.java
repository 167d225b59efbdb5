/*
 * Describes a parsed service URI: its request kind, project area, item type, item and state ids,
 * collection, path, media type and render parameters.
 */
package com.ibm.rqm.integration.oslc.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;

import java.util.Map;

public interface IOslcServiceUri {
	
	public RequestType getRequestType();
	
	public IItemType getItemType();
	
	public UUID getItemId();
	
	public UUID getStateId();
	
	/**
	 * This is the only setter, so the state id is the one value callers can change through this
	 * interface.
	 */
	public void setStateId( UUID stateId );
	
	public String getCollectionName();
	
	public String getServiceUrl();
	
	public String getPath();
	
	public String getMediaType();
	
	public Map<String, String[]> getRenderParams();

	public boolean isRequestedProperty( String name );

	public boolean isRenderParameter( String key, String value );

	public IProjectAreaHandle getProjectAreaHandle();

	/**
	 * RESOURCE, COLLECTION and RENDER match the three URI kinds that IOslcService can create.
	 */
	public static enum RequestType {
		CATALOG,
		SERVICES,
		RESOURCE,
        COLLECTION,
        RENDER
	}

}
