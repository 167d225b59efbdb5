// Stand-in for the team-server platform's BaseApprovalQueryModel: query model of the approvals of work items (approver, state).
package com.ibm.team.workitem.common.internal.model.query;

import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseApprovalQueryModel extends IQueryModel {
    interface ManyApprovalQueryModel extends BaseApprovalQueryModel, IManyQueryModel {
    }

    BaseContributorQueryModel.ContributorQueryModel approver();

    IStringField stateIdentifier();
}
