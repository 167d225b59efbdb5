// Stand-in for the team-server platform's TeamArea: EMF model interface of team areas.
package com.ibm.team.process.internal.common;

import java.util.List;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.process.common.ITeamArea;

public interface TeamArea extends ProcessArea, ITeamArea, TeamAreaHandle {
    List<IContributorHandle> getContributors();
}
