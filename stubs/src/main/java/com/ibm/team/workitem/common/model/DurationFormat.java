// Stand-in for the team-server platform's DurationFormat: formats durations.
package com.ibm.team.workitem.common.model;

public class DurationFormat {
}
