/*
 * Handle type that refers to a ReqProAssembly item; it declares no methods itself.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProAssemblyHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface ReqProAssemblyHandle extends SimpleItemHandle, IReqProAssemblyHandle {
    // no methods
}
