package com.ibm.rqm.risk.common.service.rest;

import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * REST service for the risk profiles of a project area and the deployment of its default risk
 * factors.
 */
public interface IRiskProfileRestService extends ITeamModelledRestService {

    /**
     * Returns the profiles as DTOs; getRiskProfiles takes the same parameters and returns the
     * model objects.
     */
    RiskProfileDTO[] getRiskProfileDTOs(ParametersGetRiskProfile params) throws TeamRepositoryException;

    IRiskProfile[] getRiskProfiles(ParametersGetRiskProfile params) throws TeamRepositoryException;

    RiskProfileDTO postRiskProfile(ParametersPostRiskProfile params) throws TeamRepositoryException;

    void postArchiveRiskProfile(ParamsArchive params) throws TeamRepositoryException;

    /**
     * Looks up the profile marked as default for this artifact type in the given project area.
     */
    IRiskProfile getDefaultProfile(String artifactType, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    void postDeployRiskFactors(ParamsDeployRiskFactors params) throws TeamRepositoryException;

    /**
     * The profiles of a project area (processArea: its UUID value), optionally of one artifact
     * type, or only its default profile.
     */
    public static class ParametersGetRiskProfile implements IParameterWrapper {
        public String processArea;
        public String artifactType;
        public boolean defaultProfileOnly;
    }

    /**
     * A new profile (isNew) or an existing one named by item id, id, or target type and name.
     */
    public static class ParametersPostRiskProfile implements IParameterWrapper {
        public String processArea;
        /**
         * When false, the existing profile is located by itemid, id or targetArtifactType with
         * name.
         */
        public boolean isNew;
        public String name;
        public UUID itemid;
        /**
         * An Integer so that an absent id stays null, unlike the boolean fields, which default to
         * false.
         */
        public Integer id;
        public String targetArtifactType;
        public boolean archived;
        public boolean defaultProfile;
        public String description;
        /**
         * The risk factors of the profile as a JSON string.
         */
        public String factorsJSON;
    }

    public static class ParamsArchive implements IParameterWrapper {
    }

    public static class ParamsDeployRiskFactors implements IParameterWrapper {
        public String processArea;
    }
}
