/*
 * Serves the report header and footer images over HTTP GET. perform_GET maps the URI to a
 * preference key and looks up that preference for the project area named in the request. It reads
 * the preference value as an attachment UUID and streams that attachment's content with a
 * Last-Modified header. When the project parameter, preference, value or attachment is absent or
 * unusable, it falls back to a default image. The default image is found in a plugin bundle by
 * getLocalPlatformURL and streamed by getURLResource with caching headers.
 */
package com.ibm.rqm.reports.service.internal;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.IPreferenceEntryHandle;
import com.ibm.rqm.planning.common.model.query.BasePreferenceEntryQueryModel;
import com.ibm.rqm.reports.common.service.IReportContentService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.FileLocator;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class ReportContentService extends TeamRawService implements IReportContentService
{

    private static final String UTF8 = "UTF-8"; //$NON-NLS-1$     
    private static final String IMAGE_MIME_PREFIX = "image/"; //$NON-NLS-1$
    /**
     * Seconds for the Cache-Control max-age, applied only to default images sent through
     * getURLResource.
     */
    private static final int MAX_AGE_DEFAULT = 43200; // 12 hours
    /**
     * Bundle searched with the whole path when the bundle named in the path's first segment has no
     * match.
     */
    private static final String PLUGIN_ID = "com.ibm.rqm.reports.service"; //$NON-NLS-1$
    /**
     * The first segment is the bundle id and the rest is the path inside that bundle;
     * getLocalPlatformURL splits it that way.
     */
    private static final String DEFAULT_HEADER_PATH = "com.ibm.rqm.reports.service/resources/images/default_header.gif"; //$NON-NLS-1$
    private static final String DEFAULT_FOOTER_PATH = "com.ibm.rqm.reports.service/resources/images/default_footer.gif"; //$NON-NLS-1$
    
        
    /**
     * The query takes two arguments, a project area handle and then a key string; the Object[]
     * passed to queryItems in perform_GET must keep that order.
     */
    private static IItemQuery createPreferenceQuery() {
                   
        // build the query
        BasePreferenceEntryQueryModel.PreferenceEntryQueryModel model = BasePreferenceEntryQueryModel.PreferenceEntryQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY
                .newInstance(model);

        IPredicate p = model.projectArea()._eq(query.newItemHandleArg());
        p = p._and(model.key()._eq(query.newStringArg()));
        query.filter( p );
        
        return query;
    }

    private IQueryService getQueryService()
        throws TeamRepositoryException
    {
        return getService( IQueryService.class );
    }

    private IRepositoryItemService getItemService()
        throws TeamRepositoryException
    {
        return getService( IRepositoryItemService.class );
    }
    
    public void perform_GET(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
        
        String preferenceKey = null;        
        if ("header".equals(uri)) { //$NON-NLS-1$
            preferenceKey = "REPORT_HEADER_PIC_UUID"; //$NON-NLS-1$
        } else if ("footer".equals(uri)) { //$NON-NLS-1$
            preferenceKey = "REPORT_FOOTER_PIC_UUID"; //$NON-NLS-1$
        }
        else {

            // Any URI other than "header" or "footer" is rejected before the request is read.
            throw new IOException(Messages
                    .getClientString("Reports_ReportContentService_2", uri)); //$NON-NLS-1$
        }

        String projectUUID =  request.getParameter("projectArea"); //$NON-NLS-1$
        // With no projectArea parameter there is no project to look up, so the default image for
        // the key is sent.
        if (projectUUID == null) {
            
            // if we do not have a project UUID then we return the default image
            getDefaultImage(request, response, preferenceKey);                
            return;                        
        }

        try {
            
            IProjectAreaHandle project = (IProjectAreaHandle) IProjectArea.ITEM_TYPE
                    .createItemHandle(UUID.valueOf(projectUUID), null);

            IItemQuery query = createPreferenceQuery();
            // The page size is 512, but only the first matching handle is used.
            IItemQueryPage page = getQueryService().queryItems(query,
                                                               new Object[] {
                                                                       project,
                                                                       preferenceKey },
                                                               512);

            if (page == null || page.getSize() == 0) {

                // we did not find the preference so we return the default image
                getDefaultImage(request, response, preferenceKey);
                return;
            }
            
            // When several entries share the project and key, the first on the page wins.
            IPreferenceEntryHandle prefHandle = (IPreferenceEntryHandle)page.getItemHandles().get( 0 );
            IPreferenceEntry preference = (IPreferenceEntry) getItemService()
                    .fetchItem(prefHandle, IRepositoryItemService.COMPLETE);
            
            String itemId = preference.getValue();
            // A blank value, such as "   ", means no image is configured, so the default is sent.
            if ( itemId == null || itemId.trim().length() == 0) {

                // we need to return the default image
                getDefaultImage(request, response, preferenceKey);
                return;
            }
            
            
            IAttachment attachment = null;
            try {

                // UUID.valueOf rejects malformed text with IllegalArgumentException, which the
                // first catch turns into a logged warning and the default image.
                UUID attachmentUUID = UUID.valueOf(preference.getValue());
                IAttachmentHandle attachmentHandle = (IAttachmentHandle) IAttachment.ITEM_TYPE
                        .createItemHandle(attachmentUUID, null);
                attachment = (IAttachment) getItemService().fetchItem(attachmentHandle, null);
                
            } catch (IllegalArgumentException  e) {

                getLog().warn(Messages.getClientString( "Reports_ReportContentService_3", itemId)); //$NON-NLS-1$
                getDefaultImage(request, response, preferenceKey);
                return;
            } catch(ItemNotFoundException e) {
                getLog().warn(Messages.getClientString( "Reports_ReportContentService_4", itemId)); //$NON-NLS-1$
                getDefaultImage(request, response, preferenceKey);
                return;
            }
            
            
            // getDateHeader returns -1 when the header is absent, so the bound becomes 999 ms and
            // any later modification time sends the content.
            long clientsCacheDate = request.getDateHeader("If-Modified-Since"); //$NON-NLS-1$
            // HTTP dates carry whole seconds, so one second of slack is allowed; for example,
            // modified at 10,500 ms against a header of 10,000 ms gives 10,500 <= 11,000, and the
            // client gets 304.
            if (attachment.modified().getTime() <= clientsCacheDate + 1000) {
                response.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
            } else{
                getContent(attachment, response);
                response.setStatus(HttpServletResponse.SC_OK);
            }
            
        } catch (TeamRepositoryException e) {
            
            // perform_GET declares only IOException, so repository failures are wrapped, keeping
            // the message text.
            throw new IOException("TeamRepositoryException from AttachmentRestService\n"+e.getMessage()); //$NON-NLS-1$
        }
        

      
    }
    
    /**
     * Writes the attachment's type, length and Last-Modified headers before the body, because
     * headers cannot be added once streaming starts; IOException is wrapped so the caller sees
     * only TeamRepositoryException.
     */
    private void  getContent(IAttachment attachment, HttpServletResponse response) 
            throws TeamRepositoryException
    {
        try
        {
            IContentService contentService = getService( IContentService.class );
            IContent content = attachment.getContent();

            response.setContentType(content.getContentType());
            
            // the length is set as a header string as well, since setContentLength only takes an int
            String lengthString = new String(Long.toString(content.getRawLength()).getBytes("UTF-8"), "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
            response.setHeader("Content-Length", lengthString); //$NON-NLS-1$
            
            response.setContentLength((int)content.getRawLength());
            
            // modified date in milliseconds
            long lastModifiedTime = attachment.modified().getTime();           
            // set Last-Modified header
            response.setDateHeader("Last-Modified", lastModifiedTime); //$NON-NLS-1$

            contentService.retrieveContent(content, response.getOutputStream());
        } catch (IOException e) {
            
            throw new TeamRepositoryException( e );
        }
    }
    
    private void getDefaultImage(HttpServletRequest request, HttpServletResponse response, String preferenceKey )
    		throws IOException
    {
    	 // These are reference comparisons; they match because perform_GET passes one of these
    	 // same string literals, which Java interns.
    	 if(preferenceKey == "REPORT_HEADER_PIC_UUID"){ //$NON-NLS-1$
    		 
    		 getPlatformResource(DEFAULT_HEADER_PATH, request, response);
    		 
    	 } else if(preferenceKey == "REPORT_FOOTER_PIC_UUID"){ //$NON-NLS-1$
    		 
    		 getPlatformResource(DEFAULT_FOOTER_PATH, request, response);
    		 
    	 } else {
    	 
    		 // Any other key gets status 200 with no body.
    		 response.setStatus(HttpServletResponse.SC_OK);
    	 }
    }
    
    private void getPlatformResource( String uri,
            HttpServletRequest request,
            HttpServletResponse response)
			throws IOException
	{
    	// Resolves the bundle path to a URL, which may be null, then lets getURLResource send
    	// either the image or an error.
    	URL localURL = getLocalPlatformURL(uri);
		getURLResource(localURL, request, response);
	}
	
	private void getURLResource(URL localURL, 
			HttpServletRequest request,
			HttpServletResponse response) throws IOException
	{
		// A path that resolved to nothing gives 404.
		if (localURL == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND,  Messages.getServerString("Reports_ReportContentService_2") ); //$NON-NLS-1$
			return;
		}
		
		
		URLConnection connection = localURL.openConnection();
		String contentType = connection.getContentType();
		// Only image content types are served; a null or non-image type gives 403.
		if (contentType == null || !contentType.startsWith(IMAGE_MIME_PREFIX)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}
		
		// A true result returns before any header or body is written here.
		if (HttpUtils.handleLastModified(connection.getLastModified(), request, response)) {
			return;
		}
				
		handleMaxAge(response);
		response.setContentType(contentType);
		int contentLength = connection.getContentLength();
		// URLConnection reports -1 when the length is unknown, and then no length header is set.
		if (contentLength > -1)
		{
			response.setContentLength(contentLength);
		}
		InputStream inputStream = localURL.openStream();
		OutputStream outputStream = response.getOutputStream();
		// Both streams are closed in finally even when copying fails.
		try
		{
			StreamUtils.copyStream(inputStream, outputStream);
		}
		finally
		{
			StreamUtils.silentClose(inputStream);
			StreamUtils.silentClose(outputStream);
		}
		response.setStatus(HttpServletResponse.SC_OK);
	}

	
	private void handleMaxAge(HttpServletResponse response) {
		response.setHeader("Cache-Control", HttpUtils.createMaxAgeHeader(MAX_AGE_DEFAULT)); //$NON-NLS-1$
	}

    /**
     * Get the URL of the image inside of the plugin
     * The image folder is used as the base path. (Therefore the resource folder should be included)
     */
    private URL getLocalPlatformURL(String uri) throws IOException {
                
        // A null or empty path has no bundle segment, so it resolves to no URL.
        if (uri == null || uri.length() == 0) {
            return null;
        }
        
        // For example, "com.ibm.rqm.reports.service/resources/images/default_header.gif" gives
        // bundle "com.ibm.rqm.reports.service" and imagePath
        // "resources/images/default_header.gif".
        IPath path = Path.fromOSString(uri);
        String bundle = path.segment(0);
        IPath imagePath = path.removeFirstSegments(1);
        
        URL url = FileLocator.find( bundle, imagePath);
        if ( url == null )
        {
            // If we can't find in the given bundle, default to looking from this plugin
            url = FileLocator.find(PLUGIN_ID, path);
        }
        
        return url;
    }

}
