// Stand-in for the team-server platform's IPriority: a work item priority literal.
package com.ibm.team.workitem.common.model;

public interface IPriority extends ILiteral {
}
