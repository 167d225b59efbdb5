package com.ibm.rqm.integration.service;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.internal.IntegrationService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.abdera.model.Document;
import org.apache.abdera.model.Element;
import org.apache.abdera.parser.ParseException;
import org.apache.abdera.util.MimeTypeHelper;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * This is the abstract class for POST (Create) operations for the top level resource handlers.   
 */
@Deprecated
public abstract class AbstractPostHandler extends AbstractAbderaElementHandler {

	private static final String FILE_UPLOAD_RESPONSE_PREFIX = "File Upload Response:";
	private static final String HTML_BODY = "<html><body>";
	private static final String EBODY_EHTML = "</body></html>";
	private static final String TEXT_HTML_MIMETYPE = "text/html";
	private static final String ANY_MIMETYPE = "*/*";
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.integration.service"); //$NON-NLS-1$
	private static final Class<AbstractPostHandler> CLAZZ = AbstractPostHandler.class;

	protected abstract String saveResource(IIntegrationServiceURI iuri,
			Map<String, String> attributes, List<IArtifactLink> links, List<IArtifactCategory> categories, String slug) throws TeamRepositoryException ;
	/**
	 * Handles all post requests. Requests without a query string and with an
	 * artifact type are processed; all others are answered with 400.
	 * 
	 * @param iuri
	 *            the URI to Integration service tool associated
	 * @param request
	 *            the http request
	 * @param response
	 *            the http response
	 * @throws TeamRepositoryException
	 *             on any exception encountered during processing
	 */
	public void handle(IIntegrationServiceURI iuri,
			HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {
		if (request.getQueryString() == null && iuri.hasArtifactType()) {
			handlePostRequest(iuri, request, response);
		} else {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		}
	}

	/**
	 * process post requests
	 * 
	 * @param iuri
	 * @param request
	 * @param response
	 * @throws TeamRepositoryException
	 */
	protected void handlePostRequest(IIntegrationServiceURI iuri,
			HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "AbstractItemSerializer"); //$NON-NLS-1$
		Thread.currentThread().getContextClassLoader();
		Document<Element> document = null;

		String clientErrorMessage = null;
		try {
			// Multipart bodies must be under the size limit and only the first part is read; any
			// other body is parsed directly as XML.
			if (ServletFileUpload.isMultipartContent(request)) {
				String contentType = request.getHeader("Content-Length"); //$NON-NLS-1$
				// The header holds the request length in bytes, so the configured maximum is
				// scaled by 1024; e.g. a setting of 2048 allows 2,097,152 bytes. A non-numeric
				// header throws and is reported through the general error message below.
				int maxUploadFileSize = (IntegrationService.getMaxFileUploadSize() * 1024);
				if( null == contentType ) {
					clientErrorMessage = Messages.getClientString("Integration_PostHandler_1"); //$NON-NLS-1$
					logger.trace(CLAZZ, "AbstractItemSerializer", clientErrorMessage); //$NON-NLS-1$
				} else if(Integer.valueOf(contentType)>maxUploadFileSize) {
					clientErrorMessage = Messages.getClientString("Integration_PostHandler_2", new Object[]{Integer.valueOf(maxUploadFileSize / 1024)}); //$NON-NLS-1$
					logger.trace(CLAZZ, "AbstractItemSerializer", clientErrorMessage); //$NON-NLS-1$
				} else {
					// better be xml data
					ServletFileUpload upload = new ServletFileUpload(new DiskFileItemFactory());
					Iterator<?> fileIter = upload.parseRequest(request).iterator();
					if (fileIter.hasNext()) {
						FileItem item = (FileItem) fileIter.next();
						contentType = item.getContentType();
						// A part without a content type is refused along with non-XML types, so
						// the parser only sees declared XML.
						if ((contentType != null) && MimeTypeHelper.isXml(contentType)) {
							logger.trace(CLAZZ, "AbstractItemSerializer", "Upload file accepted"); //$NON-NLS-1$ //$NON-NLS-2$
							InputStream uploadedStream = item.getInputStream();
							document = getAbderaParser().parse(uploadedStream);
						} else {
							clientErrorMessage = Messages.getClientString("Integration_PostHandler_3", new Object[]{contentType}); //$NON-NLS-1$
							logger.trace(CLAZZ, "AbstractItemSerializer", clientErrorMessage); //$NON-NLS-1$
						}
					} else {
						clientErrorMessage = Messages.getClientString("Integration_PostHandler_4"); //$NON-NLS-1$
						logger.trace(CLAZZ, "AbstractItemSerializer", clientErrorMessage); //$NON-NLS-1$
					}
				}				
			} else {
				document = getAbderaParser().parse(request.getInputStream());
			}
		} catch (Exception e) {
			clientErrorMessage = Messages.getClientString("Integration_PostHandler_6"); //$NON-NLS-1$
			logger.error(CLAZZ, "AbstractItemSerializer", clientErrorMessage, e); //$NON-NLS-1$
		}
		if (document != null) {
			Element input = document.getRoot();
			String rootElementName = input.getQName().getLocalPart();
			// The root element's local name must match the resource type in the URI, or nothing is
			// saved.
			if (!rootElementName.equals(iuri.getResourceType())) {
				clientErrorMessage = Messages.getClientString("Integration_PostHandler_8", new Object[]{iuri.getResourceType()}); //$NON-NLS-1$
				logger.error(CLAZZ, "AbstractItemSerializer", clientErrorMessage, iuri.getResourceType()); //$NON-NLS-1$
			} else {
				try {
					// The returned external id becomes the Content-Location header of the created
					// resource.
					String externalId = handleResourcePostRequest(input, request, response, iuri);
					response.setHeader("Content-Location", externalId); //$NON-NLS-1$
				} catch (ParseException pe) {
					clientErrorMessage = Messages.getClientString("Integration_PostHandler_7"); //$NON-NLS-1$
					logger.error(CLAZZ, "AbstractItemSerializer", clientErrorMessage, pe); //$NON-NLS-1$
				} catch (Exception e) {
					clientErrorMessage = Messages.getClientString("Integration_PostHandler_6"); //$NON-NLS-1$
					logger.error(CLAZZ, "AbstractItemSerializer", clientErrorMessage, e); //$NON-NLS-1$
				}
			}
		}
		// Every failure, whether parsing, size, type or saving, ends here with status 500 and a
		// "500," body prefix; success sends 201 with a "201," prefix.
		if (clientErrorMessage != null) {
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			writeResponse(request, response, "500," + clientErrorMessage); //$NON-NLS-1$
		} else {
			String successMessage = Messages.getClientString("Integration_PostHandler_5"); //$NON-NLS-1$
			response.setStatus(HttpServletResponse.SC_CREATED);
			writeResponse(request, response, "201," + successMessage); //$NON-NLS-1$
		}
		logger.traceExit(CLAZZ, "AbstractItemSerializer"); //$NON-NLS-1$
	}

	/**
	 * Writes the message as an HTML page when the client accepts HTML.
	 * @param request
	 * @param response
	 * @param message
	 */
	private void writeResponse(HttpServletRequest request,
			HttpServletResponse response, String message) {
		String requestMime = request.getHeader("Accept"); //$NON-NLS-1$
		if((requestMime!=null) && ((requestMime.indexOf(TEXT_HTML_MIMETYPE)>=0) || (requestMime.indexOf(ANY_MIMETYPE)>=0))) {
			response.setContentType(TEXT_HTML_MIMETYPE); 
			try {
				PrintWriter pw = response.getWriter();
				pw.write(HTML_BODY);
				pw.write(FILE_UPLOAD_RESPONSE_PREFIX);
				// The message can carry request data such as the content type, so it is escaped
				// before being placed in HTML.
				pw.write(escapeHtml(message));
				pw.write(EBODY_EHTML);
			} catch (IOException e) {
				logger.trace(CLAZZ, "writeResponse", "IO Error", e);  //$NON-NLS-1$//$NON-NLS-2$
			}
		}
	}

	/**
	 * Escapes HTML special characters so request data cannot inject markup.
	 */
	private static String escapeHtml(String text) {
		// The ampersand must be replaced first; otherwise the entities added by the later
		// replacements would be escaped a second time.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	}

	/**
	 * handles a post request
	 * 
	 * @param input
	 * @param request
	 * @param response
	 * @param iuri
	 * @throws TeamRepositoryException
	 */
	protected String handleResourcePostRequest(Element input,
			HttpServletRequest request, HttpServletResponse response, IIntegrationServiceURI iuri) throws TeamRepositoryException {
		String externalid = null;
		Map<String, String> attributes = getAttributes(input);

		List<IArtifactLink> links = getLinks(input);
		List<IArtifactCategory> categories = getCategories(input);

		// The Slug header is passed on as given and may be null when the client leaves it out.
		String slug = request.getHeader("Slug"); //$NON-NLS-1$
		externalid = saveResource(iuri, attributes, links, categories, slug);
		return externalid;
	}

	/**
	 * Not supported for post requests.
	 * @param uri
	 */
	@Override
	public IItemHandle getItem(IIntegrationServiceURI uri) throws TeamRepositoryException  {
		// currently inactive for the post.
		throw new TeamRepositoryException("method not supported"); //$NON-NLS-1$
	}

}
