// Stand-in for the team-server platform's BaseItemQueryModel: query model of the properties every item has.
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IUUIDField;

public interface BaseItemQueryModel extends BaseItemHandleQueryModel {
    IUUIDField contextId();

    IDateTimeField modified();

    BaseContributorQueryModel.ContributorQueryModel modifiedBy();
}
