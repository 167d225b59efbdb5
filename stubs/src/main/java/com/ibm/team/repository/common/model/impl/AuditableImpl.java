// Stand-in for the team-server platform's AuditableImpl: base of auditable item EMF classes (predecessor states).
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class AuditableImpl extends ManagedItemImpl implements Auditable {

    protected AuditableImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getAuditable();
    }

    public IAuditableHandle getPredecessor() {
        return (IAuditableHandle) featureValue("predecessor"); //$NON-NLS-1$
    }

    public void setPredecessor(IAuditableHandle value) {
        setFeatureValue("predecessor", value); //$NON-NLS-1$
    }

    public IAuditableHandle getMergePredecessor() {
        return (IAuditableHandle) featureValue("mergePredecessor"); //$NON-NLS-1$
    }

    public void setMergePredecessor(IAuditableHandle value) {
        setFeatureValue("mergePredecessor", value); //$NON-NLS-1$
    }

    public IAuditableHandle getWorkingCopyPredecessor() {
        return (IAuditableHandle) featureValue("workingCopyPredecessor"); //$NON-NLS-1$
    }

    public void setWorkingCopyPredecessor(IAuditableHandle value) {
        setFeatureValue("workingCopyPredecessor", value); //$NON-NLS-1$
    }

    public IAuditableHandle getWorkingCopyMergePredecessor() {
        return (IAuditableHandle) featureValue("workingCopyMergePredecessor"); //$NON-NLS-1$
    }

    public void setWorkingCopyMergePredecessor(IAuditableHandle value) {
        setFeatureValue("workingCopyMergePredecessor", value); //$NON-NLS-1$
    }

    public IAuditableHandle getPredecessorState() {
        return getPredecessor();
    }
}
