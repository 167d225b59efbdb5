// Stand-in for the team-server platform's OSLCReference: a reference to an OSLC resource by URI, with a label.
package com.ibm.team.calm.foundation.common.linking;

import java.net.URI;

public class OSLCReference implements com.ibm.team.repository.common.transport.IOSLCReference {
    private final URI resourceURI;

    private final String label;

    public OSLCReference(URI resourceURI, String label) {
        this.resourceURI = resourceURI;
        this.label = label;
    }

    public URI getResourceURI() {
        return this.resourceURI;
    }

    public String getLabel() {
        return this.label;
    }
}
