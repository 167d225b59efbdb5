// Stands in for the installer host: boots its OSGi runtime, keeps profiles with their installed offerings, and evaluates an offering's selection expressions (plug-in checks) for the jobs it is about to run.
package com.ibm.cic.agent.core;

import com.ibm.cic.agent.core.api.IAgent;
import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression;
import com.ibm.cic.common.core.model.SimpleIdentity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.osgi.launch.EquinoxFactory;
import org.osgi.framework.launch.Framework;

public class Agent implements IAgent {

	public enum Kind { INSTALL, UPDATE, MODIFY, ROLLBACK, UNINSTALL }

	private final List<Profile> profiles = new ArrayList<Profile>();

	/** One OSGi framework per process: its URL handlers can be installed only once. */
	private static Framework framework;

	/**
	 * Boots the OSGi framework and the Eclipse runtime the checks run in, on first use. os is the
	 * framework's osgi.os (e.g. "win32"); null keeps the one the framework detects.
	 */
	public Agent(String os) throws Exception {
		synchronized (Agent.class) {
			if (framework == null) {
				Map<String, String> config = new HashMap<String, String>();
				File storage = Files.createTempDirectory("agent-osgi").toFile();
				config.put("org.osgi.framework.storage", storage.getAbsolutePath());
				config.put("org.osgi.framework.storage.clean", "onFirstInit");
				if (os != null) {
					config.put("osgi.os", os);
				}
				framework = new EquinoxFactory().newFramework(config);
				framework.start();
				InternalPlatform.getDefault().start(framework.getBundleContext());
			} else if (os != null && !os.equals(InternalPlatform.getDefault().getOS())) {
				throw new IllegalStateException("the host already runs as " + InternalPlatform.getDefault().getOS());
			}
		}
	}

	public Profile createProfile(String id, String installLocation) {
		Profile profile = new Profile(id, installLocation);
		profiles.add(profile);
		return profile;
	}

	public IProfile[] getAllProfiles() {
		return profiles.toArray(new IProfile[profiles.size()]);
	}

	public IOffering findInstalledOffering(IProfile profile, SimpleIdentity identity) {
		for (IOffering offering : ((Profile) profile).offerings) {
			if (offering.getIdentity().equals(identity)) {
				return offering;
			}
		}
		return null;
	}

	public Job createJob(Kind kind, String offeringId, Profile profile) {
		return new Job(kind, new Offering(offeringId), profile);
	}

	/**
	 * Evaluates the selection expression of the given class for the jobs of one run, as the host
	 * does before committing them: the first job is the evaluation context, and it adapts to this
	 * agent and to all jobs of the run.
	 */
	public IStatus evaluate(String expressionClass, Job... jobs) throws Exception {
		for (Job job : jobs) {
			job.run = jobs;
		}
		ISelectionExpression expression = (ISelectionExpression) Class.forName(expressionClass).newInstance();
		return expression.evaluate(jobs[0]);
	}

	public static class Offering implements IOffering {
		private final SimpleIdentity identity;

		public Offering(String id) {
			this.identity = new SimpleIdentity(id);
		}

		public SimpleIdentity getIdentity() {
			return identity;
		}
	}

	public static class Profile implements IProfile {
		private final String id;
		private final String installLocation;
		private final List<IOffering> offerings = new ArrayList<IOffering>();

		Profile(String id, String installLocation) {
			this.id = id;
			this.installLocation = installLocation;
		}

		public String getProfileId() {
			return id;
		}

		public String getInstallLocation() {
			return installLocation;
		}

		public void install(String offeringId) {
			offerings.add(new Offering(offeringId));
		}
	}

	public class Job implements IAgentJob, ISelectionExpression.EvaluationContext, IAdaptable {
		private final Kind kind;
		private final IOffering offering;
		private final Profile profile;
		private Job[] run;

		Job(Kind kind, IOffering offering, Profile profile) {
			this.kind = kind;
			this.offering = offering;
			this.profile = profile;
		}

		public boolean isInstall() {
			return kind == Kind.INSTALL;
		}

		public boolean isUpdate() {
			return kind == Kind.UPDATE;
		}

		public boolean isModify() {
			return kind == Kind.MODIFY;
		}

		public boolean isRollback() {
			return kind == Kind.ROLLBACK;
		}

		public boolean isUninstall() {
			return kind == Kind.UNINSTALL;
		}

		public IOffering getOffering() {
			return offering;
		}

		public Profile getProfile() {
			return profile;
		}

		@SuppressWarnings("unchecked")
		public <T> T getAdapter(Class<T> adapter) {
			if (adapter == IAgent.class) {
				return (T) Agent.this;
			}
			if (adapter == IAgentJob[].class) {
				return (T) run;
			}
			return null;
		}
	}
}
