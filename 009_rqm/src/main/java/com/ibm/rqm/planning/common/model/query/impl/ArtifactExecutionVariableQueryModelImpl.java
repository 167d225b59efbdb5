package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseArtifactExecutionVariableQueryModel;
import com.ibm.team.repository.common.internal.querypath.*;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model of ArtifactExecutionVariable.
 * @generated
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ArtifactExecutionVariableQueryModelImpl extends HelperQueryModelImpl implements BaseArtifactExecutionVariableQueryModel.ManyArtifactExecutionVariableQueryModel, BaseArtifactExecutionVariableQueryModel.ArtifactExecutionVariableQueryModel {
    private com.ibm.rqm.deployment.model.query.impl.ExecutionVariableQueryModelImpl executionVariable;
    private com.ibm.rqm.deployment.model.query.impl.ExecutionVariableValueQueryModelImpl executionVariableValue;

    /**
     * @generated
     */
    public ArtifactExecutionVariableQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
    }

    /**
     * @generated
     */
    public com.ibm.rqm.deployment.model.query.impl.ExecutionVariableQueryModelImpl executionVariable() {
        synchronized (this) {
            if (executionVariable == null) {
                executionVariable = new com.ibm.rqm.deployment.model.query.impl.ExecutionVariableQueryModelImpl(_implementation, "executionVariable"); //$NON-NLS-1$
            }
            return executionVariable;
        }
    }

    /**
     * @generated
     */
    public com.ibm.rqm.deployment.model.query.impl.ExecutionVariableValueQueryModelImpl executionVariableValue() {
        synchronized (this) {
            if (executionVariableValue == null) {
                executionVariableValue = new com.ibm.rqm.deployment.model.query.impl.ExecutionVariableValueQueryModelImpl(_implementation, "executionVariableValue"); //$NON-NLS-1$
            }
            return executionVariableValue;
        }
    }

    /**
     * @generated
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("executionVariable"); //$NON-NLS-1$
        allReferenceNames.add("executionVariableValue"); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("executionVariable".equals(name)) { //$NON-NLS-1$
            return executionVariable();
        }
        if ("executionVariableValue".equals(name)) { //$NON-NLS-1$
            return executionVariableValue();
        }
        return super.getReference(name);
    }
}
