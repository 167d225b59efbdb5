/*
 * Rebuilds EMF objects from JSON text or a byte stream, decoding the input as UTF-8. The input
 * goes through a reader into a parser. A top-level object becomes one EObject, and a top-level
 * array becomes a list of them in which every element must be an object. Each object names its
 * class in "_eQualifiedClassName", which selects a registered package and class. Its other keys
 * are then set as features of the new object, and nested objects are converted by the same routine
 * recursively.
 */
package com.ibm.rqm.common.service.util;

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

public class CustomEObjectMarshaller extends EObjectJSONMarshaller {

	public Object demarshalStringToObject(String string) throws MarshallingException {
		try {
			// The string is encoded to UTF-8 bytes and read back as UTF-8, so the characters reach
			// the parser unchanged.
			byte[] byteArray = string.getBytes("UTF8");
			ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
			// read back with the same encoding the bytes were written in
			return demarshalInputStream(createInputStreamReader(bais, Charset.forName("UTF-8")));
		} catch (UnsupportedEncodingException e) {
			throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_DEMARSHAL_LITERAL,
					"UTF8 is unsupported encoding", e);
		}
	}

	/**
	 * The stream is read as UTF-8.
	 */
	public Object demarshalInputStreamToObject(InputStream inputStream) throws MarshallingException {
		InputStreamReader reader = createInputStreamReader(inputStream, Charset.forName("UTF-8"));
		return demarshalInputStream(reader);
	}

	private boolean marshalEClassifiersUsingHREFs(EObject eObject, EReference reference, JSONObject jsonObject)
			throws MarshallingException {
		if (reference.getEReferenceType().equals(EcorePackage.eINSTANCE.getEDataType())
				|| reference.getEReferenceType().equals(EcorePackage.eINSTANCE.getEClass())
				|| reference.getEReferenceType().equals(EcorePackage.eINSTANCE.getEEnum())) {
			String hrefURI = createHREFs(eObject, reference);
			addAttributeToJSONObject(jsonObject, reference.getName(), hrefURI);
			return true;
		}
		return false;
	}

	/**
	 * Parses JSON from the specified reader and converts a top level JSON object
	 * into an EObject, or a top level JSON array into a collection of EObjects.
	 * 
	 * @param reader
	 *            reader to read JSON from
	 * @return the EObject, or the collection of EObjects, built from the input
	 * @throws MarshallingException
	 *             if parsing fails or the top level element is neither an
	 *             object nor an array
	 */
	private Object demarshalInputStream(InputStreamReader reader) throws MarshallingException {
		Object obj = null;
		try {
			// parseAny accepts any top-level JSON value; only objects and arrays get past the
			// checks below.
			obj = JSONObject.parseAny(reader);
		} catch (IOException e) {
			final String msg = String.format("Unable to parse JSONObject from inputStream. Exception message: '%s'",
					e.getMessage());
			throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_DEMARSHAL_LITERAL, msg, e);
		}
		if (obj instanceof JSONObject) {
			return objToItem((JSONObject) obj);
		} else if (obj instanceof JSONArray) {
			return objsToItem((JSONArray) obj);
		} else {
			// A bare string or number at top level ends here, e.g. input consisting only of 42.
			final String msg = String.format("Unsupported JSON object type in stream: '%s'", obj.getClass());
			throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_DEMARSHAL_LITERAL, msg);
		}
	}

	private Collection objsToItem(JSONArray objs) throws MarshallingException {
		ArrayList retVal = new ArrayList(objs.size());

		// Elements keep their array order; the first element that is not an object aborts the
		// whole conversion, and no partial list is returned.
		for (Object obj : objs) {
			if (obj instanceof JSONObject) {
				retVal.add(objToItem((JSONObject) obj));
			} else {
				final String msg = String.format("Unsupported JSON object type in JSON array: '%s'", obj.getClass());
				throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_DEMARSHAL_LITERAL, msg);
			}
		}
		return retVal;
	}

	private Object objToItem(JSONObject obj) throws MarshallingException {
		if (obj == null) {
			throw new IllegalArgumentException("Object must not be null");
		}

		return convertJSONToEObject(obj);
	}

	private EObject convertJSONToEObject(JSONObject obj) throws MarshallingException {
		// The qualified name is a namespace URI and a type name joined by the last colon.
		final String qualifiedClassName = (String) obj.get("_eQualifiedClassName");

		if (qualifiedClassName != null) {
			final String namespaceURI = getNamespaceURI(qualifiedClassName);
			final String typeName = getTypeName(qualifiedClassName);

			final EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(namespaceURI);
			final EClass eClass = (EClass) ePackage.getEClassifier(typeName);
			final EObject eObject = ePackage.getEFactoryInstance().create(eClass);

			// set features of the EObject
			for (Object keyObject : obj.keySet()) {
				final String key = (String) keyObject;
				// These two keys carry type information, not feature values, so they are never
				// passed on as features.
				if (!key.equals("com.ibm.team.repository.typeName") && !key.equals("_eQualifiedClassName")) {
					fillEObjectFromJSON(eObject, key, obj.get(key));
				}
			}
			return eObject;
		}
		// An object without a class name yields null; inside an array or a reference, that null
		// becomes the list element or the reference value.
		return null;
	}

	private String getNamespaceURI(final String qualifiedClassName) {
		// The last colon is used because namespace URIs hold colons themselves; e.g. "a:b:Task"
		// splits into namespace "a:b" and type "Task".
		final int index = qualifiedClassName.lastIndexOf(":");
		return qualifiedClassName.substring(0, index);
	}

	private String getTypeName(final String qualifiedClassName) {
		final int index = qualifiedClassName.lastIndexOf(":");
		return qualifiedClassName.substring(index + 1);
	}

	private void fillEObjectFromJSON(EObject eObject, String attrName, Object attrValue) throws MarshallingException {
		if (attrName == null) {
			throw new IllegalArgumentException("Attribute name must not be null");
		}

		EStructuralFeature feature = eObject.eClass().getEStructuralFeature(attrName);

		// Keys that name no feature of the class, and the item handle's immutable flag, are
		// skipped silently, so unknown JSON keys do not fail the conversion.
		if (feature == null || isImmutableFeature(feature)) {
			return;
		}
		if (attrValue == null) {
			// A JSON null clears the feature rather than leaving its default value.
			eObject.eSet(feature, null);
			return;
		}

		if (feature instanceof EAttribute) {
			if (feature.isMany()) {
				final JSONArray jArray = (JSONArray) attrValue;
				final ArrayList list = new ArrayList(jArray.size());
				for (int i = 0; i < jArray.size(); i++) {
					Object obj = jArray.get(i);
					// Values of a many-valued attribute are stored as the parser produced them,
					// with no conversion through the data type's factory, unlike the single-valued
					// branch.
					list.add(obj);
				}
				eObject.eSet(feature, list);
			} else {
				EDataType dataType = ((EAttribute) feature).getEAttributeType();
				EFactory eFactory = dataType.getEPackage().getEFactoryInstance();
				// The value's text is turned into the attribute's type by the factory of the
				// package that owns that data type; e.g. a JSON number 3 for an integer attribute
				// goes through the text "3".
				Object obj = eFactory.createFromString(dataType, attrValue.toString());
				eObject.eSet(feature, obj);
			}
		} else if (feature instanceof EReference) {
			if (feature.isMany()) {
				final JSONArray jArray = (JSONArray) attrValue;
				final ArrayList list = new ArrayList(jArray.size());
				for (int i = 0; i < jArray.size(); i++) {
					JSONObject obj = (JSONObject) jArray.get(i);
					// Each element must be a JSON object; it is built by the same routine, so
					// nested references recurse to any depth.
					EObject ref = convertJSONToEObject(obj);
					list.add(ref);
				}
				eObject.eSet(feature, list);
			} else {
				EObject ref = convertJSONToEObject((JSONObject) attrValue);
				eObject.eSet(feature, ref);
			}
		} else {
			final String msg = String.format("Unexpected feature type: '%s'", feature.getName());
			throw new MarshallingException(MarshallingExceptionReasonCode.CANNOT_DEMARSHAL_LITERAL, msg);
		}
	}

	private boolean isImmutableFeature(EStructuralFeature feature) {
		// Matches only the immutable flag of item handles in the repository package; every other
		// feature counts as settable.
		return feature.equals(RepositoryPackage.eINSTANCE.getItemHandle_Immutable());
	}

	/**
	 * Creates and returns an InputStreamReader for the specified inputStream using
	 * the specified charset. If charset is null, the default encoding is used.
	 * 
	 * @param inputStream
	 * @param charset
	 * @return the InputStreamReader which reads the inputStream in the respective
	 *         charset encoding
	 */
	private InputStreamReader createInputStreamReader(InputStream inputStream, Charset charset) {
		if (inputStream == null) {
			throw new IllegalArgumentException("inputStream must not be null");
		}
		InputStreamReader reader = null;
		// Both callers in this class pass UTF-8, so they never take the default-encoding branch.
		if (charset != null) {
			reader = new InputStreamReader(inputStream, charset);
		} else {
			reader = new InputStreamReader(inputStream);
		}

		return reader;
	}

	private void addAttributeToJSONObject(JSONObject jsonObject, final String key, final Object value)
			throws MarshallingException {
		jsonObject.put(key, value);
	}
}
