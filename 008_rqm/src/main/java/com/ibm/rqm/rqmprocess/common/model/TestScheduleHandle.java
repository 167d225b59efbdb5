/*
 * Handle type for test schedules, joining the auditable handle and ITestScheduleHandle contracts.
 */
package com.ibm.rqm.rqmprocess.common.model;

import com.ibm.rqm.process.common.ITestScheduleHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface TestScheduleHandle extends AuditableHandle, ITestScheduleHandle {}
