// Stand-in for the application framework's Dublin Core term names.
package com.ibm.team.jfs.app.rdf.names;

import java.net.URI;

public final class DC {

    public static final String NAMESPACE = "http://purl.org/dc/terms/"; //$NON-NLS-1$

    public static final URI TITLE = URI.create(NAMESPACE + "title"); //$NON-NLS-1$

    private DC() {
    }

    public static final URI DESCRIPTION = URI.create(NAMESPACE + "description"); //$NON-NLS-1$
}
