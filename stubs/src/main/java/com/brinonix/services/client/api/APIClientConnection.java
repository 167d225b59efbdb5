// Stands in for the build server client's connection: signs in (user, token or the system challenge) and carries the requests to the build server (stand-in, reached in-process by host and port).
package com.brinonix.services.client.api;

import com.brinonix.services.common.ServiceException;
import com.brinonix.services.common.api.APIRequest;
import com.brinonix.services.server.BuildServer;

import java.io.IOException;
import java.net.ConnectException;

public class APIClientConnection {

	private final BuildServer server;
	private boolean open = true;
	private String token;
	private Integer userId;
	private int runAs;
	private APIRequest pending;
	private byte[] challenge;

	public APIClientConnection(String hostname, int port) throws IOException {
		server = BuildServer.at(hostname, port);
		if (server == null) {
			throw new ConnectException("Connection refused: " + hostname + ":" + port);
		}
	}

	public String authUser(String user, String password, String domain) throws IOException, ServiceException {
		check();
		token = server.login(user, password);
		userId = server.userOfToken(token);
		return token;
	}

	public void authToken(String token) throws IOException, ServiceException {
		check();
		userId = server.userOfToken(token);
		this.token = token;
	}

	public void logout() throws IOException, ServiceException {
		check();
		if (token != null) {
			server.logout(token);
		}
		token = null;
		userId = null;
	}

	public void close() throws IOException {
		open = false;
	}

	public String ping(String text) throws IOException, ServiceException {
		check();
		return text;
	}

	public void check() throws IOException {
		if (!open || !server.isRunning()) {
			throw new IOException("connection closed");
		}
	}

	/** Later requests act as that user; 0 acts as the signed-in user itself. */
	public void as(int userId) {
		runAs = userId;
	}

	public void request(int code) {
		pending = new APIRequest(code);
	}

	public void writeEntry(String name, String value) {
		pending.put(name, value);
	}

	public APIRequest call() throws IOException, ServiceException {
		check();
		APIRequest request = pending;
		pending = null;
		APIRequest answer = new APIRequest(request.getCode());
		if (request.getCode() != BuildServer.SYSTEM_LOGIN) {
			throw new ServiceException("unknown request " + request.getCode());
		}
		if (request.getString("seed") != null) {
			challenge = server.newChallenge();
			answer.put("challenge", server.hex(challenge));
		} else {
			server.checkSystemResponse(challenge, request.getString("response"));
			challenge = null;
			userId = Integer.valueOf(0);
		}
		return answer;
	}

	/** The server, for a signed-in connection. */
	public BuildServer server() throws IOException, ServiceException {
		check();
		if (userId == null) {
			throw new ServiceException("not authenticated");
		}
		return server;
	}

	/** The user the requests act as. */
	public int actingUser() {
		return runAs != 0 ? runAs : userId.intValue();
	}
}
