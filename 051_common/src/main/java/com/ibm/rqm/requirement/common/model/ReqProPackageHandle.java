/*
 * Handle type referring to a ReqProPackage item; it declares no methods itself.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProPackageHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface ReqProPackageHandle extends SimpleItemHandle, IReqProPackageHandle {
    // no methods
}
