// Stand-in for the team-server platform's IInputArg: a parameter of a query, given a value when the query runs.
package com.ibm.team.repository.common.query.ast;

public interface IInputArg {
    /** Position of the parameter in the values the query runs with. */
    int getIndex();
}
