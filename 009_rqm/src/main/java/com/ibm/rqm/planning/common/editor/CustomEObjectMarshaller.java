/*
 * Turns JSON text into EMF objects. A string is encoded as UTF-8 bytes and handed to the stream
 * path, which reads it through a UTF-8 reader and parses any JSON value. A top-level object yields
 * one EObject, an array yields a list of them, and any other value is rejected. Each JSON object
 * names its class in "_eQualifiedClassName" as a namespace URI and a type name split at the last
 * colon. The class is created through its package's factory, and every other key is copied onto
 * the matching feature, recursing into references.
 */
package com.ibm.rqm.planning.common.editor;

import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.internal.marshal.MarshallingExceptionReasonCode;
import com.ibm.team.repository.common.internal.marshal.impl.EObjectJSONMarshaller;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.RepositoryPackage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * JSON marshaller that demarshals strings and streams as UTF8 and builds
 * EObjects from the "_eQualifiedClassName" attribute of each JSON object.
 *
 */
public class CustomEObjectMarshaller extends EObjectJSONMarshaller {

    @Override
    public Object demarshalStringToObject(String string) throws MarshallingException {
        /*
         * Encode as UTF8 so that no character is lost between the string and the stream.
         */
        try {
            // The bytes are read back through a UTF-8 reader, so encoding and decoding match; for
            // example, "é" becomes two bytes here and one character again on reading.
            byte[] bytes = string.getBytes("UTF8"); //$NON-NLS-1$
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            return demarshalInputStreamToObject(bais);
        } catch (UnsupportedEncodingException e) {
            // Java platforms must support UTF-8, so this branch is not expected to run; it is
            // reported as a demarshal failure.
            throw new MarshallingException(
                        MarshallingExceptionReasonCode.CANNOT_DEMARSHAL_LITERAL,
                        "UTF8 is unsupported encoding", e); //$NON-NLS-1$
        }
    }
    
    @Override
    public Object demarshalInputStreamToObject(InputStream inputStream)
            throws MarshallingException {
        /*
         * We pass in null for charset, then createInputStreamReader will use UTF8.
         */
        InputStreamReader reader = createInputStreamReader(inputStream, null);
        return demarshalInputStream(reader);
    }
    
    /**
     * For references typed EDataType, EClass or EEnum, writes the href string from createHREFs
     * under the reference's name and returns true; for any other reference it returns false and
     * leaves jsonObject unchanged.
     */
    private boolean marshalEClassifiersUsingHREFs(EObject eObject, EReference reference, JSONObject jsonObject) throws MarshallingException {
        if(! (reference.getEReferenceType().equals(EcorePackage.eINSTANCE.getEDataType()) ||
              reference.getEReferenceType().equals(EcorePackage.eINSTANCE.getEClass()) ||
              reference.getEReferenceType().equals(EcorePackage.eINSTANCE.getEEnum()))) {
            return false;
        }
        
        String hrefURI = createHREFs(eObject, reference);
        addAttributeToJSONObject(jsonObject, reference.getName(), hrefURI);
        return true;
    }
    
    private Object demarshalInputStream(InputStreamReader reader) throws MarshallingException {
        Object obj = null;
        try {
            // parseAny accepts any top-level JSON value, so the result's type is checked below.
            obj = JSONObject.parseAny(reader);
        } catch (IOException e) {
            String msg = String.format("Unable to parse JSONObject from inputStream. Exception message: '%s'", e.getMessage());
            throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_DEMARSHAL_LITERAL, msg, e);
        }
        
        if(obj instanceof JSONObject) {
            return objToItem((JSONObject) obj);
        } else if(obj instanceof JSONArray) {
            return objsToItem((JSONArray) obj);
        } else {
            // Reached by a top-level value that is neither object nor array, such as a bare
            // number.
            String msg = String.format("Unsupported JSON object type in stream: '%s'", obj.getClass());
            throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_DEMARSHAL_LITERAL, msg);
        }
    }

    private Collection objsToItem(JSONArray objs) throws MarshallingException {
        // Keeps the array's order, one result per element; an element without a class name adds
        // null.
        ArrayList retVal = new ArrayList<>(objs.size());
        for (Object obj : objs) {
            if(obj instanceof JSONObject) {
                retVal.add(objToItem((JSONObject) obj));
            } else {
                // One non-object element fails the whole array, and no partial list is returned.
                String msg = String.format("Unsupported JSON object type in JSON array: '%s'", obj.getClass());
                throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_DEMARSHAL_LITERAL, msg);
            }
        }
        return retVal;
    }

    private Object objToItem(JSONObject obj) throws MarshallingException {
        if(obj == null) {
           throw new IllegalArgumentException("Object must not be null");
        }
        
        return convertJSONToEObject(obj);
    }
    
    private EObject convertJSONToEObject(JSONObject obj) throws MarshallingException {
        // Objects without this key become null instead of raising an error.
        String qualifiedClassName = (String) obj.get("_eQualifiedClassName");
        if(qualifiedClassName != null) {
            // Splitting at the last colon keeps earlier colons in the URI: "ns:a:Thing" gives
            // namespace "ns:a" and type "Thing".
            String namespaceURI = getNamespaceURI(qualifiedClassName);
            String typeName = getTypeName(qualifiedClassName);
            
            // The package must be in the global EPackage registry and the type must be one of its
            // classes.
            EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(namespaceURI);
            EClass eClass = (EClass) ePackage.getEClassifier(typeName);
            EObject eObject = ePackage.getEFactoryInstance().create(eClass);
            
            for(Object keyObject: obj.keySet()) {
                String key = (String) keyObject;
                // Both keys are type markers rather than features, so they are not copied.
                if(!key.equals("com.ibm.team.repository.typeName") &&
                   !key.equals("_eQualifiedClassName")) {
                    fillEObjectFromJSON(eObject, key,obj.get(key));
                }
            }
            
            return eObject;
        } else {
            return null;
        }
    }

    private String getNamespaceURI(String qualifiedClassName) {
        int index = qualifiedClassName.lastIndexOf(":");
        return qualifiedClassName.substring(0, index);
    }
    
    private String getTypeName(String qualifiedClassName) {
        int index = qualifiedClassName.lastIndexOf(":");
        return qualifiedClassName.substring(index+1);
    }

    private void fillEObjectFromJSON(EObject eObject, String attrName, Object attrValue) throws MarshallingException {
        if(attrName == null) {
            throw new IllegalArgumentException("Attribute name must not be null");
        }
        
        // Looked up by the JSON key, so keys must match feature names exactly.
        EStructuralFeature feature = eObject.eClass().getEStructuralFeature(attrName);
        if(feature == null) {
            return; // Attributes without a matching EStructuralFeature of the EClass are ignored.
        }
        
        // The immutable flag is never taken from input, so the new object keeps its value from
        // creation.
        if(isImmutableFeature(feature)) {
            return;
        }
        
        // An explicit JSON null clears the feature, while an absent key leaves it untouched.
        if(attrValue == null) {
            eObject.eSet(feature, null);
            return;
        }
        
        if(feature instanceof EAttribute) {
            if(feature.isMany()) {
                // Elements are stored as parsed, without conversion through the data type, unlike
                // the single-valued case below.
                JSONArray jArray = (JSONArray) attrValue;
                ArrayList list = new ArrayList(jArray.size());
                for(int i=0; i<jArray.size(); i++) {
                    Object obj = jArray.get(i);
                    list.add(obj);
                }
                eObject.eSet(feature, list);
                return;
            } else {
                EDataType dataType = ((EAttribute)feature).getEAttributeType();
                EFactory eFactory = dataType.getEPackage().getEFactoryInstance();
                // Goes through the text form and the data type's factory: a JSON number 3 for an
                // int feature becomes "3" and then the int 3.
                Object obj = eFactory.createFromString(dataType, attrValue.toString());
                eObject.eSet(feature, obj);
                return;
            }
        } else if(feature instanceof EReference) { 
            if(feature.isMany()) {
                // Each element must be a JSON object and is built recursively; one without a class
                // name adds null.
                JSONArray jArray = (JSONArray) attrValue;
                ArrayList list = new ArrayList(jArray.size());
                for(int i=0; i<jArray.size(); i++) {
                    JSONObject obj = (JSONObject) jArray.get(i);
                    EObject ref = convertJSONToEObject(obj); 
                    list.add(ref);
                }
                eObject.eSet(feature, list);
                return;
            } else {
                // Built by the same recursion, so nested objects are created depth-first before
                // being set here.
                EObject ref = convertJSONToEObject((JSONObject)attrValue);
                eObject.eSet(feature, ref);
                return;
            }
        } else {
            String msg = String.format("Unexpected feature type: '%s'", feature.getName());
            throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_DEMARSHAL_LITERAL, msg);
        }
    }

    private boolean isImmutableFeature(EStructuralFeature feature) {
        // Compares with the repository model's feature object, so only the item-handle immutable
        // feature is skipped.
        return feature.equals(RepositoryPackage.eINSTANCE.getItemHandle_Immutable());
    }

    private InputStreamReader createInputStreamReader(InputStream inputStream, Charset charset) {
        if(inputStream == null) {
            throw new IllegalArgumentException("inputStream must not be null");
        }
        
        InputStreamReader reader = null;
        // The caller in this class passes null, so this branch is not reached from the shown
        // paths.
        if(charset != null) {
            reader = new InputStreamReader(inputStream, charset);
        } else {
            // We must give it UTF8 for its default if charset is null!
            reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
        }
        
        return reader;
    }
    
    private void addAttributeToJSONObject(JSONObject jsonObject, String key, Object value) throws MarshallingException {
        // Writes straight into the JSON object; an existing value under the same key is replaced.
        jsonObject.put(key, value);
    }
}
