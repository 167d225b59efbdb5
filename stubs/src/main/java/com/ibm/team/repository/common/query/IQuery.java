// Stand-in for the team-server platform's IQuery: a query over one item type, with parameters, a filter and an order.
package com.ibm.team.repository.common.query;

import com.ibm.team.repository.common.query.ast.IStateExtensions;
import com.ibm.team.repository.common.query.ast.IBooleanInputArg;
import com.ibm.team.repository.common.query.ast.IDateTimeInputArg;
import com.ibm.team.repository.common.query.ast.IEnumInputArg;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IItemTypeInputArg;
import com.ibm.team.repository.common.query.ast.INumericInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.query.ast.IUUIDInputArg;

public interface IQuery {
    IStringInputArg newStringArg();

    IItemHandleInputArg newItemHandleArg();

    IUUIDInputArg newUUIDArg();

    INumericInputArg newIntegerArg();

    INumericInputArg newLongArg();

    IDateTimeInputArg newDateTimeArg();

    IBooleanInputArg newBooleanArg();

    IItemTypeInputArg newItemTypeArg();

    IEnumInputArg newEnumArg();

    IQuery filter(IPredicate predicate);

    IQuery distinct();

    IQuery orderByAsc(IField field);

    IQuery orderByDsc(IField field);

    IQuery orderByAscUsingLocale(IStringField field);

    IQuery orderByDscUsingLocale(IStringField field);

    /** At most this many results (none: 0). */
    void setResultLimit(int limit);

    /** Queries the items of every configuration (there is one here). */
    void setQueryAgainstAllStreams(boolean allStreams);

    /** Orders by an extension (custom attribute) value; extension values keep no order here. */
    IQuery orderByAsc(IStateExtensions extensions, String key);

    IQuery orderByDsc(IStateExtensions extensions, String key);

    IQuery orderByAscUsingLocale(IStateExtensions extensions, String key);

    IQuery orderByDscUsingLocale(IStateExtensions extensions, String key);

    /** Makes queries of one kind over query models of one kind. */
    interface Factory<Q extends IQuery, M> {
        Q newInstance(M model);
    }
}
