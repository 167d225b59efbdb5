// Stand-in for the team-server platform's IConfigurationAwareRepositoryItemService: item operations across the configurations an item is versioned in.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.vvc.model.IConfiguration;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;

import java.util.List;

public interface IConfigurationAwareRepositoryItemService {

    /** The configurations holding a state of the (configuration-aware) item. */
    List<IConfigurationHandle> getConfigurationsContainingItem(IItemHandle item, boolean includeArchived) throws TeamRepositoryException;

    /** Records the configuration the (configuration-aware) item's current state was based on. */
    void setPredecessorConfiguration(IItemHandle item, IConfiguration configuration) throws TeamRepositoryException;

    /** Deletes every state of the item in every configuration. */
    void deleteAllStates(IItemHandle item) throws TeamRepositoryException;
}
