// Stand-in for the team-server platform's BehaviorRoleElement: the behavior (advisors and participants by operation) of one role.
package com.ibm.team.process.internal.common.model.settings;

import com.ibm.team.process.internal.common.model.AbstractElement;

public class BehaviorRoleElement extends AbstractElement {

    /** The behavior of the operation, or null. */
    public OperationBehaviorConfiguration getOperation(String operationId) {
        for (OperationBehaviorConfiguration operation : childrenOf(OperationBehaviorConfiguration.class)) {
            if (operationId.equals(operation.getId())) {
                return operation;
            }
        }
        return null;
    }
}
