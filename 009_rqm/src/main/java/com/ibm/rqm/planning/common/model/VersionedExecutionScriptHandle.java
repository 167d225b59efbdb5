package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;

/**
 * A representation of the model object '<em><b>Versioned Execution Script Handle</b></em>'.
 */
public interface VersionedExecutionScriptHandle extends VersionableItemHandle, IVersionedExecutionScriptHandle {
} // VersionedExecutionScriptHandle
