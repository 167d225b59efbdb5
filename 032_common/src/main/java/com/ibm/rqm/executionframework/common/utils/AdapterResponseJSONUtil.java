package com.ibm.rqm.executionframework.common.utils;

import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.planning.common.editor.CustomEObjectMarshaller;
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

/**
 * This class gives function to do the REST json  message to object and vice versa 
 */
public class AdapterResponseJSONUtil {

    /**
     * Create json object for List of AdapterResponse object.
     * @param dtoList
     * @return json string for the AdapterResponse list
     * @throws MarshallingException
     */
    public static String createResponseJSONString(final List<AdapterResponseDTO> dtoList) throws MarshallingException
    {
        // Each DTO is marshalled on its own and collected here, so an empty dtoList yields an
        // empty JSON array; a null list throws NullPointerException in the loop.
        List<JSONObject> list = new ArrayList<JSONObject>();         
         
        for (AdapterResponseDTO  respone : dtoList )
        {
            // A MarshallingException on any element aborts the whole call, so no partial array is
            // ever returned.
            JSONObject jSONObject = responseToJSONObject(respone);
             list.add(jSONObject);
        }   
        JSONArray jSONArray = new JSONArray();
        jSONArray.addAll(list);
        
        return jSONArray.toString();
    }
    
   /**
     * Get Adapter response object in JSON format
     * @param response
     * @return the response as JSON object
     * @throws MarshallingException
     */
    public static JSONObject responseToJSONObject(final AdapterResponseDTO response)
                    throws MarshallingException
    {
        // The marshaller result is cast straight to JSONObject, so a DTO must marshal to an
        // object, not an array or literal, or this throws ClassCastException.
        return (JSONObject) getMarshaller().marshalObjectToJSON(response);
    }
    
    
    /**
     * Returns EObjectJSONMarshaller  
     * @return EObjectJSONMarshaller
     */
    private static EObjectJSONMarshaller getMarshaller()
    {
        // A marshaller is looked up on every call rather than cached, and the cast assumes the
        // JSON type of the factory is an EObjectJSONMarshaller.
        EObjectJSONMarshaller marshaller = (EObjectJSONMarshaller) MarshalFactory.eINSTANCE.getMarshaller(MarshallerType.JSON_LITERAL);

       return marshaller;
    }
    
    /**
     * Convert the AdapterResponse JSON to AdapterResponse object. 
     * @param jSONObject 
     * @return AdapterResponseDTO
     */ 
    public static AdapterResponseDTO jsonToResponse(final JSONObject jSONObject) {  
        try {  
            // The JSON text is encoded explicitly as UTF-8 so non-ASCII message text survives the
            // trip through the byte stream regardless of the platform default charset.
            ByteArrayInputStream is = new ByteArrayInputStream(jSONObject.toString().getBytes("UTF-8"));//$NON-NLS-1$
            Object eObject = new CustomEObjectMarshaller().demarshalInputStreamToObject(is);
            // The cast assumes the JSON describes an AdapterResponseDTO; JSON of another type
            // throws ClassCastException, which is not caught here.
            return (AdapterResponseDTO)eObject;  
        } catch (UnsupportedEncodingException e) {  
            e.printStackTrace();  
        } catch (MarshallingException e) {  
            e.printStackTrace();  
        }  
        // Reached only after an encoding or marshalling failure, so callers must treat null as a
        // failed conversion.
        return null;  
    }  
}
