package com.ibm.rqm.draft.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle to a draft container.
 * @noimplement
 */
public interface IDraftContainerHandle extends IAuditableHandle {
}
