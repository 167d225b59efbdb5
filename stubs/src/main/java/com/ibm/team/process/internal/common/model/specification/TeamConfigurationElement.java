// Stand-in for the team-server platform's TeamConfigurationElement: the team configuration of a process specification.
package com.ibm.team.process.internal.common.model.specification;

import com.ibm.team.process.internal.common.model.AbstractElement;
import com.ibm.team.process.internal.common.model.customization.IterationTypeConfiguration;
import com.ibm.team.process.internal.common.model.settings.BehaviorElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsElement;
import java.util.List;

public class TeamConfigurationElement extends AbstractElement {

    public BehaviorElement getBehavior() {
        return (BehaviorElement) getChild("behavior"); //$NON-NLS-1$
    }

    public PermissionsElement getPermissions() {
        return (PermissionsElement) getChild("permissions"); //$NON-NLS-1$
    }

    public DevelopmentLineConfiguration[] getDevelopmentLineConfigurations() {
        List<DevelopmentLineConfiguration> lines = childrenOf(DevelopmentLineConfiguration.class);
        return lines.toArray(new DevelopmentLineConfiguration[lines.size()]);
    }

    public IterationTypeConfiguration[] getIterationTypeConfigurations() {
        AbstractElement types = getChild("iteration-types"); //$NON-NLS-1$
        List<IterationTypeConfiguration> result = types == null ? childrenOf(IterationTypeConfiguration.class)
                : types.childrenOf(IterationTypeConfiguration.class);
        return result.toArray(new IterationTypeConfiguration[result.size()]);
    }
}
