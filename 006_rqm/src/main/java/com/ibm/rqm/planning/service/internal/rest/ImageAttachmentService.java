/*
 * Accepts a POST whose body is a base64 data-URI image, such as "data:image/png;base64,AAAA", and
 * turns it into an inline-image attachment in the project area named by the projectArea URL
 * parameter. perform_POST parses that parameter and hands off to postBase64ImageAttachment, which
 * reads the whole body as text, splits it at ";base64,", takes the image subtype as the file
 * extension, decodes the payload, stores it through createContentFromInputStream and creates the
 * attachment via the attachment REST service. The response receives the new attachment's item
 * UUID, decoded byte count and id, and a TeamRepositoryException is logged and reported as a 500.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.service.rest.IImageAttachmentService;
import com.ibm.rqm.planning.service.integration.AttachmentUtilService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.LineDelimiter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.TeamRawService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.DatatypeConverter;

public class ImageAttachmentService extends TeamRawService implements IImageAttachmentService {

	private static final String HEADER_BASE64 = ";base64,"; //$NON-NLS-1$
	private static final String HEADER_DATA = "data:";  //$NON-NLS-1$
	private static final String HEADER_IMAGE = "image/"; //$NON-NLS-1$

	/**
	 * Only a TeamRepositoryException is caught here. Its message is written to the response body
	 * first, and then sendError sets the 500 status.
	 */
	public void perform_POST(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
		try {
			ParamsPostImageAttachment imageParams = unmarshalParams(request);
			postBase64ImageAttachment(request, response, imageParams);
		} catch (TeamRepositoryException e) {
			getLog().error(e.getMessage());
			AttachmentUtilService.writeResult(response, e.getMessage());
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
		}
	}
	
	/**
	 * The body must contain ";base64,", with everything before it taken as the header and
	 * everything after it as the payload. Trace for "data:image/png;base64,AAAA": the header is
	 * "data:image/png", contentType is "image/png" and imageType is "png", so the file is named
	 * "<new UUID>.png".
	 */
	public IAttachment postBase64ImageAttachment(HttpServletRequest request, HttpServletResponse response,
			ParamsPostImageAttachment imageParam) throws TeamRepositoryException {

		String base64ImageContent = createStringFromInputStream(request);

		// We should find ";base64,", which separates the image header from its contents 
		int base64Index = base64ImageContent.indexOf(HEADER_BASE64);
		// Without the separator the header cannot be told apart from the payload, so the request
		// is rejected before anything is stored.
		if (base64Index < 0) {
			throw new TeamRepositoryException("Invalid header for base 64 encoded image"); //$NON-NLS-1$
		}

		// Reuse the header info to determine the image type and name of the attachment
		String header = base64ImageContent.substring(0, base64Index);
		// Skips the header and the 8 characters of ";base64," so that the payload starts at its
		// first base64 character.
		String base64ImageData = base64ImageContent.substring(header.length() + HEADER_BASE64.length());

		/*
		* The image type describes the file type: e.g. png, jpeg, etc
		*/
		String contentType = header.substring(header.indexOf(HEADER_DATA) + HEADER_DATA.length());
		String imageType = contentType.substring(contentType.indexOf(HEADER_IMAGE) + HEADER_IMAGE.length());

		byte[] decodedImageBytes = DatatypeConverter.parseBase64Binary(base64ImageData);
		ByteArrayInputStream imageInputStream = new ByteArrayInputStream(decodedImageBytes);

		// A newly generated UUID keeps names distinct across uploads, and only the extension comes
		// from the request.
		String fileName = new StringBuilder(String.valueOf(UUID.generate().getUuidValue())).append(".")
				.append(imageType).toString();
		IContent imageContent = createContentFromInputStream(imageInputStream);
		IAttachmentRestService attachmentService = getService(IAttachmentRestService.class);
		IAttachment attachment = attachmentService.createAttachment(fileName, "inline image", imageContent, //$NON-NLS-1$
				imageParam.projectArea.getUuidValue());

		try {
			// The reported size is the decoded byte count, not the length of the base64 text.
			AttachmentUtilService.writeResult(response, attachment.getItemId().getUuidValue(), decodedImageBytes.length,
					attachment.getId());
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
		return attachment;
	}

	private static final class ParamsPostImageAttachment implements IParameterWrapper {
		public UUID projectArea; // URL parameter
	}

	/**
	 * Reads only the projectArea query parameter and leaves the body for postBase64ImageAttachment
	 * to consume.
	 */
	private final ParamsPostImageAttachment unmarshalParams(HttpServletRequest request)
			throws IOException, IllegalArgumentException {
		ParamsPostImageAttachment params = new ParamsPostImageAttachment();
		params.projectArea = UUID.valueOf(request.getParameter("projectArea")); //$NON-NLS-1$
		return params;
	}

	/**
	 * Reads the request body to its end in 32000-byte chunks, appends each chunk as text and
	 * returns the whole body as one string.
	 */
	private final String createStringFromInputStream(HttpServletRequest request) throws TeamRepositoryException {
		try {
			ServletInputStream inputStream = request.getInputStream();
			StringBuffer outputBuffer = new StringBuffer();
			byte[] buffer = new byte[32000];
			for(int len = inputStream.read(buffer); len != -1; len = inputStream.read(buffer)) {
				outputBuffer.append(new String(buffer, 0, len));
			}
			return outputBuffer.toString();
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}

	/**
	 * Copies the stream into memory, closing it even if a read fails, then stores the bytes
	 * through IContentService along with a hash computed over them.
	 */
	private final IContent createContentFromInputStream(InputStream inputStream) throws TeamRepositoryException {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			byte buffer[] = new byte[32000];
			try {
				int nIndex;
				for (nIndex = inputStream.read(buffer); nIndex != -1; nIndex = inputStream.read(buffer))
					outputStream.write(buffer, 0, nIndex);
			} finally {
				inputStream.close();
			}
		} catch (IOException ex) {
			throw new TeamRepositoryException(ex);
		}
		IContentService contentService = getService(IContentService.class);
		ByteArrayInputStream stream = new ByteArrayInputStream(outputStream.toByteArray());
		HashCode hashCode = null;
		try {
			hashCode = HashCode.createHashCode(stream);
			// createHashCode consumes the stream, so reset rewinds it to the start and
			// storeContent3 receives every byte rather than an exhausted stream.
			stream.reset();
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
		return contentService.storeContent3("text/plain", "UTF-8", 
				LineDelimiter.LINE_DELIMITER_NONE,  //$NON-NLS-1$
				stream, outputStream.size(), null, hashCode);
	}
}
