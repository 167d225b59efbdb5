/*
 * Drives the automation service singleton through the calls a lab manager makes, against a build
 * server started fresh for each test on a fixed host and port. Setup registers the system account,
 * one parameterised project and one agent whose id serves as the target machine. jobOn turns the
 * provider's job definition into a request by loading it as an EMF model, optionally overriding
 * its parameter, and adding a server unit for the machine. waitForCompletion polls job details
 * until the run state reaches the value it waits for, and attribute pulls single values out of the
 * returned XML.
 */
package com.ibm.rational.test.lm.spi.bf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.brinonix.services.client.dbo.Project;
import com.brinonix.services.server.BuildServer;
import com.ibm.ccl.soa.deploy.core.DeployCoreRoot;
import com.ibm.ccl.soa.deploy.operation.OperationUnit;
import com.ibm.ccl.soa.deploy.server.Server;
import com.ibm.ccl.soa.deploy.server.ServerFactory;
import com.ibm.ccl.soa.deploy.server.ServerUnit;
import com.ibm.rational.test.lm.spi.bf.internal.ConnectionController;
import com.ibm.rational.test.lm.spi.common.SPIException;
import com.ibm.rational.test.lm.spi.common.SPIResourceNotFoundException;

/**
 * The build server provider as the lab-management SPI calls it: list the job definitions, start
 * one on a machine, follow it to its result and log, cancel it; against the stand-in build server,
 * signed in with the system account.
 */
public class AutomationServiceTest {

	private static final String HOST = "buildhost";
	/**
	 * The port is fixed, so each test's server must be stopped before the next one starts on the
	 * same port.
	 */
	private static final int PORT = 3966;
	private final AutomationService automation = AutomationService.INSTANCE;
	private BuildServer server;
	private Project nightly;
	private int machine;

	@Before
	public void startBuildServer() {
		server = BuildServer.start(HOST, PORT, "sys-secret");
		// Uses an empty user name and the same password the server was started with.
		ConnectionController.setSystemAccount(HOST, PORT, "", "sys-secret");
		nightly = server.addProject("nightly", "Production", Collections.singletonMap("TARGET", "all"), "echo building $TARGET");
		// This server id is what a request names as its machine.
		machine = server.addAgent("lab-m1", "auth-lab-m1").getServerId();
	}

	@After
	public void stopBuildServer() {
		server.stop();
	}

	@Test
	public void aJobDefinitionStartedOnAMachineRunsWithItsParameters() throws Exception {
		String jobDefs = automation.listAllJobDefIds(HOST, PORT);
		assertTrue(jobDefs, jobDefs.contains("operationName=\"nightly\""));
		assertTrue(jobDefs, jobDefs.contains("name=\"TARGET\"") && jobDefs.contains("value=\"all\""));

		// TARGET is overridden from all to release, so the log line proves the parameter reached
		// the run.
		String job = automation.executeJobDef(jobOn(String.valueOf(machine), "release"), HOST, PORT);

		String jobId = attribute(job, "JobId");
		String details = waitForCompletion(jobId);
		assertTrue(details, details.contains("exitStatus=\"success\""));
		String log = automation.getJobLogByJobId(jobId, HOST, PORT);
		assertTrue(log, log.contains("EXEC building release"));
	}

	@Test
	public void aCancelledJobEndsAsCanceled() throws Exception {
		// Reassigning nightly makes jobOn fetch this project's definition; the long command keeps
		// the job running until the cancel arrives.
		nightly = server.addProject("soak", "Production", null, "sleep 30");

		String jobId = attribute(automation.executeJobDef(jobOn(String.valueOf(machine), null), HOST, PORT), "JobId");
		automation.cancelJob(jobId, HOST, PORT);

		assertTrue(waitForCompletion(jobId).contains("exitStatus=\"canceled\""));
	}

	@Test
	public void aJobOnAnUnknownMachineIsNotFound() throws Exception {
		try {
			// An id the test expects no registered agent to have.
			automation.executeJobDef(jobOn("999", null), HOST, PORT);
			fail();
		} catch (SPIResourceNotFoundException e) {
			assertEquals("The machine is not found", e.getMessage());
		}
	}

	@Test
	public void aWrongSystemPasswordIsRefused() throws Exception {
		// Replaces the account set in setup, while the server still expects its start-up password.
		ConnectionController.setSystemAccount(HOST, PORT, "", "guess");
		try {
			automation.listAllJobDefIds(HOST, PORT);
			fail();
		} catch (SPIException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("The build server refused the sign-in"));
		}
	}

	/** The lab manager's request: the provider's job definition, its parameter set, and the machine. */
	private String jobOn(String serverId, String target) throws Exception {
		String jobDef = automation.getJobDef(String.valueOf(nightly.getProjectId()), HOST, PORT);
		Resource res = new ResourceSetImpl().createResource(URI.createURI("job.extension"));
		HashMap<String, Boolean> options = new HashMap<String, Boolean>();
		// The key of the EMF extended metadata option, passed to both load and save so the XML
		// round-trips the same way.
		options.put("EXTENDED_META_DATA", Boolean.TRUE);
		res.load(new ByteArrayInputStream(jobDef.getBytes("UTF-8")), options);
		DeployCoreRoot root = (DeployCoreRoot) res.getContents().get(0);
		if (target != null) {
			((OperationUnit) root.getTopology().getUnits().get(0)).getOperation().setParameterValue("TARGET", target);
		}
		ServerUnit unit = ServerFactory.eINSTANCE.createServerUnit();
		Server server = ServerFactory.eINSTANCE.createServer();
		// The system id of the added hosting server names the machine to run on.
		server.setSystemId(serverId);
		unit.getHostingOrAnyCapabilities().add(server);
		root.getTopology().getUnits().add(unit);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		res.save(out, options);
		return out.toString("UTF-8");
	}

	private String waitForCompletion(String jobId) throws Exception {
		// Polls at most 1200 times, 100 ms apart, which is about two minutes.
		for (int i = 0; i < 1200; i++) {
			String details = automation.getJobDetailsByJobId(jobId, HOST, PORT);
			// Returns the details as soon as the run state reads "2", the value this loop waits
			// for.
			if (attribute(details, "CurrentRunState").equals("2")) {
				return details;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("job " + jobId + " did not complete");
	}

	private static String attribute(String xml, String name) {
		int at = xml.indexOf("name=\"" + name + "\" value=\"");
		assertTrue(xml, at >= 0);
		// 15 is the length of name=" plus " value=". For JobId the value starts 20 characters
		// after the match and ends at the next quote, so value="17" gives 17.
		int start = at + name.length() + 15;
		return xml.substring(start, xml.indexOf('"', start));
	}
}
