/*
 * Declares the REST service under the alias oslc_qm and the factory methods that build its URIs.
 * Collection URIs are built from an existing URI, while resource and render URIs start from a
 * project area, item type and state id.
 */
package com.ibm.rqm.integration.oslc.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.ITeamRestService;

import java.util.Map;

public interface IOslcService extends ITeamRestService {
	
	public static final String SERVICE_ALIAS = "oslc_qm";
		
	public IOslcServiceUri createResourceUri( IProjectAreaHandle projectAreaHandle, IItemType itemType, UUID stateId  ) throws OslcServiceUriException;
	
	public IOslcServiceUri createCollectionUri( IOslcServiceUri serviceUri, String collectionName ) throws OslcServiceUriException;
	
	/**
	 * params maps each name to an array of values, the same shape that
	 * IOslcServiceUri.getRenderParams returns.
	 */
	public IOslcServiceUri createRenderUri( IProjectAreaHandle projectAreaHandle, IItemType itemType, UUID stateId, String collectionName, Map<String, String[]> params ) throws OslcServiceUriException;
		
}
