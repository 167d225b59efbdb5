/*
 * Handle type for test phases; it adds nothing to the auditable handle it extends.
 */
package com.ibm.rqm.process.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface ITestPhaseHandle extends IAuditableHandle {}
