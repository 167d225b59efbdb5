/*
 * Serves a Java Web Start descriptor on GET and accepts an uploaded screenshot on POST. The GET
 * path collects the caller's cookies, Authorization header, the optional projectId and attachId
 * query parameters and a server root cut from the request URL, and getJnlp writes them into the
 * descriptor as Base64-encoded properties for the capture client it launches. The POST path parses
 * the same two query parameters and checks the image content type and the required headers. It
 * then stores the request body through the content service and makes it the content of the
 * attachment whose internal id was given. The two handlers share only the constants.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.service.rest.IScreenCaptureRestService;
import com.ibm.rqm.planning.service.integration.IAttachmentUtilService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.util.Base64;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.TeamRawService;

import java.io.BufferedInputStream;
import java.io.IOException;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ScreenCaptureRestService extends TeamRawService implements IScreenCaptureRestService{	
	
	/**
	 * MIME type under which the browser hands the response to Java Web Start instead of displaying
	 * it.
	 */
	private static final String JNLP_MIME_TYPE = "application/x-java-jnlp-file";
    private static final String UTF_8 = "UTF-8";
    private static final String AUTH_HEADER = "Authorization";
    private static final String CONTENT_LENGTH = "Content-Length";
    /**
     * Separators for both cookie pairs and query-string pairs; split() reads them as regular
     * expressions, and neither one is a metacharacter.
     */
    private static final String CHAR_EQUAL = "=";
    private static final String CHAR_AMP = "&";
    private static final String PARAM_PROJECT_ID = "projectId";
    private static final String PARAM_ATTACH_ID = "attachId";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String IMAGE_BMP = "image/bmp";
    private static final String IMAGE_JPEG = "image/jpeg";
    private static final String IMAGE_PNG = "image/png";
    /**
     * Path markers used to cut the request URL back to the server root; SECURE is tested first.
     */
    private static final String SECURE = "/secure/";
    private static final String SERVICE = "/service/";
    /**
     * Path segment, relative to the JNLP codebase, from which the splash image, the capture jar
     * and the platform SWT jars are fetched.
     */
    private static final String CAPTURE_DOWNLOAD_SERVICE = "com.ibm.rqm.planning.common.service.rest.IScreenCaptureDownloadService";
	
	
	/**
	 * Builds the JNLP descriptor and writes it as the response body; cookies and the query string
	 * are both optional, so the descriptor can carry any subset of projectId, attachId, cookies
	 * and Authorization.
	 */
	public void perform_GET(String uri,
            HttpServletRequest theServletRequest,
            HttpServletResponse theServletResponse)
    	        throws IOException{			
				// get the cookies, add them to a semi-colon delimited string
	    		StringBuilder cookieHeaderValue = new StringBuilder();
	            Cookie[] cookies = theServletRequest.getCookies();
		        if (cookies != null) {			           							
					for (Cookie cookie: cookies) {	
						// Cookies with a null name or value are skipped; each kept cookie is
						// written as name=value followed by "; ".
						if(cookie.getName() != null && cookie.getValue() != null) {
		                	cookieHeaderValue.append(cookie.getName())
		                				.append(CHAR_EQUAL)
		                				.append(cookie.getValue())
		                				.append("; ");
						}
					}
		            if(cookieHeaderValue.length() > 0) {
		            	// Removes the trailing "; ", so cookies a=1 and b=2 give "a=1; b=2". With
		            	// no cookies the builder stays empty, and getJnlp still receives "" rather
		            	// than null.
		            	cookieHeaderValue.delete(cookieHeaderValue.length()-2, cookieHeaderValue.length());
		            }
				}		        
	            String authHeader = theServletRequest.getHeader(AUTH_HEADER);
	            
	            // get the optional project id and attachment id from the query string
	            String project = null;
	            String attachId = null;
	            if(theServletRequest.getQueryString() != null) {
		            // Each pair is split on '=' and the first two pieces are used, so
		            // projectId=abc&attachId=12 gives project "abc" and attachId "12". Unknown
		            // names are ignored, a repeated name keeps its last value, and values are used
		            // as sent, without URL decoding.
		            String[] parms = theServletRequest.getQueryString().split(CHAR_AMP);
		            for (int i = 0; i < parms.length; i++) {	         
		            	String[] parm = parms[i].split(CHAR_EQUAL);
		            	if(parm[0].equals(PARAM_PROJECT_ID)) {		            		
		            		project = parm[1];
		            	} else if (parm[0].equals(PARAM_ATTACH_ID)) {
		            		attachId = parm[1];
		            	}				
		            }
	            }
	            
	            // get the repoUrl
	            String repoUrl = theServletRequest.getRequestURL().toString();
				
	            if (repoUrl.contains(SECURE)) {
		            repoUrl = repoUrl.substring(0, repoUrl.indexOf(SECURE) + 1);
		        } else {
		            repoUrl = repoUrl.substring(0, repoUrl.indexOf(SERVICE) + 1);
		        }
	            
	            // populate the jnlp, write it out
	            String jnlp = getJnlp(repoUrl, project, attachId, cookieHeaderValue.toString(), authHeader);				        
		        // Encoded once, so the Content-Length values and the body written below use the
		        // same byte count.
		        byte[] jnlpBytes = jnlp.getBytes(UTF_8);
		        
		        theServletResponse.setCharacterEncoding(UTF_8);
		        theServletResponse.setContentType(JNLP_MIME_TYPE);
		        theServletResponse.setContentLength(jnlpBytes.length);
		        theServletResponse.addHeader(CONTENT_LENGTH, String.valueOf(jnlpBytes.length));
		        // Inline disposition with a .jnlp file name lets the browser open the descriptor
		        // with its Web Start handler.
		        theServletResponse.addHeader("Content-Disposition", "inline; filename=rqm_screencapture.jnlp");		        		        		                
		        theServletResponse.getOutputStream().write(jnlpBytes);										        
		        theServletResponse.setStatus(HttpServletResponse.SC_OK);
	}
    	
    /**
     * Assembles the descriptor in a fixed order: information, then one shared resources block with
     * the capture jar and the launch properties, then one resources block per OS and architecture
     * naming the matching SWT jar, then the entry point. Values are appended to the XML text as
     * given, with no escaping.
     */
    private String getJnlp(String repoUrl, String projectId, String attachId, String cookies, String authHeader){

        final StringBuilder jnlp = new StringBuilder();
        
        jnlp.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");

        // Start jnlp
        
        jnlp.append("<jnlp ");
        jnlp.append("spec=\"1.0+\" ");
        // The codebase is repoUrl plus service/, so every relative href below, such as the
        // download-service jars, resolves under the server's service path.
        jnlp.append("codebase=\"").append(repoUrl).append("service/\" ");
        jnlp.append(">\n");
        
        // Info
        
        jnlp.append("\t<information>\n");
        
        jnlp.append("\t\t<title>").append(Messages.getClientString("ScreenCaptureRestService.QM_SCREEN_CAPTURE_TOOL")).append("</title>\n");// $NON-NLS-1$ //$NON-NLS-2$
        jnlp.append("\t\t<vendor>IBM Corp.</vendor>\n");
        jnlp.append("\t\t<description>").append(Messages.getClientString("ScreenCaptureRestService.QM_SCREEN_CAPTURE_DESCRIPTION")).append("</description>\n"); // $NON-NLS-1$ //$NON-NLS-2$
        jnlp.append("\t\t<icon kind=\"splash\" href=\"").append(CAPTURE_DOWNLOAD_SERVICE).append("/").append("splash.png\" />\n");// $NON-NLS-1$ //$NON-NLS-2$
        jnlp.append("\t</information>\n");
        
        // Security
        
        jnlp.append("\t<security><all-permissions /></security>\n");
        
        // Resources
        
        jnlp.append("\t<resources>\n");
        jnlp.append("\t\t<jar href=\"").append(CAPTURE_DOWNLOAD_SERVICE).append("/").append("capture.jar\" />\n");
        
        // The server root is always written; attachId, projectId and the Authorization header
        // follow only when non-null, so the client has to cope with prop2, prop3 and prop5 being
        // absent. Base64 keeps quotes and separators in cookie or header values from breaking the
        // XML attribute.
        jnlp.append("\t\t<property name=\"jnlp.prop1\" value=\"").append(encodeBase64(repoUrl)).append("\" />\n");
 		
        if (attachId != null) {	               	
        	jnlp.append("\t\t<property name=\"jnlp.prop2\" value=\"").append(encodeBase64(attachId)).append("\" />\n");
        }
        
        if (projectId != null) {
        	jnlp.append("\t\t<property name=\"jnlp.prop3\" value=\"").append(encodeBase64(projectId)).append("\" />\n");
        }
        
        // perform_GET always passes a non-null string here, so this property is written even when
        // the request had no cookies, with an empty encoded value.
        if(cookies != null) {
        	jnlp.append("\t\t<property name=\"jnlp.prop4\" value=\"").append(encodeBase64(cookies)).append("\" />\n");
        } 
        
        if(authHeader != null) {
        	jnlp.append("\t\t<property name=\"jnlp.prop5\" value=\"").append(encodeBase64(authHeader)).append("\" />\n");
        }
        
        // Passes the server's transport-protocol system property to the client JVM, unencoded,
        // only when it is set.
        String clientProtocol = System.getProperty( "com.ibm.team.repository.transport.client.protocol");//NON-NLS-1$
        if(clientProtocol != null)
		{
			jnlp.append("\t\t<property name=\"com.ibm.team.repository.transport.client.protocol\" value=\"").append(clientProtocol).append("\" />\n");
		}

        jnlp.append("\t</resources>\n");
        
        // Platform specific resources
        
        // swt-372-win32.jar = x86 windows
        // swt-372-win64.jar = amd64 && x86_64 windows
        // swt-372-cocoa32.jar = x86_64 & i386 mac
        // swt-372-gtk32.jar = i386 & x86 linux
        // swt-372-gtk64.jar = amd64 && x86_64 linux
        
        jnlp.append("\t<resources os=\"Windows\" arch=\"x86\">");
        jnlp.append("\t<j2se version=\"1.6+\" />\n");
        jnlp.append("<jar href=\"").append(CAPTURE_DOWNLOAD_SERVICE).append("/").append("swt-372-win32.jar\" />");
        jnlp.append("</resources>\n");
        
        jnlp.append("\t<resources os=\"Windows\" arch=\"amd64\">");
        jnlp.append("\t<j2se version=\"1.6+\" />\n");
        jnlp.append("<jar href=\"").append(CAPTURE_DOWNLOAD_SERVICE).append("/").append("swt-372-win64.jar\" />");
        jnlp.append("</resources>\n");
        
        jnlp.append("\t<resources os=\"Windows\" arch=\"x86_64\">");
        jnlp.append("\t<j2se version=\"1.6+\" />\n");
        jnlp.append("<jar href=\"").append(CAPTURE_DOWNLOAD_SERVICE).append("/").append("swt-372-win64.jar\" />");
        jnlp.append("</resources>\n");
        
        jnlp.append("\t<resources os=\"Linux\" arch=\"i386\">");
        jnlp.append("\t<j2se version=\"1.6+\" />\n");
        jnlp.append("<jar href=\"").append(CAPTURE_DOWNLOAD_SERVICE).append("/").append("swt-372-gtk32.jar\" />");
        jnlp.append("</resources>\n");
        
        jnlp.append("\t<resources os=\"Linux\" arch=\"x86\">");
        jnlp.append("\t<j2se version=\"1.6+\" />\n");
        jnlp.append("<jar href=\"").append(CAPTURE_DOWNLOAD_SERVICE).append("/").append("swt-372-gtk32.jar\" />");
        jnlp.append("</resources>\n");
        
        jnlp.append("\t<resources os=\"Linux\" arch=\"amd64\">");
        jnlp.append("\t<j2se version=\"1.6+\" />\n");
        jnlp.append("<jar href=\"").append(CAPTURE_DOWNLOAD_SERVICE).append("/").append("swt-372-gtk64.jar\" />");
        jnlp.append("</resources>\n");
        
        jnlp.append("\t<resources os=\"Linux\" arch=\"x86_64\">");
        jnlp.append("\t<j2se version=\"1.6+\" />\n");
        jnlp.append("<jar href=\"").append(CAPTURE_DOWNLOAD_SERVICE).append("/").append("swt-372-gtk64.jar\" />");
        jnlp.append("</resources>\n");
        
        jnlp.append("\t<resources os=\"Mac OS X\" arch=\"x86_64\">");
        // Both Mac OS X architectures get the cocoa32 jar, with -d32 forcing a 32-bit VM and
        // -XstartOnFirstThread running main on the first thread, which SWT on Cocoa requires.
        jnlp.append("\t<j2se version=\"1.6+\" java-vm-args=\"-d32 -XstartOnFirstThread\" />\n");
        jnlp.append("<jar href=\"").append(CAPTURE_DOWNLOAD_SERVICE).append("/").append("swt-372-cocoa32.jar\" />");
        jnlp.append("</resources>\n");
        
        jnlp.append("\t<resources os=\"Mac OS X\" arch=\"i386\">");
        jnlp.append("\t<j2se version=\"1.6+\" java-vm-args=\"-d32 -XstartOnFirstThread\" />\n");
        jnlp.append("<jar href=\"").append(CAPTURE_DOWNLOAD_SERVICE).append("/").append("swt-372-cocoa32.jar\" />");
        jnlp.append("</resources>\n");
        
        jnlp.append("\t<application-desc main-class=\"com.ibm.asq.screen.capture.internal.ScreenCapture\" />\n");
        jnlp.append("</jnlp>");

        return jnlp.toString();
    }
    
    
    
    /**
     * Encodes s using the platform-default charset, then turns the encoded bytes back into a
     * String; Base64 output is plain ASCII, so that conversion leaves it unchanged.
     */
    private String encodeBase64(String s) {
		final byte[] bytes = Base64.encode(s.getBytes());
		return new String(bytes);
	}
    
   
    /**
     * Stores the request body as the new content of an existing attachment. The checks run in a
     * fixed order: content type, project, attachment id, content length. The first one that fails
     * answers 400 with a localized message, and the body is not read.
     */
    public void perform_POST(String uri,
            HttpServletRequest theServletRequest,
            HttpServletResponse theServletResponse)
    	        throws IOException {
    	
    	// project id and attachment id
        String[] parms = theServletRequest.getQueryString().split(CHAR_AMP);
        String project = null;
        String attachId = null;
        
        // Same pair parsing as in perform_GET; here the query string is expected to be present.
        for (int i = 0; i < parms.length; i++) {         
        	String[] parm = parms[i].split(CHAR_EQUAL);
        	if(parm[0].equals(PARAM_PROJECT_ID)) {
        		project = parm[1];
        	} else if (parm[0].equals(PARAM_ATTACH_ID)) {
        		attachId = parm[1];
        	}				
        }
         
        // Turns the projectId text into a project area handle through UUID.valueOf, before any of
        // the checks below run.
        IProjectAreaHandle projectAreaHandle = getProjectArea(project);
        String contentType = theServletRequest.getHeader(CONTENT_TYPE);
        String contentLength = theServletRequest.getHeader(CONTENT_LENGTH);
         
        if (!isValidContentType(contentType)) {	               	
	       	theServletResponse.sendError(HttpServletResponse.SC_BAD_REQUEST, Messages.getClientString("ScreenCaptureRestService.ERROR_MISSING_CONTENTTYPE"));// $NON-NLS-1$
	       	return;
        } else if (projectAreaHandle == null) {
           	theServletResponse.sendError(HttpServletResponse.SC_BAD_REQUEST, Messages.getClientString("ScreenCaptureRestService.ERROR_MISSING_PROJECT"));// $NON-NLS-1$
           	return;
        } else if (attachId == null) {
           	theServletResponse.sendError(HttpServletResponse.SC_BAD_REQUEST, Messages.getClientString("ScreenCaptureRestService.ERROR_MISSING_ATTACH_ID"));// $NON-NLS-1$
           	return;
        } else if (contentLength == null) {
           	theServletResponse.sendError(HttpServletResponse.SC_BAD_REQUEST, Messages.getClientString("ScreenCaptureRestService.ERROR_MISSING_CONTENT_LENGTH"));// $NON-NLS-1$
           	return;
        }
 
        final IContentService contentService = getService(IContentService.class);

		try {
			BufferedInputStream inputStream = new BufferedInputStream(theServletRequest.getInputStream());	         
			// The Content-Length header, parsed as an int, is passed as the expected size of the
			// streamed body.
			IContent content = contentService.storeContent(contentType, UTF_8, inputStream, Integer.valueOf(contentLength));
		        			
			// Looks up the attachment by its internal id, such as the string getEmptyAttachmentId
			// returns. It then updates that attachment with a timestamped file name derived from
			// the content type, the stored content and the project area.
			IAttachment attachment = getService(IAttachmentUtilService.class).getAttachmentByInternalId(attachId);		        			
			attachment = getService(IAttachmentUtilService.class).updateAttachment(attachment,getFileName(contentType), "RQM Screen Capture", content, projectAreaHandle,null);// $NON-NLS-1$
	   		theServletResponse.setStatus(HttpServletResponse.SC_OK);      					
		} catch (TeamRepositoryException e) {
			// Repository errors from storing the content or updating the attachment are reported
			// as 400, with the exception message.
			theServletResponse.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
		}
    }
    
    
    /* Only PNG, JPEG and BMP images are accepted */
    private boolean isValidContentType(String contentType) {
    	// Exact, case-sensitive match against the three MIME types; a null header, or one with
    	// parameters appended, is rejected.
    	if ((ScreenCaptureRestService.IMAGE_PNG.equals(contentType))
    			|| (ScreenCaptureRestService.IMAGE_JPEG.equals(contentType))
    			|| (ScreenCaptureRestService.IMAGE_BMP.equals(contentType))) {
    		return true;
    	} else {
    		return false;
    	}
    		
    }
    
    
    private String getFileName(String contentType){
    	// The name comes from the current time in whole seconds, so image/jpeg at 1700000000123 ms
    	// gives capture_1700000000.jpg. Any type that contains neither jpeg/jpg nor bmp falls back
    	// to .png, which after isValidContentType can only be image/png.
    	long timeseconds = System.currentTimeMillis() / 1000;
    	if(contentType.contains("jpeg") || contentType.contains("jpg"))
        {
            return "capture_" + timeseconds + ".jpg";// $NON-NLS-1$ //$NON-NLS-2$
        }
        else if(contentType.contains("bmp"))
        {
            return "capture_" + timeseconds + ".bmp";// $NON-NLS-1$ //$NON-NLS-2$
        }
        else
        {
            return "capture_" + timeseconds + ".png";// $NON-NLS-1$ //$NON-NLS-2$
        }
    }
    
    
    private IProjectAreaHandle getProjectArea(String projectArea) {	
    	IItemHandle handle = createItemHandle(IProjectArea.ITEM_TYPE, projectArea);
        return (IProjectAreaHandle) handle;    	        	
    }
    
    
    private IItemHandle createItemHandle(IItemType itemType, String uuidValue) {	
    	// Parses the UUID text taken from the query string; the handle is built locally and the
    	// project area itself is not fetched here.
    	UUID id = UUID.valueOf(uuidValue);
        return itemType.createItemHandle(id, null);    	
    }
    
}
