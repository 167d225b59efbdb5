/*
 * Declares a team-modelled REST service that posts a document, given as a JSON string, for a
 * process area and answers with a StatusDTO.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.web.platform.dto.StatusDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IDocumentRestService extends ITeamModelledRestService {
    
    /**
     * Bundle identifier, exposed as a constant for callers of this service.
     */
    public static final String BUNDLE_ID = "com.ibm.rqm.planning.common";

    StatusDTO postDocument(ParamsPostDocument params) throws TeamRepositoryException;

    public static final class ParamsPostDocument implements IParameterWrapper {
        public String processAreaUUID;
        public String documentJsonString;
    }
}
