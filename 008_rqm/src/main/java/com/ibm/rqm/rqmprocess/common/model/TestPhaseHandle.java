/*
 * Handle type for test phases, joining the auditable handle and ITestPhaseHandle contracts.
 */
package com.ibm.rqm.rqmprocess.common.model;

import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface TestPhaseHandle extends AuditableHandle, ITestPhaseHandle {}
