package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.common.IExecutionVariableValueHandle;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.team.repository.common.model.Helper;

/**
 * The model form of {@link IArtifactExecutionVariable}.
 * @generated
 */
public interface ArtifactExecutionVariable extends Helper, IArtifactExecutionVariable {

    IExecutionVariableHandle getExecutionVariable();

    void setExecutionVariable(IExecutionVariableHandle value);

    void unsetExecutionVariable();

    boolean isSetExecutionVariable();

    IExecutionVariableValueHandle getExecutionVariableValue();

    void setExecutionVariableValue(IExecutionVariableValueHandle value);

    void unsetExecutionVariableValue();

    boolean isSetExecutionVariableValue();
}
