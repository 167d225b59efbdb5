// Stand-in for the team-server platform's IString: a string operand of a query (a field or an argument).
package com.ibm.team.repository.common.query.ast;

public interface IString {
}
