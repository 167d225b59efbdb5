package com.ibm.asq.screen.capture.internal;

/**
 * Reads the base64 encoded jnlp properties the capture service passes to this program.
 */
class Base64 {

	/**
	 * Returns the decoded value of a base64 encoded system property
	 * @param name the property name
	 * @return the decoded value, or <code>null</code> if the property is not set
	 */
	static String getDecodedSystemProperty(String name) {
		String value = System.getProperty(name);
		if (value == null)
			return null;
		// The MIME decoder ignores line breaks in the value; the bytes are read in the platform
		// default charset.
		return new String(java.util.Base64.getMimeDecoder().decode(value));
	}
}
