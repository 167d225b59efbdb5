package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.ManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Manual Execution Script Handle</b></em>'. <!-- end-user-doc -->
 * 
 * @generated
 */
public class ManualExecutionScriptHandleImpl extends ExecutionScriptHandleImpl implements ManualExecutionScriptHandle
{
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected ManualExecutionScriptHandleImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return PlanningPackage.eINSTANCE.getManualExecutionScriptHandle();
    }

} //ManualExecutionScriptHandleImpl
