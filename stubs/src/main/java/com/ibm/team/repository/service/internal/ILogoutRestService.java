// Stand-in for the team-server platform's ILogoutRestService: signs the caller out.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.transport.ITeamRestService;

public interface ILogoutRestService extends ITeamRestService {
}
