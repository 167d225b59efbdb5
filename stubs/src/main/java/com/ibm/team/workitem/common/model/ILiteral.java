// Stand-in for the team-server platform's ILiteral: a literal of an enumeration.
package com.ibm.team.workitem.common.model;

public interface ILiteral {
    Identifier<? extends ILiteral> getIdentifier2();

    String getName();
}
