package com.ibm.rqm.execution.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * Marker handle type for tool adapter health items.
 */
public interface IToolAdapterHealthHandle extends ISimpleItemHandle {
}
