package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.ExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Execution Script Handle</b></em>'. <!--
 * end-user-doc -->
 */
public abstract class ExecutionScriptHandleImpl extends AuditableHandleImpl implements ExecutionScriptHandle {
    /**
     * All the flags.
     */
    protected int ALL_FLAGS = 0;

    /**
     * <!-- begin-user-doc --> This constructor is to be used only by subclasses. <!-- end-user-doc -->
     */
    protected ExecutionScriptHandleImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> This method is intended to allow subclasses to return the actual static class
     * literal to be used by this instance. <!-- end-user-doc -->
     */
    protected EClass eStaticClass() {
        // Subclasses must override this so the model sees their concrete EClass, since this handle
        // class is abstract.
        return PlanningPackage.eINSTANCE.getExecutionScriptHandle();
    }
} //ExecutionScriptHandleImpl
