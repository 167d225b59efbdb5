package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;

/**
 * A deserializer that provides a set of items from the range of links that have
 * the link endpoint identified by the change request URI.
 * 
 */
public final class LinkEndpointCmUriDeserializer extends
      AbstractLinkEndpointUriDeserializer {

   /**
    * The interop service for resolving the URI to the corresponding CM item.
    */
   private final IInteropService interopService;

   /**
    * Create an endpoint link change request URI deserializer with the given
    * link service.
    * 
    * @param linkService
    *           The link service.
    * @param interopService
    *           The interop service for resolving the CM link details.
    * @param linkTypeIds
    *           The endpoint link type IDs.
    */
   public LinkEndpointCmUriDeserializer(ILinkService linkService,
         IInteropService interopService, String... linkTypeIds) {
      // Call the super class to set the parameters
      super(linkService, linkTypeIds);

      // Check argument
      if (interopService == null) {
         throw new IllegalArgumentException("requires interop service");
      }

      // Store the interop service reference
      this.interopService = interopService;
   }

   /**
    * Deserialize the string representation of the given change request URI to a
    * link reference.
    */
   protected IReference deserializeReference(String serializedUri)
         throws Exception {
      // Convert string URI into repository reference
      IExternalProxy externalProxy = interopService.findProxybyUri(serializedUri.replaceAll(
            " ", "%20"));
      // If no proxy is known for the URI, null is returned, and the base class then returns null
      // without querying links.
      if (externalProxy != null) {
         // Links are matched against the proxy's repository item, not against the URI itself.
         return IReferenceFactory.INSTANCE.createReferenceToItem(externalProxy.getItemHandle());
      }

      return null;
   }

}
