/*
 * Declares the operations for system risk assessments. It can build an assessment empty, from a
 * risk profile, or from per-factor value arrays. It can also extend or recompute an existing
 * assessment, persist it, delete it or an individual risk by handle, and look it up by integer id.
 * Several operations take an int default value that is passed alongside the profile or source.
 */
package com.ibm.rqm.risk.common.service;

import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.ISystemRiskAssessment;
import com.ibm.rqm.risk.common.ISystemRiskAssessmentHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Interface providing Management of "ISystemRiskAssessment" entities.
 * 
 */
public interface ISystemRiskAssessmentService {

    void deleteRisk(final IRiskHandle riskHandle)
            throws TeamRepositoryException;

    ISystemRiskAssessment createEmptySystemRiskAssessment()
            throws TeamRepositoryException;

    /**
     * Builds from a whole risk profile; the int is the default applied where the profile supplies
     * no value.
     */
    ISystemRiskAssessment createSystemRiskAssessment(
            final IRiskProfile riskProfile,
            final int riskDefaultValue)
            throws TeamRepositoryException;

    /**
     * The seven string arrays are separate parallel parameters that mirror the array fields of
     * ParamsPostRiskAssessment in the REST interface. Nothing in the signature enforces equal
     * lengths or matching order, so callers must keep the entries aligned by index.
     */
    ISystemRiskAssessment createSystemRiskAssessmentByFactors(
            final String[] riskFactorIds,
            final String[] weightIds,
            final String[] likelihoods,
            final String[] costs,
            final String[] currentImpacts,
            final String[] mitigationActions,
            final String[] dynamicRiskValues,
            final int riskDefaultValue)
            throws TeamRepositoryException;

    /**
     * Takes an existing assessment plus a profile and returns an assessment, so the caller should
     * use the return value rather than the passed-in object.
     */
    ISystemRiskAssessment appendRiskAssements(ISystemRiskAssessment ass, IRiskProfile profile, int defaultWeightValue)
            throws TeamRepositoryException;

    /**
     * Takes a source assessment and the same kind of default value as creation, and returns the
     * updated assessment.
     */
    ISystemRiskAssessment updateRiskAssessment(
            final ISystemRiskAssessment source,
            final int riskDefaultValue)
            throws TeamRepositoryException;

    ISystemRiskAssessment save(ISystemRiskAssessment entity)
            throws TeamRepositoryException;

    void deleteSystemRiskAssessment(ISystemRiskAssessmentHandle handle)
            throws TeamRepositoryException;

    ISystemRiskAssessment findSystemRiskAssesmentById(int id)
            throws TeamRepositoryException;

}
