/*
 * Declares the operations for community risk assessments: create an empty entity, persist one,
 * delete one by handle, and look one up by an integer id. Each operation may throw
 * TeamRepositoryException.
 */
package com.ibm.rqm.risk.common.service;

import com.ibm.rqm.risk.common.ICommunityRiskAssessment;
import com.ibm.rqm.risk.common.ICommunityRiskAssessmentHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Interface providing Management of "ICommunityRiskAssessment" entities.
 * 
 */
public interface ICommunityRiskAssessmentService {

    ICommunityRiskAssessment createCommunityRiskAssessment()
            throws TeamRepositoryException;
    
    /**
     * The returned instance is typed separately from the argument, so callers that keep working
     * with the entity should hold the returned value.
     */
    ICommunityRiskAssessment save(ICommunityRiskAssessment entity)
            throws TeamRepositoryException;

    void deleteCommunityRiskAssessment(ICommunityRiskAssessmentHandle handle)
            throws TeamRepositoryException;

    ICommunityRiskAssessment findCommunityRiskAssessmentById(int id)
            throws TeamRepositoryException;

}
