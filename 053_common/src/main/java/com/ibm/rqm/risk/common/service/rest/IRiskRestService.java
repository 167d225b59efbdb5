package com.ibm.rqm.risk.common.service.rest;

import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.web.rest.dto.CommunityRiskDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * REST service for risks and the community ratings given to them.
 */
public interface IRiskRestService extends ITeamModelledRestService {

    IRisk getRisk(ParametersGetRisk params) throws TeamRepositoryException;

    /**
     * Same parameters as getRisk; returns the DTO form instead of the model object.
     */
    RiskDTO getRiskDTO(ParametersGetRisk params) throws TeamRepositoryException;

    /**
     * Every numeric field is an Integer, so any value not sent arrives as null rather than 0.
     */
    Integer getCalculateIndividualRisk(ParamsCalculateIndividual params) throws TeamRepositoryException;

    Integer getCalculateAggregateRisk(ParamsCalculateAggregate params) throws TeamRepositoryException;

    /**
     * postMyRanking takes the same parameters and returns the rated risk as a model object instead
     * of this community view.
     */
    CommunityRiskDTO postMyRankingDTO(ParamsPostMyRanking params) throws TeamRepositoryException;

    IRisk postMyRanking(ParamsPostMyRanking params) throws TeamRepositoryException;

    RiskDTO postRiskDTO(ParamsPostRisk params) throws TeamRepositoryException;

    IRisk postRisk(ParamsPostRisk params) throws TeamRepositoryException;

    /**
     * A stored risk (itemId, optionally a state), or without itemId a new risk from the default
     * profile of the artifact type in the project area.
     */
    public static class ParametersGetRisk implements IParameterWrapper {
        public UUID itemId;
        public UUID stateId;
        public String processArea;
        public String artifactType;
        public Integer artifactWeight;
    }

    /**
     * The values of one assessment; dynamicRiskValues from very high down to very low.
     */
    public static class ParamsCalculateIndividual implements IParameterWrapper {
        public Integer impact;
        public Integer currentImpact;
        public Integer importance;
        public Integer likelihood;
        public String[] dynamicRiskValues;
        public Integer artifactWeight;
    }

    public static class ParamsCalculateAggregate implements IParameterWrapper {
        /**
         * The assessments to combine, as a JSON string. The aggregate is weighted by
         * artifactWeight like the individual one.
         */
        public String assessmentsJSON;
        public Integer artifactWeight;
    }

    /**
     * A rating by the current user: the risk it applies to (a new generic risk when unset), the
     * project area, the ranking and an optional comment.
     */
    public static class ParamsPostMyRanking implements IParameterWrapper {
        public UUID riskItemId;
        public String processArea;
        public Integer ranking;
        public String comment;
    }

    /**
     * A new risk (isNewItem) or the state of a stored one (itemId and stateId), its assessments as
     * JSON, and the rating of the current user.
     */
    public static class ParamsPostRisk extends ParamsPostMyRanking {
        /**
         * A String, unlike the inherited riskItemId, which is a UUID. Both identify a risk item in
         * their own request form.
         */
        public String itemId;
        public String stateId;
        public boolean isNewItem;
        public String artifactType;
        public Integer artifactWeight;
        /**
         * Inherits riskItemId, processArea, ranking and comment, which carry the current user's
         * rating posted with the risk.
         */
        public String assessmentsJSON;
    }
}
