package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The paged search over the execution variables of test suites, over HTTP.
 */
public interface ITestSuiteExecutionVariableRestService extends ITeamModelledRestService, IPagedSearchRestService {
}
