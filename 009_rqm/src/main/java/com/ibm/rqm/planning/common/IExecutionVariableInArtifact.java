package com.ibm.rqm.planning.common;

import java.util.List;

/**
 * An artifact (test case, test suite, execution script) that holds project execution variables
 * besides its own variable map.
 */
public interface IExecutionVariableInArtifact extends IVariableMapItem {

    /**
     * Project execution variables with their chosen values, kept apart from the variable map.
     */
    public List<IArtifactExecutionVariable> getExecutionVariables();
}
