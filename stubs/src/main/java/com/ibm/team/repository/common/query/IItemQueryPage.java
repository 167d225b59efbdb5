// Stand-in for the team-server platform's IItemQueryPage: a page of item handles.
package com.ibm.team.repository.common.query;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.internal.query.QueryEvaluator;

import java.util.List;

public interface IItemQueryPage extends IQueryPage {
    /** A page without results (and without a query to fetch more from). */
    IItemQueryPage EMPTY_RESULT = QueryEvaluator.emptyItemPage();

    <T extends IItemHandle> List<T> getItemHandles();

    /** The handles of this page as an array. */
    IItemHandle[] handlesAsArray();
}
