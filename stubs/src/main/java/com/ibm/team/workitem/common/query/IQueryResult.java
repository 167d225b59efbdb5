// Stand-in for the team-server platform's IQueryResult: the result of a work item query.
package com.ibm.team.workitem.common.query;

public interface IQueryResult<T> {
}
