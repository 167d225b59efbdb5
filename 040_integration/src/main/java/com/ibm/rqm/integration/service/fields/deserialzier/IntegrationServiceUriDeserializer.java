package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.net.URI;

/**
 * A deserializer that provides some item identified by a URI.
 * 
 */
public final class IntegrationServiceUriDeserializer implements IDeserializer<IItemHandle>,
      IntegrationFrameworkConstants {

   /**
    * The integration service for resolving item URIs.
    */
   private final IIntegrationService integrationService;

   /**
    * Create an deserializer with the given integration service.
    * 
    * @param integrationService
    *           The integration service for resolving item URIs.
    */
   public IntegrationServiceUriDeserializer(IIntegrationService integrationService) {
      // Check argument
      if (integrationService == null) {
         throw new IllegalArgumentException("requires integration service");
      }

      this.integrationService = integrationService;
   }

   /**
    * Deserialize the string representation of the given URI to an item.
    */
   public IItemHandle deserialize(String serializedValue)
         throws TeamRepositoryException {
      // Resolve the referencing Integration Service URI and fetch the data
      // structure it identifies
      try {
         // Spaces become %20 so that URI.create accepts them. A null value fails here and is
         // reported as an invalid URI.
         URI uri = URI.create(serializedValue.replaceAll(" ", "%20"));
         IIntegrationServiceURI integrationServiceURI = integrationService.resolveHref(uri);
         // A URI that the integration service does not recognize gives null, not an exception.
         if (integrationServiceURI == null) {
            return null;
         } else {
            // The resolved item comes from the integration service unchanged.
            return integrationService.resolve(integrationServiceURI);
         }
      } catch (Exception e) {
         // Throw unexpected exceptions as repository exceptions
         throw new TeamRepositoryException("invalid URI: " + serializedValue, e);
      }
   }

}
