package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A deserializer that provides a set of items from a serialized URI
 * identifying a link endpoint.
 * 
 */
public abstract class AbstractLinkEndpointUriDeserializer implements
      IDeserializer<List<IItemHandle>>, IntegrationFrameworkConstants {

   /**
    * The link service library for looking up links.
    */
   private final ILinkServiceLibrary linkServiceLibrary;

   /**
    * The endpoint link type IDs.
    */
   private final String[] linkTypeIds;

   /**
    * Create an endpoint link URI deserializer with the given link service.
    * 
    * @param linkService
    *           The link service.
    * @param linkTypeIds
    *           The endpoint link type IDs.
    */
   public AbstractLinkEndpointUriDeserializer(ILinkService linkService,
         String... linkTypeIds) {
      // Check argument
      if (linkService == null) {
         throw new IllegalArgumentException("requires link service");
      } else if ((linkTypeIds == null) || (linkTypeIds.length == 0)) {
         throw new IllegalArgumentException("requires link type ID");
      }

      // Keep reference to link service library
      linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);

      this.linkTypeIds = linkTypeIds;
   }

   /**
    * Deserialize the string representation of the given URI to a link
    * reference.
    * 
    * @param serializedUri
    *           The string representation of the URI.
    * 
    * @return The link reference.
    * 
    * @throws Exception
    */
   protected abstract IReference deserializeReference(String serializedUri)
         throws Exception;

   /**
    * Deserialize the string representation of the given URI to the set of
    * items that are the endpoints of links that contain the link endpoint
    * represented by the URI.
    */
   public List<IItemHandle> deserialize(String serializedValue)
         throws TeamRepositoryException {
      // Convert string URI into reference
      try {
         // A null reference means the URI names no known endpoint, so the method returns null
         // without querying links.
         IReference reference = deserializeReference(serializedValue);
         if (reference != null) {
            // Find the links to the reference of the given types
            List<IItemHandle> itemHandles = new ArrayList<IItemHandle>();
            // Only links whose type is one of the configured type IDs are found; the constructor
            // guarantees at least one ID.
            ILinkQueryPage linkQueryPage = linkServiceLibrary.findLinks(
                  linkTypeIds, reference);
            Iterator<ILink> linkCollectionIterator = linkQueryPage.getAllLinksFromHereOn().iterator();
            while (linkCollectionIterator.hasNext()) {
               // The endpoint on the far side of each link is taken, so links to URI-only
               // endpoints are passed over by the item check below.
               IReference otherReference = linkCollectionIterator.next().getOtherRef(reference);
               if (otherReference.isItemReference()) {
                  itemHandles.add(((IItemReference) otherReference).getReferencedItem());
               }
            }

            // Return the items
            return (itemHandles.size() > 0) ? itemHandles : null;
         }
      } catch (Exception e) {
         // Throw unexpected exceptions as repository exceptions
         throw new TeamRepositoryException("invalid URI: " + serializedValue, e);
      }

      // Reached only when the subclass returns a null reference.
      return null;
   }

}
