// Stand-in for the team-server platform's ProjectAreaHandleImpl: EMF class of ProjectArea handles.
package com.ibm.team.process.internal.common.impl;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ProjectAreaHandleImpl extends AuditableHandleImpl implements IProjectAreaHandle {

    protected ProjectAreaHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProcessPackage.eINSTANCE.getProjectAreaHandle();
    }
}
