// Stand-in for the team-server platform's OperationPermissionsConfiguration: the permitted actions of one operation for a role.
package com.ibm.team.process.internal.common.model.settings;

import org.xml.sax.Attributes;
import com.ibm.team.process.internal.common.model.AbstractElement;
import java.util.List;
import java.util.Map;

public class OperationPermissionsConfiguration extends AbstractElement {

    public OperationPermissionsConfiguration() {
    }

    public OperationPermissionsConfiguration(AbstractElement parent, String namespaceURI, String name, Attributes attributes) {
        super(parent, namespaceURI, name, attributes);
    }

    public PermissionActionElement[] getActions() {
        List<PermissionActionElement> actions = childrenOf(PermissionActionElement.class);
        return actions.toArray(new PermissionActionElement[actions.size()]);
    }

    /** The action element of the id, or null. */
    public PermissionActionElement getAction(String actionId) {
        for (PermissionActionElement action : childrenOf(PermissionActionElement.class)) {
            if (actionId.equals(action.getId())) {
                return action;
            }
        }
        return null;
    }
}
