// Stand-in for the team-server platform's IMappingService: the model-to-database mapping service (handed on to metadata providers, no member called).
package com.ibm.team.repository.service.internal;

public interface IMappingService {
}
