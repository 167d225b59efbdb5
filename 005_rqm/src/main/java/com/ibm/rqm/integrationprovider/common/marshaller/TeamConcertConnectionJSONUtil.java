/*
 * Converts TeamConcertProjectAreaConnection objects to and from repository JSON types. Serializing
 * goes through the EObject JSON marshaller that MarshalFactory returns. Deserializing turns a
 * JSONObject back into text and feeds it to CustomEObjectMarshaller. The list and array methods
 * loop over the single-item methods.
 */
package com.ibm.rqm.integrationprovider.common.marshaller;

import com.ibm.rqm.common.service.util.CustomEObjectMarshaller;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.TeamConcertProjectAreaConnection;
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

public class TeamConcertConnectionJSONUtil {
	/**
	 * Serialize a list of TeamConcertProjectAreaConnection
	 * 
	 * @param connections
	 * @return array of serialized connections
	 * @throws MarshallingException
	 */
	public static String createConnectionsJSONString(List<TeamConcertProjectAreaConnection> connections) throws MarshallingException {
		List<JSONObject> jsonObjectList = new ArrayList<JSONObject>();
		for (TeamConcertProjectAreaConnection resultState : connections) {
			// A MarshallingException on any element stops the loop, so the caller gets no partial
			// output.
			jsonObjectList.add(createConnectionJSONString(resultState));
		}
		JSONArray jsonArray = new JSONArray();
		jsonArray.addAll(jsonObjectList);
		return jsonArray.toString(false);
	}

	/**
	 * Serialize {@link TeamConcertProjectAreaConnection}
	 * 
	 * @param connection
	 * @return connection serialized
	 * @throws MarshallingException
	 */
	public static JSONObject createConnectionJSONString(TeamConcertProjectAreaConnection connection) throws MarshallingException {
		// The cast assumes the marshaller returns a JSONObject for a single connection.
		return (JSONObject)getMarshaller().marshalObjectToJSON(connection); 
	}
	
	private static EObjectJSONMarshaller getMarshaller() {
		// The marshaller is looked up again on every call; this class keeps no state between
		// calls.
		EObjectJSONMarshaller eObjectJSONMarshaller = (EObjectJSONMarshaller) MarshalFactory.eINSTANCE
				.getMarshaller(MarshallerType.JSON_LITERAL);
		return eObjectJSONMarshaller;
	}
	
	public static TeamConcertProjectAreaConnection jsonToConnection(JSONObject json) {
		try {
			// The demarshaller reads from a stream, so the JSON text is encoded to UTF-8 bytes
			// first.
			ByteArrayInputStream inputStream = new ByteArrayInputStream(json.toString().getBytes("UTF-8")); //$NON-NLS-1$
			CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();
			Object demarshalled = marshaller.demarshalInputStreamToObject(inputStream);
			return (TeamConcertProjectAreaConnection) demarshalled;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (MarshallingException e) {
			e.printStackTrace();
		}
		
		// Either failure is only printed, and the caller receives null instead of an exception.
		return null;
	}
	
	public static TeamConcertProjectAreaConnection[] jsonToConnections(JSONArray json) {
		
		// The array is sized to every element, but only JSONObject entries are stored, packed from
		// index 0. For example, [obj, "x", obj] gives [c1, c2, null]. A failed conversion also
		// leaves null in its slot.
		TeamConcertProjectAreaConnection[] connections = new TeamConcertProjectAreaConnection[json.size()];
		int i = 0;
		
		for (Object teamConcertConnection : json) {
			if (teamConcertConnection instanceof JSONObject) {
				JSONObject jsonObject = (JSONObject) teamConcertConnection;
				connections[i++] = jsonToConnection(jsonObject);
			}
		}
		return connections;
	}
}
