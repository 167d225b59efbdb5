package com.ibm.rqm.requirement.service.rmproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.requirements.RequirementsServer;

/** The requirement proxy reads a collection and a requirement from the stand-in requirements server; wrong credentials are refused. */
public class RmProxyGetFacadeTest {

	private RequirementsServer rm;

	@Before
	public void startRequirementsServer() throws Exception {
		Properties settings = new Properties();
		settings.setProperty("rm.port", "0"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.setProperty("rm.user", "rmuser"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.setProperty("rm.password", "rmpassword"); //$NON-NLS-1$ //$NON-NLS-2$
		rm = RequirementsServer.start(settings);
		rm.putRequirement("r1", "Login", "A user signs in.", "High", "Approved"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		rm.putRequirement("r2", "Logout", "A user signs out.", "Low", "Approved"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		rm.putCollection("c1", "Sessions", "r1", "r2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@After
	public void stopRequirementsServer() {
		rm.stop();
	}

	@Test
	public void readsCollectionAndRequirement() throws Exception {
		RmProxyGetFacade facade = RmProxyFacadeManager.INSTANCE.getRmProxyGetFacade(
				new RmProxyConnectionInfo(rm.getUrl(), "rmuser", "rmpassword", rm.getProjectAreaUrl())); //$NON-NLS-1$ //$NON-NLS-2$
		QmCollectionItem collection = facade.getCollection(rm.getCollectionUrl("c1")); //$NON-NLS-1$
		assertEquals("Sessions", collection.getName()); //$NON-NLS-1$
		assertEquals(2, collection.numberOfRequirements());
		assertEquals("Logout", facade.getRequirement(rm.getRequirementUrl("r2")).getName()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void wrongCredentialsAreRefused() throws Exception {
		try {
			RmProxyFacadeManager.INSTANCE.getRmProxyGetFacade(
					new RmProxyConnectionInfo(rm.getUrl(), "rmuser", "wrong", rm.getProjectAreaUrl())) //$NON-NLS-1$ //$NON-NLS-2$
					.getCollection(rm.getCollectionUrl("c1")); //$NON-NLS-1$
			fail("wrong credentials were accepted"); //$NON-NLS-1$
		} catch (TeamRepositoryException expected) {
			// the proxy reports the refusal
		}
	}
}
