/*
 * Handle type referring to a ReqProType item; it declares no methods of its own.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProTypeHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface ReqProTypeHandle extends SimpleItemHandle, IReqProTypeHandle {
    // no methods
}
