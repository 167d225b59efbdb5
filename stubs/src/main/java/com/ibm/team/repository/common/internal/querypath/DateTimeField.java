// Stand-in for the team-server platform's DateTimeField: a queryable timestamp property.
package com.ibm.team.repository.common.internal.querypath;

import com.ibm.team.repository.common.internal.query.Predicate.Op;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IDateTimeInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.Date;

public class DateTimeField extends AbstractField implements IDateTimeField {

    public DateTimeField(IQueryPath owner, String name) {
        super(owner, name);
    }

    public IPredicate _eq(Date value) { return compare(Op.EQ, value); }
    public IPredicate _eq(IDateTimeInputArg arg) { return compare(Op.EQ, arg); }
    public IPredicate _notEq(Date value) { return compare(Op.NOT_EQ, value); }
    public IPredicate _notEq(IDateTimeInputArg arg) { return compare(Op.NOT_EQ, arg); }
    public IPredicate _gt(Date value) { return compare(Op.GT, value); }
    public IPredicate _gt(IDateTimeInputArg arg) { return compare(Op.GT, arg); }
    public IPredicate _gtOrEq(Date value) { return compare(Op.GT_OR_EQ, value); }
    public IPredicate _gtOrEq(IDateTimeInputArg arg) { return compare(Op.GT_OR_EQ, arg); }
    public IPredicate _lt(Date value) { return compare(Op.LT, value); }
    public IPredicate _lt(IDateTimeInputArg arg) { return compare(Op.LT, arg); }
    public IPredicate _ltOrEq(Date value) { return compare(Op.LT_OR_EQ, value); }
    public IPredicate _ltOrEq(IDateTimeInputArg arg) { return compare(Op.LT_OR_EQ, arg); }
    public IPredicate _in(Date[] values) { return compare(Op.IN, values); }
}
