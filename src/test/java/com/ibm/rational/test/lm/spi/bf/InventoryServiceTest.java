package com.ibm.rational.test.lm.spi.bf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.brinonix.services.server.BuildServer;
import com.ibm.ccl.soa.deploy.core.CoreFactory;
import com.ibm.ccl.soa.deploy.core.DeployCoreRoot;
import com.ibm.ccl.soa.deploy.core.ExtendedAttribute;
import com.ibm.ccl.soa.deploy.core.Topology;
import com.ibm.ccl.soa.deploy.net.IpInterface;
import com.ibm.ccl.soa.deploy.net.IpInterfaceUnit;
import com.ibm.ccl.soa.deploy.net.NetFactory;
import com.ibm.ccl.soa.deploy.os.OperatingSystem;
import com.ibm.ccl.soa.deploy.os.OperatingSystemUnit;
import com.ibm.ccl.soa.deploy.os.OsFactory;
import com.ibm.ccl.soa.deploy.server.ServerFactory;
import com.ibm.ccl.soa.deploy.server.ServerUnit;
import com.ibm.rational.test.lm.spi.bf.internal.ConnectionController;
import com.ibm.rational.test.lm.spi.common.SPIException;

/**
 * The provider's inventory as the lab-management SPI calls it: add a machine to the build server
 * as an agent host (its manifest comes back as a topology), discover all machines, delete one.
 */
public class InventoryServiceTest {

	private static final String HOST = "buildhost";
	private static final int PORT = 3967;
	/**
	 * A singleton shared by every case; only the build server is new per case.
	 */
	private final InventoryService inventory = InventoryService.INSTANCE;
	private BuildServer server;

	@Before
	public void startBuildServer() {
		// Started before each case and stopped in stopBuildServer, so no agent host or asset
		// carries over between cases.
		server = BuildServer.start(HOST, PORT, "sys-secret");
		// The user name is empty and the password matches the one the server was started with; the
		// host and port match those passed to every inventory call below.
		ConnectionController.setSystemAccount(HOST, PORT, "", "sys-secret");
		Map<String, String> manifest = new HashMap<String, String>();
		manifest.put("NET_FQDN", "m2.lab");
		manifest.put("NUM_CPU", "4");
		manifest.put("CPU_MHZ", "2400");
		manifest.put("NET_IPV", "4");
		manifest.put("NET_IPV4", "10.1.2.3");
		// The key matches the address and Port attribute that asset() writes. The added asset
		// reports this manifest's values: asset "m2" comes back with hostname "m2.lab", and
		// NUM_CPU 4 comes back as cpuCount="4".
		server.addAgentHost("10.1.2.3:5555", manifest);
	}

	@After
	public void stopBuildServer() {
		server.stop();
	}

	@Test
	public void anAddedMachineIsDiscoveredAndCanBeDeleted() throws Exception {
		String asset = inventory.addAsset(asset("m2", "bfagent"), HOST, PORT);
		assertTrue(asset, asset.contains("cpuCount=\"4\"") && asset.contains("hostname=\"m2.lab\"") && asset.contains("ipV4Address=\"10.1.2.3\""));
		// (?s) lets .* span line breaks, so the whole text is replaced by the captured digits. The
		// greedy leading .* takes the last systemId; with no match the text comes back unchanged.
		String id = asset.replaceAll("(?s).*systemId=\"(\\d+)\".*", "$1");

		String operationId = inventory.discoveryAll(HOST, PORT).replaceAll("(?s).*operationId=\"(\\d+)\".*", "$1");
		String status = null;
		// Polls at most 100 times, 50 ms apart (about 5 s in all). It stops early once any
		// value="2" appears; the assertion below then requires that value on CurrentRunState
		// itself.
		for (int i = 0; i < 100 && (status == null || !status.contains("value=\"2\"")); i++) {
			Thread.sleep(50);
			status = inventory.getDiscoveryRunStatus(HOST, PORT, operationId);
		}
		assertTrue(status, status.contains("name=\"CurrentRunState\" value=\"2\""));

		inventory.deleteAsset(HOST, PORT, id);
		// A deleted asset must no longer appear among the listed ids.
		assertFalse(inventory.listAllAssetIds(HOST, PORT).contains("systemId=\"" + id + "\""));
	}

	@Test
	public void aMachineWithoutAgentSignInIsRefused() throws Exception {
		try {
			// A null UserName attribute must make addAsset fail before anything is added, with an
			// SPIException whose message starts "Required parameters".
			inventory.addAsset(asset("m3", null), HOST, PORT);
			fail();
		} catch (SPIException e) {
			assertTrue(e.getMessage().startsWith("Required parameters"));
		}
	}

	@Test
	public void aStatusPollOfAnUnknownMachineIsRefused() throws Exception {
		try {
			// Id 999 was never added; the refusal must name it in its message.
			inventory.getStatusPollById("999", HOST, PORT);
			fail();
		} catch (SPIException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("999"));
		}
	}

	/** The lab manager's machine: host name, address and the agent's directory, sign-in and port. */
	private String asset(String hostname, String user) throws Exception {
		// Builds three units: the server unit carries the agent's attributes, the OS unit the host
		// name, and the IP unit the fixed address that matches the agent host registered in
		// startBuildServer.
		Topology top = CoreFactory.eINSTANCE.createTopology();
		ServerUnit serverUnit = ServerFactory.eINSTANCE.createServerUnit();
		serverUnit.getHostingOrAnyCapabilities().add(ServerFactory.eINSTANCE.createServer());
		attribute(serverUnit, "AgentDirectory", "/opt/bfagent");
		attribute(serverUnit, "UserName", user);
		attribute(serverUnit, "Password", "agent-pw");
		attribute(serverUnit, "Port", "5555");
		OperatingSystemUnit osUnit = OsFactory.eINSTANCE.createOperatingSystemUnit();
		OperatingSystem os = OsFactory.eINSTANCE.createOperatingSystem();
		os.setHostname(hostname);
		osUnit.getHostingOrAnyCapabilities().add(os);
		IpInterfaceUnit ipUnit = NetFactory.eINSTANCE.createIpInterfaceUnit();
		IpInterface ip = NetFactory.eINSTANCE.createIpInterface();
		ip.setIpV4Address("10.1.2.3");
		ipUnit.getHostingOrAnyCapabilities().add(ip);
		top.getUnits().add(serverUnit);
		top.getUnits().add(osUnit);
		top.getUnits().add(ipUnit);
		DeployCoreRoot root = CoreFactory.eINSTANCE.createDeployCoreRoot();
		root.setTopology(top);
		Resource res = new ResourceSetImpl().createResource(URI.createURI("asset.extension"));
		res.getContents().add(root);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Saved with no options and read back as UTF-8, so the service receives the topology as
		// text.
		res.save(out, null);
		return out.toString("UTF-8");
	}

	/**
	 * Appends a named ExtendedAttribute to the unit; a null value is set as given, which the
	 * refusal case relies on.
	 */
	private static void attribute(ServerUnit unit, String name, String value) {
		ExtendedAttribute attribute = CoreFactory.eINSTANCE.createExtendedAttribute();
		attribute.setName(name);
		attribute.setValue(value);
		unit.getExtendedAttributes().add(attribute);
	}
}
