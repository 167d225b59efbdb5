// Stand-in for the team-server platform's RepositoryPackage: the EMF package of the repository base classes (items, handles, helpers, contributors, content).
package com.ibm.team.repository.common.model;

import com.ibm.team.repository.common.model.impl.RepositoryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface RepositoryPackage extends EPackage {
    String eNAME = "repository"; //$NON-NLS-1$

    String eNS_URI = "com.ibm.team.repository"; //$NON-NLS-1$

    String eNS_PREFIX = "repository"; //$NON-NLS-1$

    RepositoryPackage eINSTANCE = RepositoryPackageImpl.init();

    EClass getItemHandle();

    EAttribute getItemHandle_StateId();

    EAttribute getItemHandle_ItemId();

    EAttribute getItemHandle_Origin();

    EAttribute getItemHandle_Immutable();

    EClass getItem();

    EAttribute getItem_ContextId();

    EAttribute getItem_Modified();

    EReference getItem_ModifiedBy();

    EAttribute getItem_WorkingCopy();

    EClass getItemHandleFacade();

    EClass getItemFacade();

    EClass getAuditableHandle();

    EClass getAuditable();

    EReference getAuditable_Predecessor();

    EClass getAuditableHandleFacade();

    EClass getSimpleItemHandle();

    EClass getSimpleItem();

    EReference getSimpleItem_Predecessor();

    EClass getManagedItemHandle();

    EClass getManagedItem();

    EClass getHelper();

    EAttribute getHelper_InternalId();

    EClass getContributorHandle();

    EClass getContributor();

    EAttribute getContributor_UserId();

    EAttribute getContributor_Name();

    EAttribute getContributor_EmailAddress();

    EAttribute getContributor_Archived();

    EClass getContributorHandleFacade();

    EClass getContent();

    EClass getContentFacade();

    EClass getStringExtensionEntry();

    EClass getIntExtensionEntry();

    EClass getBooleanExtensionEntry();

    EClass getTimestampExtensionEntry();

    EClass getLongExtensionEntry();

    EClass getLargeStringExtensionEntry();

    EClass getMediumStringExtensionEntry();

    EClass getBigDecimalExtensionEntry();


    EDataType getUUID();

    EDataType getTimestamp();

    RepositoryFactory getRepositoryFactory();

    EAttribute getContent_ContentId();
}
