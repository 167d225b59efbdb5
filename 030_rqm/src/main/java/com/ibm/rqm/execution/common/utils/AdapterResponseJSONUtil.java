/*
 * Converts adapter response DTOs to and from JSON by handing the work to the repository
 * marshalling library. Each DTO is serialized on its own by the JSON marshaller from
 * getMarshaller, and the list form wraps those objects in a JSONArray. Deserialization turns the
 * JSON into UTF-8 bytes and reads them back through CustomEObjectMarshaller. The class keeps no
 * state, so its static methods can be called in any order.
 */
package com.ibm.rqm.execution.common.utils;

import com.ibm.rqm.common.service.util.CustomEObjectMarshaller;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.team.repository.common.internal.marshal.MarshalFactory;
import com.ibm.team.repository.common.internal.marshal.MarshallerType;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.internal.marshal.impl.EObjectJSONMarshaller;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class AdapterResponseJSONUtil {
   
   /**
    * A null list throws NullPointerException at the loop. A failure on any element aborts the
    * whole call with MarshallingException, so no partial array is returned.
    */
   public static String createResponseJSONString (List<AdapterResponseDTO> responses) throws MarshallingException {      
      List <JSONObject> jsonObjectList = new ArrayList<JSONObject> ();
            
      for (AdapterResponseDTO response : responses) {
         jsonObjectList.add(responseToJSONObject(response));
      }
      
      JSONArray jsonArray = new JSONArray();
      jsonArray.addAll(jsonObjectList);
      
      return jsonArray.toString();
   }
   
   public static JSONObject responseToJSONObject(AdapterResponseDTO response) throws MarshallingException {
      // The cast assumes the marshaller returns a JSONObject for a single DTO; any other return
      // type throws ClassCastException here.
      return (JSONObject) getMarshaller().marshalObjectToJSON(response);
   }
   
   private static EObjectJSONMarshaller getMarshaller() {
      EObjectJSONMarshaller eObjectJSONMarshaller = 
            (EObjectJSONMarshaller) MarshalFactory.eINSTANCE.getMarshaller(MarshallerType.JSON_LITERAL);
      return eObjectJSONMarshaller;
   }
  
   /**
    * Returns null instead of throwing when encoding or demarshalling fails, after printing the
    * stack trace, so callers must check for null. A demarshalled object of another type still
    * throws ClassCastException, which is not caught.
    */
   public static AdapterResponseDTO jsonToResponse (JSONObject json) { 
      AdapterResponseDTO response = null;
      
      try {
         // Every Java platform must support UTF-8, so the encoding catch below exists only because
         // getBytes(String) declares the exception.
         InputStream stream = new ByteArrayInputStream(json.toString().getBytes("UTF-8"));
         response = (AdapterResponseDTO) new CustomEObjectMarshaller().demarshalInputStreamToObject(stream);      
      }
      catch (UnsupportedEncodingException e) {
         e.printStackTrace();         
      } 
      catch (MarshallingException e) {
         e.printStackTrace();
      }
      
      return response;
   }
}
