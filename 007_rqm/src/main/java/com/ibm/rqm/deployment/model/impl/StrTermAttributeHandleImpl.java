package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.StrTermAttributeHandle;

import org.eclipse.emf.ecore.EClass;

public class StrTermAttributeHandleImpl extends SearchTermAttributeHandleImpl implements StrTermAttributeHandle {
    /**
     * Constructor, use factory method instead.
     * 
     * @generated
     */
    protected StrTermAttributeHandleImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DeploymentPackage.Literals.STR_TERM_ATTRIBUTE_HANDLE;
    }

} // StrTermAttributeHandleImpl
