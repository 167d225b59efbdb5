/*
 * Declares the REST operations for risk assessments, built on ITeamModelledRestService. Request
 * inputs arrive as the nested IParameterWrapper classes, whose public fields carry artifact ids,
 * per-factor string arrays and a process area. Several reads and writes come in pairs: one returns
 * a DTO for the wire, and the other returns the underlying ISystemRiskAssessment or
 * ICommunityRiskAssessment. The full-risk posts return planning TestPlanDTO or TestCaseDTO
 * objects, not risk DTOs.
 */
package com.ibm.rqm.risk.common.service.rest;

import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.risk.common.ICommunityRiskAssessment;
import com.ibm.rqm.risk.common.ISystemRiskAssessment;
import com.ibm.rqm.risk.common.web.rest.dto.CommunityRiskAssessmentDTO;
import com.ibm.rqm.risk.common.web.rest.dto.SystemRiskAssessmentDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * This interface defines the REST services.
 * 
 * 
 */
public interface IRiskAssessmentRestService extends ITeamModelledRestService {
    /**
     * Paired with getSystemRiskAssessment below; both take the same parameters and differ only in
     * whether a DTO or the model object is returned.
     */
    SystemRiskAssessmentDTO getSystemRiskAssessmentDTO(ParametersGetRiskAssessment params) throws TeamRepositoryException;

    ISystemRiskAssessment getSystemRiskAssessment(ParametersGetRiskAssessment params) throws TeamRepositoryException;

    CommunityRiskAssessmentDTO getCommunityRiskAssessmentDTO(ParametersGetRiskAssessment param) throws TeamRepositoryException;

    ICommunityRiskAssessment getCommunityRiskAssessment(ParametersGetRiskAssessment param) throws TeamRepositoryException;

    SystemRiskAssessmentDTO postSystemRiskAssessmentDTO(ParamsPostRiskAssessment param) throws TeamRepositoryException;

    ISystemRiskAssessment postSystemRiskAssessment(ParamsPostRiskAssessment param) throws TeamRepositoryException;

    /**
     * Returns an array because ParamsPostSwitchRiskProfile carries several artifactItemIds in one
     * request.
     */
    SystemRiskAssessmentDTO[] postSwitchRiskProfile(ParamsPostSwitchRiskProfile param) throws TeamRepositoryException;

    CommunityRiskAssessmentDTO postMyRankingDTO(ParamsPostMyRanking param) throws TeamRepositoryException;

    ICommunityRiskAssessment postMyRanking(ParamsPostMyRanking param) throws TeamRepositoryException;

    TestPlanDTO postTestPlanFullRisk(ParamsPostFullRisk param) throws TeamRepositoryException;

    TestCaseDTO postTestCaseFullRisk(ParamsPostFullRisk param) throws TeamRepositoryException;

    /**
     * Returns nothing, so the caller learns of failure only through TeamRepositoryException.
     */
    void postChangeRiskAssessmentsByWeight(ParamsPostChangeAssessmentByWeight param) throws TeamRepositoryException;
    
    /**
     * The target is identified either by id or by artifactType plus artifactItemId. The
     * processArea field carries the process area.
     */
    public static final class ParametersGetRiskAssessment implements IParameterWrapper {
        public String id;
		public String artifactType;
        public String artifactItemId;
        public String processArea;
        public boolean skipCreate;
    }

    /**
     * Although not marked static, a class nested in an interface is implicitly public and static,
     * so it needs no enclosing instance.
     */
    public class ParamsPostRiskAssessment implements IParameterWrapper {
        public String artifactType;
        public String artifactItemId;
        public String[] riskFactorIds;
        public String[] weights;
        public String[] likelihoods;
        public String[] costs;
        public String[] currentImpacts;
        public String[] mitigationActions;
        public String[] dynamicRiskValues;
        public String processArea;
    }

    /**
     * The operation field is a free-form string; its accepted values are decided by the
     * implementation, not here.
     */
    public static class ParamsPostSwitchRiskProfile implements IParameterWrapper {
        public String artifactType;
        public String[] artifactItemIds;
        public String riskProfileId;
        public String operation;
        public String processArea;
    }

    /**
     * The ranking and comment fields arrive as strings, matching the string-typed fields of
     * CommunityRiskAssessmentDTO.
     */
    public static final class ParamsPostMyRanking implements IParameterWrapper {
        public /*item id*/ String itemId;
        public String artifactType;
        public String artifactItemId;
        public String ranking;
        public String comment;
        public String processArea;
    }


    /**
     * Redeclares every field of ParamsPostRiskAssessment under the same names, and Java field
     * hiding makes these separate copies. Code that reads through a ParamsPostRiskAssessment
     * reference sees the superclass fields, not these. The ranking and comment fields combine the
     * my-ranking inputs with the system assessment inputs.
     */
    public static final class ParamsPostFullRisk extends ParamsPostRiskAssessment implements IParameterWrapper {
        public String artifactType;
        public String artifactItemId;
        public String[] riskFactorIds;
        public String[] weights;
        public String[] likelihoods;
        public String[] costs;
        public String[] currentImpacts;
        public String[] mitigationActions;
        public String[] dynamicRiskValues;
        public String ranking;
        public String comment;
        public String processArea;
    }

    /**
     * Inherits the per-factor arrays and adds testCaseItemIds for applying a change across several
     * test cases. Its processArea hides the inherited field of the same name.
     */
    public static final class ParamsPostChangeAssessmentByWeight extends ParamsPostRiskAssessment implements IParameterWrapper {
        public String[] testCaseItemIds;
        public String processArea;
    }


}
