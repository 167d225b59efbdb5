// Stand-in for the team-server platform's ContributorDetailsImpl: EMF class of contributor details (extension properties of a contributor).
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.IContributorDetails;
import com.ibm.team.repository.common.model.RepositoryPackage;
import org.eclipse.emf.ecore.EClass;

public class ContributorDetailsImpl extends AuditableImpl implements IContributorDetails {

    protected ContributorDetailsImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return (EClass) RepositoryPackage.eINSTANCE.getEClassifier("ContributorDetails"); //$NON-NLS-1$
    }
}
