// Stand-in for the team-server platform's work item ModelPackage: the EMF package of work items (no classes are modelled on this host).
package com.ibm.team.workitem.common.internal.model;

import com.ibm.team.workitem.common.internal.model.impl.ModelPackageImpl;

import org.eclipse.emf.ecore.EPackage;

public interface ModelPackage extends EPackage {
    String eNS_URI = "com.ibm.team.workitem"; //$NON-NLS-1$

    ModelPackage eINSTANCE = ModelPackageImpl.init();
}
