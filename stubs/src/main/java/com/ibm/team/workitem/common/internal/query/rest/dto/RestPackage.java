// Stand-in for the team-server platform's work item query RestPackage: the EMF package of work item query DTOs (no classes are modelled on this host).
package com.ibm.team.workitem.common.internal.query.rest.dto;

import com.ibm.team.workitem.common.internal.query.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EPackage;

public interface RestPackage extends EPackage {
    String eNS_URI = "com.ibm.team.workitem.query.rest.dto"; //$NON-NLS-1$

    RestPackage eINSTANCE = RestPackageImpl.init();
}
