// Stand-in for the team-server platform's BaseIterationQueryModel: query model of iterations (none are kept here).
package com.ibm.team.process.internal.common.query;

import com.ibm.team.process.internal.common.query.impl.IterationQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseIterationQueryModel extends BaseAuditableQueryModel {
    interface IterationQueryModel extends BaseIterationQueryModel, ISingleItemQueryModel {
        IterationQueryModel ROOT = new IterationQueryModelImpl(null, null);
    }

    IStringField name();
}
