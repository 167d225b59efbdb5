package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.transport.ITeamRestService;

/**
 * The raw REST service the screen capture program posts its images to.
 */
public interface IScreenCaptureRestService extends ITeamRestService {

}
