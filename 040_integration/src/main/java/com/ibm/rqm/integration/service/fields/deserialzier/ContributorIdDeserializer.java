package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;

/**
 * A deserializer that provides the set of items identified as community
 * contributors from their user IDs.
 * 
 */
public final class ContributorIdDeserializer implements
      IDeserializer<IContributorHandle> {

   /**
    * The repository service for looking up users.
    */
   private final IContributorService contributorService;

   /**
    * Create an deserializer with the given repository service.
    * 
    * @param contributorService
    *           The repository service for looking up users.
    */
   public ContributorIdDeserializer(IContributorService contributorService) {
      // Check argument
      if (contributorService == null) {
         throw new IllegalArgumentException("requires contributor service");
      }

      // The service is kept for all later lookups.
      this.contributorService = contributorService;
   }

   /**
    * Deserialize the string representation of the given user ID to a community
    * contributor handle.
    */
   public IContributorHandle deserialize(String serializedValue)
         throws TeamRepositoryException {
      // Convert user ID into community contributor handle
      try {
         // The user ID is passed through unchanged. Any failure from the service, including for a
         // null ID, is wrapped as a repository exception whose message carries the ID.
         return contributorService.fetchContributorByUserId(serializedValue);
      } catch (Exception e) {
         // Throw unexpected exceptions as repository exceptions
         throw new TeamRepositoryException("invalid user ID: " + serializedValue, e);
      }
   }

}
