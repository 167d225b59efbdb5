package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.transport.ITeamRestService;

/**
 * The raw REST service storing a posted base64 image (data URL) as an attachment.
 */
public interface IImageAttachmentService extends ITeamRestService {

}
