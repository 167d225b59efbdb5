/*
 * Merges the tool adapter handle with the simple-item contract, adding no members.
 */
package com.ibm.rqm.executionframework.common;

import com.ibm.team.repository.common.ISimpleItem;

public interface IToolAdapter extends IToolAdapterHandle,
		ISimpleItem {

	// no additional constraints
	
}
