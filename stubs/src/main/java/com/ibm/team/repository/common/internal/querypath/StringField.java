// Stand-in for the team-server platform's StringField: a queryable string property.
package com.ibm.team.repository.common.internal.querypath;

import com.ibm.team.repository.common.internal.query.Predicate;
import com.ibm.team.repository.common.internal.query.Predicate.Op;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IStringInputArg;

public class StringField extends AbstractField implements IStringField {

    public StringField(IQueryPath owner, String name) {
        super(owner, name);
    }

    public IPredicate _eq(String value) { return compare(Op.EQ, value); }
    public IPredicate _eq(IStringInputArg arg) { return compare(Op.EQ, arg); }
    public IPredicate _notEq(String value) { return compare(Op.NOT_EQ, value); }
    public IPredicate _notEq(IStringInputArg arg) { return compare(Op.NOT_EQ, arg); }
    public IPredicate _like(String pattern) { return Predicate.like(this, false, pattern, '\0'); }
    public IPredicate _like(IStringInputArg arg) { return Predicate.like(this, false, arg, '\0'); }
    public IPredicate _like(String pattern, char escape) { return Predicate.like(this, false, pattern, escape); }
    public IPredicate _like(IStringInputArg arg, char escape) { return Predicate.like(this, false, arg, escape); }
    public IPredicate _ignoreCaseLike(String pattern) { return Predicate.like(this, true, pattern, '\0'); }
    public IPredicate _ignoreCaseLike(IStringInputArg arg) { return Predicate.like(this, true, arg, '\0'); }
    public IPredicate _ignoreCaseLike(String pattern, char escape) { return Predicate.like(this, true, pattern, escape); }
    public IPredicate _ignoreCaseLike(IStringInputArg arg, char escape) { return Predicate.like(this, true, arg, escape); }
    public IPredicate _in(String[] values) { return compare(Op.IN, values); }
    public IPredicate _in(IStringInputArg[] args) { return compare(Op.IN, args); }
    public IPredicate _inLargeList(IInListValueSource<String> values) { return compare(Op.IN, values); }
    public IPredicate _gt(String value) { return compare(Op.GT, value); }
    public IPredicate _lt(String value) { return compare(Op.LT, value); }
}
