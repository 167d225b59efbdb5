// Stand-in for the team-server platform's ISingleQueryModel: a query path node reached through a single-valued reference.
package com.ibm.team.repository.common.query.ast;

public interface ISingleQueryModel extends IQueryModel {
    /** The reference is unset (the generated models answer it; 033's repair command calls it on a helper's model). */
    IPredicate _isNull();
}
