// Stand-in for the team-server platform's LocalConfigurationResolver: resolves the configuration a request names on this server (one configuration here: none named).
package com.ibm.team.repository.servlet.internal;

import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

public class LocalConfigurationResolver {

    public LocalConfigurationResolver(IRepositoryItemService itemService, IServerQueryService queryService) {
    }

    /** The local configuration of the configuration URI or id, or null. */
    public IConfiguration getLocalConfiguration(String configuration) {
        return null;
    }
}
