// Stand-in for the team-server platform's IContentHashProvider: the content hash and versions of a resource, as validity checks compare them.
package com.ibm.team.repository.service.validity;

public interface IContentHashProvider {

    /** The content hash and version ids of a resource (concept) in a configuration context. */
    class HashAndVersions {
        private final String contentHash;
        private final String[] versionIds;
        private final String conceptId;
        private final String configurationContext;

        public HashAndVersions(String contentHash, String[] versionIds, String conceptId, String configurationContext) {
            this.contentHash = contentHash;
            this.versionIds = versionIds;
            this.conceptId = conceptId;
            this.configurationContext = configurationContext;
        }

        /** The hash; null when it could not be computed. */
        public String getContentHash() {
            return contentHash;
        }

        public String[] getVersionIds() {
            return versionIds;
        }

        public String getConceptId() {
            return conceptId;
        }

        public String getConfigurationContext() {
            return configurationContext;
        }
    }

    /** A hash that could not be computed: the error code (e.g. the HTTP status) and message. */
    class HashAndVersionsWithError extends HashAndVersions {
        private final int errorCode;
        private final String errorMessage;

        public HashAndVersionsWithError(String contentHash, String[] versionIds, String conceptId, String configurationContext,
                int errorCode, String errorMessage) {
            super(contentHash, versionIds, conceptId, configurationContext);
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
