/*
 * Holds the bundle name used for tracers and formats argument lists for tracing, e.g.
 * paramsToString("a", 1) yields "{, a, 1}".
 */
package com.ibm.rqm.process.service.internal.rest;

public class Util {
	public static final String BUNDLE_NAME = "com.ibm.rqm.process.service"; //$NON-NLS-1$
	
	public static String paramsToString(Object... params) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		for (int i = 0; i < params.length; i++) {
			buffer.append(", ");
			buffer.append(String.valueOf(params[i]));
		}
		buffer.append("}");
		return buffer.toString();
	}
}
