// Stand-in for the team-server platform's ModelPackageImpl: builds the work item EClasses in code (work items, categories, attributes, approvals).
package com.ibm.team.workitem.common.internal.model.impl;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.workitem.common.internal.model.ApprovalDescriptor;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.ICategory;
import com.ibm.team.workitem.common.model.ICategoryHandle;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class ModelPackageImpl extends CodeBuiltPackage implements ModelPackage {
    private static boolean isInited = false;

    private EClass comment, workItem, workItemHandle, category, categoryHandle, attribute, attributeHandle, approval, approvalDescriptor;

    private ModelPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
            @Override
            public EObject create(EClass eClass) {
                switch (eClass.getName()) {
                    case "WorkItem": return new WorkItemImpl(); //$NON-NLS-1$
                    case "WorkItemHandle": return new WorkItemHandleImpl(); //$NON-NLS-1$
                    case "Category": return new CategoryImpl(); //$NON-NLS-1$
                    case "CategoryHandle": return new CategoryHandleImpl(); //$NON-NLS-1$
                    case "Attribute": return new AttributeImpl(); //$NON-NLS-1$
                    case "AttributeHandle": return new AttributeHandleImpl(); //$NON-NLS-1$
                    case "Approval": return new ApprovalImpl(); //$NON-NLS-1$
                    case "ApprovalDescriptor": return new ApprovalDescriptor(); //$NON-NLS-1$
                    case "Comment": return new CommentImpl(); //$NON-NLS-1$
                    // Any class but these nine throws here, unlike the platform's factory, which
                    // creates every class its work item package defines.
                    default:
                        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        });
    }

    public static ModelPackage init() {
        if (isInited) {
            return (ModelPackage) org.eclipse.emf.ecore.EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        }
        isInited = true;
        ModelPackageImpl thePackage = new ModelPackageImpl();
        thePackage.build();
        thePackage.register();
        return thePackage;
    }

    private void build() {
        setName("workitem"); //$NON-NLS-1$
        setNsPrefix("workitem"); //$NON-NLS-1$
        setNsURI(eNS_URI);
        RepositoryPackage repository = RepositoryPackage.eINSTANCE;
        EcorePackage ecore = EcorePackage.eINSTANCE;
        EClass projectAreaFacade = ProcessPackage.eINSTANCE.getProjectAreaHandleFacade();
        EClass contributorFacade = repository.getContributorHandleFacade();
        EClass workItemFacade = facade("WorkItemHandleFacade", IWorkItemHandle.class); //$NON-NLS-1$
        EClass categoryFacade = facade("CategoryHandleFacade", ICategoryHandle.class); //$NON-NLS-1$
        EClass attributeFacade = facade("AttributeHandleFacade", IAttributeHandle.class); //$NON-NLS-1$

        this.approvalDescriptor = eClass("ApprovalDescriptor", ApprovalDescriptor.class, false, repository.getHelper()); //$NON-NLS-1$
        attribute(this.approvalDescriptor, "id", ecore.getEInt()); //$NON-NLS-1$
        attribute(this.approvalDescriptor, "typeIdentifier", ecore.getEString()); //$NON-NLS-1$
        attribute(this.approvalDescriptor, "name", ecore.getEString()); //$NON-NLS-1$
        attribute(this.approvalDescriptor, "dueDate", repository.getTimestamp()); //$NON-NLS-1$
        this.approval = eClass("Approval", com.ibm.team.workitem.common.internal.model.Approval.class, false, repository.getHelper()); //$NON-NLS-1$
        attribute(this.approval, "descriptorId", ecore.getEInt()); //$NON-NLS-1$
        attribute(this.approval, "stateIdentifier", ecore.getEString()); //$NON-NLS-1$
        attribute(this.approval, "stateDate", repository.getTimestamp()); //$NON-NLS-1$
        reference(this.approval, "approver", contributorFacade); //$NON-NLS-1$

        this.comment = eClass("Comment", com.ibm.team.workitem.common.internal.model.Comment.class, false, repository.getHelper()); //$NON-NLS-1$
        attribute(this.comment, "content", ecore.getEString()); //$NON-NLS-1$
        attribute(this.comment, "creationDate", repository.getTimestamp()); //$NON-NLS-1$
        reference(this.comment, "creator", contributorFacade); //$NON-NLS-1$

        this.workItemHandle = eClass("WorkItemHandle", IWorkItemHandle.class, false, repository.getAuditableHandle(), workItemFacade); //$NON-NLS-1$
        // Only the features added below exist on this WorkItem class, so getValue and setValue in
        // WorkItemImpl find no feature for others such as target or foundIn, unlike the platform's
        // work item class, which has them.
        this.workItem = eClass("WorkItem", IWorkItem.class, false, repository.getAuditable(), this.workItemHandle); //$NON-NLS-1$
        attribute(this.workItem, "id", ecore.getEInt()); //$NON-NLS-1$
        for (String name : new String[] { "workItemType", "summary", "description", "internalPriority", "internalSeverity", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                "internalState", "internalResolution", "tags" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            attribute(this.workItem, name, ecore.getEString());
        }
        for (String name : new String[] { "creationDate", "resolutionDate", "dueDate" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            attribute(this.workItem, name, repository.getTimestamp());
        }
        attribute(this.workItem, "archived", ecore.getEBoolean()); //$NON-NLS-1$
        for (String name : new String[] { "owner", "creator", "resolver" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            reference(this.workItem, name, contributorFacade);
        }
        reference(this.workItem, "projectArea", projectAreaFacade); //$NON-NLS-1$
        reference(this.workItem, "category", categoryFacade); //$NON-NLS-1$
        manyReference(this.workItem, "customAttributes", attributeFacade); //$NON-NLS-1$
        manyReference(this.workItem, "internalApprovalDescriptors", this.approvalDescriptor).setContainment(true); //$NON-NLS-1$
        manyReference(this.workItem, "internalApprovals", this.approval).setContainment(true); //$NON-NLS-1$
        manyReference(this.workItem, "comments", this.comment).setContainment(true); //$NON-NLS-1$

        this.categoryHandle = eClass("CategoryHandle", ICategoryHandle.class, false, repository.getAuditableHandle(), categoryFacade); //$NON-NLS-1$
        this.category = eClass("Category", ICategory.class, false, repository.getAuditable(), this.categoryHandle); //$NON-NLS-1$
        attribute(this.category, "name", ecore.getEString()); //$NON-NLS-1$
        attribute(this.category, "externalURI", ecore.getEString()); //$NON-NLS-1$
        attribute(this.category, "archived", ecore.getEBoolean()); //$NON-NLS-1$
        reference(this.category, "projectArea", projectAreaFacade); //$NON-NLS-1$

        this.attributeHandle = eClass("AttributeHandle", IAttributeHandle.class, false, repository.getAuditableHandle(), attributeFacade); //$NON-NLS-1$
        this.attribute = eClass("Attribute", IAttribute.class, false, repository.getAuditable(), this.attributeHandle); //$NON-NLS-1$
        for (String name : new String[] { "identifier", "attributeType", "displayName" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            attribute(this.attribute, name, ecore.getEString());
        }
        reference(this.attribute, "projectArea", projectAreaFacade); //$NON-NLS-1$
    }

    public EClass getWorkItem() { return this.workItem; }
    public EClass getWorkItemHandle() { return this.workItemHandle; }
    public EClass getCategory() { return this.category; }
    public EClass getCategoryHandle() { return this.categoryHandle; }
    public EClass getAttribute() { return this.attribute; }
    public EClass getAttributeHandle() { return this.attributeHandle; }
    public EClass getApproval() { return this.approval; }
    public EClass getApprovalDescriptor() { return this.approvalDescriptor; }

    public EClass getComment() { return this.comment; }
}
