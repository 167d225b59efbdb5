// Stand-in for the team-server platform's RestUtils: helpers of the work-item REST services.
package com.ibm.team.workitem.service.internal.rest;

public final class RestUtils {
}
