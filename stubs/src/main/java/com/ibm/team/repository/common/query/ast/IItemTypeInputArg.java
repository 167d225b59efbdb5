// Stand-in for the team-server platform's IItemTypeInputArg: an item type parameter of a query, given a value when the query runs.
package com.ibm.team.repository.common.query.ast;

public interface IItemTypeInputArg extends IInputArg {
}
