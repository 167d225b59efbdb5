// Stand-in for the team-server platform's project configuration element of a process specification (permissions, initialization).
package com.ibm.team.process.internal.common.model.specification;

import com.ibm.team.process.internal.common.model.AbstractElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsElement;

public class ProjectConfigurationElement extends AbstractElement {

    public PermissionsElement getPermissions() {
        return (PermissionsElement) getChild("permissions"); //$NON-NLS-1$
    }

    public AbstractElement getInitialization() {
        return getChild("initialization"); //$NON-NLS-1$
    }
}
