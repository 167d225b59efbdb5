// Stand-in for the team-server platform's item queries: answers handles of the matching items.
package com.ibm.team.repository.common.internal.query;

import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IQueryModel;

public class ItemQuery extends Query implements IItemQuery {

    public ItemQuery(IQueryModel model) {
        super(model);
    }
}
