// Stand-in for the team-server platform's TeamAreaHandle: EMF model interface of team area handles.
package com.ibm.team.process.internal.common;

import com.ibm.team.process.common.ITeamAreaHandle;

public interface TeamAreaHandle extends ITeamAreaHandle {
}
