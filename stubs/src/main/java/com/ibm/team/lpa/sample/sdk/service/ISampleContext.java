// Stand-in for the team-server platform's ISampleContext: the context in which sample contributions create their artifacts.
package com.ibm.team.lpa.sample.sdk.service;

public interface ISampleContext {
}
