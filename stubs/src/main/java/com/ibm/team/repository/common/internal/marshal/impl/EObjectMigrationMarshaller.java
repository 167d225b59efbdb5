// Stand-in for the team-server platform's EObjectMigrationMarshaller: reads EMF objects in the migration (export) format; repository exports are not read here.
package com.ibm.team.repository.common.internal.marshal.impl;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.marshal.Marshaller;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import org.eclipse.emf.ecore.resource.Resource;

public class EObjectMigrationMarshaller implements Marshaller {

    public Object demarshalInputStreamToObject(InputStream input) {
        throw new UnsupportedOperationException("Repository exports are not read on this server"); //$NON-NLS-1$
    }

    public void marshalObjectToOutputStream(Object value, OutputStream output) {
        throw new UnsupportedOperationException("Repository exports are not written on this server"); //$NON-NLS-1$
    }

    public Object demarshalInputStreamToObject(InputStream input, Map<?, ?> options, Resource resource) throws TeamRepositoryException {
        return demarshalInputStreamToObject(input);
    }
}
