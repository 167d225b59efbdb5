package com.ibm.rqm.configmanagement.common.util;

/** Names shared by the services that read the configuration a request works in. */
public final class ConfigurationUtil {

    /** Request parameter naming the configuration (the OSLC configuration context) of a request. */
    public static final String REQ_PARAM_OSLC_CONFIG = "oslc_config.context"; //$NON-NLS-1$

    /**
     * Request parameter naming, besides the configuration of the request, the global configuration
     * the user picked it from, which the web UI keeps in its URL.
     */
    public static final String REQ_PARAM_OSLC_CONFIG_INTERNAL = "oslc_config.context.internal"; //$NON-NLS-1$

    /**
     * Holds constants only; the private constructor keeps the class from being instantiated.
     */
    private ConfigurationUtil() {
    }
}
