// Stand-in for the team-server platform's StringUtils: string helpers.
package com.ibm.team.repository.common.internal.util;

public final class StringUtils {
}
