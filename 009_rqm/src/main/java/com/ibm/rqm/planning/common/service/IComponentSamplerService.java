package com.ibm.rqm.planning.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Service for initializing a full set of sample data.
 */
public interface IComponentSamplerService
{
    /**
     * Name of the property that governs whether the sample generator runs.
     */
    String     CREATE_SAMPLES_PROPERTY       = "com.ibm.rqm.create.samples";

    /**
     * String defining the well-known project area
     */
    static final String SAMPLE_PROJECT_AREA_NAME = "Samples";
    /**
     * NON-NLS marks this summary as a fixed identifier rather than text to translate, in the same
     * way as the project area name above.
     */
    static final String SAMPLE_PROJECT_AREA_SUMMARY = "QM Samples Project Area"; //$NON-NLS-1$

    /**
     * Create a project area
     *
     * @return an array where the components are the name and summary of the project area
     * @throws TeamRepositoryException
     */
    String[]    generateSampleProjectArea()
        throws TeamRepositoryException;

    /**
     * Create the sample data.
     *
     * @throws TeamRepositoryException
     */
    void execute()
        throws TeamRepositoryException;
}
