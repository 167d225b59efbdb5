/*
 * Handle type referring to a ReqProView item; it declares no methods of its own.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProViewHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface ReqProViewHandle extends SimpleItemHandle, IReqProViewHandle {
    // no methods
}
