// Stand-in for the team-server platform's ComponentConfigurationContext: the configuration a request asks for (the stand-in has one, the current state).
package com.ibm.team.repository.service.internal;

public final class ComponentConfigurationContext {

    /** The configuration of the current request; null names the current state. */
    public static Object requestingConfiguration() {
        return null;
    }
}
