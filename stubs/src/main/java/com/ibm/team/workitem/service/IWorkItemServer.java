// Stand-in for the team-server platform's IWorkItemServer: the work-item server service: creates, finds and saves work items, categories and attributes.
package com.ibm.team.workitem.service;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.IWorkItemCommon;
import com.ibm.team.workitem.common.internal.workflow.WorkflowManager;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemType;
import java.util.Set;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public interface IWorkItemServer extends IWorkItemCommon {
    IAuditableServer getAuditableServer();

    /** A new work item of the type, in the type's project area, in the workflow's start state. */
    IWorkItem createWorkItem2(IWorkItemType type) throws TeamRepositoryException;

    /**
     * Saves the work item (a new one gets the next id); the workflow action, when given, moves it
     * to the action's state.
     */
    IStatus saveWorkItem2(IWorkItem workItem, Set<String> references, String workflowAction) throws TeamRepositoryException;

    /** Creates and saves an attribute of work items of the project area. */
    IAttribute createAttribute(IProjectAreaHandle projectArea, String identifier, String attributeType, String displayName,
            IProgressMonitor monitor) throws TeamRepositoryException;

    WorkflowManager getWorkflowManager();

    /** Saves a changed attribute. */
    IAttribute saveAttribute(IAttribute attribute, IProgressMonitor monitor) throws TeamRepositoryException;

    /** Saves a work item attachment. */
    com.ibm.team.workitem.common.model.IAttachment saveAttachment(com.ibm.team.workitem.common.model.IAttachment attachment, IProgressMonitor monitor)
            throws TeamRepositoryException;
}
