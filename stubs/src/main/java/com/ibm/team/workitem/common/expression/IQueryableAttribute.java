// Stand-in for the team-server platform's IQueryableAttribute: an attribute of work items that queries can test and read.
package com.ibm.team.workitem.common.expression;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.IAuditableCommon;
import com.ibm.team.workitem.common.model.IWorkItem;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IQueryableAttribute {
    String getIdentifier();

    /** Whether the attribute is a custom attribute (kept as an extension of the work item). */
    boolean isStateExtension();

    /** The attribute's value in the work item. */
    Object getValue(IWorkItem workItem, IAuditableCommon auditableCommon, IProgressMonitor monitor) throws TeamRepositoryException;
}
