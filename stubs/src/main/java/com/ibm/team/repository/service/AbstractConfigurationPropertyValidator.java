// Stand-in for the team-server platform's AbstractConfigurationPropertyValidator: checks a service's configuration properties before they are set.
package com.ibm.team.repository.service;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;

public abstract class AbstractConfigurationPropertyValidator {

    /** Status per property name for the values that are not acceptable; empty when all are. */
    public abstract Map<String, IStatus> validateProperties(Map<String, Object> properties, boolean fast);

    /** As validateProperties(properties, fast), given the other existing resources too (unused here). */
    public Map<String, IStatus> validateProperties(Map<String, Object> properties, boolean fast, Map<String, Object> resources) {
        return validateProperties(properties, fast);
    }
}
