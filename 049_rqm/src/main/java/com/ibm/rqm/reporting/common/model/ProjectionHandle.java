/*
 * Marker type joining the auditable handle contract with the reports-side projection handle
 * interface; it adds no members.
 */
package com.ibm.rqm.reporting.common.model;

import com.ibm.rqm.reports.common.IProjectionHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface ProjectionHandle extends AuditableHandle,
                                          IProjectionHandle {

}
