package com.ibm.rqm.risk.common.service.rest;

import com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * REST service for the risk types of a project area and their risk factors.
 */
public interface IRiskTypeRestService extends ITeamModelledRestService {

    RiskTypeDTO[] getAllRiskTypeDTOs(ParamsGetRiskTypes params) throws TeamRepositoryException;

    /**
     * Updates the type named by id when given, otherwise creates one named name.
     */
    RiskTypeDTO postRiskType(ParametersPostRiskType params) throws TeamRepositoryException;

    RiskFactorDTO[] postRiskFactors(ParametersPostRiskFactor params) throws TeamRepositoryException;

    void postDeleteRiskFactors(ParametersPostDeleteRiskFactor params) throws TeamRepositoryException;

    public static class ParamsGetRiskTypes implements IParameterWrapper {
        public String processArea;
        public String artifactType;
    }

    /**
     * An update of the type with the given id, or a new type of the given name; its factors as a
     * JSON array.
     */
    public static class ParametersPostRiskType implements IParameterWrapper {
        public String processArea;
        /**
         * A String here, while RiskTypeDTO carries its id as an int.
         */
        public String id;
        public String name;
        /**
         * The factors as a JSON array in string form.
         */
        public String riskFactorsJsonString;
    }

    /**
     * Parallel arrays: one new factor per entry, added to the risk type of the same index.
     */
    public static class ParametersPostRiskFactor implements IParameterWrapper {
        public String processArea;
        /**
         * names and descriptions must have an entry at every index used here; entry i creates one
         * factor under riskTypeItemIds[i].
         */
        public String[] riskTypeItemIds;
        public String[] names;
        public String[] descriptions;
    }

    public static class ParametersPostDeleteRiskFactor implements IParameterWrapper {
        /**
         * Item ids of the factors to delete, as strings.
         */
        public String[] factorItemIds;
    }
}
