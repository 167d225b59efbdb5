// Stand-in for the team-server platform's query objects: the queried model, parameter slots, filter, order and distinct flag.
package com.ibm.team.repository.common.internal.query;

import com.ibm.team.repository.common.query.ast.IStateExtensions;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.DynamicQueryModel;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IBooleanInputArg;
import com.ibm.team.repository.common.query.ast.IDateTimeInputArg;
import com.ibm.team.repository.common.query.ast.IEnumInputArg;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IItemTypeInputArg;
import com.ibm.team.repository.common.query.ast.INumericInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.query.ast.IUUIDInputArg;

import java.util.ArrayList;
import java.util.List;

public abstract class Query implements IQuery {
    /** One order key: a field, its direction, and whether strings compare by the locale's rules. */
    public static final class Order {
        final IValueSource field;

        final boolean ascending;

        final boolean usingLocale;

        Order(IValueSource field, boolean ascending, boolean usingLocale) {
            this.field = field;
            this.ascending = ascending;
            this.usingLocale = usingLocale;
        }
    }

    private final AbstractQueryPathModel model;

    private int argCount;

    private Predicate filter;

    private boolean distinct;

    private final List<Order> orders = new ArrayList<Order>();

    protected Query(IQueryModel model) {
        this.model = model instanceof DynamicQueryModel ? ((DynamicQueryModel) model).getModel() : (AbstractQueryPathModel) model;
    }

    public AbstractQueryPathModel getModel() {
        return this.model;
    }

    public Predicate getFilter() {
        return this.filter;
    }

    public boolean isDistinct() {
        return this.distinct;
    }

    public List<Order> getOrders() {
        return this.orders;
    }

    private InputArg newArg() {
        return new InputArg(this.argCount++);
    }

    public IStringInputArg newStringArg() { return newArg(); }
    public IItemHandleInputArg newItemHandleArg() { return newArg(); }
    public IUUIDInputArg newUUIDArg() { return newArg(); }
    public INumericInputArg newIntegerArg() { return newArg(); }
    public INumericInputArg newLongArg() { return newArg(); }
    public IDateTimeInputArg newDateTimeArg() { return newArg(); }
    public IBooleanInputArg newBooleanArg() { return newArg(); }
    public IItemTypeInputArg newItemTypeArg() { return newArg(); }
    public IEnumInputArg newEnumArg() { return newArg(); }

    public IQuery filter(IPredicate predicate) {
        this.filter = (Predicate) predicate;
        return this;
    }

    public IQuery distinct() {
        this.distinct = true;
        return this;
    }

    public IQuery orderByAsc(IField field) {
        this.orders.add(new Order((IValueSource) field, true, false));
        return this;
    }

    public IQuery orderByDsc(IField field) {
        this.orders.add(new Order((IValueSource) field, false, false));
        return this;
    }

    public IQuery orderByAscUsingLocale(IStringField field) {
        this.orders.add(new Order((IValueSource) field, true, true));
        return this;
    }

    public IQuery orderByDscUsingLocale(IStringField field) {
        this.orders.add(new Order((IValueSource) field, false, true));
        return this;
    }

    private int resultLimit;

    public void setResultLimit(int limit) {
        this.resultLimit = limit;
    }

    /** The result limit (0: none). */
    public int getResultLimit() {
        return this.resultLimit;
    }

    /**
     * The flag is ignored in this stub, so evaluation stays over the single item source whatever
     * is passed, whereas the platform's query records the setting.
     */
    public void setQueryAgainstAllStreams(boolean allStreams) {
        // one configuration here
    }

    /**
     * Both arguments are ignored and no order key is added, so, unlike the platform's query, which
     * sorts by the named state extension, results here are not ordered by it; the three overloads
     * below do the same.
     */
    public IQuery orderByAsc(IStateExtensions extensions, String key) {
        return this;
    }

    public IQuery orderByDsc(IStateExtensions extensions, String key) {
        return this;
    }

    public IQuery orderByAscUsingLocale(IStateExtensions extensions, String key) {
        return this;
    }

    public IQuery orderByDscUsingLocale(IStateExtensions extensions, String key) {
        return this;
    }
}
