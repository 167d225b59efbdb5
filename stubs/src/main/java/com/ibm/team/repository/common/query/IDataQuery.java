// Stand-in for the team-server platform's IDataQuery: a query answering rows of selected values (or counts) of matching items.
package com.ibm.team.repository.common.query;

import com.ibm.team.repository.common.internal.query.DataQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISelectionElement;

public interface IDataQuery extends IQuery {
    IFactory FACTORY = new IFactory() {
        public IDataQuery newInstance(IQueryModel model) {
            return new DataQuery(model);
        }
    };

    IDataQuery select(ISelectionElement... elements);

    /** The number of matching items, as a selection. */
    ISelectionElement count();

    /** The greatest value of the field over the matching items (null when none matches), as a selection; one row without groupBy. */
    ISelectionElement max(INumericField field);

    /** The sum of the field over the matching items (of each group), as a selection. */
    ISelectionElement sum(INumericField field);

    /** The number of values of the field over the matching items (of each group), as a selection. */
    ISelectionElement count(IField field);

    /** The number of distinct values of the field over the matching items (of each group), as a selection. */
    ISelectionElement countDistinct(IField field);

    /** Groups the rows by the field: one row per value; aggregate selections are taken per group. */
    IDataQuery groupBy(IField field);

    interface IFactory {
        IDataQuery newInstance(IQueryModel model);
    }
}
