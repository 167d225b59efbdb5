// Stand-in for the team-server platform's RestUtils: helpers of the work-item REST services.
package com.ibm.team.workitem.service.internal.rest;

public final class RestUtils {
    private RestUtils() {
    }

    /** Whether a request parameter was given (not null, not blank). */
    public static boolean isParameterSet(String parameter) {
        return parameter != null && parameter.trim().length() > 0;
    }
}
