package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * A deserializer for providing integer values.
 * 
 */
public final class IntegerDeserializer implements IDeserializer<Integer> {

   /**
    * The single instance of the integer deserializer.
    */
   public static final IntegerDeserializer INSTANCE = new IntegerDeserializer();

   /**
    * Create a integer deserializer.
    */
   private IntegerDeserializer() {
      // Do nothing
   }

   /**
    * Deserialize the string representation of the given value to an integer.
    */
   public Integer deserialize(String serializedValue)
         throws TeamRepositoryException {
      // Convert string value into decimal integer
      try {
         // The value must be a plain decimal number that fits in an int. Null, blank, and
         // out-of-range input all throw, and the exception is wrapped.
         return Integer.valueOf(serializedValue);
      } catch (Exception e) {
         // Throw unexpected exceptions as repository exceptions
         throw new TeamRepositoryException("invalid integer: " + serializedValue, e);
      }
   }

}
