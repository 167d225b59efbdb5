/*
 * Handle type referring to a ReqProServer item; it declares no methods itself.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface ReqProServerHandle extends SimpleItemHandle, IReqProServerHandle {
    // no methods
}
