// Stands in for the build server: users and sign-in, projects with their steps and environments, agents, selectors, and builds run step by step as shell commands.
package com.brinonix.services.server;

import com.brinonix.services.client.dbo.Build;
import com.brinonix.services.client.dbo.Environment;
import com.brinonix.services.client.dbo.EnvironmentEntry;
import com.brinonix.services.client.dbo.Project;
import com.brinonix.services.client.dbo.Selector;
import com.brinonix.services.client.dbo.Server;
import com.brinonix.services.client.dbo.ServerAuth;
import com.brinonix.services.common.ServiceException;
import com.brinonix.services.common.text.Hex;
import com.brinonix.services.common.text.StringConverter;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BuildServer {

	public static final int SYSTEM_LOGIN = -2147483632;
	private static final String SYSTEM_SALT = "~Wi18=w!@!5aCd2,4R%.&E[F";
	private static final Map<String, BuildServer> SERVERS = new HashMap<String, BuildServer>();

	private final String address;
	private final String systemPassword;
	private volatile boolean running = true;
	private int nextId = 1;
	private final Map<String, String> passwords = new HashMap<String, String>();
	private final Map<String, Integer> userIds = new HashMap<String, Integer>();
	private final Map<String, Integer> tokens = new HashMap<String, Integer>();
	public final Map<Integer, Project> projects = new HashMap<Integer, Project>();
	public final Map<Integer, Server> agents = new HashMap<Integer, Server>();
	public final Map<String, ServerAuth> auths = new HashMap<String, ServerAuth>();
	public final Map<String, Selector> selectors = new HashMap<String, Selector>();
	public final Map<Integer, Environment> environments = new HashMap<Integer, Environment>();
	public final Map<Integer, Build> builds = new HashMap<Integer, Build>();
	private final Map<String, Map<String, String>> agentHosts = new HashMap<String, Map<String, String>>();
	private final ExecutorService runner = Executors.newSingleThreadExecutor();

	private BuildServer(String address, String systemPassword) {
		this.address = address;
		this.systemPassword = systemPassword;
	}

	public static synchronized BuildServer start(String hostname, int port, String systemPassword) {
		BuildServer server = new BuildServer(hostname + ":" + port, systemPassword);
		SERVERS.put(server.address, server);
		return server;
	}

	public static synchronized BuildServer at(String hostname, int port) {
		return SERVERS.get(hostname + ":" + port);
	}

	public synchronized void stop() {
		running = false;
		runner.shutdownNow();
		synchronized (BuildServer.class) {
			SERVERS.remove(address);
		}
	}

	public boolean isRunning() {
		return running;
	}

	public synchronized int newId() {
		return nextId++;
	}

	// --- administration

	public synchronized int addUser(String login, String password) {
		int id = newId();
		passwords.put(login, password);
		userIds.put(login, Integer.valueOf(id));
		return id;
	}

	/** A project whose builds run the given shell steps with the entries of its environment (none if null). */
	public synchronized Project addProject(String name, String buildClass, Map<String, String> environment, String... steps) {
		int environmentId = 0;
		if (environment != null) {
			Environment env = new Environment(this, newId());
			for (Map.Entry<String, String> e : environment.entrySet()) {
				env.addEntry(new EnvironmentEntry(env, e.getKey(), e.getValue()));
			}
			environments.put(Integer.valueOf(env.getEnvironmentId()), env);
			environmentId = env.getEnvironmentId();
		}
		Project project = new Project(this, newId(), name, buildClass, environmentId, steps);
		projects.put(Integer.valueOf(project.getProjectId()), project);
		return project;
	}

	/** An agent host the builds run on, signed in with the given server auth entry. */
	public synchronized Server addAgent(String name, String authId) {
		Server agent = new Server(this, newId(), name, authId);
		agents.put(Integer.valueOf(agent.getServerId()), agent);
		if (authId != null) {
			auths.put(authId, new ServerAuth(authId));
		}
		return agent;
	}

	/** A host running an agent, which reports these manifest properties. */
	public synchronized void addAgentHost(String host, Map<String, String> manifest) {
		agentHosts.put(host, manifest);
	}

	/** The manifest the agent on the host reports, or null when no agent answers there. */
	public synchronized Map<String, String> agentReport(String host) {
		return agentHosts.get(host);
	}

	// --- sign-in

	public synchronized String login(String login, String password) throws ServiceException {
		String known = passwords.get(login);
		if (known == null || !known.equals(password)) {
			throw new ServiceException("authentication failed for " + login);
		}
		String token = UUID.randomUUID().toString();
		tokens.put(token, userIds.get(login));
		return token;
	}

	public synchronized Integer userOfToken(String token) throws ServiceException {
		Integer user = tokens.get(token);
		if (user == null) {
			throw new ServiceException("unknown or expired token");
		}
		return user;
	}

	public synchronized void logout(String token) {
		tokens.remove(token);
	}

	public synchronized Integer userId(String login) {
		return userIds.get(login);
	}

	public byte[] newChallenge() {
		byte[] challenge = new byte[16];
		new SecureRandom().nextBytes(challenge);
		return challenge;
	}

	public String hex(byte[] bytes) {
		return StringConverter.get().fromLatin1(Hex.bytesToHex(bytes));
	}

	/** The system sign-in answer must be the HMAC-MD5 of the challenge keyed by salt + system password. */
	public void checkSystemResponse(byte[] challenge, String response) throws ServiceException {
		try {
			byte[] key = StringConverter.get().toUtf8Bytes(SYSTEM_SALT + systemPassword);
			Mac mac = Mac.getInstance("HMacMD5");
			mac.init(new SecretKeySpec(key, "HMacMD5"));
			String expected = hex(mac.doFinal(challenge));
			if (challenge == null || response == null
					|| !MessageDigest.isEqual(expected.getBytes("ISO-8859-1"), response.getBytes("ISO-8859-1"))) {
				throw new ServiceException("system sign-in refused");
			}
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new ServiceException("system sign-in refused: " + e);
		}
	}

	// --- builds

	/** Queues a build of the project on the agent its selector names (property BF_NAME). */
	public synchronized Build fire(int projectId, String selectorId, String buildClass, List<EnvironmentEntry> params) throws ServiceException {
		final Project project = projects.get(Integer.valueOf(projectId));
		if (project == null) {
			throw new ServiceException("no project " + projectId);
		}
		Selector selector = selectors.get(selectorId);
		if (selector == null) {
			throw new ServiceException("no selector " + selectorId);
		}
		Server agent = null;
		for (Server s : agents.values()) {
			if (s.getName().equals(selector.valueOf("BF_NAME"))) {
				agent = s;
			}
		}
		if (agent == null) {
			throw new ServiceException("no server matches selector " + selectorId);
		}
		final Map<String, String> env = new HashMap<String, String>();
		if (params != null) {
			for (EnvironmentEntry entry : params) {
				env.put(entry.getParameterName(), entry.getParameterValue());
			}
		}
		final Build build = new Build(this, newId(), projectId, (int) (System.currentTimeMillis() / 1000));
		builds.put(Integer.valueOf(build.getBuildId()), build);
		runner.submit(new Runnable() {
			public void run() {
				build.run(new ArrayList<String>(project.getSteps()), env);
			}
		});
		return build;
	}
}
