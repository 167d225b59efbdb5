// Stand-in for the team-server platform's auditable link query model: links by type id ("name") and by their ends' referenced items.
package com.ibm.team.links.internal.links.query;

import com.ibm.team.links.internal.links.query.impl.AuditableLinkQueryModelImpl;
import com.ibm.team.links.internal.links.query.impl.ReferenceQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseAuditableLinkQueryModel extends BaseAuditableQueryModel {
    interface AuditableLinkQueryModel extends BaseAuditableLinkQueryModel, ISingleItemQueryModel {
        AuditableLinkQueryModel ROOT = new AuditableLinkQueryModelImpl(null, null);
    }

    IStringField name();

    ReferenceQueryModelImpl sourceRef();

    ReferenceQueryModelImpl targetRef();
}
