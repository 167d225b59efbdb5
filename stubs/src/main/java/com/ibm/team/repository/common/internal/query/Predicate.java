// Stand-in for the team-server platform's query predicates: conditions on query path values, evaluated per candidate item.
package com.ibm.team.repository.common.internal.query;

import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.Enumerator;

public abstract class Predicate implements IPredicate {

    public enum Op { EQ, NOT_EQ, GT, GT_OR_EQ, LT, LT_OR_EQ, LIKE, IGNORE_CASE_LIKE, IN, IS_NULL, IS_NOT_NULL, IS_TYPE_OF }

    public abstract boolean matches(EvalContext context);

    public IPredicate _and(final IPredicate other) {
        final Predicate self = this;
        return new Predicate() {
            public boolean matches(EvalContext context) {
                return self.matches(context) && ((Predicate) other).matches(context);
            }
        };
    }

    public IPredicate _or(final IPredicate other) {
        final Predicate self = this;
        return new Predicate() {
            public boolean matches(EvalContext context) {
                return self.matches(context) || ((Predicate) other).matches(context);
            }
        };
    }

    public IPredicate _not() {
        final Predicate self = this;
        return new Predicate() {
            public boolean matches(EvalContext context) {
                return !self.matches(context);
            }
        };
    }

    /** A condition "some value of the operand stands in relation op to the operand value(s)". */
    public static IPredicate compare(IValueSource operand, Op op, Object value) {
        return new Comparison(operand, op, value, '\0');
    }

    /** A condition "some value of the operand is an enumeration literal of the integer value". */
    public static IPredicate enumValue(final IValueSource operand, final int value) {
        return new Predicate() {
            public boolean matches(EvalContext context) {
                for (Object v : operand.values(context)) {
                    if (v instanceof Enumerator && ((Enumerator) v).getValue() == value) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    public static IPredicate like(IValueSource operand, boolean ignoreCase, Object pattern, char escape) {
        return new Comparison(operand, ignoreCase ? Op.IGNORE_CASE_LIKE : Op.LIKE, pattern, escape);
    }

    /** Values compare by item id for handles, by literal for enumerations, by time for dates, by amount for numbers. */
    static Object normalize(Object value) {
        if (value instanceof IItemHandle) {
            return ((IItemHandle) value).getItemId();
        }
        if (value instanceof Enumerator) {
            return ((Enumerator) value).getLiteral();
        }
        if (value instanceof Date) {
            return Long.valueOf(((Date) value).getTime());
        }
        if (value instanceof Number) {
            return new BigDecimal(value.toString());
        }
        return value;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    static int compareValues(Object left, Object right) {
        if (left instanceof Comparable && right != null && left.getClass() == right.getClass()) {
            return ((Comparable) left).compareTo(right);
        }
        return String.valueOf(left).compareTo(String.valueOf(right));
    }

    /** An SQL LIKE pattern (% any run, _ one character, optional escape) as a regular expression. */
    static Pattern likePattern(String like, boolean ignoreCase, char escape) {
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < like.length(); i++) {
            char c = like.charAt(i);
            if (escape != '\0' && c == escape && i + 1 < like.length()) {
                regex.append(Pattern.quote(String.valueOf(like.charAt(++i))));
            } else if (c == '%') {
                regex.append(".*"); //$NON-NLS-1$
            } else if (c == '_') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return Pattern.compile(regex.toString(), Pattern.DOTALL | (ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
    }

    private static final class Comparison extends Predicate {
        private final IValueSource operand;

        private final Op op;

        private final Object value;

        private final char escape;

        private List<Object> largeList;

        Comparison(IValueSource operand, Op op, Object value, char escape) {
            this.operand = operand;
            this.op = op;
            this.value = value;
            this.escape = escape;
        }

        private Object resolve(Object v, EvalContext context) {
            return v instanceof IInputArg ? context.parameter((IInputArg) v) : v;
        }

        private List<Object> inList(EvalContext context) {
            List<Object> result = new ArrayList<Object>();
            if (this.value instanceof IInListValueSource) {
                if (this.largeList == null) {
                    List<Object> drained = new ArrayList<Object>();
                    IInListValueSource<?> source = (IInListValueSource<?>) this.value;
                    try {
                        while (source.hasNext()) {
                            drained.add(normalize(source.next()));
                        }
                    } catch (TeamRepositoryException e) {
                        throw new IllegalStateException(e);
                    }
                    this.largeList = drained;
                }
                return this.largeList;
            }
            for (Object v : (Object[]) this.value) {
                result.add(normalize(resolve(v, context)));
            }
            return result;
        }

        public boolean matches(EvalContext context) {
            List<Object> values = this.operand.values(context);
            switch (this.op) {
                case IS_NULL:
                    for (Object v : values) {
                        if (v != null) {
                            return false;
                        }
                    }
                    return true;
                case IS_NOT_NULL:
                    for (Object v : values) {
                        if (v != null) {
                            return true;
                        }
                    }
                    return false;
                case IS_TYPE_OF: {
                    IItemType type = (IItemType) resolve(this.value, context);
                    for (Object v : values) {
                        if (v instanceof IItemHandle && ((IItemHandle) v).getItemType().isSubtypeOf(type)) {
                            return true;
                        }
                    }
                    return false;
                }
                case IN: {
                    List<Object> candidates = inList(context);
                    for (Object v : values) {
                        if (v != null) {
                            Object n = normalize(v);
                            for (Object c : candidates) {
                                if (c != null && compareValues(n, c) == 0) {
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }
                case LIKE:
                case IGNORE_CASE_LIKE: {
                    Object pattern = resolve(this.value, context);
                    if (pattern == null) {
                        return false;
                    }
                    Pattern regex = likePattern(pattern.toString(), this.op == Op.IGNORE_CASE_LIKE, this.escape);
                    for (Object v : values) {
                        if (v != null && regex.matcher(v.toString()).matches()) {
                            return true;
                        }
                    }
                    return false;
                }
                default: {
                    Object right = normalize(resolve(this.value, context));
                    if (right == null) {
                        return false;
                    }
                    for (Object v : values) {
                        if (v == null) {
                            continue;
                        }
                        int c = compareValues(normalize(v), right);
                        boolean holds;
                        switch (this.op) {
                            case EQ: holds = c == 0; break;
                            case NOT_EQ: holds = c != 0; break;
                            case GT: holds = c > 0; break;
                            case GT_OR_EQ: holds = c >= 0; break;
                            case LT: holds = c < 0; break;
                            default: holds = c <= 0; break;
                        }
                        if (holds) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
    }

    /** An item of the other model exists whose otherField value is one of field's values and that matches the predicate. */
    public static IPredicate exists(final IItemQueryModel other, final IField field, final IField otherField, final IPredicate predicate) {
        return new Predicate() {
            @Override
            public boolean matches(EvalContext context) {
                List<Object> values = new ArrayList<Object>();
                for (Object value : ((IValueSource) field).values(context)) {
                    values.add(normalize(value));
                }
                ItemType type = (ItemType) ((AbstractQueryPathModel) other).getQueryPath().getItemType();
                EvalContext inner = context.withRoot(null);
                for (IItem item : inner.getSource().currentItems(type.getEClass())) {
                    inner.setRoot(item);
                    for (Object value : ((IValueSource) otherField).values(inner)) {
                        if (values.contains(normalize(value)) && (predicate == null || ((Predicate) predicate).matches(inner))) {
                            return true;
                        }
                    }
                }
                return false;
            }
        };
    }
}
