package com.ibm.rqm.oslc.internal.util;

/**
 * Vocabulary helpers of the OSLC provider.
 */
public final class OslcUtils {

	private OslcUtils() {
	}

	/**
	 * Whether a prefixed property name is a relationship of the QM vocabulary (a link to another
	 * resource such as oslc_qm:validatesRequirement or oslc_qm:usesTestCase).
	 */
	public static boolean isRelationshipProperty(String prefixedName) {
		// Every oslc_qm: name except oslc_qm:status counts. null and names with any other prefix
		// give false.
		return prefixedName != null && prefixedName.startsWith("oslc_qm:") && !"oslc_qm:status".equals(prefixedName); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
