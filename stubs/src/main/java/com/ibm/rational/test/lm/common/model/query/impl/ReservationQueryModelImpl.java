// Stand-in for the test-lab framework's ReservationQueryModelImpl: query model of reservation items, reached from the items that refer to them.
package com.ibm.rational.test.lm.common.model.query.impl;

import com.ibm.rational.test.lm.common.model.query.BaseReservationQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

public class ReservationQueryModelImpl extends AuditableQueryModelImpl implements BaseReservationQueryModel.ManyReservationQueryModel {

    public ReservationQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }
}
