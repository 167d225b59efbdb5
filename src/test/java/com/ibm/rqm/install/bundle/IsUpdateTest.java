/*
 * Evaluates the IsUpdate expression by class name through an Agent created for win32, passing it
 * the jobs of one run. A single update job gives an OK status, while an install job followed by an
 * update job gives a status of severity CANCEL.
 */
package com.ibm.rqm.install.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.eclipse.core.runtime.IStatus;
import org.junit.Before;
import org.junit.Test;

import com.ibm.cic.agent.core.Agent;
import com.ibm.cic.agent.core.Agent.Kind;
import com.ibm.cic.agent.core.Agent.Profile;

/** The bundle's selection expression as the installer host (stand-in, running as on Windows) evaluates it for a run of jobs. */
public class IsUpdateTest {

	private Agent agent;

	@Before
	public void startHost() {
		agent = new Agent("win32");
	}

	@Test
	public void anUpdateSelectsTheBundle() throws Exception {
		Profile profile = agent.createProfile("p", "/opt/p");

		assertTrue(agent.evaluate(IsUpdate.class.getName(), agent.createJob(Kind.UPDATE, "o", profile)).isOK());
	}

	@Test
	public void aFreshInstallCancelsIt() throws Exception {
		Profile profile = agent.createProfile("p", "/opt/p");

		// The install job comes first, and both jobs carry the same offering id and profile.
		IStatus status = agent.evaluate(IsUpdate.class.getName(), agent.createJob(Kind.INSTALL, "o", profile),
				agent.createJob(Kind.UPDATE, "o", profile));

		assertEquals(IStatus.CANCEL, status.getSeverity());
	}
}
