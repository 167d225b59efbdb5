/*
 * Answers a HEAD request for one attachment with only a status code: 404 when no attachment
 * matches the URI's external id, and 200 otherwise. No headers or body are written here.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class AttachmentURIHEADHandler extends AttachmentURICommonHandler {


	public void handle(IIntegrationServiceURI iuri, HttpServletRequest request,
			HttpServletResponse response) throws TeamRepositoryException {		
		String externalId = iuri.getId();
		IAttachment attachment = getAttachmentByExternalId(externalId);
		if (attachment == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		} else {
			response.setStatus(HttpServletResponse.SC_OK);			
		}
	}

	/**
	 * Attachment items are always reported as not archived.
	 */
	@Override
	protected boolean isArchived(IItem item) {
		return false;
	}

}
