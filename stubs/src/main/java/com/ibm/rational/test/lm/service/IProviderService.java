// Stand-in for the test-lab catalog's IProviderService: the asset providers (e.g. the tool adapters) of a project area.
package com.ibm.rational.test.lm.service;

import com.ibm.rational.test.lm.common.model.Provider;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IProviderService {
    String getProviderId(String providerName, String providerInstance);

    /** The provider of that id in the project area, or null when it imported nothing there. */
    Provider retrieveProviderByIdAndProjectArea(IProjectAreaHandle projectArea, String providerId) throws TeamRepositoryException;
}
