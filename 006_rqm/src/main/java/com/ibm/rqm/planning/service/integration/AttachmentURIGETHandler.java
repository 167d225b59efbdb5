package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IContentService;

import java.io.IOException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Comparator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.Feed;

/**
 * Serves GET for attachments: one attachment's content when the URI carries an id, otherwise an
 * Atom feed of the project area's attachments.
 */
public final class AttachmentURIGETHandler extends AttachmentURICommonHandler
{

	private static final String CONTENT_DISPOSITION = "Content-Disposition"; //$NON-NLS-1$
	private static final String ATTACHMENT_CONTENT_DISPOSITION_PREAMBLE = "attachment; filename=";
	private static final String DOWNLOAD_CANCELLED_MSG = "IOException; download may have been cancelled by user.";
	private static final String LAST_MODIFIED = "Last-Modified"; //$NON-NLS-1$
	
	private static final String UTF8 = "UTF-8";  //$NON-NLS-1$
	private static final String CONTENT_LENGTH = "Content-Length"; //$NON-NLS-1$

	public void handle(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {
		
		if (iuri.hasId()) {
			// The get is for a particular Attachment.
			IAttachment attachment = null;
			// An internal id takes precedence over the external id when both are present.
			if (iuri.hasInternalId()) {
				attachment = getAttachmentbyId(iuri.getInternalId());
			} else {
				attachment = getAttachmentByExternalId(iuri.getId());
			}
			if (attachment == null) {
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			} else {
				IContentService contentService = getService(IContentService.class);
				String queryString = request.getQueryString();
				doDownload (contentService, attachment, response, queryString);
			}
		} else {
			// The get is for a list of attachment for a projectArea...
			Attachment[] attachments = getAttachmentList();
			
			if (attachments != null) {
				// Sort by decreasing creation date.
				Arrays.sort(attachments, new Comparator<Attachment>(){
					public int compare(Attachment o1, Attachment o2) {
						Timestamp t1 = o1.getCreationDate();
						Timestamp t2 = o2.getCreationDate();
						return t2.compareTo(t1);
					}});
			}

			response.setContentType("application/atom+xml"); //$NON-NLS-1$
			// Use the Abdera class loader as the thread's context class loader while
			// building the feed, and restore the previous one afterwards.
			ClassLoader saveContextClassLoader = Thread.currentThread().getContextClassLoader();
			// The restore in finally runs on every exit, including exceptions, so the request
			// thread does not keep the Abdera loader.
			try {
				Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());
				Abdera abderaInstace = new Abdera();
				Feed feed = abderaInstace.getFactory().newFeed();
				feed.setTitle("Quality Manager " + getURIPrefix() + " feed");//$NON-NLS-1$ //$NON-NLS-2$
				int entryCount = 0;
				IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) iuri.getProjectArea().getItemHandle();
				// A null list from getAttachmentList passes the sort guard above but would throw
				// here.
				for(Attachment attachment : attachments) {
					if (attachment.getProjectArea().sameItemId(projectAreaHandle)) {
						// The count only covers attachments of this project area, and the check
						// runs before adding. With a limit of 2, the third match breaks, so at
						// most the limit is written.
						if (entryCount++ >= getMaxFeedEntries()){
							break;
						}
						Entry entry = abderaInstace.getFactory().newEntry();
						entry.setTitle(attachment.getName());
						String id = attachment.getExternalId();
						// An external id that is null or empty falls back to a generated one built
						// from the IRI prefix, the URI prefix and the internal id.
						if (id == null || "".equals(id)) {
							// ExternalId not provided by the user we will create a default one based on the internal id.
							id = getIRIPrefix() + getURIPrefix() + ":" + attachment.getId();
						}
						
						// UTF-8 percent encode the id since it will be used as the browse URL,
						// writing spaces as %20 instead of +.
						id = URLEncoder.encode(id, UTF8).replaceAll("\\+", "%20"); //$NON-NLS-1$ //$NON-NLS-2$
						// The same resolved IRI serves as both the entry link and its Atom id.
						String iri = iuri.resolve(getURIPrefix(), id).toString();
						entry.addLink(iri);
						entry.setId(iri);
						entry.setUpdated(attachment.getCreationDate());
						// The cast truncates lengths above Integer.MAX_VALUE, which can turn them
						// negative. A negative size gets no summary at all.
						int size = (int)attachment.getContent().getRawLength();
						if (size < 1024 && size >= 0) {
							entry.setSummary("Size: " + size + " Bytes"); //$NON-NLS-1$ //$NON-NLS-2$
						}
						else if (size >= 0) {
							// Integer division rounds down: 1536 bytes shows as "1 Kb".
							entry.setSummary("Size: " + size/1024 + " Kb"); //$NON-NLS-1$ //$NON-NLS-2$
						}						
						feed.addEntry(entry);
					}
				}
				feed.writeTo(response.getOutputStream());
			} catch (IntegrationServiceURIException e) {
				// Errors are only logged. Any feed bytes already written stay in the response and
				// no error status is set.
				log.error("", e); //$NON-NLS-1$
			} catch (IOException e) {
				log.error("", e); //$NON-NLS-1$
			} finally {
				Thread.currentThread().setContextClassLoader(saveContextClassLoader);
			}
		}
	}

	/**
	 * @param contentService is the handle to the contentService bean
	 * @param attachment is the item suppose to have the content
	 * @param response is the HttpServletResonse
	 * @param queryString 
	 * @throws TeamRepositoryException
	 */
	private void doDownload(IContentService contentService, IAttachment attachment, HttpServletResponse response, String queryString) throws TeamRepositoryException {
		try{
			IContent content = attachment.getContent();
			response.setContentType(content.getContentType());
			// Uploaded content is rendered in a sandbox without script and its type is not sniffed.
			response.setHeader("X-Content-Type-Options", "nosniff"); //$NON-NLS-1$ //$NON-NLS-2$
			response.setHeader("Content-Security-Policy", "sandbox"); //$NON-NLS-1$ //$NON-NLS-2$
			// Content-Length is set twice, once as a header string and once through
			// setContentLength. The int cast truncates lengths above Integer.MAX_VALUE.
			String s = new String(Long.toString(content.getRawLength()).getBytes(UTF8),UTF8);
			response.setHeader(CONTENT_LENGTH,s);
			response.setContentLength((int)content.getRawLength());
			final String fn = new String(attachment.getName().getBytes(UTF8),UTF8);
			// Any query string containing "attach=0" drops the attachment disposition, so the
			// browser may show the content inline. The match is a plain substring, so "xattach=0"
			// also counts.
			if (queryString == null || queryString.indexOf("attach=0") == -1){
				// The file name goes into the quotes as-is. A name that contains a quote character
				// ends the quoted value early.
				response.setHeader(CONTENT_DISPOSITION,ATTACHMENT_CONTENT_DISPOSITION_PREAMBLE +"\"" + fn + "\""); //$NON-NLS-1$ // //$NON-NLS-2$
			}
			// Headers must be set before retrieveContent starts writing the body. After the
			// response is committed they are ignored.
			long time = attachment.modified().getTime();
			response.setDateHeader(LAST_MODIFIED,time);
			contentService.retrieveContent(content, response.getOutputStream());
		} catch(IOException e) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_AttachmentRestService_3", //$NON-NLS-1$
					DOWNLOAD_CANCELLED_MSG, e.getMessage()));
		}
		  
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.planning.service.integration.AttachmentURICommonHandler#isArchived(com.ibm.team.repository.common.IItem)
	 */
	protected boolean isArchived(IItem item) {
		return false;
	}

}
