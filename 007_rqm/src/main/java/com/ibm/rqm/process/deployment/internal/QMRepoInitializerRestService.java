package com.ibm.rqm.process.deployment.internal;

import com.ibm.rqm.process.deployment.IQMRepoInitializerService;
import com.ibm.rqm.process.deployment.rest.IQMRepoInitializerRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

public class QMRepoInitializerRestService extends AbstractService implements IQMRepoInitializerRestService {
	
	/**
	 * This operation will invoke {@link IQMRepoInitializerService#createDefaultProjectArea()}. Default project area
	 * is a reserved project area created with a predefined Id ({@link IQMRepoInitializerService#DEFAULT_PROJECT_AREA_UUID});
	 * It will assign the tester license to the calling user. If called more than once, it will return the existing project area.
	 */
	@Override
	public IProjectArea postCreateDefaultProjectArea(IQMRepoInitializerRestService.ParamsCreateProjectArea params) throws TeamRepositoryException {
		return getService(IQMRepoInitializerService.class).createDefaultProjectArea();
	}

	@Override
	public IProjectArea getDefaultProjectArea()  throws TeamRepositoryException 
	{
		// Returns null when the default project area has not been created yet, instead of
		// throwing.
		IProjectArea projectArea = null;
		try {
			// Builds the handle from the reserved id, so no query is needed.
			IProjectAreaHandle handle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE
					.createItemHandle(IQMRepoInitializerService.DEFAULT_PROJECT_AREA_UUID, null);
			projectArea = (IProjectArea) getService(IRepositoryItemService.class).fetchItem(handle,
					IRepositoryItemService.COMPLETE);
		} catch (ItemNotFoundException nex) {
			//it's fine, we will return null
		}
		return projectArea;
	}
}
