/*
 * Model-side handle combining the auditable model handle and the versionable-item handle.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IVersionableItemHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface VersionableItemHandle extends AuditableHandle, IVersionableItemHandle {

}
