// Stand-in for the team-server platform's IItemQuery: a query answering handles of matching items.
package com.ibm.team.repository.common.query;

import com.ibm.team.repository.common.internal.query.ItemQuery;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;

public interface IItemQuery extends IQuery {
    IFactory FACTORY = new IFactory() {
        public IItemQuery newInstance(IQueryModel model) {
            return new ItemQuery(model);
        }
    };

    interface IFactory extends IQuery.Factory<IItemQuery, IItemQueryModel> {
        IItemQuery newInstance(IQueryModel model);

        default IItemQuery newInstance(IItemQueryModel model) {
            return newInstance((IQueryModel) model);
        }
    }
}
