// Stand-in for the team-server platform's DataElement: the configuration data of a project configuration.
package com.ibm.team.process.internal.common.model.specification;

import com.ibm.team.process.internal.common.model.AbstractElement;
import java.util.List;

public class DataElement extends AbstractElement {

    public ConfigurationDataElement[] getConfigurationData() {
        List<ConfigurationDataElement> data = childrenOf(ConfigurationDataElement.class);
        return data.toArray(new ConfigurationDataElement[data.size()]);
    }
}
