// Stand-in for the team-server platform's AuditableHandleImpl: EMF class of AuditableHandle objects.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class AuditableHandleImpl extends ManagedItemHandleImpl implements AuditableHandle {

    protected AuditableHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getAuditableHandle();
    }
}
