// Stand-in for the team-server platform's BaseContributorQueryModel: query model of contributors (users).
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseContributorQueryModel extends BaseAuditableQueryModel {
    interface ContributorQueryModel extends BaseContributorQueryModel, ISingleItemQueryModel {
        ContributorQueryModel ROOT = new ContributorQueryModelImpl(null, null);
    }

    interface ManyContributorQueryModel extends BaseContributorQueryModel, IManyItemQueryModel {
    }

    IStringField userId();

    IStringField name();

    IStringField emailAddress();

    IBooleanField archived();
}
