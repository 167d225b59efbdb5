/*
 * Handle type for requirement items; it declares no methods of its own.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IRequirementItemHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface RequirementItemHandle extends SimpleItemHandle, IRequirementItemHandle
{
}
