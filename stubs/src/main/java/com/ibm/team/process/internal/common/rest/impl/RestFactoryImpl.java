// Stand-in for the team-server platform's process component's RestFactoryImpl: makes its REST data objects.
package com.ibm.team.process.internal.common.rest.impl;

import com.ibm.team.process.internal.common.rest.ContributorDTO;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.process.internal.common.rest.RestFactory;
import com.ibm.team.process.internal.common.rest.RestPackage;
import com.ibm.team.process.internal.common.rest.TeamAreaDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class RestFactoryImpl extends EFactoryImpl implements RestFactory {

    public static RestFactory init() {
        Object registered = EPackage.Registry.INSTANCE.get(RestPackage.eNS_URI);
        if (registered instanceof EPackage && ((EPackage) registered).getEFactoryInstance() instanceof RestFactory) {
            return (RestFactory) ((EPackage) registered).getEFactoryInstance();
        }
        return new RestFactoryImpl();
    }

    @Override
    public EObject create(EClass eClass) {
        if ("ProjectAreaDTO".equals(eClass.getName())) { //$NON-NLS-1$
            return createProjectAreaDTO();
        }
        if ("ContributorDTO".equals(eClass.getName())) { //$NON-NLS-1$
            return createContributorDTO();
        }
        if ("TeamAreaDTO".equals(eClass.getName())) { //$NON-NLS-1$
            return createTeamAreaDTO();
        }
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public ProjectAreaDTO createProjectAreaDTO() {
        return new ProjectAreaDTOImpl();
    }

    public ContributorDTO createContributorDTO() {
        return new ContributorDTOImpl();
    }

    public TeamAreaDTO createTeamAreaDTO() {
        return new TeamAreaDTOImpl();
    }
}
