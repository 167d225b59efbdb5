/*
 * Handle type for requirement projects; it declares no methods of its own.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IRequirementProjectHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface RequirementProjectHandle extends SimpleItemHandle, IRequirementProjectHandle
{
}
