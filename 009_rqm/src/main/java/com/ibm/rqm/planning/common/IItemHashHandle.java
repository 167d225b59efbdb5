package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * Handle to an {@link IItemHash}.
 * @generated
 */
public interface IItemHashHandle extends ISimpleItemHandle {
}
