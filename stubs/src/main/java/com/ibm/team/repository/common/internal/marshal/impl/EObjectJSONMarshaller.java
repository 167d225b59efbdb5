// Stand-in for the team-server platform's EObjectJSONMarshaller: writes EMF objects as JSON objects (features by name, class as "_eQualifiedClassName").
package com.ibm.team.repository.common.internal.marshal.impl;

import com.ibm.team.repository.common.internal.marshal.Marshaller;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.internal.marshal.MarshallingExceptionReasonCode;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class EObjectJSONMarshaller implements Marshaller {

    public JSONObject marshalEObject(EObject eObject) throws MarshallingException {
        JSONObject json = new JSONObject();
        json.put("_eQualifiedClassName", eObject.eClass().getEPackage().getNsURI() + ":" + eObject.eClass().getName()); //$NON-NLS-1$ //$NON-NLS-2$
        for (EStructuralFeature feature : eObject.eClass().getEAllStructuralFeatures()) {
            if (feature.isTransient() || !eObject.eIsSet(feature)) {
                continue;
            }
            Object value = eObject.eGet(feature);
            if (feature.isMany()) {
                JSONArray array = new JSONArray();
                for (Object element : (Collection<?>) value) {
                    array.add(marshalValue(feature, element));
                }
                json.put(feature.getName(), array);
            } else {
                json.put(feature.getName(), marshalValue(feature, value));
            }
        }
        return json;
    }

    /** An EMF object as a JSON object, a list as a JSON array of its elements' JSON; other values as they are. */
    public Object marshalObjectToJSON(Object value) throws MarshallingException {
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object element : (Collection<?>) value) {
                array.add(marshalObjectToJSON(element));
            }
            return array;
        }
        return value instanceof EObject ? marshalEObject((EObject) value) : value;
    }

    private Object marshalValue(EStructuralFeature feature, Object value) throws MarshallingException {
        if (value == null || value instanceof Boolean || value instanceof Number || value instanceof String) {
            return value;
        }
        if (value instanceof EObject) {
            return marshalEObject((EObject) value);
        }
        if (value instanceof Enumerator) {
            return ((Enumerator) value).getLiteral();
        }
        if (value instanceof Date) {
            return Long.valueOf(((Date) value).getTime());
        }
        if (feature instanceof EAttribute) {
            EDataType type = ((EAttribute) feature).getEAttributeType();
            return type.getEPackage().getEFactoryInstance().convertToString(type, value);
        }
        return value.toString();
    }

    /** The JSON text of {@link #marshalObjectToJSON(Object)}. */
    public String marshalObjectToString(Object value) throws MarshallingException {
        return String.valueOf(marshalObjectToJSON(value));
    }

    /** The JSON text of {@link #marshalObjectToJSON(Object)} to the stream (UTF-8). */
    public void marshalObjectToOutputStream(Object value, OutputStream output) throws MarshallingException {
        try {
            output.write(marshalObjectToString(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_MARSHAL_LITERAL, String.valueOf(value), e);
        }
    }

    public Object demarshalStringToObject(String text) throws MarshallingException {
        return demarshalInputStreamToObject(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** JSON (UTF-8) as EMF objects: objects naming "_eQualifiedClassName" become objects of that class; lists become lists. */
    public Object demarshalInputStreamToObject(InputStream in) throws MarshallingException {
        try {
            return demarshalValue(JSONObject.parseAny(new InputStreamReader(in, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_DEMARSHAL_LITERAL, e.getMessage(), e);
        }
    }

    private Object demarshalValue(Object json) throws MarshallingException {
        if (json instanceof JSONArray) {
            List<Object> result = new ArrayList<Object>();
            for (Object element : (JSONArray) json) {
                result.add(demarshalValue(element));
            }
            return result;
        }
        if (!(json instanceof JSONObject) || !((JSONObject) json).containsKey("_eQualifiedClassName")) { //$NON-NLS-1$
            return json;
        }
        String qualifiedName = (String) ((JSONObject) json).get("_eQualifiedClassName"); //$NON-NLS-1$
        int colon = qualifiedName.lastIndexOf(':');
        EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(qualifiedName.substring(0, colon));
        EClassifier eClass = ePackage == null ? null : ePackage.getEClassifier(qualifiedName.substring(colon + 1));
        if (!(eClass instanceof EClass)) {
            throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_DEMARSHAL_LITERAL, "Unknown class " + qualifiedName); //$NON-NLS-1$
        }
        EObject eObject = ePackage.getEFactoryInstance().create((EClass) eClass);
        for (Map.Entry<String, Object> property : ((JSONObject) json).entrySet()) {
            EStructuralFeature feature = ((EClass) eClass).getEStructuralFeature(property.getKey());
            if (feature == null || !feature.isChangeable()) {
                continue;
            }
            Object value = property.getValue() instanceof String && feature instanceof EAttribute
                    ? EcoreUtil.createFromString(((EAttribute) feature).getEAttributeType(), (String) property.getValue())
                    : demarshalValue(property.getValue());
            eObject.eSet(feature, value);
        }
        return eObject;
    }

    /** The URI of the classifier a reference of the object points to. */
    protected String createHREFs(EObject eObject, EReference reference) {
        Object value = eObject.eGet(reference);
        return value instanceof EObject ? EcoreUtil.getURI((EObject) value).toString() : null;
    }
}
