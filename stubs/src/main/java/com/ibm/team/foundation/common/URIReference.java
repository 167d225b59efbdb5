// Stand-in for the team-server platform's URIReference: a reference to a resource by name, details, type and URI.
package com.ibm.team.foundation.common;

import java.net.URI;

public class URIReference {
    private final String name;

    private final String details;

    private final String type;

    private final URI uri;

    public URIReference(String name, String details, String type, URI uri) {
        this.name = name;
        this.details = details;
        this.type = type;
        this.uri = uri;
    }

    public String getName() {
        return this.name;
    }

    public String getDetails() {
        return this.details;
    }

    public String getType() {
        return this.type;
    }

    public URI getURI() {
        return this.uri;
    }

    @Override
    public String toString() {
        return this.uri + "#" + this.type + "/" + this.name + (this.details.length() == 0 ? "" : "/" + this.details); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    }
}
