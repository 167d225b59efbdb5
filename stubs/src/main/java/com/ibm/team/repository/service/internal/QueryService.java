// Stand-in for the team-server platform's query service: the query evaluator over the running server's item store.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.internal.query.QueryEvaluator;

public class QueryService extends QueryEvaluator {

    public QueryService() {
        super(ItemStore.getCurrent());
    }
}
