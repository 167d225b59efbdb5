// Stand-in for the team-server platform's AuditableQueryModelImpl: query model base of Auditable classes.
package com.ibm.team.repository.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;

public class AuditableQueryModelImpl extends ItemQueryModelImpl implements BaseAuditableQueryModel {

    public AuditableQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }
}
