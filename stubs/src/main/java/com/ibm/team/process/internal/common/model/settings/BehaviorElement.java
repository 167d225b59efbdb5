// Stand-in for the team-server platform's BehaviorElement: the behavior (operation advisors and participants, change events) of a process specification, by role.
package com.ibm.team.process.internal.common.model.settings;

import com.ibm.team.process.internal.common.model.AbstractElement;
import java.util.List;

public class BehaviorElement extends AbstractElement {

    public ChangeEventConfiguration[] getChangeEventElements() {
        List<ChangeEventConfiguration> events = childrenOf(ChangeEventConfiguration.class);
        return events.toArray(new ChangeEventConfiguration[events.size()]);
    }

    /** The behavior of the role, or null. */
    public BehaviorRoleElement getRoleElement(String roleId) {
        for (BehaviorRoleElement role : childrenOf(BehaviorRoleElement.class)) {
            if (roleId.equals(role.getId())) {
                return role;
            }
        }
        return null;
    }
}
