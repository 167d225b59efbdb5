// Stand-in for the team-server platform's BaseAttachmentQueryModel: query model of work item attachments.
package com.ibm.team.workitem.common.internal.model.query;

import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.workitem.common.internal.model.query.impl.AttachmentQueryModelImpl;

public interface BaseAttachmentQueryModel extends BaseAuditableQueryModel {
    interface AttachmentQueryModel extends BaseAttachmentQueryModel, ISingleItemQueryModel {
        AttachmentQueryModel ROOT = new AttachmentQueryModelImpl(null, null);
    }

    INumericField id();
}
