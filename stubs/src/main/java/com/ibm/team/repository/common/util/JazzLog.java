// Stand-in for the team-server platform's JazzLog: a named log.
package com.ibm.team.repository.common.util;

public class JazzLog {
}
