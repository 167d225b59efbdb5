// Stand-in for the team-server platform's IterationTypeConfiguration: an iteration type of the team configuration.
package com.ibm.team.process.internal.common.model.customization;

import com.ibm.team.process.internal.common.model.AbstractElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsElement;

public class IterationTypeConfiguration extends AbstractElement {

    public PermissionsElement getPermissions() {
        return (PermissionsElement) getChild("permissions"); //$NON-NLS-1$
    }
}
