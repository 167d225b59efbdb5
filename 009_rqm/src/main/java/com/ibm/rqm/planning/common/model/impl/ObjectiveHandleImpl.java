package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.ObjectiveHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Objective Handle</b></em>'. <!-- end-user-doc -->
 * 
 * @generated
 */
public class ObjectiveHandleImpl extends AuditableHandleImpl implements ObjectiveHandle
{
    /**
     * Bit flags recording which features have been set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected ObjectiveHandleImpl()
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
        return PlanningPackage.eINSTANCE.getObjectiveHandle();
    }

} //ObjectiveHandleImpl
