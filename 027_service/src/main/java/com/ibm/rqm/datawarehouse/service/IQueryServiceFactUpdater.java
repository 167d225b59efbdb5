package com.ibm.rqm.datawarehouse.service;

import com.ibm.team.repository.common.service.IQueryService;

/**
 * An {@link IFactUpdater} which can be initialized with an {@link IQueryService}.
 * It is for updater using project data for query data rows.
 */
public interface IQueryServiceFactUpdater extends IFactUpdater{
	
	/**
	 * Initializes the corresponding query service.
	 * @param queryService
	 */
	void initialize(IQueryService queryService);
}
