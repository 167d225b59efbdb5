// Stand-in for the team-server platform's Marshaller: marshals EMF objects to and from XML.
package com.ibm.team.repository.common.internal.marshal;

import com.ibm.team.repository.common.TeamRepositoryException;
import java.io.InputStream;

public interface Marshaller {
    Object demarshalInputStreamToObject(InputStream input) throws TeamRepositoryException;
}
