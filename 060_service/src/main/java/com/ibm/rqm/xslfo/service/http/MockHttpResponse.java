/*
 * Captures a handler's output in memory. Bytes from the output stream and characters from the
 * lazily built writer both land in one byte buffer, which getResponseContent decodes after
 * flushing the writer. Headers, status, content type and locale are kept in fields and a map only.
 * The committed flag is only reported and never blocks later writes or resets.
 */
package com.ibm.rqm.xslfo.service.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

/**
 * Collects what a URI handler writes for an in-process request; getResponseContent gives the
 * written body as text.
 */
public class MockHttpResponse implements HttpServletResponse {

	/**
	 * The single sink shared by getOutputStream and getWriter.
	 */
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();
	/**
	 * Names match case-sensitively, so Content-Length and content-length are separate entries.
	 */
	private final Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();
	private int status = SC_OK;
	private String contentType;
	private String characterEncoding = "UTF-8"; //$NON-NLS-1$
	private Locale locale = Locale.getDefault();
	private PrintWriter writer;
	private boolean committed;

	private final ServletOutputStream outputStream = new ServletOutputStream() {
		public void write(int b) { body.write(b); }
		public void write(byte[] b, int off, int len) { body.write(b, off, len); }
		public boolean isReady() { return true; }
		public void setWriteListener(WriteListener listener) { }
	};

	/** The body written so far, decoded with the response's character encoding. */
	public String getResponseContent() throws UnsupportedEncodingException {
		// The writer buffers characters in its encoder; without this flush, text written through
		// getWriter but not yet flushed would be missing from the result.
		if (writer != null) {
			writer.flush();
		}
		// Decodes with the encoding current at this call, while the writer keeps the one it was
		// built with, so set the encoding before the first getWriter call.
		return body.toString(characterEncoding);
	}

	public String getHeader(String name) {
		List<String> values = headers.get(name);
		return values == null || values.isEmpty() ? null : values.get(0);
	}
	public Collection<String> getHeaders(String name) {
		List<String> values = headers.get(name);
		return values == null ? new ArrayList<String>() : new ArrayList<String>(values);
	}
	public Collection<String> getHeaderNames() { return new ArrayList<String>(headers.keySet()); }
	public void addCookie(Cookie cookie) { }
	public boolean containsHeader(String name) { return headers.containsKey(name); }
	public String encodeURL(String url) { return url; }
	public String encodeRedirectURL(String url) { return url; }
	public String encodeUrl(String url) { return url; }
	public String encodeRedirectUrl(String url) { return url; }
	/**
	 * Records the code only; the message is not written to the body.
	 */
	public void sendError(int sc, String msg) throws IOException { status = sc; committed = true; }
	public void sendError(int sc) throws IOException { sendError(sc, null); }
	/**
	 * Sets status 302 and stores the target as the single Location header.
	 */
	public void sendRedirect(String location) throws IOException { status = SC_FOUND; setHeader("Location", location); committed = true; } //$NON-NLS-1$
	public void setDateHeader(String name, long date) { setHeader(name, String.valueOf(date)); }
	public void addDateHeader(String name, long date) { addHeader(name, String.valueOf(date)); }
	/**
	 * Drops every earlier value, so the name ends up with exactly one.
	 */
	public void setHeader(String name, String value) { headers.remove(name); addHeader(name, value); }
	public void addHeader(String name, String value) {
		List<String> values = headers.get(name);
		if (values == null) {
			values = new ArrayList<String>();
			headers.put(name, values);
		}
		values.add(value);
	}
	public void setIntHeader(String name, int value) { setHeader(name, String.valueOf(value)); }
	public void addIntHeader(String name, int value) { addHeader(name, String.valueOf(value)); }
	public void setStatus(int sc, String sm) { status = sc; }
	public void setStatus(int sc) { status = sc; }
	public int getStatus() { return status; }
	/**
	 * Leaves the committed flag, content type and writer as they are; characters still buffered in
	 * the writer reach the body on its next flush.
	 */
	public void reset() { resetBuffer(); headers.clear(); status = SC_OK; }
	public void flushBuffer() throws IOException { committed = true; }
	public Locale getLocale() { return locale; }
	public void setLocale(Locale loc) { locale = loc; }
	public String getCharacterEncoding() { return characterEncoding; }
	public void setCharacterEncoding(String charset) { characterEncoding = charset; }
	public String getContentType() { return contentType; }
	public ServletOutputStream getOutputStream() throws IOException { return outputStream; }
	/**
	 * Built once, in the encoding set at that moment.
	 */
	public PrintWriter getWriter() throws IOException {
		if (writer == null) {
			writer = new PrintWriter(new OutputStreamWriter(outputStream, characterEncoding));
		}
		return writer;
	}
	public void setContentLength(int len) { setIntHeader("Content-Length", len); } //$NON-NLS-1$
	public void setContentLengthLong(long len) { setHeader("Content-Length", String.valueOf(len)); } //$NON-NLS-1$
	/**
	 * Stored in a field only, so containsHeader("Content-Type") stays false.
	 */
	public void setContentType(String type) { contentType = type; }
	public void setBufferSize(int size) { }
	public int getBufferSize() { return 0; }
	public void resetBuffer() { body.reset(); }
	public boolean isCommitted() { return committed; }
}
