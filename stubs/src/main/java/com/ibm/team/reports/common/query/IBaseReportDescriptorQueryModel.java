// Stand-in for the team-server platform's report descriptor query model.
package com.ibm.team.reports.common.query;

import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.reports.common.query.impl.ReportDescriptorQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface IBaseReportDescriptorQueryModel extends BaseAuditableQueryModel {
    interface IReportDescriptorQueryModel extends IBaseReportDescriptorQueryModel, ISingleItemQueryModel {
        IReportDescriptorQueryModel ROOT = new ReportDescriptorQueryModelImpl(null, null);
    }

    IBooleanField shared();

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    BaseContributorQueryModel.ContributorQueryModel owner();
}
