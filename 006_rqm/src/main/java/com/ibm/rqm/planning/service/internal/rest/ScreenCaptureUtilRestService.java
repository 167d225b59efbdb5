/*
 * Supports the screen capture tool with two attachment operations. One creates a placeholder
 * attachment with empty plain-text content and returns its numeric id. The other returns a DTO
 * with the item UUID and name of an attachment found by internal id, but only if that attachment
 * has stored content. Both catch every exception, log it and return a fallback value instead of
 * throwing.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.service.rest.IScreenCaptureUtilRestService;
import com.ibm.rqm.planning.common.web.rest.dto.AttachmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.service.integration.IAttachmentUtilService;
import com.ibm.team.repository.common.IContent;

public class ScreenCaptureUtilRestService extends TestArtifactRestCommon implements IScreenCaptureUtilRestService {

	private static final String ATTACH_NAME = "RQM_Screen_Capture";
	private static final String ATTACH_DESC = "RQM Screen Capture";

	/**
	 * Creates an empty attachment and returns its id, which the screen
	 * capture tool can use to upload a snapshot. On failure the exception
	 * message is returned instead.
	 */
	@Override
	public String getEmptyAttachmentId(ParamsScriptToDTO params) {
		
		try {
			// The empty plain-text content gives the new attachment content until an upload
			// replaces it.
			IContent content = createIContentObject("", "text/plain");
			
			IAttachment attachment;	
			attachment = getService(IAttachmentUtilService.class)
					.createAttachment(ATTACH_NAME, ATTACH_DESC, content,
							params.projectArea, "");
			
			return Integer.toString(attachment.getId());
			
		} catch (Exception e) {	
			getLog().error("Exception while creating empty attachment: ", e);	
			// On failure the caller gets the localized exception message in place of an id, so it
			// has to tell the two apart by their content.
			return e.getLocalizedMessage();
		}

	}
	
	@Override
	public AttachmentDTO getAttachmentContent(ParamsScriptToDTO params) {
		
		try{
			IAttachment attachment = getService(IAttachmentUtilService.class)
				.getAttachmentByInternalId(params.attachId);
			
			IContent content =  attachment.getContent();
				
			// Null or zero-length content counts as nothing uploaded yet and returns null, the
			// same value returned after an exception.
			if (content == null || content.getRawLength() <=0 ) {
				return null;
			} else {
				AttachmentDTO attachmentDTO = RestFactory.eINSTANCE.createAttachmentDTO();
				attachmentDTO.setItemId(attachment.getItemId().getUuidValue());
				attachmentDTO.setName(attachment.getName());
				return attachmentDTO;
			}
		} catch (Exception e) {	
			
			getLog().error("Exception while fetching attachment: ", e);
			return null;		
		}
	}

}
