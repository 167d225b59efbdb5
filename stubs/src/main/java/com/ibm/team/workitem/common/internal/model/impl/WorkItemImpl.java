// Stand-in for the team-server platform's WorkItemImpl: EMF class of work items: features by name, custom attribute values as string extensions, approvals as contained helpers.
package com.ibm.team.workitem.common.internal.model.impl;

import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import com.ibm.team.workitem.common.internal.model.ApprovalDescriptor;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.ICategoryHandle;
import com.ibm.team.workitem.common.model.IComment;
import com.ibm.team.workitem.common.model.IComments;
import com.ibm.team.workitem.common.model.IPriority;
import com.ibm.team.workitem.common.model.IResolution;
import com.ibm.team.workitem.common.model.ISeverity;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.model.WorkItemApprovals;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.ecore.EClass;

public class WorkItemImpl extends AuditableImpl implements IWorkItem, com.ibm.team.workitem.common.internal.model.WorkItem {

    protected WorkItemImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ModelPackage.eINSTANCE.getWorkItem();
    }

    public int getId() {
        Integer id = (Integer) featureValue("id"); //$NON-NLS-1$
        return id == null ? 0 : id.intValue();
    }

    public void setId(int id) {
        setFeatureValue("id", Integer.valueOf(id)); //$NON-NLS-1$
    }

    public String getWorkItemType() {
        return (String) featureValue("workItemType"); //$NON-NLS-1$
    }

    public void setWorkItemType(String type) {
        setFeatureValue("workItemType", type); //$NON-NLS-1$
    }

    public XMLString getHTMLSummary() {
        String text = (String) featureValue("summary"); //$NON-NLS-1$
        return XMLString.createFromXMLText(text == null ? "" : text); //$NON-NLS-1$
    }

    public void setHTMLSummary(XMLString summary) {
        setFeatureValue("summary", summary == null ? null : summary.getXMLText()); //$NON-NLS-1$
    }

    public XMLString getHTMLDescription() {
        String text = (String) featureValue("description"); //$NON-NLS-1$
        return XMLString.createFromXMLText(text == null ? "" : text); //$NON-NLS-1$
    }

    public void setHTMLDescription(XMLString description) {
        setFeatureValue("description", description == null ? null : description.getXMLText()); //$NON-NLS-1$
    }

    public String getTags() {
        String tags = (String) featureValue("tags"); //$NON-NLS-1$
        return tags == null ? "" : tags; //$NON-NLS-1$
    }

    public List<String> getTags2() {
        List<String> tags = new ArrayList<String>();
        for (String tag : getTags().split(",")) { //$NON-NLS-1$
            if (tag.trim().length() > 0) {
                tags.add(tag.trim());
            }
        }
        return tags;
    }

    private <T> Identifier<T> identifier(Class<T> type, String feature) {
        String id = (String) featureValue(feature);
        return id == null ? null : Identifier.create(type, id);
    }

    public Identifier<ISeverity> getSeverity() {
        return identifier(ISeverity.class, SEVERITY_PROPERTY);
    }

    public Identifier<IPriority> getPriority() {
        return identifier(IPriority.class, PRIORITY_PROPERTY);
    }

    public Identifier<IState> getState2() {
        return identifier(IState.class, STATE_PROPERTY);
    }

    public void setState2(Identifier<IState> state) {
        setFeatureValue(STATE_PROPERTY, state == null ? null : state.getStringIdentifier());
    }

    public Identifier<IResolution> getResolution2() {
        return identifier(IResolution.class, RESOLUTION_PROPERTY);
    }

    public Timestamp getCreationDate() {
        return (Timestamp) featureValue("creationDate"); //$NON-NLS-1$
    }

    public void setCreationDate(Timestamp date) {
        setFeatureValue("creationDate", date); //$NON-NLS-1$
    }

    public Timestamp getResolutionDate() {
        return (Timestamp) featureValue("resolutionDate"); //$NON-NLS-1$
    }

    public Timestamp getDueDate() {
        return (Timestamp) featureValue(DUE_DATE_PROPERTY);
    }

    public void setDueDate(Timestamp dueDate) {
        setFeatureValue(DUE_DATE_PROPERTY, dueDate);
    }

    public IContributorHandle getCreator() {
        return (IContributorHandle) featureValue(CREATOR_PROPERTY);
    }

    public void setCreator(IContributorHandle creator) {
        setFeatureValue(CREATOR_PROPERTY, creator);
    }

    public IContributorHandle getOwner() {
        return (IContributorHandle) featureValue(OWNER_PROPERTY);
    }

    public void setOwner(IContributorHandle owner) {
        setFeatureValue(OWNER_PROPERTY, owner);
    }

    public IContributorHandle getResolver() {
        return (IContributorHandle) featureValue("resolver"); //$NON-NLS-1$
    }

    public IProjectAreaHandle getProjectArea() {
        return (IProjectAreaHandle) featureValue(PROJECT_AREA_PROPERTY);
    }

    public void setProjectArea(IProjectAreaHandle projectArea) {
        setFeatureValue(PROJECT_AREA_PROPERTY, projectArea);
    }

    public ICategoryHandle getCategory() {
        return (ICategoryHandle) featureValue(CATEGORY_PROPERTY);
    }

    public void setCategory(ICategoryHandle category) {
        setFeatureValue(CATEGORY_PROPERTY, category instanceof IItem ? ((IItem) category).getItemHandle() : category);
    }

    public IIterationHandle getTarget() {
        // Always null in this stub, unlike the platform, which returns the iteration the work item
        // is planned for.
        return null;
    }

    /** The comments, oldest first, as helpers of the work item. */
    public IComments getComments() {
        return new IComments() {
            public IComment[] getContents() {
                List<IComment> comments = featureList("comments"); //$NON-NLS-1$
                return comments.toArray(new IComment[comments.size()]);
            }

            public IComment createComment(IContributorHandle creator, XMLString content) {
                CommentImpl comment = (CommentImpl) ModelPackage.eINSTANCE.getEFactoryInstance().create(ModelPackage.eINSTANCE.getComment());
                comment.setInternalId(UUID.generate());
                comment.initialize(creator, content);
                return comment;
            }

            public void append(IComment comment) {
                featureList("comments").add(comment); //$NON-NLS-1$
            }
        };
    }

    public List<IAttributeHandle> getCustomAttributes() {
        return Collections.unmodifiableList(this.<IAttributeHandle> featureList(CUSTOM_ATTRIBUTES_PROPERTY));
    }

    public void addCustomAttribute(IAttribute attribute) {
        if (!hasCustomAttribute(attribute)) {
            featureList(CUSTOM_ATTRIBUTES_PROPERTY).add(attribute.getItemHandle());
        }
    }

    public boolean hasCustomAttribute(IAttribute attribute) {
        for (IAttributeHandle handle : this.<IAttributeHandle> featureList(CUSTOM_ATTRIBUTES_PROPERTY)) {
            if (handle.sameItemId(attribute)) {
                return true;
            }
        }
        return false;
    }

    /** A built-in attribute's feature value, else the custom attribute's value (kept as a string extension). */
    public Object getValue(IAttribute attribute) {
        if (eClass().getEStructuralFeature(attribute.getIdentifier()) != null) {
            return featureValue(attribute.getIdentifier());
        }
        return getStringExtension(attribute.getIdentifier());
    }

    public void setValue(IAttribute attribute, Object value) {
        if (eClass().getEStructuralFeature(attribute.getIdentifier()) != null) {
            setFeatureValue(attribute.getIdentifier(), value);
        } else if (value == null) {
            unsetStringExtension(attribute.getIdentifier());
        } else {
            // Only the value's string form is kept, so getValue on a custom attribute gives back a
            // String in this stub, unlike the platform, which returns it in the attribute's own
            // type, such as an Integer, Timestamp or handle.
            setStringExtension(attribute.getIdentifier(), String.valueOf(value));
        }
    }

    public IApprovals getApprovals() {
        return new Approvals();
    }

    /** The approvals view of this work item's contained descriptors and approvals. */
    private final class Approvals implements IApprovals {

        private List<IApprovalDescriptor> descriptors() {
            return featureList(APPROVAL_DESCRIPTORS_PROPERTY);
        }

        private List<IApproval> approvals() {
            return featureList(APPROVALS_PROPERTY);
        }

        public List<IApproval> getContents() {
            return Collections.unmodifiableList(new ArrayList<IApproval>(approvals()));
        }

        public List<IApproval> getContents(IApprovalDescriptor descriptor) {
            List<IApproval> result = new ArrayList<IApproval>();
            for (IApproval approval : approvals()) {
                if (approval.getDescriptor() != null && approval.getDescriptor().getId() == descriptor.getId()) {
                    result.add(approval);
                }
            }
            return result;
        }

        public List<IApprovalDescriptor> getDescriptors() {
            return Collections.unmodifiableList(new ArrayList<IApprovalDescriptor>(descriptors()));
        }

        public IApprovalDescriptor createDescriptor(String typeIdentifier, String name) {
            int id = 1;
            for (IApprovalDescriptor descriptor : descriptors()) {
                id = Math.max(id, descriptor.getId() + 1);
            }
            ApprovalDescriptor descriptor = (ApprovalDescriptor) ModelPackage.eINSTANCE.getEFactoryInstance()
                    .create(ModelPackage.eINSTANCE.getApprovalDescriptor());
            descriptor.setInternalId(UUID.generate());
            descriptor.setId(id);
            descriptor.setTypeIdentifier(typeIdentifier);
            descriptor.setName(name);
            return descriptor;
        }

        public IApproval createApproval(IApprovalDescriptor descriptor, IContributorHandle approver) {
            ApprovalImpl approval = (ApprovalImpl) ModelPackage.eINSTANCE.getEFactoryInstance().create(ModelPackage.eINSTANCE.getApproval());
            approval.setInternalId(UUID.generate());
            approval.setDescriptor(descriptor);
            approval.setApprover(approver);
            approval.setStateIdentifier(WorkItemApprovals.PENDING_STATE.getIdentifier());
            return approval;
        }

        public void add(IApprovalDescriptor descriptor) {
            if (!descriptors().contains(descriptor)) {
                descriptors().add(descriptor);
            }
        }

        public void add(IApproval approval) {
            IApprovalDescriptor descriptor = approval.getDescriptor();
            if (descriptor != null && !descriptors().contains(descriptor)) {
                descriptors().add(descriptor);
            }
            if (!approvals().contains(approval)) {
                approvals().add(approval);
            }
        }

        public void remove(IApproval approval) {
            approvals().remove(approval);
        }

        public void remove(IApprovalDescriptor descriptor) {
            approvals().removeAll(getContents(descriptor));
            descriptors().remove(descriptor);
        }
    }

    @Override
    public String toString() {
        return "WorkItem " + getId() + " " + Arrays.asList(getItemId(), getHTMLSummary()); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** Sets (or, with nulls, clears) the resolution, its date and who resolved. */
    public void setResolved(Identifier<IResolution> resolution, Timestamp date, IContributorHandle resolver) {
        setFeatureValue(RESOLUTION_PROPERTY, resolution == null ? null : resolution.getStringIdentifier());
        setFeatureValue("resolutionDate", date); //$NON-NLS-1$
        setFeatureValue("resolver", resolver); //$NON-NLS-1$
    }

    /** Extension maps by size: not kept apart here (migrations that rewrite them do not run). */
    public java.util.Map<String, String> getLargeStringExtensions() {
        // Throws in this stub, unlike the platform's work items, which return the extension map of
        // each size.
        throw new UnsupportedOperationException("getLargeStringExtensions"); //$NON-NLS-1$
    }

    public java.util.Map<String, String> getMediumStringExtensions() {
        throw new UnsupportedOperationException("getMediumStringExtensions"); //$NON-NLS-1$
    }

    public java.util.Map<String, String> getStringExtensions() {
        throw new UnsupportedOperationException("getStringExtensions"); //$NON-NLS-1$
    }

    public String getSummary() {
        return (String) featureValue(SUMMARY_PROPERTY);
    }

    public void setSummary(String summary) {
        setFeatureValue(SUMMARY_PROPERTY, summary);
    }

    public boolean isAttributeSet(IAttribute attribute) {
        return getValue(attribute) != null;
    }
}
