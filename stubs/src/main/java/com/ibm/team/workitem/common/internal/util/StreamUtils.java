// Stand-in for the team-server platform's StreamUtils: stream helpers.
package com.ibm.team.workitem.common.internal.util;

public final class StreamUtils {
}
