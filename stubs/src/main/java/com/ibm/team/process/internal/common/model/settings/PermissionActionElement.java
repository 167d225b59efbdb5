// Stand-in for the team-server platform's PermissionActionElement: a permitted action of an operation (actions may nest).
package com.ibm.team.process.internal.common.model.settings;

import org.xml.sax.Attributes;
import com.ibm.team.process.internal.common.model.AbstractElement;
import java.util.Map;

public class PermissionActionElement extends AbstractElement {

    public PermissionActionElement() {
    }

    public PermissionActionElement(AbstractElement parent, String namespaceURI, String name, Attributes attributes) {
        super(parent, namespaceURI, name, attributes);
    }

    /** The nested action of the id, or null. */
    public PermissionActionElement getAction(String actionId) {
        for (PermissionActionElement action : childrenOf(PermissionActionElement.class)) {
            if (actionId.equals(action.getId())) {
                return action;
            }
        }
        return null;
    }
}
