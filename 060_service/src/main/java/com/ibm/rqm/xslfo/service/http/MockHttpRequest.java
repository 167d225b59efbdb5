/*
 * Presents one URL as a read-only servlet request. The constructor splits and decodes the query
 * once into a parameter map, and the parameter getters read only that map. Path, scheme, host and
 * port are read from the parsed URI on each call. Headers, cookies, session, body and user come
 * back empty, null, false or zero, and the session-id, sign-in, async and upgrade calls throw.
 * Attributes are the only state that changes after construction, and they are held in a plain map.
 */
package com.ibm.rqm.xslfo.service.http;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.AsyncContext;
import javax.servlet.DispatcherType;
import javax.servlet.ReadListener;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUpgradeHandler;
import javax.servlet.http.Part;

/**
 * An in-process request for a resource URL, handed to the integration service's URI handlers so
 * that the print service gets the resource XML without a round trip over HTTP. It has no body,
 * headers, session or user; its parameters are those of the URL's query string.
 */
public class MockHttpRequest implements HttpServletRequest {

	private final String method;
	private final URI url;
	/**
	 * Keyed by decoded name in first-seen order; each array holds that name's values in query
	 * order.
	 */
	private final Map<String, String[]> parameters = new LinkedHashMap<String, String[]>();
	private final Map<String, Object> attributes = new HashMap<String, Object>();
	/**
	 * Only getReader uses this; query decoding stays fixed to UTF-8 whatever is set here.
	 */
	private String characterEncoding = "UTF-8"; //$NON-NLS-1$

	public MockHttpRequest(String method, String url) {
		this.method = method;
		// URI.create throws IllegalArgumentException for a string that is not a valid URI, so a
		// bad URL fails here rather than later in a handler.
		this.url = URI.create(url);
		String query = this.url.getRawQuery();
		if (query != null) {
			// Example: a=1&&a=2&b becomes a -> [1, 2] and b -> [""]; the empty pair between the
			// two ampersands is skipped.
			for (String pair : query.split("&")) { //$NON-NLS-1$
				if (pair.length() == 0) {
					continue;
				}
				int eq = pair.indexOf('=');
				// Splits at the first '=' only, so x=a=b yields name x and value a=b; a pair
				// without '=' becomes a name with an empty value.
				String name = decode(eq < 0 ? pair : pair.substring(0, eq));
				String value = eq < 0 ? "" : decode(pair.substring(eq + 1)); //$NON-NLS-1$
				// A repeated name gets a fresh array that copies the old values and appends the
				// new one, which keeps query order.
				String[] old = parameters.get(name);
				List<String> values = new ArrayList<String>();
				if (old != null) {
					Collections.addAll(values, old);
				}
				values.add(value);
				parameters.put(name, values.toArray(new String[values.size()]));
			}
		}
	}

	/**
	 * Decodes %XX escapes and turns '+' into a space. A malformed escape such as %zz makes
	 * URLDecoder throw IllegalArgumentException, which escapes the constructor; the catch covers
	 * only an unsupported charset name and returns the raw text in that case.
	 */
	private static String decode(String text) {
		try {
			return URLDecoder.decode(text, "UTF-8"); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	public String getMethod() { return method; }
	public String getHeader(String name) { return null; }
	public String getAuthType() { return null; }
	public Cookie[] getCookies() { return null; }
	public long getDateHeader(String name) { return -1; }
	public Enumeration<String> getHeaders(String name) { return Collections.enumeration(Collections.<String>emptyList()); }
	public Enumeration<String> getHeaderNames() { return Collections.enumeration(Collections.<String>emptyList()); }
	public int getIntHeader(String name) { return -1; }
	/**
	 * Gives the decoded path, while getRequestURI gives the raw one; because the context and
	 * servlet paths are empty, a handler sees the whole path here.
	 */
	public String getPathInfo() { return url.getPath(); }
	public String getPathTranslated() { return null; }
	public String getContextPath() { return ""; } //$NON-NLS-1$
	public String getQueryString() { return url.getRawQuery(); }
	public String getRemoteUser() { return null; }
	public boolean isUserInRole(String role) { return false; }
	public Principal getUserPrincipal() { return null; }
	public String getRequestedSessionId() { return null; }
	public String getRequestURI() { return url.getRawPath(); }
	/**
	 * Cuts the string form at the first '?', so .../qm/r?x=1 gives .../qm/r.
	 */
	public StringBuffer getRequestURL() {
		String text = url.toString();
		int query = text.indexOf('?');
		return new StringBuffer(query < 0 ? text : text.substring(0, query));
	}
	public String getServletPath() { return ""; } //$NON-NLS-1$
	public HttpSession getSession() { return null; }
	public HttpSession getSession(boolean create) { return null; }
	public String changeSessionId() { throw new IllegalStateException("no session"); } //$NON-NLS-1$
	public boolean isRequestedSessionIdValid() { return false; }
	public boolean isRequestedSessionIdFromCookie() { return false; }
	public boolean isRequestedSessionIdFromURL() { return false; }
	public boolean isRequestedSessionIdFromUrl() { return false; }
	public boolean authenticate(HttpServletResponse response) throws IOException, ServletException { return false; }
	public void login(String user, String password) throws ServletException { throw new ServletException("no sign-in on an in-process request"); } //$NON-NLS-1$
	public void logout() throws ServletException { }
	public Collection<Part> getParts() throws IOException, ServletException { return Collections.emptyList(); }
	public Part getPart(String name) throws IOException, ServletException { return null; }
	public <T extends HttpUpgradeHandler> T upgrade(Class<T> handlerClass) throws IOException, ServletException { throw new ServletException("no upgrade"); } //$NON-NLS-1$
	public String getScheme() { return url.getScheme(); }
	/**
	 * Returns a new empty stream on each call, so read returns -1 at once and isFinished is true
	 * from the start.
	 */
	public ServletInputStream getInputStream() throws IOException {
		final ByteArrayInputStream empty = new ByteArrayInputStream(new byte[0]);
		return new ServletInputStream() {
			public int read() { return empty.read(); }
			public boolean isFinished() { return true; }
			public boolean isReady() { return true; }
			public void setReadListener(ReadListener listener) { }
		};
	}
	public String getProtocol() { return "HTTP/1.1"; } //$NON-NLS-1$
	public void setAttribute(String name, Object value) { attributes.put(name, value); }
	public Object getAttribute(String name) { return attributes.get(name); }
	/**
	 * Uses the JVM default locale, since there is no Accept-Language header to read.
	 */
	public Locale getLocale() { return Locale.getDefault(); }
	public int getContentLength() { return 0; }
	public Enumeration<String> getAttributeNames() { return Collections.enumeration(attributes.keySet()); }
	public String getCharacterEncoding() { return characterEncoding; }
	public void setCharacterEncoding(String env) throws UnsupportedEncodingException { characterEncoding = env; }
	public long getContentLengthLong() { return 0; }
	public String getContentType() { return null; }
	/**
	 * Returns the first value of a repeated name, null for an absent name, and an empty string for
	 * a name given without '='.
	 */
	public String getParameter(String name) {
		String[] values = parameters.get(name);
		return values == null ? null : values[0];
	}
	public Enumeration<String> getParameterNames() { return Collections.enumeration(parameters.keySet()); }
	public String[] getParameterValues(String name) { return parameters.get(name); }
	/**
	 * A read-only view over the live map.
	 */
	public Map<String, String[]> getParameterMap() { return Collections.unmodifiableMap(parameters); }
	public String getServerName() { return url.getHost(); }
	/**
	 * URI.getPort gives -1 when the URL names no port; the same holds for getLocalPort.
	 */
	public int getServerPort() { return url.getPort(); }
	/**
	 * Reads the empty body; an unsupported encoding set earlier makes this throw
	 * UnsupportedEncodingException.
	 */
	public BufferedReader getReader() throws IOException { return new BufferedReader(new InputStreamReader(getInputStream(), characterEncoding)); }
	public String getRemoteAddr() { return "127.0.0.1"; } //$NON-NLS-1$
	public String getRemoteHost() { return "localhost"; } //$NON-NLS-1$
	public void removeAttribute(String name) { attributes.remove(name); }
	public Enumeration<Locale> getLocales() { return Collections.enumeration(Collections.singletonList(getLocale())); }
	/**
	 * Decided by the URL scheme alone, case-insensitively.
	 */
	public boolean isSecure() { return "https".equalsIgnoreCase(url.getScheme()); } //$NON-NLS-1$
	public RequestDispatcher getRequestDispatcher(String path) { return null; }
	public String getRealPath(String path) { return null; }
	public int getRemotePort() { return 0; }
	public String getLocalName() { return url.getHost(); }
	public String getLocalAddr() { return "127.0.0.1"; } //$NON-NLS-1$
	public int getLocalPort() { return url.getPort(); }
	public ServletContext getServletContext() { return null; }
	public AsyncContext startAsync() { throw new IllegalStateException("no asynchronous processing"); } //$NON-NLS-1$
	public AsyncContext startAsync(ServletRequest request, ServletResponse response) { throw new IllegalStateException("no asynchronous processing"); } //$NON-NLS-1$
	public boolean isAsyncStarted() { return false; }
	public boolean isAsyncSupported() { return false; }
	public AsyncContext getAsyncContext() { throw new IllegalStateException("no asynchronous processing"); } //$NON-NLS-1$
	public DispatcherType getDispatcherType() { return DispatcherType.REQUEST; }
}
