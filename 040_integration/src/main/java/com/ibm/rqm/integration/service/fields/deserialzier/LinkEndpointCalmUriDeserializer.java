package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;

import java.net.URI;

/**
 * A deserializer that provides a set of items from the range of links that have
 * the link endpoint identified by the CALM URI.
 * 
 */
public final class LinkEndpointCalmUriDeserializer extends
      AbstractLinkEndpointUriDeserializer {

   /**
    * Create an endpoint link CALM URI deserializer with the given link service.
    * 
    * @param linkService
    *           The link service.
    * @param linkTypeIds
    *           The endpoint link type IDs.
    */
   public LinkEndpointCalmUriDeserializer(ILinkService linkService,
         String... linkTypeIds) {
      // Call the super class to set the parameters
      super(linkService, linkTypeIds);
   }

   /**
    * Deserialize the string representation of the given CALM URI to a link
    * reference.
    */
   protected IReference deserializeReference(String serializedUri)
         throws Exception {
      // Convert string URI into CALM reference
      URI uri = URI.create(serializedUri.replaceAll(" ", "%20"));

      // Spaces are escaped first so that the URI parses. The factory turns the URI straight into a
      // link reference with no repository lookup.
      return IReferenceFactory.INSTANCE.createReferenceFromURI(uri);
   }

}
