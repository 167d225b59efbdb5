package com.ibm.rqm.adapter.appscan.ase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.ServerBridge;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.integration.client.clientlib.RQMConnectionHelper;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectAreaHandle;

import standin.scan.ScanDatabase;

/**
 * The security-scan adapter as its main wires a project area's adapter: signs in, registers,
 * polls, takes an execution task, runs the scan through the scan REST front and posts the result.
 */
public class QMASEAdapterTest {

	/**
	 * Both the adapter and the scripts carry this type, so the execution task reaches this
	 * adapter.
	 */
	private static final String TYPE = "com.ibm.rqm.appscan.common.scripttype.ase";

	/** The adapter keeps the first server it is given (for the scan front) in a static: each case starts without one. */
	@Before
	public void forgetTheServer() throws Exception {
		Field server = QMASEAdapter.class.getDeclaredField("server");
		server.setAccessible(true);
		server.set(null, null);
		// The connection helper holds one cookie for the whole JVM. Clearing it makes each case
		// sign in anew.
		RQMConnectionHelper.clearCookie();
	}

	/**
	 * Against the server, with 019's scan front on the scan database stand-in: the adapter, wired as
	 * main wires it (one per project area listed, registered), takes the task of an executed record
	 * of a plan's test case whose script names scan job 5 and report pack 7; the record shows the
	 * posted result with its verdict (two high issues, the threshold medium: failed).
	 */
	@Test
	public void anExecutedRecordGetsTheScansResult() throws Exception {
		ScanDatabase database = ScanDatabase.start(scanSettings());
		ServerBridge bridge = bridge(database);
		QMASEAdapter adapter = null;
		try {
			ServerInformation server = new ServerInformation(bridge.getUrl());
			server.setLogin("alice");
			server.setPassword("alice-pw");
			// This first adapter only lists the project areas, keyed by alias; the area adapter is
			// built next.
			Map<String, String> projectAreas = new QMASEAdapter(server, new AdapterInformation("AppScanAdapter",
					Messages.getString("adapterName"), TYPE)).getRequester().getAllProjectAreas();
			assertEquals("Alpha", projectAreas.get("Alpha")); // alias → name
			ServerInformation areaServer = new ServerInformation(bridge.getUrl());
			areaServer.setLogin("alice");
			areaServer.setPassword("alice-pw");
			areaServer.setProjectAreaAlias("Alpha");
			AdapterInformation info = new AdapterInformation("AppScanAdapter", Messages.getString("adapterName"), TYPE);
			// The shortest interval keeps the wait for the task short.
			info.setPollingInterval(1);
			// The listing's session is dropped so the area adapter signs in with its own.
			RQMConnectionHelper.clearCookie();
			adapter = new QMASEAdapter(areaServer, info);
			adapter.getRequester().register();
			// Checks that the scan front reaches the database before polling starts.
			assertTrue(ASEClientLibrary.getInstance().getVersion().contains("\"IsValidDatabaseVersion\":true"));
			adapter.start();

			IProjectAreaHandle area = bridge.projectArea("Alpha");
			ITestcaseExecutionRecord record = bridge.execute(area, bridge.awaitAdapter(area, TYPE), script("Nightly", "5", "7"));
			// Two high issues meet the medium threshold, so the verdict is failed.
			assertEquals("com.ibm.rqm.execution.common.state.failed", ServerBridge.state(bridge.awaitResult(area, record)));
		} finally {
			// Stopping runs in reverse order of start, so the adapter stops polling before the
			// server and database go away.
			if (adapter != null)
				adapter.stop();
			bridge.stop();
			database.stop();
		}
	}

	/**
	 * Against the server, the scan database's job 11 meeting an error on its run (a full disk): the
	 * scan ends suspended, and the record shows the adapter's error result naming the scan server's error.
	 */
	@Test
	public void aSuspendedScanPostsAnErrorWithTheServerError() throws Exception {
		ScanDatabase database = ScanDatabase.start(scanSettings());
		ServerBridge bridge = bridge(database);
		QMASEAdapter adapter = null;
		try {
			ServerInformation server = new ServerInformation(bridge.getUrl());
			server.setLogin("alice");
			server.setPassword("alice-pw");
			server.setProjectAreaAlias("Alpha");
			AdapterInformation info = new AdapterInformation("AppScanAdapter", Messages.getString("adapterName"), TYPE);
			info.setPollingInterval(1);
			adapter = new QMASEAdapter(server, info);
			adapter.getRequester().register();
			adapter.start();

			IProjectAreaHandle area = bridge.projectArea("Alpha");
			ITestcaseExecutionRecord record = bridge.execute(area, bridge.awaitAdapter(area, TYPE), script("Disk", "11", "12"));
			IExecutionResult result = bridge.awaitResult(area, record);
			assertEquals("com.ibm.rqm.execution.common.state.error", ServerBridge.state(result));
			String message = null;
			for (IPropertyEntry property : result.getProperties())
				if ("message".equals(property.getKey()))
					message = property.getValue();
			assertEquals("The scan was suspended. (error 1203: disk full)", message);
		} finally {
			if (adapter != null)
				adapter.stop();
			bridge.stop();
			database.stop();
		}
	}

	private static Properties scanSettings() {
		Properties scan = new Properties();
		// Port 0 lets the OS pick a port, and bridge() reads the real one back through getPort.
		scan.setProperty("scan.port", "0");
		return scan;
	}

	/** The server, through the bridge, with 019's scan front on the database stand-in. */
	private static ServerBridge bridge(ScanDatabase database) throws Exception {
		Properties settings = SignedInClient.settings();
		settings.setProperty("config.port", String.valueOf(database.getPort()));
		settings.setProperty("config.svcacct", "scanner");
		return new ServerBridge(settings);
	}

	/** A security-scan script running the scan database's job with the report pack (threshold medium). */
	private static IRemoteExecutionScriptRestService.ParamsPostExecutionScript script(String name, String jobId, String reportPackId) throws Exception {
		List<IPropertyEntry> properties = new ArrayList<IPropertyEntry>();
		for (String[] property : new String[][] { { "jobId", jobId }, { "reportPackId", reportPackId }, { "templateName", name }, { "severityThreshold", "300" } }) {
			IPropertyEntry entry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
			entry.setKey(property[0]);
			entry.setValue(property[1]);
			properties.add(entry);
		}
		IRemoteExecutionScriptRestService.ParamsPostExecutionScript script = new IRemoteExecutionScriptRestService.ParamsPostExecutionScript();
		script.name = name;
		script.type = TYPE;
		// The properties travel to the server as one JSON string in the script.
		script.propertiesJsonString = PropertyJSONUtil.createPropertiesJSONString(properties);
		return script;
	}
}
