// Stand-in for the team-server platform's ISeverity: the severity literals of work items.
package com.ibm.team.workitem.common.model;

public interface ISeverity extends ILiteral {
}
