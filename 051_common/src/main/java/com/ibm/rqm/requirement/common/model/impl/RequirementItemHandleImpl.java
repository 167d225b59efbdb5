package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.RequirementItemHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Requirement Item Handle</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class RequirementItemHandleImpl extends SimpleItemHandleImpl implements RequirementItemHandle
{
    /**
          * A bit set of the cached, set, and derived values of the object
          */
    protected int ALL_FLAGS = 0;


    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    protected RequirementItemHandleImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return RequirementPackage.Literals.REQUIREMENT_ITEM_HANDLE;
    }

} //RequirementItemHandleImpl
