package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * A deserializer that provides some typed value from its string
 * representation.
 * 
 */
public interface IDeserializer<T> {

   /**
    * Deserialize the string representation of the given value.
    * 
    * @param serializedValue
    *           The string representation of the value.
    * 
    * @return The deserialized value.
    * 
    * @throws TeamRepositoryException
    */
   T deserialize(String serializedValue) throws TeamRepositoryException;

}
