package com.ibm.rqm.executionframework.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * This item represents a tool adapter in the project area.
 * 
 */
public interface IToolAdapterHandle extends ISimpleItemHandle {
}
