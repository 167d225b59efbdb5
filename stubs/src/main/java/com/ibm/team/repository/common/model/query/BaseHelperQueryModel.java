// Stand-in for the team-server platform's BaseHelperQueryModel: query model of helper values kept inside items.
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.IUUIDField;

public interface BaseHelperQueryModel extends IQueryModel {
    IUUIDField internalId();
}
