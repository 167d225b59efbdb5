// Stand-in for the team-server platform's DevelopmentLineConfiguration: a development line of the team configuration.
package com.ibm.team.process.internal.common.model.specification;

import com.ibm.team.process.common.IIterationConfiguration;
import com.ibm.team.process.internal.common.model.AbstractElement;
import com.ibm.team.process.internal.common.model.settings.IterationConfiguration;
import com.ibm.team.process.internal.common.model.settings.PermissionsElement;
import java.util.List;

public class DevelopmentLineConfiguration extends AbstractElement {

    public IIterationConfiguration[] getIterations() {
        List<IterationConfiguration> iterations = childrenOf(IterationConfiguration.class);
        return iterations.toArray(new IIterationConfiguration[iterations.size()]);
    }

    public PermissionsElement getPermissions() {
        return (PermissionsElement) getChild("permissions"); //$NON-NLS-1$
    }
}
