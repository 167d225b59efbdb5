package com.ibm.rqm.adapter.library.data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.AbstractHandler;

/**
 * Loopback receiver for the adapter tests, in place of the server's adapter task service (not in
 * the build yet): sign-in, adapter registration, instructions, one task offered until taken, task
 * updates, attachments, results and recorded scripts (a task of its own qmtask:type). Every request is recorded as "METHOD path?query body".
 * Requests it doesn't know go to {@link #answer}, which subclasses fill for other services.
 */
public class AdapterTaskServer {

	static final String NS = " xmlns:qm=\"http://galbenia.net/xmlns/alm/qm/v0.1/\""
			+ " xmlns:qmadapter=\"http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1\""
			+ " xmlns:qmtask=\"http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1\""
			+ " xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
			+ " xmlns:rqm=\"http://schema.ibm.com/rqm/2007#executionresult\"";

	private final Server server = new Server(0);
	private final List<String> requests = new ArrayList<String>();
	private String taskContent;
	private boolean taken;
	private boolean executionModeFlag = true;
	private String cancelTaskId;
	private int attachments;
	private String base;

	/** @param taskContent the task's own elements (qmtask:..., dc:identifier is task-1) */
	public AdapterTaskServer(String taskContent) throws Exception {
		this.taskContent = taskContent;
		server.setHandler(new AbstractHandler() {
			public void handle(String target, Request baseRequest, HttpServletRequest request,
					HttpServletResponse response) throws IOException {
				baseRequest.setHandled(true);
				String body = read(request);
				String path = request.getRequestURI();
				String line = request.getMethod() + " " + path
						+ (request.getQueryString() == null ? "" : "?" + request.getQueryString()) + " " + body;
				synchronized (AdapterTaskServer.this) {
					requests.add(line);
					AdapterTaskServer.this.notifyAll();
				}
				String reply = reply(request.getMethod(), path, request, body);
				if (reply == null) {
					response.setStatus(404);
					return;
				}
				if (path.endsWith("/test/recording")) // a recorded script made: where it is
					response.setHeader("Content-Location", base + "/test/script/1");
				response.setContentType("text/xml; charset=UTF-8");
				response.getWriter().write(reply);
			}
		});
		server.start();
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/jazz";
	}

	private static String read(HttpServletRequest request) throws IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = request.getInputStream().read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toString("UTF-8");
	}

	public String getUrl() {
		return base;
	}

	public void stop() throws Exception {
		server.stop();
	}

	/** Offers a new task (dc:identifier task-1 again) and forgets the requests so far. */
	public synchronized void offer(String taskContent) {
		this.taskContent = taskContent;
		taken = false;
		cancelTaskId = null;
		requests.clear();
	}

	/** The task carries no qmtask:singleScriptExecutionMode, as the server's task feed writes none. */
	public synchronized void omitExecutionModeFlag() {
		executionModeFlag = false;
	}

	/** The next instructions carry a CANCEL of this task. */
	public synchronized void cancel(String taskId) {
		cancelTaskId = taskId;
	}

	private synchronized String reply(String method, String path, HttpServletRequest request, String body) {
		String test = base + "/test";
		if (path.endsWith("/auth/authrequired") || path.endsWith("/authenticated/identity")
				|| path.endsWith("/j_security_check") || path.endsWith("IIntegrationService/projects")
				|| path.endsWith("IWebUIInitializerRestService/initializationData"))
			return "";
		if (path.endsWith("IIntegrationService/UUID/new"))
			return "adapter-1";
		if (path.contains("IIntegrationService/resources/") && path.contains("/adapter/"))
			return "PUT".equals(method) ? request.getRequestURL().toString()
					: "<qm:tooladapter" + NS + "><qmadapter:instructions href=\"" + test + "/instructions\"/>"
							+ "<qmadapter:tasks href=\"" + test + "/tasks\"/></qm:tooladapter>";
		if (path.endsWith("/test/instructions"))
			return "<qmadapter:instructions" + NS + "><qmadapter:workavailable>" + !taken + "</qmadapter:workavailable>"
					+ (cancelTaskId == null ? "" : "<qmadapter:instruction type=\"CANCEL\" taskId=\"" + cancelTaskId + "\"/>")
					+ "</qmadapter:instructions>";
		if (path.endsWith("/test/tasks"))
			return "<qmadapter:tasks" + NS + ">" + (taken ? "" : "<qmadapter:task href=\"" + test + "/task/1\"/>")
					+ "</qmadapter:tasks>";
		if (path.endsWith("/test/task/1")) {
			if ("PUT".equals(method)) {
				taken |= body.contains("<qmtask:taken>true</qmtask:taken>");
				return "";
			}
			return "<qm:adaptertask" + NS + "><dc:identifier>task-1</dc:identifier>"
					+ (taskContent.contains("<qmtask:type>") ? "" : "<qmtask:type>EXECUTE</qmtask:type>")
					+ (executionModeFlag ? "<qmtask:singleScriptExecutionMode>true</qmtask:singleScriptExecutionMode>" : "")
					+ "<qm:executionresult href=\"" + test + "/result\"/><qmtask:updateURL href=\"" + test + "/task/1\"/>"
					+ taskContent + "</qm:adaptertask>";
		}
		if (path.endsWith("/test/recording") || path.endsWith("/test/script/1"))
			return "";
		if (path.endsWith("/test/result"))
			return "<rqm:result" + NS + "><rqm:resultItemId>result-1</rqm:resultItemId><rqm:resultId>1</rqm:resultId></rqm:result>";
		if (path.endsWith("IAttachmentRestService"))
			return "<html><body>File Upload Response:attachment-" + (++attachments) + ",UPLOADED,file</body></html>";
		return answer(method, path, request);
	}

	/** Answer of a request the task service doesn't know; null answers 404. */
	protected String answer(String method, String path, HttpServletRequest request) {
		return null;
	}

	/** Waits for a request whose line starts with start and contains part; returns it. */
	public synchronized String await(String start, String part, long timeoutMillis) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMillis;
		for (;;) {
			for (String line : requests)
				if (line.startsWith(start) && line.contains(part))
					return line;
			long left = end - System.currentTimeMillis();
			if (left <= 0)
				throw new AssertionError("no request " + start + " … " + part + " in " + requests);
			wait(left);
		}
	}

	public synchronized List<String> requests(String start) {
		List<String> found = new ArrayList<String>();
		for (String line : requests)
			if (line.startsWith(start))
				found.add(line);
		return found;
	}
}
