package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.transport.ITeamContentService;

/**
 * incorporates ITeamContentService interface
 */
public interface IAttachmentRestService extends ITeamContentService
{
}
