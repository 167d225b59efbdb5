// Stand-in for the team-server platform's IQueryCommon: evaluates work item queries.
package com.ibm.team.workitem.common;

public interface IQueryCommon {
}
