// Stand-in for the team-server platform's IResolvedResult: a resolved result of a work item query: the item.
package com.ibm.team.workitem.common.query;

public interface IResolvedResult<T> {
    T getItem();
}
