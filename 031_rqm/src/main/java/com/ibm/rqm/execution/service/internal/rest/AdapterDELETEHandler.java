/*
 * Handles a REST DELETE of a tool adapter registration. deleteResource builds lookup parameters
 * from the URI's project area and from either its internal numeric id or its external id. It
 * fetches the matching adapters and posts a delete only when exactly one matches, returning the
 * HTTP status code.
 */
package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

/**
 * Deletes a registered tool adapter.
 * 
 * @see AbstractDELETEHandler (base class)
 */
public class AdapterDELETEHandler extends AbstractDELETEHandler
{
	String resultId = null;


	/**
	 * Removes the adapter registration identified by the given URI.
	 * 
	 * @see com.ibm.rqm.integration.service.AbstractDELETEHandler#deleteResource(com.ibm.rqm.integration.common.IIntegrationServiceURI)
	 */
	protected int deleteResource (IIntegrationServiceURI uri)
			throws TeamRepositoryException
	{
		
		// Carries the delete request: it gets the same project area and id as the lookup
		// parameters, plus the matched adapter's state id.
		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry postParams = 
    		new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
    postParams.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();
    
		IToolAdapterRegistrationRestService adapterRegisterRestService = getService(IToolAdapterRegistrationRestService.class);
		// Starting empty means a failed lookup falls into the 404 branch instead of dereferencing
		// null.
		IToolAdapter[] adapters = new IToolAdapter[0];
		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry getParams = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
		getParams.projectAreaItemId = postParams.projectAreaItemId;

		int responseCode = HttpServletResponse.SC_OK;
		// The internal id wins when present; for example, internal id "12" sets id 12 on both
		// parameter objects, and otherwise only the external id is matched.
		if (uri.hasInternalId())
			postParams.id = getParams.id = parseInt(uri.getInternalId());
		else
			postParams.externalId = getParams.externalId = uri.getId();

		try
		{
			adapters = adapterRegisterRestService.getAdapters(getParams);
		}
		catch (TeamRepositoryException e)
		{
			// The lookup failure is logged and not rethrown, so adapters stays empty and the
			// result is 404.
			LogUtils.error("com.ibm.rqm.execution.service",
					"TEST_SCRIPT_INVALID_ID_ERROR", e); 
		}
	
		if (adapters == null || adapters.length == 0)
				responseCode = HttpServletResponse.SC_NOT_FOUND;
		else if (adapters.length > 1)
			/*
			 * More than one matching adapter is treated as a server error.
			 */
			responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		else
		{			
			// The delete is posted with the state id of the adapter that was just fetched.
			postParams.stateId = adapters[0].getStateId().getUuidValue();
			adapterRegisterRestService.postDeleteRegistry(postParams);
		}
		
		// SC_OK is returned once the delete call returns; a TeamRepositoryException it throws
		// propagates instead.
		return responseCode;
		
	}
	
	/**
	 * @see com.ibm.rqm.integration.service.AbstractDELETEHandler#isArchived(com.ibm.team.repository.common.IItem)
	 */
	protected  boolean isArchived (IItem artifact)
	{
		// Adapter registrations are never treated as archived.
		return false;
	}

	/**
	 * Constant for the script type resource.
	 */
	protected static final String RESOURCE_SCRIPT_TYPE = "scripttype"; //$NON-NLS-1$


}
