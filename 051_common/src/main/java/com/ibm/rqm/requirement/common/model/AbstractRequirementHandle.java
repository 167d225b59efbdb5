package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IAbstractRequirementHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

// Interface for the requirement handle. Like other handles, it's not really the object, just
// a reference to the object
public interface AbstractRequirementHandle extends AuditableHandle, IAbstractRequirementHandle {
    // no methods
}
