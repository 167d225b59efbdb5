/*
 * Declares the REST operations on attachment items: save, archive, delete, fetch by UUID, create
 * from name, description, content and content type, and look up a handle by id or external id.
 * Every method can throw TeamRepositoryException.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.ITeamRestService;

public abstract interface IAttachmentRestService extends ITeamRestService {
	public abstract IAttachment save(IAttachment attachment) throws TeamRepositoryException;

	public abstract IAttachment archive(IAttachment attachment) throws TeamRepositoryException;

	public abstract void delete(IAttachmentHandle attachmentHandle) throws TeamRepositoryException;

	public abstract IAttachment getAttachment(UUID itemId) throws TeamRepositoryException;

	public abstract IAttachment createAttachment(String name, String description, IContent content,String contentType) throws TeamRepositoryException;

    public abstract IAttachment createAttachment2(String name, String description, IContent content, String contentType) throws TeamRepositoryException;

	/**
	 * Both lookups take string identifiers and return only a handle, whereas getAttachment takes
	 * an item UUID and returns the full attachment.
	 */
	public abstract IAttachmentHandle findAttachmentById(String id) throws TeamRepositoryException;

	public abstract IAttachmentHandle findAttachmentByExternalId(String externalId) throws TeamRepositoryException;
}
