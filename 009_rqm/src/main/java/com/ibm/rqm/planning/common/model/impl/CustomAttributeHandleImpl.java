/*
 * Provides the EMF handle object for a custom attribute: the constructor defers to
 * AuditableHandleImpl, and eStaticClass ties instances to the planning package's
 * CustomAttributeHandle EClass.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.CustomAttributeHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class CustomAttributeHandleImpl extends AuditableHandleImpl implements CustomAttributeHandle {
    protected int ALL_FLAGS = 0;

    protected CustomAttributeHandleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getCustomAttributeHandle();
    }

}
