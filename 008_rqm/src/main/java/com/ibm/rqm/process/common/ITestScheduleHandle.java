/*
 * Handle type for test schedules; it adds nothing to the auditable handle it extends.
 */
package com.ibm.rqm.process.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface ITestScheduleHandle extends IAuditableHandle {}
