package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.service.rest.IExecutionVariableRestService;

/**
 * The execution variables of a project area as a test artifact picks them: its paged search
 * leaves out the variables already on the constraining test case, test suite or test script
 * (<code>constrainArtifactItemId</code>, <code>constrainArtifactType</code>).
 */
public interface IArtifactExecutionVariableRestService extends IExecutionVariableRestService {
}
