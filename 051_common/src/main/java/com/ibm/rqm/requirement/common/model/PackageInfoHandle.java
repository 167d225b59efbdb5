package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IPackageInfoHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

// Interface for the object's handle. Like other handles, it's not really the object, just
// a reference to the object
public interface PackageInfoHandle extends SimpleItemHandle, IPackageInfoHandle {
    // no methods
}
