/*
 * Provides the bundle name used to look up the tracer and a formatter that renders trace
 * arguments.
 */
package com.ibm.rqm.requirement.service.internal.rest;

public class Util {
	public static final String BUNDLE_NAME = "com.ibm.rqm.requirement.service"; //$NON-NLS-1$
	/**
	 * Every element is preceded by ", ", even the first, so ("a", "b") gives "{, a, b}". Null
	 * prints as "null", and no arguments give "{}".
	 */
	public static String paramsToString(Object... params) {
		StringBuffer retVal = new StringBuffer();
		retVal.append("{");
		for (int i=0;i<params.length;i++) {
			retVal.append(", ");
			retVal.append(String.valueOf(params[i]));
		}
		retVal.append("}");
		return retVal.toString();
	}
}
