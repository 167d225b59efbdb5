// Stand-in for the team-server platform's WorkflowManager: the workflows of a project area (the default workflow; for a category: that of defects).
package com.ibm.team.workitem.common.internal.workflow;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import org.eclipse.core.runtime.IProgressMonitor;

public class WorkflowManager {

    public IWorkflowInfo getWorkflowInfo(IProjectAreaHandle projectArea, Object category, boolean includeArchived,
            IProgressMonitor monitor) {
        // The category, the archive flag and the monitor are ignored, so this is always the defect
        // workflow. The platform instead looks up the workflow of the category.
        return new DefaultWorkflowInfo("defect"); //$NON-NLS-1$
    }

    /** The workflow of the id (the default workflow here). */
    public IWorkflowInfo getWorkflowInfo(IProjectAreaHandle projectArea, String workflowId, boolean includeArchived,
            IProgressMonitor monitor) {
        return new DefaultWorkflowInfo(workflowId);
    }
}
