// Stand-in for the team-server platform's PermissionsElement: the permissions of a process specification, by role.
package com.ibm.team.process.internal.common.model.settings;

import com.ibm.team.process.internal.common.model.AbstractElement;
import java.util.List;

public class PermissionsElement extends AbstractElement {

    public PermissionsRoleElement[] getRoleElements() {
        List<PermissionsRoleElement> roles = childrenOf(PermissionsRoleElement.class);
        return roles.toArray(new PermissionsRoleElement[roles.size()]);
    }
}
