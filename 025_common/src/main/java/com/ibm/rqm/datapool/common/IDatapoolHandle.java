/*
 * Handle type for datapool items, adding nothing to the repository's auditable handle.
 */
package com.ibm.rqm.datapool.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IDatapoolHandle extends IAuditableHandle {
}
