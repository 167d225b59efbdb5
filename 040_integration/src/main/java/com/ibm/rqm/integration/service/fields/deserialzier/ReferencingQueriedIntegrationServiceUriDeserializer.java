package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * A deserializer that provides a set of items from a serialized URI
 * identifying an item that references them.
 * 
 */
public final class ReferencingQueriedIntegrationServiceUriDeserializer extends
      AbstractReferencingIntegrationServiceUriDeserializer {

   /**
    * The Integration Service.
    */
   private final IIntegrationService integrationService;

   /**
    * The query service for resolving the URI to the corresponding item.
    */
   private final IQueryService queryService;

   /**
    * The query to execute for fetching the referencing items.
    */
   private final IItemQuery itemQuery;

   /**
    * Create an queried referencing Integration Service URI deserializer with
    * the given integration and repository item services.
    * 
    * @param integrationService
    *           The integration service for resolving the referencing item
    *           details.
    * @param repositoryItemService
    *           The repository item service.
    * @param queryService
    *           The query service for resolving the URI to the corresponding
    *           item.
    * @param itemQuery
    *           The item query for fetching the referencing items.
    * @param structuralFeatureNames
    *           The structural features for fetching referenced items.
    */
   public ReferencingQueriedIntegrationServiceUriDeserializer(
         IIntegrationService integrationService,
         IRepositoryItemService repositoryItemService,
         IQueryService queryService, IItemQuery itemQuery,
         String... structuralFeatureNames) {
      // Call the super class to set the parameters
      super(repositoryItemService, structuralFeatureNames);

      // Check the arguments
      if (integrationService == null) {
         throw new IllegalArgumentException("requires integration service");
      } else if (queryService == null) {
         throw new IllegalArgumentException("requires query service");
      }

      // Set the member variables
      this.integrationService = integrationService;
      this.queryService = queryService;
      // The item query is not checked for null, unlike the two services.
      this.itemQuery = itemQuery;
   }

   /**
    * Deserialize the string representation of the given URI to the items
    * that reference this item.
    */
   @Override
   protected List<IItemHandle> deserializeReferencers(String serializedUri)
         throws Exception {
      // Convert string URI into data structure
      URI uri = URI.create(serializedUri.replaceAll(" ", "%20"));
      // A URI that the integration service cannot resolve ends the lookup with null before any
      // query is run.
      IIntegrationServiceURI integrationServiceURI = integrationService.resolveHref(uri);
      if (integrationServiceURI == null) {
         return null;
      }

      // Fetch the current set of items from the query, page by page
      List<IItemHandle> itemHandles = new ArrayList<IItemHandle>();
      // The query takes two positional parameters, the project area and then the resolved item, so
      // the item query must declare them in that order. Pages hold 512 items.
      IItemQueryPage queryPage = queryService.queryItems(
            itemQuery,
            new Object[] { integrationServiceURI.getProjectAreaHandle(),
                  integrationService.resolve(integrationServiceURI) },
            512);
      while (true) {
         // The handles of every page are gathered, and each next page is fetched with the previous
         // page's token and start position until no page is left.
         itemHandles.addAll(queryPage.getItemHandles());
         if (queryPage.hasNext()) {
            queryPage = (IItemQueryPage) queryService.fetchPage(
                  queryPage.getToken(), queryPage.getNextStartPosition(),
                  512);
         } else {
            break;
         }
      }
      // No matching referencers gives null, which makes the base class return null too.
      return (itemHandles.size() > 0) ? itemHandles : null;
   }

}
