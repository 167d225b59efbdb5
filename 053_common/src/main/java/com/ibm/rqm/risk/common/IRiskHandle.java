/*
 * Auditable handle type that IRisk extends and uses to refer to risks.
 */
package com.ibm.rqm.risk.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IRiskHandle extends IAuditableHandle {
}
