package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The paged search over the steps of test suites, over HTTP.
 */
public interface ITestSuiteStepRestService extends ITeamModelledRestService, IPagedSearchRestService {
}
