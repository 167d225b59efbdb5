/*
 * Marker handle type that IExecutionElementResult extends; it declares no members.
 */
package com.ibm.rqm.execution.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IExecutionElementResultHandle
	extends IAuditableHandle {

}
