// Stand-in for the team-server platform's WebServicesMarshaller: writes a service's return value to the response stream (JSON).
package com.ibm.team.repository.common.internal.marshal.impl;

import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.internal.marshal.MarshallingExceptionReasonCode;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import org.eclipse.emf.ecore.EObject;

public class WebServicesMarshaller extends EObjectJSONMarshaller {

    public void marshalServiceResponse(String methodName, String httpMethod, Class<?> returnType, Object value, int format,
            OutputStream out, Charset charset, Object configuration, boolean flush) throws MarshallingException {
        try {
            Writer writer = new OutputStreamWriter(out, charset);
            writer.write(value instanceof EObject ? marshalEObject((EObject) value).toString() : String.valueOf(value));
            if (flush) {
                writer.flush();
            }
        } catch (IOException e) {
            throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_MARSHAL_LITERAL, methodName, e);
        }
    }
}
