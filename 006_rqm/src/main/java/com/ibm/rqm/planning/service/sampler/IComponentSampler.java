package com.ibm.rqm.planning.service.sampler;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * This component's contributions to a repository sample
 */
public interface IComponentSampler {
    
    /**
     * Create the sample data for this component
     * @param numSets Number of instances to create
     */
    void generateSampleData(int numSets) throws TeamRepositoryException;
    
}
