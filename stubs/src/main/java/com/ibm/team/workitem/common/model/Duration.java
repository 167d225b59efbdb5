// Stand-in for the team-server platform's Duration: a duration in milliseconds.
package com.ibm.team.workitem.common.model;

public class Duration {
}
