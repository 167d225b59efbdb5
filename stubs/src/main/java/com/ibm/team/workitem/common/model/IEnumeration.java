// Stand-in for the team-server platform's IEnumeration: the literals of an enumeration attribute type.
package com.ibm.team.workitem.common.model;

import java.util.List;

public interface IEnumeration<T extends ILiteral> {
    List<T> getEnumerationLiterals();

    /** The literal of the id, or null. */
    T findEnumerationLiteral(Identifier<? extends ILiteral> id);
}
