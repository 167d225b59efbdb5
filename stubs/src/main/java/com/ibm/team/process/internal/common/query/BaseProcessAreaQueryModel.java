// Stand-in for the team-server platform's BaseProcessAreaQueryModel: query model of process areas (project and team areas).
package com.ibm.team.process.internal.common.query;

import com.ibm.team.process.internal.common.query.impl.ProcessAreaQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseProcessAreaQueryModel extends BaseAuditableQueryModel {
    interface ProcessAreaQueryModel extends BaseProcessAreaQueryModel, ISingleItemQueryModel {
        ProcessAreaQueryModel ROOT = new ProcessAreaQueryModelImpl(null, null);
    }

    interface ManyProcessAreaQueryModel extends BaseProcessAreaQueryModel, IManyItemQueryModel {
    }

    IStringField name();

    IBooleanField archived();

    /** The project area of the process area (a project area's own). */
    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
}
