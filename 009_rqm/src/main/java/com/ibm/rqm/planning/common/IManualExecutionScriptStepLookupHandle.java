package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * Handle to an {@link IManualExecutionScriptStepLookup}.
 * @generated
 */
public interface IManualExecutionScriptStepLookupHandle extends ISimpleItemHandle {
}
