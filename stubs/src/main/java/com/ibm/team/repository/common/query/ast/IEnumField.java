// Stand-in for the team-server platform's IEnumField: a queryable enumeration property.
package com.ibm.team.repository.common.query.ast;

import org.eclipse.emf.common.util.Enumerator;

public interface IEnumField extends IField {
    IPredicate _eq(Enumerator value);

    /** Whether the value's integer value is the given one. */
    IPredicate _eq(int value);

    IPredicate _eq(IStringInputArg arg);

    IPredicate _eq(IEnumInputArg arg);

    IPredicate _notEq(Enumerator value);

    IPredicate _in(Enumerator[] values);
}
