package com.ibm.rqm.buildintegration.common.model;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * @model
 */
public interface BuildRecordHandle extends AuditableHandle, IBuildRecordHandle {
}
