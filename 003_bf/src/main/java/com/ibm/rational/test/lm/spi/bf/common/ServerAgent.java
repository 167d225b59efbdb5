package com.ibm.rational.test.lm.spi.bf.common;

/** A machine the lab manager asks the provider to add to the build server as an agent host. */
public class ServerAgent {

	private final String serverId;
	private final String hostname;
	private final String ipAddress;
	private final String path;
	private final String username;
	private final String password;
	private final String port;

	/**
	 * Any field may be null, as TopologyParser leaves out whatever the topology lacks. The port
	 * stays text.
	 */
	public ServerAgent(String serverId, String hostname, String ipAddress, String path, String username, String password, String port) {
		this.serverId = serverId;
		this.hostname = hostname;
		this.ipAddress = ipAddress;
		this.path = path;
		this.username = username;
		this.password = password;
		this.port = port;
	}

	/** The build server's id of the machine, when it is known there already. */
	public String getServerId() {
		return serverId;
	}

	public String getHostname() {
		return hostname;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	/** The agent's directory on the machine. */
	public String getPath() {
		return path;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getPort() {
		return port;
	}
}
