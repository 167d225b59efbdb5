package com.ibm.rqm.common.service.rest;

import com.ibm.rqm.common.rest.status.platform.dto.StatusDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * interface for document rest service
 */
public interface IDocumentRestService extends ITeamModelledRestService {

    /**
     * Bundle identifier exposed as a constant on this service interface.
     */
    String BUNDLE_ID = "com.ibm.rqm.planning.common"; //$NON-NLS-1$

    /**
     * Saves a document, passed as a JSON string, to the project area named in the parameters.
     */
    public StatusDTO postDocument(ParamsPostDocument params) throws TeamRepositoryException;

    /**
     * parameters for posting a document
     */
    public final static class ParamsPostDocument implements IParameterWrapper {

        /**
         * uuid of the project area to save this document to
         */
        public String processAreaUUID;

        /**
         * the document as a json string
         */
        public String documentJsonString;

    }

}
