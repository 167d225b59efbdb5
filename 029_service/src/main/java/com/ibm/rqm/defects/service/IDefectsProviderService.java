package com.ibm.rqm.defects.service;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Service to manage the configuration of Defect and Requirements providers.
 */
public interface IDefectsProviderService {

	/**
	 * @return the id of the current configured Defects provider.
	 */
	public String getCurrentDefectsProviderId() throws TeamRepositoryException;

	/**
	 * @return the id of the current configured Requirements provider.
	 */
	public String getCurrentRequirementsProviderId() throws TeamRepositoryException;

}
