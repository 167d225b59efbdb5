/*
 * Handle type referring to a ReqProProject item; it declares no methods of its own.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface ReqProProjectHandle extends SimpleItemHandle, IReqProProjectHandle {
    // no methods
}
