// Stand-in for the team-server platform's StringField: a queryable string property.
package com.ibm.team.repository.common.internal.querypath;

import java.util.List;
import java.util.ArrayList;
import com.ibm.team.repository.common.internal.query.InputArg;
import com.ibm.team.repository.common.internal.query.EvalContext;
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

    public IStringField _lower() {
        return new Folded(this.owner, this.name, false);
    }

    public IStringField _upper() {
        return new Folded(this.owner, this.name, true);
    }

    /** The field's strings in one case. */
    private static final class Folded extends StringField {
        private final boolean upper;

        Folded(IQueryPath owner, String name, boolean upper) {
            super(owner, name);
            this.upper = upper;
        }

        @Override
        public List<Object> values(EvalContext context) {
            List<Object> result = new ArrayList<Object>();
            for (Object value : super.values(context)) {
                result.add(value instanceof String ? InputArg.fold((String) value, this.upper) : value);
            }
            return result;
        }
    }

    public com.ibm.team.repository.common.query.ast.INumericField _length() {
        return new NumericField(this.owner, this.name) {
            @Override
            public List<Object> values(EvalContext context) {
                List<Object> result = new ArrayList<Object>();
                for (Object value : super.values(context)) {
                    result.add(value instanceof String ? Integer.valueOf(((String) value).length()) : value);
                }
                return result;
            }
        };
    }
}
