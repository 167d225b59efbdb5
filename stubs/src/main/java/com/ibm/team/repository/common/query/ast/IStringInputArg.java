// Stand-in for the team-server platform's IStringInputArg: a string parameter of a query, given a value when the query runs.
package com.ibm.team.repository.common.query.ast;

public interface IStringInputArg extends IInputArg, IString {

    /** The argument's value in lower case. */
    IStringInputArg _lower();

    /** The argument's value in upper case. */
    IStringInputArg _upper();
}
