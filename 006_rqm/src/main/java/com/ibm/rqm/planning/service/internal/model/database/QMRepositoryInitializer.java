package com.ibm.rqm.planning.service.internal.model.database;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractRepositoryComponentInitializer;
import com.ibm.team.repository.service.IRepositoryInitializerContext;

/**
 * Initializes the default planning model when a new repository is created.
 */
public class QMRepositoryInitializer extends AbstractRepositoryComponentInitializer {
    
    /** Property that can be set to see if the default base data should be created or not */
    public static final String CREATE_DEFAULT_MODEL_PROPERTY = "com.ibm.rqm.create.default.model"; //$NON-NLS-1$
    
    @Override
    public void initializeNewRepository(IRepositoryInitializerContext initializerContext)
            throws TeamRepositoryException {
        
        // With a null context nothing is created and no error is raised.
        if(initializerContext != null) {
            new QMDefaultModel().initialize(initializerContext);
        }
    }
}
