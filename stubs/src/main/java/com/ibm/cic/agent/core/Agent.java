// Stands in for the installer host: runs the Eclipse runtime in its OSGi context, keeps profiles with their installed offerings, and evaluates an offering's selection expressions (plug-in checks) for the jobs it is about to run.
package com.ibm.cic.agent.core;

import com.ibm.cic.agent.core.api.IAgent;
import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression;
import com.ibm.cic.common.core.model.SimpleIdentity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.osgi.service.environment.EnvironmentInfo;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;

public class Agent implements IAgent {

	public enum Kind { INSTALL, UPDATE, MODIFY, ROLLBACK, UNINSTALL }

	private final List<Profile> profiles = new ArrayList<Profile>();

	private final String os;

	/** An installer host on the given operating system (osgi.os, e.g. "win32"); null: the machine's. */
	public Agent(String os) {
		this.os = os;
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
		// the Eclipse runtime runs with this host's context while the host evaluates; a runtime
		// already running in the process (another host's) is stopped meanwhile and started again
		InternalPlatform platform = InternalPlatform.getDefault();
		BundleContext previous = platform.isRunning() ? platform.getBundleContext() : null;
		if (previous != null) {
			platform.stop(previous);
		}
		BundleContext context = runtimeContext();
		platform.start(context);
		try {
			return expression.evaluate(jobs[0]);
		} finally {
			platform.stop(context);
			if (previous != null) {
				platform.start(previous);
			}
		}
	}

	/** The OSGi context the host gives the Eclipse runtime: its properties and its environment info service. */
	private BundleContext runtimeContext() {
		final Object environmentInfo = proxy(EnvironmentInfo.class, new InvocationHandler() {
			public Object invoke(Object self, Method method, Object[] args) {
				// The environment info service gives empty arrays for its String[] methods and
				// null or false for every other method, so getOS, getWS and the like answer null
				// here, where an OSGi framework's EnvironmentInfo reports the running platform.
				return method.getReturnType() == String[].class ? new String[0] : answer(self, method, args);
			}
		});
		final ServiceReference<?> environmentInfoReference = proxy(ServiceReference.class, new InvocationHandler() {
			public Object invoke(Object self, Method method, Object[] args) {
				if ("getProperty".equals(method.getName())) {
					// This reference reports only objectClass, a service.id of 1 and a ranking of
					// 0; it compares equal to every reference and is assignable to any bundle,
					// where a framework reference carries all of the service's properties.
					return "objectClass".equals(args[0]) ? new String[] { EnvironmentInfo.class.getName() }
							: "service.id".equals(args[0]) ? Long.valueOf(1) : "service.ranking".equals(args[0]) ? Integer.valueOf(0) : null;
				}
				if ("compareTo".equals(method.getName())) {
					return Integer.valueOf(0);
				}
				if ("isAssignableTo".equals(method.getName())) {
					return Boolean.TRUE;
				}
				return answer(self, method, args);
			}
		});
		final Bundle bundle = proxy(Bundle.class, new InvocationHandler() {
			public Object invoke(Object self, Method method, Object[] args) {
				if ("getSymbolicName".equals(method.getName())) {
					return "org.eclipse.core.runtime";
				}
				return answer(self, method, args);
			}
		});
		return proxy(BundleContext.class, new InvocationHandler() {
			public Object invoke(Object self, Method method, Object[] args) throws Exception {
				String name = method.getName();
				if ("getProperty".equals(name)) {
					return "osgi.os".equals(args[0]) ? (os != null ? os : machineOs()) : System.getProperty((String) args[0]);
				}
				if ("getBundle".equals(name)) {
					return bundle;
				}
				if ("createFilter".equals(name)) {
					return FrameworkUtil.createFilter((String) args[0]);
				}
				if ("getServiceReferences".equals(name) || "getAllServiceReferences".equals(name)) {
					// Unlike an OSGi framework, this ignores the filter argument, and only the
					// environment info service can ever be found.
					return EnvironmentInfo.class.getName().equals(args[0]) ? new ServiceReference<?>[] { environmentInfoReference } : null;
				}
				if ("getService".equals(name)) {
					return args[0] == environmentInfoReference ? environmentInfo : null;
				}
				// Registering records nothing here: the returned registration answers null or
				// false to every call, and the service never becomes visible through
				// getServiceReferences, unlike a framework registration.
				if ("registerService".equals(name)) {
					return proxy(ServiceRegistration.class, new InvocationHandler() {
						public Object invoke(Object registration, Method m, Object[] a) {
							return answer(registration, m, a);
						}
					});
				}
				return answer(self, method, args);
			}
		});
	}

	private static String machineOs() {
		String name = System.getProperty("os.name").toLowerCase();
		return name.startsWith("windows") ? "win32" : name.startsWith("mac") ? "macosx" : name.startsWith("linux") ? "linux" : name;
	}

	/** Object's methods of a proxy; nothing (null, false) to everything else. */
	private static Object answer(Object self, Method method, Object[] args) {
		if ("equals".equals(method.getName())) {
			return Boolean.valueOf(self == args[0]);
		}
		if ("hashCode".equals(method.getName())) {
			return Integer.valueOf(System.identityHashCode(self));
		}
		if ("toString".equals(method.getName())) {
			return "installer host " + method.getDeclaringClass().getSimpleName();
		}
		return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(Agent.class.getClassLoader(), new Class<?>[] { type }, handler);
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
