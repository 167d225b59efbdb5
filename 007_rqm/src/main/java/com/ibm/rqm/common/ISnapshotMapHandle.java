package com.ibm.rqm.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * Handle to a snapshot map item.
 * @noimplement
 */
public interface ISnapshotMapHandle extends ISimpleItemHandle {
}
