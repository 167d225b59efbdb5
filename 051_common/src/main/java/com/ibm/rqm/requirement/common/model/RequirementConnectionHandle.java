/*
 * Handle type for connections; it adds no methods to the simple-item handle and connection handle
 * it joins.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IRequirementConnectionHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface RequirementConnectionHandle extends SimpleItemHandle, IRequirementConnectionHandle
{
}
