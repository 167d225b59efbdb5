// Stand-in for the team-server platform's ITeamServiceContext: who the current request runs as.
package com.ibm.team.repository.common.transport;

import com.ibm.team.repository.common.IContributorHandle;

public interface ITeamServiceContext {

    IContributorHandle getAuthenticatedContributor();

    boolean isUserInRole(String role);
}
