// Stand-in for the team-server platform's SimpleItemImpl: base of simple item EMF classes (one predecessor state).
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.ISimpleItemHandle;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.SimpleItem;

import org.eclipse.emf.ecore.EClass;

public abstract class SimpleItemImpl extends ManagedItemImpl implements SimpleItem {

    protected SimpleItemImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getSimpleItem();
    }

    public ISimpleItemHandle getPredecessor() {
        return (ISimpleItemHandle) featureValue("predecessor"); //$NON-NLS-1$
    }

    public void setPredecessor(ISimpleItemHandle value) {
        setFeatureValue("predecessor", value); //$NON-NLS-1$
    }

    public IAuditableHandle getPredecessorState() {
        return getPredecessor();
    }
}
