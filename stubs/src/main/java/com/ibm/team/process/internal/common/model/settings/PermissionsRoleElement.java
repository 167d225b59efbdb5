// Stand-in for the team-server platform's PermissionsRoleElement: the permissions of one role.
package com.ibm.team.process.internal.common.model.settings;

import com.ibm.team.process.internal.common.model.AbstractElement;
import java.util.List;

public class PermissionsRoleElement extends AbstractElement {

    public OperationPermissionsConfiguration[] getOperations() {
        List<OperationPermissionsConfiguration> operations = childrenOf(OperationPermissionsConfiguration.class);
        return operations.toArray(new OperationPermissionsConfiguration[operations.size()]);
    }

    /** The permissions of the operation, or null. */
    public OperationPermissionsConfiguration getOperation(String operationId) {
        for (OperationPermissionsConfiguration operation : childrenOf(OperationPermissionsConfiguration.class)) {
            if (operationId.equals(operation.getId())) {
                return operation;
            }
        }
        return null;
    }
}
