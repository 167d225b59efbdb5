// Stand-in for the team-server platform's BaseProjectLinkQueryModel: query model of the links of project areas to other servers' projects.
package com.ibm.team.process.internal.common.query;

import com.ibm.team.process.internal.common.query.impl.ProjectLinkQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseProjectLinkQueryModel extends BaseAuditableQueryModel {
    interface ProjectLinkQueryModel extends BaseProjectLinkQueryModel, ISingleItemQueryModel {
        ProjectLinkQueryModel ROOT = new ProjectLinkQueryModelImpl(null, null);
    }

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    IStringField linkType();

    IStringField targetUrl();

    IStringField label();
}
