/*
 * Loads the TestsuiteLogPutHandler message strings from the jaxb messages bundle into static
 * fields when the class is initialized.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	private static final String BUNDLE_NAME = "com.ibm.rqm.execution.service.integration.jaxb.messages"; //$NON-NLS-1$
	public static String TestsuiteLogPutHandler_0;
	public static String TestsuiteLogPutHandler_1;
	public static String TestsuiteLogPutHandler_2;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
	private Messages() {
	}

}
