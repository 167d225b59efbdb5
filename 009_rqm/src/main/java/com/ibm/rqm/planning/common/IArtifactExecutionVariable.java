package com.ibm.rqm.planning.common;

import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.common.IExecutionVariableValueHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

/**
 * A project execution variable used by an artifact, with the value the artifact chose for it.
 * @generated
 */
public interface IArtifactExecutionVariable extends IHelper {

    /**
     * The helper type of ArtifactExecutionVariable helpers.
     * @generated
     */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(
            PlanningPackage.eINSTANCE.getArtifactExecutionVariable().getName(), PlanningPackage.eNS_URI);

    public IExecutionVariableHandle getExecutionVariable();

    public void setExecutionVariable(IExecutionVariableHandle newExecutionVariable);

    public IExecutionVariableValueHandle getExecutionVariableValue();

    public void setExecutionVariableValue(IExecutionVariableValueHandle newExecutionVariableValue);
}
