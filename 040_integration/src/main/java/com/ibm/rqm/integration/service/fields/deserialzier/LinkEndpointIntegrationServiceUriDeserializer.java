package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IItemHandle;

/**
 * A deserializer that provides a set of items from the range of links that have
 * the link endpoint identified by the item URI.
 * 
 */
public final class LinkEndpointIntegrationServiceUriDeserializer extends
      AbstractLinkEndpointUriDeserializer {

   /**
    * The wrapped Integration Service deserializer for resolving the URI to the
    * corresponding item.
    */
   private final IntegrationServiceUriDeserializer integrationServiceUriDeserializer;

   /**
    * Create an endpoint link item URI deserializer with the given link service.
    * 
    * @param linkService
    *           The link service.
    * @param integrationService
    *           The integration service for resolving the link details.
    * @param linkTypeIds
    *           The endpoint link type IDs.
    */
   public LinkEndpointIntegrationServiceUriDeserializer(
         ILinkService linkService, IIntegrationService integrationService,
         String... linkTypeIds) {
      // Call the super class to set the parameters
      super(linkService, linkTypeIds);

      // Set the Integration Service URI deserializer 
      integrationServiceUriDeserializer = new IntegrationServiceUriDeserializer(
            integrationService);
   }

   /**
    * Deserialize the string representation of the given item URI to a repository
    * reference.
    */
   protected IReference deserializeReference(String serializedUri)
         throws Exception {
      // Convert string URI into repository reference
      IItemHandle itemHandle = integrationServiceUriDeserializer.deserialize(serializedUri);
      // An unresolved URI gives null, and the base class then skips the link query.
      if (itemHandle != null) {
         return IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
      }

      return null;
   }

}
