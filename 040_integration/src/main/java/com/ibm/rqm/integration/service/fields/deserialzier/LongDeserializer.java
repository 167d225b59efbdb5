package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * A deserializer for providing long values.
 * 
 */
public final class LongDeserializer implements IDeserializer<Long> {

   /**
    * The single instance of the long deserializer.
    */
   public static final LongDeserializer INSTANCE = new LongDeserializer();

   /**
    * Create a long deserializer.
    */
   private LongDeserializer() {
      // Do nothing
   }

   /**
    * Deserialize the string representation of the given value to a long.
    */
   public Long deserialize(String serializedValue)
         throws TeamRepositoryException {
      // Convert string value into decimal long
      try {
         // Only decimal text within the long range is accepted. Everything else, including null,
         // becomes a repository exception.
         return Long.valueOf(serializedValue);
      } catch (Exception e) {
         // Throw unexpected exceptions as repository exceptions
         throw new TeamRepositoryException("invalid long: " + serializedValue,
               e);
      }
   }

}
