package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.ExecutionElement2Handle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * Handle of a ExecutionElement2 item; it adds no features.
 * @generated
 */
public class ExecutionElement2HandleImpl extends AuditableHandleImpl implements ExecutionElement2Handle {
    /**
     * @generated
     */
    protected ExecutionElement2HandleImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getExecutionElement2Handle();
    }
}
