package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.risk.common.service.rest.IRiskRestService;
import com.ibm.team.repository.common.UUID;

/**
 *
 * Wrapper for a post of a generic risk for a given artifact
 *
 */
public final class ParamsPostArtifactRisk extends IRiskRestService.ParamsPostMyRanking {
    /** Artifact's item ID */
    public UUID artifactItemId;
    /** Artifact's type */
    public String artifactType;
}
