// Stand-in for the application framework's RDF vocabulary names.
package com.ibm.team.jfs.app.rdf.names;

import java.net.URI;

public final class RDF {

    public static final String NAMESPACE = "http://www.w3.org/1999/02/22-rdf-syntax-ns#"; //$NON-NLS-1$

    public static final URI RESOURCE = URI.create(NAMESPACE + "resource"); //$NON-NLS-1$

    private RDF() {
    }
}
