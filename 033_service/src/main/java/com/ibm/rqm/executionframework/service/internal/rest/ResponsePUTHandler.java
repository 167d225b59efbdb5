package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractPUTHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class ResponsePUTHandler extends AbstractPUTHandler {

	@Override
	protected int saveResource(IIntegrationServiceURI iuri,
			Map<String, String> attributes,
			List<IArtifactLink> links,
			List<IArtifactCategory> categories
	) throws TeamRepositoryException {

		IAdapterRequestRestService execRestService = this.getService(IAdapterRequestRestService.class);

		//set all the custom attributes here and save to RQM server.
		IAdapterRequestRestService.ParamsPostResponse postParams = new IAdapterRequestRestService.ParamsPostResponse();

		// Missing requestId or data keys pass on as null.
		postParams.requestId = attributes.get("requestId"); // already checked null in PUTHandler ?? can if be not one of the below authorized values?
		postParams.data = attributes.get("data"); // already checked null in PUTHandler ??

		postParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		// A missing or non-numeric progress or statusCode throws NumberFormatException before the
		// response is posted.
		postParams.progress = Integer.valueOf(attributes.get("progress")).intValue();
		postParams.statusCode= Integer.valueOf(attributes.get("statusCode"));
		execRestService.postResponse(postParams);

		return HttpServletResponse.SC_CREATED;//sent on success
	}

	@Override
	protected boolean isArchived(IItem item) {
		//Allow archive ?
		return false;
	}
}
