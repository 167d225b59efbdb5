package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.AbstractRequirementHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public abstract class AbstractRequirementHandleImpl extends AuditableHandleImpl
    implements AbstractRequirementHandle
{
    /**
     * The cached base flags. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected int ALL_FLAGS = 0;

    /**
     * Sole constructor. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected AbstractRequirementHandleImpl()
    {
        super();
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.requirement.common.model.AbstractRequirementHandle <em>Abstract Requirement Handle</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '
     *         <em>Abstract Requirement Handle</em>'.
     * @see com.ibm.rqm.requirement.common.model.AbstractRequirementHandle
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return RequirementPackage.Literals.ABSTRACT_REQUIREMENT_HANDLE;
    }

} // AbstractRequirementHandleImpl
