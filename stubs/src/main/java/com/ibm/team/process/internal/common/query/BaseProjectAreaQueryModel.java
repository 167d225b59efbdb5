// Stand-in for the team-server platform's BaseProjectAreaQueryModel: query model of project areas.
package com.ibm.team.process.internal.common.query;

import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseProjectAreaQueryModel extends BaseProcessAreaQueryModel {
    interface ProjectAreaQueryModel extends BaseProjectAreaQueryModel, ISingleItemQueryModel {
        ProjectAreaQueryModel ROOT = new ProjectAreaQueryModelImpl(null, null);
    }

    interface ManyProjectAreaQueryModel extends BaseProjectAreaQueryModel, IManyItemQueryModel {
    }

    IStringField name();

    IBooleanField archived();

    /** The project area of a process area (a project area's own). */
    ProjectAreaQueryModel projectArea();

    BaseContributorQueryModel.ManyContributorQueryModel members();

    BaseContributorQueryModel.ManyContributorQueryModel administrators();

    /** The process definition of the area. */
    BaseProcessDefinitionQueryModel.ProcessDefinitionQueryModel processDefinition();
}
