/*
 * Handle type for manual execution scripts, refining the general execution script handle.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;

public interface ManualExecutionScriptHandle extends ExecutionScriptHandle, IManualExecutionScriptHandle {

}
