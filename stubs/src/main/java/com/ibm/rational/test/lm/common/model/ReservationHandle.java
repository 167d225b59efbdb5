// Stand-in for the test-lab framework's ReservationHandle: EMF model interface of handles of reservation items.
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.model.AuditableHandle;

public interface ReservationHandle extends AuditableHandle {
}
