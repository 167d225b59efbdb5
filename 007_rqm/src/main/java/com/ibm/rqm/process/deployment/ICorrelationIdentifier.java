/*
 * Gives the item id and name that CopyCorrelationAlternatives writes into each NamedItemDTO for a
 * source, hint or alternative item; getName may read through the repository service.
 */
package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

public interface ICorrelationIdentifier<T> {
	
	/**
	 * @param object
	 * @param repositoryItemService
	 * @return
	 * @throws TeamRepositoryException 
	 */
	public String getName(T object, IRepositoryItemService repositoryItemService) throws TeamRepositoryException;
	
	/**
	 * @param object
	 * @return
	 */
	public UUID getItemId(T object);

}
