package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.oauth.IAuthenticatingClientService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;

/**
 * Reads resources of other applications (a change-management or requirements server) that this
 * server links to, by an HTTP GET on their URL.
 */
public final class ConnectionHelper {

	private ConnectionHelper() {
	}

	/**
	 * The response body of a GET of the URL with the given headers, read whole (UTF-8 unless
	 * the response names its charset). A status other than 2xx fails.
	 */
	public static InputStreamReader getResponseFromApplication(String url, IAuthenticatingClientService clientService,
			Header[] headers) throws TeamRepositoryException {
		// A new client is made for each call, configured from the JVM system properties, and is
		// closed in the finally block.
		CloseableHttpClient client = HttpClients.createSystem();
		try {
			HttpGet get = new HttpGet(url);
			if (headers != null) {
				get.setHeaders(headers);
			}
			HttpResponse response = client.execute(get);
			int status = response.getStatusLine().getStatusCode();
			// The body is read into memory before the status check and before the client is
			// closed. The returned reader therefore reads only from that byte array.
			byte[] body = response.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(response.getEntity());
			if (status < 200 || status >= 300) {
				throw new TeamRepositoryException("GET " + url + " answered " + response.getStatusLine()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			String charset = "UTF-8"; //$NON-NLS-1$
			if (response.getEntity() != null && response.getEntity().getContentType() != null) {
				String type = response.getEntity().getContentType().getValue();
				// Example: "application/json; charset=\"ISO-8859-1\"" gives ISO-8859-1. It takes
				// the text after the 8 characters of "charset=" up to the next ';', trimmed, with
				// quotes removed.
				int at = type.toLowerCase().indexOf("charset="); //$NON-NLS-1$
				if (at >= 0) {
					charset = type.substring(at + 8).split(";")[0].trim().replace("\"", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			// An unknown charset name throws UnsupportedEncodingException, an IOException, which
			// is wrapped below.
			return new InputStreamReader(new ByteArrayInputStream(body), charset);
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		} finally {
			try {
				client.close();
			} catch (IOException e) {
				// the response is read already
			}
		}
	}

	/** The JSON object a GET of the URL (asking for JSON) answers. */
	public static JSONObject getHttpResponseAsJsonFromApplication(String url, IAuthenticatingClientService clientService)
			throws TeamRepositoryException {
		Reader reader = getResponseFromApplication(url, clientService,
				new Header[] { new BasicHeader("Accept", "application/json") }); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			return JSONObject.parse(reader);
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}
}
