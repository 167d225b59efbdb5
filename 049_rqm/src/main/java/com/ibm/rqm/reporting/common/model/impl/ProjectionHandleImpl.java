/*
 * Concrete projection handle whose only behavior here is naming PROJECTION_HANDLE as its EMF
 * class, so reflective access resolves against the handle's metadata.
 */
package com.ibm.rqm.reporting.common.model.impl;

import com.ibm.rqm.reporting.common.model.ProjectionHandle;
import com.ibm.rqm.reporting.common.model.ReportingPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ProjectionHandleImpl extends AuditableHandleImpl implements ProjectionHandle {
    
    protected ProjectionHandleImpl() {
      super();
    }
    
    protected int ALL_FLAGS = 0;
    
    protected EClass eStaticClass() {
        return ReportingPackage.Literals.PROJECTION_HANDLE;
    }

}
