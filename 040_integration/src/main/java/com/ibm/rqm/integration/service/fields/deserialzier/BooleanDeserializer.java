package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Locale;

/**
 * A deserializer for providing boolean values.
 * 
 */
public final class BooleanDeserializer implements IDeserializer<Boolean>,
      IntegrationFrameworkConstants {

   /**
    * The single instance of the boolean deserializer.
    */
   public static final BooleanDeserializer INSTANCE = new BooleanDeserializer();

   /**
    * Create a boolean deserializer.
    */
   private BooleanDeserializer() {
      // Do nothing
   }

   /**
    * Deserialize the string representation of the given value to a boolean.
    */
   public Boolean deserialize(String serializedValue)
         throws TeamRepositoryException {
      // Convert string value into boolean, ignoring case
      if (serializedValue != null) {
         // The English locale keeps lower-casing independent of the default locale, so "TRUE"
         // always becomes "true".
         String lowerCaseBoolean = serializedValue.toLowerCase(Locale.ENGLISH);
         if ("true".equals(lowerCaseBoolean)) {
            return true;
         } else if ("false".equals(lowerCaseBoolean)) {
            return false;
         }
      }

      // Throw an exception
      throw new TeamRepositoryException("invalid boolean: " + serializedValue);
   }

}
