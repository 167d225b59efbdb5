// Stand-in for the team-server platform's ProjectConfigurationElement: the project configuration of a process specification (permissions, behavior, data, initialization).
package com.ibm.team.process.internal.common.model.specification;

import com.ibm.team.process.internal.common.model.AbstractElement;
import com.ibm.team.process.internal.common.model.settings.BehaviorElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsElement;

public class ProjectConfigurationElement extends AbstractElement {

    public PermissionsElement getPermissions() {
        return (PermissionsElement) getChild("permissions"); //$NON-NLS-1$
    }

    public BehaviorElement getBehavior() {
        return (BehaviorElement) getChild("behavior"); //$NON-NLS-1$
    }

    public DataElement getData() {
        return (DataElement) getChild("data"); //$NON-NLS-1$
    }

    public AbstractElement getInitialization() {
        return getChild("initialization"); //$NON-NLS-1$
    }
}
