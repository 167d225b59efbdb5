package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.web.rest.dto.AttachmentDTO;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The attachments the screen capture program fills: an empty one made for an upload, and a
 * look-up of what was uploaded.
 */
public interface IScreenCaptureUtilRestService extends ITeamModelledRestService {

	public static final class ParamsScriptToDTO implements IParameterWrapper {
		/**
		 * projectArea is the field ProcessUtil falls back to, since this class has no processArea
		 * field.
		 */
		public String projectArea;
		/** The internal id of the attachment. */
		public String attachId;
	}

	/**
	 * Neither method declares TeamRepositoryException, so any failure must surface as an unchecked
	 * exception.
	 */
	public String getEmptyAttachmentId(ParamsScriptToDTO params);

	public AttachmentDTO getAttachmentContent(ParamsScriptToDTO params);
}
