package com.ibm.rqm.calm.sample.service;

import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Provides functionality to contribute sample content against a sample context
 * 
 * 
 */
public interface ISampleContribution {

    /**
     * Generate the sample content and contribute the artifacts to the sample context
     * 
     * @param context the sample context to generate content within
     * @param monitor a progress monitor used to track progress. The monitor may be <code>null</code>
     * @throws TeamRepositoryException failure during the sample generation execution
     */
    void contributeArtifacts(ISampleContext context, IProgressMonitor monitor) throws TeamRepositoryException, SampleException;

}
