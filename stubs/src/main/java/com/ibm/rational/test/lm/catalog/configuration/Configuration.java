// Stand-in for the test-lab catalog's Configuration: the asset instances (configuration parts) of a configuration document.
package com.ibm.rational.test.lm.catalog.configuration;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
    private final List<ConfigurationPart> parts = new ArrayList<ConfigurationPart>();

    public List<ConfigurationPart> getConfigurationParts() {
        return this.parts;
    }

    public void addConfigurationPart(ConfigurationPart part) {
        this.parts.add(part);
    }
}
