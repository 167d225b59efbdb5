// Stand-in for the team-server platform's ISampleContext: the context in which sample contributions create their artifacts.
package com.ibm.team.lpa.sample.sdk.service;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IOSLCReference;

public interface ISampleContext {
    /** The reference to the artifact a contribution created. */
    IOSLCReference getArtifact(IArtifactIdentifier<?> identifier);

    /** Records the reference of the artifact a contribution created. */
    void putArtifact(IArtifactIdentifier<?> identifier, IOSLCReference reference);

    /** The artifact a contribution created, fetched; null when unknown. */
    <T> T resolveArtifact(IArtifactIdentifier<T> identifier) throws TeamRepositoryException;
}
