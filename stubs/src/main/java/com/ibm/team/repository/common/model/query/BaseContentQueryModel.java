// Stand-in for the team-server platform's BaseContentQueryModel: query model of content (blob) references.
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IUUIDField;

public interface BaseContentQueryModel extends BaseHelperQueryModel {
    interface ContentQueryModel extends BaseContentQueryModel, ISingleQueryModel {
    }

    interface ManyContentQueryModel extends BaseContentQueryModel, IManyQueryModel {
    }

    IUUIDField contentId();

    IStringField contentType();
}
