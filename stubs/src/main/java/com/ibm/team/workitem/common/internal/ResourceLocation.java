// Stand-in for the team-server platform's ResourceLocation: URLs of the process resources (icons) of a project area: resolved against the request URL.
package com.ibm.team.workitem.common.internal;

import com.ibm.team.process.common.IProjectAreaHandle;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

public final class ResourceLocation {
    private ResourceLocation() {
    }

    /** The resource URI as a URL of the repository (relative URIs are resolved against it). */
    public static URL getResourceURL(IProjectAreaHandle projectArea, URI resource, URL repositoryURL) throws MalformedURLException {
        return resource.isAbsolute() ? resource.toURL() : new URL(repositoryURL, resource.toString());
    }

    /** Whether the URL names a content of the repository's image service (none is served here). */
    public static boolean isImageContentServiceURL(URL url) {
        return false;
    }

    public static URL getRemoteResourceURL(URI resource, URL repositoryURL) throws MalformedURLException {
        return resource.isAbsolute() ? resource.toURL() : new URL(repositoryURL, resource.toString());
    }
}
