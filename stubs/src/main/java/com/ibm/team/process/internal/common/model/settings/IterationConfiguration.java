// Stand-in for the team-server platform's IterationConfiguration: an iteration of a development line configuration.
package com.ibm.team.process.internal.common.model.settings;

import com.ibm.team.process.common.IIterationConfiguration;
import com.ibm.team.process.internal.common.model.AbstractElement;
import java.util.List;

public class IterationConfiguration extends AbstractElement implements IIterationConfiguration {

    public IIterationConfiguration[] getChildIterations() {
        List<IterationConfiguration> iterations = childrenOf(IterationConfiguration.class);
        return iterations.toArray(new IIterationConfiguration[iterations.size()]);
    }

    public PermissionsElement getPermissions() {
        return (PermissionsElement) getChild("permissions"); //$NON-NLS-1$
    }
}
