/*
 * Handles an integration DELETE for a datapool by archiving it rather than removing it. It looks
 * up the datapool by the URI's id within the URI's project area, asks the datapool REST service to
 * archive that item, and answers with an HTTP status code.
 */
package com.ibm.rqm.datapool.service.integration.internal;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import javax.servlet.http.HttpServletResponse;

public class DatapoolURLDELETEHandler extends AbstractDELETEHandler {


	protected int deleteResource(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IDatapoolRestService.ParamsArchive postParams = new IDatapoolRestService.ParamsArchive();
		IDatapoolRestService datapoolRestService = getService(IDatapoolRestService.class);

		IDatapoolRestService.ParamsGetDatapool getParams = new IDatapoolRestService.ParamsGetDatapool();
		getParams.id = iuri.getId();
		getParams.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		IDatapool[] existingData = datapoolRestService.getDatapools(getParams);

		if (existingData == null || existingData.length == 0)
			return HttpServletResponse.SC_NOT_FOUND;

		// When several datapools match, only the first one is archived.
		existingData[0] = (IDatapool) existingData[0].getWorkingCopy();

		postParams.archive = true;
		postParams.itemId = existingData[0].getItemId().getUuidValue();
		postParams.processArea = iuri.getProjectArea().getItemId().getUuidValue();

		if((postParams.itemId == null) || postParams.processArea == null)
			return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;

		// The archive flag set above makes this call archive the item. Any TeamRepositoryException
		// it throws propagates to the caller, so 200 is returned only when the call completes.
		datapoolRestService.postArchiveDatapool(postParams);
		return HttpServletResponse.SC_OK;

	}

	/**
	 * Casts without checking, so only IDatapool items may be passed.
	 */
	protected boolean isArchived( IItem item ){
		IDatapool dp = (IDatapool) item;
		return dp.isArchived();
	}

}
