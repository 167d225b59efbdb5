// Stand-in for the team-server platform's Location: the URI of an item on this server (resource/itemOid/<type>/<item id>).
package com.ibm.team.repository.common;

import java.net.URI;

public final class Location {
    private final URI relativeUri;

    private Location(URI relativeUri) {
        this.relativeUri = relativeUri;
    }

    public static Location itemLocation(IItemHandle item, String publicUri) {
        IItemType type = item.getItemType();
        String path = "resource/itemOid/" + type.getNamespaceURI() + "." + type.getName() + "/" + item.getItemId().getUuidValue(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return new Location(URI.create(path));
    }

    public URI toRelativeUri() {
        return this.relativeUri;
    }
}
