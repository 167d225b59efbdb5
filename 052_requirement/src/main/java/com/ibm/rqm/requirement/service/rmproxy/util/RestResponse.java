package com.ibm.rqm.requirement.service.rmproxy.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpMethod;

/**
 * The answer of a requirements server to one request, read off the method before its connection is
 * released: status code, response headers and body (unzipped when the server sent it gzip encoded,
 * since {@link RRCRestClient} asks for gzip).
 */
public class RestResponse {

	private final int responseCode;

	/**
	 * A header sent twice keeps only its last value. Names keep the server's case, so look them up
	 * with getHeader.
	 */
	private final Map<String, String> responseHeaders = new HashMap<String, String>();

	private final byte[] body;

	public RestResponse(HttpMethod method) throws IOException {
		// Everything is read here, so the caller may release the connection once the constructor
		// returns.
		this.responseCode = method.getStatusCode();
		for (Header header : method.getResponseHeaders()) {
			responseHeaders.put(header.getName(), header.getValue());
		}
		InputStream in = method.getResponseBodyAsStream();
		// Only gzip is unpacked; any other Content-Encoding is kept as sent.
		if (in != null && "gzip".equalsIgnoreCase(getHeader(HTTP.Headers.CONTENT_ENCODING))) { //$NON-NLS-1$
			in = new GZIPInputStream(in);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// No body gives an empty array, never null.
		if (in != null) {
			try {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
				}
			} finally {
				in.close();
			}
		}
		this.body = out.toByteArray();
	}

	public int getResponseCode() {
		return responseCode;
	}

	/**
	 * A new stream over the body on every call.
	 */
	public InputStream getStream() {
		return new ByteArrayInputStream(body);
	}

	public Map<String, String> getResponseHeaders() {
		return responseHeaders;
	}

	/**
	 * The value of the named header whatever its case, or null.
	 */
	public String getHeader(String name) {
		for (Map.Entry<String, String> entry : responseHeaders.entrySet()) {
			if (entry.getKey().equalsIgnoreCase(name)) {
				return entry.getValue();
			}
		}
		return null;
	}

	/**
	 * The Location header (the URL of a created resource), or null when the response has none.
	 */
	public URI getLocation() {
		String location = getHeader(HTTP.Headers.LOCATION);
		// A malformed Location makes URI.create throw IllegalArgumentException.
		return location == null ? null : URI.create(location);
	}
}
