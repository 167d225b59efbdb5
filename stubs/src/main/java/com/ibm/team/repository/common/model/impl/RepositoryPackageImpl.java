// Stand-in for the team-server platform's RepositoryPackageImpl: builds the repository base EClasses in code.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.IContributorDetails;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.ISimpleItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.Content;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.common.model.ContributorHandle;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;
import com.ibm.team.repository.common.model.RepositoryFactory;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.repository.common.model.SimpleItemHandle;

import java.sql.Timestamp;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;


public class RepositoryPackageImpl extends CodeBuiltPackage implements RepositoryPackage {
    private static boolean isInited = false;

    private EClass itemHandleFacade, itemFacade, itemHandle, item;
    private EClass auditableHandleFacade, auditableHandle, auditable;
    private EClass simpleItemHandleFacade, simpleItemHandle, simpleItem;
    private EClass managedItemHandle, managedItem, helper;
    private EClass contributorHandleFacade, contributorHandle, contributor, content;
    /** The kinds of extension entries, in the order of the item's extension features. */
    private static final String[] EXTENSION_KINDS = { "String", "Int", "Boolean", "Timestamp", "Long", "LargeString", "MediumString", "BigDecimal" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$

    private EClass contentFacade;
    private EDataType uuid, timestamp;

    private RepositoryPackageImpl() {
        super(eNS_URI, RepositoryFactory.eINSTANCE);
    }

    public static RepositoryPackage init() {
        if (isInited) {
            return (RepositoryPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        }
        isInited = true;
        RepositoryPackageImpl thePackage = new RepositoryPackageImpl();
        thePackage.build();
        thePackage.register();
        return thePackage;
    }

    private void build() {
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);
        EcorePackage ecore = EcorePackage.eINSTANCE;
        this.uuid = EcoreFactory.eINSTANCE.createEDataType();
        this.uuid.setName("UUID"); //$NON-NLS-1$
        this.uuid.setInstanceClass(UUID.class);
        getEClassifiers().add(this.uuid);
        this.timestamp = EcoreFactory.eINSTANCE.createEDataType();
        this.timestamp.setName("Timestamp"); //$NON-NLS-1$
        this.timestamp.setInstanceClass(Timestamp.class);
        getEClassifiers().add(this.timestamp);

        this.itemHandleFacade = facade("ItemHandleFacade", IItemHandle.class); //$NON-NLS-1$
        this.itemFacade = facade("ItemFacade", IItem.class); //$NON-NLS-1$
        EClass managedItemHandleFacade = facade("ManagedItemHandleFacade", IManagedItemHandle.class); //$NON-NLS-1$
        EClass managedItemFacade = facade("ManagedItemFacade", IManagedItem.class); //$NON-NLS-1$
        this.auditableHandleFacade = facade("AuditableHandleFacade", IAuditableHandle.class); //$NON-NLS-1$
        EClass auditableFacade = facade("AuditableFacade", IAuditable.class); //$NON-NLS-1$
        this.simpleItemHandleFacade = facade("SimpleItemHandleFacade", ISimpleItemHandle.class); //$NON-NLS-1$
        EClass simpleItemFacade = facade("SimpleItemFacade", ISimpleItem.class); //$NON-NLS-1$
        this.contributorHandleFacade = facade("ContributorHandleFacade", IContributorHandle.class); //$NON-NLS-1$
        EClass contributorFacade = facade("ContributorFacade", IContributor.class); //$NON-NLS-1$
        EClass helperFacade = facade("HelperFacade", IHelper.class); //$NON-NLS-1$
        this.contentFacade = facade("ContentFacade", IContent.class); //$NON-NLS-1$

        this.itemHandle = eClass("ItemHandle", ItemHandle.class, true, this.itemHandleFacade); //$NON-NLS-1$
        attribute(this.itemHandle, "stateId", this.uuid, false); //$NON-NLS-1$
        attribute(this.itemHandle, "itemId", this.uuid, false); //$NON-NLS-1$
        attribute(this.itemHandle, "origin", ecore.getEJavaObject(), true); //$NON-NLS-1$
        attribute(this.itemHandle, "immutable", ecore.getEBoolean(), true); //$NON-NLS-1$

        this.item = eClass("Item", Item.class, true, this.itemHandle, this.itemFacade); //$NON-NLS-1$
        attribute(this.item, "contextId", this.uuid, false); //$NON-NLS-1$
        attribute(this.item, "modified", this.timestamp, false); //$NON-NLS-1$
        reference(this.item, "modifiedBy", this.contributorHandleFacade); //$NON-NLS-1$
        attribute(this.item, "workingCopy", ecore.getEBoolean(), true); //$NON-NLS-1$
        EDataType[] valueTypes = { ecore.getEString(), ecore.getEIntegerObject(), ecore.getEBooleanObject(), this.timestamp, ecore.getELongObject(),
                ecore.getEString(), ecore.getEString(), ecore.getEBigDecimal() };
        for (int i = 0; i < EXTENSION_KINDS.length; i++) {
            EClass entry = eClass(EXTENSION_KINDS[i] + "ExtensionEntry", null, false); //$NON-NLS-1$
            entry.setInstanceClassName("java.util.Map$Entry"); //$NON-NLS-1$
            attribute(entry, "key", ecore.getEString(), false); //$NON-NLS-1$
            attribute(entry, "value", valueTypes[i], false); //$NON-NLS-1$
            String feature = Character.toLowerCase(EXTENSION_KINDS[i].charAt(0)) + EXTENSION_KINDS[i].substring(1) + "Extensions"; //$NON-NLS-1$
            manyReference(this.item, feature, entry).setContainment(true);
        }

        this.managedItemHandle = eClass("ManagedItemHandle", ManagedItemHandle.class, true, this.itemHandle, managedItemHandleFacade); //$NON-NLS-1$
        this.managedItem = eClass("ManagedItem", ManagedItem.class, true, this.item, this.managedItemHandle, managedItemFacade); //$NON-NLS-1$

        this.auditableHandle = eClass("AuditableHandle", AuditableHandle.class, true, this.managedItemHandle, this.auditableHandleFacade); //$NON-NLS-1$
        this.auditable = eClass("Auditable", Auditable.class, true, this.managedItem, this.auditableHandle, auditableFacade); //$NON-NLS-1$
        reference(this.auditable, "predecessor", this.auditableHandleFacade); //$NON-NLS-1$
        reference(this.auditable, "mergePredecessor", this.auditableHandleFacade); //$NON-NLS-1$
        reference(this.auditable, "workingCopyPredecessor", this.auditableHandleFacade); //$NON-NLS-1$
        reference(this.auditable, "workingCopyMergePredecessor", this.auditableHandleFacade); //$NON-NLS-1$

        this.simpleItemHandle = eClass("SimpleItemHandle", SimpleItemHandle.class, true, this.managedItemHandle, this.simpleItemHandleFacade); //$NON-NLS-1$
        this.simpleItem = eClass("SimpleItem", SimpleItem.class, true, this.managedItem, this.simpleItemHandle, simpleItemFacade); //$NON-NLS-1$
        reference(this.simpleItem, "predecessor", this.simpleItemHandleFacade); //$NON-NLS-1$

        this.helper = eClass("Helper", Helper.class, true, helperFacade); //$NON-NLS-1$
        attribute(this.helper, "internalId", this.uuid, false); //$NON-NLS-1$

        this.contributorHandle = eClass("ContributorHandle", ContributorHandle.class, false, this.auditableHandle, this.contributorHandleFacade); //$NON-NLS-1$
        this.contributor = eClass("Contributor", Contributor.class, false, this.auditable, this.contributorHandle, contributorFacade); //$NON-NLS-1$
        attribute(this.contributor, "userId", ecore.getEString(), false); //$NON-NLS-1$
        attribute(this.contributor, "name", ecore.getEString(), false); //$NON-NLS-1$
        attribute(this.contributor, "emailAddress", ecore.getEString(), false); //$NON-NLS-1$
        attribute(this.contributor, "archived", ecore.getEBoolean(), false); //$NON-NLS-1$
        EClass detailsHandle = eClass("ContributorDetailsHandle", IAuditableHandle.class, false, this.auditableHandle); //$NON-NLS-1$
        eClass("ContributorDetails", IContributorDetails.class, false, this.auditable, detailsHandle); //$NON-NLS-1$
        reference(this.contributor, "details", detailsHandle); //$NON-NLS-1$

        this.content = eClass("Content", Content.class, false, this.helper, this.contentFacade); //$NON-NLS-1$
        attribute(this.content, "contentId", this.uuid, false); //$NON-NLS-1$
        attribute(this.content, "contentType", ecore.getEString(), false); //$NON-NLS-1$
        attribute(this.content, "characterEncoding", ecore.getEString(), false); //$NON-NLS-1$
        attribute(this.content, "rawLength", ecore.getELong(), false); //$NON-NLS-1$
        attribute(this.content, "lineDelimiter", ecore.getEInt(), false); //$NON-NLS-1$
        attribute(this.content, "rawHashCode", ecore.getEString(), false); //$NON-NLS-1$
    }

    public EClass getItemHandle() { return this.itemHandle; }
    public EAttribute getItemHandle_StateId() { return (EAttribute) this.itemHandle.getEStructuralFeatures().get(0); }
    public EAttribute getItemHandle_ItemId() { return (EAttribute) this.itemHandle.getEStructuralFeatures().get(1); }
    public EAttribute getItemHandle_Origin() { return (EAttribute) this.itemHandle.getEStructuralFeatures().get(2); }
    public EAttribute getItemHandle_Immutable() { return (EAttribute) this.itemHandle.getEStructuralFeatures().get(3); }
    public EClass getItem() { return this.item; }
    public EAttribute getItem_ContextId() { return (EAttribute) this.item.getEStructuralFeatures().get(0); }
    public EAttribute getItem_Modified() { return (EAttribute) this.item.getEStructuralFeatures().get(1); }
    public EReference getItem_ModifiedBy() { return (EReference) this.item.getEStructuralFeatures().get(2); }
    public EAttribute getItem_WorkingCopy() { return (EAttribute) this.item.getEStructuralFeatures().get(3); }
    public EClass getItemHandleFacade() { return this.itemHandleFacade; }
    public EClass getItemFacade() { return this.itemFacade; }
    public EClass getAuditableHandle() { return this.auditableHandle; }
    public EClass getAuditable() { return this.auditable; }
    public EReference getAuditable_Predecessor() { return (EReference) this.auditable.getEStructuralFeatures().get(0); }
    public EClass getAuditableHandleFacade() { return this.auditableHandleFacade; }
    public EClass getSimpleItemHandle() { return this.simpleItemHandle; }
    public EClass getSimpleItem() { return this.simpleItem; }
    public EReference getSimpleItem_Predecessor() { return (EReference) this.simpleItem.getEStructuralFeatures().get(0); }
    public EClass getManagedItemHandle() { return this.managedItemHandle; }
    public EClass getManagedItem() { return this.managedItem; }
    public EClass getHelper() { return this.helper; }
    public EAttribute getHelper_InternalId() { return (EAttribute) this.helper.getEStructuralFeatures().get(0); }
    public EClass getContributorHandle() { return this.contributorHandle; }
    public EClass getContributor() { return this.contributor; }
    public EAttribute getContributor_UserId() { return (EAttribute) this.contributor.getEStructuralFeatures().get(0); }
    public EAttribute getContributor_Name() { return (EAttribute) this.contributor.getEStructuralFeatures().get(1); }
    public EAttribute getContributor_EmailAddress() { return (EAttribute) this.contributor.getEStructuralFeatures().get(2); }
    public EAttribute getContributor_Archived() { return (EAttribute) this.contributor.getEStructuralFeatures().get(3); }
    public EClass getContributorHandleFacade() { return this.contributorHandleFacade; }
    public EClass getContent() { return this.content; }
    public EClass getContentFacade() { return this.contentFacade; }
    public EClass getStringExtensionEntry() { return (EClass) getEClassifier("StringExtensionEntry"); }
    public EClass getIntExtensionEntry() { return (EClass) getEClassifier("IntExtensionEntry"); }
    public EClass getBooleanExtensionEntry() { return (EClass) getEClassifier("BooleanExtensionEntry"); }
    public EClass getTimestampExtensionEntry() { return (EClass) getEClassifier("TimestampExtensionEntry"); }
    public EClass getLongExtensionEntry() { return (EClass) getEClassifier("LongExtensionEntry"); }
    public EClass getLargeStringExtensionEntry() { return (EClass) getEClassifier("LargeStringExtensionEntry"); }
    public EClass getMediumStringExtensionEntry() { return (EClass) getEClassifier("MediumStringExtensionEntry"); }
    public EClass getBigDecimalExtensionEntry() { return (EClass) getEClassifier("BigDecimalExtensionEntry"); }
    public EDataType getUUID() { return this.uuid; }
    public EDataType getTimestamp() { return this.timestamp; }
    public RepositoryFactory getRepositoryFactory() { return (RepositoryFactory) getEFactoryInstance(); }

    public EAttribute getContent_ContentId() { return (EAttribute) this.content.getEStructuralFeature("contentId"); } //$NON-NLS-1$
}
