/*
 * Handles PUT, and POST through subclasses, by turning the request body or the first part of a
 * multipart XML upload into a JAXB resource and passing it to the subclass's unmarshal to store.
 * handle runs a fixed pipeline: read the resource, let each registered enhancer edit it, call
 * unmarshal with the If-Match state id, call enhance on success, then write the final response.
 * Each step records its outcome on an HttpServletResponseFacade and keeps the latest Error, so the
 * last stage decides from one status code whether to redirect, return an XML or HTML error, or
 * send the success. Browser uploads get HTML or plain-text replies instead of XML.
 */
package com.ibm.rqm.integration.handler;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIEnhancer;
import com.ibm.rqm.integration.common.LockException;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.integration.service.Messages;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.integration.service.http.HttpServletResponseFacade;
import com.ibm.rqm.integration.service.internal.IntegrationService;
import com.ibm.rqm.integration.service.internal.URIEnhancerRegistryReader;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.validation.PropertyConstraintException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;

import org.apache.abdera.util.MimeTypeHelper;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.eclipse.osgi.util.NLS;
import org.w3c.dom.Element;
import org.w3c.dom.ls.LSOutput;

/**
 * Add support for PUT method to update or create an artifact. Concrete
 * implementation has to add the unmarshal functionality to initialize the resource;
 * <br>
 * Implementation is able to support XML file uploads if the call uses multipart content.
 *
 */
public abstract class AbstractPutHandler<T> extends AbstractURIHandler<T> implements IntegrationFrameworkConstants {
    
   protected static int SHORTSTRING_LENGTH = 250;
    
    /**
     * Subclasses apply the resource; stateId is the UUID from If-Match or null. They report
     * through the facade passed as response, setting status, redirect or error message there for
     * handle to read back, or they may commit the response themselves, which makes handle stop
     * early.
     */
    protected abstract void unmarshal(T resource, IIntegrationServiceURI uri, UUID stateId, HttpServletResponse response)
            throws TeamRepositoryException;
	
    public void handle(IIntegrationServiceURI uri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {
        if (log.isTraceEnabled()){
            log.trace("ENTRY:" + AbstractPutHandler.class+":handle("+uri+", " + request.getRequestURL()+")");
        }
        // Every later step sets status and redirect on this facade, and the final stage reads them
        // back through getStatusCode, getRedirect and getErrMsg.
        HttpServletResponseFacade responseFacade = new HttpServletResponseFacade(response);
		T resource = null;
		
        com.ibm.rqm.xml.bind.Error error = null;
		
		try
        {
		    // On failure getJaxbResource has already set the status on the facade and throws an
		    // UploadException holding the Error, so resource stays null and handle goes straight
		    // to the reporting stage.
		    resource = getJaxbResource(uri, request, responseFacade);
        }
        catch (UploadException exception)
        {
          //We got an error while unmarshaling the input (upload)..  Need to extract the error to send down later..
          error = exception.error;
        }
		
		if( resource != null ) {
            List<IURIEnhancer> enhancers = null;
			try {
// The list is assigned inside the loop header so the enhance step below can reuse it; if the
// lookup throws, enhancers stays null and no enhance call happens. Each edit receives the previous
// enhancer's result.
for (IURIEnhancer<T> enhancer : (enhancers = URIEnhancerRegistryReader.getInstance().getURIEnhancers(getURIPrefix(), "PUT"))) {
    resource = enhancer.edit(uri, resource);
}
			} catch (Exception e1) {
			    log.error("Cannot enhance request for " + getURIPrefix(),e1);
				responseFacade.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				error = createError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,null,e1);
			}
			try {
			    UUID stateId = null;
			    String s_stateId = request.getHeader("If-Match");
			    // A missing header leaves stateId null, and a header that is not a valid UUID is
			    // logged and treated the same way rather than rejected.
			    if (s_stateId != null){
			        try {
			            stateId = UUID.valueOf(s_stateId);
			        }catch(IllegalArgumentException e){
			            log.warn("invalid state id provided in If-Match header: " + s_stateId, e);
			        }
			    }

				try {
					unmarshal(resource, uri, stateId, responseFacade);
				} catch( PropertyConstraintException ep ) {
				    responseFacade.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				    log.info(ep.getMessage());
				    error = createError(HttpServletResponse.SC_BAD_REQUEST,
							null,
							ep);
				} catch( TeamRepositoryException ex ) {
				    // A TeamRepositoryException whose cause is a LockException becomes 423 Locked;
				    // any other repository error is rethrown to the outer catch, which maps it to
				    // 409 or 500.
				    if( ex.getCause() instanceof LockException ) {
				        // 423 Locked
				        responseFacade.setStatus(423);
				        error = createError(423,
								null,
								ex);
				    } else {
				        throw ex;
				    }
				}
				//below final block may be taken by unmarshal
				if (responseFacade.isCommitted()) {
                    // do not continue if response is already taken
                    // by an IURIHandler: in this case, response is
                    // not expected to have an error set.
                    log.debug("response taken by URI handler. no further processing will be done by AbstractPutHandler.");
                    if (log.isTraceEnabled()){
                        log.trace("ENTRY:" + AbstractPutHandler.class+":handle("+uri+", " + request.getRequestURL()+")");
                    }
                    // Returning here skips the final stage entirely, so no status or error body is
                    // written over what the subclass already sent.
                    return;
                } else {
				    // Enhancers only get their post-processing call after a 200 or 201, with null
				    // as the third argument.
				    if (enhancers != null && (responseFacade.getStatusCode() == HttpServletResponse.SC_CREATED ||
				            responseFacade.getStatusCode() == HttpServletResponse.SC_OK)) {
					for (IURIEnhancer<T> enhancer : enhancers) {
						enhancer.enhance(uri, resource, null);
					}
				    }
                }
			} catch( TeamRepositoryException tre ) {
			    // A StaleDataException, thrown directly or as the cause, becomes 409 Conflict;
			    // everything else becomes 500, all three cases with the same client message.
			    if( tre instanceof StaleDataException) {
					String clientErrorMessage = Messages.getClientString("Integration_PostHandler_6");
			        log.info(clientErrorMessage,(StaleDataException)tre);
			        responseFacade.setStatus(HttpServletResponse.SC_CONFLICT);
			        error = createError(HttpServletResponse.SC_CONFLICT,clientErrorMessage,tre);
			    } else if ((tre.getCause() != null) && // if we are not sure, we do require the cause to permit extracting Staledata.
                        (tre.getCause() instanceof StaleDataException)) {
                    String clientErrorMessage = Messages.getClientString("Integration_PostHandler_6");
                    log.info(clientErrorMessage, (StaleDataException)tre.getCause());
                    responseFacade.setStatus(HttpServletResponse.SC_CONFLICT);
                    error = createError(HttpServletResponse.SC_CONFLICT,
                            clientErrorMessage,
                            tre);
                } else {
			        String clientErrorMessage = Messages.getClientString("Integration_PostHandler_6");
			        log.error(clientErrorMessage, tre);
			        responseFacade.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			        error = createError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,clientErrorMessage,tre);
			    }
			} catch( ClassCastException cce ) {
				// Report the error & gracefully exit (we'll 
				// reach the bottom of handle()). 
	            String clientErrorMessage = Messages.getClientString("Integration_PostHandler_8",(Object[])new String[]{uri.getResourceType()});
				// Reached when the resource's runtime type does not suit a cast made inside
				// unmarshal or the enhance step, for example when the body's root element belongs
				// to another resource type; it is reported as 400.
				log.debug(clientErrorMessage,cce);
				responseFacade.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				error = createError(HttpServletResponse.SC_BAD_REQUEST,clientErrorMessage,cce); 
			}
		}
		int sc = responseFacade.getStatusCode();
        // A 303 is passed on as a plain status with Content-Location set to the facade's redirect,
        // not as a Location redirect.
        if (sc == HttpServletResponse.SC_SEE_OTHER){
			String otherLocation = responseFacade.getRedirect();
			if (otherLocation != null) {
    			response.setHeader("Content-Location", otherLocation);				
			}
		    response.setStatus(sc);			
		}else if (sc > 300 && sc < 400) {
			String redirect = responseFacade.getRedirect();
			if (redirect != null) {
				try {
					response.sendRedirect(redirect);
				} catch (IOException e) {
					log.error("cannot send redirect to " + redirect, e);
				}
			}
		} else if (sc >= 400) {
		    // Steps that only set a failing status on the facade leave error null, so one is built
		    // here from the facade's status and message.
		    if (error == null) {
		        error = createError(responseFacade.getStatusCode(),
		                responseFacade.getErrMsg(), null);
		    }
			try {
                // The encoding is set before getWriter is called so that the writer emits UTF-8.
                response.setCharacterEncoding("UTF-8"); // return UTF-8 chars.
			    String content = null;
			    // check if this POST is from the upload web page
				if("POST".equalsIgnoreCase(request.getMethod()) && uri.isWebUpload())
				{//this is a POST triggerd by a browser via the upload JSP
					//so return the error as HTML content
                    content = NLS.bind("<html><body>File Upload Response:{0},{1}</body></html>",error.getStatusCode(), escapeHtml(error.getMessage()));
                    response.setContentType("text/html");
                    // The content length counts UTF-8 bytes, not characters, so a message with
                    // accented text still gets the right length.
                    response.setContentLength(content.getBytes("UTF-8").length);
                    response.setStatus(HttpServletResponse.SC_REQUEST_ENTITY_TOO_LARGE);
                    
                    PrintWriter printWriter = response.getWriter();
                    printWriter.write(content);
                    printWriter.flush();
				}
				else
				{
					//this is a normal client call with xml content
                    response.setContentType("application/xml");
                    // An XML client gets the Error's own status code and the Error marshalled as
                    // the body, including any stack trace createError captured.
                    response.setStatus(error.getStatusCode());
                    getJAXBContextService().marshalWriter(IJAXBContextService.RQM_CONTEXT_PATH_v2, error, response.getWriter(), null );
				}
			} catch( Exception e ) {
				// If writing the error body fails, the failure is only logged and the client keeps
				// whatever status was already set.
				log.error( "Failed to marshal error response (" + error.getMessage() + ')', e);
			}
		} else { // sc < 400 
			// Set the status & commit the stream with the
			// status & default (no) content-length.
			response.setStatus(sc);
			// Only a browser upload that ended in 200 or 201 with no recorded Error gets a
			// plain-text body, with a different client message for each of the two codes; any
			// other success sends the status alone.
			if("POST".equalsIgnoreCase(request.getMethod()) && uri.isWebUpload() && error == null
			        && (sc == HttpServletResponse.SC_CREATED || sc == HttpServletResponse.SC_OK) )
            {//this is a POST triggerd by a browser via the upload JSP
                String message = null;
                if (sc == HttpServletResponse.SC_OK){
                    message = Messages.getClientString("Integration_PostHandler_9");
                }else{
                    message = Messages.getClientString("Integration_PostHandler_5");
                }
                
                try {
                    String content = NLS.bind("File Upload Response:{0},{1}", sc, message);
                    response.setContentLength(content.getBytes("UTF-8").length);

                    PrintWriter printWriter = response.getWriter();
                    printWriter.write(content);
                    printWriter.flush();
                } catch( IOException i ) {
                    log.error( "Failed to marshal response (" + message + ')', i);
                }
            }
		}
        if (log.isTraceEnabled()){
            log.trace("ENTRY:" + AbstractPutHandler.class+":handle("+uri+", " + request.getRequestURL()+")");
        }
    }
 
    
    /**
     * Get the resource content from the incoming HTTP request, either from the body or from a multipart upload.
     * @param uri the URI
     * @param request the request
     * @param responseFacade the response
     * @return the unmarshalled resource
     * @throws UploadException if the content cannot be read
     */
    public T getJaxbResource(IIntegrationServiceURI uri, HttpServletRequest request, HttpServletResponse responseFacade)
    	throws UploadException
    {
      T resource = null;
      com.ibm.rqm.xml.bind.Error error = null;
      
      try {
        String id = uri.getId();
        // An id containing a line break is rejected with 400 before any body is read.
        if( id != null && id.contains("\n") ) {
            String clientErrorMessage = Messages.getClientString("Integration_PostHandler_11",(Object[])new String[]{id});
            responseFacade.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            log.trace(clientErrorMessage);
            error = createError(HttpServletResponse.SC_BAD_REQUEST, clientErrorMessage,null);
        } else if( ServletFileUpload.isMultipartContent(request) ) {
                // A multipart upload must declare Content-Length, which is checked against the
                // limit before parsing. The configured size is multiplied by 1024, so a setting of
                // 10 allows 10240 bytes and a 10241-byte request gets 413. A Content-Length that
                // is not an integer throws NumberFormatException, which the generic catch below
                // turns into 500.
                String contentLength = request.getHeader("Content-Length");
                int maxUploadFileSize  = IntegrationService.getMaxFileUploadSize() * 1024;
                if (contentLength == null) //if null then reject file upload.
                {
                    String clientErrorMessage = Messages.getClientString("Integration_PostHandler_1");
                    responseFacade.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    log.trace(clientErrorMessage);
                    error = createError(HttpServletResponse.SC_BAD_REQUEST, clientErrorMessage, null);
                } else if (Integer.valueOf(contentLength).intValue() > maxUploadFileSize) {
                    String clientErrorMessage = Messages.getClientString("Integration_PostHandler_2",
                            new Object[] { Integer.valueOf(maxUploadFileSize/1024) });
                    responseFacade.setStatus(HttpServletResponse.SC_REQUEST_ENTITY_TOO_LARGE);
                    log.trace(clientErrorMessage);
                    error = createError(HttpServletResponse.SC_REQUEST_ENTITY_TOO_LARGE, clientErrorMessage, null);
                } else {
                
            ServletFileUpload upload = new ServletFileUpload(new DiskFileItemFactory());

            // Parse the request.
            Iterator<?> fileIter = upload.parseRequest(request).iterator();
            
            // Only the first parsed part is read and further parts are ignored. It must have an
            // XML content type; otherwise, or when the part has no content type, the answer is
            // 415, and a request with no parts gets 400.
            if (fileIter.hasNext()) {

                FileItem item = (FileItem)fileIter.next();
                String contentType = item.getContentType();
                
                if (contentType != null && MimeTypeHelper.isXml(contentType))
                {
                    log.trace("Upload file accepted");
                    // The part is decoded as UTF-8 whatever charset it declares.
                    StringReader reader = new StringReader(item.getString("UTF-8"));    
                    resource =  (T)getJAXBContextService().unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, reader);
                }
                else
                {
                    String clientErrorMessage = Messages.getClientString("Integration_PostHandler_3",(Object[])new String[]{contentType});
                    responseFacade.setStatus(HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE);
                    log.trace(clientErrorMessage);
                    error = createError(HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE, clientErrorMessage,null);
                }
            } else {
                String clientErrorMessage = Messages.getClientString("Integration_PostHandler_4");
                responseFacade.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                log.trace(clientErrorMessage);
                error = createError(HttpServletResponse.SC_BAD_REQUEST, clientErrorMessage,null);
            }
        }

        } else {
            // A request that is not multipart is unmarshalled straight from the body reader.
            resource = Unmarshal(request.getReader());
        }
    } catch( JAXBException e ) {
        String clientErrorMessage = Messages.getClientString("Integration_PostHandler_8",(Object[])new String[]{uri.getResourceType()});
        log.info("Failed to parse XML for PUT request " + uri,e);
        responseFacade.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        error = createError(HttpServletResponse.SC_BAD_REQUEST,clientErrorMessage,e);
    } catch (IOException i) {
        String clientErrorMessage = Messages.getClientString("Integration_PostHandler_6");
        log.error("Failed to parse XML for PUT request " + uri, i);
        responseFacade.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        error = createError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,clientErrorMessage,i);
    } catch( Exception e ) {
      // Other exceptions are told apart by package: those from javax.xml.bind count as a bad
      // document and give 400, all others give 500.
      if( e.getClass().getPackage().getName().startsWith("javax.xml.bind")) {
          String clientErrorMessage = Messages.getClientString("Integration_PostHandler_8",(Object[])new String[]{uri.getResourceType()});
          log.info("Failed to parse XML for PUT request " + uri,e);
          responseFacade.setStatus(HttpServletResponse.SC_BAD_REQUEST);
          error = createError(HttpServletResponse.SC_BAD_REQUEST,clientErrorMessage,e);
       } else {
           String clientErrorMessage = Messages.getClientString("Integration_PostHandler_6");
           log.error(clientErrorMessage, e);
           responseFacade.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
           error = createError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,clientErrorMessage, e);
    }
    }
    
    // A recorded error is thrown as an UploadException carrying the Error; its status has already
    // been set on responseFacade.
    if( error != null ) {
      throw new UploadException(error);
    }
    
    return resource;
    }
    
    
    
    /**
     * The cast to T is unchecked, so a document of another type only fails where the resource is
     * used as T inside unmarshal, which handle reports as 400 through its ClassCastException
     * catch.
     */
    protected T Unmarshal(BufferedReader reader) throws JAXBException{
        return (T)getJAXBContextService().unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, reader);
    }
    
    /**
     * Always throws; a PUT handler resolves no single item through this method.
     */
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        throw new TeamRepositoryException("method not supported");
    }
    /**
     * Create an error instance
     * 
     * @param statusCode the status code
     * @param message the message. may be <code>null</code>.
     * @param throwable the original throwable. may be <code>null</code>.
     * @return the error instance
     */
    private com.ibm.rqm.xml.bind.Error createError(int statusCode, String message, Throwable throwable) {
        com.ibm.rqm.xml.bind.Error error = new com.ibm.rqm.xml.bind.Error();
        error.setStatusCode(statusCode);
        error.setMessage(message);
        // include the stack trace of the throwable
        if( throwable != null ) {
        	try {
        	   ByteArrayOutputStream baos = new ByteArrayOutputStream();
        	   PrintStream ps = new PrintStream(baos);
        	   throwable.printStackTrace(ps);                    
               // The charset is named explicitly, so the only checked failure is
               // UnsupportedEncodingException, and that just leaves the trace unset.
               String trace = new String(baos.toByteArray(),"UTF-8");
               error.setTrace(trace);
        	}
        	catch (UnsupportedEncodingException e)
        	{
        		log.warn("Cannot write trace to error response",e);
        	}
        }
        return error;
    }
    //get HTML content as String
    protected String getRichText(Object content, String encoding){
        String richText = null;
        // The encoding is required even for String content, which is returned unchanged. An
        // Element is serialized through an LS output with that encoding into a string, and any
        // other type, null included, gives null.
        if( encoding == null ) { throw new NullPointerException("encoding must not be null"); }
        if (content instanceof String){
            richText = (String)content;
        }else if (content instanceof Element){
            LSOutput output = lsimpl.createLSOutput();
            output.setEncoding(encoding);
            StringWriter sw = new StringWriter();
            output.setCharacterStream(sw);
            xhtmlSerializer.write((Element)content, output);
            richText = sw.toString();
        }
        return richText;
    }
    
   /**
    * Delegates unchanged to Util.truncateString.
    */
   protected String truncateString(String input, int byteLength) {
	   return Util.truncateString(input, byteLength);
   }

   /**
    * Replaces the five characters that are special in HTML text and attributes with entities, so
    * an error message can be placed in the upload reply page; for example a<b & "c" becomes a&lt;b
    * &amp; &quot;c&quot;. Null stays null.
    */
   private static String escapeHtml(String text) {
       if (text == null) {
           return null;
       }
       StringBuilder sb = new StringBuilder(text.length());
       for (int i = 0; i < text.length(); i++) {
           char c = text.charAt(i);
           switch (c) {
               case '&': sb.append("&amp;"); break;
               case '<': sb.append("&lt;"); break;
               case '>': sb.append("&gt;"); break;
               case '"': sb.append("&quot;"); break;
               case '\'': sb.append("&#39;"); break;
               default: sb.append(c);
           }
       }
       return sb.toString();
   }

}
