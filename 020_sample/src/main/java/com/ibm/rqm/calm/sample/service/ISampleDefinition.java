package com.ibm.rqm.calm.sample.service;

import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Provides functionality to define a sample setup which is the sample and any specific content that the sample is
 * comprised of
 * 
 * <p>
 * NOTE:
 * The parameters only provide a subset of the functionality required to implement a complete sample setup. Refer to the
 * available documentation for the preferred way to implement a sample generation extension point
 * 
 * </p>
 * 
 */
public interface ISampleDefinition {

    /**
     * Indicates the sample can be created. This should be the first method invoked to determine the sample can
     * be created. The context can then initialize or perform any checks before a sample is to be initialized.
     * 
     * @param context the context that is used for the runtime environment of a sample created by this definition
     * @param monitor a progress monitor used to track progress. The monitor may be <code>null</code>
     * @throws TeamRepositoryException a system exception occurred and the sample cannot be created
     * @throws SampleException a sampled exception occurred and the sample cannot be created
     */
    void canCreateSample(ISampleContext context, IProgressMonitor monitor) throws TeamRepositoryException, SampleException;

    /**
     * Begins the setup of a newly created sample. This method is invoked after a sample is created
     * and is the first step in setting up the sample. Resources may initialize within this method
     * 
     * @param context the context that is used for the runtime environment of a sample created by this definition
     * @param monitor a progress monitor used to track progress. The monitor may be <code>null</code>
     * @throws TeamRepositoryException a system exception occurred and the sample cannot be set up
     * @throws SampleException a sampled exception occurred and the sample cannot be set up
     */
    void beginSampleSetup(ISampleContext context, IProgressMonitor monitor) throws TeamRepositoryException, SampleException;

    /**
     * Ends the setup of the newly created sample. This method is invoked after the generation function
     * and is the final step in setting up the sample. The service can release any resources that were
     * created within beginSampleSetup
     * 
     * @param context that is used for the runtime environment of a sample created by this definition
     * @param monitor a progress monitor used to track progress. The monitor may be <code>null</code>
     * @throws TeamRepositoryException a system exception occurred and the sample cannot generate artifacts
     * @throws SampleException a sampled exception occurred and the sample cannot generate artifacts
     */
    void endSampleSetup(ISampleContext context, IProgressMonitor monitor) throws TeamRepositoryException, SampleException;

}
