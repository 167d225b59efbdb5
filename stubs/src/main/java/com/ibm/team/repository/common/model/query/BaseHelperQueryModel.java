// Stand-in for the team-server platform's BaseHelperQueryModel: query model of helper values kept inside items.
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IUUIDField;

public interface BaseHelperQueryModel extends IQueryModel {
    interface HelperQueryModel extends BaseHelperQueryModel, ISingleQueryModel {
    }

    interface ManyHelperQueryModel extends BaseHelperQueryModel, IManyQueryModel {
    }

    IUUIDField internalId();
}
