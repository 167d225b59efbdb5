/*
 * Identifies one discovery operation by its id and the host and port of its build server, so it
 * can key a hash map; equals and hashCode read the same three fields, which keeps equal keys in
 * the same bucket.
 */
package com.ibm.rational.test.lm.spi.bf.common;

/** A discovery operation: its id on one build server (host and port); equal by value. */
public class DiscoveryUnitsMapKey {

	private final String operationId;
	private final String hostname;
	private final int port;

	public DiscoveryUnitsMapKey(String operationId, String hostname, int port) {
		this.operationId = operationId;
		this.hostname = hostname;
		this.port = port;
	}

	public String getOperationId() {
		return operationId;
	}

	public boolean equals(Object o) {
		if (!(o instanceof DiscoveryUnitsMapKey)) {
			return false;
		}
		DiscoveryUnitsMapKey k = (DiscoveryUnitsMapKey) o;
		// String.valueOf lets a null id or host name be compared without a NullPointerException.
		return port == k.port && String.valueOf(operationId).equals(String.valueOf(k.operationId))
				&& String.valueOf(hostname).equals(String.valueOf(k.hostname));
	}

	public int hashCode() {
		return String.valueOf(operationId).hashCode() * 31 + String.valueOf(hostname).hashCode() + port;
	}
}
