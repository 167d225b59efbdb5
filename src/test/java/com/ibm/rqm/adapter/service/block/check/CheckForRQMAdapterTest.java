/*
 * Builds a profile in a temporary folder that holds a service manager, copied from a shell-script
 * resource. The tests then run the install/remove service action and ask the host agent to
 * evaluate the check for install, update and uninstall jobs. Once the action has installed the
 * service, the check reports an error. Repeated installs and removes show that the service goes
 * only when removes match installs. Each test gets a fresh win32 agent from startHost and must
 * build its profile with profileWithServiceManager before the action runs.
 */
package com.ibm.rqm.adapter.service.block.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.eclipse.core.runtime.IStatus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.cic.agent.core.Agent;
import com.ibm.cic.agent.core.Agent.Kind;
import com.ibm.cic.agent.core.Agent.Profile;

/**
 * The installer plug-in's check as the installer host (stand-in) evaluates it before an install
 * on Windows, with the adapter's service manager (stand-in script stubs servicemgr/servicemgr.sh)
 * in the profile; and the install/remove action that registers the adapter service.
 */
public class CheckForRQMAdapterTest {

	private static final String CHECK = CheckForRQMAdapter.class.getName();
	/**
	 * Replaced before each test by startHost, so each test sees only the profiles it created
	 * itself.
	 */
	private Agent agent;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void startHost() {
		agent = new Agent("win32");
	}

	@Test
	public void aRunningAdapterServiceBlocksTheInstall() throws Exception {
		Profile profile = profileWithServiceManager();
		// The second argument is null, so this run gets no log writer; the directory test passes
		// one so it can read the refusal.
		new RemoveInstallService().run(new String[] { profile.getInstallLocation(), "install", "rpt" }, null);

		// The agent gets the check's class name and an install job for the offering in this
		// profile, and it returns the check's status.
		IStatus status = agent.evaluate(CHECK, agent.createJob(Kind.INSTALL, "com.ibm.rational.performance.tester", profile));

		assertEquals(IStatus.ERROR, status.getSeverity());
		assertTrue(status.getMessage(), status.getMessage().contains("The IBM RQM Adapter service is installed and running"));
	}

	@Test
	public void withNoServiceTheInstallGoesOn() throws Exception {
		Profile profile = profileWithServiceManager();

		IStatus status = agent.evaluate(CHECK, agent.createJob(Kind.UPDATE, "com.ibm.rational.performance.tester", profile));

		assertTrue(status.isOK());
	}

	@Test
	public void theServiceIsRemovedOnlyWithTheLastInstallThatAddedIt() throws Exception {
		Profile profile = profileWithServiceManager();
		String[] install = { profile.getInstallLocation(), "install", "rpt" };
		String[] remove = { profile.getInstallLocation(), "remove", "rpt" };
		RemoveInstallService action = new RemoveInstallService();
		// After two installs, one remove must leave the service in place, so the check still fails
		// an uninstall job; the second remove clears it.
		action.run(install, null);
		action.run(install, null);

		action.run(remove, null);
		assertFalse(agent.evaluate(CHECK, agent.createJob(Kind.UNINSTALL, "com.ibm.rational.performance.tester", profile)).isOK());

		action.run(remove, null);
		assertTrue(agent.evaluate(CHECK, agent.createJob(Kind.UNINSTALL, "com.ibm.rational.performance.tester", profile)).isOK());
	}

	@Test
	public void anInstallFromTheCommandLineIsUndoneByOneRemove() throws Exception {
		Profile profile = profileWithServiceManager();
		// One registration through main is balanced by a single remove through run.
		RemoveInstallService.main(new String[] { profile.getInstallLocation(), "install", "rpt" });

		new RemoveInstallService().run(new String[] { profile.getInstallLocation(), "remove", "rpt" }, null);

		assertTrue(agent.evaluate(CHECK, agent.createJob(Kind.UNINSTALL, "com.ibm.rational.performance.tester", profile)).isOK());
	}

	@Test
	public void theActionRefusesAProfileLocationThatIsNoDirectory() throws Exception {
		StringWriter log = new StringWriter();

		// A plain file, not a folder, is given as the profile location, and the action's refusal
		// text is caught in the StringWriter.
		new RemoveInstallService().run(new String[] { folder.newFile("x").getPath(), "install", "rpt" }, new PrintWriter(log, true));

		assertTrue(log.toString(), log.toString().contains("expected first argument to be valid dirctory path"));
	}

	private Profile profileWithServiceManager() throws Exception {
		File dir = folder.newFolder();
		// On a host whose separator is '/', the backslashes make this one file name directly
		// inside dir, so the copy needs no parent folders to exist.
		File exe = new File(dir, "RQMAdapter\\bin\\servicemgr.exe");
		Files.copy(getClass().getResourceAsStream("/servicemgr/servicemgr.sh"), exe.toPath(), StandardCopyOption.REPLACE_EXISTING);
		exe.setExecutable(true);
		Profile profile = agent.createProfile(dir.getName(), dir.getPath());
		// Installing the offering gives the install, update and uninstall jobs in these tests
		// something in the profile to act on.
		profile.install("com.ibm.rational.performance.tester");
		return profile;
	}
}
