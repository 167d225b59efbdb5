/*
 * Turns section objects into JSON text and back. Outgoing sections go through the repository's
 * JSON-literal marshaller, each becoming one JSON object inside a JSON array. Incoming JSON
 * objects are rendered to UTF-8 bytes and read back by CustomEObjectMarshaller. The class holds no
 * state, so its methods need no call order.
 */
package com.ibm.rqm.planning.common.editor;

import com.ibm.rqm.common.service.util.CustomEObjectMarshaller;
import com.ibm.rqm.planning.common.ISection;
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

public class SectionJSONUtil {

	/**
	 * Marshals sections in list order. An empty list gives an array with no elements, and a
	 * MarshallingException from any section aborts the whole string.
	 */
	public static String createSectionsJSONString(List<ISection> sections) throws MarshallingException {
		List<JSONObject> jsonObjectList = new ArrayList<JSONObject>();
		for (ISection section : sections) {
			jsonObjectList.add(SectionJSONUtil.sectionToJSONObject(section));
		}
		JSONArray jsonArray = new JSONArray();
		jsonArray.addAll(jsonObjectList);
		return jsonArray.toString();
	}
	
	/**
	 * The cast assumes a single section marshals to a JSONObject.
	 */
	public static JSONObject sectionToJSONObject(ISection section) throws MarshallingException {
		return (JSONObject) getMarshaller().marshalObjectToJSON(section);
	}

	/**
	 * Fetched fresh from MarshalFactory on each call.
	 */
	private static EObjectJSONMarshaller getMarshaller() {
		EObjectJSONMarshaller marshaller = (EObjectJSONMarshaller) MarshalFactory.eINSTANCE
				.getMarshaller(MarshallerType.JSON_LITERAL);
		return marshaller;
	}

	/**
	 * Encoding or demarshalling errors are printed and turned into a null return, which callers
	 * must handle. A result that is not an ISection throws ClassCastException at the cast.
	 */
	public static ISection jsonToSection(JSONObject json) {
	    try {
			ByteArrayInputStream inputStream = new ByteArrayInputStream(json.toString().getBytes("UTF-8"));
			Object object = new CustomEObjectMarshaller().demarshalInputStreamToObject(inputStream);
			return (ISection) object;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (MarshallingException e) {
			e.printStackTrace();
		}
	    return null;
	}
}
