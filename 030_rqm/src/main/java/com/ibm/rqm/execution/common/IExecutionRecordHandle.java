/*
 * Marker auditable handle extended by IExecutionRecord; it declares no members.
 */
package com.ibm.rqm.execution.common;

import com.ibm.team.repository.common.model.AuditableHandle;

public interface IExecutionRecordHandle
    extends AuditableHandle {
}
