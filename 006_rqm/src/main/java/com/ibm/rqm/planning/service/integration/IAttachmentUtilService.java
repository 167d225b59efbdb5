package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.service.integration.error.factory.ErrorMessageBuilderFactory;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Interface for AttachmentUtilService
 *
 */
//CHECKSTYLE:SUPPRESS JavadocMethod FOR 2 LINE
public interface IAttachmentUtilService extends ITrashService<IAttachment> {


	/**
	 * Find an active Attachment by its external id. Do not look for archived
	 * instances.
	 *
	 * @param externalId
	 * @return A valid IAttachment, or null in case the queried attachment could not be found.
	 * @throws TeamRepositoryException when any unexpected repository failure arises.
	 */
	public IAttachment getAttachmentByExternalId(String externalId)
	throws TeamRepositoryException;


	/**
	 * Find an active Attachment by its integer Id. Do not look for archived
	 * instances.
	 *
	 * @param itemId
	 * @return A valid IAttachment, or null in case the queried attachment could not be found.
	 * @throws TeamRepositoryException when any unexpected repository failure arises.
	 */
	public IAttachment getAttachmentByInternalId(String itemId)
	throws TeamRepositoryException;



	/**
	 * Returns an int result for the handled request.
	 */
	public int handle(IIntegrationServiceURI iUri,
			HttpServletRequest httpRequest, HttpServletResponse httpResponse,
			ErrorMessageBuilderFactory errorMessageBuilderFactory)
			throws TeamRepositoryException;



	/**
	 * The checkForArch and passArchivedParam flags control how archived attachments are treated
	 * during the lookup.
	 */
	public int handleWithParam(IProjectAreaHandle projectArea, String id,
			boolean checkForArch, HttpServletRequest httpRequest,
			HttpServletResponse httpResponse, boolean passArchivedParam,
			ErrorMessageBuilderFactory errorMessageBuilderFactory)
			throws IOException;



	public IAttachment save(IAttachment elem) throws TeamRepositoryException;

	public IAttachment archive(IAttachment elem) throws TeamRepositoryException;

	/**
	 * Creates an attachment from the given name, description, content, external id and team area
	 * artifact id.
	 */
	public IAttachment createAttachment(String name, String description,
			IContent attValue, String extId, String teamAreaArtifactId)
			throws TeamRepositoryException;

	/**
	 * Updates the given attachment with new name, description, content and team area for the
	 * project area.
	 */
	public IAttachment updateAttachment(IAttachment att, String name,
			String description, IContent attValue, IProjectAreaHandle projectArea,
			String teamAreaArtifactId) throws TeamRepositoryException;

	public IAttachment getAttachment(String id) throws TeamRepositoryException;

}
