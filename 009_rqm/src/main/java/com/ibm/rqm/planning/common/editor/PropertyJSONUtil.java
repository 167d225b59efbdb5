/*
 * Turns property entries into JSON text and back. Outgoing entries go through the repository's
 * JSON-literal marshaller, one JSON object per entry, collected into a JSON array. Incoming JSON
 * objects are rendered to UTF-8 bytes and read back by CustomEObjectMarshaller. The class holds no
 * state, and the methods can be called in any order.
 */
package com.ibm.rqm.planning.common.editor;

import com.ibm.rqm.common.service.util.CustomEObjectMarshaller;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.team.repository.common.internal.marshal.MarshalFactory;
import com.ibm.team.repository.common.internal.marshal.MarshallerType;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.internal.marshal.impl.EObjectJSONMarshaller;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class PropertyJSONUtil {

	/**
	 * Entries are marshalled in list order. An empty list yields an array with no elements, and
	 * the first entry that fails to marshal throws, so no partial string is returned.
	 */
	public static String createPropertiesJSONString(List<IPropertyEntry> properties) throws MarshallingException {
		List<JSONObject> jsonObjectList = new ArrayList<JSONObject>();
		for (IPropertyEntry property : properties) {
			jsonObjectList.add(PropertyJSONUtil.propertyToJSONObject(property));
		}
		JSONArray jsonArray = new JSONArray();
		jsonArray.addAll(jsonObjectList);
		return jsonArray.toString();
	}
	
	/**
	 * The cast relies on the JSON-literal marshaller producing a JSONObject for a single entry.
	 */
	public static JSONObject propertyToJSONObject(IPropertyEntry property) throws MarshallingException {
		return (JSONObject) getMarshaller().marshalObjectToJSON(property);
	}

	/**
	 * Looked up from MarshalFactory on every call rather than cached in a field.
	 */
	private static EObjectJSONMarshaller getMarshaller() {
		EObjectJSONMarshaller marshaller = (EObjectJSONMarshaller) MarshalFactory.eINSTANCE
				.getMarshaller(MarshallerType.JSON_LITERAL);
		return marshaller;
	}

	/**
	 * Any encoding or demarshalling failure is printed and yields null, so callers must check for
	 * null. A demarshalled object that is not an IPropertyEntry fails the cast with
	 * ClassCastException.
	 */
	public static IPropertyEntry jsonToProperty(JSONObject json) {
	    try {
			ByteArrayInputStream inputStream = new ByteArrayInputStream(json.toString().getBytes("UTF-8"));
			Object object = new CustomEObjectMarshaller().demarshalInputStreamToObject(inputStream);
			return (IPropertyEntry) object;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (MarshallingException e) {
			e.printStackTrace();
		}
	    return null;
	}
}
