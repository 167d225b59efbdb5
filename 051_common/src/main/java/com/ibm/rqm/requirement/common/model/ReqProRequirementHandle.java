/*
 * Handle type referring to a ReqProRequirement; it declares no methods.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProRequirementHandle;

public interface ReqProRequirementHandle extends AbstractRequirementHandle, IReqProRequirementHandle {
    // no methods
}
