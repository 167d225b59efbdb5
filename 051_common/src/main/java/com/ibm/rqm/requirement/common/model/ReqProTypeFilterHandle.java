/*
 * Handle type that refers to a ReqProTypeFilter item; it declares no methods itself.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProTypeFilterHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface ReqProTypeFilterHandle extends SimpleItemHandle, IReqProTypeFilterHandle {
    // no methods
}
