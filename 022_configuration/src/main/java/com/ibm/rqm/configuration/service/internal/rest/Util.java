/*
 * Formats any number of values as a comma-separated list in braces, using String.valueOf, so ("a",
 * null) gives {a, null}; used for trace output.
 */
package com.ibm.rqm.configuration.service.internal.rest;

public class Util {
	public static final String BUNDLE_NAME = "com.ibm.rqm.configuration.service";

	public static String paramsToString(Object... params) {
		StringBuffer buffer = new StringBuffer();

		buffer.append("{");
		for (int i = 0; i < params.length; i++) {
			if (i > 0) {
				buffer.append(", ");
			}
			buffer.append(String.valueOf(params[i]));

		}
		buffer.append("}");

		return buffer.toString();
	}

}
