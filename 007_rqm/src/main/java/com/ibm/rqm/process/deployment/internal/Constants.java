/*
 * Holds string constants for this package; PLUGIN_ID locates data files used by the process
 * definition creator.
 */
package com.ibm.rqm.process.deployment.internal;

public final class Constants {
	private Constants() {//block instantiation
	}
	public static final String PLUGIN_ID = "com.ibm.rqm.process.deployment"; //$NON-NLS-1$
	
	public static final String COMPONENT_ID = "com.ibm.rqm.process.deployment"; //$NON-NLS-1$
}
