// Stand-in of an outside change-management and build server (a remote team server), as the build sync (004) and the
// change-request links and collector (029) read it over HTTP.
package standin.ccm;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * A small remote team server holding the work items and builds of one project area in memory, served under
 * <code>http://localhost:PORT/ccm/</code>:
 * <ul>
 * <li><code>service/…IRestService/repository.json</code> (its repository id), <code>projectareas.json</code> (the
 * project area, by name, with its id at the end of its href) and <code>workitems.json?modified=&gt;{-Nmin}</code>
 * (the work items changed in the last N minutes: id, summary, type and state);</li>
 * <li><code>service/…IVirtualRestService/virtual/build/definitions</code> (JSON array of the build definitions),
 * <code>results?definition=ID</code> (the builds of one) and <code>resultpresentation/ITEMID</code> (the work items a
 * build includes, as contributions).</li>
 * </ul>
 * Every request needs the user and password of the settings by basic authentication, else 401.
 * <p>
 * Settings: <code>ccm.port</code> (0 or none: a free port), <code>ccm.user</code>, <code>ccm.password</code>,
 * <code>ccm.projectArea</code> (the project area's name, default "Builds"). Start it from a test with
 * {@link #start(Properties)}, or by hand with {@link #main(String[])}, which also holds a sample work item and build.
 */
public final class ChangeManagementServer {

	private static final String WORK_ITEMS = "/ccm/service/com.ibm.team.workitem.service.internal.roa.IRestService/";
	private static final String BUILDS = "/ccm/service/com.ibm.team.repository.common.internal.IVirtualRestService/virtual/build/";
	private static final Pattern MODIFIED = Pattern.compile("modified=>\\{-(\\d+)min\\}"); //$NON-NLS-1$

	private final HttpServer http;
	private final String authorization;
	private final String projectAreaName;
	private final String repositoryId = com.ibm.team.repository.common.UUID.generate().getUuidValue();
	private final String projectAreaId = com.ibm.team.repository.common.UUID.generate().getUuidValue();
	/** Work items by id: summary, type, state id, state group, state name, modified (ms). */
	private final Map<Integer, Object[]> workItems = new ConcurrentHashMap<Integer, Object[]>();
	/** Builds by item id: definition, label, state, status, start, time taken, included work item ids. */
	private final Map<String, Object[]> builds = new ConcurrentHashMap<String, Object[]>();

	private ChangeManagementServer(Properties settings) throws IOException {
		String user = settings.getProperty("ccm.user", ""); //$NON-NLS-1$ //$NON-NLS-2$
		authorization = "Basic " + Base64.getEncoder().encodeToString( //$NON-NLS-1$
				(user + ':' + settings.getProperty("ccm.password", "")).getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$ //$NON-NLS-2$
		projectAreaName = settings.getProperty("ccm.projectArea", "Builds"); //$NON-NLS-1$ //$NON-NLS-2$
		http = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(settings.getProperty("ccm.port", "0"))), 0); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		http.createContext("/ccm/", exchange -> { //$NON-NLS-1$
			try {
				answer(exchange);
			} finally {
				exchange.close();
			}
		});
	}

	/** Starts a server with the settings (see the class comment). */
	public static ChangeManagementServer start(Properties settings) throws IOException {
		ChangeManagementServer server = new ChangeManagementServer(settings);
		server.http.start();
		return server;
	}

	public void stop() {
		http.stop(0);
	}

	/** Its repository URL, e.g. http://localhost:PORT/ccm. */
	public String url() {
		return "http://localhost:" + http.getAddress().getPort() + "/ccm"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String repositoryId() {
		return repositoryId;
	}

	public String projectAreaId() {
		return projectAreaId;
	}

	/** The URI a work item is linked by. */
	public String workItemUri(int id) {
		return url() + "/resource/itemName/com.ibm.team.workitem.WorkItem/" + id; //$NON-NLS-1$
	}

	/** Adds the work item or changes it (now). */
	public void putWorkItem(int id, String summary, String type, String stateGroup, String stateName) {
		workItems.put(id, new Object[] { summary, type, "s." + stateName.toLowerCase(), stateGroup, stateName, System.currentTimeMillis() }); //$NON-NLS-1$
	}

	/** Adds a finished build of the definition (made when first named) including the work items; answers its item id. */
	public String addBuild(String definition, String label, String state, String status, long start, long timeTaken, int... includedWorkItems) {
		String itemId = "_br" + (builds.size() + 1); //$NON-NLS-1$
		builds.put(itemId, new Object[] { definition, label, state, status, start, timeTaken, includedWorkItems });
		return itemId;
	}

	private void answer(HttpExchange exchange) throws IOException {
		if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) { //$NON-NLS-1$
			send(exchange, 401, ""); //$NON-NLS-1$
			return;
		}
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery() == null ? "" //$NON-NLS-1$
				: URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8"); //$NON-NLS-1$
		StringBuilder json = new StringBuilder();
		if (path.equals(WORK_ITEMS + "repository.json")) { //$NON-NLS-1$
			json.append("{\"repository\":{\"itemId\":{\"value\":\"").append(repositoryId).append("\"}}}"); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (path.equals(WORK_ITEMS + "projectareas.json")) { //$NON-NLS-1$
			json.append("{\"collection\":[{\"projectArea\":{\"name\":{\"value\":").append(quote(projectAreaName)) //$NON-NLS-1$
					.append("}},\"_meta\":{\"href\":").append(quote(url() + "/process/project-areas/" + projectAreaId)).append("}}]}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else if (path.equals(WORK_ITEMS + "workitems.json")) { //$NON-NLS-1$
			Matcher modified = MODIFIED.matcher(query);
			long since = modified.find() ? System.currentTimeMillis() - Long.parseLong(modified.group(1)) * 60000 : 0;
			List<String> members = new ArrayList<String>();
			for (Map.Entry<Integer, Object[]> item : workItems.entrySet()) {
				Object[] w = item.getValue();
				if ((Long) w[5] >= since) {
					members.add("{\"_meta\":{\"href\":" + quote(url() + "/resource/itemOid/com.ibm.team.workitem.WorkItem/_wi" + item.getKey()) //$NON-NLS-1$ //$NON-NLS-2$
							+ "},\"workItem\":{\"id\":{\"value\":" + item.getKey() + "},\"summary\":{\"value\":" + quote((String) w[0]) //$NON-NLS-1$ //$NON-NLS-2$
							+ "},\"type\":{\"value\":{\"type\":{\"identifier\":{\"value\":" + quote((String) w[1]) + "}}}}," //$NON-NLS-1$ //$NON-NLS-2$
							+ "\"state\":{\"value\":{\"state\":{\"identifier\":{\"value\":" + quote((String) w[2]) + "},\"group\":{\"value\":" //$NON-NLS-1$ //$NON-NLS-2$
							+ quote((String) w[3]) + "},\"name\":{\"value\":" + quote((String) w[4]) + "}}}}}}"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			json.append("{\"collection\":[").append(String.join(",", members)).append("]}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else if (path.equals(BUILDS + "definitions")) { //$NON-NLS-1$
			List<String> definitions = new ArrayList<String>();
			for (Object[] build : builds.values()) {
				String definition = "{\"id\":" + quote((String) build[0]) + ",\"description\":\"\",\"uri\":" //$NON-NLS-1$ //$NON-NLS-2$
						+ quote(url() + "/resource/itemName/com.ibm.team.build.BuildDefinition/" + build[0]) //$NON-NLS-1$
						+ ",\"modified\":" + quote(time((Long) build[4])) + "}"; //$NON-NLS-1$ //$NON-NLS-2$
				if (!definitions.contains(definition)) {
					definitions.add(definition);
				}
			}
			json.append('[').append(String.join(",", definitions)).append(']'); //$NON-NLS-1$
		} else if (path.equals(BUILDS + "results")) { //$NON-NLS-1$
			List<String> results = new ArrayList<String>();
			for (Map.Entry<String, Object[]> build : builds.entrySet()) {
				Object[] b = build.getValue();
				if (query.contains("definition=" + b[0] + "&") || query.endsWith("definition=" + b[0])) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					results.add("{\"itemId\":" + quote(build.getKey()) + ",\"label\":" + quote((String) b[1]) + ",\"personalBuild\":false," //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							+ "\"buildState\":" + quote((String) b[2]) + ",\"buildStatus\":" + quote((String) b[3]) //$NON-NLS-1$ //$NON-NLS-2$
							+ ",\"buildStartTime\":" + b[4] + ",\"buildTimeTaken\":" + b[5] + ",\"uri\":" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							+ quote(url() + "/resource/itemOid/com.ibm.team.build.BuildResult/" + build.getKey()) //$NON-NLS-1$
							+ ",\"modified\":" + quote(time((Long) b[4] + (Long) b[5])) + "}"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			json.append('[').append(String.join(",", results)).append(']'); //$NON-NLS-1$
		} else if (path.startsWith(BUILDS + "resultpresentation/") && builds.containsKey(path.substring(path.lastIndexOf('/') + 1))) { //$NON-NLS-1$
			List<String> contributions = new ArrayList<String>();
			for (int id : (int[]) builds.get(path.substring(path.lastIndexOf('/') + 1))[6]) {
				contributions.add("{\"contribution\":{\"extendedContributionTypeId\":\"com.ibm.team.build.linktype.includedWorkItems\"," //$NON-NLS-1$
						+ "\"extendedContributionProperties\":[{\"name\":\"com.ibm.team.build.common.model.IBuildResultContribution.url\"," //$NON-NLS-1$
						+ "\"value\":" + quote(workItemUri(id)) + "}]}}"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			json.append("{\"contributions\":[").append(String.join(",", contributions)).append("]}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else {
			send(exchange, 404, ""); //$NON-NLS-1$
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", "text/json"); //$NON-NLS-1$ //$NON-NLS-2$
		send(exchange, 200, json.toString());
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		}
	}

	private static String quote(String text) {
		return '"' + (text == null ? "" : text.replace("\\", "\\\\").replace("\"", "\\\"")) + '"'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	private static String time(long millis) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); //$NON-NLS-1$
		format.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
		return format.format(new Date(millis));
	}

	/** Runs a server with the settings of the file named (if any), holding defect 7 and a build "nightly" that includes it. */
	public static void main(String[] args) throws IOException {
		Properties settings = new Properties();
		if (args.length > 0) {
			try (InputStream in = new FileInputStream(args[0])) {
				settings.load(in);
			}
		}
		ChangeManagementServer server = start(settings);
		server.putWorkItem(7, "Login fails", "defect", "open", "New"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		server.addBuild("nightly", "nightly-1", "COMPLETED", "OK", System.currentTimeMillis() - 60000, 60000, 7); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		System.out.println("Change-management server at " + server.url() + ", project area " + server.projectAreaName //$NON-NLS-1$ //$NON-NLS-2$
				+ " (" + server.projectAreaId + ")"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
