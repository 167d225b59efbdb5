/*
 * Deletes a tool adapter registration in the URI's project area. The adapter is looked up by
 * internal id when the URI has one, and by external id otherwise. The registry delete is posted
 * only when exactly one adapter matches. The returned code is 200 after a delete, 404 when nothing
 * matches and 500 when several match.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

public class AdapterDELETEHandler extends AbstractDELETEHandler {
	String resultId = null;

	protected final static String RESOURCE_SCRIPT_TYPE = "scripttype";

	protected int deleteResource(IIntegrationServiceURI uri)
			throws TeamRepositoryException {
		// Two parameter objects carry the same project area and id: one is used for the lookup,
		// the other for the delete request.
		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry postParams = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
		postParams.projectAreaItemId = uri.getProjectArea().getItemId()
				.getUuidValue();

		IToolAdapterRegistrationRestService adapterRegisterRestService = getService(IToolAdapterRegistrationRestService.class);

		IToolAdapter[] adapters = new IToolAdapter[0];

		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry getParams = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
		getParams.projectAreaItemId = postParams.projectAreaItemId;

		int responseCode = HttpServletResponse.SC_OK;

		if (uri.hasInternalId()) {
			postParams.id = getParams.id = parseInt(uri.getInternalId());
		} else {
			postParams.externalId = getParams.externalId = uri.getId();
		}
		try {

			adapters = adapterRegisterRestService.getAdapters(getParams);
			
		} catch (TeamRepositoryException e) {			
			log.error("Invalid id, unable to get script" + e);
		}
		if (adapters == null || adapters.length == 0) {
			responseCode = HttpServletResponse.SC_NOT_FOUND;
		} else {
			if (adapters.length > 1) {
				responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			} else {
				// The delete carries the matched adapter's state id. Exceptions from
				// postDeleteRegistry propagate to the caller.
				postParams.stateId = adapters[0].getStateId().getUuidValue();
				adapterRegisterRestService.postDeleteRegistry(postParams);
			}
		}
		return responseCode;
	}

	 /**
	  * Always false, so no adapter is ever treated as archived.
	  */
	 protected boolean isArchived(IItem item) {
	    	return false;
	    }	
}
