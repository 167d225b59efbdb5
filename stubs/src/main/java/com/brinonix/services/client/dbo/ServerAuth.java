// Stands in for the build server client's server authentication entry (the account a build signs in to an agent with).
package com.brinonix.services.client.dbo;

import com.brinonix.services.client.api.APIClientConnection;
import com.brinonix.services.common.ServiceException;
import com.brinonix.services.server.BuildServer;

import java.io.IOException;

public class ServerAuth {

	private final String authId;
	private String userName;
	private String password;

	public ServerAuth(String authId) {
		this.authId = authId;
	}

	public ServerAuth(String authId, String userName, String password) {
		this.authId = authId;
		this.userName = userName;
		this.password = password;
	}

	public static ServerAuth findById(APIClientConnection conn, String id) throws IOException, ServiceException {
		BuildServer server = conn.server();
		synchronized (server) {
			return server.auths.get(id);
		}
	}

	public static void deleteById(APIClientConnection conn, String id) throws IOException, ServiceException {
		BuildServer server = conn.server();
		synchronized (server) {
			if (server.auths.remove(id) == null) {
				throw new ServiceException("no server auth " + id);
			}
		}
	}

	/** Saves the entry, replacing one of the same id. */
	public void save(APIClientConnection conn) throws IOException, ServiceException {
		BuildServer server = conn.server();
		synchronized (server) {
			server.auths.put(authId, this);
		}
	}

	public String getAuthId() {
		return authId;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}
}
