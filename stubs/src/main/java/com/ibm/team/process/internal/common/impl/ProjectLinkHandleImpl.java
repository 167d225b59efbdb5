// Stand-in for the team-server platform's ProjectLinkHandleImpl: EMF class of ProjectLink handles.
package com.ibm.team.process.internal.common.impl;

import com.ibm.team.process.common.IProjectLinkHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ProjectLinkHandleImpl extends AuditableHandleImpl implements IProjectLinkHandle {

    protected ProjectLinkHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProcessPackage.eINSTANCE.getProjectLinkHandle();
    }
}
