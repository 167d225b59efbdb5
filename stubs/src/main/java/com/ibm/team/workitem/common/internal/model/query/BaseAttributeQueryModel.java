// Stand-in for the team-server platform's BaseAttributeQueryModel: query model of work item attributes.
package com.ibm.team.workitem.common.internal.model.query;

import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.workitem.common.internal.model.query.impl.AttributeQueryModelImpl;

public interface BaseAttributeQueryModel extends BaseAuditableQueryModel {
    interface AttributeQueryModel extends BaseAttributeQueryModel, ISingleItemQueryModel {
        AttributeQueryModel ROOT = new AttributeQueryModelImpl(null, null);
    }

    IStringField identifier();
}
