// Stand-in for the team-server platform's ISampleContext: the context in which sample contributions create their artifacts.
package com.ibm.team.lpa.sample.sdk.service;

import com.ibm.team.repository.common.transport.IOSLCReference;

public interface ISampleContext {
    /** The reference to the artifact a contribution created. */
    IOSLCReference getArtifact(IArtifactIdentifier<?> identifier);
}
