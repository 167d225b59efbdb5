// Stand-in for the team-server platform's data queries: answers rows of selected values, or the count of matching items.
package com.ibm.team.repository.common.internal.query;

import com.ibm.team.repository.common.query.IDataQuery;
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

    /** The max(field) selection: the greatest value of the field over the matching items. */
    static final class Max implements ISelectionElement {
        final INumericField field;

        Max(INumericField field) {
            this.field = field;
        }
    }

    private final List<ISelectionElement> selections = new ArrayList<ISelectionElement>();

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
        return new Max(field);
    }

    public List<ISelectionElement> getSelections() {
        return this.selections;
    }
}
