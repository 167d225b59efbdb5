// Stand-in for the team-server platform's NumericField: a queryable number property.
package com.ibm.team.repository.common.internal.querypath;

import com.ibm.team.repository.common.internal.query.Predicate.Op;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.INumericInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;

public class NumericField extends AbstractField implements INumericField {

    public NumericField(IQueryPath owner, String name) {
        super(owner, name);
    }

    /** A field whose values are of the named number class (values compare by amount whatever their class). */
    public NumericField(IQueryPath owner, String name, String javaTypeName) {
        super(owner, name);
    }

    public IPredicate _eq(Number value) { return compare(Op.EQ, value); }
    public IPredicate _eq(INumericInputArg arg) { return compare(Op.EQ, arg); }
    public IPredicate _notEq(Number value) { return compare(Op.NOT_EQ, value); }
    public IPredicate _notEq(INumericInputArg arg) { return compare(Op.NOT_EQ, arg); }
    public IPredicate _gt(Number value) { return compare(Op.GT, value); }
    public IPredicate _gt(INumericInputArg arg) { return compare(Op.GT, arg); }
    public IPredicate _gtOrEq(Number value) { return compare(Op.GT_OR_EQ, value); }
    public IPredicate _gtOrEq(INumericInputArg arg) { return compare(Op.GT_OR_EQ, arg); }
    public IPredicate _lt(Number value) { return compare(Op.LT, value); }
    public IPredicate _lt(INumericInputArg arg) { return compare(Op.LT, arg); }
    public IPredicate _ltOrEq(Number value) { return compare(Op.LT_OR_EQ, value); }
    public IPredicate _ltOrEq(INumericInputArg arg) { return compare(Op.LT_OR_EQ, arg); }
    public IPredicate _in(Number[] values) { return compare(Op.IN, values); }
    public IPredicate _inLargeList(IInListValueSource<? extends Number> values) { return compare(Op.IN, values); }
}
