/*
 * Declares a team-modelled REST service that posts attachment changes for an artifact and fetches
 * that artifact's attachments. Each call takes a parameter wrapper whose public fields carry the
 * request values.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.service.ISaveParticipant;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Its save-participant type argument is ParamsPostAttachment, the same wrapper that
 * postAttachmentsWithArtifact takes.
 */
public interface IAttachmentWithArtifactRestService extends ITeamModelledRestService, ISaveParticipant<IAttachmentWithArtifactRestService.ParamsPostAttachment> {

    public void postAttachmentsWithArtifact(ParamsPostAttachment param) throws TeamRepositoryException;

    public IAttachment[] getAttachmentsWithArtifact(ParamsGetAttachment param) throws TeamRepositoryException;

    public static final class ParamsPostAttachment implements IParameterWrapper {
        public String artifactUUID;
        /**
         * Added and deleted attachments travel as two separate string arrays in one request.
         */
        public String[] addedAttachments;
        public String[] deletedAttachments;        
        public String artifactType;
    }

    public static final class ParamsGetAttachment implements IParameterWrapper {
        public String artifactUUID;
        public String artifactType;
    }

}
