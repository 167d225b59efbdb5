/*
 * Handle type for projection items; adds nothing to IAuditableHandle.
 */
package com.ibm.rqm.reports.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IProjectionHandle extends IAuditableHandle {
}
