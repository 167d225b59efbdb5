// Stand-in for the team-server platform's BaseProcessDefinitionQueryModel: query model of process definitions.
package com.ibm.team.process.internal.common.query;

import com.ibm.team.process.internal.common.query.impl.ProcessDefinitionQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseProcessDefinitionQueryModel extends BaseAuditableQueryModel {
    interface ProcessDefinitionQueryModel extends BaseProcessDefinitionQueryModel, ISingleItemQueryModel {
        ProcessDefinitionQueryModel ROOT = new ProcessDefinitionQueryModelImpl(null, null);
    }

    IStringField processId();

    IStringField name();
}
