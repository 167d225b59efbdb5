/*
 * Combines the team modelled REST service and the execution resource browser service under one
 * interface name, declaring nothing new.
 */
package com.ibm.rqm.executionframework.common.service.rest;

import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IResourceBrowserRestService extends ITeamModelledRestService,
		com.ibm.rqm.execution.common.service.rest.IResourceBrowserRestService {

}
