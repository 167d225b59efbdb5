// Stand-in for the team-server platform's IItemHandleInputArg: an item handle parameter of a query, given a value when the query runs.
package com.ibm.team.repository.common.query.ast;

public interface IItemHandleInputArg extends IInputArg {
}
