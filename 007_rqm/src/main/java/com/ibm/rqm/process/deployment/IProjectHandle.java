package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.common.ISimpleItemHandle;

/*
 * Handle to a deployment project item.
 */
public interface IProjectHandle extends ISimpleItemHandle {
	
}
