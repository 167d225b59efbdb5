package com.ibm.rqm.planning.service.internal.model.database;

import com.ibm.rqm.planning.common.internal.model.DefaultModel;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryInitializerContext;

/**
 * Holds the repository initializer context for the default test planning and execution model.
 */
public class QMDefaultModel {
    private IRepositoryInitializerContext initializerContext;
    
    public void initialize(IRepositoryInitializerContext initializerContext) throws TeamRepositoryException {
        this.initializerContext = initializerContext;
    }

    /**
     * Gets a handle for the default contributor item.
     * 
     * @return default contributor item handle
     */
    @SuppressWarnings("unused")
    private IContributorHandle getDefaultContributor() {
        // Builds a handle from a fixed item id without fetching the contributor.
        return (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
    }

}
