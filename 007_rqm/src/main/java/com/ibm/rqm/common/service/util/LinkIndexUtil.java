package com.ibm.rqm.common.service.util;

/**
 * Tells the link types that stay within this application (kept in its own link store) from those
 * that reach artifacts of other applications and so go through the shared link index.
 */
public final class LinkIndexUtil {

	/** Prefixes of the link types of this application's own vocabulary. */
	private static final String[] LOCAL_PREFIXES = { "com.ibm.rqm.", //$NON-NLS-1$
			"http://open-services.net/ns/qm#", //$NON-NLS-1$
			"http://jazz.net/ns/qm/rqm#" }; //$NON-NLS-1$

	private LinkIndexUtil() {
	}

	/** Whether links of the type stay within this application; a null type counts as local. */
	public static boolean isLocalLinkType(String linkType) {
		// A link without a type is treated as this application's own.
		if (linkType == null) {
			return true;
		}
		for (String prefix : LOCAL_PREFIXES) {
			// The match is a case-sensitive prefix: "com.ibm.rqm.x" is local, "Com.ibm.rqm.x" is
			// not.
			if (linkType.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}
}
