// Stand-in for the test-lab framework's BaseReservationQueryModel: query model of reservation items.
package com.ibm.rational.test.lm.common.model.query;

import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;

public interface BaseReservationQueryModel extends BaseAuditableQueryModel {
    interface ManyReservationQueryModel extends BaseReservationQueryModel, IManyItemQueryModel {
    }
}
