// Stand-in for the team-server platform's IAuthenticatingClientService: the server's authenticated HTTP client to other applications (handed on by the callers, no member called).
package com.ibm.team.repository.service.oauth;

public interface IAuthenticatingClientService {
}
