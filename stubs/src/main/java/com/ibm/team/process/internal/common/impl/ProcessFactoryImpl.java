// Stand-in for the team-server platform's process EMF factory: makes process items and their handles.
package com.ibm.team.process.internal.common.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class ProcessFactoryImpl extends EFactoryImpl {

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getName()) {
            case "ProjectArea": return new ProjectAreaImpl(); //$NON-NLS-1$
            case "TeamArea": return new TeamAreaImpl(); //$NON-NLS-1$
            case "ProjectLink": return new ProjectLinkImpl(); //$NON-NLS-1$
            case "ProcessDefinition": return new ProcessDefinitionImpl(); //$NON-NLS-1$
            case "ProjectAreaHandle": return new ProjectAreaHandleImpl(); //$NON-NLS-1$
            case "TeamAreaHandle": return new TeamAreaHandleImpl(); //$NON-NLS-1$
            case "ProjectLinkHandle": return new ProjectLinkHandleImpl(); //$NON-NLS-1$
            case "ProcessDefinitionHandle": return new ProcessDefinitionHandleImpl(); //$NON-NLS-1$
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
}
