package com.ibm.rqm.oslc.internal.util;

/**
 * URI helpers of the OSLC provider.
 */
public final class UriUtils {

	private UriUtils() {
	}

	/**
	 * The URI without its query and fragment.
	 */
	public static String getQueryBaseUri(String uri) {
		// The URI is cut at whichever of '?' and '#' comes first, so "a?b#c" and "a#b?c" both give
		// "a". With neither, the whole URI comes back. uri must not be null.
		int end = uri.length();
		int query = uri.indexOf('?');
		if (query >= 0) {
			end = query;
		}
		int fragment = uri.indexOf('#');
		if (fragment >= 0 && fragment < end) {
			end = fragment;
		}
		return uri.substring(0, end);
	}

	/**
	 * The local name of a resource type URI, e.g. "TestCase" of "http://open-services.net/ns/qm#TestCase";
	 * null for null.
	 */
	public static String getResourceName(String resourceTypeUri) {
		if (resourceTypeUri == null) {
			return null;
		}
		return resourceTypeUri.substring(localNameStart(resourceTypeUri));
	}

	/**
	 * The namespace of a resource type URI, e.g. "http://open-services.net/ns/qm#"; null for null.
	 */
	public static String getResourceNamespaceUri(String resourceTypeUri) {
		if (resourceTypeUri == null) {
			return null;
		}
		return resourceTypeUri.substring(0, localNameStart(resourceTypeUri));
	}

	/**
	 * The local name starts after the later of the last '#' and the last '/'. With neither
	 * present, max is -1, so the start is 0: the local name is the whole URI and the namespace is
	 * "".
	 */
	private static int localNameStart(String uri) {
		return Math.max(uri.lastIndexOf('#'), uri.lastIndexOf('/')) + 1;
	}
}
