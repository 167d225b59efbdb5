// Stand-in for the team-server platform's IWebUIInitializerRestService: what the web UI reads once signed in.
package com.ibm.team.repository.service.internal.webuiInitializer;

import com.ibm.team.repository.common.transport.ITeamRestService;

public interface IWebUIInitializerRestService extends ITeamRestService {
}
