package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * Implements (indirectly) the interface {@link com.ibm.rqm.execution.common.IToolAdapterHandle}.
 */
public interface ToolAdapterHandle extends SimpleItemHandle, IToolAdapterHandle {
}
