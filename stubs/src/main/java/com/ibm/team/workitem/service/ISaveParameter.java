// Stand-in for the team-server platform's ISaveParameter: what a work item save runs with (the item, additional parameters).
package com.ibm.team.workitem.service;

public interface ISaveParameter {
}
