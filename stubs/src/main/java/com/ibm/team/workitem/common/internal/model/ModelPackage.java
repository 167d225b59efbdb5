// Stand-in for the team-server platform's ModelPackage: the EMF package of work items, their categories, attributes and approvals.
package com.ibm.team.workitem.common.internal.model;

import com.ibm.team.workitem.common.internal.model.impl.ModelPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface ModelPackage extends EPackage {
    String eNS_URI = "com.ibm.team.workitem"; //$NON-NLS-1$

    ModelPackage eINSTANCE = ModelPackageImpl.init();

    EClass getWorkItem();

    EClass getWorkItemHandle();

    EClass getCategory();

    EClass getCategoryHandle();

    EClass getAttribute();

    EClass getAttributeHandle();

    EClass getApproval();

    EClass getApprovalDescriptor();

    EClass getComment();
}
