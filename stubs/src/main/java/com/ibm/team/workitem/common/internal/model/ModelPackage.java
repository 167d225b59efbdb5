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

    /** Features of work items by name. */
    default org.eclipse.emf.ecore.EAttribute getWorkItem_Id() { return (org.eclipse.emf.ecore.EAttribute) getWorkItem().getEStructuralFeature("id"); } //$NON-NLS-1$

    default org.eclipse.emf.ecore.EAttribute getWorkItem_CreationDate() { return (org.eclipse.emf.ecore.EAttribute) getWorkItem().getEStructuralFeature("creationDate"); } //$NON-NLS-1$

    default org.eclipse.emf.ecore.EAttribute getWorkItem_ResolutionDate() { return (org.eclipse.emf.ecore.EAttribute) getWorkItem().getEStructuralFeature("resolutionDate"); } //$NON-NLS-1$

    default org.eclipse.emf.ecore.EReference getWorkItem_ProjectArea() { return (org.eclipse.emf.ecore.EReference) getWorkItem().getEStructuralFeature("projectArea"); } //$NON-NLS-1$

    default org.eclipse.emf.ecore.EReference getWorkItem_Creator() { return (org.eclipse.emf.ecore.EReference) getWorkItem().getEStructuralFeature("creator"); } //$NON-NLS-1$

    default org.eclipse.emf.ecore.EReference getWorkItem_Owner() { return (org.eclipse.emf.ecore.EReference) getWorkItem().getEStructuralFeature("owner"); } //$NON-NLS-1$

    default org.eclipse.emf.ecore.EReference getWorkItem_Category() { return (org.eclipse.emf.ecore.EReference) getWorkItem().getEStructuralFeature("category"); } //$NON-NLS-1$

    default org.eclipse.emf.ecore.EReference getWorkItem_CustomAttributes() { return (org.eclipse.emf.ecore.EReference) getWorkItem().getEStructuralFeature("customAttributes"); } //$NON-NLS-1$

    /** The id of attachments: attachments are not modelled here (null). */
    default org.eclipse.emf.ecore.EAttribute getAttachment_Id() { return null; }
}
