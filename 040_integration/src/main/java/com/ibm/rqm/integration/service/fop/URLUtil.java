package com.ibm.rqm.integration.service.fop;

import java.net.URL;

public class URLUtil {
    public static final String FWD_SLASH = "/"; //$NON-NLS-1$

    private static final String[] TOKENS = new String[] { "/web/console", "/secure", "/service", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                                            "/web/dojo", //$NON-NLS-1$
                                                                            "/j_security_check", //$NON-NLS-1$
                                                                            "/auth", "/authenticated" }; //$NON-NLS-1$ //$NON-NLS-2$

    public static final String DEFAULT_CTX_ROOT = FWD_SLASH + "jazz";                                                            //$NON-NLS-1$
    public static final String INTEGRATION_SVC_PATH = "/secure/service/com.ibm.rqm.integration.service.IIntegrationService";        //$NON-NLS-1$
    public static final String RESOURCES_PATH = "/resources";                                                                        //$NON-NLS-1$
    public static final String LOGIN_PATH = "/j_security_check";                                                                   //$NON-NLS-1$

    /**
     * Return the context root of a URL.
     *
     * @param aURL
     * @return java.lang.String
     */
    public static String getContext(URL aURL) {
        return getContext(aURL.getPath().trim());
    }

    /**
     * Return the context root of a URL String. If the supplied String is null the default context root will be returned.
     * <p>
     * This method is intended for the use with the URL PATH which excludes the protocol and host. Because the method knows what the base TPTH is, it will trim anything off AFTER the context root
     * (e.g., /jazz/web/console will return /jazz).
     * <p>
     * This method does not support "reverse proxy" mappings of some arbitrary path to the server root (e.g., /jazz/web/console mapped to /foo/web/console).
     *
     * @param pathString
     * @return java.lang.String
     */
    public static String getContext(String pathString) {
        // A null, empty or root-only path yields "/jazz" instead of an empty context.
        if (pathString == null || pathString.length() == 0 || FWD_SLASH.equals(pathString)) {
            return DEFAULT_CTX_ROOT;
        }
        String contextRoot = new String(pathString);
        // TOKENS is scanned in array order and the first token found wins, so "/web/console" takes
        // precedence over "/service" when a path holds both.
        for (String token : TOKENS) {
            if (pathString.indexOf(token) != -1) {
                // Cuts at the first occurrence of the token, e.g. "/jazz/web/console/x" gives
                // "/jazz".
                contextRoot = contextRoot.substring(0, contextRoot.indexOf(token));
                break;
            }
        }
        // If the result ends with '/', chop it off.
        if (contextRoot.endsWith(FWD_SLASH)) {
            contextRoot = contextRoot.substring(0, contextRoot.length() - 1);
        }
        return contextRoot;
    }

    /**
     * Replace or append the context root in the supplied path String, and return the result as a String
     *
     * @param aURL
     * @param path
     * @return String
     */
    public static String addContext(URL aURL, String path) {
        // The path is appended as given, so it should start with "/" to give e.g. "/jazz" +
        // "/resources" = "/jazz/resources".
        StringBuilder buffer = new StringBuilder();
        String contextRoot = getContext(aURL);
        buffer.append(contextRoot).append(path);
        return buffer.toString();
    }

    /**
     * Remove and context root from the supplied path String, and return the result as a String
     *
     * @param path
     * @return String
     */
    public static String stripContext(String path) {
        boolean hasToken = false;
        for (String token : TOKENS) {
            hasToken |= path.indexOf(token) != -1;
        }
        if (!hasToken) {
            return path;
        }
        // The context root is located by its first occurrence in the path, e.g. "/jazz/secure/x"
        // gives "/jazz" and leaves "/secure/x".
        String contextRoot = getContext(path);
        int constRootidx = path.indexOf(contextRoot);
        String relativePath = path.substring(constRootidx + contextRoot.length());
        return relativePath;
    }

    /**
     * Return the full path to the Integration Service
     *
     * @return the context root of the request URL followed by the integration service path
     */
    public static String getIntegrationServicePath(URL requestURL) {
        StringBuilder buffer = new StringBuilder();
        // For a request URL with path "/jazz/web/console" this yields "/jazz" followed by
        // INTEGRATION_SVC_PATH.
        String integrationServicePath = buffer.append(URLUtil.getContext(requestURL)).append(URLUtil.INTEGRATION_SVC_PATH).toString();
        return integrationServicePath;
    }

    /**
     * Returns the absolute URL built from the public URL (without a trailing '/') and the relative path with its
     * context root stripped off.
     *
     * @param publicURL
     * @param relativePath
     * @return java.lang.String
     */
    public static String getAbsoluteURL(String publicURL, String relativePath) {
        String baseURL = new String(publicURL);
        // Only one trailing slash is removed, so the join below does not produce "//".
        if (baseURL.endsWith(FWD_SLASH)) {
            baseURL = baseURL.substring(0, baseURL.length() - 1);
        }
        String path = stripContext(relativePath);
        if (!path.startsWith(FWD_SLASH)) {
            path = FWD_SLASH + path;
        }
        return baseURL + path;
    }
}
