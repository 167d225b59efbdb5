// Stand-in for the team-server platform's process component's RestPackage: the EMF package of its REST data objects.
package com.ibm.team.process.internal.common.rest;

import com.ibm.team.process.internal.common.rest.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface RestPackage extends EPackage {
    String eNS_URI = "com.ibm.team.process.internal.common.rest"; //$NON-NLS-1$

    RestPackage eINSTANCE = RestPackageImpl.init();

    EClass getProjectAreaDTO();

    EClass getContributorDTO();

    EClass getTeamAreaDTO();
}
