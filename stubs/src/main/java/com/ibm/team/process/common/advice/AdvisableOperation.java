// Stand-in for the team-server platform's AdvisableOperation: an operation on a process area that the process checks (permissions, advisors), runs, and follows up (participants).
package com.ibm.team.process.common.advice;

import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class AdvisableOperation {
    private final String operationId;

    private final Object operationData;

    private final IProcessArea processArea;

    private final String[] actions;

    protected AdvisableOperation(String operationId, Object operationData, IProcessArea processArea) {
        this(operationId, operationData, processArea, null);
    }

    /** An operation whose permission is checked for the actions (none when null). */
    protected AdvisableOperation(String operationId, Object operationData, IProcessArea processArea, String[] actions) {
        this.operationId = operationId;
        this.operationData = operationData;
        this.processArea = processArea;
        this.actions = actions;
    }

    public String getOperationId() {
        return this.operationId;
    }

    /** What the operation works on, as its creator gave it. */
    public Object getOperationData() {
        return this.operationData;
    }

    public IProcessArea getProcessArea() {
        return this.processArea;
    }

    /** The actions of the operation whose permission is checked. */
    public String[] getActions() throws TeamRepositoryException {
        return this.actions == null ? new String[0] : this.actions.clone();
    }

    /** Other process areas the operation also touches; none by default. */
    public IProcessArea[] getSecondaryProcessAreas() {
        return new IProcessArea[0];
    }

    /** The actions of the operation in a secondary process area; none by default. */
    public String[] getSecondaryActions(IProcessArea secondaryArea) throws TeamRepositoryException {
        return new String[0];
    }

    public abstract IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException;
}
