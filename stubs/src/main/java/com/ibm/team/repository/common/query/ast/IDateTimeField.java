// Stand-in for the team-server platform's IDateTimeField: a queryable timestamp property.
package com.ibm.team.repository.common.query.ast;

import java.util.Date;

public interface IDateTimeField extends IField {
    IPredicate _eq(Date value);

    IPredicate _eq(IDateTimeInputArg arg);

    IPredicate _notEq(Date value);

    IPredicate _notEq(IDateTimeInputArg arg);

    IPredicate _gt(Date value);

    IPredicate _gt(IDateTimeInputArg arg);

    IPredicate _gtOrEq(Date value);

    IPredicate _gtOrEq(IDateTimeInputArg arg);

    IPredicate _lt(Date value);

    IPredicate _lt(IDateTimeInputArg arg);

    IPredicate _ltOrEq(Date value);

    IPredicate _ltOrEq(IDateTimeInputArg arg);

    IPredicate _in(Date[] values);
}
