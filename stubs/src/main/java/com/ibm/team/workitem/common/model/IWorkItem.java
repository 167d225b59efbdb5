// Stand-in for the team-server platform's IWorkItem: a work item (task, defect, review) of the change-management component.
package com.ibm.team.workitem.common.model;

import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

public interface IWorkItem extends IAuditable, IWorkItemHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("WorkItem", ModelPackage.eNS_URI); //$NON-NLS-1$

    /** Attribute ids (the names of the work item's features; priority, severity and state as the query model names them). */
    String ID_PROPERTY = "id"; //$NON-NLS-1$

    String TYPE_PROPERTY = "workItemType"; //$NON-NLS-1$

    String SUMMARY_PROPERTY = "summary"; //$NON-NLS-1$

    String DESCRIPTION_PROPERTY = "description"; //$NON-NLS-1$

    String PRIORITY_PROPERTY = "internalPriority"; //$NON-NLS-1$

    String SEVERITY_PROPERTY = "internalSeverity"; //$NON-NLS-1$

    String STATE_PROPERTY = "internalState"; //$NON-NLS-1$

    String RESOLUTION_PROPERTY = "internalResolution"; //$NON-NLS-1$

    String CREATOR_PROPERTY = "creator"; //$NON-NLS-1$

    String OWNER_PROPERTY = "owner"; //$NON-NLS-1$

    String PROJECT_AREA_PROPERTY = "projectArea"; //$NON-NLS-1$

    String CATEGORY_PROPERTY = "category"; //$NON-NLS-1$

    String DUE_DATE_PROPERTY = "dueDate"; //$NON-NLS-1$

    String CUSTOM_ATTRIBUTES_PROPERTY = "customAttributes"; //$NON-NLS-1$

    String APPROVALS_PROPERTY = "internalApprovals"; //$NON-NLS-1$

    String APPROVAL_DESCRIPTORS_PROPERTY = "internalApprovalDescriptors"; //$NON-NLS-1$

    /** The workflow state and resolution together (what a workflow action changes). */
    String WORKFLOW_SURROGATE_PROPERTY = "workflowSurrogate"; //$NON-NLS-1$

    @SuppressWarnings("unchecked")
    ItemProfile<IWorkItem> SMALL_PROFILE = ItemProfile.createProfile(ITEM_TYPE, Arrays.asList(ID_PROPERTY, TYPE_PROPERTY, SUMMARY_PROPERTY,
            STATE_PROPERTY, PROJECT_AREA_PROPERTY));

    ItemProfile<IWorkItem> FULL_PROFILE = ItemProfile.createFullProfile(ITEM_TYPE);

    int getId();

    String getWorkItemType();

    XMLString getHTMLSummary();

    void setHTMLSummary(XMLString summary);

    XMLString getHTMLDescription();

    void setHTMLDescription(XMLString description);

    /** The tags, comma-separated. */
    String getTags();

    List<String> getTags2();

    Identifier<ISeverity> getSeverity();

    Identifier<IPriority> getPriority();

    Identifier<IState> getState2();

    void setState2(Identifier<IState> state);

    Identifier<IResolution> getResolution2();

    Timestamp getCreationDate();

    Timestamp getResolutionDate();

    Timestamp getDueDate();

    void setDueDate(Timestamp dueDate);

    IContributorHandle getCreator();

    IContributorHandle getOwner();

    void setOwner(IContributorHandle owner);

    IContributorHandle getResolver();

    IProjectAreaHandle getProjectArea();

    ICategoryHandle getCategory();

    void setCategory(ICategoryHandle category);

    /** The planned-for iteration; none is kept here. */
    IIterationHandle getTarget();

    IComments getComments();

    IApprovals getApprovals();

    List<IAttributeHandle> getCustomAttributes();

    void addCustomAttribute(IAttribute attribute);

    boolean hasCustomAttribute(IAttribute attribute);

    Object getValue(IAttribute attribute);

    void setValue(IAttribute attribute, Object value);

    /** Whether the work item carries the attribute (as one of its custom attributes). */
    default boolean hasAttribute(IAttribute attribute) {
        // A built-in attribute such as summary gives false here, unlike the platform's work item,
        // which also has its built-in attributes.
        return hasCustomAttribute(attribute);
    }
}
