// Stand-in for the team-server platform's PermissionsRoleElement: the operations one role may perform.
package com.ibm.team.process.internal.common.model.settings;

import com.ibm.team.process.internal.common.model.AbstractElement;

import java.util.ArrayList;
import java.util.List;

public class PermissionsRoleElement extends AbstractElement {

    public OperationPermissionsConfiguration[] getOperations() {
        List<OperationPermissionsConfiguration> operations = new ArrayList<OperationPermissionsConfiguration>();
        for (AbstractElement child : getChildElements()) {
            if (child instanceof OperationPermissionsConfiguration) {
                operations.add((OperationPermissionsConfiguration) child);
            }
        }
        return operations.toArray(new OperationPermissionsConfiguration[operations.size()]);
    }
}
