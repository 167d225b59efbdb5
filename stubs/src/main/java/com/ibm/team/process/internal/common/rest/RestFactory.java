// Stand-in for the team-server platform's process component's RestFactory: makes its REST data objects.
package com.ibm.team.process.internal.common.rest;

import com.ibm.team.process.internal.common.rest.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RestFactory extends EFactory {
    RestFactory eINSTANCE = RestFactoryImpl.init();

    ProjectAreaDTO createProjectAreaDTO();

    ContributorDTO createContributorDTO();

    TeamAreaDTO createTeamAreaDTO();
}
