// Stand-in for the team-server platform's IURIReference: a link end that is a URI.
package com.ibm.team.links.common;

import java.net.URI;

public interface IURIReference extends IReference {
    URI getURI();
}
