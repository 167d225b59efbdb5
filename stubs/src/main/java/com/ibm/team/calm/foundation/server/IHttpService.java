// Stand-in for the team-server platform's IHttpService: the server's outgoing HTTP client service.
package com.ibm.team.calm.foundation.server;

public interface IHttpService {
}
