// Stand-in for the team-server platform's work item component's RestPackage: the EMF package of its REST data objects.
package com.ibm.team.workitem.common.internal.web.rest.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface RestPackage extends EPackage {
    String eNS_URI = "com.ibm.team.workitem.rest.dto"; //$NON-NLS-1$

    RestPackage eINSTANCE = RestPackageImpl.init();

    EClass getContributorDTO();

    EClass getWorkItemDTO();

    EClass getCommentDTO();

    EClass getWorkItemSummaryDTOFacade();

    EClass getWorkItemSummaryDTO();
}
