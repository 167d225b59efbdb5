package com.ibm.rational.test.lm.spi.bf.internal;

import com.ibm.rational.test.lm.spi.bf.common.BFAPIClientConnectionException;

import java.util.HashMap;
import java.util.Map;

/**
 * The system account of each build server the provider is configured for ("host:port"): its
 * domain and system password, from which the provider's system connections are made.
 */
public class ConnectionController {

	private static final Map<String, String[]> systemAccounts = new HashMap<String, String[]>();

	public static synchronized void setSystemAccount(String hostname, int port, String domain, String systemPassword) {
		// Keyed as host:port, so setting an account again for the same server replaces the earlier
		// one.
		systemAccounts.put(hostname + ":" + port, new String[] { domain, systemPassword });
	}

	/**
	 * A server that was never configured throws instead of returning null.
	 */
	public static synchronized BFAPIClientConnection getSystemConnection(String hostname, int port) throws BFAPIClientConnectionException {
		String[] account = systemAccounts.get(hostname + ":" + port);
		if (account == null) {
			throw new BFAPIClientConnectionException("no build server is configured at " + hostname + ":" + port);
		}
		// Each call builds a new connection from the stored domain and password.
		return new BFAPIClientConnection(hostname, port, account[0], account[1]);
	}
}
