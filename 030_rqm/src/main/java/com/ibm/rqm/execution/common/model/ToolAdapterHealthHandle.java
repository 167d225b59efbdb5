package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IToolAdapterHealthHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * Implements (indirectly) the interface {@link com.ibm.rqm.execution.common.IToolAdapterHealthHandle}.
 */
public interface ToolAdapterHealthHandle extends SimpleItemHandle, IToolAdapterHealthHandle {
}
