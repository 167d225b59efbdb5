package com.ibm.rqm.buildintegration.common.model;

import com.ibm.rqm.buildintegration.common.IBuildDefinitionHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * @model
 */
public interface BuildDefinitionHandle extends AuditableHandle, IBuildDefinitionHandle {
}
