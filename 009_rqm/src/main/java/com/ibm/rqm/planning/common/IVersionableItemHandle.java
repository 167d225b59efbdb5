package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle for {@link IVersionableItem}.
 *
 */
public interface IVersionableItemHandle extends IAuditableHandle
{

}
