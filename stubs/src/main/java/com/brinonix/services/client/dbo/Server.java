// Stands in for the build server client's server record (an agent host builds run on: its host, agent directory, sign-in entry, manifest and error state).
package com.brinonix.services.client.dbo;

import com.brinonix.services.client.api.APIClientConnection;
import com.brinonix.services.common.ServiceException;
import com.brinonix.services.common.dbo.ServerDBO;
import com.brinonix.services.server.BuildServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Server {

	private BuildServer server;
	private APIClientConnection conn;
	private int serverId;
	private String name;
	private String host;
	private String path;
	private String authId;
	private Manifest manifest;
	private ServerDBO.Error error = ServerDBO.Error.NO;

	public Server(BuildServer server, int serverId, String name, String authId) {
		this.server = server;
		this.serverId = serverId;
		this.name = name;
		this.host = name;
		this.authId = authId;
	}

	/** A new server record, saved by create(). */
	public Server(APIClientConnection conn) {
		this.conn = conn;
	}

	public static Server findById(APIClientConnection conn, int id) throws IOException, ServiceException {
		BuildServer server = conn.server();
		synchronized (server) {
			return server.agents.get(Integer.valueOf(id));
		}
	}

	public static List<Server> findAll(APIClientConnection conn) throws IOException, ServiceException {
		BuildServer server = conn.server();
		synchronized (server) {
			return new ArrayList<Server>(server.agents.values());
		}
	}

	public void create() throws IOException, ServiceException {
		server = conn.server();
		synchronized (server) {
			for (Server other : server.agents.values()) {
				if (other.name.equals(name)) {
					throw new ServiceException("server " + name + " exists");
				}
			}
			serverId = server.newId();
			server.agents.put(Integer.valueOf(serverId), this);
		}
	}

	public void update() throws IOException, ServiceException {
		check();
	}

	public void delete() throws IOException, ServiceException {
		check();
		synchronized (server) {
			server.agents.remove(Integer.valueOf(serverId));
		}
	}

	/** Asks the agent on the host for its manifest, waiting up to timeout ms; an unreachable agent sets the error state. */
	public void refreshManifest(int timeout) throws IOException, ServiceException {
		check();
		Map<String, String> reported = server.agentReport(host);
		if (reported == null) {
			error = ServerDBO.Error.YES;
		} else {
			manifest = new Manifest(reported);
			error = ServerDBO.Error.NO;
		}
	}

	private void check() throws ServiceException {
		if (server == null || !server.isRunning()) {
			throw new ServiceException("server " + name + " is not saved on a running build server");
		}
	}

	public int getServerId() {
		return serverId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getAuthId() {
		return authId;
	}

	public void setAuthId(String authId) {
		this.authId = authId;
	}

	public Manifest getManifest() {
		return manifest;
	}

	public ServerDBO.Error getError() {
		return error;
	}
}
