/*
 * NLS fills each public static field from the messages bundle, matching field name to key, when
 * the class loads.
 */
package com.ibm.rational.test.lm.spi.bf.common.messages;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.rational.test.lm.spi.bf.common.messages.messages"; //$NON-NLS-1$

	public static String NO_SERVERS;
	public static String NO_LOG;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
