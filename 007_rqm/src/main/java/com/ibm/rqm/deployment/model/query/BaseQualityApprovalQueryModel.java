package com.ibm.rqm.deployment.model.query;

import com.ibm.rqm.deployment.model.query.impl.QualityApprovalQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.workitem.common.internal.model.query.BaseApprovalQueryModel;

/**
 * Query model for QualityApproval items: the formal reviews of artifacts, queried by artifact,
 * project area and their approvals (approver and approval state).
 */
public interface BaseQualityApprovalQueryModel extends BaseAuditableQueryModel {
    public interface QualityApprovalQueryModel extends BaseQualityApprovalQueryModel, ISingleItemQueryModel {
        /**
         * The starting point of quality approval queries; built with no parent path and no field
         * name.
         */
        QualityApprovalQueryModel ROOT = new QualityApprovalQueryModelImpl(null, null);
    }

    /**
     * The form used where a query path leads to many quality approvals.
     */
    public interface ManyQualityApprovalQueryModel extends BaseQualityApprovalQueryModel, IManyItemQueryModel {
    }

    /**
     * A generic item handle, matching QualityApprovalImpl, whose artifact may be any IItemHandle.
     */
    BaseItemHandleQueryModel.ItemHandleQueryModel artifact();

    /**
     * The project area the review belongs to.
     */
    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /** The approvals (the work item model's approval helpers). */
    BaseApprovalQueryModel.ManyApprovalQueryModel internalApprovals();
}
