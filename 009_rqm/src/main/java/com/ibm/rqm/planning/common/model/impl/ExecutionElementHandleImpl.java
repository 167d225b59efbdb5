/*
 * Gives the execution element handle type an EMF implementation that adds no features of its own,
 * inheriting all state and behaviour from the auditable handle base.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.ExecutionElementHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ExecutionElementHandleImpl extends AuditableHandleImpl implements ExecutionElementHandle {
    protected int ALL_FLAGS = 0;

    protected ExecutionElementHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective EMF calls look up features on this metaclass, taken from the planning package
        // singleton.
        return PlanningPackage.eINSTANCE.getExecutionElementHandle();
    }

} // ExecutionElementHandleImpl
