// Stand-in for the team-server platform's IWorkItemCommon: the common library of the work-item component: types, attributes, categories, workflows, work items by id.
package com.ibm.team.workitem.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.ICategory;
import com.ibm.team.workitem.common.model.IEnumeration;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.common.model.ItemProfile;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import java.util.List;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IWorkItemCommon extends IAuditableCommon {
    /** The attribute of the identifier in the project area, or null. */
    IAttribute findAttribute(IProjectAreaHandle projectArea, String identifier, IProgressMonitor monitor) throws TeamRepositoryException;

    List<ICategory> findCategories(IProjectAreaHandle projectArea, ItemProfile<ICategory> profile, IProgressMonitor monitor)
            throws TeamRepositoryException;

    /** A new (unsaved) category of the project area. */
    ICategory createCategory(IProjectAreaHandle projectArea, String name, IProgressMonitor monitor) throws TeamRepositoryException;

    ICategory saveCategory(ICategory category, IProgressMonitor monitor) throws TeamRepositoryException;

    /** The work item type of the id in the project area (every id names a type here). */
    IWorkItemType findWorkItemType(IProjectAreaHandle projectArea, String typeId, IProgressMonitor monitor) throws TeamRepositoryException;

    /** The work item of the id, or null. */
    IWorkItem findWorkItemById(int id, ItemProfile<IWorkItem> profile, IProgressMonitor monitor) throws TeamRepositoryException;

    IWorkflowInfo findWorkflowInfo(IWorkItem workItem, IProgressMonitor monitor) throws TeamRepositoryException;

    /** The literals of an enumeration attribute (none are defined here). */
    <T extends ILiteral> IEnumeration<T> resolveEnumeration(IAttributeHandle attribute, IProgressMonitor monitor) throws TeamRepositoryException;
}
