// Stand-in for the team-server platform's ContributorHandleImpl: EMF class of ContributorHandle objects.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.ContributorHandle;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class ContributorHandleImpl extends AuditableHandleImpl implements ContributorHandle {

    protected ContributorHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getContributorHandle();
    }
}
