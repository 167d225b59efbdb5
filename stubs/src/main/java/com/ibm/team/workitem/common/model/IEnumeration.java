// Stand-in for the team-server platform's IEnumeration: the literals of an enumeration attribute type.
package com.ibm.team.workitem.common.model;

public interface IEnumeration<T extends ILiteral> {
}
