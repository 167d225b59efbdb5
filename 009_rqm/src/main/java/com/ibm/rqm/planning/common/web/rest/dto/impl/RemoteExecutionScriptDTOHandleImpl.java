package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.model.impl.ExecutionScriptHandleImpl;
import com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTOHandle;

/**
 * An implementation of the model object '<em><b>Remote Execution Script DTO Handle</b></em>'.
 */
public class RemoteExecutionScriptDTOHandleImpl extends ExecutionScriptHandleImpl implements RemoteExecutionScriptDTOHandle {
	/**
	 * Bit flags recording which features have been set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Cannot be instantiated by clients.
	 */
	protected RemoteExecutionScriptDTOHandleImpl() { }

} //RemoteExecutionScriptDTOHandleImpl
