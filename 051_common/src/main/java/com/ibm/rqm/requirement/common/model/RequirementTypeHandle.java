/*
 * Handle type for requirement types; it declares no methods of its own.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IRequirementTypeHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface RequirementTypeHandle extends SimpleItemHandle, IRequirementTypeHandle
{
}
