package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.ICalmRequirementHandle;

// Interface for the requirement handle. Like other handles, it's not really the object, just
// a reference to the object
public interface CalmRequirementHandle extends AbstractRequirementHandle, ICalmRequirementHandle {
    // no methods
}
