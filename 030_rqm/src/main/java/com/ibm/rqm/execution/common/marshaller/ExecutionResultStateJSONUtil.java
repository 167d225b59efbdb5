/*
 * Converts execution result state DTOs to and from the repository's JSON form. Outgoing DTOs pass
 * through the EObject JSON marshaller into JSONObjects, which are joined into one compact array
 * string. Incoming JSONObjects are written back to UTF-8 text for a CustomEObjectMarshaller to
 * read. No state is kept between calls.
 */
package com.ibm.rqm.execution.common.marshaller;

import com.ibm.rqm.common.service.util.CustomEObjectMarshaller;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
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

public class ExecutionResultStateJSONUtil
{
    
    /**
     * Every element is marshalled before the array is built, so one MarshallingException aborts
     * the whole call and no partial array string is returned; a null list fails in the for loop.
     */
    public static String createResultStatesJSONString(List<ExecutionResultStateDTO> resultStates) throws MarshallingException {
        List<JSONObject> jsonObjectList = new ArrayList<JSONObject>();
        for(ExecutionResultStateDTO resultState : resultStates) {
            jsonObjectList.add(executionResultStateToJSONObject(resultState));
        }
        JSONArray jsonArray = new JSONArray();
        jsonArray.addAll(jsonObjectList);
        return jsonArray.toString(false);
    }
    
    public static JSONObject executionResultStateToJSONObject(ExecutionResultStateDTO resultState) throws MarshallingException {
        return (JSONObject) getMarshaller().marshalObjectToJSON(resultState);
    }

    /**
     * The marshaller is fetched from MarshalFactory on each call rather than cached; the cast
     * throws ClassCastException if another marshaller type comes back.
     */
    private static EObjectJSONMarshaller getMarshaller()
    {
        EObjectJSONMarshaller eObjectJSONMarshaller = (EObjectJSONMarshaller) MarshalFactory.eINSTANCE.getMarshaller(MarshallerType.JSON_LITERAL);
        return eObjectJSONMarshaller;
    }
    
    public static ExecutionResultStateDTO jsonToExecutionResultState(JSONObject json) {
    	try { 
    		ByteArrayInputStream stream = new ByteArrayInputStream(json.toString().getBytes("UTF-8"));
    		Object o = new CustomEObjectMarshaller().demarshalInputStreamToObject(stream);
    		return (ExecutionResultStateDTO)o;
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	} catch (MarshallingException e) {
    		e.printStackTrace();
    	}
    	return null;
    }
    
    public static ExecutionResultStateDTO[] jsonToExecutionResultStates(JSONArray json) {
    	ExecutionResultStateDTO[] dtos = new ExecutionResultStateDTO[json.size()];
    	int i = 0;
    	// Items that aren't JSONObjects are skipped without advancing i, so converted entries pack
    	// to the front and the tail stays null: for [obj, 5, obj] the array has length 3 and index
    	// 2 is null. A failed conversion also leaves null in its own slot.
    	for(Object item : json) {
    		if (item instanceof JSONObject) {
    			JSONObject object = (JSONObject)item;
    			dtos[i++] = jsonToExecutionResultState(object);
    		}
    	}
    	return dtos;
    }
}
