// Stand-in for the team-server platform's IArtifactIdentifier: identifies an artifact created by a sample contribution.
package com.ibm.team.lpa.sample.sdk.service;

public interface IArtifactIdentifier<T> {
}
