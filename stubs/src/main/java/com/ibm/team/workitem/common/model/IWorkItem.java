// Stand-in for the team-server platform's IWorkItem: a work item (task, defect) of the change-management component.
package com.ibm.team.workitem.common.model;

import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.workitem.common.internal.model.ModelPackage;

import java.util.List;

public interface IWorkItem extends IAuditable, IWorkItemHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("WorkItem", ModelPackage.eNS_URI); //$NON-NLS-1$

    /** Attribute ids of the priority and severity (the work item query model's fields of these names). */
    String PRIORITY_PROPERTY = "internalPriority"; //$NON-NLS-1$

    String SEVERITY_PROPERTY = "internalSeverity"; //$NON-NLS-1$

    int getId();

    XMLString getHTMLSummary();

    List<String> getTags2();

    Identifier<ISeverity> getSeverity();

    IComments getComments();

    IApprovals getApprovals();

    List<IAttributeHandle> getCustomAttributes();

    Object getValue(IAttribute attribute);
}
