package com.ibm.rqm.adapter.library.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.AbstractHandler;

import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

/**
 * The server for the adapters' tests: starts the real server (its public URL this bridge's, so the hrefs it writes
 * lead back here) and a loopback endpoint the adapter is pointed at. A resource API request is handed in-process to
 * the registered raw IIntegrationService in the server's own context (behind the licence check, as ResourceApiTest
 * calls it); every other request (sign-in, identity, attachments, other services) goes to the server over HTTP
 * unchanged. Each request is recorded as "METHOD path?query body".
 */
public class ServerBridge {

	private static final String RESOURCE_API = "/service/" + IIntegrationService.class.getName() + "/";

	private final Server http = new Server(0);
	private final TeamServer server;
	private final String url;
	private final String target;
	private final String context;
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	/** Starts the server with these settings (their context, default /jazz) behind a new bridge. */
	public ServerBridge(Properties settings) throws Exception {
		context = settings.getProperty("context", "/jazz");
		settings.setProperty("context", context);
		http.setHandler(new AbstractHandler() {
			public void handle(String path, Request base, HttpServletRequest request, HttpServletResponse response) throws IOException {
				base.setHandled(true);
				String uri = request.getRequestURI();
				String line = request.getMethod() + " " + uri + (request.getQueryString() == null ? "" : "?" + request.getQueryString());
				if (uri.contains(RESOURCE_API)) {
					requests.add(line); // the raw service reads the body itself
					IIntegrationService api = (IIntegrationService) ServiceRegistry.getCurrent().getService(IIntegrationService.class.getName());
					String rest = uri.substring(uri.indexOf(RESOURCE_API) + RESOURCE_API.length());
					if ("GET".equals(request.getMethod()))
						api.perform_GET(rest, request, response);
					else if ("PUT".equals(request.getMethod()))
						api.perform_PUT(rest, request, response);
					else if ("POST".equals(request.getMethod()))
						api.perform_POST(rest, request, response);
					else
						api.perform_DELETE(rest, request, response);
				} else {
					forward(request, response, line);
				}
			}
		});
		http.start();
		url = "http://localhost:" + ((ServerConnector) http.getConnectors()[0]).getLocalPort() + context;
		settings.setProperty("publicURI", url);
		server = TeamServer.start(settings);
		target = "http://localhost:" + server.getPort();
	}

	private void forward(HttpServletRequest request, HttpServletResponse response, String line) throws IOException {
		String query = request.getQueryString() == null ? "" : "?" + request.getQueryString();
		HttpURLConnection c = (HttpURLConnection) new URL(target + request.getRequestURI() + query).openConnection();
		c.setRequestMethod(request.getMethod());
		c.setInstanceFollowRedirects(false);
		for (String name : Collections.list(request.getHeaderNames()))
			if (!name.equalsIgnoreCase("Host") && !name.equalsIgnoreCase("Content-Length") && !name.equalsIgnoreCase("Connection"))
				for (String value : Collections.list(request.getHeaders(name)))
					c.addRequestProperty(name, value);
		byte[] body = read(request.getInputStream());
		requests.add(line + " " + new String(body, "UTF-8"));
		if (body.length > 0) {
			c.setDoOutput(true);
			c.getOutputStream().write(body);
		}
		int status = c.getResponseCode();
		response.setStatus(status);
		for (Map.Entry<String, List<String>> header : c.getHeaderFields().entrySet())
			if (header.getKey() != null && !header.getKey().equalsIgnoreCase("Transfer-Encoding")
					&& !header.getKey().equalsIgnoreCase("Content-Length") && !header.getKey().equalsIgnoreCase("Connection"))
				for (String value : header.getValue())
					response.addHeader(header.getKey(), value.replace(target, url.substring(0, url.length() - context.length())));
		InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
		if (in != null)
			response.getOutputStream().write(read(in));
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	/** The URL the adapter is given: the bridge's, with the server's context. */
	public String getUrl() {
		return url;
	}

	public TeamServer getServer() {
		return server;
	}

	/** The requests so far whose line starts with start ("METHOD path"). */
	public List<String> requests(String start) {
		List<String> found = new ArrayList<String>();
		synchronized (requests) {
			for (String line : requests)
				if (line.startsWith(start))
					found.add(line);
		}
		return found;
	}

	public void stop() throws Exception {
		http.stop();
		server.stop();
	}
}
