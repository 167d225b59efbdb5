/*
 * Handle type for sizing records, joining the auditable handle and ISizingRecordHandle contracts.
 */
package com.ibm.rqm.rqmprocess.common.model;

import com.ibm.rqm.process.common.ISizingRecordHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface SizingRecordHandle extends AuditableHandle, ISizingRecordHandle {}
