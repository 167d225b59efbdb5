package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.transport.ITeamRestService;

/**
 * The raw REST service serving the screen capture program and its splash image.
 */
public interface IScreenCaptureDownloadService extends ITeamRestService {

}
