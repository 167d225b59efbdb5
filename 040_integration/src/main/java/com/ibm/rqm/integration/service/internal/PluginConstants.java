/*
 * Holds the plug-in id string, which also keys the tracer elsewhere; the private constructor
 * prevents instances.
 */
package com.ibm.rqm.integration.service.internal;

public final class PluginConstants {
	public static final String PLUGIN_ID = "com.ibm.rqm.integration.service";

	private PluginConstants() {
	}
}
