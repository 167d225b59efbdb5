/*
 * Model-side handle combining the versionable-item handle and the versioned-record handle.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IVersionedExecutionRecordHandle;

public interface VersionedExecutionRecordHandle extends VersionableItemHandle, IVersionedExecutionRecordHandle {

}
