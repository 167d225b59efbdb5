// Stand-in for the team-server platform's BaseWorkItemQueryModel: query model of work items (owner, type); no work item is modelled here, so such queries fail.
package com.ibm.team.workitem.common.internal.model.query;

import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.workitem.common.internal.model.query.impl.WorkItemQueryModelImpl;

public interface BaseWorkItemQueryModel extends BaseAuditableQueryModel {
    interface WorkItemQueryModel extends BaseWorkItemQueryModel, ISingleItemQueryModel {
        WorkItemQueryModel ROOT = new WorkItemQueryModelImpl(null, null);
    }

    BaseContributorQueryModel.ContributorQueryModel owner();

    IStringField workItemType();
}
