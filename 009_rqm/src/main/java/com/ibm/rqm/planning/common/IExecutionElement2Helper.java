package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.UUID;

/**
 * Names one state of a step (an execution element) in a manual script state.
 * @generated
 */
public interface IExecutionElement2Helper extends IHelper {

    /**
     * The helper type of ExecutionElement2Helper helpers.
     * @generated
     */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(
            PlanningPackage.eINSTANCE.getExecutionElement2Helper().getName(), PlanningPackage.eNS_URI);

    public IExecutionElement2Handle getElement2();

    public void setElement2(IExecutionElement2Handle newElement2);

    public UUID getElement2StateIdentifier();

    public void setElement2StateIdentifier(UUID newElement2StateIdentifier);
}
