package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.CalmRequirementHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;

import org.eclipse.emf.ecore.EClass;

public class CalmRequirementHandleImpl extends AbstractRequirementHandleImpl
    implements CalmRequirementHandle
{

    /**
     * Sole constructor. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected CalmRequirementHandleImpl()
    {
        super();
    }

    /**
     * Returns the meta object for class '{@link com.ibm.rqm.requirement.common.model.CalmRequirementHandle <em>Calm Requirement Handle</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '
     *         <em>Calm Requirement Handle</em>'.
     * @see com.ibm.rqm.requirement.common.model.CalmRequirementHandle
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return RequirementPackage.Literals.CALM_REQUIREMENT_HANDLE;
    }

} // CalmRequirementHandleImpl
