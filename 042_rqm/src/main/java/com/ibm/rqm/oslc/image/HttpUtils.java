package com.ibm.rqm.oslc.image;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.transport.HttpUtil;
import com.ibm.team.repository.common.transport.ServerHttpUtil;
import com.ibm.team.repository.common.transport.TransportUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HttpUtils 
{
	public static final String PARAM_METHOD_OVERRIDE = "_method";
	public static final String SELECTOR = "_selector";
	public static final String POST = "POST";
	public static final String PUT = "PUT";
	public static final String PATCH = "PATCH";
	public static final String GET = "GET";
	public static final String DELETE = "DELETE";
	
	public static enum ContentDisposition {
		ATTACHMENT("attachment"), INLINE("inline");

		private final String type;

		private ContentDisposition(String cd)
		{
			type = cd;
		}

		@Override
		public String toString()
		{
			return type;
		}
	}
	/**
	 * 
	 * @param fileName The file name to embed in the web service header
	 * @param asciiFallbackName Base name used together with the original extension when the file name cannot be sent
	 *            as-is in the simple header; defaults to "data" when empty.
	 * @param useSimpleHeader If true then the filename will be checked for encoding constraints. If the filename needs no
	 *            encoding then it is kept as-is. Otherwise the fallback name plus the original extension is used.
	 * @return the Content-Disposition header value
	 */
	public static String createContentDispositionForAttachment(String fileName, String asciiFallbackName, boolean useSimpleHeader)
	{
		// Encoding the whole name up front gives the test for whether it needs any escaping at
		// all.
		String encodedFileName = urlEncode(fileName);
		if (useSimpleHeader)
		{
			/*
			 * Some browsers require the file extension to be present in the filename so this code
			 * parses the extension out and ensures it is present.
			 */
			if (fileName.equals(encodedFileName))
			{
				return String.format("%s; filename=%s", ContentDisposition.ATTACHMENT.type, encodedFileName);
			}
			// Spaces encode to %20 and would fail the test above; if spaces are the only problem
			// the original name, spaces included, is sent rather than the underscored one.
			if (fileName.contains(" ")) {
			    String newFileName = fileName.replace(" ","_");
			    String newEncodedFileName = urlEncode(newFileName);
			    if (newFileName.equals(newEncodedFileName)) {
			       return String.format("%s; filename=%s", ContentDisposition.ATTACHMENT.type, fileName);
			    }
			}
		    
			int lastIndexOfDot = fileName.lastIndexOf('.');
			// Only a dot after the first character counts as an extension, so ".bashrc" or a name
			// with no dot falls through to the encoded filename* form.
			if (lastIndexOfDot > 0)
			{
				if ((asciiFallbackName == null) || (asciiFallbackName.length() == 0))
				{
					asciiFallbackName = "data";
				}
				// Keeps the original extension on the fallback name, e.g. "résumé.pdf" with no
				// fallback becomes "data.pdf".
				String fileExt = fileName.substring(lastIndexOfDot);
				return String.format("%s; filename=%s", ContentDisposition.ATTACHMENT.type, asciiFallbackName + fileExt);
			}

		}
		// Reached when simple headers are off or the name has no usable extension; the UTF-8 name
		// is percent-encoded in the extended filename* form.
		return String.format("%s; filename*=utf-8''%s", ContentDisposition.ATTACHMENT.type, encodedFileName);
	}
	
	/**
	* 根据指定的文件名编码成附件填入请求响应头
	* @param fileName 文件名
	*/
	public static String createContentDisposition(ContentDisposition disposition, String fileName)
	{
		// Always uses the extended filename* form with a percent-encoded UTF-8 name, whatever the
		// browser.
		fileName = urlEncode(fileName);
		return String.format("%s; filename*=utf-8''%s", disposition.type, fileName);
	}
	
	/**
	* 判断当前浏览器是否为IE、Safari或Chrome
	* @param request httpservlet request 对象
	*/
	public static boolean useSimpleHeaders(HttpServletRequest request)
	{
		String userAgentHeader = request.getHeader("User-Agent");
		// A plain substring test on the User-Agent; a missing header means false.
		if (userAgentHeader != null && (userAgentHeader.contains("MSIE") || userAgentHeader.contains("Safari") || userAgentHeader.contains("Chrome")))
		{
			return true;
		}
		return false;
	}

	public static String urlEncode(String value)
	{
		return urlEncode(value, "UTF-8");
	}

	public static String urlEncode(String value, String encoding)
	{
		try
		{
			String newStr = URLEncoder.encode(value, encoding);
			// URLEncoder writes spaces as '+', which header and path readers do not decode, so
			// they are turned into %20.
			return newStr.replace("+", "%20");
		}
		catch (UnsupportedEncodingException e)
		{
			// On an unknown charset name the value is returned unencoded rather than failing.
			return value;
		}
	}

	public static String createMaxAgeHeader(int seconds)
	{
		return String.format("public, max-age=%d", seconds);
	}

	/* @return true if the request is terminated */
	public static boolean handleLastModified(long lastModified, HttpServletRequest request, HttpServletResponse response)
	{
		// HTTP dates carry whole seconds, so the time is rounded first; otherwise the milliseconds
		// would make every If-Modified-Since look older and never yield 304.
		lastModified = HttpUtil.roundToSeconds(lastModified);
		long ifModifiedSince = request.getDateHeader("If-Modified-Since");
		// getDateHeader returns -1 when the header is absent, and a lastModified of 0 or less
		// means unknown, so neither case can give 304.
		if (ifModifiedSince > -1 && lastModified > 0 && (lastModified <= ifModifiedSince))
		{
			response.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
			return true;
		}
        
		if (lastModified > 0)
		{
			response.setDateHeader("Last-Modified", lastModified);
		}
		return false;
	}
	
	/**
	 * Very similar to handleLastModified, but the parameters are Timestamps instead of longs (and there's no request/response). This method handles null
	 * parameters, and truncates to whole seconds. 
	 * @return  true if the resource has been modified
	 */
	public static boolean isModifiedSince(Timestamp lastModified, Timestamp ifModifiedSince)
	{
		if (lastModified != null && ifModifiedSince != null)
		{
			// Integer division drops milliseconds before comparing, e.g. 12999 and 12001 both
			// become 12000 and count as unmodified.
			long last = (lastModified.getTime()/1000) * 1000;
			long since = (ifModifiedSince.getTime()/1000) * 1000;
			return (last > since);
		}
		// If either time is missing the resource is treated as modified.
		return true;
	}

	/**
	 * The number of seconds that the user agent is allowed to use the content
	 * before checking with the server again. This value defaults to zero.
	 */
	public static int maxAgeDefault()
	{
		return 0;
	}
	
	/**
	 * Compares the etags after stripping surrounding quotes. A provided '*'
	 * always matches, two empty etags never match; everything else is handled
	 * by the repository's eTagsMatch(String resourceETag, String providedETag).
	 */
	public static boolean eTagsMatch(String etagToMatch, String providedETag) {
		String e1 = stripQuotes(etagToMatch);
		String e2 = stripQuotes(providedETag);
		// '*' is tested after quote stripping, so a quoted "*" also matches anything.
		if ("*".equals(e2)) {
			return true;
		}
		if ("".equals(e1) && "".equals(e2)) {
			return false;
		}
		return ServerHttpUtil.eTagsMatch(e1, e2);
	}
	
	public static String stripQuotes(String str) {
		return strip(str, "\"");
	}

	public static String strip(String str, String surrounding) {
		if (str == null)
			return null;
		// The length check keeps a lone quote from being taken as both start and end; two quotes
		// strip to "".
		if (str.length() > 1 && str.startsWith(surrounding) && str.endsWith(surrounding)) {
			if (str.length() == 2) {
				return "";
			} else {
				return str.substring(surrounding.length(), str.length() - surrounding.length());
			}
		}
		return str;
	}
	

	/* @return true if the request is terminated */
	public static boolean handleETag(IItemHandle item, HttpServletRequest request, HttpServletResponse response) {
		String etag = TransportUtil.eTagFor(item);
		// The ETag header is set before the checks so 304 and 412 responses carry it too.
		response.setHeader("ETag", etag);

		/*
		 * The If-Match header is for optimistic concurrency control: if the
		 * resource's etag is not among the given ones, the precondition fails.
		 */
		String ifMatchHeader = request.getHeader("If-Match");
		// "*" in If-Match means any current representation, so the list check is skipped.
		if (ifMatchHeader != null && !ifMatchHeader.equals("*")) {
			List<String> ifMatch = HttpUtil.splitHashRuleHeader(ifMatchHeader, 1, Integer.MAX_VALUE);
			if (!ifMatch.contains(etag)) {
				response.setStatus(HttpServletResponse.SC_PRECONDITION_FAILED);
				return true;
			}
		}

		String ifNoneMatchHeader = request.getHeader("If-None-Match");
		if (ifNoneMatchHeader != null) {
			List<String> ifNoneMatch = HttpUtil.splitHashRuleHeader(ifNoneMatchHeader, 1, Integer.MAX_VALUE);
			// If-Match is checked first, so a failed precondition gives 412 before If-None-Match
			// can give 304.
			if (ifNoneMatch.contains(etag) || ifNoneMatchHeader.equals("*")) {
				response.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
				return true;
			}
		}
		return false;
	}
	
	public static String appendMimeType(String href, ContentType contentType)
	{
		// Appends with '&' if the href already has a query string, otherwise starts one with '?'.
		String paramSign = href.contains("?") ? "&" : "?";
		String mediaTypeParameter = urlEncode(contentType.getMimeType());

		// With no selector only _mediaType is added; otherwise _selector follows it.
		if (contentType.getSelector().length() == 0)
		{
			return String.format("%s%s%s=%s", href, paramSign, "_mediaType", mediaTypeParameter);
		}
		
		String selectorParameter = urlEncode(contentType.getSelector());
		return String.format("%s%s%s=%s&%s=%s", href, paramSign, "_mediaType", mediaTypeParameter, SELECTOR, selectorParameter);
	}

	
	public static String getContentType(Enumeration<?> contentTypes)
	{
		String contentType = null;
		// Use the first value of the first header that has any values
		while (contentType == null && contentTypes.hasMoreElements())
		{
			String header = contentTypes.nextElement().toString();
			List<String> values = HttpUtil.splitHashRuleHeader(header);
			Iterator<String> iterator = values.iterator();
			if (iterator.hasNext())
			{
				contentType = iterator.next();
			}
		}
		// Parameters after ';' are cut off and whitespace trimmed; null is returned if nothing was
		// found.
		int index = (contentType != null) ? contentType.indexOf(';') : -1;
		if (index > -1)
		{
			contentType = contentType.substring(0, index);
		}
		if (contentType != null)
		{
			contentType = contentType.trim();
		}
		return contentType;
	}
}
