package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.service.rest.IExecutionVariableRestService;

/**
 * The execution variables service seen from a test artifact: its paged searches can be
 * constrained to the variables one test case, test suite or test script uses (the
 * constrainArtifactItemId and constrainArtifactType paging parameters).
 */
public interface IArtifactExecutionVariableRestService extends IExecutionVariableRestService {
}
