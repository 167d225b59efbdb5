package com.ibm.rqm.calm.sample.service;

import com.ibm.team.calm.foundation.common.linking.OSLCReference;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Provides functionality to maintain OSLCReferences and resolve items that were contributed
 * during a sample generation execution context. OSLCReferences created using this context are
 * done so to resolve inter-dependency between sample generation contributions. For example
 * a TestCase may need to reference a TestScript which should be defined as first building a
 * TestCase and then contributing the OSLCReference of the TestCase
 * 
 */
public interface ISampleContext {

    /**
     * Returns the OSLCReference for an artifact. The implementation will try and resolve the
     * OSLC reference but if not found, it returns null
     * 
     * @param identifier identifying the item with the reference
     * @return the reference or null if it couldn't be found or resolved
     */
    OSLCReference getArtifact(IArtifactIdentifier identifier);

    /**
     * Adds an OSLCReference to the context identified by the item referenced by the provided
     * artifact reference.
     * 
     * @param identifier uniquely identifying the item that has the associated OSLCReference
     * @param reference a non null OSLCReference
     */
    void putArtifact(IArtifactIdentifier identifier, OSLCReference reference);

    /**
     * Resolves an artifact into the fetched version from the repository
     * 
     * @param identifier uniquely identifying the item to be resolved
     * @return the resolved item or null if it could not be resolved
     * @throws TeamRepositoryException an error occurred and the item cannot be resolved
     */
    <T> T resolveArtifact(IArtifactIdentifier<T> identifier) throws TeamRepositoryException;

    /**
     * The version of the sample that should be generated. The version is applicable to a sample definition
     * which defines the sample and it's content
     * 
     * @return
     */
    String getVersion();

}
