package com.ibm.rational.test.lm.spi.bf.common;

import com.brinonix.services.client.dbo.Server;
import com.ibm.rational.test.lm.spi.bf.internal.BFAPIClientConnection;

/** The status poll of one machine (server id) on one build server; equal by value. */
public class StatusPollUnit {

	/**
	 * The timeout passed to refreshManifest; DiscoveryUnit passes the same 30000.
	 */
	private static final int REFRESH_TIMEOUT = 30000;

	private final String serverId;
	private final String providerServerName;
	private final int providerServerPort;

	public StatusPollUnit(String serverId, String providerServerName, int providerServerPort) {
		this.serverId = serverId;
		this.providerServerName = providerServerName;
		this.providerServerPort = providerServerPort;
	}

	/** Has the build server ask the machine's agent again, which renews the machine's error state. */
	public void poll() throws Exception {
		// A fresh connection for each poll, closed in finally even when the lookup or refresh
		// throws.
		BFAPIClientConnection conn = BFAPIClientConnection.getConnection(providerServerName, providerServerPort);
		try {
			// A server id that is not a number throws NumberFormatException out of poll.
			Server server = Server.findById(conn.getConnection(), Integer.valueOf(serverId));
			// A server no longer known to the build server is skipped without error.
			if (server != null) {
				server.refreshManifest(REFRESH_TIMEOUT);
			}
		} finally {
			conn.close();
		}
	}

	/**
	 * Equality lets StatusPollThread keep one unit per machine and cancel it with a newly built
	 * equal unit.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof StatusPollUnit)) {
			return false;
		}
		StatusPollUnit u = (StatusPollUnit) o;
		return providerServerPort == u.providerServerPort && String.valueOf(serverId).equals(String.valueOf(u.serverId))
				&& String.valueOf(providerServerName).equals(String.valueOf(u.providerServerName));
	}

	public int hashCode() {
		return String.valueOf(serverId).hashCode() * 31 + String.valueOf(providerServerName).hashCode() + providerServerPort;
	}
}
