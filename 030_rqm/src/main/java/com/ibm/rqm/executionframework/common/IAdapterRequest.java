/*
 * Combines the simple-item and request-handle contracts into one type, declaring no members.
 */
package com.ibm.rqm.executionframework.common;

import com.ibm.team.repository.common.ISimpleItem;

public interface IAdapterRequest extends ISimpleItem, IAdapterRequestHandle {
	// No additional constraints
}
