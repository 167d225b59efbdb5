package com.ibm.rqm.configmanagement.service.rest;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.vvc.model.IComponent;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;

/** Resolves configuration URLs (local or global) to the configurations of this server. */
public interface IConfigurationManagementRawService {

    /**
     * The local configuration of the component that the configuration URL stands for; null when
     * the URL names the component's default configuration.
     */
    public IConfigurationHandle getLocalConfigurationHandle(String configurationUrl, IComponent component)
            throws TeamRepositoryException;
}
