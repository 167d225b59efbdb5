/*
 * Handles PUT requests for attachments by handing the whole request to the attachment utility
 * service and writing the status code it returns onto the response. The handler also offers
 * helpers to delete an attachment through the attachment REST service and to build and save a new
 * attachment item in a project area. When trace logging is enabled, entry and exit trace lines
 * bracket each request.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class AttachmentURIPUTHandler extends AttachmentURICommonHandler {

	public void handle(IIntegrationServiceURI parser,
			HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException {

		if (log.isTraceEnabled()) {
			log.trace("ENTRY:" + AttachmentURIPUTHandler.class +":handle(" + parser.getPath() + ", " + request.getRequestURL() + ")");
		}
		
		// The returned code is written to the response only after the utility service has finished
		// handling the request.
		int status = handlePutRequest(parser, request, response);
		response.setStatus(status);
		
		if (log.isTraceEnabled()) {
			log.trace("EXIT:" + AttachmentURIPUTHandler.class +":handle(" + parser.getPath() + ", " + request.getRequestURL() + ")");
		}
	}

	public int handlePutRequest(IIntegrationServiceURI uri, HttpServletRequest request,
			HttpServletResponse response) throws TeamRepositoryException {
		
		IAttachmentUtilService utilService = getService(IAttachmentUtilService.class);
		// A new error message builder factory instance is created for each request and passed to
		// the utility service.
		return utilService.handle(uri, request, response, new com.ibm.rqm.planning.service.integration.error.factory.ReportableErrorMessageBuilderFactory());
	}

	public void delete(IAttachmentHandle attachment) throws TeamRepositoryException {
		IAttachmentRestService ars = getService(IAttachmentRestService.class);
		ars.delete(attachment);
	}
	
	/**
	 * Builds the item on a working copy: the creation date is the current server time, the creator
	 * is the authenticated contributor, and a newly generated UUID becomes the item id before the
	 * copy is saved. The attachment returned is whatever the utility service's save yields.
	 */
	public IAttachment createAttachment(String externalId, String name, String description, IContent content, IProjectArea projectArea, String customField) throws TeamRepositoryException {
		Attachment attachment = (Attachment) IAttachment.ITEM_TYPE.createItem();
		Attachment workingCopy = (Attachment) attachment.getWorkingCopy();
		workingCopy.setContent(content);
		long time = System.currentTimeMillis();
		workingCopy.setCreationDate(new Timestamp(time));
		workingCopy.setExternalId(externalId);
		workingCopy.setCreator(getAuthenticatedContributor());
		workingCopy.setName(name);
		workingCopy.setDescription(description);
		workingCopy.setItemId(UUID.generate());
		workingCopy.setWorkingCopy(true);
		workingCopy.setCustomField(customField);
		workingCopy.setProjectArea(projectArea);
		IAttachmentUtilService attachmentService = getService(IAttachmentUtilService.class);
		return attachmentService.save(workingCopy);
	}
	
	@Override
	protected boolean isArchived(IItem item) {
		return false;
	}

}
