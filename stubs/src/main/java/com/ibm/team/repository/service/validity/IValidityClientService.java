// Stand-in for the team-server platform's IValidityClientService: client of the validity service, which records whether a link between two resources is still valid for their content hashes.
package com.ibm.team.repository.service.validity;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.validity.IContentHashProvider.HashAndVersions;

public interface IValidityClientService {

    /** Asks for the content hash of a resource (concept) in a configuration context. */
    class QueryContentHash {
        public String conceptId;
        public String configurationContext;

        public QueryContentHash(String conceptId, String configurationContext) {
            this.conceptId = conceptId;
            this.configurationContext = configurationContext;
        }
    }

    /** Asks for the validity of a link between a source and a target at their hashes. */
    class IsValidQuery {
        public String linkType;
        public String sourceConceptId;
        public String sourceHash;
        public String targetConceptId;
        public String targetHash;
        public String context;
        public String[] sourceVersionIds;
        public String[] targetVersionIds;

        public IsValidQuery(String linkType, String sourceConceptId, String sourceHash, String targetConceptId, String targetHash,
                String context, String[] sourceVersionIds, String[] targetVersionIds) {
            this.linkType = linkType;
            this.sourceConceptId = sourceConceptId;
            this.sourceHash = sourceHash;
            this.targetConceptId = targetConceptId;
            this.targetHash = targetHash;
            this.context = context;
            this.sourceVersionIds = sourceVersionIds;
            this.targetVersionIds = targetVersionIds;
        }
    }

    /** The validity of a link between a source and a target at their hashes, with a comment. */
    class ValidityInfo {
        public String linkType;
        public String comment;
        public String sourceConceptId;
        public String sourceHash;
        public String targetConceptId;
        public String targetHash;
        public int validity;
        public String context;
        public String contextDescription;
        public String[] sourceVersionIds;
        public String[] targetVersionIds;

        public ValidityInfo(String linkType, String comment, String sourceConceptId, String sourceHash, String targetConceptId,
                String targetHash, int validity, String context, String contextDescription, String[] sourceVersionIds,
                String[] targetVersionIds) {
            this.linkType = linkType;
            this.comment = comment;
            this.sourceConceptId = sourceConceptId;
            this.sourceHash = sourceHash;
            this.targetConceptId = targetConceptId;
            this.targetHash = targetHash;
            this.validity = validity;
            this.context = context;
            this.contextDescription = contextDescription;
            this.sourceVersionIds = sourceVersionIds;
            this.targetVersionIds = targetVersionIds;
        }
    }

    /** A recorded validity with who set it and when. */
    class ValidityInfoWithMetadata extends ValidityInfo {
        public String modifiedBy;
        public String modified;
        public String modifiedByName;

        public ValidityInfoWithMetadata(String linkType, String comment, String sourceConceptId, String sourceHash,
                String targetConceptId, String targetHash, int validity, String context, String contextDescription,
                String[] sourceVersionIds, String[] targetVersionIds, String modifiedBy, String modified, String modifiedByName) {
            super(linkType, comment, sourceConceptId, sourceHash, targetConceptId, targetHash, validity, context, contextDescription,
                    sourceVersionIds, targetVersionIds);
            this.modifiedBy = modifiedBy;
            this.modified = modified;
            this.modifiedByName = modifiedByName;
        }
    }

    /** The hashes of the resources of the application at appUrl, in the order of the queries. */
    HashAndVersions[] getBulkExternalContentHashAndVersion(String appUrl, QueryContentHash[] queries) throws TeamRepositoryException;

    /** As getBulkExternalContentHashAndVersion, as the server's functional user. */
    HashAndVersions[] functionalUserGetBulkExternalContentHashAndVersion(String appUrl, QueryContentHash[] queries)
            throws TeamRepositoryException;

    ValidityInfoWithMetadata[] getValidityInfo(IsValidQuery[] queries) throws TeamRepositoryException;

    ValidityInfoWithMetadata[] functionalUserGetValidityInfo(IsValidQuery[] queries) throws TeamRepositoryException;

    void addValidityInfo(ValidityInfo[] validities) throws TeamRepositoryException;

    void functionalUserAddValidityInfo(ValidityInfo[] validities) throws TeamRepositoryException;
}
