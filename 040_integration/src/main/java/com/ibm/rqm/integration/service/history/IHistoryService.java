package com.ibm.rqm.integration.service.history;

import com.ibm.rqm.history.common.IAuditEvent;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * This component describes the API for the History service provider
 */
public interface IHistoryService 
{
	/**
	 * This method will find the IHistoryProvider for the IItemHandle.
	 * 
	 * @return the IHistoryProvider for the IItemHandle, or null if there is no registered IHistoryProvider for the given IItemHandle.
	 */
    public IHistoryProvider<? extends IAuditable> getHistoryProvider(IItemHandle handle);
    
	/**
	 * Returns audit events for the item type, newest first, gathered from all query pages.
	 */
	public IAuditEvent[] getHistoryEvents(IItemType itemType) throws TeamRepositoryException;
}
