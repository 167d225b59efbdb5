// Stand-in for the team-server platform's ContributorDetailsHandleImpl: EMF class of contributor details handles.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.RepositoryPackage;
import org.eclipse.emf.ecore.EClass;

public class ContributorDetailsHandleImpl extends AuditableHandleImpl {

    protected ContributorDetailsHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return (EClass) RepositoryPackage.eINSTANCE.getEClassifier("ContributorDetailsHandle"); //$NON-NLS-1$
    }
}
