// Stand-in for the team-server platform's ManagedItemHandleImpl: EMF class of ManagedItemHandle objects.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.ManagedItemHandle;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class ManagedItemHandleImpl extends ItemHandleImpl implements ManagedItemHandle {

    protected ManagedItemHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getManagedItemHandle();
    }
}
