// Stand-in for the team-server platform's query parameters: an argument slot of a query, numbered in the order the query made it.
package com.ibm.team.repository.common.internal.query;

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
}
