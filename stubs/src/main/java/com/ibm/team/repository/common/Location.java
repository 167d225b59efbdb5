// Stand-in for the team-server platform's Location: the URI of an item on this server, by item id (resource/itemOid/<type>/<id>) or by name (resource/itemName/<type>/<name>).
package com.ibm.team.repository.common;

import java.util.Map;
import java.util.LinkedHashMap;
import java.util.Arrays;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.repository.common.internal.util.LocationUtil;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

public final class Location {
    private static final String BY_ID = "resource/itemOid/"; //$NON-NLS-1$

    private static final String BY_NAME = "resource/itemName/"; //$NON-NLS-1$

    private final URI relativeUri;

    private final String serverUri;

    private Location(URI relativeUri, String serverUri) {
        this.relativeUri = relativeUri;
        this.serverUri = serverUri;
    }

    private static String typePath(IItemType type) {
        return type.getNamespaceURI() + "." + type.getName() + "/"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    public static Location itemLocation(IItemHandle item, String serverUri) {
        return new Location(URI.create(BY_ID + typePath(item.getItemType()) + item.getItemId().getUuidValue()), serverUri);
    }

    /** The location of a contributor by its user id. */
    public static Location namedLocation(IContributor contributor, String serverUri) {
        try {
            return new Location(URI.create(BY_NAME + typePath(contributor.getItemType()) + LocationUtil.encode(contributor.getUserId())), serverUri);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The location an absolute or relative URI of this server names (a relative URI that names no item stays as it is). */
    public static Location location(URI uri) {
        String text = uri.toString();
        int at = Math.max(text.indexOf(BY_ID), text.indexOf(BY_NAME));
        if (at < 0) {
            if (!uri.isAbsolute()) {
                return new Location(uri, null);
            }
            throw new IllegalArgumentException("Not an item location: " + uri); //$NON-NLS-1$
        }
        return new Location(URI.create(text.substring(at)), at == 0 ? null : text.substring(0, at));
    }

    /** The location of the relative path (and query) of base under the service of that name on the server at repositoryUrl. */
    public static Location location(Location base, String repositoryUrl, String serviceName) {
        return new Location(URI.create("service/" + serviceName + "/" + base.relativeUri), repositoryUrl); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** The name of a named location (the last path segment), or null. */
    public String getNamedId() {
        String path = this.relativeUri.toString();
        if (!path.startsWith(BY_NAME)) {
            return null;
        }
        try {
            return URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8"); //$NON-NLS-1$
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The item an item-id location names (resource/itemOid/<namespace>.<Type>/<item id>), or null. */
    public IItemHandle getItemHandle() throws TeamRepositoryException {
        String path = this.relativeUri.toString();
        if (!path.startsWith(BY_ID)) {
            return null;
        }
        String[] segments = path.substring(BY_ID.length()).split("/"); //$NON-NLS-1$
        int dot = segments[0].lastIndexOf('.');
        IItemType type = IItemType.IRegistry.INSTANCE.getItemType(segments[0].substring(dot + 1), segments[0].substring(0, dot));
        return type.createItemHandle(UUID.valueOf(segments[1]), null);
    }

    public URI toRelativeUri() {
        return this.relativeUri;
    }

    public URI toAbsoluteUri() {
        String base = this.serverUri == null ? "" : this.serverUri.endsWith("/") ? this.serverUri : this.serverUri + "/"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return URI.create(base + this.relativeUri);
    }

    /** The location of a work item by its id. */
    public static Location namedLocation(IWorkItem workItem, String serverUri) {
        return new Location(URI.create(BY_NAME + typePath(workItem.getItemType()) + workItem.getId()), serverUri);
    }

    /** The item type an item location names, or null. */
    public IItemType getItemType() {
        String path = this.relativeUri.getPath();
        String prefix = path.startsWith(BY_ID) ? BY_ID : path.startsWith(BY_NAME) ? BY_NAME : null;
        if (prefix == null) {
            return null;
        }
        String type = path.substring(prefix.length()).split("/")[0]; //$NON-NLS-1$
        int dot = type.lastIndexOf('.');
        return IItemType.IRegistry.INSTANCE.getItemType(type.substring(dot + 1), type.substring(0, dot));
    }

    /** Whether the location names the server it is on. */
    public boolean isAbsolute() {
        return this.serverUri != null;
    }

    /** Whether the location names its item by name (not by item id). */
    public boolean isNamed() {
        return this.relativeUri.toString().startsWith(BY_NAME);
    }

    /** The server's URI, or null. */
    public String getRepoUri() {
        return this.serverUri;
    }

    /** The query of the location (undecoded), or null. */
    public String getQueryString() {
        return this.relativeUri.getRawQuery();
    }

    /** The query parameters of the location, by name. */
    public Map<String, String[]> getQueryParms() {
        Map<String, String[]> result = new LinkedHashMap<String, String[]>();
        String query = getQueryString();
        if (query == null) {
            return result;
        }
        for (String pair : query.split("&")) { //$NON-NLS-1$
            int eq = pair.indexOf('=');
            try {
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"); //$NON-NLS-1$
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
                String[] values = result.get(name);
                String[] more = values == null ? new String[1] : Arrays.copyOf(values, values.length + 1);
                more[more.length - 1] = value;
                result.put(name, more);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }
}
