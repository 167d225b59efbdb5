package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;

import java.net.URI;

/**
 * A deserializer that provides the set of items identified as community
 * contributors from their profile URIs.
 * 
 */
public final class ContributorUriDeserializer implements
      IDeserializer<IContributorHandle>, IntegrationFrameworkConstants {

   /**
    * The wrapped repository service deserializer for looking up users.
    */
   private final IDeserializer<IContributorHandle> deserializer;

   /**
    * Create an deserializer with the given repository service.
    * 
    * @param contributorService
    *           The repository service for looking up users.
    */
   public ContributorUriDeserializer(IContributorService contributorService) {
      // Check argument
      if (contributorService == null) {
         throw new IllegalArgumentException("requires contributor service");
      }

      // The user ID taken from the URI is resolved by the ID deserializer, so lookups by URI and
      // by ID behave the same way.
      deserializer = new ContributorIdDeserializer(contributorService);
   }

   /**
    * Deserialize the string representation of the given user profile URI to a
    * community contributor handle.
    */
   public IContributorHandle deserialize(String serializedValue)
         throws TeamRepositoryException {
      // Extract user ID component from the user profile URI and convert to
      // community contributor handle
      try {
         // Spaces are escaped because URI.create rejects raw spaces. A null value throws here, and
         // that exception is wrapped as an invalid contributor URI.
         URI uri = URI.create(serializedValue.replaceAll(" ", "%20"));
         String id = Location.location(uri).getNamedId();
         // A URI with no named ID returns null instead of throwing.
         if (id == null) {
            return null;
         } else {
            return deserializer.deserialize(id);
         }
      } catch (Exception e) {
         // Throw unexpected exceptions as repository exceptions
         throw new TeamRepositoryException("invalid contributor URI: "
               + serializedValue, e);
      }
   }

}
