/*
 * Contract for serving a request addressed to a project URI: the implementer reads the servlet
 * request, writes its answer to the response, and may fail with TeamRepositoryException.
 */
package com.ibm.rqm.integration.service.internal;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface IProjectURIGetHandler {
	void handleProjectRequest(IIntegrationServiceURI iuri,
			HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException;
}
