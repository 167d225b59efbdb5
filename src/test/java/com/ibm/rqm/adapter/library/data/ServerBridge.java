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

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

/**
 * The server for the adapters' tests: starts the real server (its public URL this bridge's, so the hrefs it writes
 * lead back here) and a loopback endpoint the adapter is pointed at. A resource API request is handed in-process to
 * the registered raw IIntegrationService in the server's own context (behind the licence check, as ResourceApiTest
 * calls it); every other request (sign-in, identity, attachments, other services) goes to the server over HTTP
 * unchanged. Each request is recorded as "METHOD path?query [body] -> status". The helpers below set up and execute a
 * record on an adapter as the program does and wait (generously) for its result. A task the server never issues (a
 * RECORD task) can be handed in: see {@link #offer}.
 */
public class ServerBridge {

	/**
	 * Resource API requests are matched by this prefix anywhere in the path, and what follows it
	 * is handed to the service. For example,
	 * "/jazz/service/<class>/resources/Recording/testscript" is handed on as
	 * "resources/Recording/testscript".
	 */
	private static final String RESOURCE_API = "/service/" + IIntegrationService.class.getName() + "/";

	/**
	 * Port 0 lets the system choose a free port. The real port is read from the connector once the
	 * server has started.
	 */
	private final Server http = new Server(0);
	private final TeamServer server;
	private final String url;
	private final String target;
	private final String context;
	/**
	 * Only the request of the most recent execute is kept. awaitResult and cancel act on that one.
	 */
	private int requestId;
	/**
	 * Jetty's threads add lines while the test thread reads them. Iterating the list must hold its
	 * lock, as requests() does.
	 */
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Both fields are written on the test thread by offer and read on Jetty's threads, so they are
	 * volatile.
	 */
	private volatile String task;
	private volatile boolean taken;

	/**
	 * Starts the server with these settings (their context, default /jazz) behind a new bridge. The project alias
	 * service keeps its aliases across servers in one JVM: each test class names its own project area.
	 */
	public ServerBridge(Properties settings) throws Exception {
		context = settings.getProperty("context", "/jazz");
		// The default is written back so the server runs under the same context the bridge builds
		// its URL from.
		settings.setProperty("context", context);
		http.setHandler(new AbstractHandler() {
			public void handle(String path, Request base, HttpServletRequest request, HttpServletResponse response) throws IOException {
				// The request is marked handled so Jetty adds no response of its own.
				base.setHandled(true);
				String uri = request.getRequestURI();
				String line = request.getMethod() + " " + uri + (request.getQueryString() == null ? "" : "?" + request.getQueryString());
				// The offered check comes first. While a task is offered and not yet taken, the
				// adapter's instructions and tasks polls are answered here instead of by the
				// server. "/offered" itself is always answered here.
				if (uri.equals(context + "/offered") || task != null && !taken && uri.contains(RESOURCE_API)
						&& (uri.contains("/instructions/") || uri.contains("/tasks"))) {
					offered(request, response, line);
				} else if (uri.contains(RESOURCE_API)) {
					IIntegrationService api = (IIntegrationService) ServiceRegistry.getCurrent().getService(IIntegrationService.class.getName());
					String rest = uri.substring(uri.indexOf(RESOURCE_API) + RESOURCE_API.length());
					// Any method other than GET, PUT or POST is passed to perform_DELETE.
					if ("GET".equals(request.getMethod()))
						api.perform_GET(rest, request, response);
					else if ("PUT".equals(request.getMethod()))
						api.perform_PUT(rest, request, response);
					else if ("POST".equals(request.getMethod()))
						api.perform_POST(rest, request, response);
					else
						api.perform_DELETE(rest, request, response);
					// The status is read after the service has written the response.
					requests.add(line + " -> " + response.getStatus()); // the raw service has read the body
				} else {
					forward(request, response, line);
				}
			}
		});
		// The bridge starts first because publicURI needs its port before the server starts.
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
		// Redirects are passed back to the adapter, with their Location rewritten below, rather
		// than followed here.
		c.setInstanceFollowRedirects(false);
		// Host, Content-Length and Connection describe this hop. HttpURLConnection sets its own
		// values for the server.
		for (String name : Collections.list(request.getHeaderNames()))
			if (!name.equalsIgnoreCase("Host") && !name.equalsIgnoreCase("Content-Length") && !name.equalsIgnoreCase("Connection"))
				for (String value : Collections.list(request.getHeaders(name)))
					c.addRequestProperty(name, value);
		byte[] body = read(request.getInputStream());
		if (body.length > 0) {
			c.setDoOutput(true);
			c.getOutputStream().write(body);
		}
		// getResponseCode sends the request and waits for the server's answer.
		int status = c.getResponseCode();
		requests.add(line + " " + new String(body, "UTF-8") + " -> " + status);
		response.setStatus(status);
		// The null key is the status line. Length and transfer headers are dropped because the
		// body is copied whole.
		for (Map.Entry<String, List<String>> header : c.getHeaderFields().entrySet())
			if (header.getKey() != null && !header.getKey().equalsIgnoreCase("Transfer-Encoding")
					&& !header.getKey().equalsIgnoreCase("Content-Length") && !header.getKey().equalsIgnoreCase("Connection"))
				for (String value : header.getValue())
					response.addHeader(header.getKey(), value.replace(target, url.substring(0, url.length() - context.length())));
		// The error stream can be null when the error has no body, which is why it is checked.
		InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
		if (in != null)
			response.getOutputStream().write(read(in));
	}

	/**
	 * Offers this task (its elements; its identifier and update URL are the bridge's) through the adapter's
	 * instructions and tasks until the adapter takes it. Its updates are recorded as "PUT /context/offered body".
	 */
	public void offer(String task) {
		this.task = task;
		taken = false;
	}

	/**
	 * Every request here is recorded as 200, because no other status is ever set. A PUT gets an
	 * empty body.
	 */
	private void offered(HttpServletRequest request, HttpServletResponse response, String line) throws IOException {
		String body = new String(read(request.getInputStream()), "UTF-8");
		requests.add(line + " " + body + " -> 200");
		String ns = " xmlns:qm=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
				+ " xmlns:qmadapter=\"http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1\""
				+ " xmlns:qmtask=\"http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1\"";
		response.setContentType("text/xml; charset=UTF-8");
		if (request.getRequestURI().contains("/instructions/"))
			response.getWriter().write("<qmadapter:instructions" + ns + "><qmadapter:workavailable>true</qmadapter:workavailable></qmadapter:instructions>");
		else if (request.getRequestURI().contains("/tasks"))
			response.getWriter().write("<qmadapter:tasks" + ns + "><qmadapter:task href=\"" + url + "/offered\"/></qmadapter:tasks>");
		else if ("GET".equals(request.getMethod()))
			response.getWriter().write("<qm:adaptertask" + ns + "><dc:identifier>offered</dc:identifier><qmtask:updateURL href=\"" + url
					+ "/offered\"/>" + task + "</qm:adaptertask>");
		// taken is sticky. A later update without the element does not clear it, and the adapter's
		// polls then reach the server again.
		taken |= body.contains("<qmtask:taken>true</qmtask:taken>");
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Reads to the end of the stream into memory.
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

	private static <T> T service(Class<T> type) {
		return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
	}

	/** The project area of this name. */
	public IProjectAreaHandle projectArea(String name) throws Exception {
		return (IProjectAreaHandle) service(IProcessService.class).findProcessArea(name, null).getItemHandle();
	}

	/** Waits (generously) for the adapter of this external id (or the first of this type) to be registered with the project area. */
	public IToolAdapter awaitAdapter(IProjectAreaHandle area, String idOrType) throws Exception {
		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry get = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
		get.projectAreaItemId = area.getItemId().getUuidValue();
		// Polls every 200 ms for up to 60 s. requests("") matches every recorded line.
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(200))
			for (IToolAdapter adapter : service(IToolAdapterRegistrationRestService.class).getAdapters(get))
				if (idOrType.equals(adapter.getExternalId()) || idOrType.equals(adapter.getAdapterType()))
					return adapter;
		throw new AssertionError("no adapter " + idOrType + " registered after:\n" + String.join("\n", requests("")));
	}

	/**
	 * A plan with a test case whose record's default script is the given one (project area and a new script filled
	 * in here), the record executed on the adapter as the program does: answers the record.
	 */
	public ITestcaseExecutionRecord execute(IProjectAreaHandle area, IToolAdapter adapter,
			IRemoteExecutionScriptRestService.ParamsPostExecutionScript script) throws Exception {
		// The order follows the ids: the script and the test case exist before the plan takes the
		// case, and the record names all three.
		String project = area.getItemId().getUuidValue();
		script.projectAreaItemId = project;
		script.newScript = true;
		IVersionedExecutionScript vScript = service(IRemoteExecutionScriptRestService.class).postExecutionScript(script);
		ITestCaseService testCases = service(ITestCaseService.class);
		IVersionedTestCase testCase = testCases.createTestCase("Run " + script.name);
		testCase.setProjectArea(area);
		testCase.setProcessArea(area);
		testCase = testCases.save(testCase);
		ITestPlanService plans = service(ITestPlanService.class);
		IVersionedTestPlan plan = plans.createTestPlan("Release plan");
		plan.setProjectArea(area);
		plan.setProcessArea(area);
		// The area is set on both the versioned plan and its test plan state.
		ITestPlan testPlan = (ITestPlan) plan.getTestPlan().getFullState();
		testPlan.setProjectArea(area);
		testPlan.setProcessArea(area);
		plan.getTestCases().add(testCase);
		plan = plans.save(plan);

		ITestcaseExecutionRecordRestService records = service(ITestcaseExecutionRecordRestService.class);
		ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem record = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
		record.newExecutionWorkItem = true;
		record.projectAreaItemId = project;
		record.name = script.name + " on the lab machine";
		record.testCase = testCase.getItemId().getUuidValue();
		record.testPlanItemId = plan.getItemId().getUuidValue();
		record.defaultScript = vScript.getItemId().getUuidValue();
		ITestcaseExecutionRecord ter = records.postWorkItem(record);
		ITestcaseExecutionRecordRestService.ParametersPostExecute execute = new ITestcaseExecutionRecordRestService.ParametersPostExecute();
		execute.projectAreaItemId = project;
		execute.ewiItemId = ter.getItemId().getUuidValue();
		execute.adapterItemId = adapter.getItemId();
		// Each execute replaces the tracked request.
		requestId = records.postExecuteDTO(execute).getRequestId();
		return ter;
	}

	/**
	 * Waits (generously) until the record shows a current result and its task is done (the execution-completed
	 * handlers mark it for removal); answers the result.
	 */
	public IExecutionResult awaitResult(IProjectAreaHandle area, ITestcaseExecutionRecord record) throws Exception {
		IRepositoryItemService items = service(IRepositoryItemService.class);
		for (long end = System.currentTimeMillis() + 90000; System.currentTimeMillis() < end; Thread.sleep(200)) {
			// The record is fetched again on each pass so a newly set current result is seen.
			ITestcaseExecutionRecord stored = (ITestcaseExecutionRecord) items.fetchItem(record, null);
			// Both conditions must hold: a current result, and the request marked scrapable.
			if (stored.getCurrentResult() != null && service(IAdapterRequestService.class).findRequestById(requestId, area).isScrapable())
				return (IExecutionResult) items.fetchItem(stored.getCurrentResult(), null);
		}
		throw new AssertionError("no result for the record after:\n" + String.join("\n", requests("")));
	}

	/** Waits (generously) until the adapter has taken the task, then cancels its execution as the program does. */
	public void cancel(IProjectAreaHandle area) throws Exception {
		// The taken check comes before the timeout check, so a task that is already taken never
		// fails.
		for (long end = System.currentTimeMillis() + 60000; !service(IAdapterRequestService.class).findRequestById(requestId, area).isTaken(); Thread.sleep(200))
			if (System.currentTimeMillis() > end)
				throw new AssertionError("the task was not taken");
		ITestcaseExecutionRecordRestService.ParametersCancelExecution cancel = new ITestcaseExecutionRecordRestService.ParametersCancelExecution();
		cancel.projectAreaItemId = area.getItemId();
		cancel.requestId = requestId;
		service(ITestcaseExecutionRecordRestService.class).postCancelExecution(cancel);
	}

	/** The state id of a result's verdict. */
	public static String state(IExecutionResult result) throws Exception {
		// For example, "com.ibm.rqm.execution.common.state.passed".
		return ((IExecutionResultState) service(IRepositoryItemService.class).fetchItem(result.getState(), null)).getId();
	}

	public void stop() throws Exception {
		// The bridge stops first, so nothing is forwarded to a server that is stopping.
		http.stop();
		server.stop();
	}
}
