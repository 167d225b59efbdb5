// Stand-in for the team-server platform's query parameters: an argument slot of a query, numbered in the order the query made it.
package com.ibm.team.repository.common.internal.query;

import java.util.Locale;
import com.ibm.team.repository.common.query.ast.IBooleanInputArg;
import com.ibm.team.repository.common.query.ast.IDateTimeInputArg;
import com.ibm.team.repository.common.query.ast.IEnumInputArg;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IItemTypeInputArg;
import com.ibm.team.repository.common.query.ast.INumericInputArg;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.query.ast.IUUIDInputArg;

public class InputArg implements IStringInputArg, IItemHandleInputArg, IUUIDInputArg, INumericInputArg, IDateTimeInputArg,
        IBooleanInputArg, IItemTypeInputArg, IEnumInputArg {
    private final int index;

    public InputArg(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    /** The given parameter value as this argument passes it on (unchanged). */
    public Object adapt(Object value) {
        return value;
    }

    public IStringInputArg _lower() {
        return new Folded(this.index, false);
    }

    public IStringInputArg _upper() {
        return new Folded(this.index, true);
    }

    public static String fold(String value, boolean upper) {
        return upper ? value.toUpperCase(Locale.ROOT) : value.toLowerCase(Locale.ROOT);
    }

    /** An argument whose string value is passed on in one case. */
    private static final class Folded extends InputArg {
        private final boolean upper;

        Folded(int index, boolean upper) {
            super(index);
            this.upper = upper;
        }

        @Override
        public Object adapt(Object value) {
            return value instanceof String ? fold((String) value, this.upper) : value;
        }
    }
}
