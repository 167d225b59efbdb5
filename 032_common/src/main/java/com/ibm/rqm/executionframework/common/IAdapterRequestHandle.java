package com.ibm.rqm.executionframework.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * This item represents a request to an Adapter to execute a workload
 * 
 */
public interface IAdapterRequestHandle extends ISimpleItemHandle {
}
