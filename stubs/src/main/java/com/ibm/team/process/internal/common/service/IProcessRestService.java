// Stand-in for the team-server platform's IProcessRestService: the process component's REST service.
package com.ibm.team.process.internal.common.service;

public interface IProcessRestService {
}
