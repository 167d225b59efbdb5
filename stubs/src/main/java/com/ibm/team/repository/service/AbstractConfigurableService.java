// Stand-in for the team-server platform's AbstractConfigurableService: a service's configuration properties (declared in its plugin.xml descriptor).
package com.ibm.team.repository.service;

import java.util.Map;

public abstract class AbstractConfigurableService {

    /** Set by ServiceRegistry when the service is created: property name to its value. */
    Map<String, String> configProperties;

    private String getConfigProperty(String name) {
        if (configProperties == null || !configProperties.containsKey(name)) {
            throw new IllegalArgumentException("Configuration property not declared: " + name); //$NON-NLS-1$
        }
        return configProperties.get(name);
    }

    protected String getStringConfigProperty(String name) {
        return getConfigProperty(name);
    }

    protected boolean getBooleanConfigProperty(String name) {
        return Boolean.parseBoolean(getConfigProperty(name));
    }

    protected int getIntegerConfigProperty(String name) {
        return Integer.parseInt(getConfigProperty(name).trim());
    }

    protected long getLongConfigProperty(String name) {
        return Long.parseLong(getConfigProperty(name).trim());
    }

    /** Called after the configuration properties changed. */
    protected void configurationChanged() {
    }
}
