// Stand-in for the team-server platform's IUUIDInputArg: a UUID parameter of a query, given a value when the query runs.
package com.ibm.team.repository.common.query.ast;

public interface IUUIDInputArg extends IInputArg {
}
