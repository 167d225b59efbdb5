/*
 * Formats an object array as a brace-wrapped, comma-separated string, e.g. {a, b}, and holds a
 * bundle name constant.
 */
package com.ibm.rqm.configuration.builder.internal.util;

public class Util {
	public static final String BUNDLE_NAME = "com.ibm.rqm.configuration.builder";

	public static String paramsToString(Object[] params) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		for (int i=0; i<params.length; i++) {
			if (i > 0) {
				buffer.append(", ");
			}
			// A null element throws NullPointerException here; an empty array yields {}.
			buffer.append(params[i].toString());
		}
		buffer.append("}");
		return buffer.toString();
	}
}
