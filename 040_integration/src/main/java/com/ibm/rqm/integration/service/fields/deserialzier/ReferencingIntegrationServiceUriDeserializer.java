package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Arrays;
import java.util.List;

/**
 * A deserializer that provides a set of items from a serialized URI
 * identifying an item that references them.
 * 
 */
public final class ReferencingIntegrationServiceUriDeserializer extends
      AbstractReferencingIntegrationServiceUriDeserializer {

   /**
    * The wrapped Integration Service deserializer for resolving the URI to the
    * corresponding item.
    */
   private final IntegrationServiceUriDeserializer integrationServiceUriDeserializer;

   /**
    * Create an referencing Integration Service URI deserializer with the given
    * integration and repository item services.
    * 
    * @param integrationService
    *           The integration service for resolving the referencing item
    *           details.
    * @param repositoryItemService
    *           The repository item service.
    * @param structuralFeatureNames
    *           The structural features for fetching referenced items.
    */
   public ReferencingIntegrationServiceUriDeserializer(
         IIntegrationService integrationService,
         IRepositoryItemService repositoryItemService,
         String... structuralFeatureNames) {
      // Call the super class to set the parameters
      super(repositoryItemService, structuralFeatureNames);

      // Set the Integration Service URI deserializer 
      integrationServiceUriDeserializer = new IntegrationServiceUriDeserializer(
            integrationService);
   }

   /**
    * Deserialize the string representation of the given URI to the items
    * that reference this item.
    */
   @Override
   protected List<IItemHandle> deserializeReferencers(String serializedUri)
         throws Exception {
      // Resolve the referencing Integration Service URI 
      IItemHandle itemHandle = integrationServiceUriDeserializer.deserialize(serializedUri);

      // Convert the item handle to a singleton list
      if (itemHandle != null) {
         // The single resolved item becomes the only starting point for the feature walk in the
         // base class.
         return Arrays.asList(itemHandle);
      } else {
         // Null tells the base class the URI resolved to nothing, so no walk takes place.
         return null;
      }
   }

}
