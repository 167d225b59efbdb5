// Stand-in for the team-server platform's IStringField: a queryable string property.
package com.ibm.team.repository.common.query.ast;

public interface IStringField extends IField {
    IPredicate _eq(String value);

    IPredicate _eq(IStringInputArg arg);

    IPredicate _notEq(String value);

    IPredicate _notEq(IStringInputArg arg);

    IPredicate _like(String pattern);

    IPredicate _like(IStringInputArg arg);

    IPredicate _like(String pattern, char escape);

    IPredicate _like(IStringInputArg arg, char escape);

    IPredicate _ignoreCaseLike(String pattern);

    IPredicate _ignoreCaseLike(IStringInputArg arg);

    IPredicate _ignoreCaseLike(String pattern, char escape);

    IPredicate _ignoreCaseLike(IStringInputArg arg, char escape);

    IPredicate _in(String[] values);

    IPredicate _in(IStringInputArg[] args);

    IPredicate _inLargeList(IInListValueSource<String> values);

    IPredicate _gt(String value);

    IPredicate _lt(String value);

    /** The field's value in lower case. */
    IStringField _lower();

    /** The field's value in upper case. */
    IStringField _upper();

    /** In the given operands: string arguments as {@link #_in(IStringInputArg[])}. */
    default IPredicate _in(IString[] operands) {
        IStringInputArg[] args = new IStringInputArg[operands.length];
        for (int i = 0; i < operands.length; i++) {
            args[i] = (IStringInputArg) operands[i];
        }
        return _in(args);
    }

    /** The (1-based) position of the argument in the field's value; not evaluated here. */
    default INumericField _indexOf(IStringInputArg arg) {
        throw new UnsupportedOperationException("_indexOf"); //$NON-NLS-1$
    }

    /** The length of the field's value. */
    default INumericField _length() {
        throw new UnsupportedOperationException("_length"); //$NON-NLS-1$
    }
}
