// Stand-in for the team-server platform's IExternalUserRegistryService: the outside user registry (users and groups).
package com.ibm.team.repository.common.service;

public interface IExternalUserRegistryService {
}
