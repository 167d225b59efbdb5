/*
 * A handle type with no members of its own, joining SimpleItemHandle and IToolAdapterHandle under
 * one name.
 */
package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.IToolAdapterHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public abstract interface ToolAdapterHandle extends SimpleItemHandle,
		IToolAdapterHandle {
}
