// Stand-in for the team-server platform's process component's RestPackageImpl: builds its REST data classes in code.
package com.ibm.team.process.internal.common.rest.impl;

import com.ibm.team.process.internal.common.rest.ContributorDTO;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.process.internal.common.rest.RestFactory;
import com.ibm.team.process.internal.common.rest.RestPackage;
import com.ibm.team.process.internal.common.rest.TeamAreaDTO;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;

public class RestPackageImpl extends CodeBuiltPackage implements RestPackage {
    private static boolean isInited = false;

    private EClass projectAreaDTO, contributorDTO, teamAreaDTO;

    private RestPackageImpl() {
        super(eNS_URI, RestFactory.eINSTANCE);
    }

    public static RestPackage init() {
        if (isInited) {
            return (RestPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        }
        isInited = true;
        RestPackageImpl thePackage = new RestPackageImpl();
        thePackage.setName("rest"); //$NON-NLS-1$
        thePackage.setNsPrefix("process.internal.common.rest"); //$NON-NLS-1$
        thePackage.setNsURI(eNS_URI);
        EcorePackage ecore = EcorePackage.eINSTANCE;
        thePackage.projectAreaDTO = thePackage.eClass("ProjectAreaDTO", ProjectAreaDTO.class, false); //$NON-NLS-1$
        attribute(thePackage.projectAreaDTO, "itemId", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.projectAreaDTO, "name", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.projectAreaDTO, "summary", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.projectAreaDTO, "archived", ecore.getEBoolean()); //$NON-NLS-1$
        thePackage.contributorDTO = thePackage.eClass("ContributorDTO", ContributorDTO.class, false); //$NON-NLS-1$
        attribute(thePackage.contributorDTO, "itemId", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.contributorDTO, "userId", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.contributorDTO, "name", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.contributorDTO, "emailAddress", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.contributorDTO, "archived", ecore.getEBoolean()); //$NON-NLS-1$
        thePackage.teamAreaDTO = thePackage.eClass("TeamAreaDTO", TeamAreaDTO.class, false); //$NON-NLS-1$
        attribute(thePackage.teamAreaDTO, "itemId", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.teamAreaDTO, "name", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.teamAreaDTO, "summary", ecore.getEString()); //$NON-NLS-1$
        manyReference(thePackage.teamAreaDTO, "members", thePackage.contributorDTO).setContainment(true); //$NON-NLS-1$
        thePackage.register();
        return thePackage;
    }

    public EClass getProjectAreaDTO() {
        return this.projectAreaDTO;
    }

    public EClass getContributorDTO() {
        return this.contributorDTO;
    }

    public EClass getTeamAreaDTO() {
        return this.teamAreaDTO;
    }
}
