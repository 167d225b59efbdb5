// Stand-in for the team-server platform's IQueryableAttributeFactory: finds the queryable attributes of an item type.
package com.ibm.team.workitem.common.expression;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.IAuditableCommon;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IQueryableAttributeFactory {
    /** The attribute of the id in the project area (a work item feature or a custom attribute), or null. */
    IQueryableAttribute findAttribute(IProjectAreaHandle projectArea, String attributeId, IAuditableCommon auditableCommon,
            IProgressMonitor monitor) throws TeamRepositoryException;
}
