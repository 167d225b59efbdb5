/*
 * Handles one request URI: handle writes the servlet response, getItem resolves the URI to an item
 * handle, getExternalId maps a handle back to its external id, and getItemType gives the item type
 * served.
 */
package com.ibm.rqm.integration.common;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface IURIHandler<T> {

	public void handle(IIntegrationServiceURI uri, HttpServletRequest request,
			HttpServletResponse response) throws TeamRepositoryException;

	public IItemHandle getItem(IIntegrationServiceURI uri)
			throws TeamRepositoryException;

	public String getExternalId(IItemHandle itemHandle, boolean forceRefresh)
			throws TeamRepositoryException;

	/** The external id of the item, null for an archived one. */
	default String getExternalId(IItemHandle itemHandle) throws TeamRepositoryException {
		// Calls the two-argument form without forcing a refresh.
		return getExternalId(itemHandle, false);
	}

	public IItemType getItemType();

}
