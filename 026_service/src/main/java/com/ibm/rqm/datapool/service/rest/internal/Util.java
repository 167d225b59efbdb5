/*
 * Formats values for trace output as a brace-wrapped, comma-separated list, so ("k", 3) gives "{k,
 * 3}", no values give "{}", and a null value prints as "null".
 */
package com.ibm.rqm.datapool.service.rest.internal;

public class Util {

	public static final String BUNDLE_NAME = "com.ibm.rqm.datapool.service"; //$NON-NLS-1$

	public static String paramsToString(Object... params) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("{"); //$NON-NLS-1$
		for (int i = 0; i < params.length; i++) {
			if (i > 0) {
				buffer.append(", "); //$NON-NLS-1$
			}
			buffer.append(String.valueOf(params[i]));
		}
		buffer.append("}"); //$NON-NLS-1$
		return buffer.toString();
	}
}
