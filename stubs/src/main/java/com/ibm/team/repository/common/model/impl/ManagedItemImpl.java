// Stand-in for the team-server platform's ManagedItemImpl: base of managed (single-state) item EMF classes.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class ManagedItemImpl extends ItemImpl implements ManagedItem {

    protected ManagedItemImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getManagedItem();
    }
}
