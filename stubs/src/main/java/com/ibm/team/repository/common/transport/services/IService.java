// Stand-in for the team-server platform's IService: marks an interface as a service of the server.
package com.ibm.team.repository.common.transport.services;

public interface IService {
}
