// Stand-in for the team-server platform's OperationPermissionsConfiguration: the permitted actions of one operation for a role.
package com.ibm.team.process.internal.common.model.settings;

import com.ibm.team.process.internal.common.model.AbstractElement;

public class OperationPermissionsConfiguration extends AbstractElement {

    public String getId() {
        return getAttribute("id"); //$NON-NLS-1$
    }

    /** The action element of the id, or null. */
    public AbstractElement getAction(String actionId) {
        for (AbstractElement child : getChildElements()) {
            if ("action".equals(child.getName()) && actionId.equals(child.getAttribute("id"))) { //$NON-NLS-1$ //$NON-NLS-2$
                return child;
            }
        }
        return null;
    }
}
