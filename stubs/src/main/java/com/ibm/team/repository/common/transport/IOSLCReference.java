// Stand-in for the team-server platform's IOSLCReference: a reference to an OSLC resource by its URI.
package com.ibm.team.repository.common.transport;

import java.net.URI;

public interface IOSLCReference {

    URI getResourceURI();
}
