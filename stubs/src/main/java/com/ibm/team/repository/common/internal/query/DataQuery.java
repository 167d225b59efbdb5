// Stand-in for the team-server platform's data queries: answers rows of selected values, or the count of matching items.
package com.ibm.team.repository.common.internal.query;

import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISelectionElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataQuery extends Query implements IDataQuery {
    /** The count() selection. */
    static final ISelectionElement COUNT = new ISelectionElement() {
        @Override
        public String toString() {
            return "count()"; //$NON-NLS-1$
        }
    };

    /** An aggregate selection: the max or sum of a field, or the count of its values, over the matching items (of a group). */
    static final class Aggregate implements ISelectionElement {
        enum Kind { MAX, SUM, COUNT, DISTINCT }

        final Kind kind;

        final IField field;

        Aggregate(Kind kind, IField field) {
            this.kind = kind;
            this.field = field;
        }
    }

    private final List<ISelectionElement> selections = new ArrayList<ISelectionElement>();

    private final List<IField> groups = new ArrayList<IField>();

    public DataQuery(IQueryModel model) {
        super(model);
    }

    public IDataQuery select(ISelectionElement... elements) {
        this.selections.addAll(Arrays.asList(elements));
        return this;
    }

    public ISelectionElement count() {
        return COUNT;
    }

    public ISelectionElement max(INumericField field) {
        return new Aggregate(Aggregate.Kind.MAX, field);
    }

    public ISelectionElement sum(INumericField field) {
        return new Aggregate(Aggregate.Kind.SUM, field);
    }

    public ISelectionElement count(IField field) {
        return new Aggregate(Aggregate.Kind.COUNT, field);
    }

    public ISelectionElement countDistinct(IField field) {
        return new Aggregate(Aggregate.Kind.DISTINCT, field);
    }

    public IDataQuery groupBy(IField field) {
        this.groups.add(field);
        return this;
    }

    public List<IField> getGroups() {
        return this.groups;
    }

    public List<ISelectionElement> getSelections() {
        return this.selections;
    }
}
