/*
 * Carries an HTTP status code together with the request, response, child errors and service
 * details behind a failure, and writes all of them into stack traces for diagnosis. Static
 * factories map a status code to a dedicated subclass through newException(int), and the setters
 * return the same instance so calls can be chained. When one RRSException wraps another,
 * getOriginalOrThis() walks the cause chain so that the request, response, client body and printed
 * details come from the innermost RRSException, when the chain ends there. printStackTrace writes
 * the usual trace and then these details, buffering HTTP entities so that reading them for the log
 * does not consume them.
 */
package com.ibm.rdm.fronting.server.exception;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.io.CharStreams;
import com.google.common.io.LineProcessor;
import com.ibm.rdm.fronting.server.ServerMessages;
import com.ibm.rdm.fronting.server.common.HttpContentType;
import com.ibm.rdm.fronting.server.common.HttpContentTypes;
import com.ibm.rdm.fronting.server.common.globalization.RRSNLS;
import com.ibm.rdm.fronting.server.common.util.StreamUtil;
import com.ibm.rdm.fronting.server.core.IServiceExchange;
import com.ibm.rdm.fronting.server.core.IServiceResponse;
import com.ibm.rdm.fronting.server.core.internal.RRSHttpResponse;
import com.ibm.rdm.fronting.server.core.spi.BaseServiceRequest;
import com.ibm.rdm.fronting.server.util.HttpLoggingUtil;
import com.ibm.rdm.fronting.server.util.HttpStreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.entity.BufferedHttpEntity;

public class RRSException extends RuntimeException
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * Used when no code is given; newException(int) and setCode overwrite it.
	 */
	protected static final int	DEFAULT_ERROR_CODE	= 500;                      // This is the default value
	protected static String		EMPTY_MESSAGE = "";
	protected int				statusCode			= DEFAULT_ERROR_CODE;
	/**
	 * Transient, so the response and request are dropped on serialization and come back as null
	 * after deserialization.
	 */
	protected transient HttpResponse		httpResponse;							// Not all exceptions may have responses
	protected transient HttpRequest			httpRequest;
	private String							message;
	/**
	 * Child failures: set by the list constructor, copied from an RRSException cause in initCause,
	 * appended to the text by getMessage and printed by printList.
	 */
	private Iterable<Throwable> list;
	private String							clientResponseBody;
	private HttpContentType					clientContentType;
	private String							debugInfo;
	private List<BaseServiceRequest<?>>		serviceRequests;
	private IServiceResponse				serviceResponse;
	/**
	 * Lazily read body of the service response; null means either not read yet or the last read
	 * failed, and setServiceResponse resets it.
	 */
	private String							serviceResponseString				= null;
	private Map<String, String> 			headers;
	private ErrorMessage errorMessage;
	
	public static RRSException newRRSException(final String message, final HttpResponse response)
	{
		// Both the status code and the stored response come from the response, so a null response
		// fails the precondition in newException(HttpResponse).
		return newException(response).setMessage(message);
	}
	
	public static RRSException newPreconditionFailedException(final String message)
	{
		return newException(412).setMessage(message);
	}
	
	public static RRSException newServiceUnavailableException()
	{
		return RRSException.newException(503);
	}

	public static RRSException newServiceUnavailableException(String message)
	{
		return RRSException.newException(503).setMessage(message);
	}
	
	public static RRSException newBadGatewayException()
	{
		return RRSException.newException(502);
	}
	
	public static RRSException newBadGatewayException(String message)
	{
		return RRSException.newException(502).setMessage(message);
	}
	
	public static RRSException newConflictException()
	{
		return RRSException.newException(409);
	}
	
	public static RRSException newConflictException(String message)
	{
		return RRSException.newException(409).setMessage(message);
	}
	
	public static RRSException newMethodNotAllowException()
	{
		return RRSException.newException(405);
	}
	
	public static RRSException newPreconditionFailedException()
	{
		return RRSException.newException(412);
	}
	
	public static RRSException newBadRequestParametersException()
	{
		return RRSException.newException(400);
	}
	
	public static RRSException newRequestTimeoutException()
	{
		return RRSException.newException(408);
	}
	
	public static RRSException newBadRequestException(final String msg)
	{
		return newBadRequestParametersException().setMessage(msg);
	}
	
	public static RRSException newBadRequestException()
	{
		return newBadRequestParametersException();
	}
	
	public static RRSException newInternalServerErrorException()
	{
		return newException(500);
	}
	
	public static RRSException newInternalServerErrorException(String message)
	{
		return newException(500).setMessage(message);
	}
	
	public static RRSException newProjectContextNotFoundException()
	{
		// The message comes from the localized server messages, so callers pass none.
		return newInternalServerErrorException().setMessage(RRSNLS.getNLS(ServerMessages.class).Process_Context_Not_Found);
	}
	
	public static RRSException newMethodForbiddenException(final String message)
	{
		return RRSException.newException(403).setMessage(message);
	}
	
	public static RRSException newJFS500Exception(final String message)
	{
		return newInternalServerErrorException();
	}
	
	public static RRSException newJFS500Exception(final String message, final Throwable throwable)
	{
		// initCause runs before setMessage, so an RRSException cause's child error list is copied
		// in before the message is stored.
		return newInternalServerErrorException().initCause(throwable).setMessage(message);
	}
	
	public static RRSException newNotAcceptableException()
	{
		return newException(406);
	}
	
	public static RRSException newNotAcceptableException(final String message)
	{
		return newException(406).setMessage(message);
	}
	
	public static RRSException newCommandErrorException(final String message)
	{
		return newInternalServerErrorException().setMessage(message);
	}
	
	public static RRSException newNotFoundException(final String message)
	{
		return newException(404).setMessage(message);
	}
	
	public static RRSException newNotFoundException()
	{
		return newException(404);
	}
	
	public static RRSException newGoneException()
	{
		return newException(410);
	}
	
	public static RRSException newUnsupportedMediaTypeException(final String message) {
		return newException(415).setMessage(message);
	}
	
	public static RRSException newNotModifiedException() {
		return newException(304);
	}

	public static RRSException newForbiddenException(final String message)
	{
		return newException(403).setMessage(message);
	}
	
	public static RRSException newForbiddenException()
	{
		return newException(403);
	}
	
	public static RRSException newException(final HttpResponse response)
	{
		//a response must always be available, it can be marked as transient and not included in serialization dumps.
		Preconditions.checkNotNull(response, "Response can not be null");
		// For a 404 response this yields a NotFoundException with code 404 that holds the
		// response, and also its request when the response is an RRSHttpResponse.
		return newException(response.getStatusLine().getStatusCode()).setHttpResponse(response);
	}
	
	public static RRSException newNotImplementedException(String message)
	{
		return newException(501).setMessage(message);
	}
	
	public static RRSException newException(final int code)
	{
		// Each listed status gets its own subclass and any other code becomes a plain
		// RRSException. setCode then stores the code in every case, so newException(418) returns
		// an RRSException whose getErrorCode() is 418.
		RRSException e = null;
		switch (code)
		{
			case 302:
				e = new MovedTemporarilyException();
				break;
			case 304:
				e = new NotModifiedException();
				break;
			case 400:
				e = new BadRequestException();
				break;
			case 401:
				e = new UnauthorizedException();
				break;
			case 403:
				e = new ForbiddenException();
				break;
			case 404:
				e = new NotFoundException();
				break;
			case 408:
				e = new RequestTimeoutException();
				break;
			case 409:
				e = new ConflictException();
				break;
			case 410:
				e = new GoneException();
				break;
			case 412:
				e = new PreconditionFailedException();
				break;
			case 413:
				e = new RequestEntityTooLarge();
				break;
			case 414:
				e = new RequestURITooLong();
				break;
			case 415:
				e = new UnsupportedMediaTypeException();
				break;
			case 500:
				e = new InternalServerErrorException();
				break;
			case 501:
				e = new NotImplementedException();
				break;
			case 502:
				e = new BadGatewayException();
				break;
			case 503:
				e = new ServiceUnavailableException();
				break;
			case 504:
				e = new GatewayTimeoutException();
				break;
			case 405:
				e = new MethodNotAllowedException();
				break;
			case 406:
				e = new NotAcceptableException();
				break;
			default:
			{
				//There are too many status codes to bother, just return what's passed in as the error. 
				e = new RRSException();
				break;
			}
		}
		return e.setCode(code);
	}

	protected RRSException()
	{
		// The cast is needed because a bare null would match both the String and the HttpResponse
		// constructors.
		this((String)null);
	}
	
	public RRSException(final String message)
	{
		// The cast selects the (String, Iterable) constructor, so the child list starts out null.
		this(message, (Iterable)null);
	}
	
	public RRSException(final String message, final Iterable<Throwable> list)
	{
		super(message);
		this.list = list;
	}
	
	public RRSException(final String message, final Throwable cause)
	{
		this(message, DEFAULT_ERROR_CODE, cause);
	}
	
	public RRSException(final String message, final int statusCode)
	{
		this(message, statusCode, null);
	}
	
	public RRSException(final String message, final int statusCode, final Throwable originatingException)
	{
		super(message, originatingException);
		this.statusCode = statusCode;
		this.httpResponse = null;
		// This path never has a response or a child list; the status code comes from the caller.
		this.list = null;
	}

	public RRSException(final HttpResponse httpResponse)
	{
		// The status line text, such as "HTTP/1.1 404 Not Found", becomes the message; a missing
		// response or status line gives an empty message.
		this(httpResponse != null && httpResponse.getStatusLine() != null ? httpResponse.getStatusLine().toString() : EMPTY_MESSAGE);
		this.statusCode = httpResponse.getStatusLine().getStatusCode();
		setHttpResponse(httpResponse);
	}

	public Iterable<Throwable> getCauses()
	{
		return list;
	}
	
	/**
	 * This constructor does not set the response code.
	 * @param message
	 * @param httpResponse
	 */
	public RRSException(final String message, final HttpResponse httpResponse)
	{
		// A null message becomes empty; the status code keeps the default 500.
		this(message == null ? EMPTY_MESSAGE : message);
		this.setHttpResponse(httpResponse);
	}
	
	public RRSException(final String message, final HttpRequest httpRequest)
	{
		this(message == null ? EMPTY_MESSAGE : message);
		this.httpRequest = httpRequest;
	}

	
	
	/**
	 * @return The HTTP error 
	 */
	public int getErrorCode()
	{
		return statusCode;
	}
	
	public RRSException setHttpResponse(HttpResponse r)
	{
		this.httpResponse = r;
		// The request is read through getResponse(), and a null request leaves any request that is
		// already stored in place.
		if(httpResponse instanceof RRSHttpResponse){
			HttpRequest request = ((RRSHttpResponse)this.getResponse()).getRequest();
			if(request != null){
				httpRequest = request;
			}
		}
		return this;
	}

	public String toString()
	{
		String s = super.toString();
		return s;
	}

	public String getMessage()
	{
		String msg = message;
		
		// Fallback order: the message set by setMessage, then the constructor message, then the
		// server message parsed from the service response, then the class name. Blank text counts
		// as missing.
		if(msg == null || msg.trim().length() == 0){
			msg = super.getMessage();
		}
		
		if((msg == null || msg.trim().length() == 0)){
			msg = getServerMessage();
			if(msg == null){
				msg = getClass().getName();
			}
		}

		//append any error info from the cause list
		if(list != null && Iterables.size(list) > 0){
			// Example: a message of "Failed" and children with messages "timeout" and null (an
			// IOException) gives "Failed (Error list: timeout, java.io.IOException)". An empty
			// child list adds nothing.
			msg = new StringBuilder(msg)
				.append(" (Error list: ")
				.append(Joiner.on(", ")
						.skipNulls()
						.join(Iterables.transform(list, new Function<Throwable, String>() {
									public String apply(Throwable input) {
										String msg = input.getMessage();
										if(msg == null || msg.trim().length() == 0){
											msg = input.getClass().getName(); 
										}
										return msg;
									}
								}))).append(")")
				.toString();
		}
		return msg;
	}

	public RRSException setRequest(HttpRequest request)
	{
		this.httpRequest = request;
		return this;
	}
	
	
	/**
	 * Gets the request from this exception, if it's wrapping an original exception then get it from there.
	 * @return
	 */
	public HttpRequest getRequest()
	{
		// Details live on the innermost RRSException, so a wrapper built by capture() still
		// reports the request of the exception it wraps.
		RRSException e = getOriginalOrThis();

		if(e.httpRequest != null){
			return e.httpRequest;
		}
		
		if(e.getResponse() instanceof RRSHttpResponse){
			// Caches the request from an RRSHttpResponse on the original exception, so later calls
			// return it directly.
			e.httpRequest = ((RRSHttpResponse)e.getResponse()).getRequest();
		}
		
		return e.httpRequest;
	}
	
	
	public HttpResponse getResponse()
	{
		RRSException e = getOriginalOrThis();
		return e.httpResponse;
	}
	
	/**
	 * Returns the message of the original exception, or of this one if it wraps no original exception.
	 * @return the message
	 */
	public String getOriginalMessage()
	{
		RRSException e = getOriginalOrThis();
		return e.getMessage();
	}

	@Override
	public void printStackTrace(PrintStream s)
	{
		// The PrintStream is wrapped so both overloads share one output path; the flush at the end
		// of the PrintWriter overload pushes the text through to the stream.
		printStackTrace(new PrintWriter(new OutputStreamWriter(s)));
	}

	@Override
	public void printStackTrace(PrintWriter s)
	{
		// Child errors come from this exception, while the service requests, client body, debug
		// info, request and response come from the original one.
		super.printStackTrace(s);
		printList(s);
		
		RRSException e = getOriginalOrThis();
		
		e.printServiceRequests(s);
		
		e.printClientResponseBody(s);

		e.printDebugInfo(s);
		
		e.printRequest(s);	
		e.printResponse(s);
		s.flush();
	}

	private void printServiceRequests(PrintWriter s)
	{
		List<BaseServiceRequest<?>> serviceRequestsStack = getServiceRequestsStack();
		// Nothing is printed, not even the heading, when no stack was set.
		if(!serviceRequestsStack.isEmpty()){
			s.println("IServiceRequests");
			for(BaseServiceRequest<?> isr : serviceRequestsStack){
				s.append("\t").append(isr.toString()).append("\n");				
			}
		}
	}

	
	private RRSException getOriginalOrThis()
	{
		RRSException e = null;
		// Example: if A wraps RRSException B, which has no cause, the result is B. If B in turn
		// wraps an IOException, unwrapCause returns the IOException and the result falls back to
		// A.
		Throwable t = unwrapCause();
		if(t != this && t instanceof RRSException){
			e = (RRSException)t;
		}else{
			e = this;
		}
		return e;
	}
	
	/**
	 * Gets the root cause of this exception, or this exception itself if it has no cause.
	 * @return
	 */
	private Throwable unwrapCause()
	{
		// Recurses through RRSException causes only. It stops at the first cause that is not an
		// RRSException, or returns the last RRSException in the chain when that one has no cause.
		if(getCause() instanceof RRSException){
			return ((RRSException)getCause()).unwrapCause();
		}else if(getCause() == null){
			return this;
		}else{
			return getCause();
		}
	}
	
	private void printDebugInfo(PrintWriter s)
	{
		if(debugInfo != null){
			s.println(String.format("DebugInfo:"));
			String formattedBody = debugInfo;
			try
			{
				// Each line is indented by a tab; if reading the lines fails, the text is printed
				// unindented.
				formattedBody = CharStreams.readLines(CharStreams.newReaderSupplier(formattedBody), new LineProcessor<String>() {

					StringBuffer	result	= new StringBuffer();
					@Override
					public boolean processLine(String line) throws IOException
					{
						result.append("\t").append(line).append(System.getProperty("line.separator"));
						return true;
					}
					@Override
					public String getResult()
					{
						return result.toString();
					}    		  
					});
			}
			catch (IOException e)
			{
				// ignore
			}
			s.println(formattedBody);
		}
	}

	private void printClientResponseBody(PrintWriter s)
	{
		if(clientResponseBody != null){
		// The content type is printed with its toString form.
		s.println(String.format("ClientResponseBody: (content type: %s)", clientContentType));
		String formattedBody = clientResponseBody;
		try
		{
			formattedBody = CharStreams.readLines(CharStreams.newReaderSupplier(formattedBody), new LineProcessor<String>() {


				StringBuffer	result	= new StringBuffer();
				@Override
				public boolean processLine(String line) throws IOException
				{
					result.append("\t").append(line).append(System.getProperty("line.separator"));
					return true;
				}
				@Override
				public String getResult()
				{
					return result.toString();
				}    		  
			});
		}
		catch (IOException e)
		{
			// ignore
		}
		s.println(formattedBody);
		}
	}

	public RRSException setCode(int statusCode)
	{
		this.statusCode = statusCode;
		return this;
	}
	
	public RRSException setMessage(String msg){
		this.message = msg;
		return this;
	}
	
	public RRSException setDebugInfo(String debugInfo)
	{
		this.debugInfo = debugInfo;
		return this;
	}

	private void printList(PrintWriter s)
	{
		if(list != null){
			int i = 0;
			for(Throwable t : list){
				// Child errors are numbered from 1, and each line of a child's stack trace is
				// indented by a tab.
				s.println("Child Error "+ ++i + ":");
				
				String stackTraceAsString = Throwables.getStackTraceAsString(t);
				try
				{
					stackTraceAsString = CharStreams.readLines(CharStreams.newReaderSupplier(stackTraceAsString), new LineProcessor<String>() {


						StringBuffer	result	= new StringBuffer();
						@Override
						public boolean processLine(String line) throws IOException
						{
							result.append("\t").append(line).append(System.getProperty("line.separator"));
							return true;
						}
						@Override
						public String getResult()
						{
							return result.toString();
						}    		  
					});
				}
				catch (IOException e)
				{
					// ignore
				}
				s.println(stackTraceAsString);
			}
		}
	}

	private void printRequest(PrintWriter s)
	{
         HttpRequest r = getRequest();
        
        // Without a request a placeholder is printed, so the log always has a Request section.
        if(r != null){
			s.println("Request");
			s.println("\t"+r.getRequestLine());
			HeaderIterator headerIterator = r.headerIterator();
			while(headerIterator.hasNext()){
				Header header = headerIterator.nextHeader();
				s.println("\t"+header.toString());
			}
			
			if(r instanceof HttpEntityEnclosingRequest){
				HttpEntity entity = ((HttpEntityEnclosingRequest)r).getEntity();
				if(entity != null){
					try{
						// A non-repeatable entity can be read only once; buffering it in memory
						// lets it be read here for logging and still be read again later.
						ensureBufferedRequest(r); //ensure the entity is re-usable
						// The request body is cut off at the logging character limit, and every
						// line is prefixed with a tab.
						String content = HttpStreamUtil.readEntity(entity, HttpLoggingUtil.ENTITY_LOG_CHAR_LIMIT, "\t");
						if(content != null){
							s.println("\t--Start entity---");
							s.println(content);
							s.println("\t--End entity-----");
						}

					}catch (Exception e)
					{
						// A failure while reading the body is logged inside the entity markers
						// rather than thrown, so printing the trace never fails because of the
						// entity.
						s.println("\t---Start entity---");
						s.println("\tException Occurred while retrieving content");
						s.println("\t" + e.getClass() + ":" + e.getLocalizedMessage());
						s.println("\t--End entity------");
					}
				}
			}
		}else{
			s.println("Request");
			s.println("\t--Not Provided--");
		}
	}

	private void printResponse(PrintWriter s)
	{
		HttpResponse r = getResponse();
		
		if(r != null){
			s.println("Response:");
			
			StatusLine statusLine = r.getStatusLine();
			// The status line is optional here; headers are printed either way.
			if(statusLine != null){
				s.println("\t"+statusLine.toString());
			}
	        

			HeaderIterator headerIterator = r.headerIterator();
			while(headerIterator.hasNext()){
				Header header = headerIterator.nextHeader();
				s.println("\t"+header.toString());
			}
			
			if(r.getEntity() != null){
				try{
					ensureBufferedResponse(r);  //ensure the entity is re-usable
					// Unlike the request, the response body is read with no practical length
					// limit.
					String content = HttpStreamUtil.readEntity(r.getEntity(), Integer.MAX_VALUE, "\t");
					if(content != null){
						s.println("\t---Start entity---");
						s.println(content);
						s.println("\t--End entity------");
					}
					
				}catch (Exception e){
					// Fallback when the entity cannot be read: print the raw stream stored on the
					// service response instead, and log why this was not possible when it fails.
					boolean handled = false;
					
					InputStream property = null;
					if(serviceResponse !=null){
						// The service response exposes its raw body under the "rawstream" property
						// as an InputStream.
						property = (InputStream)serviceResponse.getProperty("rawstream");
						if(property != null){
							try
							{
								//if html, converts to string, look for <BODY> and extract contents from there
								HttpContentType ct = HttpContentTypes.fromHttpMessage(r);
								
								if(HttpContentTypes.HTML == ct){

									InputStream copy = StreamUtil.copy(property);
									String content = StreamUtil.readStream(copy); //read copy stream into str
									                          //give me the most greedy possible <BODY> (should only find one outer body...)
									Matcher m = Pattern.compile("(?ims)<BODY>(.*)</BODY>").matcher(content);
									if(m.find()){
										content = m.group(1);     //pull off the body text
										// Example: "<H1>Error 400</H1>Proxy Error" becomes "Error
										// 400" followed by a newline and a tab, then "Proxy
										// Error", once the remaining tags are stripped. Ends of
										// headings and paragraphs become line breaks before the
										// tags are removed.
										content = content.replaceAll("(?im)(</h1>|</p>)", "\n\t");
										content = content.replaceAll("\\<.*?>","");   //gobble any remaining tags
										content = content.replaceAll("(?s)<!--.*?-->",""); //gobble any comments...
										// Entities are decoded last, so an escaped "&lt;" turns
										// into "<" after tag stripping and is not removed as a
										// tag.
										content = StringEscapeUtils.unescapeHtml3(content); //unescape any html entities remaining...
										
										s.println("\t---Start entity--- (html content type has been converted to string)");
										s.println("\t" + content);
										s.println("\t--End entity------");
										handled = true;
									}else{
										s.println("\t---Start entity---");
										s.println(content);
										s.println("\t--End entity------");
										handled = true;
									}
								}else{
									InputStream copy = StreamUtil.copy(property);
									String content = StreamUtil.readStream(copy);
									s.println("\t---Start entity---");
									s.println(content);
									s.println("\t--End entity------");
									handled = true;
								}
							}
							catch (Exception ignore) {
								s.println(String.format("\tException while parsing html response exception [%s] :: [%s]", 
										ignore.getClass(), ignore.getLocalizedMessage()));
							}
						}
					}
					
					if(!handled){
						// The two flags show which source was missing when the fallback could not
						// be used.
						s.println("\tServiceResponse was null: "+(serviceResponse == null) + ", ServiceResponse stream was null: " + (property == null));
						s.println("\t---Start entity---");
						s.println("\tException Occurred while retrieving content");
						s.println("\t" + e.getClass() + ":" + e.getLocalizedMessage());
						s.println("\t--End entity------");
					}
				}
			}
		}else{
			s.println("Response");
			s.println("\t--Not Provided--");
		}
	}

	private void ensureBufferedResponse(HttpResponse response) throws IOException
	{
		if(response == null){
			return;
		}
		
		HttpEntity entity = response.getEntity();
		if(entity != null){
			// A repeatable entity can already be read many times, so only non-repeatable ones are
			// replaced, and they are replaced on the response itself so later readers see the
			// buffer.
			if(!entity.isRepeatable()){
				BufferedHttpEntity bufferedEntity = new BufferedHttpEntity(entity);
				response.setEntity(bufferedEntity);
			}
		}
	}
	
	private void ensureBufferedRequest(HttpRequest request) throws IOException
	{
        // Only requests that can carry a body are buffered; others are left unchanged.
        if (request instanceof HttpEntityEnclosingRequest) {
            HttpEntityEnclosingRequest httpEntityReq = (HttpEntityEnclosingRequest) request;
            HttpEntity entity = httpEntityReq.getEntity();
            if (entity != null && !entity.isRepeatable()) {
                BufferedHttpEntity bufferedEntity = new BufferedHttpEntity(entity);
                httpEntityReq.setEntity(bufferedEntity);
            }
        }
	}
	
	/**
	 * Creates a new exception of the same type for this exception's status code.
	 * @return the new exception
	 */
	protected RRSException newException()
	{
		// Goes through the static factory, so a 404 exception yields a new NotFoundException with
		// code 404.
		return newException(getErrorCode());
	}
	
	public RRSException capture()
	{
		// The copy keeps the type and status code of this exception and wraps it as its cause.
		RRSException e = newException();
		return capture(e, this);
	}

	public static RRSException capture(RRSException template, Throwable response)
	{
		// Example: a cause with message "x" gives the message "Propagated exception; original
		// message [x]". The service response is copied only when the cause is an RRSException that
		// has one.
		template.setMessage(String.format("Propagated exception; original message [%s]", response.getMessage()));
		template.initCause(response);
		if(response instanceof RRSException){
			RRSException e2 = (RRSException)response;
			if(e2.getServiceResponse() != null){
				template.setServiceResponse(e2.getServiceResponse());
			}
		}
		return template;
	}
	
	@Override
	public synchronized RRSException initCause(Throwable arg0)
	{
		try
		{
			// The cause's child list replaces this one before the cause is set, so it is in place
			// even if setting the cause fails.
			if(arg0 instanceof RRSException){
				RRSException c = (RRSException)arg0;
				if(c.list != null){
					this.list = c.list;
				}
			}
			
			// Throwable allows the cause to be set only once, and rejects this exception as its
			// own cause; constructors that take a cause already set it.
			super.initCause(arg0);
			
			return this;
		}
		catch (Exception e)
		{
			// Any such failure is rethrown with the existing and the new cause in the message.
			throw new RuntimeException("Error setting cause existing cause:"+getCause()+", new cause: "+arg0); 
		}
	}

	public RRSException setClientResponseBody(String clientResponseBody, HttpContentType contentType)
	{
		// Both values are required; a null value throws NullPointerException and leaves the stored
		// body and type unchanged.
		Preconditions.checkNotNull(clientResponseBody);
		Preconditions.checkNotNull(contentType);
		
		this.clientResponseBody = clientResponseBody;
		this.clientContentType = contentType;
		return this;
	}

	public RRSException setClientResponseHeaders(Map<String, String> headers) {
		this.headers = headers;
		return this;
	}
	
	/**
	 * <b>IMPORTANT: </b> May be <code>null</code> when no headers were specified
	 * @return the map of headers
	 */
	public Map<String, String> getClientResponseHeaders(){
		return headers;
	}
	
	public HttpContentType getClientContentType()
	{
		// Like the request and response, the client body and content type are read from the
		// original exception.
		RRSException e = getOriginalOrThis();
		return e.clientContentType;
	}
	
	public String getClientResponseBody()
	{
		RRSException e = getOriginalOrThis();
		return e.clientResponseBody;
	}

	public List<BaseServiceRequest<?>> getServiceRequestsStack()
	{
		// Returns an empty list instead of null, so callers and printServiceRequests can iterate
		// without a check.
		if(serviceRequests == null){
			return Collections.emptyList();
		}else{
			return serviceRequests;
		}
	}
	
	/**
	 * Sets the stack of the service requests that were executing at the time of this exception. 
	 * @param serviceRequests
	 */
	public void setServiceRequestStack(List<BaseServiceRequest<?>> serviceRequests)
	{
		// The given list is stored as it is, not copied.
		this.serviceRequests = serviceRequests;
	}

	public RRSException setServiceResponse(IServiceResponse serviceResponse)
	{
		this.serviceResponse = serviceResponse;
		//clear cached string on reset
		serviceResponseString = null;
		return this;
	}

	public IServiceResponse getServiceResponse()
	{
		return serviceResponse;
	}
	
	public ErrorMessage getClientErrorMessage() {
		return errorMessage;
	}

	public RRSException setClientErrorMessage(ErrorMessage errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * Runs the same body-extraction steps used in printResponse on a fixed sample page and prints
	 * the result; if no BODY were found, group(1) would throw IllegalStateException.
	 */
	public static void main(String[] args)
	{
		String content = "<HTML><HEAD><TITLE>Error</TITLE></HEAD><BODY><H1>Error 400</H1>Proxy Error: remote host didn't send any data - URL \"https://203.0.113.10/jts/query?query&size=100&syntax=ARQ\"<P><HR><ADDRESS><A HREF=\"http://cache.example:443/\">Edge Components Caching Proxy - International English Edition 6.1</A></ADDRESS></BODY></HTML>";

		Matcher m = Pattern.compile("(?ims)<BODY>(.*)</BODY>").matcher(content);
		m.find();
		content = m.group(1);     //pull off the body text
		content = content.replaceAll("(?im)(</h1>|</p>)", "\n\t");
		content = content.replaceAll("\\<.*?>","");   //gobble any remaining tags
		content = content.replaceAll("(?s)<!--.*?-->",""); //gobble any comments...
		content = StringEscapeUtils.unescapeHtml3(content); //unescape any html entities remaining...
		System.out.println(content);
	}
	
	/**
	 * Checks all the {@link IServiceExchange#getError()} for non null errors in the exchanges, if it finds an error it
	 * will throw a Runtime exception that includes all of the errors that are not null. 
	 * @param bulkResponses
	 */
	public static void checkErrors(List<IServiceExchange> bulkResponses)
	{
		// Collects the errors of all exchanges, skipping those without an error; an empty input
		// list never throws.
		List<Throwable> e = Lists.newArrayList();
		
		for(IServiceExchange x : bulkResponses){
			if(x.getError() != null){
				e.add(x.getError());
			}
		}
		
		if(!e.isEmpty()){
			// The collected errors become the child list, so getMessage appends each of their
			// messages and printStackTrace prints their traces.
			throw new RRSException("Errors executing requests", e);
		}
	}

	private String getServiceResponseString()
	{
		// The body is read once and cached; a failed read leaves the cache null, so the next call
		// tries again.
		if(serviceResponseString == null && getServiceResponse() != null){
			try{
				// The body is taken from the service response's InputStream adapter; any Throwable
				// thrown while reading is swallowed.
				serviceResponseString = StreamUtil.inputStreamToString((InputStream)getServiceResponse().getAdapter(InputStream.class));
			}catch(Throwable th){
			}
		}
		return serviceResponseString;
	}
	
	public String getServerMessageID() {
		// Both lookups parse the same cached service response body, which can be null when there
		// is no service response or it could not be read.
		return MessageIDParser.getMessageID(getServiceResponseString());
	}
	
	public String getServerMessage() {
		return MessageIDParser.getMessage(getServiceResponseString());
	}
}
