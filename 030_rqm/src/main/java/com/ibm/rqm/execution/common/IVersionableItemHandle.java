package com.ibm.rqm.execution.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle for IVersionableItem
 */
public interface IVersionableItemHandle extends IAuditableHandle {

}
