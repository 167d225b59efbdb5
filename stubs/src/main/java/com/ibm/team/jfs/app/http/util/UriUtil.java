// Stand-in for the application framework's URI helper.
package com.ibm.team.jfs.app.http.util;

import java.net.URI;
import java.net.URISyntaxException;

public final class UriUtil {

    private UriUtil() {
    }

    /**
     * The URI in normal form (dot segments removed, scheme and host lower case, default port
     * dropped); a trailing slash of the path is dropped unless keepTrailingSlash is set.
     */
    public static String normalize(String uri, boolean keepTrailingSlash) throws URISyntaxException {
        URI u = new URI(uri).normalize();
        String scheme = u.getScheme() == null ? null : u.getScheme().toLowerCase();
        String host = u.getHost() == null ? null : u.getHost().toLowerCase();
        int port = u.getPort();
        if (("http".equals(scheme) && port == 80) || ("https".equals(scheme) && port == 443)) { //$NON-NLS-1$ //$NON-NLS-2$
            port = -1;
        }
        String path = u.getRawPath();
        if (!keepTrailingSlash && path != null && path.length() > 1 && path.endsWith("/")) { //$NON-NLS-1$
            path = path.substring(0, path.length() - 1);
        }
        StringBuilder sb = new StringBuilder();
        if (scheme != null) {
            sb.append(scheme).append("://"); //$NON-NLS-1$
        }
        if (host != null) {
            sb.append(host);
            if (port != -1) {
                sb.append(':').append(port);
            }
        }
        if (path != null) {
            sb.append(path);
        }
        if (u.getRawQuery() != null) {
            sb.append('?').append(u.getRawQuery());
        }
        return sb.toString();
    }
}
