// Stands in for the build server client's environment (named parameters a build runs with).
package com.brinonix.services.client.dbo;

import com.brinonix.services.client.api.APIClientConnection;
import com.brinonix.services.common.ServiceException;
import com.brinonix.services.server.BuildServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Environment {

	private final int environmentId;
	private final List<EnvironmentEntry> entries = new ArrayList<EnvironmentEntry>();

	public Environment(BuildServer server, int environmentId) {
		this.environmentId = environmentId;
	}

	/** A new environment not saved on the server. */
	public Environment(APIClientConnection conn) {
		this.environmentId = 0;
	}

	public static Environment findById(APIClientConnection conn, int id) throws IOException, ServiceException {
		BuildServer server = conn.server();
		synchronized (server) {
			return server.environments.get(Integer.valueOf(id));
		}
	}

	public int getEnvironmentId() {
		return environmentId;
	}

	public List<EnvironmentEntry> getEntries() {
		return entries;
	}

	public EnvironmentEntry getEntry(String name) {
		for (EnvironmentEntry entry : entries) {
			if (entry.getParameterName().equals(name)) {
				return entry;
			}
		}
		return null;
	}

	public void addEntry(EnvironmentEntry entry) {
		entries.add(entry);
	}
}
