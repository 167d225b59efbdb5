package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookupHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * The model form of {@link IManualExecutionScriptStepLookupHandle}.
 * @generated
 */
public interface ManualExecutionScriptStepLookupHandle extends SimpleItemHandle, IManualExecutionScriptStepLookupHandle {
}
