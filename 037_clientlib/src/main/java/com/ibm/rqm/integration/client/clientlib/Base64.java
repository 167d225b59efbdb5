package com.ibm.rqm.integration.client.clientlib;

/**
 * Base64 encoding of the client library, handed on to the JDK's encoder.
 */
public class Base64 {

	public static byte[] encode(byte[] data) {
		// Uses the basic alphabet with '=' padding and no line breaks.
		return java.util.Base64.getEncoder().encode(data);
	}
}
