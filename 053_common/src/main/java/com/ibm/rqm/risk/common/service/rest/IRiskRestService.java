package com.ibm.rqm.risk.common.service.rest;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * REST service for risks and the community ratings given to them.
 */
public interface IRiskRestService extends ITeamModelledRestService {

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
}
