package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * A deserializer for providing string values.
 * 
 */
public final class StringDeserializer implements IDeserializer<String> {

   /**
    * The single instance of the string deserializer.
    */
   public static final StringDeserializer INSTANCE = new StringDeserializer();

   /**
    * Create a string deserializer.
    */
   private StringDeserializer() {
      // Do nothing
   }

   /**
    * Deserialize the string representation of the given value to a string.
    */
   public String deserialize(String serializedValue)
         throws TeamRepositoryException {
      // Return the string value unchanged
      if (serializedValue != null) {
         // The value is returned as is, and an empty string is accepted; only null is rejected.
         return serializedValue;
      } else {
         // Throw an exception
         throw new TeamRepositoryException("invalid string: " + serializedValue);
      }
   }

}
