// Stand-in for the team-server platform's report query descriptor query model (its folder and report).
package com.ibm.team.reports.common.query;

import com.ibm.team.reports.common.query.impl.ReportQueryDescriptorQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface IBaseReportQueryDescriptorQueryModel extends BaseAuditableQueryModel {
    interface IReportQueryDescriptorQueryModel extends IBaseReportQueryDescriptorQueryModel, ISingleItemQueryModel {
        IReportQueryDescriptorQueryModel ROOT = new ReportQueryDescriptorQueryModelImpl(null, null);
    }

    IBaseFolderDescriptorQueryModel.IFolderDescriptorQueryModel folder();

    IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel report();
}
