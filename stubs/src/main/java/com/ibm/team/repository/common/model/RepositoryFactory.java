// Stand-in for the team-server platform's RepositoryFactory: makes the repository base objects.
package com.ibm.team.repository.common.model;

import com.ibm.team.repository.common.model.impl.RepositoryFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RepositoryFactory extends EFactory {
    RepositoryFactory eINSTANCE = RepositoryFactoryImpl.init();

    SimpleItemHandle createSimpleItemHandle();

    Contributor createContributor();

    ContributorHandle createContributorHandle();

    Content createContent();

    RepositoryPackage getRepositoryPackage();
}
