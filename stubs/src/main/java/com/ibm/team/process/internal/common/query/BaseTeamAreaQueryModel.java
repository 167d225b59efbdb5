// Stand-in for the team-server platform's BaseTeamAreaQueryModel: query model of team areas.
package com.ibm.team.process.internal.common.query;

import com.ibm.team.process.internal.common.query.impl.TeamAreaQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseTeamAreaQueryModel extends BaseAuditableQueryModel {
    interface TeamAreaQueryModel extends BaseTeamAreaQueryModel, ISingleItemQueryModel {
        TeamAreaQueryModel ROOT = new TeamAreaQueryModelImpl(null, null);
    }

    interface ManyTeamAreaQueryModel extends BaseTeamAreaQueryModel, IManyItemQueryModel {
    }

    IStringField name();

    IBooleanField archived();

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /** The team area's contributors (its members). */
    BaseContributorQueryModel.ManyContributorQueryModel contributors();
}
