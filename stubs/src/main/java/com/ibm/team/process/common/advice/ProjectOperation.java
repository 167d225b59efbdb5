// Stand-in for the team-server platform's ProjectOperation: an advisable operation on a project area.
package com.ibm.team.process.common.advice;

import com.ibm.team.process.common.IProcessArea;

public abstract class ProjectOperation extends AdvisableOperation {

    protected ProjectOperation(String operationId, Object operationData, IProcessArea processArea) {
        super(operationId, operationData, processArea);
    }
}
