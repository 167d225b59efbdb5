/*
 * Loads localized strings and the product-specific IDs, names and paths into static fields;
 * NLS.initializeMessages fills each public static field from the bundle entry with the same name.
 */
package com.ibm.rqm.adapter.service.block.check;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("nls")
public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.rqm.adapter.service.block.check.messages"; //$NON-NLS-1$
	
	public static String ERROR_RPT_RQMADapterServiceRunning;
	public static String WARNING_RPT_RQMADapterServiceStateUnknown;
	public static String ADAPTER_PATH;
	public static String ADAPTER_NAME_IBM;
	public static String ADAPTER_NAME_HCL;
	public static String RPT_OFF_ID;
	public static String RTWW_OFF_ID;
	public static String AGENT_OFF_ID;	
	
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}

}
