/*
 * Marker handle type for tool adapter items.
 */
package com.ibm.rqm.execution.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IToolAdapterHandle extends ISimpleItemHandle {
}
