package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.CustomAttributeValueHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * Handle of a CustomAttributeValue item; it adds no features.
 * @generated
 */
public class CustomAttributeValueHandleImpl extends AuditableHandleImpl implements CustomAttributeValueHandle {
    /**
     * @generated
     */
    protected CustomAttributeValueHandleImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getCustomAttributeValueHandle();
    }
}
