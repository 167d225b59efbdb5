// Stand-in for the team-server platform's Marshaller: marshals EMF objects to and from XML.
package com.ibm.team.repository.common.internal.marshal;

import java.io.InputStream;
import java.io.OutputStream;

public interface Marshaller {
    Object demarshalInputStreamToObject(InputStream input) throws MarshallingException;

    /** Writes the object to the stream in this marshaller's format. */
    void marshalObjectToOutputStream(Object value, OutputStream output) throws MarshallingException;
}
