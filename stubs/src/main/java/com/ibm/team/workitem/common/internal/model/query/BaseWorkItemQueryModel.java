// Stand-in for the team-server platform's BaseWorkItemQueryModel: query model of work items (owner, type, dates, state, project area, ...); no work item is modelled here, so such queries fail.
package com.ibm.team.workitem.common.internal.model.query;

import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.workitem.common.internal.model.query.impl.WorkItemQueryModelImpl;

public interface BaseWorkItemQueryModel extends BaseAuditableQueryModel {
    interface WorkItemQueryModel extends BaseWorkItemQueryModel, ISingleItemQueryModel {
        WorkItemQueryModel ROOT = new WorkItemQueryModelImpl(null, null);
    }

    BaseContributorQueryModel.ContributorQueryModel owner();

    IStringField workItemType();

    INumericField id();

    IStringField summary();

    IDateTimeField creationDate();

    IDateTimeField resolutionDate();

    IStringField internalPriority();

    IStringField internalSeverity();

    IStringField internalState();

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    BaseContributorQueryModel.ContributorQueryModel resolver();

    BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

    IBooleanField archived();

    BaseApprovalQueryModel.ManyApprovalQueryModel internalApprovals();

    BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel mediumStringExtensions();
}
