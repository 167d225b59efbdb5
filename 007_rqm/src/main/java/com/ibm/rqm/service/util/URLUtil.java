/*
 * Splits server URL paths around a context root, which is the path prefix before the first known
 * service token, and rebuilds paths and absolute URLs from it. It also maps repository item
 * handles to and from OSLC-style URIs. getContext feeds addContext, stripContext,
 * getIntegrationServicePath and getAbsoluteURL.
 */
package com.ibm.rqm.service.util;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;

import java.net.URI;
import java.net.URL;
import java.text.MessageFormat;

public class URLUtil {

	public static final String FWD_SLASH = "/";

	/**
	 * Tokens are tried in array order and the first one present wins, even if another token
	 * appears earlier in the path: for "/jazz/auth/service/x", "/service" matches first and the
	 * context is "/jazz/auth".
	 */
	private static final String[] TOKENS = new String[] {
			"/web/console", "/secure", "/service", "/web/dojo",
			"/j_security_check", "/auth", "/authenticated" };

	public static final String DEFAULT_CTX_ROOT = "/jazz";
	
	public static final String INTEGRATION_SVC_PATH = "/service/com.ibm.rqm.integration.service.IIntegrationService";
	
	public static final String RESOURCES_PATH = "/resources";
	
	public static final String LOGIN_PATH = "/j_security_check";

	public static String getContext(URL url) {
		return getContext(url.getPath().trim());
	}

	/* the context root is everything before the first known service token */
	public static String getContext(String path) {
		// A null, empty or "/" path falls back to "/jazz". A path with no token keeps its whole
		// length, minus any trailing slash, so "/ccm/" gives "/ccm".
		if (path == null || path.length() == 0 || FWD_SLASH.equals(path))
			return DEFAULT_CTX_ROOT;

		String result = new String(path);
		for (String token : TOKENS) {
			if (path.indexOf(token) != -1) {
				result = result.substring(0, result.indexOf(token));
				break;
			}
		}
		
		/* in case it ended in slash, remove it */
		if (result.endsWith(FWD_SLASH))
			result = result.substring(0,result.length()-1);
		return result;
	}

	public static String addContext(URL url, String path) {
		return new StringBuilder(getContext(url)).append(path).toString();
	}

	/**
	 * A path without any token is returned unchanged, since it is assumed to carry no context.
	 */
	public static String stripContext(String path) {
		boolean hasToken = false;
		for (String token : TOKENS)
			hasToken |= path.indexOf(token) != -1;
		if (!hasToken)
			return path;
		String context = getContext(path);
		// For "/jazz/service/x" the context is "/jazz", leaving "/service/x". For "/service/x" the
		// context is "", so the whole path is kept.
		return path.substring(path.indexOf(context)+context.length());
	}
	
	public static String getIntegrationServicePath(URL url) {
		return new StringBuilder(getContext(url)).append(INTEGRATION_SVC_PATH).toString();
	}
	
	/**
	 * Example: publicURL "base/" with "/ctx/secure/a" gives "base/secure/a". The trailing slash is
	 * trimmed and a leading slash is ensured, so exactly one slash joins them.
	 */
	public static String getAbsoluteURL(String publicURL, String relativePath) {
		String baseURL = new String(publicURL);
		if (baseURL.endsWith(FWD_SLASH))
			baseURL = baseURL.substring(0,baseURL.length()-1);
		String path = URLUtil.stripContext(relativePath);
		if (!path.startsWith(FWD_SLASH))
			path = new StringBuilder(FWD_SLASH).append(path).toString();
		
		return new StringBuilder(baseURL).append(path).toString();
	}

	public static URI toOslcURI(String publicURL, IProjectAreaHandle project,
			IItemHandle itemHandle) {
		IItemType type = itemHandle.getItemType();
	    // publicURL must already end in a slash, because "oslc_qm" is appended directly. The type
	    // becomes "namespace.name" in the second-to-last segment.
	    String oslcURL = MessageFormat.format("{0}oslc_qm/contexts/{1}/resources/{2}.{3}/{4}", publicURL, project.getItemId().getUuidValue(), type.getNamespaceURI(), type.getName(), itemHandle.getItemId().getUuidValue());
	    return URI.create(oslcURL);
	}

	public static IItemHandle fromOslcURI(URI oslcURI) {
        // This inverts toOslcURI: the last segment is the item UUID and the one before it is the
        // qualified type name. The handle is created with null state.
        String[] parts = oslcURI.getPath().split("/");
        String fqItemType = parts[parts.length-2];
        String itemId = parts[parts.length-1];
        IItemType type = ItemUtil.nameToItemType(fqItemType);
        IItemHandle handle = type.createItemHandle(UUID.valueOf(itemId), null);
        return handle;
	}
}
