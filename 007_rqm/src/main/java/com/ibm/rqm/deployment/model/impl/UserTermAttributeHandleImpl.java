package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.UserTermAttributeHandle;

import org.eclipse.emf.ecore.EClass;

public class UserTermAttributeHandleImpl extends SearchTermAttributeHandleImpl implements UserTermAttributeHandle {
    /**
     * Constructor, use factory method instead.
     * 
     * @generated
     */
    protected UserTermAttributeHandleImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DeploymentPackage.Literals.USER_TERM_ATTRIBUTE_HANDLE;
    }

} // UserTermAttributeHandleImpl
