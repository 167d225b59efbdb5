// Stand-in for the team-server platform's ConfigurationDataElement: a configuration-data element of a process specification (the data of a configuration point).
package com.ibm.team.process.internal.common.model.specification;

import com.ibm.team.process.common.IProcessConfigurationData;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.internal.common.model.AbstractElement;
import java.util.List;

public class ConfigurationDataElement extends AbstractElement implements IProcessConfigurationData {

    public IProcessConfigurationElement[] getElements() {
        return getChildren();
    }

    /** The children; raw, so callers may view them as elements or as configuration elements. */
    @SuppressWarnings("rawtypes")
    @Override
    public List getChildElements() {
        return super.getChildElements();
    }

    public boolean isFinal() {
        return Boolean.parseBoolean(getAttribute("final")); //$NON-NLS-1$
    }

    /** Whether the data comes from the process provider (not this specification); never here. */
    public boolean isInheritedFromProcessProvider() {
        return false;
    }
}
