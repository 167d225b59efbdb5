// Stand-in for the team-server platform's ProcessPackage: the EMF package of process items (project/team areas, links, definitions).
package com.ibm.team.process.internal.common;

import org.eclipse.emf.ecore.EReference;
import com.ibm.team.process.internal.common.impl.ProcessPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface ProcessPackage extends EPackage {
    String eNAME = "process"; //$NON-NLS-1$

    String eNS_URI = "com.ibm.team.process"; //$NON-NLS-1$

    String eNS_PREFIX = "process"; //$NON-NLS-1$

    ProcessPackage eINSTANCE = ProcessPackageImpl.init();

    EClass getProcessArea();

    EReference getProcessArea_ProjectArea();

    EClass getProcessAreaHandleFacade();

    EClass getProjectArea();

    EClass getProjectAreaHandle();

    EClass getProjectAreaHandleFacade();

    EClass getTeamArea();

    EClass getTeamAreaHandle();

    EClass getTeamAreaHandleFacade();

    EClass getProjectLink();

    EClass getProjectLinkHandle();

    EClass getProcessDefinition();

    EClass getProcessDefinitionHandle();

    EClass getProcessDefinitionHandleFacade();
}
